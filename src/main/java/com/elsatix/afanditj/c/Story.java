/*
 * Immutable holder for one story row as StoriesDatabase reads it; the mark is boxed, and callers
 * unbox it with an int cast.
 */
package com.elsatix.afanditj.c;

/**
 * One story: its id, title, text and favourite mark (1 marked, 0 not).
 */
public class Story
{
	private final int id;

	private final String title;

	private final String text;

	private final Integer favourite;

	public Story(int id, String title, String text, Integer favourite)
	{
		this.id = id;
		this.title = title;
		this.text = text;
		this.favourite = favourite;
	}

	public int getId()
	{
		return this.id;
	}

	public Integer getFavourite()
	{
		return this.favourite;
	}

	public String getText()
	{
		return this.text;
	}

	public String getTitle()
	{
		return this.title;
	}
}
