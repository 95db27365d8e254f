/*
 * Shows four text rows inside a rounded black frame, plays a looping audio clip, and moves a
 * highlight down the rows in time with it before opening On14Activity. onCreate binds the views,
 * draws the frame, loads the banner and interstitial ads and fills two rows with text. onStart
 * creates the player and queues timed tasks on one shared Timer; each task colours or clears a
 * row's background on the UI thread. The highlightTask and clearHighlightTask fields are
 * reassigned at every step, so after onStart they hold only the hand-off task and the last clear
 * task. onPause, onStop and onBackPressed each end with finish(), so the screen is never resumed
 * once left.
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

public class On13Activity extends Activity {
	
	/**
	 * A single background thread runs every queued task in order of delay; after cancel() in
	 * onPause the timer accepts no further tasks.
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
	 * Filled in and started by the final timed task to open On14Activity.
	 */
	private Intent nextIntent = new Intent();
	private InterstitialAd inter;
	private AdListener _inter_ad_listener;
	
	/**
	 * Null until onStart creates it; onStop releases it.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Each field keeps only the task most recently assigned to it; earlier tasks stay queued in
	 * _timer after the field moves on.
	 */
	private TimerTask highlightTask;
	private TimerTask clearHighlightTask;
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.on13);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Must run after setContentView, because every lookup reads the layout set in onCreate. The
	 * interstitial callbacks are empty, so a failed load or a closed ad has no effect on this
	 * screen.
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
		// The eight radii are an x and a y radius for each of the four corners. The RectF insets
		// the inner edge by 8 pixels on every side with the same radii, which cuts a hole and
		// leaves an 8-pixel rounded ring.
		float radius = 90f;
		float inset = 8f;
		float[] cornerRadii = new float[] { radius, radius, radius, radius, radius, radius, radius,
		radius };
		RoundRectShape roundRectShape = new RoundRectShape(cornerRadii, new RectF(inset, inset,
		inset, inset), cornerRadii);
		ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
		// SRC_IN keeps the shape's coverage but takes its colour from the opaque filter colour, so
		// the ring is drawn black.
		shapeDrawable.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(shapeDrawable);
		adview1.loadAd(new AdRequest.Builder().build());
		// The interstitial is only loaded here; only onBackPressed shows it.
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		// Each string holds three parts separated by newlines. This method gives textview2 and
		// textview3 no text.
		textview1.setText("\u0645\u064e\u0627 \u064a\u064e\u0646\u0652\u0638\u064f\u0631\u064f\u0648\u0646\u064e \u0625\u0650\u0644\u0651\u064e\u0627 \u0635\u064e\u064a\u0652\u062d\u064e\u0629\u064b \u0648\u064e\u0627\u062d\u0650\u062f\u064e\u0629\u064b \u062a\u064e\u0623\u0652\u062e\u064f\u0630\u064f\u0647\u064f\u0645\u0652 \u0648\u064e\u0647\u064f\u0645\u0652 \u064a\u064e\u062e\u0650\u0635\u0651\u0650\u0645\u064f\u0648\u0646\u064e \ufd3f\u0664\u0669\ufd3e\n49. Ma yanthuroona illa sayhatan wahidatan takhuthuhum wahum yakhissimoona\n49. \u062f\u0648\u0649 \u0627\u0646\u062a\u0638\u0627\u0631 \u0646\u0647 \u0643\u0648\u064a \u0645\u06ab\u0631 \u062f \u06cc\u0648\u06d0 \u062f\u0627\u0633\u06d0 \u0686\u063a\u06d0 \u0686\u06d0 \u062f\u0648\u0649 \u0628\u0647 \u0648\u0646\u06cc\u0633\u064a\u060c \u067e\u0647 \u062f\u0627\u0633\u06d0 \u062d\u0627\u0644 \u0643\u06d0 \u0686\u06d0 \u062f\u0648\u0649 \u0628\u0647 \u06cc\u0648 \u0644\u0647 \u0628\u0644\u0647 \u0633\u0631\u0647 \u062c\u06ab\u0693\u06d0 \u0643\u0648\u064a");
		textview4.setText("\u0642\u064e\u0627\u0644\u064f\u0648\u0627 \u064a\u064e\u0627 \u0648\u064e\u064a\u0652\u0644\u064e\u0646\u064e\u0627 \u0645\u064e\u0646\u0652 \u0628\u064e\u0639\u064e\u062b\u064e\u0646\u064e\u0627 \u0645\u0650\u0646\u0652 \u0645\u064e\u0631\u0652\u0642\u064e\u062f\u0650\u0646\u064e\u0627 \u06dc \u06d7 \u0647\u064e\u0670\u0630\u064e\u0627 \u0645\u064e\u0627 \u0648\u064e\u0639\u064e\u062f\u064e \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u064f \u0648\u064e\u0635\u064e\u062f\u064e\u0642\u064e \u0627\u0644\u0652\u0645\u064f\u0631\u0652\u0633\u064e\u0644\u064f\u0648\u0646\u064e \ufd3f\u0665\u0662\ufd3e\n52. Qaloo ya waylana man baAAathana min marqadina hatha ma waAAada alrrahmanu wasadaqa almursaloona\n52. \u062f\u0648\u0649 \u0628\u0647 \u0648\u0627\u064a\u064a: \u0627\u0649 \u0632\u0645\u0648\u0646\u0696 \u0647\u0644\u0627\u0643\u062a\u0647! \u0645\u0648\u0646\u0696 \u0644\u0647 \u062e\u067e\u0644 \u062e\u0648\u0628 \u0681\u0627\u0649 \u0646\u0647 \u0686\u0627 \u0631\u0627\u067e\u0627\u0685\u0648\u0644\u0648\u061f (\u062c\u0648\u0627\u0628 \u0628\u0647 \u0648\u0631\u0643\u0693\u0649 \u0634\u064a) \u062f\u0627 \u0647\u063a\u0647 (\u0698\u0648\u0646\u062f\u0648\u0646) \u062f\u0649 \u0686\u06d0 \u0631\u062d\u0645\u0670\u0646 \u064a\u06d0 \u0648\u0639\u062f\u0647 \u0643\u0693\u06d0 \u0648\u0647 \u0627\u0648 \u0631\u0633\u0648\u0644\u0627\u0646\u0648 \u0631\u069a\u062a\u06cc\u0627 \u0648\u06cc\u0644\u064a \u0648\u0648");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	@Override
	public void onStop() {
		super.onStop();
		// A released player cannot be reused, which is why onStart builds a new one every time.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		finish();
	}
	@Override
	public void onStart() {
		super.onStart();
		// MediaPlayer.create returns a player that is already prepared, so start() can follow
		// without a separate prepare step.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o49_52);
		// Bold is applied on top of the asset font.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Looping restarts the clip when it ends, and it keeps playing until onStop pauses it.
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		// TimerTask bodies run on the Timer thread. Because Android views may only be changed on
		// the UI thread, each task posts its change through runOnUiThread.
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() { textview1.setBackgroundColor(0xFFE6EE9C); }
				});
			}
		};
		// Delays are in milliseconds from now. Row 1 is lit from 1 to 12350, row 2 from 12500 to
		// 24850, row 3 from 25000 to 36850 and row 4 from 37000 to 53150. Each row is cleared 150
		// ms before the next one lights.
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
		_timer.schedule(clearHighlightTask, 12350);
		
		// Overwriting the field does not touch the task already queued; both remain scheduled.
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() { textview2.setBackgroundColor(0xFFE6EE9C); }
				});
			}
		};
		_timer.schedule(highlightTask, 12500);
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() { textview2.setBackgroundColor(Color.TRANSPARENT); }
				});
			}
		};
		_timer.schedule(clearHighlightTask, 24850);
		
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() { textview3.setBackgroundColor(0xFFE6EE9C); }
				});
			}
		};
		_timer.schedule(highlightTask, 25000);
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() { textview3.setBackgroundColor(Color.TRANSPARENT); }
				});
			}
		};
		_timer.schedule(clearHighlightTask, 36850);
		
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() { textview4.setBackgroundColor(0xFFE6EE9C); }
				});
			}
		};
		_timer.schedule(highlightTask, 37000);
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() { textview4.setBackgroundColor(Color.TRANSPARENT); }
				});
			}
		};
		_timer.schedule(clearHighlightTask, 53150);
		// Storing the hand-off in highlightTask makes it the task that onBackPressed and onPause
		// cancel through that field.
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						nextIntent.setClass(getApplicationContext(), On14Activity.class);
						startActivity(nextIntent);
						finish();
					}
				});
			}
		};
		// 53300 falls 150 ms after row 4 clears at 53150, so the next screen opens after the last
		// highlight is gone.
		_timer.schedule(highlightTask, 53300);
	}
	@Override
	 public void onBackPressed()
	  {
	   // This cancels only the two tasks the fields still hold: the hand-off and row 4's clear.
	   // The other queued steps are dropped when onPause, run as part of finishing, cancels the
	   // whole timer.
	   highlightTask.cancel();
	   clearHighlightTask.cancel();
	   // super.onBackPressed is not called; finish() closes the screen after the interstitial is
	   // asked to show.
	   inter.show();
	   finish();
	  }
	@Override
	public void onPause()
	{
	   super.onPause();
	   // Cancelling the hand-off stops the automatic move to On14Activity once this screen loses
	   // the foreground. _timer.cancel() then discards every step still queued.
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
		// The result scales with display density: at density 2.0, an input of 16 becomes 32.0
		// pixels.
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
