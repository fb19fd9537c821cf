/*
 * Runs a three-slot picture matching game in one Android screen. While a roll is live, _timer1
 * sets _x, _y and _z to random values from 1 to 3 and shows a matching picture in each slot.
 * _button2_click stops the roll and adds 5 points for three equal values or 2 for a pair. _timer2
 * counts _gametime down from 90 and ends the round with a play-again dialog. The lifecycle code
 * builds a BALayout in onCreate, and WaitForLayout polls until the layout has a width. Then
 * afterFirstLayout creates activityBA, runs the process and activity globals, and raises
 * activity_create and activity_resume by name, which reach the underscore-prefixed methods below.
 * Game state sits in static fields that every instance shares, and mostCurrent marks the live
 * instance. The high score and the sound and music flags persist as ints at fixed offsets in
 * scores.dat and settings.dat in internal storage.
 */
package com.elnenia.quikmoji;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Live foreground instance. onCreate and onResume set it and onPause clears it. Every
	 * underscore method below dereferences it, so those methods may run only while an instance is
	 * current.
	 */
	public static main mostCurrent;
	/**
	 * Set only by WaitForLayout once it has handed a measured layout to afterFirstLayout. Each
	 * onCreate resets it to false so the next layout gets its own poll.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firstTime argument of activity_create and cleared right after the first raise.
	 * Per-process work, such as loading the media players, therefore runs once even when the
	 * screen is recreated.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals, so the timers and players built by _process_globals are
     * made once per process.
     */
    private static boolean processGlobalsRun = false;
	/**
	 * Created by the first onCreate in the process and reused by every later instance. The static
	 * callbacks and nested runnables reach the event system through it.
	 */
	public static BA processBA;
    BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are compile-time constants that onCreate reads before setContentView: the window
	 * is full screen and has no title bar.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so only one copy stays alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    
/**
 * _timer1 drives the rolling, at 100 ms by default and 700, 100 or 50 ms after buttons 4 to 6.
 * _timer2 fires every 1500 ms and decrements _gametime. Both timers are process globals, so they
 * survive recreation of the activity.
 */
public static Timer _timer1 = null;
public static Timer _timer2 = null;
/**
 * Player 1 loops the music asset, player 2 plays the pair sound, player 3 the triple sound, and
 * player 4 the speed-button click.
 */
public static MediaPlayerWrapper _mediaplayer1 = null;
public static MediaPlayerWrapper _mediaplayer2 = null;
public static MediaPlayerWrapper _mediaplayer3 = null;
public static MediaPlayerWrapper _mediaplayer4 = null;
/**
 * Current value of each of the three slots. It is always 1, 2 or 3 after a tick because Rnd
 * excludes its upper bound. _button2_click compares these numbers, never the pictures.
 */
public static int _x = 0;
public static int _y = 0;
public static int _z = 0;
/**
 * Counts button1 presses in the round and is shown in _label3. _startgame resets it to 0.
 */
public static int _attemps = 0;
/**
 * Round score, shown in _label5. It also picks the level: 20, 50, 75, 100 and 115 are the
 * thresholds for levels 2 to 6.
 */
public static int _hits = 0;
/**
 * Remaining _timer2 ticks. It starts at 90 and reaches 0 at the end of the round, when the display
 * shows 1:30 down to 0:00.
 */
public static int _gametime = 0;
/**
 * 0 while a roll is live and not yet scored, 1 once it has scored or no roll has started.
 * _button1_click clears it, and the two scoring branches set it so a stop can score only once.
 */
public static int _counter = 0;
/**
 * Level flags that the first badge pass in _button2_click sets once a threshold has been shown.
 * Only a Yes in _wingame and _activity_create clear them.
 */
public static int _counterlevel2 = 0;
public static int _counterlevel3 = 0;
public static int _counterlevel4 = 0;
public static int _counterlevel5 = 0;
public static int _counterlevel6 = 0;
/**
 * In-memory copy of the int at offset 0 of scores.dat, shown in _label7. It is raised only when
 * _hits exceeds it.
 */
public static int _highscore = 0;
/**
 * Points awarded by the latest stop: 0, 2 or 5.
 */
