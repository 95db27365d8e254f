/*
 * Shows a scrolling page with a rounded black outline, a banner ad and three preset texts, plays a
 * looping audio clip, and moves a highlight down four text views on a fixed schedule before
 * opening On4Activity. onCreate binds the views, starts both ad loads, styles the root and sets
 * the text. onStart starts the audio and queues every timed change on one shared Timer, and each
 * task hops to the UI thread to change a view. Pause, stop and back each finish the activity, so a
 * page left part way through is closed rather than resumed.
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

public class On3Activity extends Activity {
	
	/**
	 * One Timer, and so one background thread, runs every task queued in onStart. Once onPause
	 * cancels it, scheduling on it again would throw, so it is not reused.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linearall;
	private InterstitialAd inter;
	private LinearLayout linearad;
	private LinearLayout line1;
	private LinearLayout line2;
	private LinearLayout line3;
	private LinearLayout line4;
	private LinearLayout line5;
	
	private MediaPlayer mediaPlayer;
	/**
	 * Used only by the final task to point at On4Activity. It carries no extras.
	 */
	private Intent nextIntent = new Intent();
	
	private ScrollView vscroll1;
	private TextView textview1;
	private TextView textview2;
	private AdView adview1;
	private TextView textview3;
	private TextView textview4;
	
	private TimerTask startTask;
	private TimerTask stopTask;
	private AdListener _inter_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.on3);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Must run after setContentView, because findViewById can only find these ids once the layout
	 * is inflated.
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
		
		// All four callbacks have empty bodies, so the listener changes no state.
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
	
	/**
	 * Starts loading the interstitial early so it may be ready when onBackPressed shows it. Only
	 * textview1, textview3 and textview4 get text here.
	 */
	private void initializeLogic() {
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		
		// Every corner gets an x and y radius of 90, hence eight values. The 8-pixel inset on each
		// side cuts out the middle, so the shape is a ring 8 px wide, not a filled block.
		RectF inset = new RectF(8,8,8,8);
		float[] radii = new float[8];
		radii[0]=90; radii[1]=90;
		radii[2]=90; radii[3]=90;
		radii[4]=90; radii[5]=90;
		radii[6]=90; radii[7]=90;
		
		// The same radii are reused for the inner edge, so the cut-out's corners have the same
		// 90-pixel rounding.
		RoundRectShape rr = new RoundRectShape(radii,inset,radii);
		ShapeDrawable sd = new ShapeDrawable(rr);
		// SRC_IN keeps the ring's coverage but paints it opaque black, whatever the drawable's
		// paint colour was.
		sd.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		
		// As a background the drawable is stretched to the view's bounds, so the ring follows
		// linearall's edges at any size.
		linearall.setBackground(sd);
		adview1.loadAd(new AdRequest.Builder().build());
		// Each of these strings holds three lines separated by two \n breaks. They are fixed in
		// code, not read from resources.
		textview1.setText("\u0648\u064e\u062c\u064e\u0639\u064e\u0644\u0652\u0646\u064e\u0627 \u0645\u0650\u0646\u0652 \u0628\u064e\u064a\u0652\u0646\u0650 \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0647\u0650\u0645\u0652 \u0633\u064e\u062f\u0651\u064b\u0627 \u0648\u064e\u0645\u0650\u0646\u0652 \u062e\u064e\u0644\u0652\u0641\u0650\u0647\u0650\u0645\u0652 \u0633\u064e\u062f\u0651\u064b\u0627 \u0641\u064e\u0623\u064e\u063a\u0652\u0634\u064e\u064a\u0652\u0646\u064e\u0627\u0647\u064f\u0645\u0652 \u0641\u064e\u0647\u064f\u0645\u0652 \u0644\u064e\u0627 \u064a\u064f\u0628\u0652\u0635\u0650\u0631\u064f\u0648\u0646\u064e \ufd3f\u0669\ufd3e\n9. WajaAAalna min bayni aydeehim saddan wamin khalfihim saddan faaghshaynahum fahum la yubsiroona\n9. \u0627\u0648 \u0645\u0648\u0646\u0696 \u062f \u062f\u0648\u0649 \u067e\u0647 \u0645\u062e\u0647 \u0643\u06d0 \u06cc\u0648 \u062f\u06d0\u0648\u0627\u0644 \u0643\u0693\u0649 \u062f\u0649 \u0627\u0648 \u06cc\u0648 \u062f\u06d0\u0648\u0627\u0644 \u062f \u062f\u0648\u0649 \u0634\u0627 \u062a\u0647\u06d4\u060c \u067e\u0633 \u0645\u0648\u0646\u0696 \u062f\u0648\u0649 \u067e\u067c \u0643\u0693\u064a \u062f\u064a\u060c \u0644\u0647\u0630\u0627 \u062f\u0648\u0649 \u0647\u06d0\u0685 \u0648\u06cc\u0646\u064a");
		textview3.setText("\u0625\u0650\u0646\u0651\u064e\u0645\u064e\u0627 \u062a\u064f\u0646\u0652\u0630\u0650\u0631\u064f \u0645\u064e\u0646\u0650 \u0627\u062a\u0651\u064e\u0628\u064e\u0639\u064e \u0627\u0644\u0630\u0651\u0650\u0643\u0652\u0631\u064e \u0648\u064e\u062e\u064e\u0634\u0650\u064a\u064e \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u064e \u0628\u0650\u0627\u0644\u0652\u063a\u064e\u064a\u0652\u0628\u0650 \u06d6 \u0641\u064e\u0628\u064e\u0634\u0651\u0650\u0631\u0652\u0647\u064f \u0628\u0650\u0645\u064e\u063a\u0652\u0641\u0650\u0631\u064e\u0629\u064d \u0648\u064e\u0623\u064e\u062c\u0652\u0631\u064d \u0643\u064e\u0631\u0650\u064a\u0645\u064d \ufd3f\u0661\u0661\ufd3e\n11. Innama tunthiru mani ittabaAAa alththikra wakhashiya alrrahmana bialghaybi fabashshirhu bimaghfiratin waajrin kareemin\n11. \u0628\u06d0\u0634\u0643\u0647 \u0647\u0645\u062f\u0627 \u062e\u0628\u0631\u0647 \u062f\u0647 \u0686\u06d0 \u062a\u0647 \u064a\u0648\u0627\u0681\u06d0 \u0647\u063a\u0647 \u0685\u0648\u0643 \u0648\u06d0\u0631\u0648\u06d0 \u0686\u06d0 \u062f \u0630\u0643\u0631 (\u0642\u0631\u0627\u0653\u0646) \u067e\u06cc\u0631\u0648\u064a \u0643\u0648\u064a \u0627\u0648 \u0644\u0647 \u0631\u062d\u0645\u0670\u0646 \u0646\u0647 \u067e\u0647 \u0646\u0627\u0644\u06cc\u062f\u0644\u0648 \u0648\u06d0\u0631\u06d0\u0696\u064a\u060c \u0646\u0648 \u062a\u0647 \u062f\u063a\u0647 \u0643\u0633 \u062a\u0647 \u062f \u0645\u063a\u0641\u0631\u062a \u0627\u0648 \u062f \u0689\u06d0\u0631 \u0639\u0632\u062a \u0648\u0627\u0644\u0627 \u0627\u062c\u0631 \u0632\u06d0\u0631\u0649 \u0648\u0631\u0643\u0693\u0647");
		textview4.setText("\u0625\u0650\u0646\u0651\u064e\u0627 \u0646\u064e\u062d\u0652\u0646\u064f \u0646\u064f\u062d\u0652\u064a\u0650\u064a \u0627\u0644\u0652\u0645\u064e\u0648\u0652\u062a\u064e\u0649\u0670 \u0648\u064e\u0646\u064e\u0643\u0652\u062a\u064f\u0628\u064f \u0645\u064e\u0627 \u0642\u064e\u062f\u0651\u064e\u0645\u064f\u0648\u0627 \u0648\u064e\u0622\u062b\u064e\u0627\u0631\u064e\u0647\u064f\u0645\u0652 \u06da \u0648\u064e\u0643\u064f\u0644\u0651\u064e \u0634\u064e\u064a\u0652\u0621\u064d \u0623\u064e\u062d\u0652\u0635\u064e\u064a\u0652\u0646\u064e\u0627\u0647\u064f \u0641\u0650\u064a \u0625\u0650\u0645\u064e\u0627\u0645\u064d \u0645\u064f\u0628\u0650\u064a\u0646\u064d \ufd3f\u0661\u0662\ufd3e\n12. Inna nahnu nuhyee almawta wanaktubu ma qaddamoo waatharahum wakulla shayin ahsaynahu fee imamin mubeenin\n12. \u0628\u06d0\u0634\u0643\u0647 \u0645\u0648\u0646\u0696\u060c \u0647\u0645\u062f\u0627 \u0645\u0648\u0646\u0696 \u0645\u0693\u064a \u0698\u0648\u0646\u062f\u064a \u0643\u0648\u0648 \u0627\u0648 \u0645\u0648\u0646\u0696 \u0647\u063a\u0647 \u0685\u0647 \u0644\u06cc\u0643\u0648 \u0686\u06d0 \u062f\u0648\u0649 \u064a\u06d0 \u0645\u062e\u0643\u06d0 \u0644\u06d0\u0696\u064a \u0627\u0648 \u062f \u062f\u0648\u0649 \u067e\u0627\u062a\u06d0 \u0646\u069a\u06d0 (\u0647\u0645) \u0627\u0648 \u0647\u0631 \u0634\u0649\u060c \u0645\u0648\u0646\u0696 \u0647\u063a\u0647 \u067e\u0647 \u069a\u0643\u0627\u0631\u0647 \u0627\u0635\u0644 (\u0644\u0648\u062d \u0645\u062d\u0641\u0648\u0638) \u0643\u06d0 \u062f\u0631\u062c \u0643\u0693\u0649 \u062f\u0649");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Runs on every start, not once per creation. It builds a new MediaPlayer and a fresh set of
	 * tasks each time, so onStop must release the player made here.
	 */
	@Override
	public void onStart() {
		super.onStart();
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o9_12);
		// If the font has no bold face, the text is drawn with synthetic bold.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Each call loads the font asset again, so the four views get separate Typeface objects
		// built from the same file.
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// With looping on, the audio keeps repeating past the 65.3 s schedule until onStop pauses
		// and releases it.
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		// Highlight each verse in step with the recitation, then move on to the next page
		startTask = new TimerTask() {
			@Override
			public void run() {
				// TimerTask.run executes on the Timer's thread, but views may only be changed on
				// the UI thread. Each change is therefore posted through runOnUiThread and may
				// land slightly after its scheduled time.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Opaque highlight. The clear tasks reset it to Color.TRANSPARENT, so the
						// layout background shows again.
						textview1.setBackgroundColor(0xFFE6EE9C);
					}
				});
			}
		};
		// Delays are milliseconds counted from this call, not from the previous task. A delay of 1
		// lights textview1 almost at once.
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
		// textview1 stays highlighted for 15200 - 1 = 15199 ms.
		_timer.schedule(stopTask, 15200);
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
		// After a 500 ms gap with nothing highlighted, textview2 lights up.
		_timer.schedule(startTask, 15700);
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
		// textview2 stays lit for 28400 - 15700 = 12700 ms.
		_timer.schedule(stopTask, 28400);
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
		// After a 300 ms gap, textview3 is lit until 48300, which is 19600 ms.
		_timer.schedule(startTask, 28700);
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
		_timer.schedule(stopTask, 48300);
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
		// After a 200 ms gap, textview4 is lit until 65100, which is 16600 ms.
		_timer.schedule(startTask, 48500);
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
		_timer.schedule(stopTask, 65100);
		startTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Runs on the UI thread, so starting the next page and finishing happen in
						// one step. Because this page is finished, pressing back on the next page
						// does not return here.
						nextIntent.setClass(getApplicationContext(), On4Activity.class);
						startActivity(nextIntent);
						finish();
					}
				});
			}
		};
		// After this point startTask and stopTask hold the page-change task and the textview4
		// clear task. onBackPressed cancels only what these two fields hold at that moment, and
		// onPause also cancels the timer. The page change fires 200 ms after the last highlight
		// clears.
		_timer.schedule(startTask, 65300);
	}
	
	/**
	 * Releases the player that onStart created. A later onStart creates a new one rather than
	 * reusing this instance.
	 */
	@Override
	public void onStop() {
		super.onStop();
		// Playback is paused and looping cleared before release. After release, no call on this
		// instance is valid.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		// Because both this method and onPause call finish, the page closes whenever it leaves the
		// foreground.
		finish();
	}
	
	/**
	 * Does not call super, so the default back handling is replaced by showing the interstitial
	 * and finishing. Cancelling the Timer itself is left to onPause.
	 */
	@Override
	public void onBackPressed() {
		startTask.cancel();
		stopTask.cancel();
		// Whether an ad appears depends on the load started in initializeLogic having completed.
		inter.show();
		finish();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		startTask.cancel();
		stopTask.cancel();
		// Cancelling discards every queued task, including highlights not yet run, and ends the
		// timer's thread.
		_timer.cancel();
		finish();
	}
	
	/**
	 * Short toast built on the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen. The array receives x at index 0
		// and y at index 1.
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
	 * Both bounds are inclusive. For getRandom(3, 5), nextInt(3) gives 0 to 2, and adding 3 gives
	 * 3 to 5. _max must be at least _min, because nextInt needs a positive bound.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Positions come back as doubles, in the key order of the SparseBooleanArray, which is
	 * ascending position.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Entries with a false value can remain for unchecked items, so the value is tested
			// and not just the key.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels using the current screen density. At density 2.0, getDip(8) returns
	 * 16.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// The value is in pixels, unlike getDip's input, which is in dp.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
