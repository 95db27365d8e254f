/*
 * Drives AboutActivity under Robolectric: taps the two link buttons and checks that each shows a
 * toast and starts an activity with the expected data, then taps the announcement and checks the
 * player it creates. It finally tears the screen down to see that player released. Media info and
 * the create listener must be in place before setup, or the activity could not create its player
 * and the field would not catch it.
 */
package com.mirivo.surahyaseenpashto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
	
	private MediaPlayer player;
	
	@Test
	public void linksOpenWithTheirToastAndTheAnnouncementPlays() throws Exception {
		Host.giveMediaInfo();
		// Stores every MediaPlayer created from here on, so later asserts inspect the one
		// AboutActivity made.
		ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
		ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
		AboutActivity about = controller.get();
		
		View facebook = about.findViewById(R.id.fb);
		facebook.performClick();
		// The toast count is cumulative across the test, so the second tap raises it to 2 rather
		// than back to 1.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("https://www.facebook.com/sample.developer", shadowOf(about).getNextStartedActivity().getDataString());
		// The button's look is cleared by the tap and comes back 120 ms later.
		assertNull(facebook.getBackground());
		// Real sleep then idle: the looper runs whatever was posted with a delay that has passed
		// by now, and 300 ms leaves margin over the 120 ms delay.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(facebook.getBackground());
		
		about.findViewById(R.id.call).performClick();
		assertEquals(2, ShadowToast.shownToastCount());
		Intent dial = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:0093700123456", dial.getDataString());
		
		about.findViewById(R.id.anouncement).performClick();
		assertEquals(View.INVISIBLE, about.findViewById(R.id.anouncement).getVisibility());
		assertEquals(View.INVISIBLE, about.findViewById(R.id.anounce).getVisibility());
		assertEquals(R.raw.anouncement, shadowOf(player).getSourceResId());
		assertTrue(player.isPlaying());
		
		// Back closes the screen, and its announcement player is released.
		about.onBackPressed();
		// onBackPressed only marks the activity finishing; the controller drives the lifecycle
		// callbacks during which the player gets released.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}
}