public static int _scoreelement = 0;
/**
 * Result of the Game Over dialog, kept until it equals POSITIVE or NEGATIVE.
 */
public static int _answer = 0;
/**
 * Scratch value of 1 or 0 used to write the sound and music flags inline.
 */
public static int _temp = 0;
/**
 * On/off flags for the music loop and the effect sounds. _globals sets both to true, settings.dat
 * overrides them when it exists, and the two toggle buttons flip them.
 */
public static boolean _musicplaying = false;
public static boolean _soundplaying = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
/**
 * _imageview1 to _imageview3 show the three slots, and _imageview4 shows the level badge.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
/**
 * _label1 appears on a triple and _label10 on a pair, and both hide when a new roll starts.
 * _label3 shows attempts, _label5 the score and _label7 the high score.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
/**
 * Opened separately for each read or write of scores.dat and closed right after, so no handle
 * stays open between calls.
 */
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _scorefile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltimerminutes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltimerseconds = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_music = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_sound = null;
/**
 * Opened with readOnly true to load the flags in _activity_create, and with readOnly false to
 * write them.
 */
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _file_settings = null;
/**
 * Used only as the target passed to StartActivity when the help label is tapped.
 */
public com.elnenia.quikmoji.more _more = null;
	
	/**
	 * Starts a new instance and makes it current. Views are not built here: the content is an
	 * empty BALayout, and activity_create runs only after WaitForLayout sees the layout measured.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA, loads the event subs of this class
		// and records the display density for dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.elnenia.quikmoji", "com.elnenia.quikmoji.main");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout or ResumeMessage clears the flag, because no views
        // exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, so both window settings come ahead of it.
		if (!includeTitle) {
        	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the weak reference to the previous instance's activityBA. afterFirstLayout stores
		// the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The 5 ms layout poll is posted here only when the starter helper returns true. Otherwise
		// this method posts nothing itself.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per instance, after the layout has a size. It returns at once if another instance
	 * became current while the poll waited, so a stale instance raises no events.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.elnenia.quikmoji", "com.elnenia.quikmoji.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter to 0 before the layout file is loaded into this
        // instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.elnenia.quikmoji.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. _process_globals must create the timers and players, and _globals
        // the view wrappers, before activity_create calls Initialize and LoadLayout on them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create can show dialogs or finish the activity, and
		// another instance may have become current meanwhile. Resume is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so the Share and
        // About items added in activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items as they are added. onCreateOptionsMenu turns each one into a real menu
	 * entry.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook may claim the menu first. Otherwise each collected item becomes an entry, and false
	 * is returned when none were added, so no menu shows.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when a handler for its
            // click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
			    mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click event name is the lowercased event name plus "_click". The About item,
			// named "About", raises about_click, which reaches _about_click, and "share" reaches
			// _share_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home button raises activity_actionbarhomeclick and is consumed. Other items fall through to
  * the platform.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu is shown after the hook has had a chance to modify it.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to hooks and raise no game events.
  */
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus change is raised only when a handler sub exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Keeps the lowercased event name and raises it with the item title as sender on every click,
	 * always consuming the click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class object that StartActivity and other activities use to refer to this screen.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Lazily cached results of subExists, so each key press does not repeat the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook gets the key first. Without an activity_keypress sub the key goes to the platform. On
	 * API 18 and later the back key is posted to HandleKeyDelayed and consumed at once, so its
	 * later result is ignored. Other keys are handled synchronously.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
	        return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress for a key code, either posted with kc set or called directly.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
        /**
         * Returns true when the handler returns null or true. A false for the back key finishes
         * the activity, and any other false lets the platform handle the key. _activity_keypress
         * returns true for back and false otherwise, so only non-back keys reach super.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
		
    }
	/**
	 * Works like onKeyDown without the delayed path. A null or true result from activity_keyup
	 * consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls see it, then notifies the hook. No game event
	 * is raised.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped before the first layout, when _activity is still null, and for a non-current
     * instance. Otherwise any open message box is dismissed and activity_pause is raised with
     * isFinishing as UserClosed.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this point static game code sees no foreground instance, and WaitForLayout and
        // ResumeMessage stop.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne, so a destroyed instance is not finished again.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Becomes current again. activity_resume is posted only when afterFirstLayout has already
     * built activityBA. On first creation afterFirstLayout raises it instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume, so the resume event runs after the lifecycle call returns. It does
     * nothing when the instance it holds is no longer current or has been collected.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			main current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Forwards the result to processBA, then passes only the codes to the hook, not the data.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals, which reaches _globals. That resets every per-activity field, including
	 * score and attempts, each time an instance is created.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One event is raised per permission, in array order.
    for (int i = 0;i < permissions.length;i++) {
		Object[] o;
		// grantResults[i] belongs to permissions[i], so each event carries the permission name and
		// whether it was granted.
		if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
			o = new Object[] {permissions[i], true};
		else
			o = new Object[] {permissions[i], false};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			
    }
		
}
/**
 * True when either main or more has a current instance, meaning one of them is between onResume
 * and onPause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (more.mostCurrent != null);
return vis;}

/**
 * Posted from onCreate and reposted every 5 ms while the current layout still has width 0.
 */
