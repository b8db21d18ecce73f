/*
 * Checks StoriesDatabase against the bundled raw file and Settings against preferences with
 * nothing stored.
 */
package com.elsatix.afanditj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsatix.afanditj.b.StoriesDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The stories database's rules and the reader settings' defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest
{
	private final StoriesDatabase database = new StoriesDatabase(RuntimeEnvironment.getApplication());

	private List<Integer> favourites()
	{
		// Maps the favourites to their ids so that order can be compared as a list.
		return this.database.getFavourites().stream().map(story -> story.getId()).collect(Collectors.toList());
	}

	@Test
	public void storiesByIdAndFavourites()
	{
		for (int id = 1; id <= 5; id++)
		{
			var story = this.database.getStoriesById(id).get(0);
			assertEquals(id, story.getId());
			assertEquals(0, (int) story.getFavourite());
		}
		// Ids 0 and 6 give empty lists, so the file is expected to hold exactly five stories.
		assertTrue(this.database.getStoriesById(0).isEmpty());
		assertTrue(this.database.getStoriesById(6).isEmpty());
		assertTrue(favourites().isEmpty());

		this.database.setFavourite(5, 1);
		this.database.setFavourite(3, 1);
		this.database.setFavourite(1, 1);
		// Marked in the order 5, 3, 1, yet returned as 1, 3, 5 because the query orders by id;
		// unmarking 3 then drops only that one.
		assertEquals(Arrays.asList(1, 3, 5), favourites());
		this.database.setFavourite(3, 0);
		assertEquals(Arrays.asList(1, 5), favourites());
		assertEquals(0, (int) this.database.getStoriesById(3).get(0).getFavourite());
	}

	@Test
	public void settingsDefaults()
	{
		Settings settings = new Settings(RuntimeEnvironment.getApplication());
		// Nothing is stored, so the getters' defaults apply: night off and size 18.
		assertFalse(settings.isNight());
		assertEquals(18, settings.getTextSize());
	}
}
