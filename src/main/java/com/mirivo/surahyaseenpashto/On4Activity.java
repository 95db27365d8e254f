/*
 * Shows a screen of four text rows alongside a looping audio clip from R.raw. onCreate binds
 * views, starts loading a banner and an interstitial ad, and draws a rounded black frame. onStart
 * starts the audio and schedules on the shared _timer a chain of tasks that highlight each row in
 * turn, then opens On5Activity and finishes. onPause cancels the timer and onStop releases the
 * player, and each of them finishes the activity, so an instance runs its timeline only once. Back
 * cancels the latest tasks, shows the interstitial and finishes.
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

public class On4Activity extends Activity {
	
	/**
	 * Every task onStart schedules goes on this one Timer. Once onPause cancels it, nothing more
	 * can be scheduled on it, which is why each instance runs its timeline only once.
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
	
	private Intent nextIntent = new Intent();
	private Intent launchIntent = new Intent();
	private AdListener _inter_ad_listener;
	
	private InterstitialAd inter;
	
	/**
	 * pendingTask and resetTask are reassigned for each scheduled task, so each holds only the
	 * most recent one. The cancels in onPause and onBackPressed reach just those two.
	 */
	private TimerTask pendingTask;
	private TimerTask resetTask;
	
	/**
	 * Created in onStart and released in onStop; it must not be used after release.
	 */
	private MediaPlayer mediaPlayer;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.on4);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Looks views up in R.layout.on4, so it must run after setContentView. The interstitial
	 * listener's callbacks are empty, so ad events trigger nothing here.
	 */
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
		// The interstitial loads asynchronously from this point so that onBackPressed can show it
		// later.
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		final float _rd = 8;
		// Outer corner radii, one x/y pair per corner, 90 px each.
		float[] radii = new float[]{90,90,90,90,90,90,90,90};
		// An 8 px inset on every side, with inner radii equal to the outer ones, makes a hollow
		// rounded frame 8 px thick rather than a filled shape.
		RectF rect = new RectF(_rd, _rd, _rd, _rd);
		RoundRectShape rr = new RoundRectShape(radii, rect, radii);
		ShapeDrawable sd = new ShapeDrawable(rr);
		// SRC_IN keeps the shape's coverage and replaces its color with opaque black.
		sd.setColorFilter(Color.parseColor("#ff000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(sd);
		adview1.loadAd(new AdRequest.Builder().build());
		// Changing text
		textview2.setText("\u0625\u0650\u0630\u0652 \u0623\u064e\u0631\u0652\u0633\u064e\u0644\u0652\u0646\u064e\u0627 \u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u064f \u0627\u062b\u0652\u0646\u064e\u064a\u0652\u0646\u0650 \u0641\u064e\u0643\u064e\u0630\u0651\u064e\u0628\u064f\u0648\u0647\u064f\u0645\u064e\u0627 \u0641\u064e\u0639\u064e\u0632\u0651\u064e\u0632\u0652\u0646\u064e\u0627 \u0628\u0650\u062b\u064e\u0627\u0644\u0650\u062b\u064d \u0641\u064e\u0642\u064e\u0627\u0644\u064f\u0648\u0627 \u0625\u0650\u0646\u0651\u064e\u0627 \u0625\u0650\u0644\u064e\u064a\u0652\u0643\u064f\u0645\u0652 \u0645\u064f\u0631\u0652\u0633\u064e\u0644\u064f\u0648\u0646\u064e \ufd3f\u0661\u0664\ufd3e\n14. Ith arsalna ilayhimu ithnayni fakaththaboohuma faAAazzazna bithalithin faqaloo inna ilaykum mursaloona\n14. \u0643\u0644\u0647 \u0686\u06d0 \u0645\u0648\u0646\u0696 \u062f\u0648\u0649 \u062a\u0647 \u062f\u0648\u0647 \u067e\u06d0\u063a\u0645\u0628\u0631\u0627\u0646 \u0648\u0644\u06d0\u0696\u0644\u060c \u0646\u0648 \u062f\u0648\u0649 \u0647\u063a\u0648 \u062f\u0648\u0627\u0693\u0648 \u062a\u0647 \u062f\u0631\u0648\u063a\u062c\u0646 \u0648\u0648\u06cc\u0644\u060c \u0646\u0648 \u0645\u0648\u0646\u0696 (\u062f\u063a\u0647) \u067e\u0647 \u062f\u0631\u06cc\u0645 \u0633\u0631\u0647 \u0645\u0636\u0628\u0648\u0637 \u0643\u0693\u0644\u060c \u0646\u0648 \u062f\u063a\u0648 (\u0631\u0633\u0648\u0644\u0627\u0646\u0648) \u0648\u0648\u06cc\u0644: \u0628\u06d0\u0634\u0643\u0647 \u0645\u0648\u0646\u0696 \u062a\u0627\u0633\u0648 \u062a\u0647 \u0631\u0633\u0648\u0644\u0627\u0646 (\u0631\u0627\u0644\u06d0\u0696\u0644 \u0634\u0648\u064a) \u06cc\u0648");
		// Rows 2 and 3 get their text in code, each as three lines split by \n. Rows 1 and 4 keep
		// whatever text the layout gives them.
		textview3.setText("\u0642\u064e\u0627\u0644\u064f\u0648\u0627 \u0645\u064e\u0627 \u0623\u064e\u0646\u0652\u062a\u064f\u0645\u0652 \u0625\u0650\u0644\u0651\u064e\u0627 \u0628\u064e\u0634\u064e\u0631\u064c \u0645\u0650\u062b\u0652\u0644\u064f\u0646\u064e\u0627 \u0648\u064e\u0645\u064e\u0627 \u0623\u064e\u0646\u0652\u0632\u064e\u0644\u064e \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u064f \u0645\u0650\u0646\u0652 \u0634\u064e\u064a\u0652\u0621\u064d \u0625\u0650\u0646\u0652 \u0623\u064e\u0646\u0652\u062a\u064f\u0645\u0652 \u0625\u0650\u0644\u0651\u064e\u0627 \u062a\u064e\u0643\u0652\u0630\u0650\u0628\u064f\u0648\u0646\u064e \ufd3f\u0661\u0665\ufd3e\n15. Qaloo ma antum illa basharun mithluna wama anzala alrrahmanu min shayin in antum illa takthiboona\n15. \u062f\u0648\u0649 \u0648\u0648\u06cc\u0644\u060c \u062a\u0627\u0633\u0648 \u0646\u0647 \u064a\u0626 \u0645\u06ab\u0631 \u0632\u0645\u0648\u0646\u0696 \u067e\u0647 \u0634\u0627\u0646 \u0627\u0646\u0633\u0627\u0646\u0627\u0646\u06d4 \u0627\u0648 \u0631\u062d\u0645\u0670\u0646 \u0647\u06d0\u0685 \u0634\u0649 \u0647\u0645 \u0646\u0647 \u062f\u0649 \u0646\u0627\u0632\u0644 \u0643\u0693\u0649\u060c \u0646\u0647 \u06cc\u0626 \u062a\u0627\u0633\u0648 \u0645\u06ab\u0631 \u062f\u0631\u0648\u063a \u0648\u0627\u06cc\u0626");
		// Changing text
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// A fresh player is created on each onStart because onStop releases the previous one.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o13_16);
		// Changing all Fonts
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Each call loads the font asset again; all four rows use the same face in bold style.
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Changing all Fonts
		mediaPlayer.setLooping(true);
		// Playback starts just before the scheduling below, so every delay is measured from about
		// the moment the audio begins.
		mediaPlayer.start();
		// Timer tasks run on the timer's background thread, so each one posts its view change to
		// the UI thread through runOnUiThread.
		pendingTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Changing Color
						textview1.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		// Timeline in ms from here: row 1 is lit from 1 to 11850, row 2 from 12000 to 33500, row 3
		// from 33700 to 53800 and row 4 from 54000 to 64900. Short unlit gaps of 150 or 200 ms
		// separate the rows.
		_timer.schedule(pendingTask, 1);
		resetTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Changing Color
						textview1.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		_timer.schedule(resetTask, 11850);
		pendingTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Changing Color
						textview2.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		_timer.schedule(pendingTask, 12000);
		resetTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Changing Color
						textview2.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		_timer.schedule(resetTask, 33500);
		pendingTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Changing Color
						textview3.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		_timer.schedule(pendingTask, 33700);
		resetTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Changing Color
						textview3.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		_timer.schedule(resetTask, 53800);
		pendingTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Changing Color
						textview4.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		_timer.schedule(pendingTask, 54000);
		resetTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Changing Color
						textview4.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		_timer.schedule(resetTask, 64900);
		pendingTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						nextIntent.setClass(getApplicationContext(), On5Activity.class);
						startActivity(nextIntent);
						// Because this activity finishes, Back on the next screen does not return
						// here.
						finish();
					}
				});
			}
		};
		// The move to On5Activity is scheduled at 64000, which is 900 ms before row 4's reset at
		// 64900. Finishing ends this screen, and onStop then stops the clip.
		_timer.schedule(pendingTask, 64000);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// The player is paused and released. The activity then finishes, so stopping the screen
		// never resumes it.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		finish();
	}
	
	@Override
	public void onBackPressed() {
		// Only the last tasks held in these fields are cancelled. Earlier highlight tasks stay on
		// _timer until onPause cancels it.
		pendingTask.cancel();
		resetTask.cancel();
		// Shows the interstitial requested in initializeLogic, and the activity finishes right
		// after.
		inter.show();
		finish();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Cancelling the Timer itself also drops every earlier task still queued, which the two
		// field cancels alone would miss.
		pendingTask.cancel();
		resetTask.cancel();
		_timer.cancel();
		// Finishing on pause means that leaving the screen in any way ends it rather than allowing
		// a later return.
		finish();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast is not tied to this activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// The coordinates are relative to the window, not the screen: index 0 is x and index 1 is
		// y.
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
		// Both ends are inclusive. For min 1 and max 6, nextInt(6) yields 0 to 5, and adding 1
		// gives 1 to 6. If max is below min the bound is not positive, and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can hold false entries for rows that were unchecked, so only true entries are
		// kept. Positions come back as doubles: checked rows 0 and 3 give [0.0, 3.0].
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the current density: 10 dp on a density-2.0 display gives
		// 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Returns raw pixels, not dp.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
