/*
 * Shows each post as a row with a title, a subtitle and a thumbnail fetched over the network. It
 * reuses StatusAdapter's item list, inflater, count and ids, and replaces only getView. Row views
 * are recycled through ImageItemAdapter.ViewHolder kept in the view's tag. Each bind asks the
 * shared ImageLoader for the item's image URL.
 */
package com.cymemex.azprogcompany.statuslar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;

/**
 * Binds a post's title and subtitle, and loads the image at its URL through the app's
 * ImageLoader.
 */
public class MessageAdapter extends StatusAdapter {
	/**
	 * Taken from the AppController singleton when the adapter is built, so every row of this
	 * adapter goes through one loader.
	 */
	ImageLoader imageLoader = AppController.getInstance().getImageLoader();

	public MessageAdapter(Context context, ArrayList<StatusItem> items, Resources resources) {
		super(context, items, resources);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ImageItemAdapter.ViewHolder holder;

		// A row is inflated and its views looked up only when the list passes no recycled view;
		// otherwise the holder saved in the tag is cast back.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.tabitem, null);
			holder = new ImageItemAdapter.ViewHolder();
			holder.title = vi.findViewById(R.id.text);
			holder.subtitle = vi.findViewById(R.id.text11);
			holder.thumbnail = vi.findViewById(R.id.thumbnail);
			vi.setTag(holder);
		} else
			holder = (ImageItemAdapter.ViewHolder) vi.getTag();

		StatusItem item = items.get(position);
		holder.title.setText(item.getTitle());
		holder.subtitle.setText(item.getDescription());
		// The image arrives later on the main thread, so the thumbnail is empty until then;
		// passing 0 for both the default and the error image sets no placeholder resource.
		imageLoader.get(item.getImage(), ImageLoader.getImageListener(holder.thumbnail, 0, 0));
		return vi;
	}
}
