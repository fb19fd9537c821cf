package com.elnenia.quikmoji;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Duration;

/** Starts main in a new process, as a player would, and reads its screen and files. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameCase {
	static final int RED = 0xffdc283c, BLUE = 0xff1e5adc, GREEN = 0xff1ea03c;
	ActivityController<main> controller;
	main game;

	/** The static state of main lives as long as its process: each test is a new process. */
	@Before
	public void newProcess() throws ReflectiveOperationException {
		main.processBA = null;
		main.mostCurrent = null;
		main.isFirst = true;
		Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
		globalsRun.setAccessible(true);
		globalsRun.set(null, false);
	}

	main start() {
		controller = Start.launch();
		return game = controller.get();
	}

	void tap(int id) {
		game.findViewById(id).performClick();
	}

	String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	/** The countdown as the player reads it, minutes:seconds. */
	String clock() {
		return text(R.id.lbltimerminutes) + ":" + text(R.id.lbltimerseconds);
	}

	/** The colour at the middle of the image that an ImageView shows. */
	int color(int id) {
		android.graphics.Bitmap shown = ((BitmapDrawable) ((ImageView) game.findViewById(id)).getDrawable()).getBitmap();
		return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	int readInt(String name, long position) throws Exception {
		try (RandomAccessFile file = new RandomAccessFile(new File(game.getFilesDir(), name), "r")) {
			file.seek(position);
			return file.readInt();
		}
	}

	void writeInts(String name, int... offsetsAndValues) throws Exception {
		try (RandomAccessFile file = new RandomAccessFile(new File(
				org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), name), "rw")) {
			for (int i = 0; i < offsetsAndValues.length; i += 2) {
				file.seek(offsetsAndValues[i]);
				file.writeInt(offsetsAndValues[i + 1]);
			}
		}
	}

	/**
	 * Posts the presses of the given buttons (0 cancels), one for each message box as it opens.
	 * It waits on the clock for the first box, and within the modal loop for the next ones.
	 */
	static void answer(int... buttons) {
		BA.handler.post(new Runnable() {
			int next, tries;
			AlertDialog answered;

			@Override
			public void run() {
				AlertDialog box = (AlertDialog) ShadowDialog.getLatestDialog();
				if (box != null && box != answered && box.isShowing()) {
					answered = box;
					if (buttons[next] == 0)
						box.cancel();
					else
						box.getButton(buttons[next]).performClick();
					if (++next == buttons.length)
						return;
				}
				if (++tries > 10000)
					return;
				if (answered == null)
					BA.handler.postDelayed(this, 1);
				else
					BA.handler.post(this);
			}
		});
	}
}
