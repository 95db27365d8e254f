package com.mirivo.surahyaseenpashto;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the stack trace that SketchApplication's crash handler puts in the "error" extra. There is
 * no layout for it, so its view is made here.
 */
public class DebugActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		TextView error = new TextView(this);
		error.setText(getIntent().getStringExtra("error"));
		error.setTextIsSelectable(true);
		ScrollView vscroll = new ScrollView(this);
		vscroll.addView(error);
		setContentView(vscroll);
	}
}
