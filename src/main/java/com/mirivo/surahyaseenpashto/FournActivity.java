/*
 * Shows one page of verse text and moves between neighbouring pages, with two banner ads and an
 * interstitial ad. onCreate inflates the layout, then initialize binds the views and click
 * listeners, and then initializeLogic styles the page, sets three of the texts and starts the ad
 * loads. The back, menu and next buttons all reuse one Intent field, start their target activity
 * and finish this one, so this page does not stay on the back stack. The interstitial is shown
 * from the menu button and from the system back key, and it is created in initializeLogic, which
 * runs before any click can reach those handlers.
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

public class FournActivity extends Activity {
	
	/**
	 * Cancelled in onDestroy, so any task scheduled on this timer ends with the activity.
	 */
	private Timer _timer = new Timer();
	private TimerTask ad;
	
	private LinearLayout linearall;
	private LinearLayout linear1;
	private LinearLayout linear2;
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
	private Button back;
	private LinearLayout linear20;
	private Button menu;
	private LinearLayout linear21;
	private Button next;
	private AdView adview2;
	private ScrollView vscroll1;
	
	private InterstitialAd inter;
	private AdListener _inter_ad_listener;
	/**
	 * One Intent serves all three navigation buttons; each click calls setClass first, which
	 * overwrites the previous click's target before startActivity.
	 */
	private Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.fourn);
		// initialize must run before initializeLogic, because initializeLogic dereferences the
		// views and the ad listener that initialize assigns.
		initialize(_savedInstanceState);
        initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linearall = (LinearLayout) findViewById(R.id.linearall);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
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
		back = (Button) findViewById(R.id.back);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		menu = (Button) findViewById(R.id.menu);
		linear21 = (LinearLayout) findViewById(R.id.linear21);
		next = (Button) findViewById(R.id.next);
		adview2 = (AdView) findViewById(R.id.adview2);
		
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), ThreenActivity.class);
				startActivity(i);
				// Finishing after startActivity removes this page from the stack, so pressing back
				// on the previous page does not return here.
				FournActivity.this.finish();
			}
		});
		
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// inter is never null here because initializeLogic assigns it in onCreate, before
				// the view can receive clicks.
				inter.show();
				i.setClass(getApplicationContext(), SelectionActivity.class);
				startActivity(i);
				FournActivity.this.finish();
			}
		});
		
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), FivenActivity.class);
				startActivity(i);
				FournActivity.this.finish();
			}
		});
		
		// Every callback is empty, so the interstitial's load, failure, open and close events have
		// no effect on the page. It must be assigned here, before initializeLogic passes it to
		// setAdListener.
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
		// The interstitial is created and loaded once per activity instance, when the page opens,
		// so it has time to load before a later button press shows it.
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		
		// All eight radii are 90, an x and y radius for each of the four corners. The inset of 8
		// on every side cuts an inner rounded hole with the same radii. The result is a rounded
		// outline about 8 pixels thick around the view's bounds. SRC_IN keeps the shape's coverage
		// and replaces its colour with opaque black, so linearall gets a black rounded border and
		// no filled background.
		RectF inset = new RectF(8,8,8,8); float[] radii = {90,90,90,90,90,90,90,90}; RoundRectShape rr = new RoundRectShape(radii, inset, radii); ShapeDrawable sd = new ShapeDrawable(rr); sd.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);linearall.setBackground(sd);
		// createFromAsset throws if the font file is absent from assets, so a renamed font breaks
		// onCreate.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Each call reads the font file again and creates a separate Typeface, so the eight views
		// hold eight equal but distinct objects.
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Only textview4, textview6 and textview7 get text in code. The other text views keep
		// whatever text the layout gives them. Each string has three lines separated by newline
		// characters.
		textview4.setText("\u06de \u0648\u064e\u0645\u064e\u0627 \u0623\u064e\u0646\u0652\u0632\u064e\u0644\u0652\u0646\u064e\u0627 \u0639\u064e\u0644\u064e\u0649\u0670 \u0642\u064e\u0648\u0652\u0645\u0650\u0647\u0650 \u0645\u0650\u0646\u0652 \u0628\u064e\u0639\u0652\u062f\u0650\u0647\u0650 \u0645\u0650\u0646\u0652 \u062c\u064f\u0646\u0652\u062f\u064d \u0645\u0650\u0646\u064e \u0627\u0644\u0633\u0651\u064e\u0645\u064e\u0627\u0621\u0650 \u0648\u064e\u0645\u064e\u0627 \u0643\u064f\u0646\u0651\u064e\u0627 \u0645\u064f\u0646\u0652\u0632\u0650\u0644\u0650\u064a\u0646\u064e \ufd3f\u0662\u0668\ufd3e\n28. Wama anzalna AAala qawmihi min baAAdihi min jundin mina alssamai wama kunna munzileena\n28. \u0627\u0648 \u0645\u0648\u0646\u0696 \u0644\u0647 \u0647\u063a\u0647 \u0646\u0647 \u0648\u0631\u0648\u0633\u062a\u0647 \u062f \u062f\u0647 \u067e\u0647 \u0642\u0648\u0645 \u0628\u0627\u0646\u062f\u06d0 \u0644\u0647 \u0627\u0633\u0645\u0627\u0646 \u0646\u0647 \u0647\u06d0\u0685 \u0644\u069a\u0643\u0631 \u0631\u0627\u0643\u0648\u0632 \u0646\u0647 \u0643\u0693 \u0627\u0648 \u0646\u0647 \u0645\u0648\u0646\u0696 \u0646\u0627\u0632\u0644\u0648\u0648\u0646\u0643\u064a \u0648\u0648");
		textview6.setText("\u064a\u064e\u0627 \u062d\u064e\u0633\u0652\u0631\u064e\u0629\u064b \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0652\u0639\u0650\u0628\u064e\u0627\u062f\u0650 \u06da \u0645\u064e\u0627 \u064a\u064e\u0623\u0652\u062a\u0650\u064a\u0647\u0650\u0645\u0652 \u0645\u0650\u0646\u0652 \u0631\u064e\u0633\u064f\u0648\u0644\u064d \u0625\u0650\u0644\u0651\u064e\u0627 \u0643\u064e\u0627\u0646\u064f\u0648\u0627 \u0628\u0650\u0647\u0650 \u064a\u064e\u0633\u0652\u062a\u064e\u0647\u0652\u0632\u0650\u0626\u064f\u0648\u0646\u064e \ufd3f\u0663\u0660\ufd3e\n30. Ya hasratan AAala alAAibadi ma yateehim min rasoolin illa kanoo bihi yastahzioona\n30. \u0627\u0649 \u0627\u0641\u0633\u0648\u0633\u0647 \u067e\u0647 \u0628\u0646\u062f\u0647 \u06ab\u0627\u0646\u0648! \u062f\u0648\u0649 \u062a\u0647 \u0628\u0647 \u0646\u0647 \u0631\u0627\u062a\u0647 \u0643\u0648\u0645 \u0631\u0633\u0648\u0644 \u0645\u06ab\u0631 \u062f\u0648\u0649 \u0628\u0647 \u067e\u0647 \u0647\u063a\u0647 \u067e\u0648\u0631\u06d0 \u0627\u0633\u062a\u0647\u0632\u0627 \u0643\u0648\u0644\u06d0");
		textview7.setText("\u0623\u064e\u0644\u064e\u0645\u0652 \u064a\u064e\u0631\u064e\u0648\u0652\u0627 \u0643\u064e\u0645\u0652 \u0623\u064e\u0647\u0652\u0644\u064e\u0643\u0652\u0646\u064e\u0627 \u0642\u064e\u0628\u0652\u0644\u064e\u0647\u064f\u0645\u0652 \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0642\u064f\u0631\u064f\u0648\u0646\u0650 \u0623\u064e\u0646\u0651\u064e\u0647\u064f\u0645\u0652 \u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u0652 \u0644\u064e\u0627 \u064a\u064e\u0631\u0652\u062c\u0650\u0639\u064f\u0648\u0646\u064e \ufd3f\u0663\u0661\ufd3e\n31. Alam yaraw kam ahlakna qablahum mina alqurooni annahum ilayhim la yarjiAAoona\n31. \u0627\u06cc\u0627 \u062f\u0648\u0649 \u0646\u0647 \u0648\u06cc\u0646\u064a \u0686\u06d0 \u0644\u0647 \u062f\u0648\u0649 \u0646\u0647 \u0645\u062e\u0643\u06d0 \u0645\u0648\u0646\u0696 \u0685\u0648\u0645\u0631\u0647 \u0627\u0645\u062a\u0648\u0646\u0647 \u0647\u0644\u0627\u0643 \u0643\u0693\u064a \u062f\u064a\u060c \u0686\u06d0 \u06cc\u0642\u06cc\u0646\u064b\u0627 \u0647\u063a\u0648\u0649 \u062f\u0648\u0649 \u062a\u0647 \u0628\u06d0\u0631\u062a\u0647 \u0646\u0647 \u0631\u0627\u06ab\u0631\u0681\u064a");
		// Each banner sends its own ad request, so the page makes two banner requests plus the
		// interstitial request.
		adview1.loadAd(new AdRequest.Builder().build());
		adview2.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only passes the result to the superclass. Nothing in this class starts an activity for a
		// result.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	@Override
	public void onBackPressed() {
		// The interstitial is shown and the activity then finishes without starting another page.
		// Control returns to whatever activity lies below in the task. super.onBackPressed is not
		// called, so finish does the closing.
		inter.show();
		finish();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs after the superclass's onDestroy, and stops the timer's thread, which would
		// otherwise outlive the activity.
		_timer.cancel();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills the array with x at index 0 and y at index 1, in pixels
		// relative to the window, not to the screen.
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
		// Both bounds are inclusive. For min 3 and max 7, nextInt(5) yields 0 to 4, and adding 3
		// gives 3 to 7. If max is below min, or the span overflows int, the bound is zero or
		// negative and nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can hold positions whose state was recorded as false, so the loop keeps only
		// entries whose value is true. The list returns null when its choice mode is none, and
		// then the size call throws.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	@Deprecated
	public float getDip(int _input){
		// Scales density-independent pixels by the display density. On a screen with density 2.0,
		// an input of 16 returns 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reads the current display metrics on each call, so the value follows rotation and
		// configuration changes.
		return getResources().getDisplayMetrics().widthPixels;
	}
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height in pixels from the same display metrics as the width. The area it covers can
		// exclude system bars, depending on the device.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
