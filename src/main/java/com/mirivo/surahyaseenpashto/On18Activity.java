/*
 * Shows one page of text in four lines and plays a matching audio clip from res/raw, lighting each
 * line's background with #e6ee9c in turn and then opening On19Activity. onCreate finds the views,
 * draws the rounded frame, requests a banner and an interstitial ad, and sets the text of
 * textview1 and textview3. onStart creates a looping MediaPlayer and schedules every highlight,
 * clear and navigation task on one shared Timer, and each task hands its view change to the UI
 * thread. onPause cancels the timer and onStop releases the player, and both call finish, so
 * leaving the screen ends the page instead of suspending it.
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

public class On18Activity extends Activity {
	
	/**
	 * The only Timer, so every task runs on its one background thread. Each delay is in
	 * milliseconds from the schedule call in onStart, not from the audio position.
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
	 * A new player is made in each onStart and released in onStop, so it is only usable between
	 * those two callbacks.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Reused for the final navigation; its target class is set just before startActivity.
	 */
	private Intent nextIntent = new Intent();
	/**
	 * Overwritten for each highlight in onStart. Moving the field to a new task does not
	 * unschedule the one already handed to _timer, so every earlier task still fires.
	 */
	private TimerTask highlightTask;
	/**
	 * Follows the same reuse pattern as highlightTask, for the tasks that reset a background to
	 * transparent.
	 */
	private TimerTask clearHighlightTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.on18);
		// initialize must run first, because initializeLogic dereferences linearall, adview1 and
		// the text views that initialize looks up.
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
		// All four callbacks are empty, so load, failure, open and close events of the
		// interstitial do not change this screen.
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
		// Eight values give the x and y radius, 90 px each, for all four corners. The same array
		// also rounds the inner cut-out.
		final float[] radii = new float[] {90, 90, 90, 90, 90, 90, 90, 90};
		// An inset of 8 on every side makes RoundRectShape cut out an inner rounded rectangle, so
		// only an 8 px ring around the edge is drawn.
		RectF rect = new RectF(8, 8, 8, 8);
		RoundRectShape rr = new RoundRectShape(radii, rect, radii);
		ShapeDrawable sd = new ShapeDrawable(rr);
		// SRC_IN with opaque black keeps the ring's shape and paints each drawn pixel black,
		// giving linearall a black rounded border with a see-through middle.
		sd.setColorFilter(Color.parseColor("#FF000000"),PorterDuff.Mode.SRC_IN); linearall.setBackground(sd);
		// The banner loads at once. The interstitial is created and starts loading here, so it has
		// the whole page time to load before onBackPressed calls show.
		adview1.loadAd(new AdRequest.Builder().build());  inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		// Only textview1 and textview3 get text in this class. textview2 and textview4 are
		// highlighted on the same schedule but are not set here.
		textview1.setText("\u0648\u064e\u0645\u064e\u0627 \u0639\u064e\u0644\u0651\u064e\u0645\u0652\u0646\u064e\u0627\u0647\u064f \u0627\u0644\u0634\u0651\u0650\u0639\u0652\u0631\u064e \u0648\u064e\u0645\u064e\u0627 \u064a\u064e\u0646\u0652\u0628\u064e\u063a\u0650\u064a \u0644\u064e\u0647\u064f \u06da \u0625\u0650\u0646\u0652 \u0647\u064f\u0648\u064e \u0625\u0650\u0644\u0651\u064e\u0627 \u0630\u0650\u0643\u0652\u0631\u064c \u0648\u064e\u0642\u064f\u0631\u0652\u0622\u0646\u064c \u0645\u064f\u0628\u0650\u064a\u0646\u064c \ufd3f\u0666\u0669\ufd3e\n69. Wama AAallamnahu alshshiAAra wama yanbaghee lahu in huwa illa thikrun waquranun mubeenun\n69. \u0627\u0648 \u0645\u0648\u0646\u0696 \u062f\u0647 \u062a\u0647 \u0634\u0639\u0631 \u0646\u0647 \u062f\u0649 \u069a\u0648\u062f\u0644\u0649 \u0627\u0648 \u0646\u0647 \u062f\u0627 \u0644\u0647 \u062f\u0647 \u0633\u0631\u0647 \u069a\u0627\u064a\u06d0\u0696\u064a\u060c \u0646\u0647 \u062f\u0649 \u062f\u0627 \u0643\u062a\u0627\u0628 \u0645\u06ab\u0631 \u0646\u0635\u06cc\u062d\u062a \u062f\u0649 \u0627\u0648 \u0628\u06cc\u0627\u0646\u0648\u0648\u0646\u0643\u0649 \u0642\u0631\u0627\u0653\u0646 \u062f\u0649");
		
		textview3.setText("\u0623\u064e\u0648\u064e\u0644\u064e\u0645\u0652 \u064a\u064e\u0631\u064e\u0648\u0652\u0627 \u0623\u064e\u0646\u0651\u064e\u0627 \u062e\u064e\u0644\u064e\u0642\u0652\u0646\u064e\u0627 \u0644\u064e\u0647\u064f\u0645\u0652 \u0645\u0650\u0645\u0651\u064e\u0627 \u0639\u064e\u0645\u0650\u0644\u064e\u062a\u0652 \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0646\u064e\u0627 \u0623\u064e\u0646\u0652\u0639\u064e\u0627\u0645\u064b\u0627 \u0641\u064e\u0647\u064f\u0645\u0652 \u0644\u064e\u0647\u064e\u0627 \u0645\u064e\u0627\u0644\u0650\u0643\u064f\u0648\u0646\u064e \ufd3f\u0667\u0661\ufd3e\n71. Awalam yaraw anna khalaqna lahum mimma AAamilat aydeena anAAaman fahum laha malikoona\n71. \u0627\u06cc\u0627 \u062f\u0648\u0649 \u0646\u0647 \u062f\u064a \u0643\u062a\u0644\u064a \u0686\u06d0 \u0628\u06d0\u0634\u0643\u0647 \u0645\u0648\u0646\u0696 \u0644\u0647 \u0647\u063a\u0648 \u0685\u06cc\u0632\u0648\u0646\u0648 \u0646\u0647 \u0686\u06d0 \u0632\u0645\u0648\u0646\u0696 \u0644\u0627\u0633\u0648\u0646\u0648 \u062c\u0648\u0693 \u0643\u0693\u064a \u062f\u064a\u060c \u062f\u0648\u0649 \u0644\u067e\u0627\u0631\u0647 \u0685\u0627\u0631\u0648\u064a \u067e\u06cc\u062f\u0627 \u0643\u0693\u064a \u062f\u064a\u060c \u0628\u06cc\u0627 \u062f\u0648\u0649 \u062f \u0647\u063a\u0648 \u0645\u0627\u0644\u0643\u0627\u0646 \u062f\u064a");
		
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// The player is paused, stops looping and is then released. A released player cannot be
		// reused, which is why onStart creates a new one.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		// Finishing on stop means that returning to the app does not come back to this page.
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// The player is created with the application context and started right after the fonts are
		// set, so the timer offsets below run alongside playback.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o69_72);
		
		// Bold is applied on top of the asset font.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		
		// Looping keeps the audio going if the clip ends before the move at 52000 ms. onStop turns
		// looping off again before release.
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		
		// Each task runs on the Timer thread and posts its change through runOnUiThread, because
		// views may only be changed on the main thread.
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
		// textview1 is lit from 1 to 14850 ms. Each later line starts 150 ms after the previous
		// clear, for example 14850 + 150 = 15000 for textview2, so two lines are never lit at
		// once.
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
		_timer.schedule(clearHighlightTask, 14850);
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
		// textview2 stays lit from 15000 to 25850 ms, a span of 10850 ms.
		_timer.schedule(highlightTask, 15000);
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
		_timer.schedule(clearHighlightTask, 25850);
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
		// textview3 runs from 26000 to 42850 ms. At 16850 ms, this is the longest of the four
		// spans.
		_timer.schedule(highlightTask, 26000);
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
		_timer.schedule(clearHighlightTask, 42850);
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
		// textview4 runs from 43000 to 51850 ms. 150 ms after it clears, the last task leaves the
		// page at 52000 ms.
		_timer.schedule(highlightTask, 43000);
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
		_timer.schedule(clearHighlightTask, 51850);
		// After this assignment highlightTask holds the move to On19Activity and
		// clearHighlightTask holds the last clear at 51850. These are the tasks the cancel calls in
		// onPause and onBackPressed reach.
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// This runs on the UI thread. finish after startActivity drives this
						// activity through onPause and onStop, which cancel the timer and release
						// the player.
						nextIntent.setClass(getApplicationContext(), On19Activity.class);
						startActivity(nextIntent);
						finish();
					}
				});
			}
		};
		_timer.schedule(highlightTask, 52000);
	}
	
	@Override
	public void onBackPressed() {
		// super is not called. Instead the interstitial is shown and the activity finishes, and
		// the onPause that follows cancels the whole timer.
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
		// Cancelling the Timer drops every pending task, not only the two held in fields. A
		// cancelled Timer takes no new schedules, and finish keeps onStart from running here
		// again.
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
		// getLocationInWindow fills slot 0 with x and slot 1 with y, relative to the window.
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
		// The bounds are inclusive. For example, min 1 and max 6 give nextInt(6), which is 0 to 5,
		// plus 1, so the result is 1 to 6. If max is below min, the bound is not positive and
		// nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only entries whose value is true are kept, and each key, a list position, is converted
		// to a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Scales by the display density. At density 2.0, an input of 10 returns 20.0 px.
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
