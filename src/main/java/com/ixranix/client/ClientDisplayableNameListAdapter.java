/*
 * Lists displayable names with an extra "any" item at position zero, ahead of the alphabetized
 * input. getItemViewType first makes sure the output list has been built, then chooses a type for
 * each position. Position 0 gets 3, position 1 gets 2 when the none option is on, positions in
 * alphaItems get 0, and every other position gets 1.
 */
package com.ixranix.client;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixranix.R;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.List;

public class ClientDisplayableNameListAdapter<T extends DisplayableName> extends DisplayableNameListAdapter{

	public ClientDisplayableNameListAdapter(Context context, List<T> inputItems, boolean showNoneOption) {
		super(context , inputItems, showNoneOption);
	}

	@Override
	public int getItemViewType(int position) {
		configureOutputItemsIfNecessary();
		if (0 == position) {
			return 3;
		}
		if (noneOption && (1 == position)) {
			return 2;
		}
		if (alphaItems.contains(position)) {
			return 0;
		}
		return 1;
	}

	@Override
	public void configureOutputItemsIfNecessary() {
		// compareAndSet lets the build run only the first time, however many calls or threads
		// reach it. A null input list counts as size zero.
		if (outputItemsConfigured.compareAndSet(false, true)) {
			int inputSize = ((null != inputItems) ? inputItems.size() : 0);
			List<DisplayableName> items = new ArrayList<DisplayableName>(2 * inputSize);
			items.add(getAnyItem());

			// Alphabetized values start at index 1, right after the "any" item.
			int idx = 1;
			setAlphabetizedValues(items, idx);
		}
	}

	public DisplayableName getAnyItem() {
		return new DisplayableName() {
			@Override
			public String getDisplayText() {
				// The label is looked up again on each call and inserted into the placeholder
				// string resource.
				CharSequence anyString = MobileUtil.getResourceBundleString(context, R.string.any_lbl);
				return context.getResources().getString(R.string.st_timesheets_add_entry_row_any_item_placeholder_text_changeable, anyString);
			}
		};
	}

}
