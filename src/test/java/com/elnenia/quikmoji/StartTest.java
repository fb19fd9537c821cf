/*
 * Checks the first screen after launch: the texts and images that creation sets, the music
 * playing, the banner at the top, and that the game is not finishing.
 */
package com.elnenia.quikmoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class StartTest extends GameCase {
	@Test
	public void firstScreenHoldsTheLayoutAndTheTextsThatCreateSets() {
		start();
		assertTrue(main.isAnyActivityVisible());
		assertEquals("On", text(R.id.button_sound));
		assertEquals("On", text(R.id.button_music));
		assertEquals("1", text(R.id.lbltimerminutes));
		assertEquals("30", text(R.id.lbltimerseconds));
		assertEquals("0", text(R.id.label7));
		assertEquals("Spin", text(R.id.button1));
		assertEquals(RED, color(R.id.imageview1));
		assertEquals(BLUE, color(R.id.imageview2));
		assertEquals(GREEN, color(R.id.imageview3));
		// The badge starts at the lowest level.
		assertEquals(GamePlayTest.BADGES[0], color(R.id.imageview4));
		assertEquals(View.INVISIBLE, game.findViewById(R.id.label1).getVisibility());
		assertEquals(View.INVISIBLE, game.findViewById(R.id.label10).getVisibility());
		// Music plays from the start, because the setting begins as On.
		assertTrue(main._mediaplayer1.IsPlaying());
		// the banner stand-in, 320 x 50 dip at the top
		View banner = game.layout.getChildAt(game.layout.getChildCount() - 1);
		// As the last child, the banner is drawn over the layout, and at a density of 1 its 50 dip
		// are 50 pixels.
		assertEquals(0, banner.getTop());
		assertEquals(50, banner.getHeight());
		assertFalse(game.isFinishing());
	}
}
