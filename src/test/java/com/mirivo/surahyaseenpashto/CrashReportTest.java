/*
 * Checks the app's default uncaught-exception handler end to end: calling it has to end the
 * process with status 2 and leave an alarm that, when fired, opens DebugActivity showing the stack
 * trace. A security manager turns System.exit into an exception so the test outlives the exit, and
 * it is removed in finally whatever the outcome.
 */
package com.mirivo.surahyaseenpashto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
	
	/** Keeps the handler's System.exit(2) from ending the test run. */
	private static class NoExit extends SecurityManager {
		@Override
		public void checkPermission(Permission permission) {
		}
		
		@Override
		public void checkExit(int status) {
			throw new SecurityException("exit " + status);
		}
	}
	
	@Test
	@SuppressWarnings("removal")
	public void uncaughtExceptionOpensDebugActivityWithTheTrace() {
		Application app = RuntimeEnvironment.getApplication();
		System.setSecurityManager(new NoExit());
		try {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
			// Reached only if the handler returned without calling System.exit.
			fail("the handler did not end the process");
		} catch (SecurityException expected) {
			assertEquals("exit 2", expected.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Application.ALARM_SERVICE));
		// Fires the alarm the handler scheduled; the test expects firing it to start
		// DebugActivity.
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(DebugActivity.class.getName(), started.getComponent().getClassName());
		
		DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, started).setup().get();
		// DebugActivity's content view is a ScrollView holding one TextView, so child 0 of child 0
		// holds the trace.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) debug.findViewById(android.R.id.content)).getChildAt(0);
		String shown = ((TextView) scroll.getChildAt(0)).getText().toString();
		// A printed stack trace starts with the Throwable's toString, the class name followed by
		// the message.
		assertTrue(shown, shown.startsWith("java.lang.IllegalStateException: boom"));
	}
}
