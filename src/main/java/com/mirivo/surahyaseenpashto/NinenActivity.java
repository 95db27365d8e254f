/*
 * Shows one page of verse text in several styled text views between banner ads, with buttons that
 * lead to the previous page, the menu and the next page. onCreate sets the layout, then initialize
 * looks up every view and wires the click handlers, then initializeLogic creates and loads the
 * interstitial and banners, styles the outer container and fills the text. Each navigation path
 * shows the interstitial, points the shared Intent at its target, starts it and finishes this
 * screen. The deprecated helpers at the end are general utilities that nothing here calls.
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

public class NinenActivity extends Activity {
	
	/**
	 * Constructing a Timer starts its worker thread right away, so onDestroy cancels it to end
	 * that thread along with the screen.
	 */
	private Timer _timer = new Timer();
	
	private ScrollView vscroll1;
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
	/**
	 * Assigned only in initializeLogic, so it is still null while initialize runs; the click
	 * handlers read it only when a click arrives, and that happens after onCreate has returned.
	 */
	private InterstitialAd intr;
	private AdView adview2;
	
	/**
	 * One Intent is shared by all three buttons. Each handler overwrites its target with setClass
	 * before starting it, so only the target class differs between uses.
	 */
	private Intent i = new Intent();
	private TimerTask ad;
	/**
	 * Every callback below is empty, so a load, failure, open or close of the interstitial changes
	 * nothing here, and navigation never waits for the ad to be closed.
	 */
	private AdListener _intr_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, because findViewById returns null until a
		// content view exists. initialize must also run before initializeLogic, which uses the
		// found views and the listener built there.
		setContentView(R.layout.ninen);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Each lookup depends on the id existing in the ninen layout. A missing id yields null, and
	 * the later setText, setTypeface or setOnClickListener call on it throws.
	 */
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = findViewById(R.id.vscroll1);
		linearall = findViewById(R.id.linearall);
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		line1 = findViewById(R.id.line1);
		textview1 = findViewById(R.id.textview1);
		line2 = findViewById(R.id.line2);
		textview2 = findViewById(R.id.textview2);
		line3 = findViewById(R.id.line3);
		textview3 = findViewById(R.id.textview3);
		line4 = findViewById(R.id.line4);
		textview4 = findViewById(R.id.textview4);
		line5 = findViewById(R.id.line5);
		linearad = findViewById(R.id.linearad);
		adview1 = findViewById(R.id.adview1);
		line6 = findViewById(R.id.line6);
		textview5 = findViewById(R.id.textview5);
		line7 = findViewById(R.id.line7);
		textview6 = findViewById(R.id.textview6);
		line8 = findViewById(R.id.line8);
		textview7 = findViewById(R.id.textview7);
		line9 = findViewById(R.id.line9);
		textview8 = findViewById(R.id.textview8);
		linearbutton = findViewById(R.id.linearbutton);
		line10 = findViewById(R.id.line10);
		linearad2 = findViewById(R.id.linearad2);
		back = findViewById(R.id.back);
		linear20 = findViewById(R.id.linear20);
		menu = findViewById(R.id.menu);
		linear21 = findViewById(R.id.linear21);
		next = findViewById(R.id.next);
		adview2 = findViewById(R.id.adview2);
		
		// Shows the interstitial first, then opens the previous page. finish removes this screen,
		// so pressing back on the next screen does not return here.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intr.show();
				i.setClass(getApplicationContext(), EightActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intr.show();
				i.setClass(getApplicationContext(), SelectionActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		// Same sequence as the other two buttons, targeting the next page instead.
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intr.show();
				i.setClass(getApplicationContext(), TennActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		// Must be assigned here, before initializeLogic passes it to setAdListener; otherwise the
		// interstitial would be given null.
		_intr_ad_listener = new AdListener() {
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
	 * Runs after every view field is filled. It starts all three ad loads before styling and text,
	 * and the loads complete asynchronously.
	 */
	private void initializeLogic() {
		intr = new InterstitialAd(getApplicationContext());
		intr.setAdListener(_intr_ad_listener);
		// The ad unit id has to be set before loadAd is called on the interstitial.
		intr.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		intr.loadAd(new AdRequest.Builder().build());
		adview1.loadAd(new AdRequest.Builder().build());
		adview2.loadAd(new AdRequest.Builder().build());
		// The inset and inner radii make RoundRectShape draw a ring instead of a filled rectangle.
		// The band is 8 pixels wide on every side, with 90-pixel corner radii outside and inside.
		// The values are raw pixels, not dp, so the band looks thinner on denser screens.
		RectF inset = new RectF(8, 8, 8, 8);
		float radii[] = {90, 90, 90, 90, 90, 90, 90, 90};
		RoundRectShape shape = new RoundRectShape(radii, inset, radii);
		ShapeDrawable sd = new ShapeDrawable(shape);
		// SRC_IN recolors every drawn pixel of the ring to opaque black while keeping the shape's
		// outline. The middle of linearall's background stays empty, so only a black rounded frame
		// is visible.
		sd.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(sd);
		// If the font file has no bold face, bold is synthesized. The font is loaded from assets
		// separately for each view.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		
		// Each string is written as Unicode escapes and broken into lines by \n, which a TextView
		// renders as line breaks. Only textview1, 2, 3, 5 and 7 receive text in this method.
		textview1.setText("\u0627\u0644\u0652\u064a\u064e\u0648\u0652\u0645\u064e \u0646\u064e\u062e\u0652\u062a\u0650\u0645\u064f \u0639\u064e\u0644\u064e\u0649\u0670 \u0623\u064e\u0641\u0652\u0648\u064e\u0627\u0647\u0650\u0647\u0650\u0645\u0652 \u0648\u064e\u062a\u064f\u0643\u064e\u0644\u0651\u0650\u0645\u064f\u0646\u064e\u0627 \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0647\u0650\u0645\u0652 \u0648\u064e\u062a\u064e\u0634\u0652\u0647\u064e\u062f\u064f \u0623\u064e\u0631\u0652\u062c\u064f\u0644\u064f\u0647\u064f\u0645\u0652 \u0628\u0650\u0645\u064e\u0627 \u0643\u064e\u0627\u0646\u064f\u0648\u0627 \u064a\u064e\u0643\u0652\u0633\u0650\u0628\u064f\u0648\u0646\u064e \ufd3f\u0666\u0665\ufd3e\n65. Alyawma nakhtimu AAala afwahihim watukallimuna aydeehim watashhadu arjuluhum bima kanoo yaksiboona\n65. \u0646\u0646 \u0648\u0631\u0681 \u0628\u0647 \u0645\u0648\u0646\u0696 \u062f \u062f\u0648\u0649 \u067e\u0647 \u062e\u0648\u0644\u0648 \u0645\u0647\u0631 \u0648\u0644\u06ab\u0648\u0648\u060c \u0627\u0648 \u0632\u0645\u0648\u0646\u0696 \u0633\u0631\u0647 \u0628\u0647 \u062f \u062f\u0648\u0649 \u0644\u0627\u0633\u0648\u0646\u0647 \u062e\u0628\u0631\u06d0 \u0643\u0648\u064a \u0627\u0648 \u062f \u062f\u0648\u0649 \u067e\u069a\u06d0 \u0628\u0647 \u06ab\u0648\u0627\u0647\u064a \u0643\u0648\u064a \u067e\u0647 \u0647\u063a\u0648 \u0643\u0627\u0631\u0648\u0646\u0648 \u0686\u06d0 \u062f\u0648\u0649 \u0628\u0647 \u0643\u0648\u0644");
		textview2.setText("\u0648\u064e\u0644\u064e\u0648\u0652 \u0646\u064e\u0634\u064e\u0627\u0621\u064f \u0644\u064e\u0637\u064e\u0645\u064e\u0633\u0652\u0646\u064e\u0627 \u0639\u064e\u0644\u064e\u0649\u0670 \u0623\u064e\u0639\u0652\u064a\u064f\u0646\u0650\u0647\u0650\u0645\u0652 \u0641\u064e\u0627\u0633\u0652\u062a\u064e\u0628\u064e\u0642\u064f\u0648\u0627 \u0627\u0644\u0635\u0651\u0650\u0631\u064e\u0627\u0637\u064e \u0641\u064e\u0623\u064e\u0646\u0651\u064e\u0649\u0670 \u064a\u064f\u0628\u0652\u0635\u0650\u0631\u064f\u0648\u0646\u064e \ufd3f\u0666\u0666\ufd3e\n66. Walaw nashao latamasna AAala aAAyunihim faistabaqoo alssirata faanna yubsiroona\n66. \u0627\u0648 \u0643\u0647 \u0645\u0648\u0646\u0696 \u063a\u0648\u069a\u062a\u0644\u0649 (\u0646\u0648) \u062f \u062f\u0648\u0649 \u0633\u062a\u0631\u06ab\u06d0 \u0628\u0647 \u0645\u0648 \u0645\u062d\u0648\u0647 (\u0647\u0648\u0627\u0631\u06d0) \u0643\u0693\u06d0 \u0648\u0649\u060c \u0646\u0648 \u062f\u0648\u0649 \u0628\u0647 (\u062e\u067e\u0644\u06d0 \u0645\u0639\u0644\u0648\u0645\u06d0) \u0644\u0627\u0631\u06d0 \u062a\u0647 \u0648\u0693\u0627\u0646\u062f\u06d0 \u0634\u0648\u064a \u0648\u0649\u060c \u0628\u06cc\u0627 \u0628\u0647 \u062f\u0648\u0649 \u0685\u0646\u06ab\u0647 \u0644\u06d0\u062f\u0644\u0647");
		textview3.setText("\u0648\u064e\u0644\u064e\u0648\u0652 \u0646\u064e\u0634\u064e\u0627\u0621\u064f \u0644\u064e\u0645\u064e\u0633\u064e\u062e\u0652\u0646\u064e\u0627\u0647\u064f\u0645\u0652 \u0639\u064e\u0644\u064e\u0649\u0670 \u0645\u064e\u0643\u064e\u0627\u0646\u064e\u062a\u0650\u0647\u0650\u0645\u0652 \u0641\u064e\u0645\u064e\u0627 \u0627\u0633\u0652\u062a\u064e\u0637\u064e\u0627\u0639\u064f\u0648\u0627 \u0645\u064f\u0636\u0650\u064a\u0651\u064b\u0627 \u0648\u064e\u0644\u064e\u0627 \u064a\u064e\u0631\u0652\u062c\u0650\u0639\u064f\u0648\u0646\u064e \ufd3f\u0666\u0667\ufd3e\n67. Walaw nashao lamasakhnahum AAala makanatihim fama istataAAoo mudiyyan wala yarjiAAoona\n67. \u0627\u0648 \u0643\u0647 \u0645\u0648\u0646\u0696 \u063a\u0648\u069a\u062a\u0644\u0649 (\u0646\u0648) \u062e\u0627\u0645\u062e\u0627 \u0645\u0648\u0646\u0696 \u0628\u0647 \u062f\u0648\u0649 \u067e\u0647 \u062e\u067e\u0644\u0648 \u0681\u0627\u06cc\u0648\u0646\u0648 \u0643\u06d0 \u0645\u0633\u062e \u0643\u0693\u064a \u0648\u0648\u060c \u0646\u0648 (\u0628\u06cc\u0627 \u0628\u0647) \u062f\u0648\u0649 \u0646\u0647 \u062f \u0648\u0693\u0627\u0646\u062f\u06d0 \u062a\u0644\u0644\u0648 \u0637\u0627\u0642\u062a \u0644\u0627\u0631\u0647 \u0627\u0648 \u0646\u0647 \u0628\u0647 \u0628\u06d0\u0631\u062a\u0647 \u06ab\u0631\u0681\u06d0\u062f\u0644\u0649 \u0648\u0649");
		textview5.setText("\u0648\u064e\u0645\u064e\u0627 \u0639\u064e\u0644\u0651\u064e\u0645\u0652\u0646\u064e\u0627\u0647\u064f \u0627\u0644\u0634\u0651\u0650\u0639\u0652\u0631\u064e \u0648\u064e\u0645\u064e\u0627 \u064a\u064e\u0646\u0652\u0628\u064e\u063a\u0650\u064a \u0644\u064e\u0647\u064f \u06da \u0625\u0650\u0646\u0652 \u0647\u064f\u0648\u064e \u0625\u0650\u0644\u0651\u064e\u0627 \u0630\u0650\u0643\u0652\u0631\u064c \u0648\u064e\u0642\u064f\u0631\u0652\u0622\u0646\u064c \u0645\u064f\u0628\u0650\u064a\u0646\u064c \ufd3f\u0666\u0669\ufd3e\n69. Wama AAallamnahu alshshiAAra wama yanbaghee lahu in huwa illa thikrun waquranun mubeenun\n69. \u0627\u0648 \u0645\u0648\u0646\u0696 \u062f\u0647 \u062a\u0647 \u0634\u0639\u0631 \u0646\u0647 \u062f\u0649 \u069a\u0648\u062f\u0644\u0649 \u0627\u0648 \u0646\u0647 \u062f\u0627 \u0644\u0647 \u062f\u0647 \u0633\u0631\u0647 \u069a\u0627\u064a\u06d0\u0696\u064a\u060c \u0646\u0647 \u062f\u0649 \u062f\u0627 \u0643\u062a\u0627\u0628 \u0645\u06ab\u0631 \u0646\u0635\u06cc\u062d\u062a \u062f\u0649 \u0627\u0648 \u0628\u06cc\u0627\u0646\u0648\u0648\u0646\u0643\u0649 \u0642\u0631\u0627\u0653\u0646 \u062f\u0649");
		textview7.setText("\u0623\u064e\u0648\u064e\u0644\u064e\u0645\u0652 \u064a\u064e\u0631\u064e\u0648\u0652\u0627 \u0623\u064e\u0646\u0651\u064e\u0627 \u062e\u064e\u0644\u064e\u0642\u0652\u0646\u064e\u0627 \u0644\u064e\u0647\u064f\u0645\u0652 \u0645\u0650\u0645\u0651\u064e\u0627 \u0639\u064e\u0645\u0650\u0644\u064e\u062a\u0652 \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0646\u064e\u0627 \u0623\u064e\u0646\u0652\u0639\u064e\u0627\u0645\u064b\u0627 \u0641\u064e\u0647\u064f\u0645\u0652 \u0644\u064e\u0647\u064e\u0627 \u0645\u064e\u0627\u0644\u0650\u0643\u064f\u0648\u0646\u064e \ufd3f\u0667\u0661\ufd3e\n71. Awalam yaraw anna khalaqna lahum mimma AAamilat aydeena anAAaman fahum laha malikoona\n71. \u0627\u06cc\u0627 \u062f\u0648\u0649 \u0646\u0647 \u062f\u064a \u0643\u062a\u0644\u064a \u0686\u06d0 \u0628\u06d0\u0634\u0643\u0647 \u0645\u0648\u0646\u0696 \u0644\u0647 \u0647\u063a\u0648 \u0685\u06cc\u0632\u0648\u0646\u0648 \u0646\u0647 \u0686\u06d0 \u0632\u0645\u0648\u0646\u0696 \u0644\u0627\u0633\u0648\u0646\u0648 \u062c\u0648\u0693 \u0643\u0693\u064a \u062f\u064a\u060c \u062f\u0648\u0649 \u0644\u067e\u0627\u0631\u0647 \u0685\u0627\u0631\u0648\u064a \u067e\u06cc\u062f\u0627 \u0643\u0693\u064a \u062f\u064a\u060c \u0628\u06cc\u0627 \u062f\u0648\u0649 \u062f \u0647\u063a\u0648 \u0645\u0627\u0644\u0643\u0627\u0646 \u062f\u064a");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only forwards to the superclass. This screen starts other activities with startActivity,
		// never for a result.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// Does not call super.onBackPressed. It shows the interstitial and finishes without
		// starting another screen, so the user lands on whatever activity is below this one in the
		// task.
		intr.show();
		finish();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs after the superclass teardown. Cancelling also discards any tasks still scheduled
		// on the timer.
		_timer.cancel();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on this activity still being
		// alive.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Fills the array with the view's top-left corner in window coordinates, which can differ
		// from screen coordinates. Index 0 is x.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same lookup as getLocationX, returning index 1, the y coordinate within the window.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The range is inclusive at both ends. For example, min 3 and max 5 give nextInt(3), which
		// returns 0 to 2, so the result is 3 to 5. If max is less than min, the bound is 0 or
		// negative and nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold positions whose value is false, for example items that were
		// checked and then unchecked. Only entries whose value is true are copied. Positions are
		// returned in the array's key order, converted to Double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the current density. For example, 10 dp at density 2.0 gives
		// 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Reads the display metrics of the current configuration, so the value changes with
		// orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Like the width helper, this follows the current orientation. It reports the display
		// metrics height, which may leave out areas such as system bars.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
