/*
 * Shows one page of verse text in four text views, plays a looping recording and, on a timer,
 * highlights each view in turn before opening On11Activity. onCreate inflates the layout, binds
 * the views and an interstitial listener in initialize, then builds the frame, requests both ads
 * and fills three of the views in initializeLogic. onStart creates the player and fonts and
 * schedules every timed step at once; each step switches to the UI thread to change a view.
 * onPause and onBackPressed cancel pending steps and finish the activity, and onStop releases the
 * player.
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

public class On10Activity extends Activity {
	
	/**
	 * Background timer shared by every step scheduled in onStart; each delay counts from its
	 * schedule call, and those calls follow right after playback starts.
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
	private MediaPlayer mediaPlayer;
	private InterstitialAd inter;
	private AdListener interAdListener;
	/**
	 * Reassigned for each step in onStart, so afterwards this field refers to the task that opens
	 * On11Activity, and clearHighlightTask refers to the one that clears textview4.
	 */
	private TimerTask highlightTask;
	private TimerTask clearHighlightTask;
	/**
	 * Reused by the final timed step, which sets its target class just before starting it.
	 */
	private Intent nextIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize looks up views, and initializeLogic needs
		// the fields that initialize fills.
		setContentView(R.layout.on10);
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
		
		// Every callback is empty, so loading, failing, opening or closing the interstitial
		// triggers no action here.
		interAdListener = new AdListener() {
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
		// Outer and inner corners both use 90 px radii, and the 8 px inset on each side cuts out
		// the middle, so the drawable is a rounded outline 8 px thick rather than a filled box.
		RectF inset = new RectF(8.0f, 8.0f, 8.0f, 8.0f);
		float[] radii = {90.0f, 90.0f, 90.0f, 90.0f, 90.0f, 90.0f, 90.0f, 90.0f};
		RoundRectShape shape = new RoundRectShape(radii, inset, radii);
		ShapeDrawable background = new ShapeDrawable(shape);
		// SRC_IN keeps the shape's coverage and replaces its colour with opaque black.
		background.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(background);
		adview1.loadAd(new AdRequest.Builder().build());
		// The listener and unit id are set before loadAd, because the ad library needs the unit id
		// in place when loading.
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(interAdListener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		// Each text holds three lines separated by \n: the script line, a numbered transliteration
		// and a numbered translation; initializeLogic sets no text on textview3.
		textview1.setText("\u0648\u064e\u0622\u064a\u064e\u0629\u064c \u0644\u064e\u0647\u064f\u0645\u064f \u0627\u0644\u0644\u0651\u064e\u064a\u0652\u0644\u064f \u0646\u064e\u0633\u0652\u0644\u064e\u062e\u064f \u0645\u0650\u0646\u0652\u0647\u064f \u0627\u0644\u0646\u0651\u064e\u0647\u064e\u0627\u0631\u064e \u0641\u064e\u0625\u0650\u0630\u064e\u0627 \u0647\u064f\u0645\u0652 \u0645\u064f\u0638\u0652\u0644\u0650\u0645\u064f\u0648\u0646\u064e \ufd3f\u0663\u0667\ufd3e\n37. Waayatun lahumu allaylu naslakhu minhu alnnahara faitha hum muthlimoona\n37. \u0627\u0648 \u062f \u062f\u0648\u0649 \u0644\u067e\u0627\u0631\u0647 \u0644\u0648\u06cc\u0647 \u0646\u069a\u0647 \u0634\u067e\u0647 (\u0647\u0645) \u062f\u0647\u060c \u0645\u0648\u0646\u0696 \u0644\u0647 \u0647\u063a\u06d0 \u0646\u0647 \u0648\u0631\u0681 \u0631\u0627\u0648\u0628\u0627\u0633\u0648\u060c \u0646\u0648 \u0646\u0627\u0685\u0627\u067e\u0647 \u062f\u0648\u0649 \u067e\u0647 \u062a\u06cc\u0627\u0631\u0648 \u0643\u06d0 \u0646\u0646\u0648\u062a\u0648\u0646\u0643\u064a \u0648\u064a");
		textview2.setText("\u0648\u064e\u0627\u0644\u0634\u0651\u064e\u0645\u0652\u0633\u064f \u062a\u064e\u062c\u0652\u0631\u0650\u064a \u0644\u0650\u0645\u064f\u0633\u0652\u062a\u064e\u0642\u064e\u0631\u0651\u064d \u0644\u064e\u0647\u064e\u0627 \u06da \u0630\u064e\u0670\u0644\u0650\u0643\u064e \u062a\u064e\u0642\u0652\u062f\u0650\u064a\u0631\u064f \u0627\u0644\u0652\u0639\u064e\u0632\u0650\u064a\u0632\u0650 \u0627\u0644\u0652\u0639\u064e\u0644\u0650\u064a\u0645\u0650 \ufd3f\u0663\u0668\ufd3e\n38. Waalshshamsu tajree limustaqarrin laha thalika taqdeeru alAAazeezi alAAaleemi\n38. \u0627\u0648 \u0644\u0645\u0631 (\u062f\u0649 \u0686\u06d0) \u067e\u0647 \u062e\u067e\u0644\u06d0 \u067c\u0627\u0643\u0644\u06d0 \u0644\u0627\u0631\u06d0 \u0628\u0627\u0646\u062f\u06d0 \u0631\u0648\u0627\u0646 \u062f\u0649\u060c \u062f\u063a\u0647 \u062f \u0689\u06d0\u0631 \u063a\u0627\u0644\u0628\u060c \u069a\u0647 \u067e\u0648\u0647 \u0630\u0627\u062a \u0645\u064f\u0642\u064e\u062f\u0631 (\u0627\u0646\u062f\u0627\u0632\u0647) \u0643\u0648\u0644 \u062f\u064a");
		textview4.setText("\u0644\u064e\u0627 \u0627\u0644\u0634\u0651\u064e\u0645\u0652\u0633\u064f \u064a\u064e\u0646\u0652\u0628\u064e\u063a\u0650\u064a \u0644\u064e\u0647\u064e\u0627 \u0623\u064e\u0646\u0652 \u062a\u064f\u062f\u0652\u0631\u0650\u0643\u064e \u0627\u0644\u0652\u0642\u064e\u0645\u064e\u0631\u064e \u0648\u064e\u0644\u064e\u0627 \u0627\u0644\u0644\u0651\u064e\u064a\u0652\u0644\u064f \u0633\u064e\u0627\u0628\u0650\u0642\u064f \u0627\u0644\u0646\u0651\u064e\u0647\u064e\u0627\u0631\u0650 \u06da \u0648\u064e\u0643\u064f\u0644\u0651\u064c \u0641\u0650\u064a \u0641\u064e\u0644\u064e\u0643\u064d \u064a\u064e\u0633\u0652\u0628\u064e\u062d\u064f\u0648\u0646\u064e \ufd3f\u0664\u0660\ufd3e\n40. La alshshamsu yanbaghee laha an tudrika alqamara wala allaylu sabiqu alnnahari wakullun fee falakin yasbahoona\n40. \u0644\u0645\u0631 \u0644\u0631\u0647 \u0645\u0645\u0643\u0646 \u0646\u0647 \u062f\u064a \u0686\u06d0 \u0633\u067e\u0648\u0696\u0645\u06cd \u0631\u0627\u0644\u0627\u0646\u062f\u06d0 \u0643\u0693\u064a \u0627\u0648 \u0646\u0647 \u0634\u067e\u0647 \u067e\u0647 \u0648\u0631\u0681 \u0693\u0648\u0645\u0628\u06cd \u0643\u06d0\u062f\u0648\u0646\u0643\u06d0 \u062f\u0647 \u0627\u0648 \u0647\u0631 \u06cc\u0648 \u067e\u0647 (\u062e\u067e\u0644) \u0645\u062f\u0627\u0631 \u0643\u06d0 \u0644\u0627\u0645\u0628\u0648 \u0648\u0647\u064a");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// create returns a player that is already prepared, so start can follow without a separate
		// prepare call.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.o37_40);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// With looping on, the recording keeps repeating; playback only stops when onStop pauses
		// and releases the player.
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		// Highlight each verse in turn along with the recitation, then open the next page.
		highlightTask = new TimerTask() { @Override public void run() { runOnUiThread(new Runnable() { @Override public void run() {
			// Timer tasks run on the timer's own thread, so each view change is posted with
			// runOnUiThread, since views may only be touched on the UI thread.
			textview1.setBackgroundColor(0xFFE6EE9C);
		}}); }};
		_timer.schedule(highlightTask, 1);
		clearHighlightTask = new TimerTask() { @Override public void run() { runOnUiThread(new Runnable() { @Override public void run() {
			textview1.setBackgroundColor(Color.TRANSPARENT);
		}}); }};
		// Clearing at 11850 ms leaves a 150 ms gap before textview2 lights at 12000 ms; each later
		// pair keeps the same 150 ms gap (22850 to 23000, 32350 to 32500).
		_timer.schedule(clearHighlightTask, 11850);
		highlightTask = new TimerTask() { @Override public void run() { runOnUiThread(new Runnable() { @Override public void run() {
			textview2.setBackgroundColor(0xFFE6EE9C);
		}}); }};
		_timer.schedule(highlightTask, 12000);
		clearHighlightTask = new TimerTask() { @Override public void run() { runOnUiThread(new Runnable() { @Override public void run() {
			textview2.setBackgroundColor(Color.TRANSPARENT);
		}}); }};
		_timer.schedule(clearHighlightTask, 22850);
		highlightTask = new TimerTask() { @Override public void run() { runOnUiThread(new Runnable() { @Override public void run() {
			textview3.setBackgroundColor(0xFFE6EE9C);
		}}); }};
		_timer.schedule(highlightTask, 23000);
		clearHighlightTask = new TimerTask() { @Override public void run() { runOnUiThread(new Runnable() { @Override public void run() {
			textview3.setBackgroundColor(Color.TRANSPARENT);
		}}); }};
		_timer.schedule(clearHighlightTask, 32350);
		highlightTask = new TimerTask() { @Override public void run() { runOnUiThread(new Runnable() { @Override public void run() {
			textview4.setBackgroundColor(0xFFE6EE9C);
		}}); }};
		_timer.schedule(highlightTask, 32500);
		clearHighlightTask = new TimerTask() { @Override public void run() { runOnUiThread(new Runnable() { @Override public void run() {
			textview4.setBackgroundColor(Color.TRANSPARENT);
		}}); }};
		// textview4 stays lit from 32500 to 52610 ms, 20110 ms, the longest span on the page.
		_timer.schedule(clearHighlightTask, 52610);
		highlightTask = new TimerTask() { @Override public void run() { runOnUiThread(new Runnable() { @Override public void run() {
			// Runs 50 ms after the last highlight clears; finish after startActivity removes this
			// page, so going back from the next page does not return here.
			nextIntent.setClass(getApplicationContext(), On11Activity.class);
			startActivity(nextIntent);
			finish();
			
		}}); }};
		_timer.schedule(highlightTask, 52660);
	}
	@Override
	
	public void onStop() {
		super.onStop();
		// The player is paused, its looping switched off and it is released before the activity
		// finishes.
		mediaPlayer.pause();
		mediaPlayer.setLooping(false);
		mediaPlayer.release();
		finish();
	}
	@Override
	public void onBackPressed(){
		// Both steps are cancelled before the interstitial is shown so that no queued step changes
		// views or opens On11Activity while the activity finishes.
		highlightTask.cancel();
		clearHighlightTask.cancel();
		inter.show();
		finish();
	}
	@Override
	public void onPause(){
		super.onPause();
		// Timer.cancel discards every step still queued, including the page change, and the timer
		// accepts no new tasks afterwards.
		highlightTask.cancel();
		clearHighlightTask.cancel();
		_timer.cancel();
		// Finishing here means leaving the screen ends the page instead of pausing it for later.
		finish();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, in pixels relative to the
		// window.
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
		// nextInt's bound is the inclusive range size, so both ends can be returned; for min 1 and
		// max 6, nextInt(6) gives 0 to 5 and adding 1 gives 1 to 6. If max is less than min, the
		// bound is zero or negative and nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array holds only the positions it has recorded, and a position can be stored
		// as false, so only entries whose value is true are added, each converted to a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent units to pixels using the current display; for example, 16
		// on a screen with density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Both display getters read the current DisplayMetrics in pixels, so their values follow
		// the screen's orientation at the time of the call.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
