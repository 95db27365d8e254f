/*
 * Plays one recitation clip and highlights four text rows in turn, each for a fixed time window,
 * using a shared Timer whose tasks post their view changes back to the UI thread. The lifecycle
 * drives it in order: onCreate binds views, loads ads, sets the rounded black background and fills
 * two of the rows with verse text; onStart creates the player, applies the font, starts looping
 * playback and schedules every highlight step. At 49.6 s a final task opens On7Activity and
 * finishes this screen. onPause, onStop and onBackPressed each finish the activity, and onPause
 * cancels the whole Timer so no pending step fires afterwards.
 */
package com.mirivo.surahyaseenpashto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class On6Activity extends Activity {

	/**
	 * One Timer runs every scheduled task on its single background thread, so the steps fire in
	 * order of their delays.
	 */
	private Timer _timer = new Timer();

	private ScrollView vscroll1;
	private LinearLayout linearall;
	private LinearLayout line1;
	private TextView textview1;
	private LinearLayout line2;
	private TextView textview2;
	private LinearLayout line3;
	private TextView textview3;
	private LinearLayout line4;
	private TextView textview4;
	private LinearLayout line5;
	private LinearLayout linearad;
	private AdView adview1;
	private MediaPlayer audioPlayer;
	private InterstitialAd inter;
	/**
	 * Reused by the final timer task, which only sets its target class before starting it.
	 */
	private Intent nextIntent = new Intent();

	/**
	 * Each schedule step in onStart reassigns these two fields, so they only ever reference the
	 * most recently created highlight and clear tasks; earlier tasks stay scheduled on the Timer
	 * regardless.
	 */
	private TimerTask highlightTask;
	private TimerTask clearHighlightTask;

	private AdListener _inter_ad_listener;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, because the findViewById calls there search
		// the content view set here.
		setContentView(R.layout.on6);
		initialize(_savedInstanceState);
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linearall = (LinearLayout) findViewById(R.id.linearall);
		line1 = (LinearLayout) findViewById(R.id.line1);
		textview1 = (TextView) findViewById(R.id.textview1);
		line2 = (LinearLayout) findViewById(R.id.line2);
		textview2 = (TextView) findViewById(R.id.textview2);
		line3 = (LinearLayout) findViewById(R.id.line3);
		textview3 = (TextView) findViewById(R.id.textview3);
		line4 = (LinearLayout) findViewById(R.id.line4);
		textview4 = (TextView) findViewById(R.id.textview4);
		line5 = (LinearLayout) findViewById(R.id.line5);
		linearad = (LinearLayout) findViewById(R.id.linearad);
		adview1 = (AdView) findViewById(R.id.adview1);

		_inter_ad_listener = new AdListener() {
			@Override
			public void onAdLoaded() {
			}
			@Override
			public void onAdFailedToLoad(int _errorCode) {
			}
			@Override
			public void onAdOpened() {
			}
			@Override
			public void onAdClosed() {
			}
		};
	}

	private void initializeLogic() {

		// The interstitial is requested at creation so it has time to load before onBackPressed
		// calls show on it.
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd((new AdRequest.Builder()).build());

		// Create a custom rounded background
		RectF rect = new RectF(8, 8, 8, 8);
		// Eight values are the x and y radii of the four corners, 90 px each, for both the outer
		// edge and the inner hole.
		float[] radius = new float[]{ 90, 90, 90, 90, 90, 90, 90, 90 };
		// With an 8 px inset on every side the shape draws only a rounded frame 8 px thick,
		// leaving the inner area unfilled.
		ShapeDrawable background = new ShapeDrawable(new RoundRectShape(radius, rect, radius));
		// SRC_IN keeps the shape's coverage but replaces its colour, so the frame is drawn solid
		// black.
		background.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(background);

		adview1.loadAd(new AdRequest.Builder().build());

		// Set verse text: Arabic, transliteration and Pashto translation
		textview2.setText("\u0648\u064e\u0645\u064e\u0627 \u0644\u0650\u064a\u064e \u0644\u064e\u0627 \u0623\u064e\u0639\u0652\u0628\u064f\u062f\u064f \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u0641\u064e\u0637\u064e\u0631\u064e\u0646\u0650\u064a \u0648\u064e\u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650 \u062a\u064f\u0631\u0652\u062c\u064e\u0639\u064f\u0648\u0646\u064e \ufd3f\u0662\u0662\ufd3e\n22. Wama liya la aAAbudu allathee fataranee wailayhi turjaAAoona\n22. \u0627\u0648 \u067e\u0647 \u0645\u0627 \u0685\u0647 \u0634\u0648\u064a \u062f\u064a (\u0685\u0647 \u0645\u0627\u0646\u0639 \u062f\u0649) \u0686\u06d0 \u0632\u0647 \u0628\u0647 \u062f \u0647\u063a\u0647 \u0630\u0627\u062a \u0639\u0628\u0627\u062f\u062a \u0646\u0647 \u0643\u0648\u0645 \u0686\u06d0 \u0632\u0647 \u064a\u06d0 \u067e\u06cc\u062f\u0627 \u0643\u0693\u0649 \u06cc\u0645 \u0627\u0648 \u062e\u0627\u0635 \u0647\u063a\u0647 \u062a\u0647 \u0628\u0647 \u062a\u0627\u0633\u0648 \u0628\u06d0\u0631\u062a\u0647 \u0628\u06d0\u0648\u0644 \u0643\u06d0\u0696\u0626");
		textview3.setText("\u0623\u064e\u0623\u064e\u062a\u0651\u064e\u062e\u0650\u0630\u064f \u0645\u0650\u0646\u0652 \u062f\u064f\u0648\u0646\u0650\u0647\u0650 \u0622\u0644\u0650\u0647\u064e\u0629\u064b \u0625\u0650\u0646\u0652 \u064a\u064f\u0631\u0650\u062f\u0652\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u064f \u0628\u0650\u0636\u064f\u0631\u0651\u064d \u0644\u064e\u0627 \u062a\u064f\u063a\u0652\u0646\u0650 \u0639\u064e\u0646\u0651\u0650\u064a \u0634\u064e\u0641\u064e\u0627\u0639\u064e\u062a\u064f\u0647\u064f\u0645\u0652 \u0634\u064e\u064a\u0652\u0626\u064b\u0627 \u0648\u064e\u0644\u064e\u0627 \u064a\u064f\u0646\u0652\u0642\u0650\u0630\u064f\u0648\u0646\u0650 \ufd3f\u0662\u0663\ufd3e\n23. Aattakhithu min doonihi alihatan in yuridni alrrahmanu bidurrin la tughni AAannee shafaAAatuhum shayan wala yunqithooni\n23. \u0627\u06cc\u0627 \u0632\u0647 \u0644\u0647 \u0647\u063a\u0647 (\u0627\u0644\u0644\u0647) \u0646\u0647 \u063a\u06cc\u0631 \u0646\u0648\u0631 \u062f\u0627\u0633\u06d0 \u0645\u0639\u0628\u0648\u0627\u0646 \u0648\u0646\u06cc\u0633\u0645 \u0686\u06d0 \u0643\u0647 \u0631\u062d\u0645\u0670\u0646 \u0645\u0627 \u062a\u0647 \u062f \u0636\u0631\u0631 \u0631\u0633\u0648\u0644\u0648 \u0627\u0631\u0627\u062f\u0647 \u0648\u0643\u0693\u064a\u060c (\u0646\u0648) \u0644\u0647 \u0645\u0627 \u0646\u0647 \u0628\u0647 \u062f \u062f\u0648\u0649 \u0633\u0641\u0627\u0631\u0634 \u0647\u06d0\u0685 \u0634\u0649 (\u0636\u0631\u0631) \u062f\u0641\u0639 (\u0644\u0631\u06d0) \u0646\u0647 \u0643\u0693\u0649 \u0634\u064a \u0627\u0648 \u0646\u0647 \u0628\u0647 \u0645\u0627 \u062f\u0648\u0649 \u062e\u0644\u0627\u0635 \u0643\u0693\u0649 \u0634\u064a");

	}

	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Playback is paused and looping cleared before release, after which this player object
		// cannot be used again; onStart creates a fresh one.
		audioPlayer.pause();
		audioPlayer.setLooping(false);
		audioPlayer.release();
		finish();
	}

	@Override
	public void onStart() {
		super.onStart();
		// A new player is created on every start because onStop releases the previous one.
		audioPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o21_24);

		// Each call loads the font asset again and applies it in bold to one of the four rows.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);

		// Looping restarts the clip if it ends before the final transition task fires.
		audioPlayer.setLooping(true);
		audioPlayer.start();

