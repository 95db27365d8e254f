/*
 * Plays one looping audio clip while four text views are highlighted in turn on a fixed schedule,
 * then opens On3Activity. onCreate binds the views, starts the ad loads, gives the container a
 * rounded black background and sets textview4's text. onStart creates the player and queues
 * one-shot TimerTasks on the shared _timer, each of which sets or clears a background colour on
 * the UI thread. Leaving the screen cancels the queued work and finishes it. Of the exit paths,
 * only the back button shows the interstitial.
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

public class On2Activity extends Activity {
	
	/**
	 * A single background Timer runs every step of the schedule in delay order. onPause cancels
	 * it, which also drops any tasks not yet run.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linearad;
	private AdView adview1;
	private LinearLayout line1;
	private LinearLayout line2;
	private LinearLayout line3;
	private LinearLayout line5;
	private LinearLayout line4;
	private ScrollView vscroll1;
	private LinearLayout linearall;
	private TextView textview1;
	private TextView textview2;
	private TextView textview3;
	private TextView textview4;
	
	/**
	 * Overwritten for every scheduled step, so these end up pointing at the navigation task at
	 * 44150 ms and the clearing of textview4 at 44000 ms.
	 */
	private TimerTask startTask;
	private TimerTask stopTask;
	private double limit = 0;
	private Intent nextIntent = new Intent();
	
	private InterstitialAd inter;
	private AdListener _inter_ad_listener;
	
	/**
	 * Created fresh in each onStart and released in onStop.
	 */
	private MediaPlayer mediaPlayer;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.on2);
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
		
		// Every ad callback is an empty override, so ad events cause no action in this screen.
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
		// Loading starts at creation so the ad may be ready when the back button calls
		// inter.show().
		inter = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		
		// Four corners each take an x/y pair, giving eight 90 px radii for both the outer and
		// inner outlines.
		float[] radii = new float[]{90, 90, 90, 90, 90, 90, 90, 90};
		// With the 8 px inset on each side the middle stays hollow, producing an 8 px rounded
		// frame.
		RoundRectShape shape = new RoundRectShape(radii, new RectF(8, 8, 8, 8), radii);
		ShapeDrawable background = new ShapeDrawable(shape);
		// SRC_IN with opaque black paints the frame's pixels black.
		background.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(background);
		// Only textview4 gets its text here, as three lines joined by newline characters; the
		// other views keep their layout text.
		textview4.setText("\u0625\u0650\u0646\u0651\u064e\u0627 \u062c\u064e\u0639\u064e\u0644\u0652\u0646\u064e\u0627 \u0641\u0650\u064a \u0623\u064e\u0639\u0652\u0646\u064e\u0627\u0642\u0650\u0647\u0650\u0645\u0652 \u0623\u064e\u063a\u0652\u0644\u064e\u0627\u0644\u064b\u0627 \u0641\u064e\u0647\u0650\u064a\u064e \u0625\u0650\u0644\u064e\u0649 \u0627\u0644\u0652\u0623\u064e\u0630\u0652\u0642\u064e\u0627\u0646\u0650 \u0641\u064e\u0647\u064f\u0645\u0652 \u0645\u064f\u0642\u0652\u0645\u064e\u062d\u064f\u0648\u0646\u064e \ufd3f\u0668\ufd3e\n8. Inna jaAAalna fee aAAnaqihim aghlalan fahiya ila alathqani fahum muqmahoona\n8. \u0628\u06d0\u0634\u0643\u0647 \u0645\u0648\u0646\u0696 \u062f \u062f\u0648\u0649 \u067e\u0647 \u063a\u0627\u0693\u0648 (\u0685\u067c\u0648\u0646\u0648) \u0643\u06d0 \u0637\u0648\u0642\u0648\u0646\u0647 \u0627\u0686\u0648\u0644\u064a \u062f\u064a\u060c \u0646\u0648 \u062f\u063a\u0647 (\u0637\u0648\u0642\u0648\u0646\u0647) \u0016 \u062a\u0631 \u0632\u0646\u0648 \u067e\u0648\u0631\u06d0 \u062f\u064a\u060c \u0646\u0648 (\u067e\u0647 \u062f\u06d0 \u0633\u0631\u0647) \u062f\u0648\u0649 \u062c\u06ab \u0633\u0631\u064a \u0643\u0693\u0649 \u0634\u0648\u064a \u062f\u064a");
		
		adview1.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		 // MediaPlayer.create returns a prepared player, so start() can follow without a prepare
		 // call.
		 mediaPlayer = MediaPlayer.create(getApplicationContext(),R.raw.o5_8);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		 // Looping keeps audio going across the whole 44 s schedule.
		 mediaPlayer.setLooping(true);
		 mediaPlayer.start();
		startTask = new TimerTask() {
			@Override
			public void run() {
				// The timer thread may not touch views, so each change is posted to the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						textview1.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		// Starting at 1 ms lights the first view almost as soon as playback begins.
		_timer.schedule(startTask, 1);
		stopTask = new TimerTask() {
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
		// All delays count from this onStart: textview1 is lit from 1 to 6420 ms, and textview2
		// takes over 50 ms later at 6470 ms.
		_timer.schedule(stopTask, 6420);
		startTask = new TimerTask() {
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
		_timer.schedule(startTask, 6470);
		stopTask = new TimerTask() {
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
		// textview2 stays lit until 20100 ms; textview3 follows after a 280 ms gap at 20380 ms.
		_timer.schedule(stopTask, 20100);
		startTask = new TimerTask() {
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
		_timer.schedule(startTask, 20380);
		stopTask = new TimerTask() {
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
		// textview3 clears at 29000 ms and textview4 lights 300 ms later at 29300 ms.
		_timer.schedule(stopTask, 29000);
		startTask = new TimerTask() {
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
		_timer.schedule(startTask, 29300);
		stopTask = new TimerTask() {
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
		// textview4 clears at 44000 ms, and 150 ms later the last task opens On3Activity and
		// finishes this screen.
		_timer.schedule(stopTask, 44000);
		startTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						nextIntent.setClass(getApplicationContext(), On3Activity.class);
						startActivity(nextIntent);
						finish();
					}
				});
			}
		};
		_timer.schedule(startTask, 44150);
	}
	
	/**
	 * Pauses and turns off looping before release so playback cannot restart; the released player
	 * is replaced by a new one on the next onStart.
	 */
	@Override
	public void onStop() {
		super.onStop();
		mediaPlayer.pause();
		 mediaPlayer.setLooping(false);
		mediaPlayer.release();
		finish();
	}
	
	/**
	 * Only the two tasks still referenced are cancelled here; the whole timer is cancelled when
	 * onPause follows finish().
	 */
	@Override
	public void onBackPressed() {
		startTask.cancel();
		stopTask.cancel();
		inter.show();
		finish();
	}
	
	/**
	 * Cancelling the Timer discards every pending step, then finish() ensures the screen is not
	 * resumed mid-sequence.
	 */
	@Override
	public void onPause() {
		super.onPause();
		startTask.cancel();
		stopTask.cancel();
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
			// Positions whose stored value is false are skipped; each checked position is added as
			// a double.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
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
