/*
 * Drives DetailActivity under Robolectric with a real StoriesDatabase: start reads a story, passes
 * its id, title and text as the txtId, txtTitle and txtDescrip extras, and runs the activity
 * through setup. The tests then check the shown title and text, the text size and theme taken from
 * Settings, the favourite icon against its database mark, copying, sharing and the media player's
 * release. Preferences and marks are written before start so the activity reads them when it is
 * created.
 */
package com.elsatix.afanditj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;

import com.elsatix.afanditj.b.StoriesDatabase;
import com.elsatix.afanditj.c.Story;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	private StoriesDatabase database;

	private Story story;

	private ActivityController<DetailActivity> controller;

	@Before
	public void setUp()
	{
		// Gives every data source an empty media description so Robolectric's shadow player
		// accepts whatever source the activity sets.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		this.database = new StoriesDatabase(this.context);
	}

	private DetailActivity start(int id)
	{
		// Keeps the story and controller of the latest start only, so later asserts and destroy
		// refer to the last activity built.
		this.story = this.database.getStoriesById(id).get(0);
		Intent intent = new Intent(this.context, DetailActivity.class).putExtra("txtId", id)
				.putExtra("txtTitle", this.story.getTitle()).putExtra("txtDescrip", this.story.getText());
		return (this.controller = Robolectric.buildActivity(DetailActivity.class, intent).setup()).get();
	}

	private static String text(DetailActivity activity, int id)
	{
		// Runs posted main-thread work first, such as showing a snackbar, so the view holds its
		// final text.
		shadowOf(Looper.getMainLooper()).idle();
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int favIcon(DetailActivity activity)
	{
		// Reads which drawable resource the menu item's icon was made from, to tell the marked and
		// unmarked icons apart.
		return shadowOf(((ActionMenuItemView) activity.findViewById(R.id.action_fav)).getItemData().getIcon()).getCreatedFromResId();
	}

	private static boolean lightTheme(DetailActivity activity)
	{
		TypedValue value = new TypedValue();
		activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true);
		// A nonzero isLightTheme value means a light theme; the night setting is expected to make
		// it zero.
		return value.data != 0;
	}

	@Test
	public void showsStoryWithSettings()
	{
		this.context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("textSize", 24).commit();
		this.database.setFavourite(2, 1);
		DetailActivity activity = start(2);
		assertEquals(this.story.getTitle(), activity.getSupportActionBar().getTitle());
		assertEquals(this.story.getTitle(), text(activity, R.id.textView2));
		assertEquals(this.story.getText(), text(activity, R.id.textView1));
		// getTextSize is in pixels, so the 24 sp from the settings is converted with the same
		// display metrics before comparing.
		float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, activity.getResources().getDisplayMetrics());
		assertEquals(size, ((TextView) activity.findViewById(R.id.textView1)).getTextSize(), 0.01f);
		assertTrue(lightTheme(activity));
		assertEquals(R.drawable.ic_fav, favIcon(activity));
		// Story 3 was never marked, so a fresh activity for it shows the off icon.
		assertEquals(R.drawable.ic_fav_off, favIcon(start(3)));

		this.context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("night", true).commit();
		// The night flag is stored only after the first activities were built, and a new start
		// reads it.
		assertFalse(lightTheme(start(2)));
	}

	@Test
	public void marksAndUnmarks()
	{
		DetailActivity activity = start(1);
		activity.findViewById(R.id.action_fav).performClick();
		// Each click flips the stored mark, 0 to 1 and then back to 0, with the icon and snackbar
		// following.
		assertEquals(1, (int) this.database.getStoriesById(1).get(0).getFavourite());
		assertEquals(R.drawable.ic_fav, favIcon(activity));
		assertEquals("Добавлено в избранное", text(activity, com.google.android.material.R.id.snackbar_text));

		activity.findViewById(R.id.action_fav).performClick();
		assertEquals(0, (int) this.database.getStoriesById(1).get(0).getFavourite());
		assertEquals(R.drawable.ic_fav_off, favIcon(activity));
		assertEquals("Удалена из избранных", text(activity, com.google.android.material.R.id.snackbar_text));
	}

	@Test
	public void copiesStory()
	{
		DetailActivity activity = start(1);
		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_copy));
		ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(this.story.getTitle() + "\n\n" + this.story.getText(), clipboard.getPrimaryClip().getItemAt(0).getText());
		assertEquals("Скопировано в буфер обмена", text(activity, com.google.android.material.R.id.snackbar_text));
	}

	@Test
	public void sharesStory()
	{
		DetailActivity activity = start(1);
		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_sh));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Поделиться", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(this.story.getTitle(), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(this.story.getTitle() + "\n\n" + this.story.getText(), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void homeFinishes() throws Exception
	{
		DetailActivity activity = start(1);
		assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
		assertTrue(activity.isFinishing());
		// mediaPlayer is private, so reflection reads it; destroying the activity is expected to
		// release it, which puts the shadow in the END state.
		java.lang.reflect.Field player = DetailActivity.class.getDeclaredField("mediaPlayer");
		player.setAccessible(true);
		this.controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) player.get(activity)).getState());
	}
}
