/*
 * Shows one fixed page of verse texts with three buttons that open the previous page, the
 * selection screen or the next page, along with two banner ads and one interstitial ad. onCreate
 * inflates the layout, then initialize binds the views and builds the click handlers and ad
 * listener, then initializeLogic sets up the ads, the rounded background, the fonts and four
 * texts. initialize has to run first, because initializeLogic uses the views and the listener it
 * creates. The interstitial in intr is shared: each button handler, onBackPressed and onStart call
 * show on it. The deprecated helpers at the end are not called anywhere in this class.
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

/**
 * Each navigation path calls finish after starting the next activity, so this page does not stay
 * below the new one on the back stack.
 */
public class SixnActivity extends Activity {
	
	/**
	 * Created with the activity and cancelled in onDestroy, which ends its background thread.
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
	private AdView adview2;
	/**
	 * Created in initializeLogic; the three button handlers, onBackPressed and onStart all call
	 * show on it.
	 */
	private com.google.android.gms.ads.InterstitialAd intr;
	
	private TimerTask adTask;
	/**
	 * One Intent is shared by all three button handlers; each handler calls setClass to change its
	 * target before startActivity.
	 */
	private Intent intent = new Intent();
	/**
	 * Built in initialize and attached to intr in initializeLogic, so initialize must have run
	 * before the interstitial is created.
	 */
	private AdListener _intr_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize calls findViewById, otherwise every lookup
		// returns null.
		setContentView(R.layout.sixn);
		initialize(_savedInstanceState);
		// initializeLogic styles and loads ads into the views bound by initialize, so this order
		// is required.
		initializeLogic();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only forwards to the superclass; this activity starts nothing for a result.
		super.onActivityResult(_requestCode, _resultCode, _data);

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
		
