/*
 * Checks that FavouriteActivity lists the marked stories from StoriesDatabase, numbered from 1,
 * opens DetailActivity with the clicked story's extras, and finishes on home.
 */
package com.elsatix.afanditj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.elsatix.afanditj.b.StoriesDatabase;
import com.elsatix.afanditj.c.Story;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	private final StoriesDatabase database = new StoriesDatabase(this.context);

	private FavouriteActivity start()
	{
		return Robolectric.buildActivity(FavouriteActivity.class, new Intent(this.context, FavouriteActivity.class)).setup().get();
	}

	private static String row(ListView list, int position)
	{
		// Builds the row view from the adapter with no view to reuse and reads its text field.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.textView)).getText().toString();
	}

	@Test
	public void listsMarkedStoriesInIdOrderAndOpensOne()
	{
		// Marking 4 before 2 shows that rows follow id order, not marking order: row 0 is "1. "
		// plus story 2's title, row 1 is "2. " plus story 4's.
		this.database.setFavourite(4, 1);
		this.database.setFavourite(2, 1);
		FavouriteActivity activity = start();
		ListView list = activity.findViewById(R.id.listfav);
		assertEquals("Избранные", activity.getSupportActionBar().getTitle().toString());
		assertEquals(2, list.getAdapter().getCount());
		Story second = this.database.getStoriesById(4).get(0);
		assertEquals("1. " + this.database.getStoriesById(2).get(0).getTitle(), row(list, 0));
		assertEquals("2. " + second.getTitle(), row(list, 1));

		// Clicking position 1 must open story 4, the second row, passing its id, title and text
		// under the same extra names DetailActivityTest uses.
		shadowOf(list).performItemClick(1);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(4, opened.getIntExtra("txtId", 0));
		assertEquals(second.getTitle(), opened.getStringExtra("txtTitle"));
		assertEquals(second.getText(), opened.getStringExtra("txtDescrip"));
	}

	@Test
	public void homeFinishes()
	{
		FavouriteActivity activity = start();
		assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
		assertTrue(activity.isFinishing());
	}
}
