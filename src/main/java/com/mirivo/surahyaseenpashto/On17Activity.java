/*
 * Plays one looping recitation clip while stepping a highlight through four text views, then moves
 * on to On18Activity. onStart creates the player and queues every highlight, clear and navigation
 * step on one shared Timer, with fixed millisecond delays counted from that call. initializeLogic
 * draws a black rounded frame around the content, fills three of the text views and loads a banner
 * ad and an interstitial ad. Leaving by back, pause or stop cancels the pending steps, releases
 * the player and finishes the activity, so the sequence never resumes partway.
 */
package com.mirivo.surahyaseenpashto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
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

public class On17Activity extends Activity {
	
	/**
	 * One background thread runs every scheduled step in order of delay; once onPause cancels it,
	 * it accepts no further tasks.
	 */
	private Timer _timer = new Timer();
	/**
	 * Reassigned for each step, because a TimerTask can be scheduled only once; after onStart it
	 * refers only to the clear step for textview4.
	 */
	private TimerTask clearTask;
	
	/**
	 * Reused by the last timed step to open the next screen.
	 */
	private Intent intent = new Intent();
	
	/**
	 * Like clearTask, this is overwritten for each step; after onStart it holds the task that
	 * opens On18Activity.
	 */
	private TimerTask highlightTask;
	/**
	 * Created in onStart and released in onStop, so it exists only between those two calls.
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
	private InterstitialAd inter;
	private AdListener _inter_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.on17);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Must run after setContentView, otherwise findViewById has no layout to search and returns
	 * null.
	 */
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = findViewById(R.id.vscroll1);
		linearall = findViewById(R.id.linearall);
		line1 = findViewById(R.id.line1);
		textview1 = findViewById(R.id.textview1);
		line2 = findViewById(R.id.line2);
		textview2 = findViewById(R.id.textview2);
		line3 = findViewById(R.id.line3);
		textview3 = findViewById(R.id.textview3);
		line4 = findViewById(R.id.line4);
		textview4 = findViewById(R.id.textview4);
		line5 = findViewById(R.id.line5);
		linearad = findViewById(R.id.linearad);
		adview1 = findViewById(R.id.adview1);
		
