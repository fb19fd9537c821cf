// Replacement for the B4A runtime (outside code that no registry serves), written from QuikMoji's callers.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** One options-menu item: its title, icon, the event it raises and whether it asks for the action bar. */
public class B4AMenuItem {
	public final CharSequence title;
	public final Drawable drawable;
	public final String eventName;
	public final boolean addToBar;

	public B4AMenuItem(CharSequence title, Drawable drawable, String eventName, boolean addToBar) {
		this.title = title;
		this.drawable = drawable;
		this.eventName = eventName;
		this.addToBar = addToBar;
	}
}