/* highlight the verse that is playing; delays are in milliseconds (9000 equals 9 seconds)
         */
		highlightTask = new TimerTask() {@Override public void run() {runOnUiThread(new Runnable() {@Override public void run() {textview1.setBackgroundColor(0xFFE6EE9C);}});}
		};
		// The 1 ms delay lights the first row almost immediately after playback starts.
		_timer.schedule(highlightTask, 1);

		clearHighlightTask = new TimerTask() {@Override public void run() {runOnUiThread(new Runnable() {@Override public void run() {textview1.setBackgroundColor(Color.TRANSPARENT);}});}
		};
		// Each clear fires 150 ms before the next highlight, e.g. 9850 then 10000, so two rows are
		// never lit at once.
		_timer.schedule(clearHighlightTask, 9850);

		highlightTask = new TimerTask() {@Override public void run() {runOnUiThread(new Runnable() {@Override public void run() {textview2.setBackgroundColor(0xFFE6EE9C);}});}
		};
		_timer.schedule(highlightTask, 10000);

		clearHighlightTask = new TimerTask() {@Override public void run() {runOnUiThread(new Runnable() {@Override public void run() {textview2.setBackgroundColor(Color.TRANSPARENT);}});}
		};
		_timer.schedule(clearHighlightTask, 19750);

		highlightTask = new TimerTask() {@Override public void run() {runOnUiThread(new Runnable() {@Override public void run() {textview3.setBackgroundColor(0xFFE6EE9C);}});}
		};
		// The third row stays lit longest, from 19900 to 40450 ms, about 20.5 seconds, against
		// roughly 9 to 10 seconds for the other rows.
		_timer.schedule(highlightTask, 19900);

		clearHighlightTask = new TimerTask() {@Override public void run() {runOnUiThread(new Runnable() {@Override public void run() {textview3.setBackgroundColor(Color.TRANSPARENT);}});}
		};
		_timer.schedule(clearHighlightTask, 40450);

		highlightTask = new TimerTask() {@Override public void run() {runOnUiThread(new Runnable() {@Override public void run() {textview4.setBackgroundColor(0xFFE6EE9C);}});}
		};
		_timer.schedule(highlightTask, 40600);

		clearHighlightTask = new TimerTask() {@Override public void run() {runOnUiThread(new Runnable() {@Override public void run() {textview4.setBackgroundColor(Color.TRANSPARENT);}});}
		};
		_timer.schedule(clearHighlightTask, 49550);

