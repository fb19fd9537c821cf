/*
 * Answers the game's modal message boxes through GameCase.answer. The answer has to be posted
 * before the box opens, since the box's call blocks in its own message loop until a button or a
 * cancel closes it. The tests cover the game-over box at the end of the countdown, the quit box on
 * Back and the About box.
 */
package com.elnenia.quikmoji;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

public class MessageBoxTest extends GameCase {
	AlertDialog box() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Scores 12 against a best of 5 and lets the countdown run out while the symbols spin. */
	void playToTheEnd() throws Exception {
		// A best of 5 is below the 12 hits set later, so each path through the game's end must
		// replace the stored best.
		writeInts("scores.dat", 0, 5);
		start();
		tap(R.id.button1);
		main._hits = 12;
		// With one second left, the next 1500 ms step ends the game while the symbols still spin.
		main._gametime = 1;
		idle(1500);
	}

	@Test
	public void gameOverYesStartsAgainAndSavesTheBest() throws Exception {
		answer(BUTTON_POSITIVE);
		playToTheEnd();
		assertEquals("Play again?", shadowOf(box()).getMessage().toString());
		assertEquals("Game Over", shadowOf(box()).getTitle().toString());
		// These checks run after the box has closed, because the modal call returns only then.
		assertFalse(box().isShowing());
		assertEquals("0", text(R.id.label5));
		assertEquals("0", text(R.id.label3));
		assertEquals("1:30", clock());
		assertEquals("12", text(R.id.label7));
		assertEquals(12, readInt("scores.dat", 0));
		assertFalse(game.isFinishing());
		// After the restart, a Stop on three alike scores nothing, since no spin is running.
		main._x = main._y = main._z = 2;
		tap(R.id.button2);
		assertEquals("0", text(R.id.label5));
	}

	@Test
	public void gameOverNoSavesAndFinishes() throws Exception {
		answer(BUTTON_NEGATIVE);
		playToTheEnd();
		assertTrue(game.isFinishing());
		assertEquals(12, readInt("scores.dat", 0));
		assertEquals(1, readInt("settings.dat", 0));
	}

	@Test
	public void gameOverIsAskedAgainAfterACancel() throws Exception {
		// 0 cancels the first box. The game then asks again, and No on the second box ends the
		// game, so two boxes are shown.
		answer(0, BUTTON_NEGATIVE);
		playToTheEnd();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		assertTrue(game.isFinishing());
	}

	void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
	}

	@Test
	public void quitYesSavesAndFinishesAndNoPlaysOn() throws Exception {
		start();
		main._hits = 8;
		answer(BUTTON_NEGATIVE);
		back();
		assertEquals("Quit the Game?", shadowOf(box()).getMessage().toString());
		assertFalse(game.isFinishing());
		// After No, play goes on: the countdown still steps from 30 to 29.
		idle(1500);
		assertEquals("29", text(R.id.lbltimerseconds));
		answer(BUTTON_POSITIVE);
		back();
		assertTrue(game.isFinishing());
		assertEquals(8, readInt("scores.dat", 0));
		// Quitting stores the 8 hits as the best and keeps the music setting at 1.
		assertEquals(1, readInt("settings.dat", 10));
	}

	@Test
	public void aboutShowsTheCreditsUntilOk() {
		start();
		RoboMenu menu = new RoboMenu(game);
		game.onCreateOptionsMenu(menu);
		answer(BUTTON_POSITIVE);
		((RoboMenuItem) menu.getItem(1)).click();
		idle(10);
		assertEquals("QuikMoji 1.1", shadowOf(box()).getTitle().toString());
		assertEquals("App programming by Acme Studio", shadowOf(box()).getMessage().toString());
		assertFalse(box().isShowing());
	}
}
