/*
 * Shows one page of numbered three-part texts with two banner ads and an interstitial, and moves
 * between pages with buttons. Back opens SixnActivity, next opens EightActivity and menu opens
 * SelectionActivity, and each calls finish so this page does not stay open behind the new one.
 * initialize binds views and click listeners before initializeLogic creates the interstitial,
 * loads all three ads, draws the rounded frame and sets fonts and text. The menu button and the
 * system back button both call show on the interstitial before leaving.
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

public class SevennActivity extends Activity {
	
	
	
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
	private AdView adview2;
	private InterstitialAd inter;
	private TimerTask adTask;
	
	private Timer _timer = new Timer();
	
	/**
	 * Reused for all three buttons; setClass only changes the target, so any extras added later
	 * would follow every launch.
	 */
	private Intent intent = new Intent();
	private AdListener _inter_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.sevenn);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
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
				// Back and next leave without showing an ad; finishing right after startActivity
				// leaves only the new page open.
				intent.setClass(getApplicationContext(), SixnActivity.class);
				startActivity(intent);
				finish();
			}
		});
		
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The ad is shown before SelectionActivity starts, and that activity's onStart
				// then calls show on its own interstitial as well.
				inter.show();
				intent.setClass(getApplicationContext(), SelectionActivity.class);
				startActivity(intent);
				finish();
			}
		});
		
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), EightActivity.class);
				startActivity(intent);
				finish();
			}
		});
		
		// All four callbacks are empty, so a load failure or a closed ad changes nothing on this
		// screen.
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
		// Created and loaded during onCreate, so inter is non-null by the time any click or back
		// press calls show.
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		inter.loadAd(new AdRequest.Builder().build());
		adview1.loadAd(new AdRequest.Builder().build());
		adview2.loadAd(new AdRequest.Builder().build());
		// Same rounded ring as the menu screen: 8 px thick, 90 px corners, tinted black by the
		// SRC_IN filter.
		RectF inset = new RectF(8, 8, 8, 8);
		float[] radii = new float[] {90,90,90,90,90,90,90,90};
		RoundRectShape rr = new RoundRectShape(radii, inset, radii);
		ShapeDrawable sd =  new ShapeDrawable(rr);  
		sd.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);  
		linearall.setBackground(sd); 
		
		// Where the font has no bold face, the platform fakes bold. Each call reads the asset
		// again, and the path must exist under assets or createFromAsset throws.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// All eight text views get the same asset font, whether or not this method sets their
		// text.
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Each text has three parts split by a newline: a script line ending in an ornate
		// parenthesis pair, a Latin line starting with the number, and a second script line with
		// the same number, here 49.
		textview1.setText("\u0645\u064e\u0627 \u064a\u064e\u0646\u0652\u0638\u064f\u0631\u064f\u0648\u0646\u064e \u0625\u0650\u0644\u0651\u064e\u0627 \u0635\u064e\u064a\u0652\u062d\u064e\u0629\u064b \u0648\u064e\u0627\u062d\u0650\u062f\u064e\u0629\u064b \u062a\u064e\u0623\u0652\u062e\u064f\u0630\u064f\u0647\u064f\u0645\u0652 \u0648\u064e\u0647\u064f\u0645\u0652 \u064a\u064e\u062e\u0650\u0635\u0651\u0650\u0645\u064f\u0648\u0646\u064e \ufd3f\u0664\u0669\ufd3e\n49. Ma yanthuroona illa sayhatan wahidatan takhuthuhum wahum yakhissimoona\n49. \u062f\u0648\u0649 \u0627\u0646\u062a\u0638\u0627\u0631 \u0646\u0647 \u0643\u0648\u064a \u0645\u06ab\u0631 \u062f \u06cc\u0648\u06d0 \u062f\u0627\u0633\u06d0 \u0686\u063a\u06d0 \u0686\u06d0 \u062f\u0648\u0649 \u0628\u0647 \u0648\u0646\u06cc\u0633\u064a\u060c \u067e\u0647 \u062f\u0627\u0633\u06d0 \u062d\u0627\u0644 \u0643\u06d0 \u0686\u06d0 \u062f\u0648\u0649 \u0628\u0647 \u06cc\u0648 \u0644\u0647 \u0628\u0644\u0647 \u0633\u0631\u0647 \u062c\u06ab\u0693\u06d0 \u0643\u0648\u064a");
		// textview4 holds entry 52 and textview6 entry 54, while textviews 2, 3, 5, 7 and 8 keep
		// whatever text the layout gives them.
		textview4.setText("\u0642\u064e\u0627\u0644\u064f\u0648\u0627 \u064a\u064e\u0627 \u0648\u064e\u064a\u0652\u0644\u064e\u0646\u064e\u0627 \u0645\u064e\u0646\u0652 \u0628\u064e\u0639\u064e\u062b\u064e\u0646\u064e\u0627 \u0645\u0650\u0646\u0652 \u0645\u064e\u0631\u0652\u0642\u064e\u062f\u0650\u0646\u064e\u0627 \u06dc \u06d7 \u0647\u064e\u0670\u0630\u064e\u0627 \u0645\u064e\u0627 \u0648\u064e\u0639\u064e\u062f\u064e \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u064f \u0648\u064e\u0635\u064e\u062f\u064e\u0642\u064e \u0627\u0644\u0652\u0645\u064f\u0631\u0652\u0633\u064e\u0644\u064f\u0648\u0646\u064e \ufd3f\u0665\u0662\ufd3e\n52. Qaloo ya waylana man baAAathana min marqadina hatha ma waAAada alrrahmanu wasadaqa almursaloona\n52. \u062f\u0648\u0649 \u0628\u0647 \u0648\u0627\u064a\u064a: \u0627\u0649 \u0632\u0645\u0648\u0646\u0696 \u0647\u0644\u0627\u0643\u062a\u0647! \u0645\u0648\u0646\u0696 \u0644\u0647 \u062e\u067e\u0644 \u062e\u0648\u0628 \u0681\u0627\u0649 \u0646\u0647 \u0686\u0627 \u0631\u0627\u067e\u0627\u0685\u0648\u0644\u0648\u061f (\u062c\u0648\u0627\u0628 \u0628\u0647 \u0648\u0631\u0643\u0693\u0649 \u0634\u064a) \u062f\u0627 \u0647\u063a\u0647 (\u0698\u0648\u0646\u062f\u0648\u0646) \u062f\u0649 \u0686\u06d0 \u0631\u062d\u0645\u0670\u0646 \u064a\u06d0 \u0648\u0639\u062f\u0647 \u0643\u0693\u06d0 \u0648\u0647 \u0627\u0648 \u0631\u0633\u0648\u0644\u0627\u0646\u0648 \u0631\u069a\u062a\u06cc\u0627 \u0648\u06cc\u0644\u064a \u0648\u0648");
		// The escape sequences keep the source file plain ASCII; at runtime the string holds the
		// same characters as if typed directly.
		textview6.setText("\u0641\u064e\u0627\u0644\u0652\u064a\u064e\u0648\u0652\u0645\u064e \u0644\u064e\u0627 \u062a\u064f\u0638\u0652\u0644\u064e\u0645\u064f \u0646\u064e\u0641\u0652\u0633\u064c \u0634\u064e\u064a\u0652\u0626\u064b\u0627 \u0648\u064e\u0644\u064e\u0627 \u062a\u064f\u062c\u0652\u0632\u064e\u0648\u0652\u0646\u064e \u0625\u0650\u0644\u0651\u064e\u0627 \u0645\u064e\u0627 \u0643\u064f\u0646\u0652\u062a\u064f\u0645\u0652 \u062a\u064e\u0639\u0652\u0645\u064e\u0644\u064f\u0648\u0646\u064e \ufd3f\u0665\u0664\ufd3e\n54. Faalyawma la tuthlamu nafsun shayan wala tujzawna illa ma kuntum taAAmaloona\n54. \u0646\u0648 \u0646\u0646 \u0648\u0631\u0681 \u0628\u0647 \u067e\u0647 \u0647\u06d0\u0685 \u06cc\u0648 \u0646\u0641\u0633 \u0628\u0627\u0646\u062f\u06d0 \u0647\u06d0\u0685 \u0634\u0649 \u0638\u0644\u0645 \u0648\u0646\u0647 \u0643\u0693\u0649 \u0634\u064a \u0627\u0648 \u062a\u0627\u0633\u0648 \u062a\u0647 \u0628\u0647 \u0628\u062f\u0644\u0647 \u0646\u0647 \u062f\u0631\u0643\u0648\u0644\u0649 \u0643\u06d0\u0696\u064a \u0645\u06ab\u0631 \u0647\u063a\u0647 \u0686\u06d0 \u062a\u0627\u0633\u0648 \u0685\u0647 \u0639\u0645\u0644 \u0643\u0627\u0648\u0647");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// Overrides back without calling super; finish returns to whatever activity sits beneath
		// this one in the task.
		inter.show();
		finish();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling ends the timer's thread, and this Timer cannot schedule anything afterwards.
		_timer.cancel();
	}
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills x at index 0 and y at index 1, measured from the window's
		// corner rather than the screen's.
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
		// For 3 and 5, nextInt(3) returns 0 to 2, shifted to 3 to 5; a span wider than
		// Integer.MAX_VALUE overflows the bound and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Keys are list positions and values are checked states; only true entries are kept as
		// doubles, so positions 0 and 4 checked give [0.0, 4.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// At a density of 3.0, an input of 10 gives 30.0 pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Read from the resources' display metrics at call time, in pixels.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height comes from the same display metrics as the width, also in pixels.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
