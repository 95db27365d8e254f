/*
 * Builds one reading page in three steps: onCreate inflates R.layout.tenn, initialize binds the
 * views and wires the three buttons, and initializeLogic requests the ads, draws the frame and
 * fills textview4 to textview8 with fixed text in the asset font. Every button reuses the single
 * Intent field and only swaps its target class before startActivity. Each button then finishes
 * this screen, so pages replace one another. The interstitial is created and requested in
 * initializeLogic but shown from the menu listener and onBackPressed, so both depend on onCreate
 * having completed.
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
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Page 10 of the reading, with the views of NinenActivity. Back opens NinenActivity, menu opens
 * SelectionActivity and next opens ElevoneActivity; menu and system back show the interstitial
 * first.
 */
public class TennActivity extends Activity {
	
	/**
	 * Outer container of the page; initializeLogic gives it the rounded black ring as its
	 * background.
	 */
	private LinearLayout linearall;
	/**
	 * textview1 to textview3 get the asset font in initializeLogic but no text from this class;
	 * textview4 to textview8 get both.
	 */
	private TextView textview1;
	private TextView textview2;
	private TextView textview3;
	private TextView textview4;
	private TextView textview5;
	private TextView textview6;
	private TextView textview7;
	private TextView textview8;
	private AdView adview1;
	private AdView adview2;
	private Button back;
	private Button menu;
	private Button next;
	/**
	 * Assigned only in initializeLogic, so it is null until onCreate has run; the menu listener
	 * and onBackPressed both dereference it.
	 */
	private InterstitialAd inter;
	
	/**
	 * One Intent shared by all three buttons: each click overwrites its component with setClass
	 * and nothing else is ever put in it, so no extras travel between pages.
	 */
	private Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout has to be set before initialize, because every findViewById there searches it
		// and would return null otherwise.
		setContentView(R.layout.tenn);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linearall = (LinearLayout) findViewById(R.id.linearall);
		textview1 = (TextView) findViewById(R.id.textview1);
		textview2 = (TextView) findViewById(R.id.textview2);
		textview3 = (TextView) findViewById(R.id.textview3);
		textview4 = (TextView) findViewById(R.id.textview4);
		textview5 = (TextView) findViewById(R.id.textview5);
		textview6 = (TextView) findViewById(R.id.textview6);
		textview7 = (TextView) findViewById(R.id.textview7);
		textview8 = (TextView) findViewById(R.id.textview8);
		adview1 = (AdView) findViewById(R.id.adview1);
		adview2 = (AdView) findViewById(R.id.adview2);
		back = (Button) findViewById(R.id.back);
		menu = (Button) findViewById(R.id.menu);
		next = (Button) findViewById(R.id.next);
		
