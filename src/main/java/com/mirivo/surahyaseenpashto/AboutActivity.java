/*
 * Builds an about screen with contact buttons, an audio announcement, a scrolling web banner and
 * an interstitial ad. onCreate binds the layout's views and wires the click handlers, then
 * initializeLogic loads the ad, prepares the audio clip, styles the text and starts two slide-in
 * animations. Each button press clears its background and restores it through a task on the shared
 * Timer, then opens a link or the dialer. The announcement image starts the looping clip, and a
 * timer task stops it 23 seconds later. The Timer and MediaPlayer are shared by the handlers and
 * the lifecycle methods and are released in onDestroy.
 */
package com.mirivo.surahyaseenpashto;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class AboutActivity extends Activity {
	
	/**
	 * One background thread runs every delayed task scheduled here; onDestroy cancels it, and any
	 * task still pending at that point never runs.
	 */
	private Timer _timer = new Timer();
	private LinearLayout linear1;
	private ImageView imageview3;
	private TextView textview3;
	private HorizontalScrollView banner1;
	private LinearLayout linear7;
	private LinearLayout linear15;
	private TextView textview2;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear9;
	private LinearLayout linear10;
	private WebView webview1;
	private ScrollView vscroll3;
	private ScrollView vscroll4;
	private ScrollView vscroll2;
	private LinearLayout banner2;
	private TextView textview1;
	private TextView textview4;
	private Button fb;
	private Button instagram;
	private Button twitter;
	private Button call;
	/**
	 * Holds only the most recently scheduled task: each click overwrites it, but earlier tasks
	 * stay queued in _timer and still run.
	 */
	private TimerTask resetTask;
	/**
	 * Null until initializeLogic creates it, so the click handler and lifecycle methods below can
	 * only run after that.
	 */
	private MediaPlayer  mediaPlayer;
	private TextView anounce;
	private ImageView anouncement;
	/**
	 * One intent object is shared by the three link buttons; each click only replaces its data URI
	 * before starting it.
	 */
	private Intent linkIntent = new Intent();
	private Intent dialIntent = new Intent();
	private ObjectAnimator imageSlideAnimator = new ObjectAnimator();
	private ObjectAnimator layoutSlideAnimator = new ObjectAnimator();
	/**
	 * Created and loaded in initializeLogic; onStart and onBackPressed call show on it.
	 */
	private InterstitialAd inter;
	
	/**
	 * Every callback body is empty, so ad events change nothing on this screen.
	 */
	private AdListener _inter_ad_listener;
	private LinearLayout linear16;
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.about);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		textview3 = (TextView) findViewById(R.id.textview3);
		vscroll3 = (ScrollView) findViewById(R.id.vscroll3);
		textview2 = (TextView) findViewById(R.id.textview2);
		banner1 = (HorizontalScrollView) findViewById(R.id.banner1);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		textview4 = (TextView) findViewById(R.id.textview4);
		vscroll4 = (ScrollView) findViewById(R.id.vscroll4);
		textview1 = (TextView) findViewById(R.id.textview1);
		banner2 = (LinearLayout) findViewById(R.id.banner2);
		fb = (Button) findViewById(R.id.fb);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		instagram = (Button) findViewById(R.id.instagram);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		twitter = (Button) findViewById(R.id.twitter);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		call = (Button) findViewById(R.id.call);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		webview1 = (WebView) findViewById(R.id.webview1);
		// JavaScript and zoom are enabled before any page loads; the only page loaded is the
		// inline marquee from initializeLogic.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		anounce = (TextView) findViewById(R.id.anounce);
		anouncement = (ImageView) findViewById(R.id.anouncement);
		
		fb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Brief press effect: clear the background and restore it after 120 ms
				fb.setBackgroundResource(0);
				// The task runs on the Timer thread, so the background change is posted back with
				// runOnUiThread, because views may only be changed on the UI thread.
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								fb.setBackgroundResource(R.drawable.facb);
								
							}
						});
					}
				};
				// For 120 ms the button shows no background, then the task puts its drawable back.
				_timer.schedule(resetTask, 120);
				
				SketchwareUtil.showMessage(getApplicationContext(), "\u0632\u0645\u0648\u0646\u0696 \u0641\u06cc\u0633\u0628\u0648\u06a9!");
				linkIntent.setData(Uri.parse("https://www.facebook.com/sample.developer"));
				startActivity(linkIntent);
			}
		});
		
		// Follows the same pattern as the fb handler, with its own drawable, message and link.
		instagram.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				instagram.setBackgroundResource(0);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								instagram.setBackgroundResource(R.drawable.ins);
								
							}
						});
					}
				};
				_timer.schedule(resetTask, 120);
				
				SketchwareUtil.showMessage(getApplicationContext(), "\u0632\u0645\u0648\u0646\u0696 \u0627\u0646\u0633\u067c\u0627\u06ab\u0631\u0627\u0645!");
				linkIntent.setData(Uri.parse("https://www.instagram.com/sample_developer/"));
				startActivity(linkIntent);
			}
		});
		
		twitter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				twitter.setBackgroundResource(0);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								twitter.setBackgroundResource(R.drawable.twi);
								
							}
						});
					}
				};
				_timer.schedule(resetTask, 120);
				
				SketchwareUtil.showMessage(getApplicationContext(), "\u0632\u0645\u0648\u0646\u0696 \u067c\u0648\u06cc\u067c\u0631!");
				linkIntent.setData(Uri.parse("https://twitter.com/Sample_Developer?lang=en\n"));
				startActivity(linkIntent);
			}
		});
		
		// Uses the same press effect as the link buttons but opens the dialer. ACTION_DIAL only
		// fills in the number and does not place the call, so no call permission is needed.
		call.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				call.setBackgroundResource(0);
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								call.setBackgroundResource(R.drawable.what);
								
							}
						});
					}
				};
				_timer.schedule(resetTask, 120);
				
				SketchwareUtil.showMessage(getApplicationContext(), "\u0632\u0645\u0648\u0646\u0696 \u0648\u0627\u067c\u0633\u0627\u067e \u0634\u0645\u06d0\u0631\u0647!");
				dialIntent.setAction(Intent.ACTION_DIAL);
				dialIntent.setData(Uri.parse("tel:0093700123456"));
				startActivity(dialIntent);
			}
		});
		
		// Both overrides only call super. Setting a client makes links open inside this WebView
		// instead of in an external browser.
		webview1.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _view, String _url, Bitmap _favicon) {
				super.onPageStarted(_view, _url, _favicon);
				
			}
			
			@Override
			public void onPageFinished(WebView _view, String _url) {
				super.onPageFinished(_view, _url);
				
			}
		});
		anouncement.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Hide the announcement and play its audio for 23 seconds
				anounce.setVisibility(View.INVISIBLE);
				anouncement.setVisibility(View.INVISIBLE);
				// Looping keeps sound playing for the full 23 seconds even if the clip is shorter.
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
				resetTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								anouncement.setVisibility(View.VISIBLE);
								anounce.setVisibility(View.VISIBLE);
								mediaPlayer.setLooping(false);
								// pause, unlike stop, keeps the player prepared, so the next tap
								// can call start again; playback resumes from the paused position.
								mediaPlayer.pause();
							}
						});
					}
				};
				// The delay is 23000 ms, or 23 s. The image is invisible until then and cannot be
				// tapped, so only one stop task is pending per playback.
				_timer.schedule(resetTask, 23000);
			}
		});
		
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
		inter = new InterstitialAd(getApplicationContext());
		inter.setAdListener(_inter_ad_listener);
		inter.setAdUnitId("YOUR_AD_UNIT_ID");
		// Loading starts only after the listener is attached, so the callbacks for this load reach
		// it.
		inter.loadAd(new AdRequest.Builder().build());
		// create prepares the player from the raw resource right away; onDestroy releases it.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.anouncement);
		// Rounded black background for the header layout
		RectF inset = new RectF(8, 8, 8, 8);
		float[] outer = new float[]{90, 90, 90, 90, 90, 90, 90, 90};
		// The outer radii are 90 px for all eight corner values, and the inset is 8 px on each
		// side. The inner hole uses the same radii, so the shape is an 8-px rounded ring rather
		// than a filled area. SRC_IN then tints it black.
		RoundRectShape shape = new RoundRectShape(outer, inset, outer);
		ShapeDrawable drawable = new ShapeDrawable(shape);
		drawable.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
		linear1.setBackground(drawable);
		getActionBar().setTitle("\u062c\u0648\u0693\u0648\u0648\u0646\u06a9\u064a \u067e\u0647 \u0627\u0693\u0647");
		imageSlideAnimator.setTarget(imageview3);
		imageSlideAnimator.setPropertyName("translationX");
		// Slides the image in from the left. translationX runs from minus the display width to 0,
		// for example from -1080 to 0 on a 1080-px screen, over 1.5 s at constant speed.
		imageSlideAnimator.setFloatValues(0 - (SketchwareUtil.getDisplayWidthPixels(getApplicationContext())), 0);
		imageSlideAnimator.setDuration(1500);
		imageSlideAnimator.setInterpolator(new LinearInterpolator());
		imageSlideAnimator.start();
		layoutSlideAnimator.setTarget(linear1);
		layoutSlideAnimator.setPropertyName("translationY");
		// translationY starts at minus the display width, so the header moves down into place by
		// that distance over 1 s.
		layoutSlideAnimator.setFloatValues(0 - (SketchwareUtil.getDisplayWidthPixels(getApplicationContext())), 0);
		layoutSlideAnimator.setDuration(1000);
		layoutSlideAnimator.setInterpolator(new LinearInterpolator());
		layoutSlideAnimator.start();
		// A data: URL renders the inline HTML directly, so no network request is made for the
		// banner.
		webview1.loadUrl("data:text/html,<html><body><marquee>\u067e\u0640\u0647 \u067e\u0644\u0640\u06cc \u0633\u067c\u0640\u0648\u0631 \u06a9\u0640\u06cc \u0632\u0645\u0648\u0646\u0640\u0640\u0696 \u067e\u0631\u0648\u06af\u0640\u0640\u0631\u0627\u0645 \u062a\u0647 \u06f5 \u067e\u0646\u0640\u0681\u0647 \u0633\u062a\u0640\u0648\u0631\u06cc \u0648\u0631\u06a9\u0640\u0640\u0648\u0644 \u0645\u0647 \u0647\u0640\u0640\u06cc\u0631\u0648\u06cc! \u0645\u0640\u0646\u0646\u0647</marquee></body><html>");
		textview3.setText("\u06a9\u0627\u0631\u06cc\u0627\u0644 \u0689\u06cc\u0640\u0640\u0640\u0640\u0640\u0632\u0627\u06cc\u0646 \u0627\u0648 \u062c\u0648\u0693\u0648\u0648\u0646\u0640\u0640\u0640\u0640\u0640\u0640\u06a9\u064a\nAlex Sample \"Sample\"");
		textview1.setText("\u067c\u0648\u0644 \u0646\u0634\u0631\u06cc \u062d\u0642\u0648\u0642 \u00ae\u00a9  \u062f Sample_Dev_Studio\n \u0633\u0631\u0647 \u062e\u0648\u0646\u062f\u064a \u062f\u064a");
		// Each call loads the font file from assets again; if the file is missing, createFromAsset
		// throws.
		textview3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.NORMAL);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.NORMAL);
		anounce.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/quranfont.ttf"), Typeface.BOLD);
		textview4.setText("\u06a9\u0647 \u0686\u06d0\u0631\u062a\u0647 \u063a\u0648\u0627\u0693\u06cc \u06a9\u0648\u0645 \u062f \u062e\u0648\u069a\u06d0 \u06a9\u062a\u0627\u0628 \u0627\u0648 \u06cc\u0627 \u062e\u067e\u0644\u06d0 \u0644\u06cc\u06a9\u0646\u06d0\u060c \u06a9\u06cc\u0633\u06d0\u060c \u0634\u0639\u0631\u0648\u0646\u0647...  \u0648\u0631\u062a\u0647 \u0646\u0648\u0631\u06d0 \u0644\u06cc\u06a9\u0646\u0648 \u062a\u0647 \u0645\u0648 \u0627\u06cc\u067e\u0644\u06cc\u06a9\u06d0\u0634\u0646 \u062f\u0631\u062a\u0647 \u062c\u0648\u0693\u0634\u064a \u0646\u0648 \u0644\u0647 \u0645\u0648\u0696 \u0633\u0631\u0647 \u067e\u0647 \u0627\u0693\u064a\u06a9\u0647 \u06a9\u06d0 \u0634\u0626.\n  \u067e\u0647 \u067e\u0648\u0631\u062a\u0647 \u062a\u0648\u06ab\u0647 \u067e\u0647 \u0647\u0631 \u0627\u06cc\u06a9\u0648\u0646 \u0686\u06d0 \u06a9\u0644\u06cc\u06a9 \u0648\u06a9\u0693\u0626\u060c \u0646\u0648 \u0632\u0645\u0648\u0696 \u0644\u0647 \u067e\u062a\u06d0 \u0633\u0631\u0647 \u0628\u0647 \u0645\u062e \u0634\u0626!\n\nIf you would like to create an application for your favorite book or your own writings, stories, poems ... and other similar writings, get in touch with us. \nOn top you can find source of contacting us");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// Audio is paused before the ad is shown and the screen is closed, so sound does not
		// continue behind them.
		mediaPlayer.setLooping(false);
		mediaPlayer.pause();
		inter.show();
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		inter.show();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the timer drops pending tasks, so none of them touch views or the released
		// player afterwards. After release, no MediaPlayer call is valid.
		_timer.cancel();
		mediaPlayer.release();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills [x, y] relative to the window, not the screen. getLocationY
		// reads the second value the same way.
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
		// The range includes both ends. getRandom(3, 5) calls nextInt(3), giving 0 to 2, and
		// adding 3 gives 3 to 5. _max must be at least _min, or nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can also hold false entries for unchecked rows, which the loop skips. Checked
		// positions are returned boxed as doubles.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the screen density; on a density-2.0 screen, getDip(16)
		// returns 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Returns the raw pixel width from the current display metrics, with no dp conversion.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
