// Replacement for the B4A runtime (outside code that no registry serves), written from QuikMoji's callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** This project has no starter service: nothing waits, so the activity goes on by itself (true). */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterStart, boolean fromActivity) {
			return true;
		}
	}
}
