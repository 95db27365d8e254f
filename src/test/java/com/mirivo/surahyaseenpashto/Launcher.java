/*
 * Builds the activity through its full setup lifecycle under Robolectric, then walks the window's
 * view tree depth first, printing every shown TextView with text. Buttons are printed too, since
 * Button extends TextView. If a toast appeared during startup, its text is printed last.
 */
package com.mirivo.surahyaseenpashto;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The launcher's part, and no more: opens the manifest's MAIN/LAUNCHER activity (or, given
 * -Dactivity=NAME, that registered activity) and prints what is on screen.
 * Run: mvn -q test -Dtest=Launcher [-Dactivity=AboutActivity]
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	
	@Test
	public void start() throws Exception {
		// Recordings get media info first, so a screen that creates a MediaPlayer during setup
		// does not fail.
		Host.giveMediaInfo();
		PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
		String packageName = RuntimeEnvironment.getApplication().getPackageName();
		String name = System.getProperty("activity");
		Intent intent = name == null
				? packages.getLaunchIntentForPackage(packageName)
				: new Intent().setClassName(packageName, packageName + "." + name);
		// resolveActivity returns null for a class the manifest does not register; a null intent
		// short-circuits to null, so the run stops here with the message instead of failing at
		// getComponent.
		assertNotNull((name == null ? "no launcher activity" : name) + " is not registered in the manifest",
				intent == null ? null : packages.resolveActivity(intent, 0));
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		System.out.println("On screen: " + screen.getSimpleName());
		printTexts(activity.getWindow().getDecorView());
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		}
	}
	
	private static void printTexts(View view) {
		// isShown needs the view and all its ancestors to be visible, so text inside hidden
		// containers is not printed.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
