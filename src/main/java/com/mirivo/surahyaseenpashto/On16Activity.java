/*
 * Drives one verse page: a looping recitation clip plays while four text blocks are highlighted in
 * turn on a fixed schedule, after which the app moves to On17Activity. onCreate binds the views,
 * gives the root layout a rounded black frame and requests a banner ad and an interstitial ad.
 * onStart builds the player and queues every timed step on the shared Timer, whose tasks post
 * their view changes to the UI thread. Back, onPause and onStop all end the page, with onPause
 * dropping the Timer's queue and onStop freeing the player.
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

public class On16Activity extends Activity {
	
	/**
	 * All timed steps share this one Timer thread; each delay is in milliseconds counted from its
	 * schedule call in onStart.
	 */
	private Timer _timer = new Timer();
	/**
	 * Given its target class only when the final step fires.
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
	 * Overwritten by every new highlight task in onStart; afterwards it points at the page-change
	 * task, the last one created.
	 */
	private TimerTask highlightTask;
	/**
	 * After onStart it points at the textview4 clear, the last clear created.
	 */
	private TimerTask clearTask;
	/**
	 * Exists from onStart until onStop releases it.
	 */
	private MediaPlayer mediaPlayer;
	private AdListener _inter_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.on16);
		initialize(_savedInstanceState);
		// The views have to be found before initializeLogic styles linearall and fills textview2.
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
		// No callback does anything; the interstitial is still given this listener object.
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
		// Sets the inner inset: the hollow centre starts 8 px inside each edge, so the shape draws
		// as an 8 px frame.
		RectF rect = new RectF(inset, inset, inset, inset);
		// Radii go in x/y pairs for top-left, top-right, bottom-right and bottom-left; a value of
		// 90 everywhere rounds all four corners alike, and reusing the array for the inner radii
		// rounds the hole to match.
		float[] radArray = new float[]{roundtopleftradius, roundtopleftradius, roundtoprightradius, roundtoprightradius, roundbottomrightradius, roundbottomrightradius, roundbottomleftradius, roundbottomleftradius};
		RoundRectShape rec = new RoundRectShape(radArray, rect, radArray);
		ShapeDrawable background = new ShapeDrawable(rec);
		// The filter recolors every drawn pixel to black while keeping that pixel's alpha, so the
		// frame shows black.
		background.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN); linearall.setBackground(background);
		adview1.loadAd(new AdRequest.Builder().build());
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); 
		// The request is sent here so the interstitial can finish loading before onBackPressed
		// calls show.
		inter.loadAd(new AdRequest.Builder().build());
		// Only textview2 is given text in code; the string carries three lines split by \n, and
		// the later two are numbered 62.
		textview2.setText("\u0648\u064e\u0644\u064e\u0642\u064e\u062f\u0652 \u0623\u064e\u0636\u064e\u0644\u0651\u064e \u0645\u0650\u0646\u0652\u0643\u064f\u0645\u0652 \u062c\u0650\u0628\u0650\u0644\u0651\u064b\u0627 \u0643\u064e\u062b\u0650\u064a\u0631\u064b\u0627 \u06d6 \u0623\u064e\u0641\u064e\u0644\u064e\u0645\u0652 \u062a\u064e\u0643\u064f\u0648\u0646\u064f\u0648\u0627 \u062a\u064e\u0639\u0652\u0642\u0650\u0644\u064f\u0648\u0646\u064e \ufd3f\u0666\u0662\ufd3e\n62. Walaqad adalla minkum jibillan katheeran afalam takoonoo taAAqiloona\n62. \u0627\u0648 \u06cc\u0642\u06cc\u0646\u064b\u0627 \u06cc\u0642\u06cc\u0646\u064b\u0627 \u062f\u0647 (\u0634\u06cc\u0637\u0627\u0646) \u067e\u0647 \u062a\u0627\u0633\u0648 \u0643\u06d0 \u0689\u06d0\u0631 \u062e\u0644\u0642 \u06ab\u0645\u0631\u0627\u0647 \u0643\u0693\u064a \u062f\u064a\u060c \u0627\u06cc\u0627 \u0646\u0648 \u062a\u0627\u0633\u0648 \u062f\u0627\u0633\u06d0 \u0646\u0647 \u06cc\u0626 \u0686\u06d0 \u0639\u0642\u0644 \u0648\u0686\u0644\u0648\u0626\u061f");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
			super.onActivityResult(_requestCode, _resultCode, _data);
	}@Override
	public void onStop()
	{
	        super.onStop();
		// Pausing comes first, then release frees the player; the field then holds a released
		// player until onStart replaces it.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		finish();
	
	}
	@Override
	public void onStart()
	{
		super.onStart();
	// A new player is made on each start, since the one from the previous stop was released.
	mediaPlayer = MediaPlayer.create(getApplicationContext(),R.raw.o61_64);   	
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// With looping on, the audio restarts if the clip runs out before the page change at 38200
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
		// With a 1 ms delay, textview1 lights right as playback starts.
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
		// 150 ms separate this clear from the next highlight at 9000 ms, so the blocks never
		// overlap; textview1 stays lit for 8849 ms.
		_timer.schedule(clearTask, 8850);
		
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
		_timer.schedule(highlightTask, 9000);
		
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
		// textview2 has the longest window here: 9000 to 21350 ms, 12350 ms.
		_timer.schedule(clearTask, 21350);
		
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
		_timer.schedule(highlightTask, 21500);
		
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
		// textview3 spans 21500 to 29850 ms, 8350 ms.
		_timer.schedule(clearTask, 29850);
		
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
		_timer.schedule(highlightTask, 30000);
		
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
		// textview4 spans 30000 to 38150 ms, 8150 ms.
		_timer.schedule(clearTask, 38150);
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
		
		// Fires 50 ms after the last clear; finishing here means Back on On17Activity will not
		// come back to this page.
		nextIntent.setClass(getApplicationContext(), On17Activity.class);
		startActivity(nextIntent);
		finish();
	
					}
				});
			 }
		};
		_timer.schedule(highlightTask, 38200);
	}
	@Override
	public void onBackPressed() {
		// Unlike onPause, this leaves the Timer itself alive. Only the two tasks the fields still
		// reference are cancelled, which includes the pending page change; then the interstitial
		// is shown and the page closes without calling super.
		highlightTask.cancel();
		clearTask.cancel();
		inter.show();
		finish();
	
		
	}
	@Override
	public void onPause()
	{
		super.onPause();
		    // Cancelling the Timer discards all queued steps, including those the fields no longer
		    // hold; a cancelled Timer cannot schedule again, and finish prevents this instance
		    // from being restarted.
		    highlightTask.cancel();
		clearTask.cancel();
		_timer.cancel();
		finish();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Pops a short toast using the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// The array receives the view's window-relative x and y in pixels; x is returned.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same lookup; the y coordinate at index 1 is returned.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
	        Random random = new Random();
	        // Range is inclusive at both ends: min 1, max 6 gives nextInt(6), which is 0..5,
	        // shifted to 1..6; if max is below min the bound is not positive and nextInt throws.
	        return random.nextInt(_max - _min + 1) + _min;
	    }
	
	 @Deprecated
	 public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
	 ArrayList<Double> _result = new ArrayList<Double>();
	 SparseBooleanArray _arr = _list.getCheckedItemPositions();
	 // Walks every stored entry, keeping only positions still marked true, and stores each as a
	 // Double.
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
