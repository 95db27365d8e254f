/*
 * Shows the last page in the sequence. From here the user can only go back to TennActivity or open
 * the selection menu; both buttons and the back key show the interstitial first. onCreate inflates
 * the layout, and initialize binds the views and creates the ad listener. initializeLogic then
 * applies an asset font to three text views, creates and loads the interstitial with that
 * listener, loads the banner and fills two text views. Last, it gives the outer layout a rounded
 * black background. Navigation reuses one Intent and finishes this screen after starting the
 * target.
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

public class ElevoneActivity extends Activity {
	
	/**
	 * Cancelled in onDestroy so that any task scheduled on it ends with the activity.
	 */
	private Timer _timer = new Timer();
	/**
	 * Reused by both button handlers, each of which sets the target class right before
	 * startActivity.
	 */
	private Intent i = new Intent();
	
	private ScrollView vscroll1;
	private LinearLayout linearall;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout line1;
	private TextView textview1;
	private LinearLayout line2;
	private TextView textview2;
	private LinearLayout line3;
	private TextView textview3;
	private LinearLayout line4;
	private LinearLayout linearad;
	private AdView adview1;
	private LinearLayout linearbutton;
	private Button back;
	private LinearLayout linear20;
	private Button menu;
	private LinearLayout linear21;
	
	private InterstitialAd inter;
	
	private AdListener _inter_ad_listener;
	
	private TimerTask ad;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.elevone);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds views by id and registers the handlers. The handlers call inter, which initializeLogic
	 * assigns afterwards; clicks cannot arrive until onCreate has returned.
	 */
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linearall = (LinearLayout) findViewById(R.id.linearall);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		line1 = (LinearLayout) findViewById(R.id.line1);
		textview1 = (TextView) findViewById(R.id.textview1);
		line2 = (LinearLayout) findViewById(R.id.line2);
		textview2 = (TextView) findViewById(R.id.textview2);
		line3 = (LinearLayout) findViewById(R.id.line3);
		textview3 = (TextView) findViewById(R.id.textview3);
		line4 = (LinearLayout) findViewById(R.id.line4);
		linearad = (LinearLayout) findViewById(R.id.linearad);
		adview1 = (AdView) findViewById(R.id.adview1);
		linearbutton = (LinearLayout) findViewById(R.id.linearbutton);
		back = (Button) findViewById(R.id.back);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		menu = (Button) findViewById(R.id.menu);
		linear21 = (LinearLayout) findViewById(R.id.linear21);
		
		// Unlike the next button on other pages, this back button shows the interstitial before
		// opening TennActivity. It then finishes so this page is not left on the stack.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inter.show();
				i.setClass(getApplicationContext(), TennActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		// Shows the interstitial, opens SelectionActivity and closes this page.
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inter.show();
				i.setClass(getApplicationContext(), SelectionActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		// All four callbacks are empty, so ad events have no effect on this screen.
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
	 * Sets the fonts before the interstitial exists. None of the later steps depend on that order
	 * except that the listener must already have been built by initialize.
	 */
	private void initializeLogic() {
		// The asset path must exist, or createFromAsset throws.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Created with the application context; the listener is attached before loadAd so that the
		// load callbacks reach it.
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		inter.loadAd(new AdRequest.Builder().build());
		adview1.loadAd(new AdRequest.Builder().build());
		// The \n separators split this string into three lines inside one TextView; textview3
		// below is built the same way.
		textview1.setText("\u0623\u064e\u0648\u064e\u0644\u064e\u064a\u0652\u0633\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u062e\u064e\u0644\u064e\u0642\u064e \u0627\u0644\u0633\u0651\u064e\u0645\u064e\u0627\u0648\u064e\u0627\u062a\u0650 \u0648\u064e\u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064e \u0628\u0650\u0642\u064e\u0627\u062f\u0650\u0631\u064d \u0639\u064e\u0644\u064e\u0649\u0670 \u0623\u064e\u0646\u0652 \u064a\u064e\u062e\u0652\u0644\u064f\u0642\u064e \u0645\u0650\u062b\u0652\u0644\u064e\u0647\u064f\u0645\u0652 \u06da \u0628\u064e\u0644\u064e\u0649\u0670 \u0648\u064e\u0647\u064f\u0648\u064e \u0627\u0644\u0652\u062e\u064e\u0644\u0651\u064e\u0627\u0642\u064f \u0627\u0644\u0652\u0639\u064e\u0644\u0650\u064a\u0645\u064f \ufd3f\u0668\u0661\ufd3e\n81. Awalaysa allathee khalaqa alssamawati waalarda biqadirin AAala an yakhluqa mithlahum bala wahuwa alkhallaqu alAAaleemu\n81. \u0627\u06cc\u0627 \u0647\u063a\u0647 \u0630\u0627\u062a \u0686\u06d0 \u0627\u0633\u0645\u0627\u0646\u0648\u0646\u0647 \u0627\u0648 \u0681\u0645\u0643\u0647 \u064a\u06d0 \u067e\u06cc\u062f\u0627 \u0643\u0693\u064a \u062f\u064a\u060c \u067e\u0647 \u062f\u06d0 \u0646\u0647 \u062f\u0649 \u0642\u0627\u062f\u0631 \u0686\u06d0 \u0647\u063a\u0647 \u062f \u062f\u0648\u0649 \u067e\u0647 \u0634\u0627\u0646 (\u0646\u0648\u0631 \u0645\u062e\u0644\u0648\u0642) \u067e\u06cc\u062f\u0627 \u0643\u0693\u064a\u061f \u0648\u0644\u06d0 \u0646\u0647! \u0627\u0648 \u0647\u0645 \u062f\u0649 \u069a\u0647 \u067e\u06cc\u062f\u0627 \u0643\u0648\u0648\u0646\u0643\u0649\u060c \u069a\u0647 \u067e\u0648\u0647 \u062f\u0649");
		textview3.setText("\u0641\u064e\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u0628\u0650\u064a\u064e\u062f\u0650\u0647\u0650 \u0645\u064e\u0644\u064e\u0643\u064f\u0648\u062a\u064f \u0643\u064f\u0644\u0651\u0650 \u0634\u064e\u064a\u0652\u0621\u064d \u0648\u064e\u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650 \u062a\u064f\u0631\u0652\u062c\u064e\u0639\u064f\u0648\u0646\u064e \ufd3f\u0668\u0663\ufd3e\n83. Fasubhana allathee biyadihi malakootu kulli shayin wailayhi turjaAAoona\n83. \u0646\u0648 \u067e\u0627\u0643\u064a \u062f\u0647 \u0647\u063a\u0647 (\u0627\u0644\u0644\u0647) \u0644\u0631\u0647 \u0686\u06d0 \u062e\u0627\u0635 \u062f \u0647\u063a\u0647 \u067e\u0647 \u0644\u0627\u0633 \u0643\u06d0 \u062f \u0647\u0631 \u0634\u064a \u0628\u0627\u0686\u0627\u0647\u064a \u062f\u0647 \u0627\u0648 \u062e\u0627\u0635 \u0647\u063a\u0647 \u062a\u0647 \u0628\u0647 \u0628\u06d0\u0631\u062a\u0647 \u0628\u06d0\u0648\u0644\u0649 \u0643\u06d0\u0696\u0626");
		// The radii are four corner x/y pairs of 90 px, and the RectF insets the inner edge by 8
		// px on each side. With matching inner radii, the result is an evenly rounded ring.
		RectF _linearallRD = new RectF(8,8,8,8);    float[] _linearallRadius = new float[]{90,90,90,90,90,90,90,90};
		RoundRectShape _linearShape = new RoundRectShape(_linearallRadius, _linearallRD, _linearallRadius);
		ShapeDrawable linearallSH = new ShapeDrawable(_linearShape);
		// SRC_IN recolors every drawn pixel of the shape to opaque black.
		linearallSH.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(linearallSH);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		inter.show();
		finish();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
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
