/*
 * Covers the recitation pages: every On-numbered page must play its own recording in a loop and
 * release it when stopped. The first page must also light its lines in turn on a timer and move on
 * to the second page by itself. The create listener installed before each test keeps the newest
 * MediaPlayer in player, so every assert reads the player of the screen just built.
 */
package com.mirivo.surahyaseenpashto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class RecitationTest {
	
	private MediaPlayer player;
	
	@Before
	public void giveTheRecordings() throws Exception {
		Host.giveMediaInfo();
		ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
	}
	
	@Test
	public void everyPagePlaysItsOwnRecordingLoopingUntilLeft() throws Exception {
		for (int page = 1; page <= 21; page++) {
			// The class name is built from the package and the page number, so page 7 looks up
			// On7Activity.
			Class<? extends Activity> screen = Class.forName(On1Activity.class.getPackage().getName() + ".On" + page + "Activity").asSubclass(Activity.class);
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			// Page p expects raw resource o(4p-3)_(4p), so page 2 expects o5_8; the upper bound is
			// capped at 83, so page 21 expects o81_83 instead of o81_84.
			String recording = "o" + (4 * page - 3) + "_" + Math.min(4 * page, 83);
			assertEquals(screen.getSimpleName(), R.raw.class.getField(recording).getInt(null), shadowOf(player).getSourceResId());
			assertTrue(player.isPlaying());
			assertTrue(player.isLooping());
			
			// Pausing and stopping, without destroy, must already release the player and leave the
			// page finishing.
			controller.pause().stop();
			assertEquals(screen.getSimpleName(), ShadowMediaPlayer.State.END, shadowOf(player).getState());
			assertTrue(controller.get().isFinishing());
		}
	}
	
	/** Waits on the real clock, as the pages' timers do: about 37 s. */
	@Test
	public void firstPageLightsItsLinesInOrderAndMovesOnUnlessBackIsPressed() throws Exception {
		SelectionActivity menu = Robolectric.setupActivity(SelectionActivity.class);
		menu.findViewById(R.id.onn).performClick();
		Intent opened = shadowOf(menu).getNextStartedActivity();
		Activity page = Robolectric.buildActivity(On1Activity.class, opened).setup().get();
		// A second instance opened with the same intent is left with back at once, to show that
		// its timer never starts On2Activity.
		Activity leftPage = Robolectric.buildActivity(On1Activity.class, opened).setup().get();
		leftPage.onBackPressed();
		assertTrue(leftPage.isFinishing());
		
		// After 300 ms the first line is lit; 8000 ms more moves the light to the next line; the
		// last 28500 ms brings the total to 36800 ms, by which the page must have finished and
		// started On2Activity.
		waitAndRun(300);
		assertTrue(lit(page.findViewById(R.id.awozo).getBackground()));
		assertFalse(lit(page.findViewById(R.id.bismillah).getBackground()));
		waitAndRun(8000);
		assertFalse(lit(page.findViewById(R.id.awozo).getBackground()));
		assertTrue(lit(page.findViewById(R.id.bismillah).getBackground()));
		
		waitAndRun(28500);
		assertTrue(page.isFinishing());
		assertEquals(On2Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		// The page left with back moved nowhere.
		assertNull(shadowOf(leftPage).getNextStartedActivity());
	}
	
	private static void waitAndRun(long millis) throws InterruptedException {
		// Sleeps on the real clock so the page timers reach their due time, then idle runs
		// whatever has been queued on the main looper by then.
		Thread.sleep(millis);
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private static boolean lit(Drawable background) {
		// Lit means a plain colour background equal to this exact opaque value; any other
		// drawable, null included, counts as not lit.
		return background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == 0xFFE6EE9C;
	}
}
