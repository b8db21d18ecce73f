package com.elsatix.afanditj.c;

/**
 * One story: its id, title, text and favourite mark (1 marked, 0 not).
 */
public class a_2
{
	private final int id;

	private final String title;

	private final String text;

	private final Integer favourite;

	public a_2(int id, String title, String text, Integer favourite)
	{
		this.id = id;
		this.title = title;
		this.text = text;
		this.favourite = favourite;
	}

	public int a()
	{
		return this.id;
	}

	public Integer b()
	{
		return this.favourite;
	}

	public String d()
	{
		return this.text;
	}

	public String e()
	{
		return this.title;
	}
}
