/*
 * Shows four text views inside a black rounded frame, plays a looping audio clip, and steps a
 * light highlight down the text views on a fixed schedule before handing off to On6Activity.
 * onCreate inflates the layout, binds the views and loads a banner and an interstitial ad. onStart
 * creates the player, applies the asset font and queues timed tasks on one shared Timer. Each task
 * posts its view change to the UI thread, and the last one starts the next activity and finishes
 * this one. onPause, onStop and onBackPressed each end the activity, and onStop also releases the
 * player.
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

public class On5Activity extends Activity {
	
	/**
	 * Single Timer thread shared by every highlight, clear and hand-off task queued in onStart;
	 * onPause cancels it, which drops every task still pending.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Created in onStart and released in onStop, so it is usable only between those two calls.
	 */
	private MediaPlayer audioPlayer;
	/**
	 * Reused by the final timer task to target On6Activity.
	 */
	private Intent nextIntent= new Intent();
	/**
	 * Interstitial loaded in initializeLogic and shown only from onBackPressed.
	 */
	private InterstitialAd inter;
	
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
	 * Every callback is empty, so the interstitial's load results and open or close events trigger
	 * nothing.
	 */
	private AdListener _inter_ad_listener;
	
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize looks up views by id, and initializeLogic
		// depends on the fields initialize fills.
		setContentView(R.layout.on5);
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
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		// Outer and inner radii are 90 px per corner (eight values, an x and a y for each corner),
		// and the 8 px inset on every side leaves a ring; SRC_IN then paints the ring's opaque
		// pixels black.
		ShapeDrawable background = new ShapeDrawable(new RoundRectShape(new float[]{90,90,90,90,90,90,90,90}, new RectF(8,8,8,8), new float[]{90,90,90,90,90,90,90,90}));
		background.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(background);
		adview1.loadAd(new AdRequest.Builder().build());
		// These three views get fixed multi-line strings; textview1 is not given text here, so it
		// keeps what the layout sets.
		textview2.setText("\u0642\u064e\u0627\u0644\u064f\u0648\u0627 \u0625\u0650\u0646\u0651\u064e\u0627 \u062a\u064e\u0637\u064e\u064a\u0651\u064e\u0631\u0652\u0646\u064e\u0627 \u0628\u0650\u0643\u064f\u0645\u0652 \u06d6 \u0644\u064e\u0626\u0650\u0646\u0652 \u0644\u064e\u0645\u0652 \u062a\u064e\u0646\u0652\u062a\u064e\u0647\u064f\u0648\u0627 \u0644\u064e\u0646\u064e\u0631\u0652\u062c\u064f\u0645\u064e\u0646\u0651\u064e\u0643\u064f\u0645\u0652 \u0648\u064e\u0644\u064e\u064a\u064e\u0645\u064e\u0633\u0651\u064e\u0646\u0651\u064e\u0643\u064f\u0645\u0652 \u0645\u0650\u0646\u0651\u064e\u0627 \u0639\u064e\u0630\u064e\u0627\u0628\u064c \u0623\u064e\u0644\u0650\u064a\u0645\u064c \ufd3f\u0661\u0668\ufd3e\n18. Qaloo inna tatayyarna bikum lain lam tantahoo lanarjumannakum walayamassannakum minna AAathabun aleemun\n18. \u062f\u063a\u0648 \u062e\u0644\u0642\u0648 \u0648\u0648\u06cc\u0644: \u0628\u06d0\u0634\u0643\u0647 \u0645\u0648\u0646\u0696 \u067e\u0647 \u062a\u0627\u0633\u0648 \u0633\u0631\u0647 \u0628\u062f\u0641\u0627\u0644\u064a \u0646\u06cc\u0648\u0644\u06d0 \u062f\u0647\u060c \u0642\u0633\u0645 \u062f\u0649 \u0643\u0647 \u062a\u0627\u0633\u0648 \u0645\u0646\u0639 \u0646\u0634\u0648\u0626 (\u060c \u0646\u0648) \u0645\u0648\u0646\u0696 \u0628\u0647 \u062e\u0627\u0645\u062e\u0627 \u0636\u0631\u0648\u0631 \u062a\u0627\u0633\u0648 \u0633\u0646\u06ab\u0633\u0627\u0631 \u0643\u0693\u0648 \u0627\u0648 \u0632\u0645\u0648\u0646\u0696 \u0644\u0647 \u062c\u0627\u0646\u0628\u0647 \u0628\u0647 \u062a\u0627\u0633\u0648 \u062a\u0647 \u062e\u0627\u0645\u062e\u0627 \u0636\u0631\u0648\u0631 \u0689\u06d0\u0631 \u062f\u0631\u062f\u0648\u0648\u0646\u0643\u0649 \u0639\u0630\u0627\u0628 \u062f\u0631\u0648\u0631\u0633\u06d0\u0696\u064a");
		textview3.setText("\u0642\u064e\u0627\u0644\u064f\u0648\u0627 \u0637\u064e\u0627\u0626\u0650\u0631\u064f\u0643\u064f\u0645\u0652 \u0645\u064e\u0639\u064e\u0643\u064f\u0645\u0652 \u06da \u0623\u064e\u0626\u0650\u0646\u0652 \u0630\u064f\u0643\u0651\u0650\u0631\u0652\u062a\u064f\u0645\u0652 \u06da \u0628\u064e\u0644\u0652 \u0623\u064e\u0646\u0652\u062a\u064f\u0645\u0652 \u0642\u064e\u0648\u0652\u0645\u064c \u0645\u064f\u0633\u0652\u0631\u0650\u0641\u064f\u0648\u0646\u064e \ufd3f\u0661\u0669\ufd3e\n19. Qaloo tairukum maAAakum ain thukkirtum bal antum qawmun musrifoona\n19. \u062f\u063a\u0648 (\u067e\u06d0\u063a\u0645\u0628\u0631\u0627\u0646\u0648) \u0648\u0648\u06cc\u0644: \u0633\u062a\u0627\u0633\u0648 \u0628\u062f\u0641\u0627\u0644\u064a \u0644\u0647 \u0647\u0645 \u062a\u0627\u0633\u0648 \u0633\u0631\u0647 \u062f\u0647\u060c \u0627\u06cc\u0627 \u0646\u0648 \u0643\u0647 \u062a\u0627\u0633\u0648 \u062a\u0647 \u067e\u0646\u062f \u062f\u0631\u0643\u0693\u0649 \u0634\u064a (\u0646\u0648 \u062a\u0627\u0633\u0648 \u062f\u063a\u0647 \u062a\u0647 \u0628\u062f\u0641\u0627\u0644\u064a \u0648\u0627\u06cc\u0626\u061f) \u0628\u0644\u0643\u06d0 \u062a\u0627\u0633\u0648 \u0644\u0647 \u062d\u062f\u0647 \u062a\u06d0\u0631\u06d0\u062f\u0648\u0646\u0643\u0649 \u0642\u0648\u0645 \u06cc\u0626");
		textview4.setText("\u0648\u064e\u062c\u064e\u0627\u0621\u064e \u0645\u0650\u0646\u0652 \u0623\u064e\u0642\u0652\u0635\u064e\u0649 \u0627\u0644\u0652\u0645\u064e\u062f\u0650\u064a\u0646\u064e\u0629\u0650 \u0631\u064e\u062c\u064f\u0644\u064c \u064a\u064e\u0633\u0652\u0639\u064e\u0649\u0670 \u0642\u064e\u0627\u0644\u064e \u064a\u064e\u0627 \u0642\u064e\u0648\u0652\u0645\u0650 \u0627\u062a\u0651\u064e\u0628\u0650\u0639\u064f\u0648\u0627 \u0627\u0644\u0652\u0645\u064f\u0631\u0652\u0633\u064e\u0644\u0650\u064a\u0646\u064e \ufd3f\u0662\u0660\ufd3e\n20. Wajaa min aqsa almadeenati rajulun yasAAa qala ya qawmi ittabiAAoo almursaleena\n20. \u0627\u0648 \u062f \u069a\u0627\u0631 \u062a\u0631 \u067c\u0648\u0644\u0648 \u0644\u0631\u06d0 \u062c\u0627\u0646\u0628 \u0646\u0647 \u06cc\u0648 \u0633\u0693\u0649 \u0631\u0627\u063a\u0649\u060c \u0686\u06d0 \u0645\u0646\u0689\u06d0 \u064a\u06d0 \u0648\u0647\u0644\u06d0\u060c \u0648\u064a\u06d0 \u0648\u064a\u0644: \u0627\u0649 \u0632\u0645\u0627 \u0642\u0648\u0645\u0647! \u062a\u0627\u0633\u0648 \u062f \u0631\u0633\u0648\u0644\u0627\u0646\u0648 \u067e\u06cc\u0631\u0648\u064a \u0648\u0643\u0693\u0626");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only delegates; nothing in this activity is started for a result.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	@Override
	public  void onStop(){
		super.onStop();
		// The player is paused and released; onStart creates a new one.
		audioPlayer.pause();
		audioPlayer.setLooping(false);
		audioPlayer.release();
		// Finishing here means leaving the screen removes this activity from the back stack
		// instead of keeping it for later.
		finish();
	}
	
	@Override
	public  void onStart(){
		super.onStart();
		// A new player is built from the raw clip on every start; the previous one was released in
		// onStop.
		audioPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o17_20);
		// The same asset font is loaded separately for each of the four views and applied bold.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Looping restarts the clip at its end until onStop, although the hand-off task below
		// leaves the screen at 57100 ms.
		audioPlayer.setLooping(true);
		audioPlayer.start();
		// Each pair of tasks marks one view with the 0xFFE6EE9C background and later clears it to
		// transparent; the field is overwritten by every new task, so after this method it holds
		// only the last one assigned.
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				// Timer tasks run on the Timer's background thread and views may be changed only
				// on the UI thread, so each change is posted there.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview1.setBackgroundColor(0xFFE6EE9C);
					}
				});
				
			}
		};
		// Delays count from this schedule call, not from the player's position; textview1 is
		// marked after 1 ms.
		_timer.schedule(highlightTask, 1);
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview1.setBackgroundColor(0x0);
					}
				});
			}
		};
		_timer.schedule(clearHighlightTask, 7850);
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview2.setBackgroundColor(0xFFE6EE9C);
					}
				});
				
			}
		};
		// textview2 stays marked from 8000 to 26500 ms, 18.5 seconds; the 150 ms gap after the
		// 7850 ms clear keeps two views from being marked at once.
		_timer.schedule(highlightTask, 8000);
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview2.setBackgroundColor(0x0);
					}
				});
			}
		};
		_timer.schedule(clearHighlightTask, 26500);
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview3.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		// The gap after the 26500 ms clear is 1500 ms, during which no view is marked.
		_timer.schedule(highlightTask, 28000);
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview3.setBackgroundColor(0x0);
					}
				});
			}
		};
		_timer.schedule(clearHighlightTask, 43850);
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview4.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		_timer.schedule(highlightTask, 44000);
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview4.setBackgroundColor(0x0);
					}
				});
			}
		};
		_timer.schedule(clearHighlightTask, 57080);
		// This last task reuses the highlightTask field, so onBackPressed and onPause cancel this
		// hand-off rather than any highlight.
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Change the current activity  to the next one
						nextIntent.setClass(getApplicationContext() , On6Activity.class);
					    startActivity(nextIntent);			
						// Close the current
						finish();
					}
				});
			}
		};
		// Fires 20 ms after textview4 is cleared at 57080 ms.
		_timer.schedule(highlightTask, 57100);
	}
	@Override
	public void onBackPressed() {
		
		// Only the two tasks these fields last hold are cancelled; the other queued tasks stay on
		// _timer until onPause cancels it.
		highlightTask.cancel();
		clearHighlightTask.cancel();
		// Shows the interstitial requested in initializeLogic, then closes this screen.
		inter.show();
		finish();
	}
	@Override
	public  void onPause(){
		super.onPause();
		highlightTask.cancel();
		clearHighlightTask.cancel();
		// Cancelling the Timer drops every pending task, including those the fields no longer
		// reference, and a cancelled Timer accepts no further schedule calls.
		_timer.cancel();
		finish();
	}
	
	/**
	 * Reassigned for each task in onStart; onBackPressed and onPause cancel only the tasks these
	 * slots hold at that moment.
	 */
	private TimerTask highlightTask;
	private TimerTask clearHighlightTask;
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen; index 0 is x and index 1 is y.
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
		// Inclusive on both ends: with _min 3 and _max 5, nextInt(3) yields 0 to 2, giving 3 to 5;
		// if _max is below _min the bound is zero or negative and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array may hold entries whose value is false, so only positions whose value is
		// true are copied, each key converted to a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++)
		{
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels; on a display with density 2.0, an input
		// of 16 becomes 32.0.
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
