// Stand-in for the ad service's banner: the ad service is not rebuilt here (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An empty view that a layout can hold; it never shows an ad. */
public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** No ad is served, so the banner stays empty. */
	public void loadAd(AdRequest request) {
	}
}
