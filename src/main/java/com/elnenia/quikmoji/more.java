package com.elnenia.quikmoji;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The Help screen that main's Help label starts: it loads the layout "more", which tells how to
 * play. Back closes it.
 */
public class more extends Activity {
	public static more mostCurrent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BALayout layout = new BALayout(this);
		setContentView(layout);
		BA activityBA = new BA(this, layout, null, "com.elnenia.quikmoji", "com.elnenia.quikmoji.more");
		try {
			new ActivityWrapper(activityBA, "activity").LoadLayout("more", activityBA);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}
	@Override
	public void onPause() {
		super.onPause();
		mostCurrent = null;
	}
	public static Class<?> getObject() {
		return more.class;
	}
	/** The module keeps no process globals. */
	public static String  _process_globals() throws Exception{
		return "";
	}
}