		// Back goes to the previous page without showing the interstitial, unlike menu and system
		// back.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), NinenActivity.class);
				startActivity(i);
				// Finishing right after startActivity drops this page from the task, so paging
				// through the reading replaces screens instead of stacking them.
				finish();
			}
		});
		
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The interstitial is shown before the menu screen starts; a click can only arrive
				// after onCreate returned, so inter is set by then.
				inter.show();
				i.setClass(getApplicationContext(), SelectionActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), ElevoneActivity.class);
				startActivity(i);
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		// The eight values are x and y radii for the four corners in turn, so every corner is
		// rounded by 90 px in both directions.
		float[] _radii = {90, 90, 90, 90, 90, 90, 90, 90};
		// Outer shape and inner hole use the same radii, and the RectF insets the hole by 8 px on
		// every side, so only an 8 px ring is painted; a 400 px wide container keeps a 384 px wide
		// unpainted middle.
		ShapeDrawable _frame = new ShapeDrawable(new RoundRectShape(_radii, new RectF(8, 8, 8, 8), _radii));
		// SRC_IN with an opaque black filter turns every pixel the ring paints black, whatever
		// colour the paint had.
		_frame.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(_frame);
		// Loaded once here and shared by all eight text views.
		Typeface quranfont = Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf");
		// Asking for Typeface.BOLD makes the platform draw fake bold if the font carries no bold
		// style of its own.
		textview1.setTypeface(quranfont, Typeface.BOLD);
		textview2.setTypeface(quranfont, Typeface.BOLD);
		textview3.setTypeface(quranfont, Typeface.BOLD);
		textview4.setTypeface(quranfont, Typeface.BOLD);
		textview5.setTypeface(quranfont, Typeface.BOLD);
		textview6.setTypeface(quranfont, Typeface.BOLD);
		textview7.setTypeface(quranfont, Typeface.BOLD);
		textview8.setTypeface(quranfont, Typeface.BOLD);
		
		// Each of textview4 to textview8 gets one string of three lines split by \n; the second
		// and third lines open with the same number, 76 here rising by one per view to 80 in
		// textview8.
		textview4.setText("\u0641\u064e\u0644\u064e\u0627 \u064a\u064e\u062d\u0652\u0632\u064f\u0646\u0652\u0643\u064e \u0642\u064e\u0648\u0652\u0644\u064f\u0647\u064f\u0645\u0652 \u06d8 \u0625\u0650\u0646\u0651\u064e\u0627 \u0646\u064e\u0639\u0652\u0644\u064e\u0645\u064f \u0645\u064e\u0627 \u064a\u064f\u0633\u0650\u0631\u0651\u064f\u0648\u0646\u064e \u0648\u064e\u0645\u064e\u0627 \u064a\u064f\u0639\u0652\u0644\u0650\u0646\u064f\u0648\u0646\u064e \ufd3f\u0667\u0666\ufd3e\n76. Fala yahzunka qawluhum inna naAAlamu ma yusirroona wama yuAAlinoona\n76. \u0646\u0648 \u062a\u0627 \u062f\u06d0 \u062f \u062f\u0648\u0649 \u0648\u06cc\u0646\u0627 \u063a\u0645\u0698\u0646 \u0646\u0647 \u0643\u0693\u064a\u060c \u0628\u06d0\u0634\u0643\u0647 \u0645\u0648\u0646\u0696 \u067e\u0648\u0647\u06d0\u0696\u0648 \u067e\u0647 \u0647\u063a\u0647 (\u062d\u0633\u062f\u060c \u0643\u06cc\u0646\u0647) \u0686\u06d0 \u062f\u0648\u0649 \u064a\u06d0 \u067e\u067c\u0648\u064a \u0627\u0648 \u067e\u0647 \u0647\u063a\u0647 (\u0643\u0641\u0631\u060c \u0639\u0646\u0627\u062f) \u0686\u06d0 \u062f\u0648\u0649 \u064a\u06d0 \u0685\u0631\u06ab\u0646\u062f\u0648\u064a");
		textview5.setText("\u0623\u064e\u0648\u064e\u0644\u064e\u0645\u0652 \u064a\u064e\u0631\u064e \u0627\u0644\u0652\u0625\u0650\u0646\u0652\u0633\u064e\u0627\u0646\u064f \u0623\u064e\u0646\u0651\u064e\u0627 \u062e\u064e\u0644\u064e\u0642\u0652\u0646\u064e\u0627\u0647\u064f \u0645\u0650\u0646\u0652 \u0646\u064f\u0637\u0652\u0641\u064e\u0629\u064d \u0641\u064e\u0625\u0650\u0630\u064e\u0627 \u0647\u064f\u0648\u064e \u062e\u064e\u0635\u0650\u064a\u0645\u064c \u0645\u064f\u0628\u0650\u064a\u0646\u064c \ufd3f\u0667\u0667\ufd3e\n" +"77. Awalam yara alinsanu anna khalaqnahu min nutfatin faitha huwa khaseemun mubeenun\n" +"77. \u0627\u06cc\u0627 \u0627\u0646\u0633\u0627\u0646 \u0646\u0647 \u062f\u064a \u0643\u062a\u0644\u064a \u0686\u06d0 \u0628\u06d0\u0634\u0643\u0647 \u0645\u0648\u0646\u0696 \u062f\u063a\u0647 (\u0627\u0646\u0633\u0627\u0646) \u0644\u0647 \u0646\u0637\u0641\u06d0 (\u06cc\u0648 \u0685\u0627\u0685\u0643\u06d0 \u0627\u0648\u0628\u0648) \u0646\u0647 \u067e\u06cc\u062f\u0627 \u0643\u0693\u0649 \u062f\u0649\u060c \u0646\u0648 \u0646\u0627\u0685\u0627\u067e\u0647 \u062f\u0649 \u069a\u0643\u0627\u0631\u0647 \u0633\u062e\u062a \u062c\u06ab\u0693\u0647 \u0643\u0648\u0648\u0646\u0643\u0649 \u062f\u0649");
		textview6.setText("\u0648\u064e\u0636\u064e\u0631\u064e\u0628\u064e \u0644\u064e\u0646\u064e\u0627 \u0645\u064e\u062b\u064e\u0644\u064b\u0627 \u0648\u064e\u0646\u064e\u0633\u0650\u064a\u064e \u062e\u064e\u0644\u0652\u0642\u064e\u0647\u064f \u06d6 \u0642\u064e\u0627\u0644\u064e \u0645\u064e\u0646\u0652 \u064a\u064f\u062d\u0652\u064a\u0650\u064a \u0627\u0644\u0652\u0639\u0650\u0638\u064e\u0627\u0645\u064e \u0648\u064e\u0647\u0650\u064a\u064e \u0631\u064e\u0645\u0650\u064a\u0645\u064c \ufd3f\u0667\u0668\ufd3e\n" +"78. Wadaraba lana mathalan wanasiya khalqahu qala man yuhyee alAAithama wahiya rameemun\n" +"78. \u0627\u0648 \u062f\u0649 \u0632\u0645\u0648\u0646\u0696 \u0644\u067e\u0627\u0631\u0647 \u0645\u062b\u0627\u0644 \u0628\u06cc\u0627\u0646\u0648\u064a \u0627\u0648 \u062e\u067e\u0644 \u067e\u06cc\u062f\u0627\u06cc\u069a\u062a \u064a\u06d0 \u0647\u06d0\u0631 \u0643\u0693\u0649 \u062f\u0649\u060c \u0648\u0627\u064a\u064a: \u062f\u063a\u0647 \u0647\u0689\u0648\u0643\u064a \u0628\u0647 \u0685\u0648\u0643 \u0631\u0627\u0698\u0648\u0646\u062f\u064a \u0643\u0648\u064a\u060c \u067e\u0647 \u062f\u0627\u0633\u06d0 \u062d\u0627\u0644 \u0643\u06d0 \u0686\u06d0 \u0647\u063a\u0647 \u0648\u0631\u0627\u0633\u062a\u0647 \u0648\u064a");
		textview7.setText("\u0642\u064f\u0644\u0652 \u064a\u064f\u062d\u0652\u064a\u0650\u064a\u0647\u064e\u0627 \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u0623\u064e\u0646\u0652\u0634\u064e\u0623\u064e\u0647\u064e\u0627 \u0623\u064e\u0648\u0651\u064e\u0644\u064e \u0645\u064e\u0631\u0651\u064e\u0629\u064d \u06d6 \u0648\u064e\u0647\u064f\u0648\u064e \u0628\u0650\u0643\u064f\u0644\u0651\u0650 \u062e\u064e\u0644\u0652\u0642\u064d \u0639\u064e\u0644\u0650\u064a\u0645\u064c \ufd3f\u0667\u0669\ufd3e\n" +"79. Qul yuhyeeha allathee anshaaha awwala marratin wahuwa bikulli khalqin AAaleemun\n" +"79. \u062a\u0647 (\u062f\u0648\u0649 \u062a\u0647) \u0648\u0648\u0627\u06cc\u0647: \u062f\u0627 \u0628\u0647 \u0647\u063a\u0647 \u0630\u0627\u062a \u0631\u0627\u0698\u0648\u0646\u062f\u064a \u0643\u0648\u064a \u0686\u06d0 \u062f\u0627 \u064a\u06d0 \u0627\u0648\u0644 \u0681\u0644\u06d0 \u067e\u06cc\u062f\u0627 \u0643\u0693\u064a \u062f\u064a\u060c \u0627\u0648 \u0647\u063a\u0647 \u067e\u0647 \u062e\u067e\u0644 \u0645\u062e\u0644\u0648\u0642 \u0628\u0627\u0646\u062f\u06d0 \u069a\u0647 \u0639\u0627\u0644\u0645 \u062f\u0649");
		textview8.setText("\u0627\u0644\u0651\u064e\u0630\u0650\u064a \u062c\u064e\u0639\u064e\u0644\u064e \u0644\u064e\u0643\u064f\u0645\u0652 \u0645\u0650\u0646\u064e \u0627\u0644\u0634\u0651\u064e\u062c\u064e\u0631\u0650 \u0627\u0644\u0652\u0623\u064e\u062e\u0652\u0636\u064e\u0631\u0650 \u0646\u064e\u0627\u0631\u064b\u0627 \u0641\u064e\u0625\u0650\u0630\u064e\u0627 \u0623\u064e\u0646\u0652\u062a\u064f\u0645\u0652 \u0645\u0650\u0646\u0652\u0647\u064f \u062a\u064f\u0648\u0642\u0650\u062f\u064f\u0648\u0646\u064e \ufd3f\u0668\u0660\ufd3e\n" +"80. Allathee jaAAala lakum mina alshshajari alakhdari naran faitha antum minhu tooqidoona\n" +"80. \u0647\u063a\u0647 \u0630\u0627\u062a \u0686\u06d0 \u062a\u0627\u0633\u0648 \u0644\u067e\u0627\u0631\u0647 \u064a\u06d0 \u0644\u0647 \u0634\u0646\u06d0 \u0648\u0646\u06d0 \u0646\u0647 \u0627\u0648\u0631 \u067e\u06cc\u062f\u0627 \u0643\u0693\u0649 \u062f\u0649\u060c \u0646\u0648 \u0646\u0627\u0685\u0627\u067e\u0647 \u062a\u0627\u0633\u0648 \u0644\u0647 \u062f\u063a\u06d0 (\u0634\u0646\u06d0 \u0648\u0646\u06d0) \u0646\u0647 \u0627\u0648\u0631 \u0628\u0644\u0648\u0626");
		// Each banner gets its own fresh request, separate from the interstitial request made at
		// the top of this method.
		adview1.loadAd(new AdRequest.Builder().build());
		adview2.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public void onBackPressed() {
		// Replaces the default back handling: the interstitial is shown and the screen closed, but
		// no page is started, whereas the on-screen back button opens NinenActivity.
		inter.show();
		finish();
	}
}
