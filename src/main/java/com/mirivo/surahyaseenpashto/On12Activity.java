/*
 * Shows text blocks in a black rounded frame, plays a looping audio clip and highlights each text
 * view in turn on a fixed schedule, then moves on to On13Activity. onCreate binds the views, draws
 * the frame and sets three texts numbered 45 to 47. onStart creates the player, applies the
 * bundled font and queues every highlight, clear and transition task on one shared Timer; each
 * task hops to the UI thread. Pausing, stopping or pressing back finishes the activity, so each
 * visit starts the audio and the schedule from zero. A banner ad and an interstitial ad load at
 * startup, and the interstitial is shown only on back press.
 */
package com.mirivo.surahyaseenpashto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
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

public class On12Activity extends Activity {
	
	/**
	 * One timer runs every task scheduled in onStart, and each delay counts from the moment
	 * onStart schedules it. onPause cancels the timer, which also drops any task still pending.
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
	private InterstitialAd inter;
	
	/**
	 * This Intent is reused by the final transition task, which sets its target class just before
	 * starting it.
	 */
	private Intent nextIntent = new Intent();
	private MediaPlayer mediaPlayer;
	/**
	 * This field and the next are reassigned for each task that onStart schedules. Once onStart
	 * returns, they hold the final transition task and the task that clears textview4. The earlier
	 * tasks are reachable only through _timer.
	 */
	private TimerTask highlightTask;
	private TimerTask clearHighlightTask;
	
