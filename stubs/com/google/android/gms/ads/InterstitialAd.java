// Stand-in for the Google Mobile Ads SDK's interstitial ad, which is not served here: it loads
// and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	public InterstitialAd(Context context)
	{
	}

	/**
	 * The id is dropped here, unlike the SDK, which keeps it as the ad unit that loadAd requests.
	 */
	public void setAdUnitId(String adUnitId)
	{
	}

	public void loadAd(AdRequest request)
	{
	}
}
