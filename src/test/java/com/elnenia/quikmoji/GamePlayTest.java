/*
 * Drives the game screen through its buttons and the clock, and checks scoring, badge levels, the
 * symbol colours of each level, spin speeds, the countdown, the stored best and sound settings,
 * and pause and resume. Each test starts a new process through GameCase, so the static fields of
 * main that a test sets, such as _x, _y, _z, _hits and _gametime, reach only that test. A symbol
 * is told by the colour at the middle of its image, looked up in a level table by its 1-based
 * index.
 */
package com.elnenia.quikmoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class GamePlayTest extends GameCase {
	/**
	 * Symbol colours for each level, indexed by symbol number minus one; no level 3 table is
	 * checked here.
	 */
	static final int[] LEVEL_1 = {RED, BLUE, GREEN}, LEVEL_2 = {0xffccaf1f, 0xff921fcc, 0xff1fa1cc},
			LEVEL_4 = {0xff1fccaf, 0xffcc921f, 0xff1f67cc}, LEVEL_5 = {0xff58cc1f, 0xff1f3ccc, 0xff841fcc};
	/**
	 * Badge colours from the first level to the sixth, one more than the five thresholds in
	 * badgeShowsTheHighestLevelReached.
	 */
	static final int[] BADGES = {0xffb06e3c, 0xffa0a0aa, 0xffe6be14, 0xff009696, 0xff823cb4, 0xffc8143c};

	/** Spins, freezes the symbols on x, y and z as the last tick left them, and stops. */
	void spinAndStop(int x, int y, int z) {
		tap(R.id.button1);
		// No idle runs between the two taps, so no spin tick can overwrite these indices before
		// Stop scores them.
		main._x = x;
		main._y = y;
		main._z = z;
		tap(R.id.button2);
	}

	/**
	 * Indices are 1-based: symbol 1 is level[0], and an index of 0 would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	void assertSymbols(int[] level) {
		assertEquals(level[main._x - 1], color(R.id.imageview1));
		assertEquals(level[main._y - 1], color(R.id.imageview2));
		assertEquals(level[main._z - 1], color(R.id.imageview3));
	}

	@Test
	public void spinCountsAnAttemptChangesTheSymbolsAndRunsTheCountdown() {
		start();
		tap(R.id.button1);
		assertEquals("1", text(R.id.label3));
		idle(100);
		assertSymbols(LEVEL_1);
		// With the 100 ms above, 1500 ms have passed, which is one countdown step, from 30 to 29.
		idle(1400);
		assertEquals("29", text(R.id.lbltimerseconds));
	}

	@Test
	public void stopScoresThreeAlikeAndNeighbouringPairsOncePerSpin() {
		start();
		// Three alike score 5, and a neighbouring pair (1,1,3 or 3,1,1) adds 2, while the split
		// pair 1,2,1 adds nothing: 5, 7, 7, 9.
		spinAndStop(2, 2, 2);
		assertEquals("5", text(R.id.label5));
		assertEquals(View.VISIBLE, game.findViewById(R.id.label1).getVisibility());
		assertTrue(main._mediaplayer3.IsPlaying());
		spinAndStop(1, 1, 3);
		assertEquals("7", text(R.id.label5));
		assertEquals(View.INVISIBLE, game.findViewById(R.id.label1).getVisibility());
		assertEquals(View.VISIBLE, game.findViewById(R.id.label10).getVisibility());
		assertTrue(main._mediaplayer2.IsPlaying());
		spinAndStop(1, 2, 1);
		assertEquals("7", text(R.id.label5));
		spinAndStop(3, 1, 1);
		assertEquals("9", text(R.id.label5));
		// A second Stop without a Spin scores nothing and counts no attempt, so four spins leave 4
		// attempts.
		tap(R.id.button2);
		assertEquals("9", text(R.id.label5));
		assertEquals("4", text(R.id.label3));
	}

	@Test
	public void badgeShowsTheHighestLevelReached() {
		start();
		// Each threshold is checked from both sides: one hit below keeps the earlier badge, and
		// the threshold itself shows the next.
		int[] thresholds = {20, 50, 75, 100, 115};
		for (int level = 0; level < thresholds.length; level++) {
			main._hits = thresholds[level] - 1;
			// 1,2,1 scores nothing, so the badge follows only the _hits set above.
			spinAndStop(1, 2, 1);
			assertEquals(BADGES[level], color(R.id.imageview4));
			main._hits = thresholds[level];
			spinAndStop(1, 2, 1);
			assertEquals(BADGES[level + 1], color(R.id.imageview4));
		}
	}

	@Test
	public void symbolsFollowTheLevel() {
		start();
		// The table changes with _hits while the symbols spin, with no new Spin tap.
		main._hits = 20;
		tap(R.id.button1);
		idle(100);
		assertSymbols(LEVEL_2);
		main._hits = 75;
		idle(100);
		assertSymbols(LEVEL_4);
		main._hits = 100;
		idle(100);
		assertSymbols(LEVEL_5);
	}

	@Test
	public void speedButtonsSetTheSpinIntervalAndPlayTheSelectSound() {
		start();
		// Each pair is a button and the interval in ms that it sets. One ms short of the interval,
		// _x still holds 0, which no symbol uses; at the interval the first tick changes it.
		int[][] speeds = {{R.id.button4, 700}, {R.id.button5, 100}, {R.id.button6, 50}};
		for (int[] speed : speeds) {
			tap(speed[0]);
			assertTrue(main._mediaplayer4.IsPlaying());
			main._x = 0;
			tap(R.id.button1);
			idle(speed[1] - 1);
			assertEquals(0, main._x);
			idle(1);
			assertNotEquals(0, main._x);
			tap(R.id.button2);
		}
	}

	@Test
	public void countdownShowsMinutesAndTwoDigitSeconds() {
		start();
		// One step every 1500 ms from 1:30: 15 steps give 1:15 and 10 more give 1:05. Seconds keep
		// two digits, and the clock reads 1:00 before 0:59.
		idle(1500 * 15);
		assertEquals("1:15", clock());
		idle(1500 * 10);
		assertEquals("1:05", clock());
		idle(1500 * 5);
		assertEquals("1:00", clock());
		idle(1500);
		assertEquals("0:59", clock());
	}

	@Test
	public void countdownKeepsItsPaceWhileThePlayerSpinsAndStops() {
		start();
		// 15 rounds of 1000 ms make 15000 ms, ten 1500 ms steps, so 1:30 reaches 1:20 only if Spin
		// and Stop neither restart nor skip the countdown.
		for (int second = 0; second < 15; second++) {
			tap(R.id.button1);
			idle(500);
			tap(R.id.button2);
			idle(500);
		}
		assertEquals("1:20", clock());
	}

	@Test
	public void resetBestShowsAndStoresZero() throws Exception {
		// The best is an int at offset 0 of scores.dat, in the big-endian form that
		// RandomAccessFile writes.
		writeInts("scores.dat", 0, 42);
		start();
		assertEquals("42", text(R.id.label7));
		tap(R.id.button7);
		assertEquals("0", text(R.id.label7));
		assertEquals(0, readInt("scores.dat", 0));
	}

	@Test
	public void musicAndSoundButtonsSwitchThePlayersAndStoreTheSettings() throws Exception {
		start();
		tap(R.id.button_music);
		assertEquals("Off", text(R.id.button_music));
		assertFalse(main._mediaplayer1.IsPlaying());
		// The music flag sits at offset 10 and the sound flag at offset 0, with 1 for on; the
		// sound flag already reads 1 after a music switch.
		assertEquals(0, readInt("settings.dat", 10));
		assertEquals(1, readInt("settings.dat", 0));
		tap(R.id.button_music);
		assertEquals("On", text(R.id.button_music));
		assertTrue(main._mediaplayer1.IsPlaying());
		tap(R.id.button_sound);
		assertEquals("Off", text(R.id.button_sound));
		assertEquals(0, readInt("settings.dat", 0));
		// With sound off, three alike do not start the three-alike player.
		spinAndStop(2, 2, 2);
		assertFalse(main._mediaplayer3.IsPlaying());
		tap(R.id.button_sound);
		assertEquals("On", text(R.id.button_sound));
		spinAndStop(2, 2, 2);
		assertTrue(main._mediaplayer3.IsPlaying());
	}

	@Test
	public void settingsAndBestAreReadBackOnALaterStart() throws Exception {
		start();
		tap(R.id.button_sound);
		game.finish();
		writeInts("scores.dat", 0, 42);
		// Finishing and then clearing the static state works as a later launch: the files stay
		// while the process state starts over.
		newProcess();
		start();
		assertEquals("Off", text(R.id.button_sound));
		assertEquals("On", text(R.id.button_music));
		assertEquals("42", text(R.id.label7));
	}

	@Test
	public void pauseStopsTheTimersAndMusicAndResumeRestartsTheCountdown() {
		start();
		tap(R.id.button1);
		idle(100);
		// Two countdown steps' worth of time pass while paused, and _gametime must not change.
		controller.pause();
		int x = main._x, time = main._gametime;
		idle(3000);
		assertEquals(time, main._gametime);
		assertFalse(main._mediaplayer1.IsPlaying());
		// Resume restarts the countdown alone: _gametime drops by 1 in 1500 ms while _x keeps its
		// value, so the spin does not go on.
		controller.resume();
		idle(1500);
		assertEquals(time - 1, main._gametime);
		assertEquals(x, main._x);
		assertTrue(main._mediaplayer1.IsPlaying());
	}
}
