/*
 * Launches the game under screen-size qualifiers and checks each view's width, height and text
 * size in pixels. The small, medium and large sizes take their variant as it is, and a size
 * between them scales the nearest variant.
 */
package com.elnenia.quikmoji;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class LayoutVariantsTest extends GameCase {
	void assertView(int id, int width, int height, float textSize) {
		// The 10 ms of idle let the layout pass set the view bounds before they are read.
		idle(10);
		View view = game.findViewById(id);
		assertEquals(width, view.getWidth());
		assertEquals(height, view.getHeight());
		assertEquals(textSize, ((TextView) view).getTextSize(), 0.01f);
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp")
	public void smallScreenKeepsTheScaledSizes() {
		start();
		assertView(R.id.button1, 130, 50, 20);
		assertView(R.id.button4, 95, 40, 14);
	}

	@Test
	@Config(qualifiers = "w600dp-h960dp")
	public void mediumScreenTakesItsOverrides() {
		start();
		assertView(R.id.button1, 240, 90, 36);
		assertView(R.id.button4, 250, 100, 28);
	}

	@Test
	@Config(qualifiers = "w800dp-h1280dp")
	public void largeScreenTakesItsOverrides() {
		start();
		assertView(R.id.button1, 175, 125, 50);
		assertView(R.id.label9, 345, 60, 16);
		assertView(R.id.lbltimerseconds, 60, 60, 40);
	}

	@Test
	@Config(qualifiers = "w400dp-h640dp")
	public void sizeBetweenVariantsScalesTheNearest() {
		start();
		// nearest 320 x 480: 1 + 0.3 x ((400 + 640) / (320 + 480) - 1) = 1.09
		assertView(R.id.button1, 142, 55, 21.8f);
		// Positions scale as well: a left of 20 in the small variant becomes round(21.8) = 22.
		assertEquals(Math.round(20 * 1.09f), game.findViewById(R.id.button1).getLeft());
	}
}
