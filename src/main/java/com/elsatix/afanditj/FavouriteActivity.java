package com.elsatix.afanditj;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elsatix.afanditj.b.StoriesDatabase;
import com.elsatix.afanditj.c.Story;
import com.google.android.gms.ads.d;
import com.google.android.gms.ads.j;
import com.google.android.gms.ads.l;

import java.util.ArrayList;

public class FavouriteActivity extends AppCompatActivity
{
	class FavouriteAdapter extends BaseAdapter
	{

		@Override
		public int getCount()
		{
			return favourites.size();
		}

		@Override
		public Object getItem(int position)
		{
			// Returns no item and id 0. The click listener therefore reads from favourites
			// directly instead of from the adapter.
			return null;
		}

		@Override
		public long getItemId(int position)
		{
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// convertView is never reused, so every call inflates a new row.
			View view = getLayoutInflater().inflate(R.layout.customlayout, null);
			TextView txtrt= view.findViewById(R.id.textView);
			// Numbering starts at 1: position 0 shows "1. " followed by getTitle().
			txtrt.setText(position+1 +". " + favourites.get(position).getTitle());

			return view;
		}
	}

	private j interstitialAd;

	private ArrayList<Story> favourites;

	public void I()
	{
		FavouriteAdapter localb = new FavouriteAdapter();
		ListView listView = findViewById(R.id.listfav);
		listView.setAdapter(localb);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
			{
				// Any exception from the lookup or from starting the activity is printed, and the
				// click is ignored.
				try{
					int itemId = FavouriteActivity.this.favourites.get(paramAnonymousInt).getId();
					String str1 = FavouriteActivity.this.favourites.get(paramAnonymousInt).getTitle();
					String str2 = FavouriteActivity
							.this.favourites.get(paramAnonymousInt)
							.getText();
					Intent localIntent = new Intent(FavouriteActivity.this, DetailActivity.class);
					// These keys must match the ones DetailActivity reads: "txtId", "txtTitle",
					// "txtDescrip".
					localIntent.putExtra("txtId", itemId);
					localIntent.putExtra("txtTitle", str1);
					localIntent.putExtra("txtDescrip", str2);
					FavouriteActivity.this.startActivity(localIntent);
				}

				   catch (Exception e){
				   	e.printStackTrace();
				   }

			}
		});
	}



	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fav);
		l.b(this, getString(R.string.appAdsID));
		setTitle("Избранные");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		this.interstitialAd = new j(this);
		this.interstitialAd.f(this.getString(R.string.Ad_Unit));
		d localAdRequest = new d.a_2().d();
		this.interstitialAd.c(localAdRequest);
		// The list is loaded once here, so favourites changed in DetailActivity show only after
		// this activity is created again.
		this.favourites = new StoriesDatabase(getApplicationContext()).getFavourites();
		// This must run after favourites is set, because the adapter's getCount reads it.
		I();
	}

	public boolean onOptionsItemSelected(MenuItem paramMenuItem)
	{
		switch (paramMenuItem.getItemId())
		{
			default:
				return super.onOptionsItemSelected(paramMenuItem);
			case android.R.id.home:
				onBackPressed();
		}
		return true;
	}
}