static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		// Stops reposting once this layout has been handled or no instance is current, for example
		// after a pause.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Pins the layout params to the measured size before the views are loaded, so later
		// percentage-based sizes refer to a fixed size.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Runs _process_globals of both activities once per process. Checked exceptions are rethrown
 * unchecked, so a failure aborts creation instead of leaving null timers.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        main._process_globals();
more._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Shows a modal info box with the app credit and title. It is the About menu item's event.
 */
public static String  _about_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("App programming by Acme Studio"),BA.ObjectToCharSequence("QuikMoji 1.1"),mostCurrent.activityBA);
return "";
}
/**
 * Loads the layout and places the ad. It restores the flags and high score from storage, prepares
 * the players on first run and sets up both timers disabled. It also adds the Share and About menu
 * items and sets the round length to 90 ticks.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Layout",mostCurrent.activityBA);
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"AdView1","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
// Centres a 320 by 50 dip ad at the top. For example, a 1080 px wide screen at density 3 gives 960
// px for 320 dip, so x is (1080 - 960) / 2 = 60.
mostCurrent._activity.AddView(mostCurrent._adview1.getObject(),(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(320))/2,anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.DipToCurrent(320),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._adview1.LoadAd();
mostCurrent._adview1.BringToFront();
// Without settings.dat both flags keep the true values that _globals set.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat")) { 
mostCurrent._file_settings.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat",anywheresoftware.b4a.keywords.Common.True);
try {
// The sound flag is read at offset 0 and the music flag at offset 10, and only the value 1 means
// on.
_soundplaying = mostCurrent._file_settings.ReadInt(0)==1;
_musicplaying = mostCurrent._file_settings.ReadInt(10)==1;
 } 
       catch (Exception e41) {
			// A read failure is logged. A flag already read keeps its value and the other keeps
			// its default, and the file is still closed below.
			processBA.setLastException(e41);
anywheresoftware.b4a.keywords.Common.LogImpl("7131090","Error reading settings file",0);
 };
mostCurrent._file_settings.Close();
 };
if (_soundplaying==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._button_sound.setText(BA.ObjectToCharSequence("On"));
 }else {
mostCurrent._button_sound.setText(BA.ObjectToCharSequence("Off"));
 };
if (_musicplaying==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._button_music.setText(BA.ObjectToCharSequence("On"));
 }else {
mostCurrent._button_music.setText(BA.ObjectToCharSequence("Off"));
 };
// The players are process globals, so they are loaded only on the first create. A recreated screen
// reuses them.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_mediaplayer1.Initialize();
_mediaplayer2.Initialize();
_mediaplayer3.Initialize();
_mediaplayer4.Initialize();
_mediaplayer1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"quikmoji_music142.ogg");
_mediaplayer2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pop.ogg");
_mediaplayer3.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ting.ogg");
_mediaplayer4.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"select.ogg");
 };
// Recreated on every create and left disabled. _activity_resume then enables only _timer2, while
// _timer1 waits for _button1_click.
_timer1.Initialize(processBA,"Timer1",100);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.Initialize(processBA,"Timer2",1500);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label10.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The stored high score is shown only when the file exists. Otherwise _label7 keeps whatever the
// layout gives it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"scores.dat")) { 
mostCurrent._scorefile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"scores.dat",anywheresoftware.b4a.keywords.Common.True);
_highscore = mostCurrent._scorefile.ReadInt(0);
mostCurrent._scorefile.Close();
mostCurrent._label7.setText(BA.ObjectToCharSequence(_highscore));
 }else {
_highscore = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("7131130","highscore initialized as zero",0);
 };
// Starts at 1 so a stop before the first roll cannot score.
_counter = 1;
_counterlevel2 = 0;
_counterlevel3 = 0;
_counterlevel4 = 0;
_counterlevel5 = 0;
_counterlevel6 = 0;
// The second argument becomes the click event name, so these items reach _share_click and
// _about_click.
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence("Share"),"share",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share_48.png").getObject());
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence("About"),"About",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tools.png").getObject());
_gametime = 90;
return "";
}
/**
 * Back asks for confirmation. Yes saves a beaten high score and both flags, then finishes. True is
 * returned for back whatever the answer, so runDirectly never finishes the activity itself. Other
 * keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Msgbox2 waits for the user. The empty middle-button text leaves only Yes and No.
int result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Quit the Game?"),BA.ObjectToCharSequence(""),"Yes","","No",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (_hits>_highscore) { 
_highscore = _hits;
mostCurrent._scorefile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"scores.dat",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scorefile.WriteInt(_highscore,0);
mostCurrent._scorefile.Close();
 };
// Writes the same layout as _savesettings, sound at offset 0 and music at offset 10, as 1 or 0
// through _temp.
mostCurrent._file_settings.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat",anywheresoftware.b4a.keywords.Common.False);
if (_soundplaying==anywheresoftware.b4a.keywords.Common.True) { 
_temp = 1;
 }else {
_temp = 0;
 };
mostCurrent._file_settings.WriteInt(_temp,0);
if (_musicplaying==anywheresoftware.b4a.keywords.Common.True) { 
_temp = 1;
 }else {
_temp = 0;
 };
mostCurrent._file_settings.WriteInt(_temp,10);
mostCurrent._file_settings.Close();
mostCurrent._activity.Finish();
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Pauses the music only when it is playing and stops both timers. The player keeps its position,
 * so a later Play continues the loop.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_mediaplayer1.IsPlaying()) { 
_mediaplayer1.Pause();
 };
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Restarts only the countdown timer, so a roll cut off by a pause stays frozen until button1. The
 * music loop restarts when its flag is on. With sound off, the pop and ting players are stopped.
 */
