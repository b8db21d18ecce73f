/*
 * Shows one story passed in by intent extras, lets the user share or copy it, and toggles its
 * favourite flag in the database. onCreate reads the title, text and id extras, then loads the
 * story by id to learn its current favourite value. onCreateOptionsMenu uses that value to choose
 * the first menu item's icon. The favourite action writes the flipped value through setFavourite
 * and keeps the field, icon and checked state in step. The sound player and database opened in
 * onCreate are released in onDestroy.
 */
package com.elsatix.afanditj;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elsatix.afanditj.b.StoriesDatabase;
import com.elsatix.afanditj.c.Story;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class DetailActivity extends AppCompatActivity
{

	ClipboardManager clipboardManager;

	ClipData clipData;

	TextView descriptionView;

	TextView titleView;

	StoriesDatabase database;

	/**
	 * Story id from the "txtId" extra; 0 when the extra is absent.
	 */
	Integer id;

	/**
	 * 1 when the story is a favourite, otherwise 0; read from the database in onCreate and flipped
	 * by the favourite action.
	 */
	Integer favourite;
	private ArrayList<Story> items;

	private MediaPlayer mediaPlayer;

	/**
	 * Kept from onCreateOptionsMenu so the favourite action can change the first item's icon; null
	 * until the menu has been created.
	 */
	private Menu menu;

	Settings settings;

	private CoordinatorLayout coordinatorLayout;

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	@Override
	protected void onDestroy()
	{
		// Frees the sound player and closes the database opened in onCreate before the superclass
		// finishes teardown.
		this.mediaPlayer.release();
		this.database.close();
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		this.settings = new Settings(this);

		// The theme must be set before super.onCreate and setContentView so the views are inflated
		// with it. When settings.isNight() is true, the night theme is used.
		if (this.settings.isNight())
		{
			setTheme(R.style.AppTheme_Base_Night);
		}
		else
		{
			setTheme(R.style.AppTheme);
		}

		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);

		this.coordinatorLayout = findViewById(R.id.coordinatorLayout);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		this.descriptionView = findViewById(R.id.textView1);
		this.titleView = findViewById(R.id.textView2);

		// Short sound played after a copy and after each favourite toggle.
		this.mediaPlayer = MediaPlayer.create(this, R.raw.like);
		String title = getIntent().getStringExtra("txtTitle");
		setTitle(title);
		this.database = new StoriesDatabase(getApplicationContext());
		String description = getIntent().getStringExtra("txtDescrip");
		this.id = getIntent().getIntExtra("txtId", 0);

		// Assumes the lookup returns at least one story, because only the first entry's favourite
		// value is read; an empty list would throw IndexOutOfBoundsException here.
		this.items = this.database.getStoriesById(this.id);

		this.favourite = this.items.get(0).getFavourite();
		this.descriptionView.setText(description);
		this.titleView.setText(title);
		this.descriptionView.setTextSize(this.settings.getTextSize());
	}

	public boolean onCreateOptionsMenu(Menu menu)
	{
		this.menu = menu;
		getMenuInflater().inflate(R.menu.sol_menu, menu);
		// The icon goes on the item at index 0, the same item the favourite action updates: filled
		// when favourite is 1, outline for any other value.
		if (this.favourite.intValue() == 1)
		{
			menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_fav));

		}
		else
		{
			menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_fav_off));
		}
		return true;
	}

	public boolean onOptionsItemSelected(final MenuItem item)
	{
		Intent intent;
		String text;
		switch (item.getItemId())
		{
			default:

				return super.onOptionsItemSelected(item);

			// The up arrow behaves like the back button and returns to the caller.
			case android.R.id.home:
				onBackPressed();
				return true;

			case R.id.action_sh:
				// Shares the story as plain text through a chooser. The subject is the title, and
				// the body is the title, a blank line and the text.
				intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				String title = getIntent().getStringExtra("txtTitle");
				text = title + "\n\n" + getIntent().getStringExtra("txtDescrip");
				intent.putExtra(Intent.EXTRA_SUBJECT, title);
				intent.putExtra(Intent.EXTRA_TEXT, text);
				startActivity(Intent.createChooser(intent, "Поделиться"));
				return true;

			case R.id.action_copy:
				// The clipboard gets the same title, blank line and text body as the share action,
				// under the label "text".
				this.clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

				// создаем объект, который будет сохранен в буфере обмена
				this.clipData = ClipData.newPlainText("text", getIntent().getStringExtra("txtTitle") + "\n\n" + getIntent().getStringExtra("txtDescrip"));

				// помещаем созданный объект в буфер обмена
				this.clipboardManager.setPrimaryClip(clipData);
				this.mediaPlayer.start();
				// The action's listener is empty, so tapping it only dismisses the snackbar, which
				// Snackbar does by itself when its action is clicked.
				Snackbar snackbar = Snackbar
						.make(this.coordinatorLayout, "Скопировано в буфер обмена", Snackbar.LENGTH_LONG)
						.setAction("Закрыть", new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{

							}
						});
				snackbar.show();
				return true;

			case R.id.action_fav:
				// Turns the favourite off when the item is checked or the stored value is nonzero,
				// and turns it on otherwise. For example, favourite 1 becomes 0 with the outline
				// icon, while favourite 0 on an unchecked item becomes 1 with the filled icon.
				if ((item.isChecked()) || (favourite.intValue() != 0))
				{
					this.menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_fav_off));
					// The database, field, icon and checked state change together, so the next tap
					// reads the new value.
					this.database.setFavourite(id, 0);
					item.setChecked(false);
					this.favourite = 0;
					this.mediaPlayer.start();
					final Snackbar snackbar2 = Snackbar
							.make(coordinatorLayout, "Удалена из избранных", Snackbar.LENGTH_LONG)
							.setAction("Закрыть", new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{

						}
					});
					snackbar2.show();
				}
				else
				{
					this.menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_fav));
					this.database.setFavourite(this.id, 1);
					item.setChecked(true);
					this.favourite = 1;
					this.mediaPlayer.start();
					final Snackbar snackbar3 = Snackbar
							.make(coordinatorLayout, "Добавлено в избранное", Snackbar.LENGTH_LONG)
							.setAction("Закрыть", new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{

						}
					});
					snackbar3.show();
				}
				return true;
		}
	}


}
