/*
 * Shows one scrolling page of styled text with two banner ads and an interstitial ad, and lets the
 * user go to SelectionActivity or TwonActivity. onCreate inflates the layout, initialize binds the
 * views and creates the button handlers and ad listener, and initializeLogic then styles the page
 * and starts the ad loads. That order matters because initializeLogic attaches the listener built
 * in initialize. Both button handlers reuse one Intent field, and each then finishes this activity
 * so it does not stay on the back stack.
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
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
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

public class OnenActivity extends Activity {
	
	/**
	 * Cancelled in onDestroy so any task scheduled on it stops with the activity; a cancelled
	 * Timer cannot schedule again.
	 */
	private Timer _timer = new Timer();
	private TimerTask ad;
	/**
	 * Shared by both button handlers; each sets its own target class before starting, so the
	 * previous target never carries over.
	 */
	private Intent i = new Intent();
	
	private ScrollView vscroll1;
	private LinearLayout linearall;
	private LinearLayout linear1_4;
	private LinearLayout linear5_8;
	private LinearLayout linear1;
	private TextView awozo;
	private TextView bismillah;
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
	private LinearLayout line6;
	private TextView textview5;
	private LinearLayout line7;
	private TextView textview6;
	private LinearLayout line8;
	private TextView textview7;
	private LinearLayout line9;
	private TextView textview8;
	private LinearLayout linearbutton;
	private LinearLayout line10;
	private LinearLayout linearad2;
	private LinearLayout linear20;
	private Button menu;
	private LinearLayout linear21;
	private Button next;
	private AdView adview2;
	/**
	 * Created in initializeLogic; the menu handler and onBackPressed call show on it, and those
	 * only run after onCreate has finished assigning it.
	 */
	private InterstitialAd inter;
	private AdListener _inter_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Must come before initialize, because findViewById finds nothing until the layout is
		// inflated.
		setContentView(R.layout.onen);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linearall = (LinearLayout) findViewById(R.id.linearall);
		linear1_4 = (LinearLayout) findViewById(R.id.linear1_4);
		linear5_8 = (LinearLayout) findViewById(R.id.linear5_8);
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
		line6 = (LinearLayout) findViewById(R.id.line6);
		textview5 = (TextView) findViewById(R.id.textview5);
		line7 = (LinearLayout) findViewById(R.id.line7);
		textview6 = (TextView) findViewById(R.id.textview6);
		line8 = (LinearLayout) findViewById(R.id.line8);
		textview7 = (TextView) findViewById(R.id.textview7);
		line9 = (LinearLayout) findViewById(R.id.line9);
		textview8 = (TextView) findViewById(R.id.textview8);
		linearbutton = (LinearLayout) findViewById(R.id.linearbutton);
		line10 = (LinearLayout) findViewById(R.id.line10);
		linearad2 = (LinearLayout) findViewById(R.id.linearad2);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		menu = (Button) findViewById(R.id.menu);
		linear21 = (LinearLayout) findViewById(R.id.linear21);
		next = (Button) findViewById(R.id.next);
		adview2 = (AdView) findViewById(R.id.adview2);
		
		// Shows the interstitial, then opens the selection screen and finishes this page so Back
		// does not return to it.
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inter.show();
				i.setClass(getApplicationContext(), SelectionActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		// Moves on to TwonActivity without showing the interstitial, and finishes this page.
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), TwonActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		// All callbacks are empty. The listener must exist before initializeLogic passes it to
		// setAdListener, which is why it is built here.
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
		// Eight radii are four corners times an x and y pair, each 90 px. With an 8 px inset on
		// every side and the same inner radii, the shape is an 8 px rounded ring with a hollow
		// middle.
		final float[] roundedRadii=new float[]{90,90,90,90,90,90,90,90};
		final RectF inset=new RectF(8,8,8,8);
		final RoundRectShape rr=new RoundRectShape(roundedRadii,inset,roundedRadii);
		// SRC_IN with opaque black paints the ring black whatever the paint's own colour, so
		// linearall gets a black rounded border.
		ShapeDrawable background=new ShapeDrawable(rr); background.setColorFilter(Color.parseColor("#FF000000"),PorterDuff.Mode.SRC_IN);
		linearall.setBackground(background);
		// Loading starts here so the ad may be ready by the time the menu button or Back calls
		// show.
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		// Bold is synthesized if the font has no bold face.
		awozo.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Each call builds a new Typeface from the same asset file, once for each of the ten
		// styled views.
		bismillah.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview1.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview5.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview6.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview7.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview8.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Only textview8 gets its text in code; the other text views keep the text from the
		// layout. The string holds three lines separated by newlines.
		textview8.setText("\u0625\u0650\u0646\u0651\u064e\u0627 \u062c\u064e\u0639\u064e\u0644\u0652\u0646\u064e\u0627 \u0641\u0650\u064a \u0623\u064e\u0639\u0652\u0646\u064e\u0627\u0642\u0650\u0647\u0650\u0645\u0652 \u0623\u064e\u063a\u0652\u0644\u064e\u0627\u0644\u064b\u0627 \u0641\u064e\u0647\u0650\u064a\u064e \u0625\u0650\u0644\u064e\u0649 \u0627\u0644\u0652\u0623\u064e\u0630\u0652\u0642\u064e\u0627\u0646\u0650 \u0641\u064e\u0647\u064f\u0645\u0652 \u0645\u064f\u0642\u0652\u0645\u064e\u062d\u064f\u0648\u0646\u064e \ufd3f\u0668\ufd3e\n8. Inna jaAAalna fee aAAnaqihim aghlalan fahiya ila alathqani fahum muqmahoona\n8. \u0628\u06d0\u0634\u0643\u0647 \u0645\u0648\u0646\u0696 \u062f \u062f\u0648\u0649 \u067e\u0647 \u063a\u0627\u0693\u0648 (\u0685\u067c\u0648\u0646\u0648) \u0643\u06d0 \u0637\u0648\u0642\u0648\u0646\u0647 \u0627\u0686\u0648\u0644\u064a \u062f\u064a\u060c \u0646\u0648 \u062f\u063a\u0647 (\u0637\u0648\u0642\u0648\u0646\u0647) \u0016 \u062a\u0631 \u0632\u0646\u0648 \u067e\u0648\u0631\u06d0 \u062f\u064a\u060c \u0646\u0648 (\u067e\u0647 \u062f\u06d0 \u0633\u0631\u0647) \u062f\u0648\u0649 \u062c\u06ab \u0633\u0631\u064a \u0643\u0693\u0649 \u0634\u0648\u064a \u062f\u064a");
		// Each banner gets its own request, and both load only after the views are bound.
		adview1.loadAd(new AdRequest.Builder().build());
		adview2.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Adds nothing to the base handling; no request codes are checked.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	@Override
	public void onBackPressed() {
		// Does not call super.onBackPressed; finish closes the page right after the interstitial
		// is asked to show.
		inter.show();
	finish();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy, so the timer stops only as the activity is torn down.
		_timer.cancel();
	}
		
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on this activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow writes x into index 0 and y into index 1, measured from the window
		// rather than the screen.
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
		// Both ends are inclusive: min 3 and max 5 gives nextInt(3), which returns 0 to 2, so the
		// result is 3 to 5. If max is less than min, the bound is zero or negative and nextInt
		// throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can hold entries whose value is false, so only keys with a true value
		// are added. Those keys are positions, returned as doubles.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent units to pixels: 16 on a display with density 2.0 gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Raw pixel width from the current display metrics, with no dp conversion.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Raw pixel height from the same metrics, matching getDisplayWidthPixels.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
