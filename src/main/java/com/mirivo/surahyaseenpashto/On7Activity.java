/*
 * Shows a page of four text rows inside a rounded black frame with a banner ad, plays a looping
 * recitation clip, tints each row in turn on a fixed millisecond timetable, and then moves on to
 * On8Activity. onCreate binds the views and sets up the frame, the ads and the text of row 4.
 * onStart starts the audio and queues every highlight, clear and navigation task on one shared
 * Timer. Those tasks run on the Timer thread and pass each view change to the UI thread with
 * runOnUiThread. Pause, stop and back each finish the activity, so a later visit starts the
 * timetable again in a new instance.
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

public class On7Activity extends Activity {
	
	/**
	 * One Timer runs every task queued in onStart, on a single background thread and in delay
	 * order. After onPause cancels it, java.util.Timer rejects any further schedule calls.
	 */
	private Timer _timer = new Timer();
	/**
	 * Reassigned for every highlight step and last for the navigation step, so once onStart
	 * returns it refers to the task that opens On8Activity.
	 */
	private TimerTask highlightTask;
	/**
	 * Reassigned for each clear step; after onStart it holds the task that clears textview4.
	 */
	private TimerTask clearTask;
	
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
	 * Reused by the final timer task, which sets only its target class before starting it.
	 */
	private Intent nextIntent = new Intent();
	private InterstitialAd inter;
	private AdListener _inter_ad_listener;
	private MediaPlayer mediaPlayer;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// initialize looks views up in this layout, and initializeLogic uses those views, so this
		// order has to stay.
		setContentView(R.layout.on7);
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
		
		// Every callback is empty, so loading, failing, opening or closing the interstitial
		// changes nothing on this page.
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
		// Requested when the page is created; onBackPressed is the only place that shows it.
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		// Outer and inner radii are 90 px at every corner and the inset is 8 px on each side, so
		// the shape is a hollow rounded frame 8 px thick, not a filled panel.
		ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[] {90, 90, 90, 90, 90, 90, 90, 90}, new RectF(8, 8, 8, 8), new float[] {90, 90, 90, 90, 90, 90, 90, 90}));
		// SRC_IN keeps the shape's coverage and replaces its colour, so the frame draws in opaque
		// black.
		shapeDrawable.setColorFilter(Color.parseColor("#ff000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(shapeDrawable);
		adview1.loadAd(new AdRequest.Builder().build());
		// Only textview4 gets its text in code; the string has two \n breaks, giving three lines.
		// The other rows keep the text they already have.
		textview4.setText("\u06de \u0648\u064e\u0645\u064e\u0627 \u0623\u064e\u0646\u0652\u0632\u064e\u0644\u0652\u0646\u064e\u0627 \u0639\u064e\u0644\u064e\u0649\u0670 \u0642\u064e\u0648\u0652\u0645\u0650\u0647\u0650 \u0645\u0650\u0646\u0652 \u0628\u064e\u0639\u0652\u062f\u0650\u0647\u0650 \u0645\u0650\u0646\u0652 \u062c\u064f\u0646\u0652\u062f\u064d \u0645\u0650\u0646\u064e \u0627\u0644\u0633\u0651\u064e\u0645\u064e\u0627\u0621\u0650 \u0648\u064e\u0645\u064e\u0627 \u0643\u064f\u0646\u0651\u064e\u0627 \u0645\u064f\u0646\u0652\u0632\u0650\u0644\u0650\u064a\u0646\u064e \ufd3f\u0662\u0668\ufd3e\n28. Wama anzalna AAala qawmihi min baAAdihi min jundin mina alssamai wama kunna munzileena\n28. \u0627\u0648 \u0645\u0648\u0646\u0696 \u0644\u0647 \u0647\u063a\u0647 \u0646\u0647 \u0648\u0631\u0648\u0633\u062a\u0647 \u062f \u062f\u0647 \u067e\u0647 \u0642\u0648\u0645 \u0628\u0627\u0646\u062f\u06d0 \u0644\u0647 \u0627\u0633\u0645\u0627\u0646 \u0646\u0647 \u0647\u06d0\u0685 \u0644\u069a\u0643\u0631 \u0631\u0627\u0643\u0648\u0632 \u0646\u0647 \u0643\u0693 \u0627\u0648 \u0646\u0647 \u0645\u0648\u0646\u0696 \u0646\u0627\u0632\u0644\u0648\u0648\u0646\u0643\u064a \u0648\u0648");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// A new player is built on each onStart because onStop releases the old one; create
		// returns it already prepared, so start can follow directly.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o25_28);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// With looping on, the clip never ends by itself. The timetable below follows elapsed time
		// from scheduling, not the player's position.
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		// Highlight each verse in turn along with the recitation, then open the next page.
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview1.setBackgroundColor(0xffe6ee9c);
					}
				});
			}
		};
		// Delays are in ms from this onStart: row 1 from 1 to 9850, row 2 from 10000 to 19850, row
		// 3 from 20000 to 27850, row 4 from 28000 to 47850, and the next page at 47900.
		_timer.schedule(highlightTask, 1);
		
		clearTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview1.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		// Each clear fires 150 ms before the next row is tinted, so two rows are never highlighted
		// at once.
		_timer.schedule(clearTask, 9850);
		
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview2.setBackgroundColor(0xffe6ee9c);
					}
				});
			}
		};
		_timer.schedule(highlightTask, 10000);
		
		clearTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview2.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		_timer.schedule(clearTask, 19850);
		
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview3.setBackgroundColor(0xffe6ee9c);
					}
				});
			}
		};
		_timer.schedule(highlightTask, 20000);
		
		clearTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview3.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		_timer.schedule(clearTask, 27850);
		
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview4.setBackgroundColor(0xffe6ee9c);
					}
				});
			}
		};
		// Row 4 stays tinted for 47850 − 28000 = 19850 ms, about twice as long as each earlier
		// row.
		_timer.schedule(highlightTask, 28000);
		
		clearTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview4.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		_timer.schedule(clearTask, 47850);
		
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Calling finish right after startActivity takes this page off the back
						// stack.
						nextIntent.setClass(getApplicationContext(), On8Activity.class);
						startActivity(nextIntent);
						finish();
					}
				});
			}
		};
		// Fires 50 ms after the last clear, so row 4 is already transparent when the next page
		// opens.
		_timer.schedule(highlightTask, 47900);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		
		// After release this player cannot be reused, which is why onStart always creates a fresh
		// one.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		finish();
	}
	
	@Override
	public void onBackPressed() {
		// By now these fields hold only the navigation task and the row 4 clear, so those two are
		// cancelled. super is not called; finish closes the page after the interstitial is shown.
		highlightTask.cancel();
		clearTask.cancel();
		inter.show();
		finish();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		highlightTask.cancel();
		clearTask.cancel();
		// Timer.cancel drops every task still queued, including earlier highlight and clear steps,
		// and then the page finishes.
		_timer.cancel();
		finish();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow puts x in index 0 and y in index 1, relative to the window.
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
		// Inclusive range: for 3 and 5, nextInt(3) gives 0 to 2, and adding 3 gives 3 to 5. If
		// _max is below _min the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Positions whose flag is false are skipped; the rest are added as doubles in the
			// sparse array's ascending key order.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Scales by the screen density, so 16 dp at a density of 2.0 gives 32.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