	/**
	 * Every callback is empty, so ad load, open and close events change nothing on this screen.
	 */
	private AdListener _inter_ad_listener;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.on12);
		initialize(savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * This must run after setContentView, because findViewById searches only the layout that
	 * setContentView inflated.
	 */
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
	 * Runs once from onCreate. The frame, the ads and the texts set here stay in place across
	 * later onStart calls.
	 */
	private void initializeLogic() {
		int insetLeftTop = 8;
		int insetRightBottom = 8;
		// There are eight radii, an x and a y for each corner. Filling all of them with 90 rounds
		// every corner equally.
		float[] radii=new float[8];
		java.util.Arrays.fill(radii,90);
		// The inset is 8 on every side. With the same radii for the inner edge, the shape draws as
		// a rounded ring 8 pixels thick instead of a filled box.
		android.graphics.RectF inset = new android.graphics.RectF(insetLeftTop,insetLeftTop,insetRightBottom,insetRightBottom);
		android.graphics.drawable.shapes.RoundRectShape rr = new android.graphics.drawable.shapes.RoundRectShape(radii,inset,radii);
		android.graphics.drawable.ShapeDrawable background = new android.graphics.drawable.ShapeDrawable(rr);
		// SRC_IN keeps the shape's alpha and replaces its colour, so every drawn pixel of the ring
		// comes out black.
		background.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(background);
		
		adview1.loadAd(new AdRequest.Builder().build());
		inter = new InterstitialAd(getApplicationContext());
		// The listener is attached before loadAd, so it receives the result of this load.
		inter.setAdListener(_inter_ad_listener);
		
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		// Each text has three lines separated by \n. The second and third lines start with the
		// same number, 45 here; textview2 and textview3 follow this pattern with 46 and 47.
		textview1.setText("\u0648\u064e\u0625\u0650\u0630\u064e\u0627 \u0642\u0650\u064a\u0644\u064e \u0644\u064e\u0647\u064f\u0645\u064f \u0627\u062a\u0651\u064e\u0642\u064f\u0648\u0627 \u0645\u064e\u0627 \u0628\u064e\u064a\u0652\u0646\u064e \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0643\u064f\u0645\u0652 \u0648\u064e\u0645\u064e\u0627 \u062e\u064e\u0644\u0652\u0641\u064e\u0643\u064f\u0645\u0652 \u0644\u064e\u0639\u064e\u0644\u0651\u064e\u0643\u064f\u0645\u0652 \u062a\u064f\u0631\u0652\u062d\u064e\u0645\u064f\u0648\u0646\u064e \ufd3f\u0664\u0665\ufd3e\n45. Waitha qeela lahumu ittaqoo ma bayna aydeekum wama khalfakum laAAallakum turhamoona\n45. \u0627\u0648 \u0643\u0644\u0647 \u0686\u06d0 \u062f\u0648\u0649 \u062a\u0647 \u0648\u0648\u06cc\u0644 \u0634\u064a: \u062a\u0627\u0633\u0648 \u0681\u0627\u0646 \u0648\u0633\u0627\u062a\u0626 \u0644\u0647 \u0647\u063a\u0647 (\u0639\u0630\u0627\u0628) \u0646\u0647 \u0686\u06d0 \u0633\u062a\u0627\u0633\u0648 \u067e\u0647 \u0645\u062e\u0643\u06d0 \u062f\u0649 \u0627\u0648 \u0644\u0647 \u0647\u063a\u0647 \u0646\u0647 \u0686\u06d0 \u0633\u062a\u0627\u0633\u0648 \u0634\u0627 \u062a\u0647 (\u067e\u0647 \u0627\u062e\u0631\u062a \u0643\u06d0) \u062f\u0649\u060c \u062f \u062f\u06d0 \u0644\u067e\u0627\u0631\u0647 \u0686\u06d0 \u067e\u0647 \u062a\u0627\u0633\u0648 \u0631\u062d\u0645 \u0648\u0643\u0693\u0649 \u0634\u064a");
		textview2.setText("\u0648\u064e\u0645\u064e\u0627 \u062a\u064e\u0623\u0652\u062a\u0650\u064a\u0647\u0650\u0645\u0652 \u0645\u0650\u0646\u0652 \u0622\u064a\u064e\u0629\u064d \u0645\u0650\u0646\u0652 \u0622\u064a\u064e\u0627\u062a\u0650 \u0631\u064e\u0628\u0651\u0650\u0647\u0650\u0645\u0652 \u0625\u0650\u0644\u0651\u064e\u0627 \u0643\u064e\u0627\u0646\u064f\u0648\u0627 \u0639\u064e\u0646\u0652\u0647\u064e\u0627 \u0645\u064f\u0639\u0652\u0631\u0650\u0636\u0650\u064a\u0646\u064e \ufd3f\u0664\u0666\ufd3e\n46. Wama tateehim min ayatin min ayati rabbihim illa kanoo AAanha muAArideena\n46. \u0627\u0648 \u062f\u0648\u0649 \u062a\u0647 \u062f \u062e\u067e\u0644 \u0631\u0628 \u0644\u0647 \u062f\u0644\u06cc\u0644\u0648\u0646\u0648 \u0646\u0647 \u0647\u06d0\u0685 \u062f\u0644\u06cc\u0644 \u0646\u0647 \u0631\u0627\u0681\u064a\u060c \u0645\u06ab\u0631 \u062f\u0648\u0649 \u0644\u0647 \u0647\u063a\u0648 \u0646\u0647 \u0645\u062e \u06ab\u0631\u0681\u0648\u0648\u0646\u0643\u064a \u062f\u064a");
		textview3.setText("\u0648\u064e\u0625\u0650\u0630\u064e\u0627 \u0642\u0650\u064a\u0644\u064e \u0644\u064e\u0647\u064f\u0645\u0652 \u0623\u064e\u0646\u0652\u0641\u0650\u0642\u064f\u0648\u0627 \u0645\u0650\u0645\u0651\u064e\u0627 \u0631\u064e\u0632\u064e\u0642\u064e\u0643\u064f\u0645\u064f \u0627\u0644\u0644\u0651\u064e\u0647\u064f \u0642\u064e\u0627\u0644\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0643\u064e\u0641\u064e\u0631\u064f\u0648\u0627 \u0644\u0650\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0622\u0645\u064e\u0646\u064f\u0648\u0627 \u0623\u064e\u0646\u064f\u0637\u0652\u0639\u0650\u0645\u064f \u0645\u064e\u0646\u0652 \u0644\u064e\u0648\u0652 \u064a\u064e\u0634\u064e\u0627\u0621\u064f \u0627\u0644\u0644\u0651\u064e\u0647\u064f \u0623\u064e\u0637\u0652\u0639\u064e\u0645\u064e\u0647\u064f \u0625\u0650\u0646\u0652 \u0623\u064e\u0646\u0652\u062a\u064f\u0645\u0652 \u0625\u0650\u0644\u0651\u064e\u0627 \u0641\u0650\u064a \u0636\u064e\u0644\u064e\u0627\u0644\u064d \u0645\u064f\u0628\u0650\u064a\u0646\u064d \ufd3f\u0664\u0667\ufd3e\n47. Waitha qeela lahum anfiqoo mimma razaqakumu Allahu qala allatheena kafaroo lillatheena amanoo anutAAimu man law yashao Allahu atAAamahu in antum illa fee dalalin mubeenin\n47. \u0627\u0648 \u0643\u0644\u0647 \u0686\u06d0 \u062f\u0648\u0649 \u062a\u0647 \u0648\u0648\u06cc\u0644 \u0634\u064a \u0686\u06d0 \u062a\u0627\u0633\u0648 \u0644\u0647 \u0647\u063a\u0647 (\u0645\u0627\u0644) \u0646\u0647 \u0681\u06cc\u0646\u06d0 \u0648\u0644\u06ab\u0648\u0626 \u0686\u06d0 \u0627\u0644\u0644\u0647 \u062a\u0627\u0633\u0648 \u062a\u0647 \u062f\u0631\u0643\u0693\u0649 \u062f\u0649\u060c \u0646\u0648 \u0643\u0627\u0641\u0631\u0627\u0646 \u0634\u0648\u064a (\u062f \u0627\u0644\u0644\u0647 \u0645\u0646\u0643\u0631) \u0643\u0633\u0627\u0646 \u0647\u063a\u0648 \u062e\u0644\u0642\u0648 \u062a\u0647 \u0686\u06d0 \u0627\u06cc\u0645\u0627\u0646 \u064a\u06d0 \u0631\u0627\u0648\u0693\u0649 \u062f\u0649\u061b \u0648\u0627\u064a\u064a: \u0627\u06cc\u0627 \u0645\u0648\u0646\u0696 \u0647\u063a\u0647 \u0686\u0627 \u062a\u0647 \u0637\u0639\u0627\u0645 \u0648\u0631\u0643\u0693\u0648 \u0686\u06d0 \u0643\u0647 \u0627\u0644\u0644\u0647 \u063a\u0648\u069a\u062a\u0644\u0649 (\u0646\u0648) \u0647\u063a\u0647 \u062a\u0647 \u0628\u0647 \u064a\u06d0 \u0637\u0639\u0627\u0645 \u0648\u0631\u0643\u0693\u0649 \u0648\u0649. \u0646\u0647 \u06cc\u0626 \u062a\u0627\u0633\u0648 \u0645\u06ab\u0631 \u067e\u0647 \u069a\u0643\u0627\u0631\u0647 \u06ab\u0645\u0631\u0627\u0647\u06cd \u0643\u06d0");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}

/**
 * Releasing the player makes it unusable, which is why onStart builds a new one each time.
 * finish() means a stopped screen is never resumed.
 */
@Override
	public void onStop() {
		super.onStop();
		
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Looping is switched on below, so the clip repeats until onStop pauses and releases the
		// player.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o45_48);
		// Each view gets the same asset font with BOLD style. The font file is read from assets
		// once per view.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		
		// Highlight textview1 - Start: 1ms
highlightTask = new TimerTask() {
    @Override
    public void run() {
        // TimerTask runs on the Timer's background thread, and views may only be changed on the UI
        // thread, so the colour change is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textview1.setBackgroundColor(0xFFE6EE9C); // Pale yellow
            }
        });
    }
};
// Each view is lit at its start time and cleared 150 ms before the next view is lit. For example,
// textview1 is cleared at 11850 and textview2 is lit at 12000, so at most one view is highlighted
// at a time.
_timer.schedule(highlightTask, 1);

