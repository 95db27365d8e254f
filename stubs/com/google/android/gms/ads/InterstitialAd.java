// Stand-in for the ad service's full-screen ad: the ad service is not rebuilt here (see README).
package com.google.android.gms.ads;

import android.content.Context;

/** Serves no ad: every load fails through the listener, and show() shows nothing. */
public class InterstitialAd {

	/** The error code that the ad service gives when it has no ad to serve. */
	private static final int ERROR_CODE_NO_FILL = 3;

	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		if (adListener != null) {
			adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
		}
	}

	/** Nothing was loaded, so there is nothing to show. */
	public void show() {
	}
}
