/*
 * Lists the same rows as StatusAdapter, but each row shows the item's title instead of its status
 * text.
 */
package com.cymemex.azprogcompany.statuslar;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

/**
 * Binds one StatusItem a row, showing its title.
 */
public class TextItemAdapter extends StatusAdapter {

	public TextItemAdapter(Context context, ArrayList<StatusItem> items, Resources resources) {
		super(context, items, resources);
	}

	@Override
	protected String textOf(StatusItem item) {
		// A null title leaves the row's TextView empty.
		return item.getTitle();
	}
}
