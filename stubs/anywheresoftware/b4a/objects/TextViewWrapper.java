// Replacement for the B4A runtime (outside code that no registry serves), written from QuikMoji's callers.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod;

/** Base of the label and button wrappers. Text sizes are in scaled pixels (sp). */
public class TextViewWrapper extends ViewWrapper implements DesignerTextSizeMethod {
	public void setText(CharSequence text) {
		((TextView) view).setText(text);
	}

	public String getText() {
		return ((TextView) view).getText().toString();
	}

	@Override
	public void setTextSize(float size) {
		((TextView) view).setTextSize(size);
	}
}
