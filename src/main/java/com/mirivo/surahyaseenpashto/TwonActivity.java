/*
 * Shows one page of a multi-page reading screen. onCreate inflates the twon layout, initialize
 * binds the views and wires the three navigation buttons, and initializeLogic then styles the
 * container, applies an asset font, fills five of the text views with fixed text and starts ad
 * loading. Navigation goes through one shared Intent whose target class is swapped per button, and
 * each jump finishes this activity so pages replace each other instead of piling up. The
 * interstitial is created and loaded at startup, then shown from the menu button and the back key.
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

public class TwonActivity extends Activity {
	
	/**
	 * Cancelled in onDestroy, which stops the timer's background thread when the activity is torn
	 * down.
	 */
	private Timer _timer = new Timer();
	
	private ScrollView vscroll1;
	private LinearLayout linearall;
	private LinearLayout linear9_12;
	private LinearLayout linear13_16;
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
	
	private TimerTask ad;
	/**
	 * Assigned only in initializeLogic, so the menu button and back key that call show() on it
	 * depend on onCreate having completed first.
	 */
	private InterstitialAd inter;
	/**
	 * Built in initialize and attached to the interstitial in initializeLogic, so initialize must
	 * run first or setAdListener would be handed null.
	 */
	private AdListener _inter_ad_listener;
	
	/**
	 * One Intent is reused by all three buttons; each handler overwrites its target class with
	 * setClass right before startActivity, so any extras added to it would carry over between
	 * jumps.
	 */
	private Intent i = new Intent();
	
	/**
	 * Order matters: setContentView must inflate the layout before findViewById can bind views,
	 * and initialize must bind views and build the ad listener before initializeLogic uses them.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.twon);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Each cast must match the view type declared for that id in the twon layout, otherwise a
	 * ClassCastException ends onCreate.
	 */
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linearall = (LinearLayout) findViewById(R.id.linearall);
		linear9_12 = (LinearLayout) findViewById(R.id.linear9_12);
		linear13_16 = (LinearLayout) findViewById(R.id.linear13_16);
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
		
		// Goes to OnenActivity and finishes this page, so pressing back there will not return
		// here.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), OnenActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		// show() is called and then SelectionActivity is started and this page finished right
		// away, so the interstitial is displayed over the newly started screen rather than this
		// one.
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inter.show();
				i.setClass(getApplicationContext(), SelectionActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		// Goes to ThreenActivity; finish() removes this page from the back stack.
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), ThreenActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		// All four callbacks are empty, so load, failure, open and close events change nothing in
		// this activity and navigation never waits for the ad.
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
	 * Runs once per creation, after every view field has been bound by initialize.
	 */
	private void initializeLogic() {
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Loading starts here so an ad may be ready by the time the user presses menu or back.
		inter.loadAd(new AdRequest.Builder().build());
		// Rounded black frame with an 8px inset as the background of the main container
		RectF _inset = new RectF(8.0F, 8.0F, 8.0F, 8.0F);
		// Eight values are x/y radius pairs for the four corners, so every corner gets a 90px
		// curve; the same array is reused for the inner edge, which makes the frame follow the
		// outer outline 8px further in.
		float[] _radii = {90.0F, 90.0F, 90.0F, 90.0F, 90.0F, 90.0F, 90.0F, 90.0F};
		RoundRectShape _shape = new RoundRectShape(_radii, _inset, _radii);
		ShapeDrawable _drawable = new ShapeDrawable(_shape);
		// SRC_IN keeps the shape's coverage but replaces its colour with the filter colour, so the
		// frame is drawn opaque black whatever the default paint colour is.
		_drawable.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		// Only the 8px band between the outer and inset outlines is painted; the inside stays
		// transparent so the container's children show through.
		linearall.setBackground(_drawable);
		// The font is loaded from assets again for each of the eight views. If the asset is
		// missing, createFromAsset throws and onCreate fails.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		
		// Each string holds three lines separated by \n, with the second and third starting with a
		// number and a period; textview2, textview5 and textview8 receive no text here and keep
		// whatever the layout gives them.
		textview1.setText("\u0648\u064e\u062c\u064e\u0639\u064e\u0644\u0652\u0646\u064e\u0627 \u0645\u0650\u0646\u0652 \u0628\u064e\u064a\u0652\u0646\u0650 \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0647\u0650\u0645\u0652 \u0633\u064e\u062f\u0651\u064b\u0627 \u0648\u064e\u0645\u0650\u0646\u0652 \u062e\u064e\u0644\u0652\u0641\u0650\u0647\u0650\u0645\u0652 \u0633\u064e\u062f\u0651\u064b\u0627 \u0641\u064e\u0623\u064e\u063a\u0652\u0634\u064e\u064a\u0652\u0646\u064e\u0627\u0647\u064f\u0645\u0652 \u0641\u064e\u0647\u064f\u0645\u0652 \u0644\u064e\u0627 \u064a\u064f\u0628\u0652\u0635\u0650\u0631\u064f\u0648\u0646\u064e \ufd3f\u0669\ufd3e\n9. WajaAAalna min bayni aydeehim saddan wamin khalfihim saddan faaghshaynahum fahum la yubsiroona\n9. \u0627\u0648 \u0645\u0648\u0646\u0696 \u062f \u062f\u0648\u0649 \u067e\u0647 \u0645\u062e\u0647 \u0643\u06d0 \u06cc\u0648 \u062f\u06d0\u0648\u0627\u0644 \u0643\u0693\u0649 \u062f\u0649 \u0627\u0648 \u06cc\u0648 \u062f\u06d0\u0648\u0627\u0644 \u062f \u062f\u0648\u0649 \u0634\u0627 \u062a\u0647\u06d4\u060c \u067e\u0633 \u0645\u0648\u0646\u0696 \u062f\u0648\u0649 \u067e\u067c \u0643\u0693\u064a \u062f\u064a\u060c \u0644\u0647\u0630\u0627 \u062f\u0648\u0649 \u0647\u06d0\u0685 \u0648\u06cc\u0646\u064a");
		textview3.setText("\u0625\u0650\u0646\u0651\u064e\u0645\u064e\u0627 \u062a\u064f\u0646\u0652\u0630\u0650\u0631\u064f \u0645\u064e\u0646\u0650 \u0627\u062a\u0651\u064e\u0628\u064e\u0639\u064e \u0627\u0644\u0630\u0651\u0650\u0643\u0652\u0631\u064e \u0648\u064e\u062e\u064e\u0634\u0650\u064a\u064e \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u064e \u0628\u0650\u0627\u0644\u0652\u063a\u064e\u064a\u0652\u0628\u0650 \u06d6 \u0641\u064e\u0628\u064e\u0634\u0651\u0650\u0631\u0652\u0647\u064f \u0628\u0650\u0645\u064e\u063a\u0652\u0641\u0650\u0631\u064e\u0629\u064d \u0648\u064e\u0623\u064e\u062c\u0652\u0631\u064d \u0643\u064e\u0631\u0650\u064a\u0645\u064d \ufd3f\u0661\u0661\ufd3e\n11. Innama tunthiru mani ittabaAAa alththikra wakhashiya alrrahmana bialghaybi fabashshirhu bimaghfiratin waajrin kareemin\n11. \u0628\u06d0\u0634\u0643\u0647 \u0647\u0645\u062f\u0627 \u062e\u0628\u0631\u0647 \u062f\u0647 \u0686\u06d0 \u062a\u0647 \u064a\u0648\u0627\u0681\u06d0 \u0647\u063a\u0647 \u0685\u0648\u0643 \u0648\u06d0\u0631\u0648\u06d0 \u0686\u06d0 \u062f \u0630\u0643\u0631 (\u0642\u0631\u0627\u0653\u0646) \u067e\u06cc\u0631\u0648\u064a \u0643\u0648\u064a \u0627\u0648 \u0644\u0647 \u0631\u062d\u0645\u0670\u0646 \u0646\u0647 \u067e\u0647 \u0646\u0627\u0644\u06cc\u062f\u0644\u0648 \u0648\u06d0\u0631\u06d0\u0696\u064a\u060c \u0646\u0648 \u062a\u0647 \u062f\u063a\u0647 \u0643\u0633 \u062a\u0647 \u062f \u0645\u063a\u0641\u0631\u062a \u0627\u0648 \u062f \u0689\u06d0\u0631 \u0639\u0632\u062a \u0648\u0627\u0644\u0627 \u0627\u062c\u0631 \u0632\u06d0\u0631\u0649 \u0648\u0631\u0643\u0693\u0647");
		textview4.setText("\u0625\u0650\u0646\u0651\u064e\u0627 \u0646\u064e\u062d\u0652\u0646\u064f \u0646\u064f\u062d\u0652\u064a\u0650\u064a \u0627\u0644\u0652\u0645\u064e\u0648\u0652\u062a\u064e\u0649\u0670 \u0648\u064e\u0646\u064e\u0643\u0652\u062a\u064f\u0628\u064f \u0645\u064e\u0627 \u0642\u064e\u062f\u0651\u064e\u0645\u064f\u0648\u0627 \u0648\u064e\u0622\u062b\u064e\u0627\u0631\u064e\u0647\u064f\u0645\u0652 \u06da \u0648\u064e\u0643\u064f\u0644\u0651\u064e \u0634\u064e\u064a\u0652\u0621\u064d \u0623\u064e\u062d\u0652\u0635\u064e\u064a\u0652\u0646\u064e\u0627\u0647\u064f \u0641\u0650\u064a \u0625\u0650\u0645\u064e\u0627\u0645\u064d \u0645\u064f\u0628\u0650\u064a\u0646\u064d \ufd3f\u0661\u0662\ufd3e\n12. Inna nahnu nuhyee almawta wanaktubu ma qaddamoo waatharahum wakulla shayin ahsaynahu fee imamin mubeenin\n12. \u0628\u06d0\u0634\u0643\u0647 \u0645\u0648\u0646\u0696\u060c \u0647\u0645\u062f\u0627 \u0645\u0648\u0646\u0696 \u0645\u0693\u064a \u0698\u0648\u0646\u062f\u064a \u0643\u0648\u0648 \u0627\u0648 \u0645\u0648\u0646\u0696 \u0647\u063a\u0647 \u0685\u0647 \u0644\u06cc\u0643\u0648 \u0686\u06d0 \u062f\u0648\u0649 \u064a\u06d0 \u0645\u062e\u0643\u06d0 \u0644\u06d0\u0696\u064a \u0627\u0648 \u062f \u062f\u0648\u0649 \u067e\u0627\u062a\u06d0 \u0646\u069a\u06d0 (\u0647\u0645) \u0627\u0648 \u0647\u0631 \u0634\u0649\u060c \u0645\u0648\u0646\u0696 \u0647\u063a\u0647 \u067e\u0647 \u069a\u0643\u0627\u0631\u0647 \u0627\u0635\u0644 (\u0644\u0648\u062d \u0645\u062d\u0641\u0648\u0638) \u0643\u06d0 \u062f\u0631\u062c \u0643\u0693\u0649 \u062f\u0649");
		textview6.setText("\u0625\u0650\u0630\u0652 \u0623\u064e\u0631\u0652\u0633\u064e\u0644\u0652\u0646\u064e\u0627 \u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u064f \u0627\u062b\u0652\u0646\u064e\u064a\u0652\u0646\u0650 \u0641\u064e\u0643\u064e\u0630\u0651\u064e\u0628\u064f\u0648\u0647\u064f\u0645\u064e\u0627 \u0641\u064e\u0639\u064e\u0632\u0651\u064e\u0632\u0652\u0646\u064e\u0627 \u0628\u0650\u062b\u064e\u0627\u0644\u0650\u062b\u064d \u0641\u064e\u0642\u064e\u0627\u0644\u064f\u0648\u0627 \u0625\u0650\u0646\u0651\u064e\u0627 \u0625\u0650\u0644\u064e\u064a\u0652\u0643\u064f\u0645\u0652 \u0645\u064f\u0631\u0652\u0633\u064e\u0644\u064f\u0648\u0646\u064e \ufd3f\u0661\u0664\ufd3e\n14. Ith arsalna ilayhimu ithnayni fakaththaboohuma faAAazzazna bithalithin faqaloo inna ilaykum mursaloona\n14. \u0643\u0644\u0647 \u0686\u06d0 \u0645\u0648\u0646\u0696 \u062f\u0648\u0649 \u062a\u0647 \u062f\u0648\u0647 \u067e\u06d0\u063a\u0645\u0628\u0631\u0627\u0646 \u0648\u0644\u06d0\u0696\u0644\u060c \u0646\u0648 \u062f\u0648\u0649 \u0647\u063a\u0648 \u062f\u0648\u0627\u0693\u0648 \u062a\u0647 \u062f\u0631\u0648\u063a\u062c\u0646 \u0648\u0648\u06cc\u0644\u060c \u0646\u0648 \u0645\u0648\u0646\u0696 (\u062f\u063a\u0647) \u067e\u0647 \u062f\u0631\u06cc\u0645 \u0633\u0631\u0647 \u0645\u0636\u0628\u0648\u0637 \u0643\u0693\u0644\u060c \u0646\u0648 \u062f\u063a\u0648 (\u0631\u0633\u0648\u0644\u0627\u0646\u0648) \u0648\u0648\u06cc\u0644: \u0628\u06d0\u0634\u0643\u0647 \u0645\u0648\u0646\u0696 \u062a\u0627\u0633\u0648 \u062a\u0647 \u0631\u0633\u0648\u0644\u0627\u0646 (\u0631\u0627\u0644\u06d0\u0696\u0644 \u0634\u0648\u064a) \u06cc\u0648");
		textview7.setText("\u0642\u064e\u0627\u0644\u064f\u0648\u0627 \u0645\u064e\u0627 \u0623\u064e\u0646\u0652\u062a\u064f\u0645\u0652 \u0625\u0650\u0644\u0651\u064e\u0627 \u0628\u064e\u0634\u064e\u0631\u064c \u0645\u0650\u062b\u0652\u0644\u064f\u0646\u064e\u0627 \u0648\u064e\u0645\u064e\u0627 \u0623\u064e\u0646\u0652\u0632\u064e\u0644\u064e \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u064f \u0645\u0650\u0646\u0652 \u0634\u064e\u064a\u0652\u0621\u064d \u0625\u0650\u0646\u0652 \u0623\u064e\u0646\u0652\u062a\u064f\u0645\u0652 \u0625\u0650\u0644\u0651\u064e\u0627 \u062a\u064e\u0643\u0652\u0630\u0650\u0628\u064f\u0648\u0646\u064e \ufd3f\u0661\u0665\ufd3e\n15. Qaloo ma antum illa basharun mithluna wama anzala alrrahmanu min shayin in antum illa takthiboona\n15. \u062f\u0648\u0649 \u0648\u0648\u06cc\u0644\u060c \u062a\u0627\u0633\u0648 \u0646\u0647 \u064a\u0626 \u0645\u06ab\u0631 \u0632\u0645\u0648\u0646\u0696 \u067e\u0647 \u0634\u0627\u0646 \u0627\u0646\u0633\u0627\u0646\u0627\u0646\u06d4 \u0627\u0648 \u0631\u062d\u0645\u0670\u0646 \u0647\u06d0\u0685 \u0634\u0649 \u0647\u0645 \u0646\u0647 \u062f\u0649 \u0646\u0627\u0632\u0644 \u0643\u0693\u0649\u060c \u0646\u0647 \u06cc\u0626 \u062a\u0627\u0633\u0648 \u0645\u06ab\u0631 \u062f\u0631\u0648\u063a \u0648\u0627\u06cc\u0626");
		
		// Both banners start loading independently of the interstitial and of each other.
		adview1.loadAd(new AdRequest.Builder().build());
		adview2.loadAd(new AdRequest.Builder().build());
	}
	
	/**
	 * Only forwards to the superclass; nothing in this activity starts another activity for a
	 * result.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Unlike the three buttons, this starts no new activity: it asks the interstitial to show and
	 * then closes this page.
	 */
	@Override
	public void onBackPressed() {
		inter.show();
		finish();
	}
	/**
	 * Cancelling after super.onDestroy still works because the timer is not tied to the activity
	 * lifecycle.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
	
	/**
	 * Uses the application context, so the toast does not hold a reference to this activity and
	 * can still appear after it finishes.
	 */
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
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
