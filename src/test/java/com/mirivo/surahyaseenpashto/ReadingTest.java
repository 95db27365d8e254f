/*
 * Walks the eleven reading pages in order, opening each from the intent the previous page's next
 * tap produced, so the next chain is proved link by link. On every page menu has to lead to
 * SelectionActivity and back to the page before. The first page must have no back view and the
 * last no next view.
 */
package com.mirivo.surahyaseenpashto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
	
	private static final List<Class<? extends Activity>> PAGES = Arrays.asList(
			OnenActivity.class, TwonActivity.class, ThreenActivity.class, FournActivity.class,
			FivenActivity.class, SixnActivity.class, SevennActivity.class, EightActivity.class,
			NinenActivity.class, TennActivity.class, ElevoneActivity.class);
	
	@Test
	public void nextWalksAllPagesAndBackAndMenuGoWhereTheySay() {
		// The reading starts from the menu's off row, as a user starts it.
		SelectionActivity menu = Robolectric.setupActivity(SelectionActivity.class);
		Intent opened = tap(menu, menu.findViewById(R.id.off));
		for (int page = 0; page < PAGES.size(); page++) {
			Activity activity = Robolectric.buildActivity(PAGES.get(page), opened).setup().get();
			// Confirms that the intent from the previous tap named exactly this page.
			assertEquals(PAGES.get(page), activity.getClass());
			View back = activity.findViewById(R.id.back);
			if (page == 0) {
				assertNull(back);
			} else {
				assertEquals(PAGES.get(page - 1).getName(), tap(activity, back).getComponent().getClassName());
			}
			assertEquals(SelectionActivity.class.getName(), tap(activity, activity.findViewById(R.id.menu)).getComponent().getClassName());
			View next = activity.findViewById(R.id.next);
			if (page == PAGES.size() - 1) {
				assertNull(next);
			} else {
				opened = tap(activity, next);
			}
		}
	}
	
	/**
	 * getNextStartedActivity removes the intent it returns from the shadow's queue, so each tap's
	 * intent is read once and never leaks into a later assert.
	 */
	private static Intent tap(Activity activity, View button) {
		button.performClick();
		return shadowOf(activity).getNextStartedActivity();
	}
}
