/*
 * Handles a tap in a search list, choosing its behaviour by the type given at construction: 0
 * treats the fragment as the client picker, and any other value treats it as the task picker. In
 * both cases the tapped row's view type decides what is passed to notifyToTarget before the
 * fragment is removed. Rows of other view types are ignored.
 */
package com.ixranix.client.view;

import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableTaskDetails1;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

public final class SelectItemClickListener implements AdapterView.OnItemClickListener {
	public final ListWithSearchFragment fragment;
	/**
	 * Selects the branch in onItemClick; the fragment must be of the matching class, or the cast
	 * there fails.
	 */
	public final int type;

	public SelectItemClickListener(ListWithSearchFragment fragment, int i) {
		this.type = i;
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		switch (this.type) {
			case 0:
				SelectClientFragment selectClientFragment = (SelectClientFragment) this.fragment;
				// Taps do nothing while the client fragment reports that clients are selected.
				if (!selectClientFragment.hasSelectedClients()) {
					// View types 3 and 2 both send a fresh reference with uri "_none"; they differ
					// only in whether its display text uses the any-client or the no-client
					// wording.
					if (3 == selectClientFragment.listAdapter.getItemViewType(position)) {
						ClientReference1 clientReference1 = new ClientReference1();
						clientReference1.uri = "_none";
						clientReference1.displayText = selectClientFragment.getString(StringResources.any_client_text, AppUtils.getStringSafe(selectClientFragment.mainActivity, StringResources.client));
						selectClientFragment.notifyToTarget(-1, clientReference1);
						selectClientFragment.removeFragment();
						return;
					} else if (2 == selectClientFragment.listAdapter.getItemViewType(position)) {
						String stringSafe = AppUtils.getStringSafe(selectClientFragment.mainActivity, StringResources.client);
						ClientReference1 clientReference12 = new ClientReference1();
						clientReference12.uri = "_none";
						clientReference12.displayText = selectClientFragment.getString(StringResources.no_client_text, stringSafe);
						selectClientFragment.notifyToTarget(-1, clientReference12);
						selectClientFragment.removeFragment();
						return;
					} else if (1 == selectClientFragment.listAdapter.getItemViewType(position)) {
						// A regular row sends the adapter's item itself, cast to a client
						// reference.
						selectClientFragment.notifyToTarget(-1, (ClientReference1) selectClientFragment.listAdapter.getItem(position));
						selectClientFragment.removeFragment();
						return;
					} else {
						return;
					}
				} else {
					return;
				}
			default:
				SelectTaskFragment selectTaskFragment = (SelectTaskFragment) this.fragment;
				// For tasks, view type 2 sends null and view type 1 sends the tapped task.
				if (2 == selectTaskFragment.listAdapter.getItemViewType(position)) {
					selectTaskFragment.notifyToTarget(-1, null);
					selectTaskFragment.removeFragment();
					return;
				} else if (1 == selectTaskFragment.listAdapter.getItemViewType(position)) {
					selectTaskFragment.notifyToTarget(-1, (TimeAllocationAvailableTaskDetails1) selectTaskFragment.listAdapter.getItem(position));
					selectTaskFragment.removeFragment();
					return;
				} else {
					return;
				}
		}
	}
}
