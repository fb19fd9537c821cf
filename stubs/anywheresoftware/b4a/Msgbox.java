// Replacement for the B4A runtime (outside code that no registry serves), written from QuikMoji's callers.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/** The modal message box: it returns only once the box is answered or closed. */
public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog open;

	/** Closes the open box, if any; its modal call then returns as cancelled. */
	public static void dismiss(boolean closedByPause) {
		if (open == null)
			return;
		isDismissing = closedByPause;
		open.dismiss();
	}

	/**
	 * Shows the box, leaving out each button whose text is empty, and runs the main thread's queue
	 * until it closes. Returns the pressed button (DialogInterface.BUTTON_POSITIVE, _NEGATIVE or,
	 * for the cancel button, _NEUTRAL), or BUTTON_NEUTRAL when the box is cancelled or dismissed.
	 */
	public static int show(Context context, CharSequence message, CharSequence title, String positive,
			String cancel, String negative, Bitmap icon) {
		final int[] answer = {DialogInterface.BUTTON_NEUTRAL};
		final boolean[] closed = {false};
		DialogInterface.OnClickListener click = (dialog, which) -> answer[0] = which;
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
		if (positive.length() > 0)
			builder.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, click);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(context.getResources(), icon));
		AlertDialog dialog = builder.create();
		dialog.setOnDismissListener(d -> closed[0] = true);
		open = dialog;
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (!closed[0]) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					break;
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			if (open == dialog)
				open = null;
		}
		return answer[0];
	}
}
