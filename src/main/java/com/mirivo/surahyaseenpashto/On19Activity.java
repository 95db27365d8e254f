/*
 * Plays the next audio clip after On18Activity and highlights four text lines one by one on a
 * timer, then opens On20Activity at 41000 ms. onCreate looks up the views, frames linearall,
 * requests the banner and interstitial ads, and sets the text of textview4. onStart builds the
 * looping player and schedules all tasks on the shared Timer, and each task posts its view change
 * to the UI thread. onPause cancels the timer and onStop releases the player, and both finish the
 * page.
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

public class On19Activity extends Activity {
	
	/**
	 * With one Timer, the tasks run one after another on a single background thread, each delay
	 * counted from the schedule call in onStart.
	 */
	private Timer _timer = new Timer();
	private LinearLayout linearall;
	private LinearLayout linearad;
	private AdView adview1;
	private InterstitialAd inter;
	private AdListener _inter_ad_listener;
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
	/**
	 * Reassigned for each highlight in onStart. Reassigning it does not unschedule the task it
	 * held before.
	 */
	private TimerTask highlightTask;
	private TimerTask clearHighlightTask;
	/**
	 * Lives only from onStart to onStop. It is created and started there, then released here.
	 */
	private MediaPlayer mediaPlayer;
	private Intent nextIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.on19);
		// Views are found before initializeLogic uses them.
		initialize(savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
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
		// None of the callbacks acts, so whether the interstitial loads or closes has no effect on
		// the page flow.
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
		final float[] radii = new float[] {90, 90, 90, 90, 90, 90, 90, 90};
		// The inset hollows the shape to an 8 px ring with 90 px corners. The SRC_IN filter below
		// then paints that ring black as linearall's background.
		RectF rect = new RectF(8, 8, 8, 8);
		RoundRectShape rr = new RoundRectShape(radii, rect, radii);
		ShapeDrawable sd = new ShapeDrawable(rr);
		sd.setColorFilter(Color.parseColor("#FF000000"),PorterDuff.Mode.SRC_IN); linearall.setBackground(sd);
		// The interstitial starts loading at creation, so it has the page's play time to finish
		// loading before back is pressed.
		adview1.loadAd(new AdRequest.Builder().build());  inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		// Only textview4 is given text in this class. The other three lines are highlighted but
		// not set here.
		textview4.setText("\u0641\u064e\u0644\u064e\u0627 \u064a\u064e\u062d\u0652\u0632\u064f\u0646\u0652\u0643\u064e \u0642\u064e\u0648\u0652\u0644\u064f\u0647\u064f\u0645\u0652 \u06d8 \u0625\u0650\u0646\u0651\u064e\u0627 \u0646\u064e\u0639\u0652\u0644\u064e\u0645\u064f \u0645\u064e\u0627 \u064a\u064f\u0633\u0650\u0631\u0651\u064f\u0648\u0646\u064e \u0648\u064e\u0645\u064e\u0627 \u064a\u064f\u0639\u0652\u0644\u0650\u0646\u064f\u0648\u0646\u064e \ufd3f\u0667\u0666\ufd3e\n76. Fala yahzunka qawluhum inna naAAlamu ma yusirroona wama yuAAlinoona\n76. \u0646\u0648 \u062a\u0627 \u062f\u06d0 \u062f \u062f\u0648\u0649 \u0648\u06cc\u0646\u0627 \u063a\u0645\u0698\u0646 \u0646\u0647 \u0643\u0693\u064a\u060c \u0628\u06d0\u0634\u0643\u0647 \u0645\u0648\u0646\u0696 \u067e\u0648\u0647\u06d0\u0696\u0648 \u067e\u0647 \u0647\u063a\u0647 (\u062d\u0633\u062f\u060c \u0643\u06cc\u0646\u0647) \u0686\u06d0 \u062f\u0648\u0649 \u064a\u06d0 \u067e\u067c\u0648\u064a \u0627\u0648 \u067e\u0647 \u0647\u063a\u0647 (\u0643\u0641\u0631\u060c \u0639\u0646\u0627\u062f) \u0686\u06d0 \u062f\u0648\u0649 \u064a\u06d0 \u0685\u0631\u06ab\u0646\u062f\u0648\u064a");
		
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// This is a different raw clip from the one On18Activity plays, and it is again tied to
		// the application context.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o73_76);
		
		// Each call loads the asset font anew and requests bold on top of it.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		
		// Looping is undone in onStop before the player is released.
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		
		// The Timer thread may not touch views, so each task posts its change with runOnUiThread.
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview1.setBackgroundColor(Color.parseColor("#e6ee9c"));
					}
				});
			}
		};
		// textview1 is lit from 1 to 7850 ms. The gap before textview2 here is 650 ms (8500 -
		// 7850), wider than the 150 ms gaps that follow.
		_timer.schedule(highlightTask, 1);
		clearHighlightTask = new TimerTask() {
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
		_timer.schedule(clearHighlightTask, 7850);
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview2.setBackgroundColor(Color.parseColor("#e6ee9c"));
					}
				});
			}
		};
		// textview2 runs from 8500 to 18850 ms, a span of 10350 ms.
		_timer.schedule(highlightTask, 8500);
		clearHighlightTask = new TimerTask() {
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
		_timer.schedule(clearHighlightTask, 18850);
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview3.setBackgroundColor(Color.parseColor("#e6ee9c"));
					}
				});
			}
		};
		// textview3 runs from 19000 to 29350 ms, also a span of 10350 ms.
		_timer.schedule(highlightTask, 19000);
		clearHighlightTask = new TimerTask() {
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
		_timer.schedule(clearHighlightTask, 29350);
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview4.setBackgroundColor(Color.parseColor("#e6ee9c"));
					}
				});
			}
		};
		// textview4 runs from 29500 to 40850 ms. At 11350 ms, this is the longest span on this
		// page.
		_timer.schedule(highlightTask, 29500);
		clearHighlightTask = new TimerTask() {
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
		_timer.schedule(clearHighlightTask, 40850);
		// After this assignment highlightTask holds the move to On20Activity and
		// clearHighlightTask holds the clear at 40850. These are the two tasks onPause and
		// onBackPressed cancel.
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// This runs on the UI thread. Finishing after the start sends this
						// activity through onPause and onStop, which stop the timer and release
						// the player.
						nextIntent.setClass(getApplicationContext(), On20Activity.class);
						startActivity(nextIntent);
						finish();
					}
				});
			}
		};
		_timer.schedule(highlightTask, 41000);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Pause, stop looping, then release. After release, only a new create in onStart gives a
		// usable player.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		finish();
	}
	
	@Override
	public void onBackPressed() {
		// super is not called. The interstitial is shown and the page finishes, and the onPause
		// that follows cancels every task left on the Timer.
		highlightTask.cancel();
		clearHighlightTask.cancel();
		inter.show();
		finish();
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
		highlightTask.cancel();
		clearHighlightTask.cancel();
		// Cancelling the Timer discards all pending tasks. It cannot schedule again, which fits
		// finishing the activity right after.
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
		// The range is inclusive. For example, min 0 and max 9 give nextInt(10), so 0 to 9. If max
		// is less than min, nextInt gets a non-positive bound and throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Walks the sparse array by index and keeps the keys whose value is true, as doubles.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Turns dp into pixels using the display density. At density 3.0, an input of 4 gives
		// 12.0.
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
