/*
 * Handles taps on a SelectActivityFragment's activity list by asking the fragment's adapter for
 * the tapped row's view type. For the two handled types it first removes the fragment and then
 * passes the chosen ActivityReference1 to notifyToTarget. Taps on rows of any other view type do
 * nothing.
 */
package com.ixranix.activities.view;

import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;

public final class ItemClickListener implements AdapterView.OnItemClickListener
{
	public final SelectActivityFragment fragment;

	public ItemClickListener(SelectActivityFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{

		SelectActivityFragment iFragment = fragment;

		// view type 2 selects an empty activity, view type 1 the activity of the row
		if (2 == iFragment.listAdapter
				.getItemViewType(position))
		{
			iFragment.removeFragment();
			iFragment.notifyToTarget(-1, new ActivityReference1());
		} else if (1 == iFragment.listAdapter
				.getItemViewType(position))
		{
			iFragment.removeFragment();
			iFragment.notifyToTarget(-1,
					(ActivityReference1) iFragment.listAdapter
							.getItem(position));

		}

	}

}
