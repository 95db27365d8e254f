/*
 * Plays a recitation clip on loop, highlights its text lines one after another, then moves on to
 * On2Activity. onStart loads the font and creates the MediaPlayer. It then schedules set and clear
 * pairs on one Timer, and each task hops to the UI thread to change a view's background. A final
 * task at 36500 ms starts the next screen. onCreate binds the views, requests a banner ad and an
 * interstitial ad, and draws a rounded frame. onPause, onStop and the back button each end the
 * activity, cancelling tasks or releasing the player on the way.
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

public class On1Activity extends Activity {
	
	private LinearLayout linearall;
	private AdView adview1;
	private LinearLayout linearad;
	private ScrollView vscroll1;
	private LinearLayout linear1;
	private LinearLayout line5;
	private LinearLayout line4;
	private LinearLayout line3;
	private LinearLayout line2;
	private LinearLayout line1;
	private TextView textview4;
	private TextView textview3;
	private TextView textview2;
	private TextView textview1;
	private TextView bismillah;
	private TextView awozo;
	private MediaPlayer mediaPlayer;
	
	/**
	 * One background thread runs every task scheduled below, in order of delay. All delays are
	 * measured from the schedule calls in onStart, not from the audio position.
	 */
	private Timer _timer = new Timer();
	/**
	 * Reassigned for each view in onStart. After onStart returns it holds only the last scheduled
	 * task, the move to On2Activity, and earlier tasks are reachable only through _timer.
	 */
	private TimerTask highlightTask;
	/**
	 * Likewise ends up holding only the textview4 clear task.
	 */
	private TimerTask clearHighlightTask;
	
	private AdListener _inter_ad_listener;
	private InterstitialAd inter;
	
	
	/**
	 * Reused intent. Its target class is set only when the final timer task fires.
	 */
	private Intent nextIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.on1);
		initialize(savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linearall = (LinearLayout) findViewById(R.id.linearall);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		awozo = (TextView) findViewById(R.id.awozo);
		bismillah = (TextView) findViewById(R.id.bismillah);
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
		
		// All four callbacks are empty, so whether the interstitial loads or fails changes nothing
		// in the flow. Its only use is show() in onBackPressed.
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
		// Each corner has an x and a y radius, hence eight values of 90 px. The 8 px inset with
		// the same inner radii cuts out the middle, leaving an 8 px rounded ring rather than a
		// filled shape.
		RectF inset = new RectF(8,8,8,8);
		float radius = 90;
		float[] radii = {radius,radius,radius,radius,radius,radius,radius,radius};
		RoundRectShape rr = new RoundRectShape(radii, inset, radii);
		ShapeDrawable background = new ShapeDrawable(rr);
		
		// SRC_IN keeps the shape's coverage but replaces its paint colour, so the ring draws
		// opaque black.
		background.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		
		linearall.setBackground(background);
		adview1.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data  );
		
	
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Pauses and then releases the player. After release it cannot be used, so onStart creates
		// a fresh one with MediaPlayer.create if the activity starts again.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		finish();
	 
	}
	
	 
	
	@Override
        public void onBackPressed() { 
		// Only the last two tasks are cancelled here. The remaining highlights stay on the timer
		// until finish() leads to onPause, which cancels the timer itself.
		highlightTask.cancel();
		clearHighlightTask.cancel();
		inter.show();
                finish();
	}
   	
	 
	@Override
	public void onStart() {
		super.onStart();
		// Each call loads the asset again, and the BOLD style is applied on top of the font file.
		awozo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		bismillah.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Created here rather than in onCreate because onStop releases it.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o1_4);
		// awozo highlight
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				// TimerTask.run executes on the timer thread, and views may only be changed on the
				// UI thread, so the work is posted there.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The colour is opaque (alpha ff). The clear tasks set Color.TRANSPARENT to
						// remove it again.
						awozo.setBackgroundColor(0xffe6ee9c);
					}
				});
			}
		};
		// The timeline in ms is: awozo 1–7000, bismillah 8000–15650, textview1 15900–19900,
		// textview2 20140–24400, textview3 24590–30000, textview4 30460–36000. Each view stays lit
		// for its span, e.g. textview1 for 4000 ms. Between spans there are gaps of 190 to 1000 ms
		// where no view is lit.
		_timer.schedule(highlightTask, 1);
		
		// awozo clear highlight
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						awozo.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		_timer.schedule(clearHighlightTask, 7000);
		
		
		// bismillah highlight
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						bismillah.setBackgroundColor(0xffe6ee9c);
					}
				});
			}
		};
		_timer.schedule(highlightTask, 8000);
		
		// bismillah clear highlight
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						bismillah.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		_timer.schedule(clearHighlightTask, 15650);
		
		
		// textview1 highlight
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
		_timer.schedule(highlightTask, 15900);
		
		// textview1 clear highlight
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
		_timer.schedule(clearHighlightTask, 19900);
		
		
		// textview2 highlight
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
		_timer.schedule(highlightTask, 20140);
		
		// textview2 clear highlight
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
		_timer.schedule(clearHighlightTask, 24400);
		
		
		// textview3 highlight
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
		_timer.schedule(highlightTask, 24590);
		
		// textview3 clear highlight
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
		_timer.schedule(clearHighlightTask, 30000);
		
		
		// textview4 highlight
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
		_timer.schedule(highlightTask, 30460);
		
		// textview4 clear highlight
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
		_timer.schedule(clearHighlightTask, 36000);
		 
		// Looping repeats the clip if it is shorter than the 36500 ms schedule. Playback starts
		// only after the tasks are queued, so the highlight clock runs slightly ahead of the
		// audio.
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		// move on to the next part once the recitation is done
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The target is set here, at the end of the timeline, on the reused
						// nextIntent. finish() removes this screen so the back button does not
						// return to it.
						nextIntent.setClass(getApplicationContext(), On2Activity.class);
						startActivity(nextIntent);
						finish();
						 
					}
				});
			}
		};
		_timer.schedule(highlightTask, 36500);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// The two tasks these fields last held, the move to On2Activity and the textview4 clear,
		// are cancelled here, and then the timer with every earlier task.
		highlightTask.cancel();
		clearHighlightTask.cancel();
		// A cancelled Timer rejects further schedule calls with IllegalStateException. finish()
		// follows, so this instance does not run onStart again.
		_timer.cancel();
		finish();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Coordinates are relative to the window, not the screen, and index 0 is x.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Index 1 of the same pair is y.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are inclusive. For 1 and 6, nextInt(6) yields 0–5, which is shifted to 1–6.
		// _max must be at least _min, or the bound is zero or negative and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The array can hold positions mapped to false, so only true entries are kept. Keys are
		// list positions, stored as doubles.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Scales by screen density, e.g. 16 at density 2.0 gives 32.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Raw pixel width from the resources' display metrics, not dp.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Raw pixel height from the same metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}

}