public static String  _activity_resume() throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_musicplaying==anywheresoftware.b4a.keywords.Common.True) { 
_mediaplayer1.Play();
_mediaplayer1.setLooping(anywheresoftware.b4a.keywords.Common.True);
 };
if (_soundplaying==anywheresoftware.b4a.keywords.Common.False) { 
_mediaplayer2.Stop();
_mediaplayer3.Stop();
 };
return "";
}
/**
 * Flips the music flag, updates the button text, plays with looping or pauses, and saves both
 * flags right away.
 */
public static String  _button_music_click() throws Exception{
_musicplaying = anywheresoftware.b4a.keywords.Common.Not(_musicplaying);
if (_musicplaying==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._button_music.setText(BA.ObjectToCharSequence("On"));
_mediaplayer1.Play();
_mediaplayer1.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button_music.setText(BA.ObjectToCharSequence("Off"));
_mediaplayer1.Pause();
 };
_savesettings();
return "";
}
/**
 * Flips the sound flag and saves both flags. Turning sound on reloads pop and ting, because a
 * stopped player cannot play again until it is loaded again.
 */
public static String  _button_sound_click() throws Exception{
_soundplaying = anywheresoftware.b4a.keywords.Common.Not(_soundplaying);
if (_soundplaying==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._button_sound.setText(BA.ObjectToCharSequence("On"));
_mediaplayer2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pop.ogg");
_mediaplayer3.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ting.ogg");
 }else {
mostCurrent._button_sound.setText(BA.ObjectToCharSequence("Off"));
_mediaplayer2.Stop();
_mediaplayer3.Stop();
 };
_savesettings();
return "";
}
/**
 * Starts a roll. Clearing _counter lets the next stop score, both timers run, the result labels
 * hide and the attempt count goes up by one.
 */
