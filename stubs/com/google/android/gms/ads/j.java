// Stand-in for the Google Mobile Ads SDK's interstitial ad, which is not served here: it keeps its
// unit id, and loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class j
{
	private String adUnitId;

	public j(Context context)
	{
	}

	public void f(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void c(d request)
	{
	}
}
