// Replacement for the B4A runtime (outside code that no registry serves), written from QuikMoji's callers.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.Common;

/** An activity's content view: each child sits at a fixed left and top with a fixed width and height. */
@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
	public BALayout(Context context) {
		super(context);
	}

	/** The device's density, which the dip conversions of {@link Common} use. */
	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}
}
