/*
 * A list screen that shows a given list of GenericRecyclerData under a title. newInstance packs
 * both into the arguments, and onCreate unpacks them into title and dataList before the view
 * exists. setData then gives the list to the adapter with no item selected. A tap pops this screen
 * off the back stack and sends the tapped item to the target fragment as RESULT_OK.
 */
package com.ixranix.common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.ixnerex.ngmobileservicelib.common.bean.IGenericDisplayNameWithSelection;
import com.ixranix.common.BaseGenericRecyclerViewFragment;
import com.ixranix.common.ui.adapter.GenericRecyclerAdapter;
import com.ixranix.common.ui.tos.GenericRecyclerData;

import java.util.ArrayList;
import java.util.List;

public class GenericRecyclerViewFragment extends BaseGenericRecyclerViewFragment {

    public static final String TAG = "GenericRecyclerViewFragment";

    public List<GenericRecyclerData> dataList;

    public GenericRecyclerViewFragment() {
    }

    public static GenericRecyclerViewFragment newInstance(String title, List<GenericRecyclerData> dataList) {
        Bundle bundle = new Bundle();
        bundle.putString(BaseGenericRecyclerViewFragment.TITLE_KEY, title);
        // The cast needs dataList to be an ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putParcelableArrayList(BaseGenericRecyclerViewFragment.LIST_ITEMS_KEY,(ArrayList<? extends Parcelable>) dataList);
        GenericRecyclerViewFragment fragment = new GenericRecyclerViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(BaseGenericRecyclerViewFragment.TITLE_KEY);
            // Read in onCreate, which runs before onCreateView calls setData, so the adapter gets
            // the list on the first view.
            dataList = getArguments().getParcelableArrayList(BaseGenericRecyclerViewFragment.LIST_ITEMS_KEY);
        }
    }

    @Override
    public void setData() {
        GenericRecyclerAdapter recyclerAdapter = this.recyclerAdapter;
        recyclerAdapter.items=dataList;
        // The selection is cleared each time the view is built.
        recyclerAdapter.selectedItem=null;
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(IGenericDisplayNameWithSelection item) {
        // popBackStack only queues the pop, so the target is told the choice right after, while
        // this fragment is still attached.
        removeFragmentAndPopBackStack();
        notifyToTarget(Activity.RESULT_OK, (GenericRecyclerData) item);
    }
}
