/*
 * Serves an ArrayList of StatusItem to a ListView, one row per item in list order, with the item's
 * position as its id. getView inflates R.layout.statusitem only for a row the list has not
 * recycled, and keeps its TextView in a ViewHolder tag. Subclasses change what a row says by
 * overriding textOf, or replace getView entirely, as MessageAdapter does.
 */
package com.cymemex.azprogcompany.statuslar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Binds one StatusItem a row, showing its status text.
 */
public class StatusAdapter extends BaseAdapter {
	/**
	 * Package-visible so that subclasses inflate their own layouts with it.
	 */
	LayoutInflater inflater;
	/**
	 * The caller's list itself is kept, so getCount follows whatever the caller later adds or
	 * removes.
	 */
	ArrayList<StatusItem> items;

	public StatusAdapter(Context context, ArrayList<StatusItem> items, Resources resources) {
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The text that a row shows.
	 */
	protected String textOf(StatusItem item) {
		return item.getStatus();
	}

	/**
	 * Kept in the row's tag so a recycled row skips the findViewById lookup.
	 */
	public static class ViewHolder {
		public TextView text;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;

		if (convertView == null) {
			vi = inflater.inflate(R.layout.statusitem, null);
			holder = new ViewHolder();
			holder.text = vi.findViewById(R.id.text);
			vi.setTag(holder);
		} else
			holder = (ViewHolder) vi.getTag();

		// Going through textOf lets a subclass change the shown text without repeating the
		// recycling steps above.
		holder.text.setText(textOf(items.get(position)));
		return vi;
	}
}
