// Stand-in for the Google Mobile Ads SDK's interstitial ad, which is not served here: it loads
// and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class j
{
	public j(Context context)
	{
	}

	public void f(String adUnitId)
	{
	}

	public void c(d request)
	{
	}
}
