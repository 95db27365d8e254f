// Stand-in for the ad service's request: the ad service is not rebuilt here (see README).
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing, since no ad is served. */
public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