/* go on to On7Activity
         */
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The activity finishes right after starting On7Activity, so back
						// navigation from there does not return here.
						nextIntent.setClass(getApplicationContext(), On7Activity.class);
						startActivity(nextIntent);
						finish();
					}
				});
			}
		};
		// Scheduled 50 ms after the last clear at 49550, so the fourth row is already unlit when
		// the screen changes.
		_timer.schedule(highlightTask, 49600);
	}

	@Override
	public void onBackPressed() {
/* cancel the latest scheduled tasks
        */
		highlightTask.cancel();
		// Only the two latest tasks are cancelled here, which are the fourth row's clear and the
		// transition task; the onPause that follows finish cancels the Timer and with it the
		// earlier tasks.
		clearHighlightTask.cancel();
		inter.show();
		finish();
	}

	@Override
	public void onPause() {
		super.onPause();
		// These cancels cover only the last-assigned tasks; the Timer cancel below discards every
		// pending task, including the move to On7Activity, so leaving before 49.6 s never opens
		// the next screen from here.
		highlightTask.cancel();
		clearHighlightTask.cancel();
		// A cancelled Timer accepts no new tasks, which is consistent with finish ending this
		// activity instead of letting onStart reschedule on it.
		_timer.cancel();
		finish();
	}

	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}

	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, measured from the window's
		// top-left corner.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}

	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}

	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The bound is inclusive at both ends: min 3 and max 5 gives nextInt(3), which returns 0
		// to 2, shifted to 3 to 5; if max is below min the bound is not positive and nextInt
		// throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}

	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The sparse array can also hold positions whose value is false, so only entries
			// marked true are copied, as doubles.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}

	@Deprecated
	public float getDip(int _input) {
		// Scales by screen density, so 16 dp at density 2.0 returns 32.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}

	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