public static String  _button1_click() throws Exception{
_counter = 0;
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label10.setVisible(anywheresoftware.b4a.keywords.Common.False);
_attemps = _attemps+1;
mostCurrent._label3.setText(BA.ObjectToCharSequence(_attemps));
return "";
}
/**
 * Stops the roll and scores it, then sets the level badge from _hits.
 */
public static String  _button2_click() throws Exception{
_scoreelement = 0;
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A triple scores 5 and sets _counter, so the pair check below is skipped. For 2,2,2 the total is
// 5, not 7.
if (_x==_y && _x==_z && _counter==0) { 
_scoreelement = 5;
_hits = _hits+_scoreelement;
mostCurrent._label5.setText(BA.ObjectToCharSequence(_hits));
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_counter = 1;
_mediaplayer3.Play();
 };
// Only x with y and y with z count as pairs. For 1,3,1, x equals only z, so the stop scores 0.
if ((_x==_y || _y==_z) && _counter==0) { 
_scoreelement = 2;
_hits = _hits+_scoreelement;
mostCurrent._label10.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label5.setText(BA.ObjectToCharSequence(_hits));
_counter = 1;
_mediaplayer2.Play();
 };
// First badge pass, with each higher level guarded by its flag. The second pass below then sets
// the badge again with no flags, so the final image is always the one for the highest threshold
// reached. For 55 hits it is level 3.
if (_hits<20) { 
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level_1com.png").getObject());
 };
if (_hits>=20 && _counterlevel2==0) { 
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level_2com.png").getObject());
_counterlevel2 = 1;
 };
if (_hits>=50 && _counterlevel3==0) { 
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level_3com.png").getObject());
_counterlevel3 = 1;
 };
if (_hits>=75 && _counterlevel4==0) { 
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level_4com.png").getObject());
_counterlevel4 = 1;
 };
if (_hits>=100 && _counterlevel5==0) { 
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level_5com.png").getObject());
_counterlevel5 = 1;
 };
if (_hits>=115 && _counterlevel6==0) { 
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level_6com.png").getObject());
_counterlevel6 = 1;
 };
if (_hits<20) { 
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level_1com.png").getObject());
 };
if (_hits>=20) { 
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level_2com.png").getObject());
 };
if (_hits>=50) { 
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level_3com.png").getObject());
 };
if (_hits>=75) { 
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level_4com.png").getObject());
 };
if (_hits>=100) { 
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level_5com.png").getObject());
 };
if (_hits>=115) { 
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level_6com.png").getObject());
 };
return "";
}
/**
 * Buttons 4, 5 and 6 play the click sound and set the roll interval to 700, 100 and 50 ms. The
 * interval persists across rolls until another speed is picked.
 */
public static String  _button4_click() throws Exception{
_mediaplayer4.Play();
_timer1.setInterval(700);
return "";
}
public static String  _button5_click() throws Exception{
_mediaplayer4.Play();
_timer1.setInterval(100);
return "";
}
public static String  _button6_click() throws Exception{
_mediaplayer4.Play();
_timer1.setInterval(50);
return "";
}
/**
 * Resets the high score to 0 on screen, reads it back from the label text into _highscore and
 * writes 0 to offset 0 of scores.dat.
 */
public static String  _button7_click() throws Exception{
mostCurrent._label7.setText(BA.ObjectToCharSequence(0));
_highscore = (int) (Double.parseDouble(mostCurrent._label7.getText()));
mostCurrent._scorefile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"scores.dat",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scorefile.WriteInt(_highscore,0);
mostCurrent._scorefile.Close();
return "";
}
/**
 * Raised by initializeGlobals on each instance creation. It makes fresh view wrappers and file
 * objects and zeroes all game counters. Both flags are set to true here, before _activity_create
 * reads settings.dat.
 */