		// Calls show on the interstitial, then starts FivenActivity and finishes this page.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intr.show();
				intent.setClass(getApplicationContext(), FivenActivity.class);
				startActivity(intent);
				finish();
			}
		});
		
		// Same sequence as back, but the target is SelectionActivity.
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intr.show();
				intent.setClass(getApplicationContext(), SelectionActivity.class);
				startActivity(intent);
				finish();
			}
		});
		
		// Same sequence as back, but the target is SevennActivity.
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intr.show();
				intent.setClass(getApplicationContext(), SevennActivity.class);
				startActivity(intent);
				finish();
			}
		});
		
		// Every callback is empty, so loading, failure, opening and closing of the interstitial do
		// not affect navigation.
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
	
	private void initializeLogic() {
		// Built with the application context rather than the activity.
		intr = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
		intr.setAdListener(_intr_ad_listener);
		intr.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// The load is asynchronous; onStart calls show on intr while this request may still be in
		// progress.
		intr.loadAd(new AdRequest.Builder().build());
		adview1.loadAd(new AdRequest.Builder().build());
		adview2.loadAd(new AdRequest.Builder().build());
		//change rounded view corner and colour.
		RectF inset = new RectF(8.0F, 8.0F, 8.0F, 8.0F);
		// The eight values are x/y radius pairs for the four corners (top-left, top-right,
		// bottom-right, bottom-left), each 90 pixels.
		float[] radii = {90.0F, 90.0F, 90.0F, 90.0F, 90.0F, 90.0F, 90.0F, 90.0F};
		// The same radii array is passed for the inner rectangle, so the inner edge has the same
		// corner radii as the outer edge.
		RoundRectShape shape = new RoundRectShape(radii, inset, radii);
		ShapeDrawable background = new ShapeDrawable(shape);
		// SRC_IN with opaque black replaces the drawable's paint color, so the ring is drawn
		// black.
		background.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(background);
		//Customize our font visual and style
		textview1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		textview5.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		textview6.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		textview7.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		textview8.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		//set the aya texts with transliteration and translation
		textview3.setText("\u0648\u064e\u0625\u0650\u0646\u0652 \u0646\u064e\u0634\u064e\u0623\u0652 \u0646\u064f\u063a\u0652\u0631\u0650\u0642\u0652\u0647\u064f\u0645\u0652 \u0641\u064e\u0644\u064e\u0627 \u0635\u064e\u0631\u0650\u064a\u062e\u064e \u0644\u064e\u0647\u064f\u0645\u0652 \u0648\u064e\u0644\u064e\u0627 \u0647\u064f\u0645\u0652 \u064a\u064f\u0646\u0652\u0642\u064e\u0630\u064f\u0648\u0646\u064e \ufd3f\u0664\u0663\ufd3e\n43. Wain nasha nughriqhum fala sareekha lahum wala hum yunqathoona\n43. \u0627\u0648 \u0643\u0647 \u0645\u0648\u0646\u0696 \u0648\u063a\u0648\u0627\u0693\u0648 (\u0646\u0648) \u062f\u0648\u0649 \u0628\u0647 \u063a\u0631\u0642 \u0643\u0693\u0648\u060c \u0628\u06cc\u0627 \u0628\u0647 \u062f\u0648\u0649 \u0644\u067e\u0627\u0631\u0647 \u0646\u0647 \u0647\u06d0\u0685 \u0641\u0631\u06cc\u0627\u062f\u0631\u0633 \u0648\u064a \u0627\u0648 \u0646\u0647 \u0628\u0647 \u062f\u0648\u0649 \u0644\u0647 \u063a\u0631\u0642\u06d0\u062f\u0648\u0646\u0647 \u062e\u0644\u0627\u0635\u0648\u0644 \u0643\u06d0\u0696\u064a");
		textview5.setText("\u0648\u064e\u0625\u0650\u0630\u064e\u0627 \u0642\u0650\u064a\u0644\u064e \u0644\u064e\u0647\u064f\u0645\u064f \u0627\u062a\u0651\u064e\u0642\u064f\u0648\u0627 \u0645\u064e\u0627 \u0628\u064e\u064a\u0652\u0646\u064e \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0643\u064f\u0645\u0652 \u0648\u064e\u0645\u064e\u0627 \u062e\u064e\u0644\u0652\u0641\u064e\u0643\u064f\u0645\u0652 \u0644\u064e\u0639\u064e\u0644\u0651\u064e\u0643\u064f\u0645\u0652 \u062a\u064f\u0631\u0652\u062d\u064e\u0645\u064f\u0648\u0646\u064e \ufd3f\u0664\u0665\ufd3e\n45. Waitha qeela lahumu ittaqoo ma bayna aydeekum wama khalfakum laAAallakum turhamoona\n45. \u0627\u0648 \u0643\u0644\u0647 \u0686\u06d0 \u062f\u0648\u0649 \u062a\u0647 \u0648\u0648\u06cc\u0644 \u0634\u064a: \u062a\u0627\u0633\u0648 \u0681\u0627\u0646 \u0648\u0633\u0627\u062a\u0626 \u0644\u0647 \u0647\u063a\u0647 (\u0639\u0630\u0627\u0628) \u0646\u0647 \u0686\u06d0 \u0633\u062a\u0627\u0633\u0648 \u067e\u0647 \u0645\u062e\u0643\u06d0 \u062f\u0649 \u0627\u0648 \u0644\u0647 \u0647\u063a\u0647 \u0646\u0647 \u0686\u06d0 \u0633\u062a\u0627\u0633\u0648 \u0634\u0627 \u062a\u0647 (\u067e\u0647 \u0627\u062e\u0631\u062a \u0643\u06d0) \u062f\u0649\u060c \u062f \u062f\u06d0 \u0644\u067e\u0627\u0631\u0647 \u0686\u06d0 \u067e\u0647 \u062a\u0627\u0633\u0648 \u0631\u062d\u0645 \u0648\u0643\u0693\u0649 \u0634\u064a");
		textview6.setText("\u0648\u064e\u0645\u064e\u0627 \u062a\u064e\u0623\u0652\u062a\u0650\u064a\u0647\u0650\u0645\u0652 \u0645\u0650\u0646\u0652 \u0622\u064a\u064e\u0629\u064d \u0645\u0650\u0646\u0652 \u0622\u064a\u064e\u0627\u062a\u0650 \u0631\u064e\u0628\u0651\u0650\u0647\u0650\u0645\u0652 \u0625\u0650\u0644\u0651\u064e\u0627 \u0643\u064e\u0627\u0646\u064f\u0648\u0627 \u0639\u064e\u0646\u0652\u0647\u064e\u0627 \u0645\u064f\u0639\u0652\u0631\u0650\u0636\u0650\u064a\u0646\u064e \ufd3f\u0664\u0666\ufd3e\n46. Wama tateehim min ayatin min ayati rabbihim illa kanoo AAanha muAArideena\n46. \u0627\u0648 \u062f\u0648\u0649 \u062a\u0647 \u062f \u062e\u067e\u0644 \u0631\u0628 \u0644\u0647 \u062f\u0644\u06cc\u0644\u0648\u0646\u0648 \u0646\u0647 \u0647\u06d0\u0685 \u062f\u0644\u06cc\u0644 \u0646\u0647 \u0631\u0627\u0681\u064a\u060c \u0645\u06ab\u0631 \u062f\u0648\u0649 \u0644\u0647 \u0647\u063a\u0648 \u0646\u0647 \u0645\u062e \u06ab\u0631\u0681\u0648\u0648\u0646\u0643\u064a \u062f\u064a");
		textview7.setText("\u0648\u064e\u0625\u0650\u0630\u064e\u0627 \u0642\u0650\u064a\u0644\u064e \u0644\u064e\u0647\u064f\u0645\u0652 \u0623\u064e\u0646\u0652\u0641\u0650\u0642\u064f\u0648\u0627 \u0645\u0650\u0645\u0651\u064e\u0627 \u0631\u064e\u0632\u064e\u0642\u064e\u0643\u064f\u0645\u064f \u0627\u0644\u0644\u0651\u064e\u0647\u064f \u0642\u064e\u0627\u0644\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0643\u064e\u0641\u064e\u0631\u064f\u0648\u0627 \u0644\u0650\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0622\u0645\u064e\u0646\u064f\u0648\u0627 \u0623\u064e\u0646\u064f\u0637\u0652\u0639\u0650\u0645\u064f \u0645\u064e\u0646\u0652 \u0644\u064e\u0648\u0652 \u064a\u064e\u0634\u064e\u0627\u0621\u064f \u0627\u0644\u0644\u0651\u064e\u0647\u064f \u0623\u064e\u0637\u0652\u0639\u064e\u0645\u064e\u0647\u064f \u0625\u0650\u0646\u0652 \u0623\u064e\u0646\u0652\u062a\u064f\u0645\u0652 \u0625\u0650\u0644\u0651\u064e\u0627 \u0641\u0650\u064a \u0636\u064e\u0644\u064e\u0627\u0644\u064d \u0645\u064f\u0628\u0650\u064a\u0646\u064d \ufd3f\u0664\u0667\ufd3e\n47. Waitha qeela lahum anfiqoo mimma razaqakumu Allahu qala allatheena kafaroo lillatheena amanoo anutAAimu man law yashao Allahu atAAamahu in antum illa fee dalalin mubeenin\n47. \u0627\u0648 \u0643\u0644\u0647 \u0686\u06d0 \u062f\u0648\u0649 \u062a\u0647 \u0648\u0648\u06cc\u0644 \u0634\u064a \u0686\u06d0 \u062a\u0627\u0633\u0648 \u0644\u0647 \u0647\u063a\u0647 (\u0645\u0627\u0644) \u0646\u0647 \u0681\u06cc\u0646\u06d0 \u0648\u0644\u06ab\u0648\u0626 \u0686\u06d0 \u0627\u0644\u0644\u0647 \u062a\u0627\u0633\u0648 \u062a\u0647 \u062f\u0631\u0643\u0693\u0649 \u062f\u0649\u060c \u0646\u0648 \u0643\u0627\u0641\u0631\u0627\u0646 \u0634\u0648\u064a (\u062f \u0627\u0644\u0644\u0647 \u0645\u0646\u0643\u0631) \u0643\u0633\u0627\u0646 \u0647\u063a\u0648 \u062e\u0644\u0642\u0648 \u062a\u0647 \u0686\u06d0 \u0627\u06cc\u0645\u0627\u0646 \u064a\u06d0 \u0631\u0627\u0648\u0693\u0649 \u062f\u0649\u061b \u0648\u0627\u064a\u064a: \u0627\u06cc\u0627 \u0645\u0648\u0646\u0696 \u0647\u063a\u0647 \u0686\u0627 \u062a\u0647 \u0637\u0639\u0627\u0645 \u0648\u0631\u0643\u0693\u0648 \u0686\u06d0 \u0643\u0647 \u0627\u0644\u0644\u0647 \u063a\u0648\u069a\u062a\u0644\u0649 (\u0646\u0648) \u0647\u063a\u0647 \u062a\u0647 \u0628\u0647 \u064a\u06d0 \u0637\u0639\u0627\u0645 \u0648\u0631\u0643\u0693\u0649 \u0648\u0649. \u0646\u0647 \u06cc\u0626 \u062a\u0627\u0633\u0648 \u0645\u06ab\u0631 \u067e\u0647 \u069a\u0643\u0627\u0631\u0647 \u06ab\u0645\u0631\u0627\u0647\u06cd \u0643\u06d0");
	}
	
	@Override
	public void onBackPressed() {
		// Does not call super; calls show on the interstitial and then finish, without starting
		// any other page.
		intr.show();
		finish();
	}
	@Override
	public void onStart() {
		super.onStart();
		// onStart runs every time the activity becomes visible, so show is called on each start,
		// including the first one right after the load request in initializeLogic.
		intr.show();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the timer also discards any tasks scheduled on it.
		_timer.cancel();
	}
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context and the short toast duration.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// The array is filled with the view's x and y position in window coordinates; index 0 is
		// x.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Index 1 of the filled array is the y position in window coordinates.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: for min 1 and max 6, nextInt(6) gives 0 to 5, and adding 1
		// gives 1 to 6.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold entries whose value is false, so only positions marked true
		// are added, each converted to a double; the result is empty when no position is true.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to pixels using the current display metrics; for
		// example, 10 at a density of 2.0 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width in pixels of the display, as reported by the current resource metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height in pixels of the display, as reported by the current resource metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
