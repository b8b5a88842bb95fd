/*
 * Turns a list of StatusItem objects into list rows built from the tabitem layout, each showing
 * the item's title, its description and a thumbnail taken from the images array at the same
 * position. The ViewHolder is created once per inflated row and stored in the row's tag, so a
 * recycled convertView reuses its looked-up child views. The items list and the images array are
 * indexed by the same position.
 */
package com.cymemex.azprogcompany.statuslar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ImageItemAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Static, so every adapter instance shares one inflater, and each constructor call replaces it
	 * with one from its own context.
	 */
	private static LayoutInflater inflater = null;
	private ArrayList<StatusItem> items;
	public Resources resources;
	StatusItem item=null;
	int position=0;
	int[] images;

	public ImageItemAdapter(Context context, ArrayList<StatusItem> items,
			Resources resources,int[] images) {
		this.context = context;
		this.items = items;
		this.resources = resources;
		this.images=images;
		
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// An empty list still reports one row, so the list never reports zero rows.
		if (items.size() <= 0)
			return 1;
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the StatusItem stored there.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
    public static class ViewHolder{

	    public TextView title;
	    public TextView subtitle;
	    ImageView thumbnail;
	}
	 
	 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    View vi=convertView;
	    ViewHolder holder;
	 
	    if(convertView==null){
	        vi = inflater.inflate(R.layout.tabitem, null);
	        holder=new ViewHolder();
	        holder.title=vi.findViewById(R.id.text);
	        holder.subtitle=vi.findViewById(R.id.text11);
	        holder.thumbnail=vi.findViewById(R.id.thumbnail);
	        // Storing the holder in the tag lets the else branch skip the three findViewById
	        // lookups when a row is recycled.
	        vi.setTag(holder);
	    }
	    else
	       holder=(ViewHolder)vi.getTag();
	 
	    // items must hold StatusItem objects; a position past the end of images shows no image.
	    item=items.get(position);
	 
	    holder.title.setText(item.getTitle());
	    holder.subtitle.setText(item.getDescription());
	     
	    holder.thumbnail.setImageResource(position < images.length ? images[position] : 0);
	    return vi;
}
}
