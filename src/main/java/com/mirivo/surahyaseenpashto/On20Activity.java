/*
 * Shows four fixed text blocks numbered 77 to 80 in a scrolling layout, plays a looping audio
 * clip, and highlights each block in turn before moving on to On21Activity. onCreate binds the
 * views and sets the text and ads. onStart creates the MediaPlayer and queues nine TimerTasks on
 * one Timer, with delays counted from that call rather than from the playback position. Each task
 * switches to the UI thread to change a background colour or, at 56 seconds, to open the next
 * screen. onPause and onStop stop the timer and player and finish the activity.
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

public class On20Activity extends Activity {
	
	/**
	 * One Timer runs every scheduled task on its single worker thread in delay order; once onPause
	 * cancels it, it accepts no further schedules.
	 */
	private Timer _timer = new Timer();
	/**
	 * Attached to the interstitial in initializeLogic; all four callbacks are empty, so loading,
	 * opening, closing or failing changes nothing on this screen.
	 */
	private AdListener _inter_ad_listener;
	/**
	 * Reused by the navigation task, which sets its target class just before starting it.
	 */
	private Intent navigationIntent = new Intent();
	/**
	 * Reassigned at each highlight step in onStart, including the final navigation task, so after
	 * onStart it refers to that navigation task.
	 */
	private TimerTask highlightTask;
	/**
	 * Also reassigned at each step; after onStart it holds the task that clears textview4 at 55850
	 * ms.
	 */
	private TimerTask unhighlightTask;
	
	/**
	 * Created in onStart and released in onStop; a released player cannot be restarted, so onStart
	 * builds a fresh one.
	 */
	private MediaPlayer mediaPlayer;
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
	
	/**
	 * Built and loaded in initializeLogic, shown from onBackPressed.
	 */
	private InterstitialAd inter;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be set before initialize, because findViewById only finds views in the
		// content set here; initializeLogic then depends on the bound fields.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.on20);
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
		
		// Created here so it exists before initializeLogic attaches it to the interstitial.
		_inter_ad_listener = new AdListener() {
			@Override
			public void onAdClosed() {
			}
			
			@Override
			public void onAdFailedToLoad(int _errorCode) {
			}
			
			@Override
			public void onAdLoaded() {
			}
			
			@Override
			public void onAdOpened() {
			}
		};
	}
	
	private void initializeLogic() {
		// The eight values are four (x, y) corner pairs, so every corner of both the outer and
		// inner outline is rounded by 90 pixels.
		float[] radii = new float[] { 90, 90, 90, 90, 90, 90, 90, 90 };
		// The inset RectF of 8 on each side makes the shape paint only the band between the outer
		// and inner outlines, giving an 8-pixel rounded frame instead of a filled block.
		RoundRectShape rr = new RoundRectShape(radii, new RectF(8, 8, 8, 8), radii);
		// SRC_IN with opaque black replaces the paint colour and keeps the shape's alpha, so the
		// frame is drawn in black.
		ShapeDrawable sd = new ShapeDrawable(rr); sd.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN); linearall.setBackground(sd);
		
		adview1.loadAd(new AdRequest.Builder().build());
		
		// The interstitial gets its listener and ad unit id before loadAd, so the request carries
		// both.
		inter = new InterstitialAd(getApplicationContext());
		
		inter.setAdListener(_inter_ad_listener);
		
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		inter.loadAd(new AdRequest.Builder().build());
		
		// Each string joins three parts with newlines: a verse line, a numbered transliteration
		// and a numbered translation; the four views hold numbers 77 to 80 in order.
		textview1.setText("\u0623\u064e\u0648\u064e\u0644\u064e\u0645\u0652 \u064a\u064e\u0631\u064e \u0627\u0644\u0652\u0625\u0650\u0646\u0652\u0633\u064e\u0627\u0646\u064f \u0623\u064e\u0646\u0651\u064e\u0627 \u062e\u064e\u0644\u064e\u0642\u0652\u0646\u064e\u0627\u0647\u064f \u0645\u0650\u0646\u0652 \u0646\u064f\u0637\u0652\u0641\u064e\u0629\u064d \u0641\u064e\u0625\u0650\u0630\u064e\u0627 \u0647\u064f\u0648\u064e \u062e\u064e\u0635\u0650\u064a\u0645\u064c \u0645\u064f\u0628\u0650\u064a\u0646\u064c \ufd3f\u0667\u0667\ufd3e\n" +"77. Awalam yara alinsanu anna khalaqnahu min nutfatin faitha huwa khaseemun mubeenun\n" +"77. \u0627\u06cc\u0627 \u0627\u0646\u0633\u0627\u0646 \u0646\u0647 \u062f\u064a \u0643\u062a\u0644\u064a \u0686\u06d0 \u0628\u06d0\u0634\u0643\u0647 \u0645\u0648\u0646\u0696 \u062f\u063a\u0647 (\u0627\u0646\u0633\u0627\u0646) \u0644\u0647 \u0646\u0637\u0641\u06d0 (\u06cc\u0648 \u0685\u0627\u0685\u0643\u06d0 \u0627\u0648\u0628\u0648) \u0646\u0647 \u067e\u06cc\u062f\u0627 \u0643\u0693\u0649 \u062f\u0649\u060c \u0646\u0648 \u0646\u0627\u0685\u0627\u067e\u0647 \u062f\u0649 \u069a\u0643\u0627\u0631\u0647 \u0633\u062e\u062a \u062c\u06ab\u0693\u0647 \u0643\u0648\u0648\u0646\u0643\u0649 \u062f\u0649");
		textview2.setText("\u0648\u064e\u0636\u064e\u0631\u064e\u0628\u064e \u0644\u064e\u0646\u064e\u0627 \u0645\u064e\u062b\u064e\u0644\u064b\u0627 \u0648\u064e\u0646\u064e\u0633\u0650\u064a\u064e \u062e\u064e\u0644\u0652\u0642\u064e\u0647\u064f \u06d6 \u0642\u064e\u0627\u0644\u064e \u0645\u064e\u0646\u0652 \u064a\u064f\u062d\u0652\u064a\u0650\u064a \u0627\u0644\u0652\u0639\u0650\u0638\u064e\u0627\u0645\u064e \u0648\u064e\u0647\u0650\u064a\u064e \u0631\u064e\u0645\u0650\u064a\u0645\u064c \ufd3f\u0667\u0668\ufd3e\n" +"78. Wadaraba lana mathalan wanasiya khalqahu qala man yuhyee alAAithama wahiya rameemun\n" +"78. \u0627\u0648 \u062f\u0649 \u0632\u0645\u0648\u0646\u0696 \u0644\u067e\u0627\u0631\u0647 \u0645\u062b\u0627\u0644 \u0628\u06cc\u0627\u0646\u0648\u064a \u0627\u0648 \u062e\u067e\u0644 \u067e\u06cc\u062f\u0627\u06cc\u069a\u062a \u064a\u06d0 \u0647\u06d0\u0631 \u0643\u0693\u0649 \u062f\u0649\u060c \u0648\u0627\u064a\u064a: \u062f\u063a\u0647 \u0647\u0689\u0648\u0643\u064a \u0628\u0647 \u0685\u0648\u0643 \u0631\u0627\u0698\u0648\u0646\u062f\u064a \u0643\u0648\u064a\u060c \u067e\u0647 \u062f\u0627\u0633\u06d0 \u062d\u0627\u0644 \u0643\u06d0 \u0686\u06d0 \u0647\u063a\u0647 \u0648\u0631\u0627\u0633\u062a\u0647 \u0648\u064a");
		textview3.setText("\u0642\u064f\u0644\u0652 \u064a\u064f\u062d\u0652\u064a\u0650\u064a\u0647\u064e\u0627 \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u0623\u064e\u0646\u0652\u0634\u064e\u0623\u064e\u0647\u064e\u0627 \u0623\u064e\u0648\u0651\u064e\u0644\u064e \u0645\u064e\u0631\u0651\u064e\u0629\u064d \u06d6 \u0648\u064e\u0647\u064f\u0648\u064e \u0628\u0650\u0643\u064f\u0644\u0651\u0650 \u062e\u064e\u0644\u0652\u0642\u064d \u0639\u064e\u0644\u0650\u064a\u0645\u064c \ufd3f\u0667\u0669\ufd3e\n" +"79. Qul yuhyeeha allathee anshaaha awwala marratin wahuwa bikulli khalqin AAaleemun\n" +"79. \u062a\u0647 (\u062f\u0648\u0649 \u062a\u0647) \u0648\u0648\u0627\u06cc\u0647: \u062f\u0627 \u0628\u0647 \u0647\u063a\u0647 \u0630\u0627\u062a \u0631\u0627\u0698\u0648\u0646\u062f\u064a \u0643\u0648\u064a \u0686\u06d0 \u062f\u0627 \u064a\u06d0 \u0627\u0648\u0644 \u0681\u0644\u06d0 \u067e\u06cc\u062f\u0627 \u0643\u0693\u064a \u062f\u064a\u060c \u0627\u0648 \u0647\u063a\u0647 \u067e\u0647 \u062e\u067e\u0644 \u0645\u062e\u0644\u0648\u0642 \u0628\u0627\u0646\u062f\u06d0 \u069a\u0647 \u0639\u0627\u0644\u0645 \u062f\u0649");
		textview4.setText("\u0627\u0644\u0651\u064e\u0630\u0650\u064a \u062c\u064e\u0639\u064e\u0644\u064e \u0644\u064e\u0643\u064f\u0645\u0652 \u0645\u0650\u0646\u064e \u0627\u0644\u0634\u0651\u064e\u062c\u064e\u0631\u0650 \u0627\u0644\u0652\u0623\u064e\u062e\u0652\u0636\u064e\u0631\u0650 \u0646\u064e\u0627\u0631\u064b\u0627 \u0641\u064e\u0625\u0650\u0630\u064e\u0627 \u0623\u064e\u0646\u0652\u062a\u064f\u0645\u0652 \u0645\u0650\u0646\u0652\u0647\u064f \u062a\u064f\u0648\u0642\u0650\u062f\u064f\u0648\u0646\u064e \ufd3f\u0668\u0660\ufd3e\n" +"80. Allathee jaAAala lakum mina alshshajari alakhdari naran faitha antum minhu tooqidoona\n" +"80. \u0647\u063a\u0647 \u0630\u0627\u062a \u0686\u06d0 \u062a\u0627\u0633\u0648 \u0644\u067e\u0627\u0631\u0647 \u064a\u06d0 \u0644\u0647 \u0634\u0646\u06d0 \u0648\u0646\u06d0 \u0646\u0647 \u0627\u0648\u0631 \u067e\u06cc\u062f\u0627 \u0643\u0693\u0649 \u062f\u0649\u060c \u0646\u0648 \u0646\u0627\u0685\u0627\u067e\u0647 \u062a\u0627\u0633\u0648 \u0644\u0647 \u062f\u063a\u06d0 (\u0634\u0646\u06d0 \u0648\u0646\u06d0) \u0646\u0647 \u0627\u0648\u0631 \u0628\u0644\u0648\u0626");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		
		
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Pausing, clearing looping and releasing frees the native player; finish then closes the
		// screen once it is no longer visible.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// MediaPlayer.create returns an already prepared player, so start below needs no prepare
		// call.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o77_80); 
		// Each view loads the asset font on its own and draws it bold.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD); 
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD); 
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD); 
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);  
		mediaPlayer.setLooping(true);
		// Playback starts right before the first task is queued, so the delays below match points
		// in the clip only if playback begins without lag.
		mediaPlayer.start(); highlightTask = new TimerTask() {
			@Override
			public void run() {
				// TimerTask.run executes on the timer's thread, and views may only be changed on
				// the UI thread, so every change goes through runOnUiThread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {						textview1.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		// A 1 ms delay highlights the first block almost at once.
		_timer.schedule(highlightTask, 1);unhighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {						textview1.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		// Each highlight is cleared 150 ms before the next one starts: textview1 spans 1 to 14850
		// ms, textview2 15000 to 26850, textview3 27000 to 40850 and textview4 41000 to 55850.
		_timer.schedule(unhighlightTask, 14850);highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {						textview2.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		_timer.schedule(highlightTask, 15000);unhighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {						textview2.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		_timer.schedule(unhighlightTask, 26850);highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {						textview3.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		_timer.schedule(highlightTask, 27000);unhighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {						textview3.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		_timer.schedule(unhighlightTask, 40850);highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {						textview4.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		_timer.schedule(highlightTask, 41000);unhighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {						textview4.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		_timer.schedule(unhighlightTask, 55850);highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {						navigationIntent.setClass(getApplicationContext(), On21Activity.class);
						startActivity(navigationIntent);
						finish();
					}
				});
			}
		};
		// Fires 150 ms after the last highlight clears; because the clip loops, audio keeps
		// playing until onPause or onStop runs.
		_timer.schedule(highlightTask, 56000);
	}
	
	@Override
	public void onBackPressed() {
		// super is not called; this cancels the two tasks the fields point to, shows the
		// interstitial and then finishes.
		highlightTask.cancel();unhighlightTask.cancel(); inter.show(); finish(); 
	}
	@Override
	public void onPause() {
		super.onPause();
		// Cancelling the Timer itself discards every queued task, not only those the two fields
		// reference, so no highlight or navigation runs after the screen loses focus.
		highlightTask.cancel();unhighlightTask.cancel(); _timer.cancel(); finish(); 
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows the text as a short toast on the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills [x, y] relative to the window; index 0 is x.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Index 1 of the same array is the y coordinate.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// nextInt(max - min + 1) gives 0 to max - min, shifted up by min; for min 3 and max 5,
		// nextInt(3) gives 0 to 2, so the result is 3, 4 or 5. If max is below min the bound is
		// not positive and nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min; }
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold positions whose value is false, so only entries with valueAt
		// true are kept, and each position is added as a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the display density; 16 at density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics()); }
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Full display width in pixels, taken from the resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels; }
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Full display height in pixels, from the same metrics.
		return getResources().getDisplayMetrics().heightPixels; }
	
}
