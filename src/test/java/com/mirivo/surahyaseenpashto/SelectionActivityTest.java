/*
 * Drives the selection menu through its lifecycle under Robolectric, checking the
 * missing-gyroscope toast, which activity each of two rows starts, and that teardown leaves no
 * sensor listener.
 */
package com.mirivo.surahyaseenpashto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectionActivityTest {
	
	@Test
	public void rowsOpenTheRecitationAndTheReading() {
		// setup() runs create, start and resume, so the menu has already tried to use its sensor
		// before any assertion.
		ActivityController<SelectionActivity> controller = Robolectric.buildActivity(SelectionActivity.class).setup();
		SelectionActivity menu = controller.get();
		// Robolectric's device has no gyroscope.
		assertEquals("Gyroscope is not supported on this device", ShadowToast.getTextOfLatestToast());
		
		menu.findViewById(R.id.onn).performClick();
		// getNextStartedActivity removes the intent it returns, so the next check sees only the
		// second click's intent.
		assertEquals(On1Activity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.off).performClick();
		assertEquals(OnenActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		
		// Leaving the menu stops its rotation sensor.
		controller.pause().stop().destroy();
		// Any listener still registered after destroy would leave this list non-empty.
		assertTrue(shadowOf((SensorManager) menu.getSystemService(Context.SENSOR_SERVICE)).getListeners().isEmpty());
	}
}
