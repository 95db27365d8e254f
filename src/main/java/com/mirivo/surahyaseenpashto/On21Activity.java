/*
 * Plays one looping audio clip while three text views are highlighted one after another on a fixed
 * schedule, then opens SelectionActivity. onCreate binds the views, starts the banner and
 * interstitial ad loads, gives the content container a rounded black background, and fills
 * textview1 and textview3 with fixed text. onStart creates a new player and queues one-shot
 * TimerTasks on the shared _timer. Each task hops to the UI thread to set or clear a background
 * colour. Leaving by pause, stop or back cancels the queued work, shows the interstitial and
 * finishes, so the screen never resumes where it stopped.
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

public class On21Activity extends Activity {
	
	/**
	 * One Timer runs every scheduled step on its own background thread, in delay order. onPause
	 * cancels it as a whole.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linearad;
	private AdView adview1;
	private LinearLayout line1;
	private LinearLayout line3;
	private LinearLayout line2;
	private LinearLayout line4;
	private ScrollView vscroll1;
	private LinearLayout linearall;
	private TextView textview1;
	private TextView textview2;
	private TextView textview3;
	
	/**
	 * Reassigned for each step in onStart, so after scheduling these hold only the last two tasks:
	 * the navigation at 48000 ms and the clearing of textview3 at 47850 ms.
	 */
	private TimerTask startTask;
	private TimerTask stopTask;
	
	private InterstitialAd inter;
	private AdListener _inter_ad_listener;
	
	/**
	 * A new player is created in each onStart and released in onStop, so one instance lives
	 * between those two calls.
	 */
	private MediaPlayer mediaPlayer;
	private Intent nextIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.on21);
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
		linearad = (LinearLayout) findViewById(R.id.linearad);
		adview1 = (AdView) findViewById(R.id.adview1);
		
		// The listener overrides every ad callback with an empty body, so ad loading, failing,
		// opening and closing trigger nothing here.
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
		// The interstitial starts loading at creation so it has time to be ready by the time the
		// user leaves, when inter.show() is called.
		inter = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		
		// Eight values are the x/y radius pairs for the four corners, 90 px each, used for both
		// the outer and the inner outline.
		float[] radii = new float[]{90, 90, 90, 90, 90, 90, 90, 90};
		// The 8 px inset on every side leaves the middle hollow, so the shape draws as an 8 px
		// rounded frame rather than a filled block.
		RoundRectShape shape = new RoundRectShape(radii, new RectF(8, 8, 8, 8), radii);
		ShapeDrawable background = new ShapeDrawable(shape);
		// SRC_IN with opaque black repaints every drawn pixel of the frame black, whatever the
		// default paint colour was.
		background.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(background);
		// Each string is three lines joined by newline characters; textview2 keeps whatever text
		// the layout gives it.
		textview1.setText("\u0623\u064e\u0648\u064e\u0644\u064e\u064a\u0652\u0633\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u062e\u064e\u0644\u064e\u0642\u064e \u0627\u0644\u0633\u0651\u064e\u0645\u064e\u0627\u0648\u064e\u0627\u062a\u0650 \u0648\u064e\u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064e \u0628\u0650\u0642\u064e\u0627\u062f\u0650\u0631\u064d \u0639\u064e\u0644\u064e\u0649\u0670 \u0623\u064e\u0646\u0652 \u064a\u064e\u062e\u0652\u0644\u064f\u0642\u064e \u0645\u0650\u062b\u0652\u0644\u064e\u0647\u064f\u0645\u0652 \u06da \u0628\u064e\u0644\u064e\u0649\u0670 \u0648\u064e\u0647\u064f\u0648\u064e \u0627\u0644\u0652\u062e\u064e\u0644\u0651\u064e\u0627\u0642\u064f \u0627\u0644\u0652\u0639\u064e\u0644\u0650\u064a\u0645\u064f \ufd3f\u0668\u0661\ufd3e\n81. Awalaysa allathee khalaqa alssamawati waalarda biqadirin AAala an yakhluqa mithlahum bala wahuwa alkhallaqu alAAaleemu\n81. \u0627\u06cc\u0627 \u0647\u063a\u0647 \u0630\u0627\u062a \u0686\u06d0 \u0627\u0633\u0645\u0627\u0646\u0648\u0646\u0647 \u0627\u0648 \u0681\u0645\u0643\u0647 \u064a\u06d0 \u067e\u06cc\u062f\u0627 \u0643\u0693\u064a \u062f\u064a\u060c \u067e\u0647 \u062f\u06d0 \u0646\u0647 \u062f\u0649 \u0642\u0627\u062f\u0631 \u0686\u06d0 \u0647\u063a\u0647 \u062f \u062f\u0648\u0649 \u067e\u0647 \u0634\u0627\u0646 (\u0646\u0648\u0631 \u0645\u062e\u0644\u0648\u0642) \u067e\u06cc\u062f\u0627 \u0643\u0693\u064a\u061f \u0648\u0644\u06d0 \u0646\u0647! \u0627\u0648 \u0647\u0645 \u062f\u0649 \u069a\u0647 \u067e\u06cc\u062f\u0627 \u0643\u0648\u0648\u0646\u0643\u0649\u060c \u069a\u0647 \u067e\u0648\u0647 \u062f\u0649");
		textview3.setText("\u0641\u064e\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u0628\u0650\u064a\u064e\u062f\u0650\u0647\u0650 \u0645\u064e\u0644\u064e\u0643\u064f\u0648\u062a\u064f \u0643\u064f\u0644\u0651\u0650 \u0634\u064e\u064a\u0652\u0621\u064d \u0648\u064e\u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650 \u062a\u064f\u0631\u0652\u062c\u064e\u0639\u064f\u0648\u0646\u064e \ufd3f\u0668\u0663\ufd3e\n83. Fasubhana allathee biyadihi malakootu kulli shayin wailayhi turjaAAoona\n83. \u0646\u0648 \u067e\u0627\u0643\u064a \u062f\u0647 \u0647\u063a\u0647 (\u0627\u0644\u0644\u0647) \u0644\u0631\u0647 \u0686\u06d0 \u062e\u0627\u0635 \u062f \u0647\u063a\u0647 \u067e\u0647 \u0644\u0627\u0633 \u0643\u06d0 \u062f \u0647\u0631 \u0634\u064a \u0628\u0627\u0686\u0627\u0647\u064a \u062f\u0647 \u0627\u0648 \u062e\u0627\u0635 \u0647\u063a\u0647 \u062a\u0647 \u0628\u0647 \u0628\u06d0\u0631\u062a\u0647 \u0628\u06d0\u0648\u0644\u0649 \u0643\u06d0\u0696\u0626");
		
		adview1.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Releasing here pairs with MediaPlayer.create in onStart; a released player cannot be used
	 * again.
	 */
	@Override
	public void onStop() {
		super.onStop();
		// Looping is switched off before release so playback does not restart between the pause
		// and the release.
		mediaPlayer.pause();
		 mediaPlayer.setLooping(false);
		mediaPlayer.release();
		// The interstitial is shown as the screen goes away, then finish() ends this activity
		// instead of leaving it stopped in the back stack.
		inter.show();
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		 // MediaPlayer.create returns an already prepared player, so start() further down needs no
		 // separate prepare step.
		 mediaPlayer = MediaPlayer.create(getApplicationContext(),R.raw.o81_83);
		// The same asset font is applied to each of the three views.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		 // Looping keeps the clip playing for the whole 48 s schedule even if the clip itself is
		 // shorter.
		 mediaPlayer.setLooping(true);
		 mediaPlayer.start();
		startTask = new TimerTask() {
			@Override
			public void run() {
				// TimerTask.run executes on the timer thread, and views may only be changed on the
				// UI thread, hence runOnUiThread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// 0xFFE6EE9C is an ARGB value with alpha FF, so the highlight is fully
						// opaque.
						textview1.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		// A 1 ms delay makes the first highlight appear almost as soon as playback starts.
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
		// textview1 stays highlighted from 1 ms to 17850 ms; the next highlight begins 150 ms
		// later at 18000 ms, so no two views are lit at once.
		_timer.schedule(stopTask, 17850);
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
		// Delays all count from this onStart, not from the previous task: textview2 is lit from
		// 18000 to 34850 ms.
		_timer.schedule(startTask, 18000);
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
		_timer.schedule(stopTask, 34850);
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
		// textview3 is lit from 35000 to 47850 ms, the last highlight of the sequence.
		_timer.schedule(startTask, 35000);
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
		_timer.schedule(stopTask, 47850);
		// The final step, 150 ms after the last highlight clears, replaces this screen with
		// SelectionActivity and finishes this one.
		startTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						nextIntent.setClass(getApplicationContext(), SelectionActivity.class);
						startActivity(nextIntent);
						finish();
					}
				});
			}
		};
		_timer.schedule(startTask, 48000);
	}
	
	/**
	 * Cancelling the Timer drops every task still queued, not just the two held in the fields.
	 */
	@Override
	public void onPause() {
		super.onPause();
		startTask.cancel();
		stopTask.cancel();
		_timer.cancel();
		inter.show();
		finish();
	}
	
	/**
	 * Back cancels only the two tasks still referenced; finish() then ends the screen, and onPause
	 * runs afterwards and cancels the timer itself.
	 */
	@Override
	public void onBackPressed() {
		startTask.cancel();
		stopTask.cancel();
		inter.show();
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
	
	/**
	 * The range is inclusive at both ends: with min 3 and max 5, nextInt(3) gives 0 to 2, and
	 * adding 3 gives 3 to 5.
	 */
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
			// The sparse array can hold positions whose value is false, so only entries that are
			// true are copied, each as a double.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels with the display density; for example 10 dp on a density of 2.0 gives
	 * 20.0 px.
	 */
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
