/*
 * Adapts a list of DisplayableName items for display and can put an "any" entry ahead of them,
 * labelled for a program or a client depending on isProgram. getItemViewType first makes sure the
 * output list is built, then sorts each position into a view type. Type 3 is the "any" row at
 * position 0. Type 2 is the none row, at position 0 without the "any" row or position 1 with it.
 * Type 0 is for positions held in alphaItems, and type 1 is for everything else.
 * configureOutputItemsIfNecessary builds the output list once until outputItemsConfigured is
 * reset, handing the superclass an offset so its values follow the "any" item.
 */
package com.ixranix.widget.metadata.view.adapter;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.List;

public class ClientOrProgramDisplayableNameListAdapter<T extends DisplayableName> extends DisplayableNameListAdapter {

	/**
	 * Chooses which resource string, program or client, fills the "any" label in getAnyItem.
	 */
	boolean isProgram;

	/**
	 * Read on every getItemViewType call and on every rebuild of the output items, so changing it
	 * needs outputItemsConfigured reset before the rebuilt list matches.
	 */
	public boolean anyOption;

	public ClientOrProgramDisplayableNameListAdapter(Context context, List<T> inputItems, boolean noneOption, boolean isProgram,boolean anyOption) {
		super(context, inputItems, noneOption);

		this.isProgram= isProgram;
		this.anyOption= anyOption;
	}

	public ClientOrProgramDisplayableNameListAdapter(Context context,
                                                     List<T> inputItems, boolean noneOption, boolean isProgram, boolean anyOption,boolean sortAlphabetically) {
		super(context, inputItems, noneOption, sortAlphabetically);

		this.isProgram= isProgram;
		this.anyOption= anyOption;
	}

	@Override
	public int getItemViewType(int position) {
		int viewType;
		// Building the output first means alphaItems reflects the current items before positions
		// are checked against it.
		configureOutputItemsIfNecessary();
		if (anyOption && position == 0) {
			viewType = 3;


		} else if (!anyOption && this.noneOption && position == 0) {
			viewType = 2;

		} else if(anyOption && this.noneOption && 1 == position){
			viewType = 2;
		} else if (this.alphaItems.contains(position)) {
			viewType = 0;

		} else {
			viewType = 1;
		}
		return viewType;
	}

	/**
	 * Configures the contents of outputItems from inputItems once, until outputItemsConfigured is reset.
	 *
	 * When anyOption is true, the output items start with the "any" item:
	 * [any, input(0), input(1), input(2)... input(n)]
	 */
	@Override
	public void configureOutputItemsIfNecessary() {
		// compareAndSet lets only the first caller build the list; later calls skip until the flag
		// is set back to false.
		if (this.outputItemsConfigured.compareAndSet(false, true)) {

			// A null inputItems is treated as empty, so the list can still hold just the "any"
			// item.
			int inputSize = this.inputItems == null ? 0 : this.inputItems.size();
			List<DisplayableName> newItems = new ArrayList<>(inputSize * 2);

			int offset = 0;
			if (this.anyOption) {
				newItems.add(this.getAnyItem());
				// The offset tells setAlphabetizedValues that input items start after the "any"
				// item, at index 1 instead of 0.
				offset++;
			}
			setAlphabetizedValues(newItems, offset);
		}
	}

	/**
	 * Returns a new item on each call, and its label is resolved only when getDisplayText runs,
	 * using any_client_text with the program or client string as its argument.
	 */
	public DisplayableName getAnyItem() {
		if(isProgram)
		return new DisplayableName() {
			@Override
			public String getDisplayText() {
				CharSequence programStr = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.program);
				CharSequence label = context.getResources().getString(com.ixranix.StringResources.any_client_text, programStr);
				return label.toString();
			}
		};
		else
			return new DisplayableName() {
				@Override
				public String getDisplayText() {
					CharSequence clientStr = MobileUtil.getResourceBundleString(context, com.ixranix.StringResources.client);
					CharSequence label = context.getResources().getString(com.ixranix.StringResources.any_client_text, clientStr);
					return label.toString();
				}
			};
	}
}