public static String  _globals() throws Exception{
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
_x = 0;
_y = 0;
_z = 0;
_attemps = 0;
_hits = 0;
_gametime = 0;
_counter = 0;
_counterlevel2 = 0;
_counterlevel3 = 0;
_counterlevel4 = 0;
_counterlevel5 = 0;
_counterlevel6 = 0;
_highscore = 0;
_scoreelement = 0;
mostCurrent._scorefile = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
mostCurrent._lbltimerminutes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltimerseconds = new anywheresoftware.b4a.objects.LabelWrapper();
_answer = 0;
mostCurrent._button_music = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_sound = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._file_settings = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_temp = 0;
_musicplaying = true;
_soundplaying = true;
return "";
}
/**
 * Opens the help screen.
 */
public static String  _label_help_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._more.getObject());
return "";
}
/**
 * Opens a store page with a VIEW intent. A failure, such as no app to handle it, is logged and the
 * method still returns normally.
 */
public static String  _label_more_click() throws Exception{
try {
anywheresoftware.b4a.objects.IntentWrapper _intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id=com.elnenia.thanksgiving");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent1.getObject());
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("71245193","error",0);
 };
return "";
}
/**
 * Label version of the share action. It sends the same plain-text message as _share_click.
 */
public static String  _label_share_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.SEND","");
_intent1.SetType("text/*");
_intent1.PutExtra("android.intent.extra.TEXT","You may like this emoji game http://link.example/game");
_intent1.SetComponent("Choose");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent1.getObject());
return "";
}
/**
 * Creates the shared timers and players once per process through initializeProcessGlobals.
 * _activity_create initializes and loads them afterwards.
 */
public static String  _process_globals() throws Exception{
_timer1 = new anywheresoftware.b4a.objects.Timer();
_timer2 = new anywheresoftware.b4a.objects.Timer();
_mediaplayer1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mediaplayer2 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mediaplayer3 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mediaplayer4 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * Rewrites settings.dat from the two flags and closes it. Both toggle buttons call it right after
 * flipping a flag.
 */
public static String  _savesettings() throws Exception{
 // sound flag is stored at offset 0, music flag at offset 10
mostCurrent._file_settings.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat",anywheresoftware.b4a.keywords.Common.False);
if (_soundplaying==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._file_settings.WriteInt(1,0);
 }else {
mostCurrent._file_settings.WriteInt(0,0);
 };
if (_musicplaying==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._file_settings.WriteInt(1,10);
 }else {
mostCurrent._file_settings.WriteInt(0,10);
 };
mostCurrent._file_settings.Close();
return "";
}
/**
 * Event of the Share menu item, whose event name is "share".
 */
public static String  _share_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.SEND","");
_intent1.SetType("text/*");
_intent1.PutExtra("android.intent.extra.TEXT","You may like this emoji game http://link.example/game");
_intent1.SetComponent("Choose");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent1.getObject());
return "";
}
/**
 * Resets a round: both timers stop, scoring is blocked, score and attempts go to 0 and the badge
 * returns to level 1. _gametime is not touched here, because _wingame sets it afterwards.
 */
public static String  _startgame() throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_counter = 1;
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label10.setVisible(anywheresoftware.b4a.keywords.Common.False);
_hits = 0;
_attemps = 0;
mostCurrent._label3.setText(BA.ObjectToCharSequence(_attemps));
mostCurrent._label5.setText(BA.ObjectToCharSequence(_hits));
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level_1com.png").getObject());
return "";
}
/**
 * One roll step: draws three values, then draws every slot with the picture set of the highest
 * level reached. The level blocks are cumulative, so at 80 hits the blocks for 20, 50 and 75 all
 * run and the 75 block's pictures remain. For example, x = 3 shows the level 4 guy2 picture in
 * _imageview1.
 */
public static String  _timer1_tick() throws Exception{
_x = anywheresoftware.b4a.keywords.Common.Rnd(1,4);
_y = anywheresoftware.b4a.keywords.Common.Rnd(1,4);
_z = anywheresoftware.b4a.keywords.Common.Rnd(1,4);
// Below 20 hits only the level 1 set is used. Each value from 1 to 3 maps to one picture per slot.
if (_hits<20) { 
if (_x==1) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level1_girl1_com.png").getObject());
 };
if (_x==2) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level1_guy1_com.png").getObject());
 };
