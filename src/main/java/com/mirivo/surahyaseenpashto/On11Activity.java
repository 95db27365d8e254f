/*
 * Shows one page of verse text inside a rounded black frame with a banner and an interstitial ad,
 * plays a looping audio clip, and moves a yellow highlight down four text lines in step with the
 * audio before opening On12Activity. onCreate binds the views and builds the ad listener, then
 * initializeLogic draws the frame, requests both ads and sets the third line's text. onStart
 * creates the player and schedules every highlight step on the shared _timer. onPause and onStop
 * cancel the timer or release the player and finish the activity, so the page never resumes where
 * it left off.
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

public class On11Activity extends Activity {
	
	/**
	 * One Timer thread runs every scheduled step; each delay counts from its schedule call in
	 * onStart.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linearall;
	private LinearLayout line1;
	private LinearLayout linearad;
	private LinearLayout line3;
	private LinearLayout line4;
	private LinearLayout line5;
	private LinearLayout line2;
	
	private ScrollView vscroll1;
	private TextView textview1;
	private TextView textview2;
	private TextView textview3;
	private TextView textview4;
	
	private AdView adview1;
	private InterstitialAd inter;
	private Intent nextIntent = new Intent();
	
	private AdListener _inter_ad_listener;
	/**
	 * Both fields are reassigned for each step, so after onStart they refer only to the navigation
	 * task and the last unhighlight task.
	 */
	private TimerTask highlightTask;
	private TimerTask unhighlightTask;
	
	private MediaPlayer mediaPlayer ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.on11);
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
		
		
		// Every callback is empty: the interstitial loads and closes without the activity reacting
		// to it.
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
		// The RectF holds 8-pixel insets, not a rectangle. With eight radii of 90 (an x and a y
		// radius for each corner) for both the outer and inner edges, the shape is a hollow
		// rounded frame 8 pixels thick.
		RectF rect=new RectF(8,8,8,8);
	 	float[] outerRadii = new float[] {90,90,90,90,90,90,90,90 };
	       RoundRectShape shape = new RoundRectShape(outerRadii, rect, outerRadii);
	       ShapeDrawable sh = new ShapeDrawable(shape);
	       // SRC_IN with opaque black recolours the frame black whatever the drawable's own paint
	       // colour is.
	       sh.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
	       linearall.setBackground(sh);
		adview1.loadAd(new AdRequest.Builder().build());
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		// Only the third line's text is set in code; the string combines verse text, a
		// transliteration and a translation separated by newlines.
		textview3.setText("\u0648\u064e\u0625\u0650\u0646\u0652 \u0646\u064e\u0634\u064e\u0623\u0652 \u0646\u064f\u063a\u0652\u0631\u0650\u0642\u0652\u0647\u064f\u0645\u0652 \u0641\u064e\u0644\u064e\u0627 \u0635\u064e\u0631\u0650\u064a\u062e\u064e \u0644\u064e\u0647\u064f\u0645\u0652 \u0648\u064e\u0644\u064e\u0627 \u0647\u064f\u0645\u0652 \u064a\u064f\u0646\u0652\u0642\u064e\u0630\u064f\u0648\u0646\u064e \ufd3f\u0664\u0663\ufd3e\n"+"43. Wain nasha nughriqhum fala sareekha lahum wala hum yunqathoona\n"+"43. \u0627\u0648 \u0643\u0647 \u0645\u0648\u0646\u0696 \u0648\u063a\u0648\u0627\u0693\u0648 (\u0646\u0648) \u062f\u0648\u0649 \u0628\u0647 \u063a\u0631\u0642 \u0643\u0693\u0648\u060c \u0628\u06cc\u0627 \u0628\u0647 \u062f\u0648\u0649 \u0644\u067e\u0627\u0631\u0647 \u0646\u0647 \u0647\u06d0\u0685 \u0641\u0631\u06cc\u0627\u062f\u0631\u0633 \u0648\u064a \u0627\u0648 \u0646\u0647 \u0628\u0647 \u062f\u0648\u0649 \u0644\u0647 \u063a\u0631\u0642\u06d0\u062f\u0648\u0646\u0647 \u062e\u0644\u0627\u0635\u0648\u0644 \u0643\u06d0\u0696\u064a");
	}
	@Override
	public void onStop() {
		super.onStop();
		// The player is created in onStart, so each start gets a fresh instance and this releases
		// the previous one.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		finish();
	}
	@Override
	protected void onActivityResult(final int _requestCode, final int _resultCode, final Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// These cancel only the two tasks the fields last refer to, then the interstitial is shown
		// before the page closes.
		highlightTask.cancel();
		unhighlightTask.cancel();
		{
			inter.show();
		}
		finish();
	}
	@Override
	public void onStart() {
		super.onStart();
		// create returns a player that is already prepared, so start can follow directly.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o41_44);
		// Bold is applied on top of the asset font.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		// Highlight each verse line while its part of the recitation plays
		highlightTask=new TimerTask(){@Override public void run() {runOnUiThread(new Runnable(){@Override public void run(){
							// TimerTask runs on the timer thread, so each view change is posted to
							// the UI thread with runOnUiThread.
							textview1.setBackgroundColor(0xFFE6EE9C);
		}});}};
		_timer.schedule(highlightTask,1);
		unhighlightTask=new TimerTask(){@Override public void run() {runOnUiThread(new Runnable(){@Override public void run(){
							textview1.setBackgroundColor(Color.TRANSPARENT);
		}});}};
		_timer.schedule(unhighlightTask,9850);
		highlightTask=new TimerTask(){@Override public void run() {runOnUiThread(new Runnable(){@Override public void run(){
							textview2.setBackgroundColor(0xFFE6EE9C);
		}});}};
		_timer.schedule(highlightTask,10000);
		unhighlightTask=new TimerTask(){@Override public void run() {runOnUiThread(new Runnable(){@Override public void run(){
							textview2.setBackgroundColor(Color.TRANSPARENT);
		}});}};
		_timer.schedule(unhighlightTask,18350);
		highlightTask=new TimerTask(){@Override public void run() {runOnUiThread(new Runnable(){@Override public void run(){
							textview3.setBackgroundColor(0xFFE6EE9C);
		}});}};
		_timer.schedule(highlightTask,18500);
		unhighlightTask=new TimerTask(){@Override public void run() {runOnUiThread(new Runnable(){@Override public void run(){
							textview3.setBackgroundColor(Color.TRANSPARENT);
		}});}};
		_timer.schedule(unhighlightTask,28850);
		highlightTask=new TimerTask(){@Override public void run() {runOnUiThread(new Runnable(){@Override public void run(){
							textview4.setBackgroundColor(0xFFE6EE9C);
		}});}};
		_timer.schedule(highlightTask,29000);
		unhighlightTask=new TimerTask(){@Override public void run() {runOnUiThread(new Runnable(){@Override public void run(){
							textview4.setBackgroundColor(Color.TRANSPARENT);
		}});}};
		_timer.schedule(unhighlightTask,37200);
		
		// Move on to the next page once the last line is done
		highlightTask=new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The same Intent field is reused; only its target class is set here.
						nextIntent.setClass(getApplicationContext(), On12Activity.class);
		 	startActivity(nextIntent);
		 	finish();
					};
				});
			}
		};
		// This fires 50 ms after the last unhighlight at 37200 ms, so the final line is cleared
		// before the next page opens.
		_timer.schedule(highlightTask, 37250);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		highlightTask.cancel();
		unhighlightTask.cancel();
		// Cancelling the Timer discards all of its pending tasks, including the ones the two
		// fields no longer reference.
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
