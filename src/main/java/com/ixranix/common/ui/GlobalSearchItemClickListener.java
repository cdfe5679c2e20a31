/*
 * Bridges row clicks in GlobalSearchListAdapter to the fragment: each clicked details item is
 * passed unchanged to GlobalSearchFragment.handleItemClick, which decides what the click does.
 */
package com.ixranix.common.ui;

import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails;
import com.ixranix.common.viewmodel.adapter.GlobalSearchListAdapter;

public final class GlobalSearchItemClickListener implements GlobalSearchListAdapter.OnItemClickListener {

    public final GlobalSearchFragment fragment;

    public GlobalSearchItemClickListener(GlobalSearchFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onItemClick(GlobalSearchClientsProjectsTasksDetails item) {
        fragment.handleItemClick(item);
    }
}
