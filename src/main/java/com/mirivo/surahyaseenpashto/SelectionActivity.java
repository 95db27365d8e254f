/*
 * Shows a menu screen with two tappable panels that flash a highlight color and each open another
 * activity, plus two banner ads and an interstitial ad. onCreate binds views and listeners in
 * initialize, then initializeLogic draws the rounded frame and starts the ad loads. That order
 * matters because the interstitial is only created in initializeLogic, and both onStart and
 * onBackPressed call show on it. A game-rotation-vector listener is registered at creation and
 * removed in onDestroy, which also cancels the timer that clears the highlights.
 */
package com.mirivo.surahyaseenpashto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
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

public class SelectionActivity extends Activity {

	
	/**
	 * Shared by both panel clicks; once onDestroy cancels it, any further schedule call throws
	 * IllegalStateException.
	 */
	private Timer _timer = new Timer();
	
	private ScrollView vscroll1;
	private LinearLayout linearall;
	private AdView adview2;
	private LinearLayout linear3;
	private AdView adview1;
	private LinearLayout onn;
	private LinearLayout linear4;
	private LinearLayout off;
	private Button button2;
	private TextView textview1;
	private Button button3;
	private TextView textview2;
	private InterstitialAd intr;
	
	/**
	 * One Intent is reused for every launch; setClass only swaps the target, so anything else put
	 * on it would carry over to later launches.
	 */
	private Intent intent = new Intent();
	private SensorManager sensorManager;
	private TimerTask timerTask;
	private SensorEventListener _sensor_listener;
	private AdListener _intr_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.selection);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linearall = (LinearLayout) findViewById(R.id.linearall);
		adview2 = (AdView) findViewById(R.id.adview2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		adview1 = (AdView) findViewById(R.id.adview1);
		onn = (LinearLayout) findViewById(R.id.onn);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		off = (LinearLayout) findViewById(R.id.off);
		button2 = (Button) findViewById(R.id.button2);
		textview1 = (TextView) findViewById(R.id.textview1);
		button3 = (Button) findViewById(R.id.button3);
		textview2 = (TextView) findViewById(R.id.textview2);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		
		// Only warns with a toast and setup continues either way; the sensor registered below is
		// the game rotation vector, not the gyroscope itself.
		if (sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) == null) {
			SketchwareUtil.showMessage(getApplicationContext(), "Gyroscope is not supported on this device");
		}
		onn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Highlight first, then a task resets it after 120 ms; TimerTask runs on the
				// Timer's background thread, so the reset is posted back with runOnUiThread
				// because views may only be changed on the UI thread.
				onn.setBackgroundColor(0xFFFFB74D);
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								onn.setBackgroundColor(Color.TRANSPARENT);
							}
						});
					}
				};
				// Each tap overwrites the timerTask field, but earlier tasks stay scheduled, so
				// rapid taps each clear the color once.
				_timer.schedule(timerTask, 120);
				// Started right after scheduling, so the 120 ms flash plays while the next
				// activity opens.
				intent.setClass(getApplicationContext(), On1Activity.class);
				startActivity(intent);
			}
		});
		
		off.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				off.setBackgroundColor(0xFFFFB74D);
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								off.setBackgroundColor(Color.TRANSPARENT);
							}
						});
					}
				};
				_timer.schedule(timerTask, 120);
				intent.setClass(getApplicationContext(), OnenActivity.class);
				startActivity(intent);
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		_sensor_listener = new SensorEventListener(){
			public void onAccuracyChanged(Sensor sensor, int accuracy) {}
			@Override
			public void onSensorChanged(SensorEvent event) {
				// Builds a 4x4 rotation matrix from the rotation vector, remaps it with device X
				// kept as X and device Z used as Y, then getOrientation fills azimuth, pitch and
				// roll in radians.
				float[] rotationMatrix = new float[16];
				SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
				float[] remappedR = new float[16];
				SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedR);
				float[] orientations = new float[3];
				SensorManager.getOrientation(remappedR, orientations);
				// Converts each angle to degrees in place, e.g. a pitch of about 1.5708 rad
				// becomes 90.0.
				for(int i = 0; i < 3; i++) {
					orientations[i] = (float)(Math.toDegrees(orientations[i]));
				}
			}
		};
		// Must be paired with the unregister in onDestroy, or the manager keeps delivering events
		// to this activity.
		sensorManager.registerListener(_sensor_listener, sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL);
		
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
		// RoundRectShape takes eight outer radii, an x and y per corner, and an inset whose four
		// values are the gap on each side, so this draws a rounded ring 8 px thick with 90 px
		// corners inside and out.
		RectF inset = new RectF(8, 8, 8, 8);
		float[] radii = new float[] {90,90,90,90,90,90,90,90};
		RoundRectShape rr = new RoundRectShape(radii, inset, radii);
		ShapeDrawable sd =  new ShapeDrawable(rr);  
		// SRC_IN with an opaque color turns every drawn pixel of the ring black while the hole
		// stays empty.
		sd.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);  
		linearall.setBackground(sd); 
		
		// Created after initialize has run, so the listener assigned there already exists when it
		// is attached here.
		intr = new InterstitialAd(getApplicationContext());
		intr.setAdListener(_intr_ad_listener);
		intr.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		intr.loadAd(new AdRequest.Builder().build());
		adview1.loadAd(new AdRequest.Builder().build());
		adview2.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs on every return to this screen, including coming back from the panels' activities,
		// and relies on onCreate having created intr first.
		intr.show();
	}
	@Override
	public void onBackPressed() {
		// Replaces the default back action without calling super; finish closes this activity
		// after the show call.
		intr.show();
		finish();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the timer so no pending highlight reset touches views after destruction.
		_timer.cancel();
		sensorManager.unregisterListener(_sensor_listener);
	}
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Coordinates are relative to the window, not the screen.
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
		// Entries for positions checked and then unchecked stay with false values, hence the
		// valueAt filter; the array is null when the list has no choice mode.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Scales dp by the display density, e.g. 16 at a density of 2.0 gives 32.0 pixels.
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
