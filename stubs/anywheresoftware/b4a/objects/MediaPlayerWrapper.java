// Replacement for the B4A runtime (outside code that no registry serves), written from QuikMoji's callers.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.IOException;

/** A MediaPlayer. A stopped player plays nothing until it is loaded again. */
public class MediaPlayerWrapper {
	private MediaPlayer player;
	private boolean prepared;

	public void Initialize() {
		player = new MediaPlayer();
		prepared = false;
	}

	/** Reads an asset (or a file) and prepares it. */
	public void Load(String dir, String fileName) throws IOException {
		player.reset();
		prepared = false;
		if (dir.equals(Common.File.getDirAssets())) {
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
				player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			}
		} else {
			player.setDataSource(new java.io.File(dir, fileName).getPath());
		}
		player.prepare();
		prepared = true;
	}

	public void Play() {
		if (prepared)
			player.start();
	}

	public void Pause() {
		if (prepared && player.isPlaying())
			player.pause();
	}

	public void Stop() {
		if (prepared)
			player.stop();
		prepared = false;
	}

	public boolean IsPlaying() {
		return prepared && player.isPlaying();
	}

	public void setLooping(boolean looping) {
		player.setLooping(looping);
	}
}
