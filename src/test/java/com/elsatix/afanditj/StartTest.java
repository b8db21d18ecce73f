/*
 * Finds the start activity the way a home screen does, from the package manager's launch intent,
 * and builds whichever class that intent names rather than a fixed one. A package with no launch
 * intent fails on the null. The test expects FavouriteActivity, with its list adapter already set
 * after setup.
 */
package com.elsatix.afanditj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher does: the package's launch intent, and the activity it names.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	@SuppressWarnings("unchecked")
	public void launcherStartsFavourites() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> start = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(start, launch).setup().get();
		assertEquals(FavouriteActivity.class, activity.getClass());
		assertNotNull(((ListView) activity.findViewById(R.id.listfav)).getAdapter());
		// Prints the started class and its title to the test log.
		System.out.println("Started " + start.getName() + ": " + activity.getTitle());
	}
}
