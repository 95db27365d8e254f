/*
 * Plays one looping audio recitation while highlighting four verse text blocks in turn, then opens
 * On10Activity. onCreate inflates the layout, binds the views, draws a rounded border, starts
 * loading a banner and an interstitial ad, and fills the four text views. onStart starts the
 * player, sets the font and schedules highlight and clear tasks on one shared Timer at fixed
 * millisecond offsets. A final task opens On10Activity and finishes this screen. Leaving the
 * screen cancels the timer, releases the player and finishes the activity; the @Deprecated helpers
 * at the end are standalone utilities.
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

public class On9Activity extends Activity {
	
	/**
	 * One Timer runs all scheduled tasks in due-time order on its single background thread. After
	 * onPause cancels it, it accepts no new tasks.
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
	 * Loaded in initializeLogic and displayed only from onBackPressed.
	 */
	private InterstitialAd inter;
	
	/**
	 * Reused for the one explicit navigation to On10Activity at the end of the timeline.
	 */
	private Intent nextIntent = new Intent();
	private AdListener _inter_ad_listener;
	/**
	 * Both fields are overwritten each time a task is built in onStart. Afterwards they hold only
	 * the last two tasks created: the navigation task and the verse-36 clear task.
	 */
	private TimerTask highlightTask;
	private TimerTask clearHighlightTask;
	/**
	 * Created and started in onStart, released in onStop.
	 */
	private MediaPlayer mediaPlayer;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize, because findViewById only finds views in
		// the content view; initializeLogic then relies on the fields bound there.
		setContentView(R.layout.on9);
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
		
		// Registered with the interstitial in initializeLogic. Every callback is empty, so
		// loading, failing, opening or closing the ad changes nothing on this screen.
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
		// Outer and inner radii of 90 at every corner (eight values, an x and a y per corner),
		// with an inset of 8 on each side, leave an 8-pixel rounded ring around an empty middle.
		// SRC_IN with opaque black paints that ring black, so linearall gets a black rounded
		// border.
		ShapeDrawable _gsd = new ShapeDrawable(new RoundRectShape(new float[] {90, 90, 90, 90, 90, 90, 90, 90}, new RectF(8, 8, 8, 8), new float[] {90, 90, 90, 90, 90, 90, 90, 90}));_gsd.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);linearall.setBackground(_gsd);
		adview1.loadAd(new AdRequest.Builder().build());
		// Loading starts here so the ad can finish loading before onBackPressed calls show().
		inter = new InterstitialAd(this.getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		inter.loadAd(new AdRequest.Builder().build());
		// Each view gets one verse as three newline-separated lines: script text ending in its
		// marker, then two lines that start with the verse number, 33 to 36 across the four views.
		textview1.setText("\u0648\u064e\u0622\u064a\u064e\u0629\u064c \u0644\u064e\u0647\u064f\u0645\u064f \u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064f \u0627\u0644\u0652\u0645\u064e\u064a\u0652\u062a\u064e\u0629\u064f \u0623\u064e\u062d\u0652\u064a\u064e\u064a\u0652\u0646\u064e\u0627\u0647\u064e\u0627 \u0648\u064e\u0623\u064e\u062e\u0652\u0631\u064e\u062c\u0652\u0646\u064e\u0627 \u0645\u0650\u0646\u0652\u0647\u064e\u0627 \u062d\u064e\u0628\u0651\u064b\u0627 \u0641\u064e\u0645\u0650\u0646\u0652\u0647\u064f \u064a\u064e\u0623\u0652\u0643\u064f\u0644\u064f\u0648\u0646\u064e \ufd3f\u0663\u0663\ufd3e\n33. Waayatun lahumu alardu almaytatu ahyaynaha waakhrajna minha habban faminhu yakuloona\n33. \u0627\u0648 \u062f \u062f\u0648\u0649 \u0644\u067e\u0627\u0631\u0647 \u06cc\u0648\u0647 \u0644\u0648\u06cc\u0647 \u0646\u069a\u0647 \u0645\u0693\u0647 (\u0648\u0686\u0647 \u0643\u0644\u0643\u0647) \u0681\u0645\u0643\u0647 \u062f\u0647\u060c \u0686\u06d0 \u0645\u0648\u0646\u0696 \u0647\u063a\u0647 \u0698\u0648\u0646\u062f\u06cd \u0643\u0693\u0647 \u0627\u0648 \u0644\u0647 \u0647\u063a\u06d0 \u0646\u0647 \u0645\u0648\u0646\u0696 \u062f\u0627\u0646\u06d0 \u0631\u0627\u0648\u0648\u06d0\u0633\u062a\u06d0\u060c \u0646\u0648 \u062f \u062f\u063a\u0648 (\u062f\u0627\u0646\u0648) \u0681\u0646\u06d0 \u062f\u0648\u0649 \u062e\u0648\u0631\u0627\u0643 \u0643\u0648\u064a");
		textview2.setText("\u0648\u064e\u062c\u064e\u0639\u064e\u0644\u0652\u0646\u064e\u0627 \u0641\u0650\u064a\u0647\u064e\u0627 \u062c\u064e\u0646\u0651\u064e\u0627\u062a\u064d \u0645\u0650\u0646\u0652 \u0646\u064e\u062e\u0650\u064a\u0644\u064d \u0648\u064e\u0623\u064e\u0639\u0652\u0646\u064e\u0627\u0628\u064d \u0648\u064e\u0641\u064e\u062c\u0651\u064e\u0631\u0652\u0646\u064e\u0627 \u0641\u0650\u064a\u0647\u064e\u0627 \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0639\u064f\u064a\u064f\u0648\u0646\u0650 \ufd3f\u0663\u0664\ufd3e\n34. WajaAAalna feeha jannatin min nakheelin waaAAnabin wafajjarna feeha mina alAAuyooni\n34. \u0627\u0648 \u0645\u0648\u0646\u0696 \u067e\u0647 \u062f\u063a\u0647 (\u0681\u0645\u0643\u0647) \u0643\u06d0 \u062f \u0643\u062c\u0648\u0631\u0648 \u0627\u0648 \u0627\u0646\u06ab\u0648\u0631\u0648 \u0628\u0627\u063a\u0648\u0646\u0647 \u067e\u06cc\u062f\u0627 \u0643\u0693\u064a \u062f\u064a \u0627\u0648 \u0645\u0648\u0646\u0696\u0647 \u067e\u0647 \u062f\u063a\u0647 (\u0681\u0645\u0643\u0647) \u0643\u06d0 \u0686\u06cc\u0646\u06d0 \u062c\u0627\u0631\u064a \u0643\u0693\u064a \u062f\u064a");
		textview3.setText("\u0644\u0650\u064a\u064e\u0623\u0652\u0643\u064f\u0644\u064f\u0648\u0627 \u0645\u0650\u0646\u0652 \u062b\u064e\u0645\u064e\u0631\u0650\u0647\u0650 \u0648\u064e\u0645\u064e\u0627 \u0639\u064e\u0645\u0650\u0644\u064e\u062a\u0652\u0647\u064f \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0647\u0650\u0645\u0652 \u06d6 \u0623\u064e\u0641\u064e\u0644\u064e\u0627 \u064a\u064e\u0634\u0652\u0643\u064f\u0631\u064f\u0648\u0646\u064e \ufd3f\u0663\u0665\ufd3e\n35. Liyakuloo min thamarihi wama AAamilathu aydeehim afala yashkuroona\n35. \u062f \u062f\u06d0 \u0644\u067e\u0627\u0631\u0647 \u0686\u06d0 \u062f\u0648\u0649 \u062f \u062f\u063a\u0648 (\u0685\u06cc\u0632\u0648\u0646\u0648) \u0644\u0647 \u0645\u06d0\u0648\u0648 \u0646\u0647 \u062e\u0648\u0631\u0627\u0643 \u0648\u0643\u0693\u064a\u060c \u062d\u0627\u0644 \u062f\u0627 \u0686\u06d0 \u062f\u063a\u0647 (\u0645\u06d0\u0648\u06d0) \u062f \u062f\u0648\u0649 \u0644\u0627\u0633\u0648\u0646\u0648 \u0646\u0647 \u062f\u064a \u067e\u06cc\u062f\u0627 \u0643\u0693\u064a\u060c \u0627\u06cc\u0627 \u0646\u0648 \u062f\u0648\u0649 \u0634\u0643\u0631 \u0646\u0647 \u0648\u0628\u0627\u0633\u064a");
		textview4.setText("\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u062e\u064e\u0644\u064e\u0642\u064e \u0627\u0644\u0652\u0623\u064e\u0632\u0652\u0648\u064e\u0627\u062c\u064e \u0643\u064f\u0644\u0651\u064e\u0647\u064e\u0627 \u0645\u0650\u0645\u0651\u064e\u0627 \u062a\u064f\u0646\u0652\u0628\u0650\u062a\u064f \u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064f \u0648\u064e\u0645\u0650\u0646\u0652 \u0623\u064e\u0646\u0652\u0641\u064f\u0633\u0650\u0647\u0650\u0645\u0652 \u0648\u064e\u0645\u0650\u0645\u0651\u064e\u0627 \u0644\u064e\u0627 \u064a\u064e\u0639\u0652\u0644\u064e\u0645\u064f\u0648\u0646\u064e \ufd3f\u0663\u0666\ufd3e\n36. Subhana allathee khalaqa alazwaja kullaha mimma tunbitu alardu wamin anfusihim wamimma la yaAAlamoona\n36. \u067e\u0627\u0643\u064a \u062f\u0647 \u0647\u063a\u0647 \u0630\u0627\u062a \u0644\u0631\u0647 \u0686\u06d0 \u062f\u063a\u0647 \u067c\u0648\u0644\u06d0 \u062c\u0648\u0693\u06d0 \u064a\u06d0 \u067e\u06cc\u062f\u0627 \u0643\u0693\u064a \u062f\u064a\u060c \u0644\u0647 \u0647\u063a\u0648 \u0685\u06cc\u0632\u0648\u0646\u0648 \u0646\u0647 \u0686\u06d0 \u0681\u0645\u0643\u0647 \u064a\u06d0 \u0632\u0631\u063a\u0648\u0646\u0648\u064a \u0627\u0648 \u062f \u062f\u0648\u0649 \u0644\u0647 \u0646\u0641\u0633\u0648\u0646\u0648 \u0646\u0647 \u0627\u0648 \u0644\u0647 \u0647\u063a\u0648 \u0685\u06cc\u0632\u0648\u0646\u0648 \u0646\u0647 \u0686\u06d0 \u062f\u0648\u0649 \u064a\u06d0 \u0646\u0647 \u067e\u06d0\u0698\u0646\u064a");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// No request codes are handled; every result goes straight to the base class.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Sets the same text that initializeLogic already gave textview1.
		textview1.setText("\u0648\u064e\u0622\u064a\u064e\u0629\u064c \u0644\u064e\u0647\u064f\u0645\u064f \u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064f \u0627\u0644\u0652\u0645\u064e\u064a\u0652\u062a\u064e\u0629\u064f \u0623\u064e\u062d\u0652\u064a\u064e\u064a\u0652\u0646\u064e\u0627\u0647\u064e\u0627 \u0648\u064e\u0623\u064e\u062e\u0652\u0631\u064e\u062c\u0652\u0646\u064e\u0627 \u0645\u0650\u0646\u0652\u0647\u064e\u0627 \u062d\u064e\u0628\u0651\u064b\u0627 \u0641\u064e\u0645\u0650\u0646\u0652\u0647\u064f \u064a\u064e\u0623\u0652\u0643\u064f\u0644\u064f\u0648\u0646\u064e \ufd3f\u0663\u0663\ufd3e\n33. Waayatun lahumu alardu almaytatu ahyaynaha waakhrajna minha habban faminhu yakuloona\n33. \u0627\u0648 \u062f \u062f\u0648\u0649 \u0644\u067e\u0627\u0631\u0647 \u06cc\u0648\u0647 \u0644\u0648\u06cc\u0647 \u0646\u069a\u0647 \u0645\u0693\u0647 (\u0648\u0686\u0647 \u0643\u0644\u0643\u0647) \u0681\u0645\u0643\u0647 \u062f\u0647\u060c \u0686\u06d0 \u0645\u0648\u0646\u0696 \u0647\u063a\u0647 \u0698\u0648\u0646\u062f\u06cd \u0643\u0693\u0647 \u0627\u0648 \u0644\u0647 \u0647\u063a\u06d0 \u0646\u0647 \u0645\u0648\u0646\u0696 \u062f\u0627\u0646\u06d0 \u0631\u0627\u0648\u0648\u06d0\u0633\u062a\u06d0\u060c \u0646\u0648 \u062f \u062f\u063a\u0648 (\u062f\u0627\u0646\u0648) \u0681\u0646\u06d0 \u062f\u0648\u0649 \u062e\u0648\u0631\u0627\u0643 \u0643\u0648\u064a");
		// MediaPlayer.create returns an already prepared player, so start() can follow without a
		// prepare() call.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o33_36);
		// All four verses use the same asset font.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		//Set MediaPlayer to loop
		mediaPlayer.setLooping(true);
		// Playback starts just before the schedule is built. The timer offsets below are therefore
		// counted from about the same moment as the audio.
		mediaPlayer.start();
		//start 33
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				// TimerTask.run executes on the Timer thread. Views may only be changed on the UI
				// thread, so each background change is posted there with runOnUiThread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {					//33
						textview1.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		// Delays are milliseconds after each schedule call. Verse 33 is lit from 1 to 13650 ms,
		// and each later verse lights 150 ms after the previous one clears: 13650 to 13800, 28350
		// to 28500, 38650 to 38800.
		_timer.schedule(highlightTask, 1);
		
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {				//33
						textview1.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		// Clearing to TRANSPARENT removes the highlight, so at most one verse is lit at any
		// moment.
		_timer.schedule(clearHighlightTask, 13650);
		//34
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {					//34
						textview2.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		// Verse 34 stays lit for 28350 − 13800 = 14550 ms.
		_timer.schedule(highlightTask, 13800);
		
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {				//34
						textview2.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		_timer.schedule(clearHighlightTask, 28350);
		
		//35
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {					//35
						textview3.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		// Verse 35 stays lit from 28500 to 38650 ms, which is 10150 ms.
		_timer.schedule(highlightTask, 28500);
		
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {				//35
						textview3.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		_timer.schedule(clearHighlightTask, 38650);
		
		//36
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {					//36
						textview4.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		// Verse 36 stays lit from 38800 to 55000 ms, which is 16200 ms, the longest of the four
		// windows.
		_timer.schedule(highlightTask, 38800);
		
		clearHighlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {				//36
						textview4.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
		};
		_timer.schedule(clearHighlightTask, 55000);
		
		//next as 33-36 end
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// setClass makes the intent explicit. Because finish() then removes this
						// screen, pressing back in On10Activity does not return here.
						nextIntent.setClass(getApplicationContext(), On10Activity.class);
						startActivity(nextIntent);
						finish();
					}
				});
			}
		};
		// Navigation fires 100 ms after the last highlight clears, while the looping audio is
		// still playing. Leaving then triggers onPause and onStop, which stop the timer and
		// release the player.
		_timer.schedule(highlightTask, 55100);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// onPause always runs before onStop, so the timer is already cancelled when the player is
		// released here. After release() the player must not be used again.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		// Finishing whenever the screen leaves view means this instance, with its cancelled timer
		// and released player, is never started again.
		finish();
	}
	
	@Override
	public void onBackPressed() {
		// These cancel only the two tasks the fields still hold. The finish() below leads to
		// onPause, whose _timer.cancel() discards all the others.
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
		// Timer.cancel() drops every pending task, including the earlier ones no longer held by
		// the fields, and ends the timer thread. The timer can schedule nothing afterwards.
		_timer.cancel();
		finish();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast built with the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are measured from the window's origin, not the screen's; index 0 holds the
		// left edge.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Index 1 of the same two-element array holds the top edge.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive. For example, min 3 and max 5 give nextInt(3), which returns 0
		// to 2, and adding 3 gives 3 to 5. nextInt throws if max is less than min, because the
		// bound is then zero or negative.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array holds positions mapped to true or false, so an entry may be present yet
		// unchecked.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Only true entries are copied, and SparseBooleanArray keeps keys in ascending order,
			// so the result stays sorted. For example, {1:true, 4:false, 7:true} yields [1.0,
			// 7.0].
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Scales dp by the screen density. For example, 10 dp at density 2.0 gives 20.0 pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width in raw pixels, not dp, taken from the current resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Height in raw pixels from the same display metrics as the width.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
