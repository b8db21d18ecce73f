/*
 * Keeps the stories in one SQLite table that SQLiteOpenHelper fills from the raw text file the
 * first time a database is opened, then reads them back as Story lists and writes only the
 * favourite column. Every read goes through the private query helper, which orders by id, so lists
 * always come out in id order and a mark stored by setFavourite shows in the next read.
 */
package com.elsatix.afanditj.b;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elsatix.afanditj.R;
import com.elsatix.afanditj.c.Story;

import java.util.ArrayList;
import java.util.Scanner;

/**
 * The stories database. On creation it loads res/raw/stories.txt: one story a line, its title and
 * text split by a tab, numbered from 1 and unmarked.
 */
public class StoriesDatabase extends SQLiteOpenHelper
{
	private final Context context;

	public StoriesDatabase(Context context)
	{
		super(context, "stories.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE stories (id INTEGER PRIMARY KEY, title TEXT, text TEXT, favourite INTEGER NOT NULL DEFAULT 0)");
		Scanner scanner = new Scanner(this.context.getResources().openRawResource(R.raw.stories), "UTF-8");
		for (int id = 1; scanner.hasNextLine(); id++)
		{
			// The limit 2 splits at the first tab only: "A\tB\tC" gives title "A" and text "B\tC";
			// a line with no tab leaves no parts[1].
			String[] parts = scanner.nextLine().split("\t", 2);
			ContentValues values = new ContentValues();
			values.put("id", id);
			values.put("title", parts[0]);
			values.put("text", parts[1]);
			db.insert("stories", null, values);
		}
		scanner.close();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	/** The stories marked as favourites, in id order. */
	public ArrayList<Story> getFavourites()
	{
		return query("favourite = ?", new String[]{"1"});
	}

	/** The stories of this id. */
	public ArrayList<Story> getStoriesById(Integer id)
	{
		// Gives an empty list for an unknown id and at most one story otherwise, since id is the
		// key; a null id becomes the text "null" and matches no row.
		return query("id = ?", new String[]{String.valueOf(id)});
	}

	/** Stores the favourite mark of the story of this id. */
	public void setFavourite(Integer id, int mark)
	{
		ContentValues values = new ContentValues();
		values.put("favourite", mark);
		getWritableDatabase().update("stories", values, "id = ?", new String[]{String.valueOf(id)});
	}

	private ArrayList<Story> query(String selection, String[] args)
	{
		ArrayList<Story> stories = new ArrayList<>();
		try (Cursor cursor = getReadableDatabase().query("stories", null, selection, args, null, null, "id"))
		{
			while (cursor.moveToNext())
			{
				// With null columns the query returns all columns in table order, so indexes 0 to
				// 3 follow the CREATE order: id, title, text, favourite.
				stories.add(new Story(cursor.getInt(0), cursor.getString(1),
						cursor.getString(2), cursor.getInt(3)));
			}
		}
		return stories;
	}
}
