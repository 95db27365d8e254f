/*
 * Shows four text rows in a rounded black frame, plays a looping clip, and highlights each row in
 * turn in time with the audio before opening On15Activity. onCreate binds the views, draws the
 * frame, starts both ads loading and sets text on one row. onStart builds the player and queues
 * colour-on and colour-off tasks on one shared Timer, each posted to the UI thread. The two
 * TimerTask fields are reused at every step, so afterwards they hold only the hand-off and row 4's
 * clear. Leaving the screen by pause, stop or back always calls finish().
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

public class On14Activity extends Activity {
	
	/**
	 * Runs all queued steps on its own thread in order of delay; once onPause cancels it, it
	 * cannot schedule again.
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
	
	/**
	 * Used only by the last timed task to open On15Activity.
	 */
	private Intent nextIntent = new Intent();
	private InterstitialAd inter;
	private AdListener _inter_ad_listener;
	
	/**
	 * Created in onStart and released in onStop, so it is null before the first onStart.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Each field points only at its latest task; tasks that were replaced stay in the timer's
	 * queue.
	 */
	private TimerTask highlightTask;
	private TimerTask clearHighlightTask;
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.on14);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * The findViewById lookups depend on setContentView having run first in onCreate. Every
	 * interstitial callback is empty, so ad events change nothing here.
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
			public void onAdFailedToLoad(int _errorCode) {
				
			}
			
			@Override
			public void onAdLoaded() {
				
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
		// All eight radii are 90, an x and a y value for each corner. The 8-pixel inset with
		// matching inner radii hollows the shape, so only an 8-pixel rounded border is drawn.
		float radius = 90f;
		float inset = 8f;
		float[] cornerRadii = new float[] { radius, radius, radius, radius, radius, radius, radius,
		radius };
		RoundRectShape roundRectShape = new RoundRectShape(cornerRadii, new RectF(inset, inset,
		inset, inset), cornerRadii);
		ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
		// With SRC_IN, the filter's opaque colour replaces the shape's colour wherever the shape
		// is drawn, which makes the border black.
		shapeDrawable.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(shapeDrawable);
		adview1.loadAd(new AdRequest.Builder().build());
		// Only textview2 receives text in this method; the string has three newline-separated
		// parts.
		textview2.setText("\u0641\u064e\u0627\u0644\u0652\u064a\u064e\u0648\u0652\u0645\u064e \u0644\u064e\u0627 \u062a\u064f\u0638\u0652\u0644\u064e\u0645\u064f \u0646\u064e\u0641\u0652\u0633\u064c \u0634\u064e\u064a\u0652\u0626\u064b\u0627 \u0648\u064e\u0644\u064e\u0627 \u062a\u064f\u062c\u0652\u0632\u064e\u0648\u0652\u0646\u064e \u0625\u0650\u0644\u0651\u064e\u0627 \u0645\u064e\u0627 \u0643\u064f\u0646\u0652\u062a\u064f\u0645\u0652 \u062a\u064e\u0639\u0652\u0645\u064e\u0644\u064f\u0648\u0646\u064e \ufd3f\u0665\u0664\ufd3e\n54. Faalyawma la tuthlamu nafsun shayan wala tujzawna illa ma kuntum taAAmaloona\n54. \u0646\u0648 \u0646\u0646 \u0648\u0631\u0681 \u0628\u0647 \u067e\u0647 \u0647\u06d0\u0685 \u06cc\u0648 \u0646\u0641\u0633 \u0628\u0627\u0646\u062f\u06d0 \u0647\u06d0\u0685 \u0634\u0649 \u0638\u0644\u0645 \u0648\u0646\u0647 \u0643\u0693\u0649 \u0634\u064a \u0627\u0648 \u062a\u0627\u0633\u0648 \u062a\u0647 \u0628\u0647 \u0628\u062f\u0644\u0647 \u0646\u0647 \u062f\u0631\u0643\u0648\u0644\u0649 \u0643\u06d0\u0696\u064a \u0645\u06ab\u0631 \u0647\u063a\u0647 \u0686\u06d0 \u062a\u0627\u0633\u0648 \u0685\u0647 \u0639\u0645\u0644 \u0643\u0627\u0648\u0647");
		// The interstitial is only loaded here; it is shown from onBackPressed.
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	@Override
	public void onStop() {
		super.onStop();
		// Releasing frees the player for good, so onStart must create a fresh one.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		finish();
	}
	@Override
	public void onStart() {
		super.onStart();
		// create() hands back a prepared player, which lets start() be called directly below.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o53_56);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Looping restarts the clip when it ends, and playback lasts until onStop.
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		// This body runs on the Timer thread. The view change is posted with runOnUiThread because
		// Android views may only be changed on the UI thread.
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() { textview1.setBackgroundColor(0xFFE6EE9C); }
				});
			}
		};
		// Schedule in milliseconds: row 1 is lit from 1 to 13850, row 2 from 14000 to 28850, row 3
		// from 29000 to 40550 and row 4 from 40700 to 51000. Each clear comes 150 ms before the
		// next row lights.
		_timer.schedule(highlightTask, 1);
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() { textview1.setBackgroundColor(Color.TRANSPARENT); }
				});
			}
		};
		_timer.schedule(clearHighlightTask, 13850);
		
		// Replacing the field's value leaves the already queued task in place.
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() { textview2.setBackgroundColor(0xFFE6EE9C); }
				});
			}
		};
		_timer.schedule(highlightTask, 14000);
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() { textview2.setBackgroundColor(Color.TRANSPARENT); }
				});
			}
		};
		_timer.schedule(clearHighlightTask, 28850);
		
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() { textview3.setBackgroundColor(0xFFE6EE9C); }
				});
			}
		};
		_timer.schedule(highlightTask, 29000);
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() { textview3.setBackgroundColor(Color.TRANSPARENT); }
				});
			}
		};
		_timer.schedule(clearHighlightTask, 40550);
		
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() { textview4.setBackgroundColor(0xFFE6EE9C); }
				});
			}
		};
		_timer.schedule(highlightTask, 40700);
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() { textview4.setBackgroundColor(Color.TRANSPARENT); }
				});
			}
		};
		_timer.schedule(clearHighlightTask, 51000);
		// Reusing highlightTask for the hand-off means this is the task the field-based cancels in
		// onBackPressed and onPause reach.
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						nextIntent.setClass(getApplicationContext(), On15Activity.class);
						startActivity(nextIntent);
						finish();
					}
				});
			}
		};
		// 51140 is 140 ms after row 4 clears at 51000, so the highlight is off before the next
		// screen opens.
		_timer.schedule(highlightTask, 51140);
	}
	@Override
	 public void onBackPressed()
	  {
	   // Only the hand-off and row 4's clear are cancelled here; the remaining queued steps go
	   // when onPause cancels the timer during finishing.
	   highlightTask.cancel();
	   clearHighlightTask.cancel();
	   // super.onBackPressed is skipped; finish() below closes the screen once the interstitial is
	   // asked to show.
	   inter.show();
	   finish();
	  }
	@Override
	public void onPause()
	{
	   super.onPause();
	   // Cancelling the hand-off prevents the automatic move to On15Activity, and _timer.cancel()
	   // then clears every step still queued.
	   highlightTask.cancel();
	   clearHighlightTask.cancel();
	   _timer.cancel();
	   finish();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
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
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Multiplies by the screen density: at 3.0, an input of 10 becomes 30.0 pixels.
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
