/*
 * Plays a second recitation clip in a loop while tinting four text rows one after another on a
 * fixed timetable, then hands over to On9Activity. onCreate sets up the views, the framed
 * background, the banner and interstitial ads, and the text of rows 2 and 3. onStart creates the
 * player and queues nine timer tasks: four highlights, four clears and one page switch. Each task
 * runs on the shared Timer's thread and posts its view change or page switch to the UI thread. The
 * pause, stop and back handlers each end the activity; onPause cancels the Timer and onStop
 * releases the player.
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

public class On8Activity extends Activity {
	
	/**
	 * Shared by all nine tasks from onStart. After onPause cancels it, it accepts no more work, so
	 * the timetable replays only in a new instance.
	 */
	private Timer _timer = new Timer();
	/**
	 * Holds each highlight task as it is scheduled and lastly the On9Activity task, which is what
	 * it refers to from the end of onStart onward.
	 */
	private TimerTask highlightTask;
	/**
	 * Holds each clear task in turn, ending with the one for textview4.
	 */
	private TimerTask clearTask;
	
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
	 * Blank until the final task sets its class; no extras are added.
	 */
	private Intent nextIntent = new Intent();
	private InterstitialAd inter;
	private AdListener _inter_ad_listener;
	private MediaPlayer mediaPlayer;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// initialize looks views up in this layout, so it must be set first.
		setContentView(R.layout.on8);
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
		
		// All four overrides are empty, so nothing here reacts to whether the interstitial is
		// ready.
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
		// Corner radii are 90 px outside and inside with an 8 px inset on all sides, giving a
		// hollow rounded border rather than a filled box.
		ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[] {90, 90, 90, 90, 90, 90, 90, 90}, new RectF(8, 8, 8, 8), new float[] {90, 90, 90, 90, 90, 90, 90, 90}));
		// In SRC_IN mode the filter repaints the border's pixels in opaque black and keeps its
		// shape.
		shapeDrawable.setColorFilter(Color.parseColor("#ff000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(shapeDrawable);
		// The banner is requested before the interstitial, and neither request waits for the
		// other.
		adview1.loadAd(new AdRequest.Builder().build());
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Loaded once per instance and shown only from onBackPressed.
		inter.loadAd(new AdRequest.Builder().build());
		// Rows 2 and 3 each get three lines separated by \n; rows 1 and 4 are left as they are.
		textview2.setText("\u064a\u064e\u0627 \u062d\u064e\u0633\u0652\u0631\u064e\u0629\u064b \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0652\u0639\u0650\u0628\u064e\u0627\u062f\u0650 \u06da \u0645\u064e\u0627 \u064a\u064e\u0623\u0652\u062a\u0650\u064a\u0647\u0650\u0645\u0652 \u0645\u0650\u0646\u0652 \u0631\u064e\u0633\u064f\u0648\u0644\u064d \u0625\u0650\u0644\u0651\u064e\u0627 \u0643\u064e\u0627\u0646\u064f\u0648\u0627 \u0628\u0650\u0647\u0650 \u064a\u064e\u0633\u0652\u062a\u064e\u0647\u0652\u0632\u0650\u0626\u064f\u0648\u0646\u064e \ufd3f\u0663\u0660\ufd3e\n30. Ya hasratan AAala alAAibadi ma yateehim min rasoolin illa kanoo bihi yastahzioona\n30. \u0627\u0649 \u0627\u0641\u0633\u0648\u0633\u0647 \u067e\u0647 \u0628\u0646\u062f\u0647 \u06ab\u0627\u0646\u0648! \u062f\u0648\u0649 \u062a\u0647 \u0628\u0647 \u0646\u0647 \u0631\u0627\u062a\u0647 \u0643\u0648\u0645 \u0631\u0633\u0648\u0644 \u0645\u06ab\u0631 \u062f\u0648\u0649 \u0628\u0647 \u067e\u0647 \u0647\u063a\u0647 \u067e\u0648\u0631\u06d0 \u0627\u0633\u062a\u0647\u0632\u0627 \u0643\u0648\u0644\u06d0");
		textview3.setText("\u0623\u064e\u0644\u064e\u0645\u0652 \u064a\u064e\u0631\u064e\u0648\u0652\u0627 \u0643\u064e\u0645\u0652 \u0623\u064e\u0647\u0652\u0644\u064e\u0643\u0652\u0646\u064e\u0627 \u0642\u064e\u0628\u0652\u0644\u064e\u0647\u064f\u0645\u0652 \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0642\u064f\u0631\u064f\u0648\u0646\u0650 \u0623\u064e\u0646\u0651\u064e\u0647\u064f\u0645\u0652 \u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u0652 \u0644\u064e\u0627 \u064a\u064e\u0631\u0652\u062c\u0650\u0639\u064f\u0648\u0646\u064e \ufd3f\u0663\u0661\ufd3e\n31. Alam yaraw kam ahlakna qablahum mina alqurooni annahum ilayhim la yarjiAAoona\n31. \u0627\u06cc\u0627 \u062f\u0648\u0649 \u0646\u0647 \u0648\u06cc\u0646\u064a \u0686\u06d0 \u0644\u0647 \u062f\u0648\u0649 \u0646\u0647 \u0645\u062e\u0643\u06d0 \u0645\u0648\u0646\u0696 \u0685\u0648\u0645\u0631\u0647 \u0627\u0645\u062a\u0648\u0646\u0647 \u0647\u0644\u0627\u0643 \u0643\u0693\u064a \u062f\u064a\u060c \u0686\u06d0 \u06cc\u0642\u06cc\u0646\u064b\u0627 \u0647\u063a\u0648\u0649 \u062f\u0648\u0649 \u062a\u0647 \u0628\u06d0\u0631\u062a\u0647 \u0646\u0647 \u0631\u0627\u06ab\u0631\u0681\u064a");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// Built on every onStart, because onStop releases the player from any earlier start.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o29_32);
		// createFromAsset is called for each row with the same path and style, so all four rows
		// render in the same bold face.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Looping means the audio never ends on its own, so the page change depends on the timer,
		// not on a completion callback.
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		// Highlight each verse in turn along with the recitation, then open the next page.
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
		// Delays count from scheduling in this onStart: row 1 from 1 to 11350 ms, row 2 from 11500
		// to 27350, row 3 from 27500 to 39850, row 4 from 40000 to 48850, then On9Activity at
		// 49000.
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
		// Row 1 clears 150 ms before row 2 is tinted at 11500, leaving a short gap with no row
		// highlighted.
		_timer.schedule(clearTask, 11350);
		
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
		_timer.schedule(highlightTask, 11500);
		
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
		// Row 2 has the longest span on this page: 27350 − 11500 = 15850 ms.
		_timer.schedule(clearTask, 27350);
		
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
		_timer.schedule(highlightTask, 27500);
		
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
		// Row 3 spans 39850 − 27500 = 12350 ms.
		_timer.schedule(clearTask, 39850);
		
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
		// Row 4 spans 48850 − 40000 = 8850 ms, the shortest of the four.
		_timer.schedule(highlightTask, 40000);
		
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
		_timer.schedule(clearTask, 48850);
		
		highlightTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Only the target class is set on the reused Intent; finish right after
						// startActivity takes this page off the back stack.
						nextIntent.setClass(getApplicationContext(), On9Activity.class);
						startActivity(nextIntent);
						finish();
					}
				});
			}
		};
		// Fires 150 ms after the last clear, so no row is still tinted when the next page starts.
		_timer.schedule(highlightTask, 49000);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		
		// The player is paused, then released. A released player cannot be started again, so a new
		// one comes from the next onStart.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		// Finishing here means any return to this page goes through onCreate in a new instance.
		finish();
	}
	
	@Override
	public void onBackPressed() {
		// At this point the two fields hold the On9Activity task and the row 4 clear, so those are
		// the ones cancelled before the interstitial is shown. super is not called, and finish
		// closes the page instead.
		highlightTask.cancel();
		clearTask.cancel();
		inter.show();
		finish();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		highlightTask.cancel();
		clearTask.cancel();
		// Cancelling the Timer drops every queued step, not only the two held in the fields,
		// before the page finishes.
		_timer.cancel();
		finish();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with the x offset within the window.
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
		// Inclusive range: for 1 and 6, nextInt(6) gives 0 to 5, and adding 1 gives 1 to 6. A
		// fresh Random is built on every call.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Entries with a false flag are skipped, and the rest come out in ascending order as
			// doubles; checked positions 2 and 7 give [2.0, 7.0].
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the display density; 10 dp at density 3.0 is 30.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Read from the resources' display metrics for the current configuration, so the value can
		// change after a rotation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
