package com.elsatix.afanditj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
	private final com.elsatix.afanditj.b.a_2 database = new com.elsatix.afanditj.b.a_2(RuntimeEnvironment.getApplication());

	private List<Integer> favourites()
	{
		return this.database.i().stream().map(story -> story.a()).collect(Collectors.toList());
	}

	@Test
	public void storiesByIdAndFavourites()
	{
		for (int id = 1; id <= 5; id++)
		{
			var story = this.database.j(id).get(0);
			assertEquals(id, story.a());
			assertEquals(0, (int) story.b());
		}
		assertTrue(this.database.j(0).isEmpty());
		assertTrue(this.database.j(6).isEmpty());
		assertTrue(favourites().isEmpty());

		this.database.l(5, 1);
		this.database.l(3, 1);
		this.database.l(1, 1);
		assertEquals(Arrays.asList(1, 3, 5), favourites());
		this.database.l(3, 0);
		assertEquals(Arrays.asList(1, 5), favourites());
		assertEquals(0, (int) this.database.j(3).get(0).b());
	}

	@Test
	public void settingsDefaults()
	{
		com.elsatix.afanditj.a_2 settings = new com.elsatix.afanditj.a_2(RuntimeEnvironment.getApplication());
		assertFalse(settings.a());
		assertEquals(18, settings.b());
	}
}
