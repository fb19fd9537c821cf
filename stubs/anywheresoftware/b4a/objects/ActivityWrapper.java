// Replacement for the B4A runtime (outside code that no registry serves), written from QuikMoji's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

/** The activity of a module: its layout, views and menu. */
@SuppressWarnings("deprecation")
public class ActivityWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
	}

	/**
	 * Inflates the layout resource of that name (in lower case) into the activity's layout, puts
	 * each view with an id into the activity's field {@code _<id>}, raises {@code <id>_click} on a
	 * click, then runs the layout's designer script.
	 */
	public void LoadLayout(String layoutName, BA ba) throws Exception {
		String name = layoutName.toLowerCase(BA.cul);
		int first = ba.vg.getChildCount();
		LayoutInflater.from(ba.activity).inflate(
				ba.activity.getResources().getIdentifier(name, "layout", ba.activity.getPackageName()), ba.vg, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < ba.vg.getChildCount(); i++) {
			View view = ba.vg.getChildAt(i);
			if (view.getId() == View.NO_ID)
				continue;
			final String id = ba.activity.getResources().getResourceEntryName(view.getId());
			ViewWrapper wrapper = wrap(id, view);
			views.put(id, new ViewWrapperAndAnchor(wrapper));
			if (ba.subExists(id + "_click"))
				view.setOnClickListener(v -> ba.raiseEvent(wrapper, id + "_click"));
		}
		LayoutBuilder.runScript(ba, name, views);
	}

	private ViewWrapper wrap(String id, View view) throws ReflectiveOperationException {
		Field field = null;
		try {
			field = ba.activity.getClass().getField("_" + id);
		} catch (NoSuchFieldException e) {
			// a view that the code does not name still takes part in the designer script
		}
		ViewWrapper wrapper;
		if (field != null)
			wrapper = (ViewWrapper) field.getType().getDeclaredConstructor().newInstance();
		else if (view instanceof Button)
			wrapper = new ButtonWrapper();
		else if (view instanceof TextView)
			wrapper = new LabelWrapper();
		else if (view instanceof ImageView)
			wrapper = new ImageViewWrapper();
		else
			wrapper = new ViewWrapper();
		wrapper.setObject(view);
		if (field != null)
			field.set(ba.activity, wrapper);
		return wrapper;
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ba.vg.addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void AddMenuItem2(CharSequence title, String eventName, Bitmap bitmap) {
		BitmapDrawable icon = bitmap == null ? null : new BitmapDrawable(ba.activity.getResources(), bitmap);
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, icon, eventName, false));
	}

	public void Finish() {
		ba.activity.finish();
	}
}
