/*
 * Shows eight styled text views in a scroll view, with two banner ads, an interstitial ad and
 * three buttons that lead to FournActivity, SelectionActivity or SixnActivity. onCreate inflates
 * the layout and then calls initialize, which binds every view and wires the click handlers and
 * the ad listener. It then calls initializeLogic, which applies the font, fills the text and
 * starts the ad loads. Every navigation path starts its target through one shared Intent and then
 * finishes this activity, so the screens replace each other instead of stacking. The menu button
 * and the back key both ask the interstitial to show before leaving.
 */
package com.mirivo.surahyaseenpashto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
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

public class FivenActivity extends Activity {
	
	/**
	 * java.util.Timer starts its background thread when constructed, so that thread exists from
	 * the moment the activity object does; onDestroy cancels it so the thread can end.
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
	 * Created in initializeLogic rather than initialize, so it stays null until onCreate has run
	 * both steps; the menu handler and onBackPressed call show on it and depend on that order.
	 */
	private InterstitialAd inter;
	private AdView adview2;
	
	/**
	 * All three navigation handlers reuse this one Intent. Each calls setClass first, which
	 * replaces the target component, so the target of an earlier click never carries over into the
	 * next launch.
	 */
	private Intent intent = new Intent();
	private TimerTask ad;
	/**
	 * Built in initialize and attached to the interstitial in initializeLogic; its callbacks have
	 * empty bodies, so ad events trigger no action in this class.
	 */
	private AdListener _inter_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Must come before initialize, because findViewById searches the view tree this call
		// inflates and would return null without it.
		setContentView(R.layout.fiven);
		initialize(_savedInstanceState);
		// Runs after initialize so that the bound views and the ad listener exist when the font,
		// the text and the ads are applied.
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
				// finish right after startActivity takes this screen off the back stack, so it is
				// not left beneath FournActivity.
				intent.setClass(getApplicationContext(), FournActivity.class);
				startActivity(intent);
				finish();
			}
		});
		
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only asks the interstitial to show; the next activity is started at once,
				// without waiting for onAdClosed.
				inter.show();
				intent.setClass(getApplicationContext(), SelectionActivity.class);
				startActivity(intent);
				finish();
			}
		});
		
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same pattern as the back button, but with SixnActivity as the target.
				intent.setClass(getApplicationContext(), SixnActivity.class);
				startActivity(intent);
				finish();
			}
		});
		
		// Empty overrides of the four AdListener callbacks; any reaction to loading, failure,
		// opening or closing of the interstitial would go in these bodies.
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
		// Each call loads the font asset again and gives every view its own Typeface instance.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// TextView.setTypeface with Typeface.BOLD applies a synthetic bold when the loaded font
		// has no bold face of its own.
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		textview8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf"), Typeface.BOLD);
		// Each string holds three lines split by \n: an escaped script line, then two lines that
		// start with the same number, for example 33. on this view.
		textview1.setText("\u0648\u064e\u0622\u064a\u064e\u0629\u064c \u0644\u064e\u0647\u064f\u0645\u064f \u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064f \u0627\u0644\u0652\u0645\u064e\u064a\u0652\u062a\u064e\u0629\u064f \u0623\u064e\u062d\u0652\u064a\u064e\u064a\u0652\u0646\u064e\u0627\u0647\u064e\u0627 \u0648\u064e\u0623\u064e\u062e\u0652\u0631\u064e\u062c\u0652\u0646\u064e\u0627 \u0645\u0650\u0646\u0652\u0647\u064e\u0627 \u062d\u064e\u0628\u0651\u064b\u0627 \u0641\u064e\u0645\u0650\u0646\u0652\u0647\u064f \u064a\u064e\u0623\u0652\u0643\u064f\u0644\u064f\u0648\u0646\u064e \ufd3f\u0663\u0663\ufd3e\n33. Waayatun lahumu alardu almaytatu ahyaynaha waakhrajna minha habban faminhu yakuloona\n33. \u0627\u0648 \u062f \u062f\u0648\u0649 \u0644\u067e\u0627\u0631\u0647 \u06cc\u0648\u0647 \u0644\u0648\u06cc\u0647 \u0646\u069a\u0647 \u0645\u0693\u0647 (\u0648\u0686\u0647 \u0643\u0644\u0643\u0647) \u0681\u0645\u0643\u0647 \u062f\u0647\u060c \u0686\u06d0 \u0645\u0648\u0646\u0696 \u0647\u063a\u0647 \u0698\u0648\u0646\u062f\u06cd \u0643\u0693\u0647 \u0627\u0648 \u0644\u0647 \u0647\u063a\u06d0 \u0646\u0647 \u0645\u0648\u0646\u0696 \u062f\u0627\u0646\u06d0 \u0631\u0627\u0648\u0648\u06d0\u0633\u062a\u06d0\u060c \u0646\u0648 \u062f \u062f\u063a\u0648 (\u062f\u0627\u0646\u0648) \u0681\u0646\u06d0 \u062f\u0648\u0649 \u062e\u0648\u0631\u0627\u0643 \u0643\u0648\u064a");
		textview2.setText("\u0648\u064e\u062c\u064e\u0639\u064e\u0644\u0652\u0646\u064e\u0627 \u0641\u0650\u064a\u0647\u064e\u0627 \u062c\u064e\u0646\u0651\u064e\u0627\u062a\u064d \u0645\u0650\u0646\u0652 \u0646\u064e\u062e\u0650\u064a\u0644\u064d \u0648\u064e\u0623\u064e\u0639\u0652\u0646\u064e\u0627\u0628\u064d \u0648\u064e\u0641\u064e\u062c\u0651\u064e\u0631\u0652\u0646\u064e\u0627 \u0641\u0650\u064a\u0647\u064e\u0627 \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0639\u064f\u064a\u064f\u0648\u0646\u0650 \ufd3f\u0663\u0664\ufd3e\n34. WajaAAalna feeha jannatin min nakheelin waaAAnabin wafajjarna feeha mina alAAuyooni\n34. \u0627\u0648 \u0645\u0648\u0646\u0696 \u067e\u0647 \u062f\u063a\u0647 (\u0681\u0645\u0643\u0647) \u0643\u06d0 \u062f \u0643\u062c\u0648\u0631\u0648 \u0627\u0648 \u0627\u0646\u06ab\u0648\u0631\u0648 \u0628\u0627\u063a\u0648\u0646\u0647 \u067e\u06cc\u062f\u0627 \u0643\u0693\u064a \u062f\u064a \u0627\u0648 \u0645\u0648\u0646\u0696\u0647 \u067e\u0647 \u062f\u063a\u0647 (\u0681\u0645\u0643\u0647) \u0643\u06d0 \u0686\u06cc\u0646\u06d0 \u062c\u0627\u0631\u064a \u0643\u0693\u064a \u062f\u064a");
		textview3.setText("\u0644\u0650\u064a\u064e\u0623\u0652\u0643\u064f\u0644\u064f\u0648\u0627 \u0645\u0650\u0646\u0652 \u062b\u064e\u0645\u064e\u0631\u0650\u0647\u0650 \u0648\u064e\u0645\u064e\u0627 \u0639\u064e\u0645\u0650\u0644\u064e\u062a\u0652\u0647\u064f \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0647\u0650\u0645\u0652 \u06d6 \u0623\u064e\u0641\u064e\u0644\u064e\u0627 \u064a\u064e\u0634\u0652\u0643\u064f\u0631\u064f\u0648\u0646\u064e \ufd3f\u0663\u0665\ufd3e\n35. Liyakuloo min thamarihi wama AAamilathu aydeehim afala yashkuroona\n35. \u062f \u062f\u06d0 \u0644\u067e\u0627\u0631\u0647 \u0686\u06d0 \u062f\u0648\u0649 \u062f \u062f\u063a\u0648 (\u0685\u06cc\u0632\u0648\u0646\u0648) \u0644\u0647 \u0645\u06d0\u0648\u0648 \u0646\u0647 \u062e\u0648\u0631\u0627\u0643 \u0648\u0643\u0693\u064a\u060c \u062d\u0627\u0644 \u062f\u0627 \u0686\u06d0 \u062f\u063a\u0647 (\u0645\u06d0\u0648\u06d0) \u062f \u062f\u0648\u0649 \u0644\u0627\u0633\u0648\u0646\u0648 \u0646\u0647 \u062f\u064a \u067e\u06cc\u062f\u0627 \u0643\u0693\u064a\u060c \u0627\u06cc\u0627 \u0646\u0648 \u062f\u0648\u0649 \u0634\u0643\u0631 \u0646\u0647 \u0648\u0628\u0627\u0633\u064a");
		textview4.setText("\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u062e\u064e\u0644\u064e\u0642\u064e \u0627\u0644\u0652\u0623\u064e\u0632\u0652\u0648\u064e\u0627\u062c\u064e \u0643\u064f\u0644\u0651\u064e\u0647\u064e\u0627 \u0645\u0650\u0645\u0651\u064e\u0627 \u062a\u064f\u0646\u0652\u0628\u0650\u062a\u064f \u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064f \u0648\u064e\u0645\u0650\u0646\u0652 \u0623\u064e\u0646\u0652\u0641\u064f\u0633\u0650\u0647\u0650\u0645\u0652 \u0648\u064e\u0645\u0650\u0645\u0651\u064e\u0627 \u0644\u064e\u0627 \u064a\u064e\u0639\u0652\u0644\u064e\u0645\u064f\u0648\u0646\u064e \ufd3f\u0663\u0666\ufd3e\n36. Subhana allathee khalaqa alazwaja kullaha mimma tunbitu alardu wamin anfusihim wamimma la yaAAlamoona\n36. \u067e\u0627\u0643\u064a \u062f\u0647 \u0647\u063a\u0647 \u0630\u0627\u062a \u0644\u0631\u0647 \u0686\u06d0 \u062f\u063a\u0647 \u067c\u0648\u0644\u06d0 \u062c\u0648\u0693\u06d0 \u064a\u06d0 \u067e\u06cc\u062f\u0627 \u0643\u0693\u064a \u062f\u064a\u060c \u0644\u0647 \u0647\u063a\u0648 \u0685\u06cc\u0632\u0648\u0646\u0648 \u0646\u0647 \u0686\u06d0 \u0681\u0645\u0643\u0647 \u064a\u06d0 \u0632\u0631\u063a\u0648\u0646\u0648\u064a \u0627\u0648 \u062f \u062f\u0648\u0649 \u0644\u0647 \u0646\u0641\u0633\u0648\u0646\u0648 \u0646\u0647 \u0627\u0648 \u0644\u0647 \u0647\u063a\u0648 \u0685\u06cc\u0632\u0648\u0646\u0648 \u0646\u0647 \u0686\u06d0 \u062f\u0648\u0649 \u064a\u06d0 \u0646\u0647 \u067e\u06d0\u0698\u0646\u064a");
		textview5.setText("\u0648\u064e\u0622\u064a\u064e\u0629\u064c \u0644\u064e\u0647\u064f\u0645\u064f \u0627\u0644\u0644\u0651\u064e\u064a\u0652\u0644\u064f \u0646\u064e\u0633\u0652\u0644\u064e\u062e\u064f \u0645\u0650\u0646\u0652\u0647\u064f \u0627\u0644\u0646\u0651\u064e\u0647\u064e\u0627\u0631\u064e \u0641\u064e\u0625\u0650\u0630\u064e\u0627 \u0647\u064f\u0645\u0652 \u0645\u064f\u0638\u0652\u0644\u0650\u0645\u064f\u0648\u0646\u064e \ufd3f\u0663\u0667\ufd3e\n37. Waayatun lahumu allaylu naslakhu minhu alnnahara faitha hum muthlimoona\n37. \u0627\u0648 \u062f \u062f\u0648\u0649 \u0644\u067e\u0627\u0631\u0647 \u0644\u0648\u06cc\u0647 \u0646\u069a\u0647 \u0634\u067e\u0647 (\u0647\u0645) \u062f\u0647\u060c \u0645\u0648\u0646\u0696 \u0644\u0647 \u0647\u063a\u06d0 \u0646\u0647 \u0648\u0631\u0681 \u0631\u0627\u0648\u0628\u0627\u0633\u0648\u060c \u0646\u0648 \u0646\u0627\u0685\u0627\u067e\u0647 \u062f\u0648\u0649 \u067e\u0647 \u062a\u06cc\u0627\u0631\u0648 \u0643\u06d0 \u0646\u0646\u0648\u062a\u0648\u0646\u0643\u064a \u0648\u064a");
		textview6.setText("\u0648\u064e\u0627\u0644\u0634\u0651\u064e\u0645\u0652\u0633\u064f \u062a\u064e\u062c\u0652\u0631\u0650\u064a \u0644\u0650\u0645\u064f\u0633\u0652\u062a\u064e\u0642\u064e\u0631\u0651\u064d \u0644\u064e\u0647\u064e\u0627 \u06da \u0630\u064e\u0670\u0644\u0650\u0643\u064e \u062a\u064e\u0642\u0652\u062f\u0650\u064a\u0631\u064f \u0627\u0644\u0652\u0639\u064e\u0632\u0650\u064a\u0632\u0650 \u0627\u0644\u0652\u0639\u064e\u0644\u0650\u064a\u0645\u0650 \ufd3f\u0663\u0668\ufd3e\n38. Waalshshamsu tajree limustaqarrin laha thalika taqdeeru alAAazeezi alAAaleemi\n38. \u0627\u0648 \u0644\u0645\u0631 (\u062f\u0649 \u0686\u06d0) \u067e\u0647 \u062e\u067e\u0644\u06d0 \u067c\u0627\u0643\u0644\u06d0 \u0644\u0627\u0631\u06d0 \u0628\u0627\u0646\u062f\u06d0 \u0631\u0648\u0627\u0646 \u062f\u0649\u060c \u062f\u063a\u0647 \u062f \u0689\u06d0\u0631 \u063a\u0627\u0644\u0628\u060c \u069a\u0647 \u067e\u0648\u0647 \u0630\u0627\u062a \u0645\u064f\u0642\u064e\u062f\u0631 (\u0627\u0646\u062f\u0627\u0632\u0647) \u0643\u0648\u0644 \u062f\u064a");
		textview8.setText("\u0644\u064e\u0627 \u0627\u0644\u0634\u0651\u064e\u0645\u0652\u0633\u064f \u064a\u064e\u0646\u0652\u0628\u064e\u063a\u0650\u064a \u0644\u064e\u0647\u064e\u0627 \u0623\u064e\u0646\u0652 \u062a\u064f\u062f\u0652\u0631\u0650\u0643\u064e \u0627\u0644\u0652\u0642\u064e\u0645\u064e\u0631\u064e \u0648\u064e\u0644\u064e\u0627 \u0627\u0644\u0644\u0651\u064e\u064a\u0652\u0644\u064f \u0633\u064e\u0627\u0628\u0650\u0642\u064f \u0627\u0644\u0646\u0651\u064e\u0647\u064e\u0627\u0631\u0650 \u06da \u0648\u064e\u0643\u064f\u0644\u0651\u064c \u0641\u0650\u064a \u0641\u064e\u0644\u064e\u0643\u064d \u064a\u064e\u0633\u0652\u0628\u064e\u062d\u064f\u0648\u0646\u064e \ufd3f\u0664\u0660\ufd3e\n40. La alshshamsu yanbaghee laha an tudrika alqamara wala allaylu sabiqu alnnahari wakullun fee falakin yasbahoona\n40. \u0644\u0645\u0631 \u0644\u0631\u0647 \u0645\u0645\u0643\u0646 \u0646\u0647 \u062f\u064a \u0686\u06d0 \u0633\u067e\u0648\u0696\u0645\u06cd \u0631\u0627\u0644\u0627\u0646\u062f\u06d0 \u0643\u0693\u064a \u0627\u0648 \u0646\u0647 \u0634\u067e\u0647 \u067e\u0647 \u0648\u0631\u0681 \u0693\u0648\u0645\u0628\u06cd \u0643\u06d0\u062f\u0648\u0646\u0643\u06d0 \u062f\u0647 \u0627\u0648 \u0647\u0631 \u06cc\u0648 \u067e\u0647 (\u062e\u067e\u0644) \u0645\u062f\u0627\u0631 \u0643\u06d0 \u0644\u0627\u0645\u0628\u0648 \u0648\u0647\u064a");
		// Uses the application context. The unit id has to be set before loadAd, which starts an
		// asynchronous load whose events reach _inter_ad_listener.
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		// The two banner loads are independent of each other and of the interstitial; each AdView
		// displays its ad when its own request completes.
		adview1.loadAd(new AdRequest.Builder().build());
		adview2.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only delegates to the superclass; nothing in this class uses startActivityForResult, so
		// no result arrives here.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called; finish closes the screen on its own after the
		// interstitial is asked to show.
		inter.show();
		finish();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// cancel discards any scheduled tasks and lets the timer's thread end, so the thread does
		// not outlive the activity.
		_timer.cancel();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context and LENGTH_SHORT, so the toast does not hold a reference to
		// this activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills a two-element array with x then y, measured from the window's
		// top-left corner and not the screen's; index 0 is returned.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same window-relative lookup as getLocationX, returning index 1, the y coordinate.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// Both bounds are inclusive. For min 1 and max 6, nextInt(6) yields 0 to 5 and adding 1
		// gives 1 to 6. If max is below min, or max - min + 1 overflows, the bound is not positive
		// and nextInt throws IllegalArgumentException.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can keep positions that were checked and later unchecked, with their
		// value set to false. For that reason the loop filters on valueAt and does not take every
		// key.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// keyAt gives the list position and valueAt its checked flag. For entries {2: true, 5:
			// false, 7: true} the result is [2.0, 7.0], in ascending key order.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels using the current display density. For
		// example, 16 dp at density 2.0 gives 32.0f; the result is a float and is not rounded.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Read from the current resources on each call, so after a rotation it reports the width
		// of the new orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Height counterpart of getDisplayWidthPixels, likewise read fresh from the current
		// display metrics on every call.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