		// Every callback is empty, so loading, failing, opening and closing the interstitial
		// change nothing on this screen.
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
		// The eight values are x and y radii for each of the four corners, giving a 90-pixel
		// rounding on every corner.
		float [] radii = new float[] {90, 90, 90, 90, 90, 90, 90, 90};
// The 8-pixel inset on each side, with the same inner radii, cuts a rounded hole out of the shape,
// leaving an 8-pixel ring that acts as a border.
RoundRectShape rr = new RoundRectShape(radii, new RectF(8, 8, 8, 8), radii);
android.graphics.drawable.ShapeDrawable sd = new android.graphics.drawable.ShapeDrawable(rr);
// SRC_IN keeps the shape's coverage but replaces its colour, so the ring draws opaque black
// whatever the paint colour is.
sd.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
linearall.setBackground(sd);
		adview1.loadAd(new AdRequest.Builder().build());
		
		
		// Loaded here so that it may be ready by the time onBackPressed calls show.
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener); 
inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		
		// Only textview1 to textview3 receive text in this code; textview4 keeps what its layout
		// gives it.
		textview1.setText("\u0627\u0644\u0652\u064a\u064e\u0648\u0652\u0645\u064e \u0646\u064e\u062e\u0652\u062a\u0650\u0645\u064f \u0639\u064e\u0644\u064e\u0649\u0670 \u0623\u064e\u0641\u0652\u0648\u064e\u0627\u0647\u0650\u0647\u0650\u0645\u0652 \u0648\u064e\u062a\u064f\u0643\u064e\u0644\u0651\u0650\u0645\u064f\u0646\u064e\u0627 \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0647\u0650\u0645\u0652 \u0648\u064e\u062a\u064e\u0634\u0652\u0647\u064e\u062f\u064f \u0623\u064e\u0631\u0652\u062c\u064f\u0644\u064f\u0647\u064f\u0645\u0652 \u0628\u0650\u0645\u064e\u0627 \u0643\u064e\u0627\u0646\u064f\u0648\u0627 \u064a\u064e\u0643\u0652\u0633\u0650\u0628\u064f\u0648\u0646\u064e \ufd3f\u0666\u0665\ufd3e\n65. Alyawma nakhtimu AAala afwahihim watukallimuna aydeehim watashhadu arjuluhum bima kanoo yaksiboona\n65. \u0646\u0646 \u0648\u0631\u0681 \u0628\u0647 \u0645\u0648\u0646\u0696 \u062f \u062f\u0648\u0649 \u067e\u0647 \u062e\u0648\u0644\u0648 \u0645\u0647\u0631 \u0648\u0644\u06ab\u0648\u0648\u060c \u0627\u0648 \u0632\u0645\u0648\u0646\u0696 \u0633\u0631\u0647 \u0628\u0647 \u062f \u062f\u0648\u0649 \u0644\u0627\u0633\u0648\u0646\u0647 \u062e\u0628\u0631\u06d0 \u0643\u0648\u064a \u0627\u0648 \u062f \u062f\u0648\u0649 \u067e\u069a\u06d0 \u0628\u0647 \u06ab\u0648\u0627\u0647\u064a \u0643\u0648\u064a \u067e\u0647 \u0647\u063a\u0648 \u0643\u0627\u0631\u0648\u0646\u0648 \u0686\u06d0 \u062f\u0648\u0649 \u0628\u0647 \u0643\u0648\u0644");
		textview2.setText("\u0648\u064e\u0644\u064e\u0648\u0652 \u0646\u064e\u0634\u064e\u0627\u0621\u064f \u0644\u064e\u0637\u064e\u0645\u064e\u0633\u0652\u0646\u064e\u0627 \u0639\u064e\u0644\u064e\u0649\u0670 \u0623\u064e\u0639\u0652\u064a\u064f\u0646\u0650\u0647\u0650\u0645\u0652 \u0641\u064e\u0627\u0633\u0652\u062a\u064e\u0628\u064e\u0642\u064f\u0648\u0627 \u0627\u0644\u0635\u0651\u0650\u0631\u064e\u0627\u0637\u064e \u0641\u064e\u0623\u064e\u0646\u0651\u064e\u0649\u0670 \u064a\u064f\u0628\u0652\u0635\u0650\u0631\u064f\u0648\u0646\u064e \ufd3f\u0666\u0666\ufd3e\n66. Walaw nashao latamasna AAala aAAyunihim faistabaqoo alssirata faanna yubsiroona\n66. \u0627\u0648 \u0643\u0647 \u0645\u0648\u0646\u0696 \u063a\u0648\u069a\u062a\u0644\u0649 (\u0646\u0648) \u062f \u062f\u0648\u0649 \u0633\u062a\u0631\u06ab\u06d0 \u0628\u0647 \u0645\u0648 \u0645\u062d\u0648\u0647 (\u0647\u0648\u0627\u0631\u06d0) \u0643\u0693\u06d0 \u0648\u0649\u060c \u0646\u0648 \u062f\u0648\u0649 \u0628\u0647 (\u062e\u067e\u0644\u06d0 \u0645\u0639\u0644\u0648\u0645\u06d0) \u0644\u0627\u0631\u06d0 \u062a\u0647 \u0648\u0693\u0627\u0646\u062f\u06d0 \u0634\u0648\u064a \u0648\u0649\u060c \u0628\u06cc\u0627 \u0628\u0647 \u062f\u0648\u0649 \u0685\u0646\u06ab\u0647 \u0644\u06d0\u062f\u0644\u0647");
		textview3.setText("\u0648\u064e\u0644\u064e\u0648\u0652 \u0646\u064e\u0634\u064e\u0627\u0621\u064f \u0644\u064e\u0645\u064e\u0633\u064e\u062e\u0652\u0646\u064e\u0627\u0647\u064f\u0645\u0652 \u0639\u064e\u0644\u064e\u0649\u0670 \u0645\u064e\u0643\u064e\u0627\u0646\u064e\u062a\u0650\u0647\u0650\u0645\u0652 \u0641\u064e\u0645\u064e\u0627 \u0627\u0633\u0652\u062a\u064e\u0637\u064e\u0627\u0639\u064f\u0648\u0627 \u0645\u064f\u0636\u0650\u064a\u0651\u064b\u0627 \u0648\u064e\u0644\u064e\u0627 \u064a\u064e\u0631\u0652\u062c\u0650\u0639\u064f\u0648\u0646\u064e \ufd3f\u0666\u0667\ufd3e\n67. Walaw nashao lamasakhnahum AAala makanatihim fama istataAAoo mudiyyan wala yarjiAAoona\n67. \u0627\u0648 \u0643\u0647 \u0645\u0648\u0646\u0696 \u063a\u0648\u069a\u062a\u0644\u0649 (\u0646\u0648) \u062e\u0627\u0645\u062e\u0627 \u0645\u0648\u0646\u0696 \u0628\u0647 \u062f\u0648\u0649 \u067e\u0647 \u062e\u067e\u0644\u0648 \u0681\u0627\u06cc\u0648\u0646\u0648 \u0643\u06d0 \u0645\u0633\u062e \u0643\u0693\u064a \u0648\u0648\u060c \u0646\u0648 (\u0628\u06cc\u0627 \u0628\u0647) \u062f\u0648\u0649 \u0646\u0647 \u062f \u0648\u0693\u0627\u0646\u062f\u06d0 \u062a\u0644\u0644\u0648 \u0637\u0627\u0642\u062a \u0644\u0627\u0631\u0647 \u0627\u0648 \u0646\u0647 \u0628\u0647 \u0628\u06d0\u0631\u062a\u0647 \u06ab\u0631\u0681\u06d0\u062f\u0644\u0649 \u0648\u0649");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Runs after onPause has already called finish; the player is paused and released, and a
		// released player cannot be reused, so onStart always builds a new one.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Created afresh on each start because onStop releases the previous instance.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o65_68);
		// Loads the same asset font once per view and applies bold style to each.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		// Delays count in milliseconds from this call, not from the player's position: textview1
		// lit 1 to 16850, textview2 17000 to 30850, textview3 31000 to 45350, textview4 45500 to
		// 55640, each followed by a 150 ms gap before the next.
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				// Timer tasks run on the timer's own thread, and views may only be changed on the
				// UI thread, so each change is posted there.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview1.setBackgroundColor(0xFFe6ee9c);
					}
				});
			}
		};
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
		// Clears textview1 150 ms before textview2 is lit at 17000.
		_timer.schedule(clearTask, 16850);
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview2.setBackgroundColor(0xFFe6ee9c);
					}
				});
			}
		};
		_timer.schedule(highlightTask, 17000);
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
		_timer.schedule(clearTask, 30850);
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview3.setBackgroundColor(0xFFe6ee9c);
					}
				});
			}
		};
		_timer.schedule(highlightTask, 31000);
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
		_timer.schedule(clearTask, 45350);
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview4.setBackgroundColor(0xFFe6ee9c);
					}
				});
			}
		};
		_timer.schedule(highlightTask, 45500);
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
		_timer.schedule(clearTask, 55640);
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						intent.setClass(getApplicationContext(), On18Activity.class);
						startActivity(intent);
						finish();
					}
				});
			}
		};
		// Fires 60 ms after the last clear; finishing here removes this screen so back from the
		// next one does not return to it.
		_timer.schedule(highlightTask, 55700);
	}
	
	@Override
	public void onBackPressed() {
		 // Only the two tasks still held in the fields are cancelled here: textview4's clear and
		 // the jump to On18Activity.
		 highlightTask.cancel();
clearTask.cancel();
// The interstitial is shown, and this screen then finishes underneath it.
inter.show();
finish();
	
	    }
	@Override
	public void onPause() {
		super .onPause();
		 // Pause also ends the screen: the timer's cancel drops every pending step, including
		 // earlier highlights, and finish stops it being resumed.
		 highlightTask.cancel();
clearTask.cancel();
_timer.cancel();
finish();

	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow writes x into index 0 and y into index 1, relative to the window
		// rather than the screen.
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
		// Both ends are inclusive: min 3, max 5 gives nextInt(3), so 0 to 2, plus 3 yields 3 to 5;
		// max below min makes the bound zero or negative, and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list returns a null array when no choice mode is set, and the loop needs a real
		// array.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The array can hold false entries for positions that were unchecked, so only true
			// ones are collected, each key converted to a double.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Scales by screen density: 10 on a density-2.0 display returns 20.0 pixels.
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