// Clear highlight textview1 - End: 11850ms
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
_timer.schedule(clearHighlightTask, 11850);

// Highlight textview2 - Start: 12000ms
highlightTask = new TimerTask() {
    @Override
    public void run() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textview2.setBackgroundColor(0xFFE6EE9C); // Pale yellow
            }
        });
    }
};
_timer.schedule(highlightTask, 12000);

// Clear highlight textview2 - End: 24350ms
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
_timer.schedule(clearHighlightTask, 24350);

// Highlight textview3 - Start: 24500ms
highlightTask = new TimerTask() {
    @Override
    public void run() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textview3.setBackgroundColor(0xFFE6EE9C); // Pale yellow
            }
        });
    }
};
// textview3 has the longest window, lit from 24500 to 54850, which is 30350 ms.
_timer.schedule(highlightTask, 24500);

// Clear highlight textview3 - End: 54850ms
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
_timer.schedule(clearHighlightTask, 54850);
    
// Highlight textview4 - Start: 55000ms
highlightTask = new TimerTask() {
    @Override
    public void run() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textview4.setBackgroundColor(0xFFE6EE9C); // Pale yellow
            }
        });
    }
};
// textview4 stays lit from 55000 to 64450, which is 9450 ms.
_timer.schedule(highlightTask, 55000);

// Clear highlight textview4 - End: 64450ms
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
_timer.schedule(clearHighlightTask, 64450);
    
// Final transition - Start: 64600ms
highlightTask = new TimerTask() {
    @Override
    public void run() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This task runs at 64600, 150 ms after the last clear. Calling finish() after
                // startActivity means back from On13Activity does not return here.
                nextIntent.setClass(getApplicationContext(), On13Activity.class);
                startActivity(nextIntent);
                finish();
            }
        });
    }
};
_timer.schedule(highlightTask, 64600);
    	
	}
	
	/**
	 * super is not called, so the default back handling never runs; finish() closes the screen
	 * instead. Cancelling the two held tasks stops the pending transition from opening
	 * On13Activity. onPause then cancels the rest of the timer.
	 */
	@Override
	public void onBackPressed(){
		highlightTask.cancel();
		clearHighlightTask.cancel();
		
		inter.show();
		finish();
		}
	
	/**
	 * Cancelling the whole timer stops every highlight still pending, and finish() ends the
	 * activity. Leaving this screen therefore always stops its schedule.
	 */
	@Override 
	public void onPause(){
		super.onPause();
		highlightTask.cancel();
		clearHighlightTask.cancel();
		_timer.cancel();
		finish();
		}
	
	/**
	 * Shows a short toast built with the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * The position is measured relative to the view's window, not the whole screen; index 0 of the
	 * filled array is x.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same as getLocationX, but returns index 1, the y coordinate within the window.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both bounds are inclusive. For min 3 and max 5, nextInt(3) gives 0 to 2, so the result is 3
	 * to 5. If max is below min, the bound is not positive and nextInt throws
	 * IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * The sparse array can hold positions mapped to false, so only entries whose value is true are
	 * copied. Each position is returned as a double.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels for the current density. For example, 16 dp at density 2.0 gives 32.0
	 * px.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width of the current display in pixels, as reported by the resources' display metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height of the current display in pixels, taken from the same display metrics as the width.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
		}
	
}
