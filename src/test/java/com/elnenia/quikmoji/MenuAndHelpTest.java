/*
 * Checks the options menu, the share and more-apps labels and the Help screen by reading the
 * intents the game starts, not by following them. The test opens Help by hand: it pauses main,
 * builds the more activity from the started intent and follows whether any activity of the game is
 * visible across the switch.
 */
package com.elnenia.quikmoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

public class MenuAndHelpTest extends GameCase {
	Intent started() {
		// The idle lets posted work run so that the start is recorded, and getNextStartedActivity
		// uses it up, so each call gets the next intent.
		idle(10);
		return shadowOf(game).getNextStartedActivity();
	}

	void assertShare(Intent share) {
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/*", share.getType());
		assertEquals("You may like this emoji game http://link.example/game", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void menuAndShareLabelShareTheGame() {
		start();
		// The menu is built straight onto a RoboMenu, and both of its items must carry an icon.
		RoboMenu menu = new RoboMenu(game);
		game.onCreateOptionsMenu(menu);
		assertEquals(2, menu.size());
		assertEquals("Share", menu.getItem(0).getTitle().toString());
		assertEquals("About", menu.getItem(1).getTitle().toString());
		assertNotNull(menu.getItem(0).getIcon());
		assertNotNull(menu.getItem(1).getIcon());
		((RoboMenuItem) menu.getItem(0)).click();
		assertShare(started());
		tap(R.id.label_share);
		assertShare(started());
	}

	@Test
	public void moreAppsOpensTheStorePage() {
		start();
		tap(R.id.label_more);
		Intent view = started();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.elnenia.thanksgiving", view.getDataString());
	}

	@Test
	public void helpOpensTheHowToPlayScreenUntilBack() {
		start();
		tap(R.id.label_help);
		Intent help = started();
		assertEquals(more.class.getName(), help.getComponent().getClassName());
		// main is paused first, so once the Help screen also pauses, no activity of the game is
		// left visible.
		controller.pause();
		ActivityController<more> screen = Robolectric.buildActivity(more.class, help).setup();
		assertTrue(main.isAnyActivityVisible());
		ViewGroup content = screen.get().findViewById(android.R.id.content);
		// The help text is the first child of the first view in the content frame.
		TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertTrue(text.getText().toString().contains("Three alike score 5 points"));
		// Back finishes the Help screen, but it stops counting as visible only after its pause.
		screen.get().onBackPressed();
		assertTrue(screen.get().isFinishing());
		screen.pause();
		assertFalse(main.isAnyActivityVisible());
	}
}
