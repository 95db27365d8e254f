/*
 * Plays one recitation clip on a loop and highlights four on-screen verse blocks one after another
 * in time with it, then opens On16Activity. onCreate binds the views, draws a rounded black frame
 * behind the page and starts loading a banner ad and an interstitial ad. onStart creates the
 * MediaPlayer and queues every highlight, clear and page-change step on one shared Timer. Each
 * timer task hands its view change to the UI thread. onStop releases the player and onPause
 * cancels the Timer, and both end the Activity, so leaving the page closes it rather than keeping
 * it for a later resume.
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

public class On15Activity extends Activity {
	
	/**
	 * One background thread runs every scheduled step; each delay is in milliseconds counted from
	 * its schedule call in onStart, so the steps keep their order relative to each other.
	 */
	private Timer _timer = new Timer();
	/**
	 * Reused by the last timer step to name the next page; no extras are put on it.
	 */
	private Intent nextIntent = new Intent();
	
	private LinearLayout linearall;
	private ScrollView vscroll1;
	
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
	/**
	 * Holds only the most recently created highlight or page-change task; each new task in onStart
	 * overwrites the field, so earlier tasks are reachable only through _timer, and a cancel on
	 * this field reaches only the last one.
	 */
	private TimerTask highlightTask;
	/**
	 * Follows the same pattern for the clear steps: after onStart it refers to the final clear of
	 * textview4.
	 */
	private TimerTask clearTask;
	/**
	 * Created in onStart and released in onStop, so it is usable only between those two calls.
	 */
	private MediaPlayer mediaPlayer;
	private AdListener _inter_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.on15);
		initialize(_savedInstanceState);
		// initializeLogic uses linearall, adview1 and textview4, so the views must be bound first.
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
		// Every callback is empty; the listener exists so initializeLogic has one to attach to the
		// interstitial.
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
		
		final float inset = 8;
		final float roundtopleftradius = 90;
		final float roundtoprightradius = 90;
		final float roundbottomleftradius = 90;
		final float roundbottomrightradius = 90;
		// Serves as the inner inset of the shape: the hole sits 8 px in from each edge, leaving an
		// 8 px ring.
		RectF rect = new RectF(inset, inset, inset, inset);
		// The eight values are x/y radius pairs per corner, in the order top-left, top-right,
		// bottom-right, bottom-left; all are 90, so every corner rounds equally, and the same
		// array also rounds the inner hole.
		float[] radArray = new float[]{roundtopleftradius, roundtopleftradius, roundtoprightradius, roundtoprightradius, roundbottomrightradius, roundbottomrightradius, roundbottomleftradius, roundbottomleftradius};
		RoundRectShape rec = new RoundRectShape(radArray, rect, radArray);
		ShapeDrawable background = new ShapeDrawable(rec);
		// SRC_IN with opaque black keeps the ring's shape and paints it solid black, whatever the
		// drawable's paint color was.
		background.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN); linearall.setBackground(background);
		adview1.loadAd(new AdRequest.Builder().build());
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); 
		// Loading starts now so the ad can be ready by the time onBackPressed calls show.
		inter.loadAd(new AdRequest.Builder().build());
		// The text holds three lines split by \n, and the second and third begin with the verse
		// number 60; no other view gets text in this class.
		textview4.setText("\u06de \u0623\u064e\u0644\u064e\u0645\u0652 \u0623\u064e\u0639\u0652\u0647\u064e\u062f\u0652 \u0625\u0650\u0644\u064e\u064a\u0652\u0643\u064f\u0645\u0652 \u064a\u064e\u0627 \u0628\u064e\u0646\u0650\u064a \u0622\u062f\u064e\u0645\u064e \u0623\u064e\u0646\u0652 \u0644\u064e\u0627 \u062a\u064e\u0639\u0652\u0628\u064f\u062f\u064f\u0648\u0627 \u0627\u0644\u0634\u0651\u064e\u064a\u0652\u0637\u064e\u0627\u0646\u064e \u06d6 \u0625\u0650\u0646\u0651\u064e\u0647\u064f \u0644\u064e\u0643\u064f\u0645\u0652 \u0639\u064e\u062f\u064f\u0648\u0651\u064c \u0645\u064f\u0628\u0650\u064a\u0646\u064c \ufd3f\u0666\u0660\ufd3e\n60. Alam aAAhad ilaykum ya banee adama an la taAAbudoo alshshaytana innahu lakum AAaduwwun mubeenun\n60. \u0627\u0649 \u0628\u0646\u064a \u0627\u062f\u0645\u0648! \u0627\u06cc\u0627 \u0645\u0627 \u062a\u0627\u0633\u0648 \u062a\u0647 \u0643\u0644\u0643 \u062d\u0643\u0645 \u0646\u0647 \u0648 \u0643\u0693\u0649\u060c \u062f\u0627\u0633\u06d0 \u0686\u06d0 \u062a\u0627\u0633\u0648 \u062f \u0634\u06cc\u0637\u0627\u0646 \u0639\u0628\u0627\u062f\u062a \u0645\u0647 \u0643\u0648\u0626. \u06cc\u0642\u06cc\u0646\u064b\u0627 \u0647\u063a\u0647 \u0633\u062a\u0627\u0633\u0648 \u069a\u0643\u0627\u0631\u0647 \u062f\u069a\u0645\u0646 \u062f\u0649");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
			super.onActivityResult(_requestCode, _resultCode, _data);
	}@Override
	public void onStop()
	{
	        super.onStop();
		// The player is paused, then released; after release it cannot be used, and onStart makes
		// a new one. finish() closes the page once it is no longer visible.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		finish();
	
	}
	@Override
	public void onStart()
	{
		super.onStart();
	// A fresh player is created on each start because onStop released the previous one.
	mediaPlayer = MediaPlayer.create(getApplicationContext(),R.raw.o57_60);   	
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Looping keeps the recitation playing if the clip ends before the page change at 44000
		// ms.
		mediaPlayer.setLooping(true);
		mediaPlayer.start(); 
		// Highlight each verse in step with the recitation, then open the next page
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
		textview1.setBackgroundColor(0xFFE6EE9C);
					}
					
				});
			}
		};
		// A 1 ms delay lights textview1 almost at once, as playback begins.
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
		// This clear runs at 10350 ms, 150 ms before textview2 lights at 10500, so no two blocks
		// are highlighted together; textview1 stays lit for 10349 ms.
		_timer.schedule(clearTask, 10350);
		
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
		_timer.schedule(highlightTask, 10500);
		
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
		// textview2 is lit from 10500 to 18350 ms, 7850 ms in all.
		_timer.schedule(clearTask, 18350);
		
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
		_timer.schedule(highlightTask, 18500);
		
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
		// textview3 is lit from 18500 to 25350 ms, 6850 ms.
		_timer.schedule(clearTask, 25350);
		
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
		_timer.schedule(highlightTask, 25500);
		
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
		// textview4 has the longest span, from 25500 to 43880 ms, 18380 ms.
		_timer.schedule(clearTask, 43880);
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
		
		// The page change runs 120 ms after the last clear; finish() takes this page off the back
		// stack, so Back on the next page does not return here.
		nextIntent.setClass(getApplicationContext(), On16Activity.class);
		startActivity(nextIntent);
		finish();
	
					}
				});
			 }
		};
		_timer.schedule(highlightTask, 44000);
	}
	@Override
	public void onBackPressed() {
		// Cancels the final page-change task and the final clear task, which stops the automatic
		// move to On16Activity. Back then shows the interstitial and closes the page instead of
		// calling super.
		highlightTask.cancel();
		inter.show();
		clearTask.cancel();
		finish();
	
		
	}
	@Override
	public void onPause()
	{
		// Timer.cancel drops every pending task, including the earlier ones the two fields no
		// longer reference, and a cancelled Timer accepts no new schedules; finish keeps this
		// instance from being resumed.
		super.onPause();
		    highlightTask.cancel();
		clearTask.cancel();
		_timer.cancel();
		finish();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast built from the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array with x, then y, in pixels relative to the window;
		// index 0 is x.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Makes the same call; index 1 is y.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
	        Random random = new Random();
	        // Both bounds are inclusive: with min 3 and max 5, nextInt(3) gives 0..2, and adding 3
	        // gives 3..5. A max below min makes the bound non-positive, and nextInt throws.
	        return random.nextInt(_max - _min + 1) + _min;
	    }
	
	 @Deprecated
	 public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
	 ArrayList<Double> _result = new ArrayList<Double>();
	 SparseBooleanArray _arr = _list.getCheckedItemPositions();
	 // Only entries whose value is true are kept, so positions that were checked and then
	 // unchecked are left out; each position is widened to Double.
	 for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
	 if (_arr.valueAt(_iIdx))
	 {_result.add((double)_arr.keyAt(_iIdx));}}
	 return _result; }
	@Deprecated
	public float getDip(int _input){return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());}
	@Deprecated
	public int getDisplayWidthPixels(){return getResources().getDisplayMetrics().widthPixels;}
	@Deprecated
	public int getDisplayHeightPixels(){return getResources().getDisplayMetrics().heightPixels;}

}
