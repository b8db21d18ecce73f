// Stand-in for the Google Mobile Ads SDK's start call, which is not served here: it starts nothing
// and reaches no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds
{
	/**
	 * appId is ignored here, unlike the SDK, which takes it as the app's ads id.
	 */
	public static void initialize(Context context, String appId)
	{
	}
}
