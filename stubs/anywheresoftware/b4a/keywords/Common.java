// Replacement for the B4A runtime (outside code that no registry serves), written from QuikMoji's callers.
package anywheresoftware.b4a.keywords;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.KeyCodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/** The keywords that the modules call. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** The device's density; BALayout.setDeviceScale sets it. */
	public static float Density = 1f;
	public static final KeyCodes KeyCodes = new KeyCodes();
	public static final Files File = new Files();
	private static final Random random = new Random();

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
	}

	/** The application's assets and its internal files folder. */
	public static class Files {
		private static final String ASSETS = "AssetsDir";

		public String getDirAssets() {
			return ASSETS;
		}

		public String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		InputStream open(String dir, String fileName) throws IOException {
			if (ASSETS.equals(dir))
				return BA.applicationContext.getAssets().open(fileName);
			return new java.io.FileInputStream(new java.io.File(dir, fileName));
		}
	}

	/** A loaded bitmap; getObject() is the Bitmap. */
	public static class BitmapWrapper {
		private final Bitmap bitmap;

		BitmapWrapper(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		public Bitmap getObject() {
			return bitmap;
		}
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		try (InputStream in = File.open(dir, fileName)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap == null)
				throw new IOException("Not a bitmap: " + fileName);
			return new BitmapWrapper(bitmap);
		}
	}

	/** A random number from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * Density);
	}

	/** A percentage of the activity's width, in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return Math.round(ba.vg.getWidth() * percent / 100f);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	/** Starts a module's activity (its class) or an Intent, from the module's current activity. */
	public static void StartActivity(BA ba, Object activity) {
		BA current = ba.activity != null ? ba : ba.sharedProcessBA.activityBA.get();
		Intent intent = activity instanceof Class ? new Intent(current.activity, (Class<?>) activity) : (Intent) activity;
		current.activity.startActivity(intent);
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		anywheresoftware.b4a.Msgbox.show(ba.activity, message, title, "OK", "", "", null);
	}

	/** A modal box; returns DialogResponse.POSITIVE, NEGATIVE or CANCEL. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		return anywheresoftware.b4a.Msgbox.show(ba.activity, message, title, positive, cancel, negative, icon);
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}
}