if (_x==3) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level1_girl2_com.png").getObject());
 };
if (_y==1) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level1_girl1_com.png").getObject());
 };
if (_y==2) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level1_guy1_com.png").getObject());
 };
if (_y==3) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level1_girl2_com.png").getObject());
 };
if (_z==1) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level1_girl1_com.png").getObject());
 };
if (_z==2) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level1_guy1_com.png").getObject());
 };
if (_z==3) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level1_girl2_com.png").getObject());
 };
 };
// Each level block first draws a fixed picture set, then redraws all three slots from the values.
// Each value is always 1, 2 or 3, so the redraw covers every slot. The value-to-picture mapping
// differs between some levels, but scoring uses only the numbers.
if (_hits>=20) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level2_girl1_com.png").getObject());
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level2_guy1_com.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level2_girl2_com.png").getObject());
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_x==1) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level2_girl1_com.png").getObject());
 };
if (_x==2) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level2_guy1_com.png").getObject());
 };
if (_x==3) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level2_girl2_com.png").getObject());
 };
if (_y==1) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level2_girl1_com.png").getObject());
 };
if (_y==2) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level2_guy1_com.png").getObject());
 };
if (_y==3) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level2_girl2_com.png").getObject());
 };
if (_z==1) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level2_girl1_com.png").getObject());
 };
if (_z==2) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level2_guy1_com.png").getObject());
 };
if (_z==3) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level2_girl2_com.png").getObject());
 };
 };
if (_hits>=50) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level3_girl1_com.png").getObject());
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level3_guy1_com.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level3_girl2_com.png").getObject());
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_x==1) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level3_girl1_com.png").getObject());
 };
if (_x==2) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level3_guy1_com.png").getObject());
 };
if (_x==3) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level3_girl2_com.png").getObject());
 };
if (_y==1) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level3_girl1_com.png").getObject());
 };
if (_y==2) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level3_guy1_com.png").getObject());
 };
if (_y==3) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level3_girl2_com.png").getObject());
 };
if (_z==1) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level3_girl1_com.png").getObject());
 };
if (_z==2) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level3_guy1_com.png").getObject());
 };
if (_z==3) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level3_girl2_com.png").getObject());
 };
 };
if (_hits>=75) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level4_girl1_com.png").getObject());
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level4_guy1_com.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level4_guy2_com.png").getObject());
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_x==1) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level4_girl1_com.png").getObject());
 };
if (_x==2) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level4_guy1_com.png").getObject());
 };
if (_x==3) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level4_guy2_com.png").getObject());
 };
if (_y==1) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level4_girl1_com.png").getObject());
 };
if (_y==2) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level4_guy1_com.png").getObject());
 };
if (_y==3) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level4_guy2_com.png").getObject());
 };
if (_z==1) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level4_girl1_com.png").getObject());
 };
if (_z==2) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level4_guy1_com.png").getObject());
 };
if (_z==3) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level4_guy2_com.png").getObject());
 };
 };
if (_hits>=100) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level5_guy1_com.png").getObject());
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level5_girl1_com.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level5_guy2_com.png").getObject());
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_x==1) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level5_guy1_com.png").getObject());
 };
if (_x==2) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level5_girl1_com.png").getObject());
 };
if (_x==3) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level5_guy2_com.png").getObject());
 };
if (_y==1) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level5_guy1_com.png").getObject());
 };
if (_y==2) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level5_girl1_com.png").getObject());
 };
if (_y==3) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level5_guy2_com.png").getObject());
 };
if (_z==1) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level5_guy1_com.png").getObject());
 };
if (_z==2) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level5_girl1_com.png").getObject());
 };
if (_z==3) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level5_guy2_com.png").getObject());
 };
 };
if (_hits>=115) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level6_girl1_com.png").getObject());
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level6_guy1_com.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level6_girl2_com.png").getObject());
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_x==1) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level6_girl1_com.png").getObject());
 };
if (_x==2) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level6_guy1_com.png").getObject());
 };
if (_x==3) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level6_girl2_com.png").getObject());
 };
if (_y==1) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level6_girl1_com.png").getObject());
 };
