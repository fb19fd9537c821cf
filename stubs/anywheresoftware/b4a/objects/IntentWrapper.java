// Replacement for the B4A runtime (outside code that no registry serves), written from QuikMoji's callers.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

/** Builds an Intent. */
public class IntentWrapper {
	private Intent intent;

	/** An empty uri gives an intent with no data. */
	public void Initialize(String action, String uri) {
		intent = new Intent(action);
		if (uri.length() > 0)
			intent.setData(Uri.parse(uri));
	}

	public void SetType(String type) {
		intent.setType(type);
	}

	public void PutExtra(String name, String value) {
		intent.putExtra(name, value);
	}

	/** Takes "package/class"; a string without '/' names no component. */
	public void SetComponent(String component) {
		intent.setComponent(ComponentName.unflattenFromString(component));
	}

	public Intent getObject() {
		return intent;
	}
}
