/*
 * Lists the stories marked as favourite and opens DetailActivity for a tapped row. onCreate loads
 * the favourites from StoriesDatabase into a field, then showFavourites attaches an adapter that
 * reads that field. It also initializes mobile ads and starts loading an interstitial ad.
 */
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class FavouriteActivity extends AppCompatActivity
{
	/**
	 * Adapter over the enclosing activity's favourites list; rows show only a numbered title.
	 * getItem and getItemId return null and 0, so row data is read from the list by position.
	 */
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
			// A new row is inflated on every call; convertView is not reused.
			View view = getLayoutInflater().inflate(R.layout.customlayout, null);
			TextView textView = view.findViewById(R.id.textView);
			// Numbering starts at 1: position 0 shows "1. " followed by getTitle().
			textView.setText(position+1 +". " + favourites.get(position).getTitle());

			return view;
		}
	}

	private InterstitialAd interstitialAd;

	private ArrayList<Story> favourites;

	public void showFavourites()
	{
		ListView listView = findViewById(R.id.listfav);
		listView.setAdapter(new FavouriteAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			// Sends the id, title and text under the extra keys DetailActivity reads. Any
			// exception while building or starting the intent is printed and the tap is dropped.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				try{
					int itemId = FavouriteActivity.this.favourites.get(position).getId();
					String title = FavouriteActivity.this.favourites.get(position).getTitle();
					String description = FavouriteActivity
							.this.favourites.get(position)
							.getText();
					Intent intent = new Intent(FavouriteActivity.this, DetailActivity.class);
					intent.putExtra("txtId", itemId);
					intent.putExtra("txtTitle", title);
					intent.putExtra("txtDescrip", description);
					FavouriteActivity.this.startActivity(intent);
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
		// Ads are initialized before the interstitial is created and asked to load.
		MobileAds.initialize(this, getString(R.string.appAdsID));
		setTitle("Избранные");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(this.getString(R.string.Ad_Unit));
		this.interstitialAd.loadAd(new AdRequest.Builder().build());
		// Must be filled before showFavourites runs, because the adapter's getCount and getView
		// read this list.
		this.favourites = new StoriesDatabase(getApplicationContext()).getFavourites();
		showFavourites();
	}

	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			default:
				return super.onOptionsItemSelected(item);
			// The up arrow acts like back; this case falls through to return true.
			case android.R.id.home:
				onBackPressed();
		}
		return true;
	}
}