if (_y==2) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level6_guy1_com.png").getObject());
 };
if (_y==3) { 
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level6_girl2_com.png").getObject());
 };
if (_z==1) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level6_girl1_com.png").getObject());
 };
if (_z==2) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level6_guy1_com.png").getObject());
 };
if (_z==3) { 
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level6_girl2_com.png").getObject());
 };
 };
return "";
}
/**
 * Counts the round down one tick and shows the rest as minutes and two-digit seconds. At 0 it
 * stops both timers and opens the Game Over flow.
 */
public static String  _timer2_tick() throws Exception{
_gametime = _gametime-1;
// The minute label changes only above 60 or below 60. At exactly 60 it keeps its previous "1", so
// the display reads 1:00.
if (_gametime>60) { 
mostCurrent._lbltimerminutes.setText(BA.ObjectToCharSequence("1"));
 };
if (_gametime<60) { 
mostCurrent._lbltimerminutes.setText(BA.ObjectToCharSequence("0"));
 };
int _seconds;
// Values 60 to 89 show seconds as the value minus 60, so 75 shows 1:15. Lower values show
// directly, so 45 shows 0:45.
if ((_gametime>59)) { 
_seconds = _gametime-60;
 }else {
_seconds = _gametime;
 };
// Single digits get a leading zero, so 64 shows 1:04.
if ((_seconds<10)) { 
mostCurrent._lbltimerseconds.setText(BA.ObjectToCharSequence("0"+BA.NumberToString(_seconds)));
 }else {
mostCurrent._lbltimerseconds.setText(BA.ObjectToCharSequence(_seconds));
 };
if (_gametime<=0) { 
mostCurrent._lbltimerseconds.setText(BA.ObjectToCharSequence("00"));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_wingame();
 };
return "";
}
/**
 * Asks whether to play again, then either starts a fresh round or saves everything and finishes.
 * In both cases _gametime is set back to 90 for the next round.
 */
public static String  _wingame() throws Exception{
_answer = 0;
// Repeats the dialog until Yes or No is chosen, so a dismissal counts as neither and asks again. A
// beaten high score is saved and shown on each pass.
while (!(_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE || _answer==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Play again?"),BA.ObjectToCharSequence("Game Over"),"Yes","","No",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (_hits>_highscore) { 
_highscore = _hits;
mostCurrent._scorefile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"scores.dat",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scorefile.WriteInt(_highscore,0);
mostCurrent._scorefile.Close();
mostCurrent._label7.setText(BA.ObjectToCharSequence(_highscore));
 };
 }
;
// Yes clears the level flags, shows 1:30 for the full 90 ticks and resets the round. The timers
// stay off until button1 starts the next roll.
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_counterlevel2 = 0;
_counterlevel3 = 0;
_counterlevel4 = 0;
_counterlevel5 = 0;
_counterlevel6 = 0;
mostCurrent._lbltimerminutes.setText(BA.ObjectToCharSequence("1"));
mostCurrent._lbltimerseconds.setText(BA.ObjectToCharSequence("30"));
_startgame();
 }else {
// Repeats the high-score save. After the loop above, _hits no longer exceeds _highscore, so this
// branch writes nothing.
if (_hits>_highscore) { 
_highscore = _hits;
mostCurrent._scorefile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"scores.dat",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scorefile.WriteInt(_highscore,0);
mostCurrent._scorefile.Close();
mostCurrent._label7.setText(BA.ObjectToCharSequence(_highscore));
 };
// Saves both flags in the same layout as _savesettings before the activity finishes.
mostCurrent._file_settings.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat",anywheresoftware.b4a.keywords.Common.False);
if (_soundplaying==anywheresoftware.b4a.keywords.Common.True) { 
_temp = 1;
 }else {
_temp = 0;
 };
mostCurrent._file_settings.WriteInt(_temp,0);
if (_musicplaying==anywheresoftware.b4a.keywords.Common.True) { 
_temp = 1;
 }else {
_temp = 0;
 };
mostCurrent._file_settings.WriteInt(_temp,10);
mostCurrent._file_settings.Close();
mostCurrent._activity.Finish();
 };
_gametime = 90;
return "";
}
}
