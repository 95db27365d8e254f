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
 * Page 3 of the reading, with the sections linear17_20 and linear21_24. Back opens TwonActivity,
 * menu opens SelectionActivity and next opens FournActivity; menu and system back show the
 * interstitial first.
 */
public class ThreenActivity extends Activity {
	
	private LinearLayout linearall;
	private AdView adview1;
	private AdView adview2;
	private Button back;
	private Button menu;
	private Button next;
	private InterstitialAd inter;
	
	private Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.threen);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linearall = (LinearLayout) findViewById(R.id.linearall);
		adview1 = (AdView) findViewById(R.id.adview1);
		adview2 = (AdView) findViewById(R.id.adview2);
		back = (Button) findViewById(R.id.back);
		menu = (Button) findViewById(R.id.menu);
		next = (Button) findViewById(R.id.next);
		
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), TwonActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inter.show();
				i.setClass(getApplicationContext(), SelectionActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), FournActivity.class);
				startActivity(i);
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		inter.loadAd(new AdRequest.Builder().build());
		float[] _radii = {90, 90, 90, 90, 90, 90, 90, 90};
		ShapeDrawable _frame = new ShapeDrawable(new RoundRectShape(_radii, new RectF(8, 8, 8, 8), _radii));
		_frame.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		linearall.setBackground(_frame);
		Typeface quranfont = Typeface.createFromAsset(getAssets(), "fonts/quranfont.ttf");
		for (int _id : new int[] {R.id.textview1, R.id.textview2, R.id.textview3, R.id.textview4, R.id.textview5, R.id.textview6, R.id.textview7, R.id.textview8}) {
			((TextView) findViewById(_id)).setTypeface(quranfont, 1);
		}
		adview1.loadAd(new AdRequest.Builder().build());
		adview2.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public void onBackPressed() {
		inter.show();
		finish();
	}
}
