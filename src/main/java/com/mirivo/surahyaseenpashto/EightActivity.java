/*
 * Shows one screen of text from the app's page sequence and moves the user to the previous page,
 * the next page or the selection menu. onCreate inflates the layout, then initialize binds the
 * views and attaches the click handlers. initializeLogic then starts the interstitial and both
 * banner ad loads, gives the outer layout a rounded black background, applies an asset font to
 * eight text views and fills two of them. Each navigation handler starts the target screen through
 * the shared Intent and then finishes this one. The menu click and the back key both show the
 * interstitial first.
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

public class EightActivity extends Activity {
	
	/**
	 * Cancelled in onDestroy so that any task scheduled on it stops along with the activity.
	 */
	private Timer _timer = new Timer();
	/**
	 * One Intent shared by every button handler; each handler retargets it with setClass right
	 * before starting, so it always carries the class that handler chose.
	 */
	private Intent i = new Intent();
	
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
	
	private AdListener _inter_ad_listener;
	
	private TimerTask ad;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.eight);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Looks up every view by id; a missing id returns null, and the casts and listener calls that
	 * follow would then fail. The handlers refer to inter, which is only assigned later in
	 * initializeLogic; that is fine because clicks can only arrive after onCreate returns.
	 */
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
		
		// Goes back one page by opening SevennActivity, then finishes this activity so it is not
		// left on the back stack.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), SevennActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		// Shows the interstitial before leaving, then opens SelectionActivity and finishes this
		// screen.
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inter.show();
				i.setClass(getApplicationContext(), SelectionActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		// Advances to NinenActivity and closes this screen, mirroring the back button but without
		// any ad.
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), NinenActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		// Every callback is empty, so ad loading, failure, opening and closing do not change
		// navigation or the UI.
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
	 * Runs once per creation, after initialize. It depends on linearall, both banner views and the
	 * eight text views already being bound.
	 */
	private void initializeLogic() {
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		inter.loadAd(new AdRequest.Builder().build());
		// The eight radii are x/y pairs for the four corners, all 90 px. The RectF gives an 8 px
		// inset on each side, and the inner radii repeat the outer ones, so both edges of the ring
		// are rounded.
		RectF _linearallRD = new RectF(8,8,8,8);    float[] _linearallRadius = new float[]{90,90,90,90,90,90,90,90};
		RoundRectShape _linearShape = new RoundRectShape(_linearallRadius, _linearallRD, _linearallRadius);
		ShapeDrawable linearallSH = new ShapeDrawable(_linearShape);
		// SRC_IN with an opaque black color fills every drawn pixel of the shape with black,
		// whatever color the paint had.
		linearallSH.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(linearallSH);
		// Each banner gets its own request object, so the two load independently.
		adview1.loadAd(new AdRequest.Builder().build());
		adview2.loadAd(new AdRequest.Builder().build());
		// The font must exist at this path under assets, or createFromAsset throws.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// The string contains \n separators, so this one TextView shows three lines.
		textview4.setText("\u06de \u0623\u064e\u0644\u064e\u0645\u0652 \u0623\u064e\u0639\u0652\u0647\u064e\u062f\u0652 \u0625\u0650\u0644\u064e\u064a\u0652\u0643\u064f\u0645\u0652 \u064a\u064e\u0627 \u0628\u064e\u0646\u0650\u064a \u0622\u062f\u064e\u0645\u064e \u0623\u064e\u0646\u0652 \u0644\u064e\u0627 \u062a\u064e\u0639\u0652\u0628\u064f\u062f\u064f\u0648\u0627 \u0627\u0644\u0634\u0651\u064e\u064a\u0652\u0637\u064e\u0627\u0646\u064e \u06d6 \u0625\u0650\u0646\u0651\u064e\u0647\u064f \u0644\u064e\u0643\u064f\u0645\u0652 \u0639\u064e\u062f\u064f\u0648\u0651\u064c \u0645\u064f\u0628\u0650\u064a\u0646\u064c \ufd3f\u0666\u0660\ufd3e\n60. Alam aAAhad ilaykum ya banee adama an la taAAbudoo alshshaytana innahu lakum AAaduwwun mubeenun\n60. \u0627\u0649 \u0628\u0646\u064a \u0627\u062f\u0645\u0648! \u0627\u06cc\u0627 \u0645\u0627 \u062a\u0627\u0633\u0648 \u062a\u0647 \u0643\u0644\u0643 \u062d\u0643\u0645 \u0646\u0647 \u0648 \u0643\u0693\u0649\u060c \u062f\u0627\u0633\u06d0 \u0686\u06d0 \u062a\u0627\u0633\u0648 \u062f \u0634\u06cc\u0637\u0627\u0646 \u0639\u0628\u0627\u062f\u062a \u0645\u0647 \u0643\u0648\u0626. \u06cc\u0642\u06cc\u0646\u064b\u0627 \u0647\u063a\u0647 \u0633\u062a\u0627\u0633\u0648 \u069a\u0643\u0627\u0631\u0647 \u062f\u069a\u0645\u0646 \u062f\u0649");
		textview6.setText("\u0648\u064e\u0644\u064e\u0642\u064e\u062f\u0652 \u0623\u064e\u0636\u064e\u0644\u0651\u064e \u0645\u0650\u0646\u0652\u0643\u064f\u0645\u0652 \u062c\u0650\u0628\u0650\u0644\u0651\u064b\u0627 \u0643\u064e\u062b\u0650\u064a\u0631\u064b\u0627 \u06d6 \u0623\u064e\u0641\u064e\u0644\u064e\u0645\u0652 \u062a\u064e\u0643\u064f\u0648\u0646\u064f\u0648\u0627 \u062a\u064e\u0639\u0652\u0642\u0650\u0644\u064f\u0648\u0646\u064e \ufd3f\u0666\u0662\ufd3e\n62. Walaqad adalla minkum jibillan katheeran afalam takoonoo taAAqiloona\n62. \u0627\u0648 \u06cc\u0642\u06cc\u0646\u064b\u0627 \u06cc\u0642\u06cc\u0646\u064b\u0627 \u062f\u0647 (\u0634\u06cc\u0637\u0627\u0646) \u067e\u0647 \u062a\u0627\u0633\u0648 \u0643\u06d0 \u0689\u06d0\u0631 \u062e\u0644\u0642 \u06ab\u0645\u0631\u0627\u0647 \u0643\u0693\u064a \u062f\u064a\u060c \u0627\u06cc\u0627 \u0646\u0648 \u062a\u0627\u0633\u0648 \u062f\u0627\u0633\u06d0 \u0646\u0647 \u06cc\u0626 \u0686\u06d0 \u0639\u0642\u0644 \u0648\u0686\u0644\u0648\u0626\u061f");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Shows the interstitial and then finishes without calling super; the result is still that
	 * this screen closes.
	 */
	@Override
	public void onBackPressed() {
		inter.show();
		finish();
	}
	/**
	 * Cancelling the timer here stops any scheduled task from running against a destroyed
	 * activity.
	 */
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
