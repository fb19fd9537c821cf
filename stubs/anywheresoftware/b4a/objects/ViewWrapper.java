// Replacement for the B4A runtime (outside code that no registry serves), written from QuikMoji's callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

/** Base of the view wrappers: holds one view. Sizes are in pixels. */
public class ViewWrapper {
	public static int lastId;
	protected View view;

	public View getObject() {
		return view;
	}

	public void setObject(View view) {
		this.view = view;
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.width = width;
		view.setLayoutParams(lp);
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.height = height;
		view.setLayoutParams(lp);
	}
}
