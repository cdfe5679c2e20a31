/*
 * Shows a selectable list of sort options for time entries and reports the user's choice back to
 * the fragment that opened it. newInstance packs the options and the current choice into the
 * argument bundle. onCreate unpacks them into dataList and selectedItem, and setData pushes both
 * into the recycler adapter. Choosing a row closes the screen and sends that option; the clear
 * action keeps the screen open, drops the selection and sends null.
 */
package com.ixranix.widget.timedistribution.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixnerex.ngmobileservicelib.common.bean.IGenericDisplayNameWithSelection;
import com.ixranix.common.BaseGenericRecyclerViewFragment;
import com.ixranix.common.ui.adapter.GenericRecyclerAdapter;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.widget.timedistribution.view.tos.SortTimeEntriesData;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment to display sort options
 */
public class SortTimeEntriesFragment extends BaseGenericRecyclerViewFragment {

    public List<SortTimeEntriesData> dataList;
    public SortTimeEntriesData selectedItem;

    public static SortTimeEntriesFragment newInstance(List<SortTimeEntriesData> baseDataList, SortTimeEntriesData itemSelected) {

        Bundle bundle = new Bundle();
        // The raw cast requires the caller to pass an ArrayList or a subclass of it; any other
        // List implementation throws ClassCastException here.
        bundle.putParcelableArrayList("list_items_key", (ArrayList) baseDataList);
        bundle.putParcelable("selected_item_key", itemSelected);

        SortTimeEntriesFragment sortTimeEntriesFragment = new SortTimeEntriesFragment();
        sortTimeEntriesFragment.setArguments(bundle);

        return sortTimeEntriesFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.title = mainActivity.getString(StringResources.sort_time_entries_title);

        Bundle arguments = getArguments();

        // Without arguments both fields stay null, and setData then passes null to the adapter.
        if (arguments != null) {
            this.selectedItem = getArguments().getParcelable("selected_item_key");
            this.dataList = arguments.getParcelableArrayList("list_items_key");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (menu != null) {
            menu.clear();
        }
        inflater.inflate(Menus.sort_time_entries_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Without this flag the framework does not call the options-menu callbacks below for this
        // fragment.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onItemClick(IGenericDisplayNameWithSelection item) {
        // The target receives -1 as the code together with the chosen option. The cast requires
        // every row in the adapter to be a SortTimeEntriesData.
        removeFragmentAndPopBackStack();
        notifyToTarget(-1, (SortTimeEntriesData) item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == ViewIds.action_clear_sort) {
            // The adapter's highlight is reset through setData, and null is sent so the target can
            // drop its sort. invalidateMenu makes the framework prepare the menu again, which
            // hides the clear item once selectedItem is null.
            invalidateMenu();
            selectedItem = null;
            setData();
            notifyToTarget(-1, null);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem miClearSort =
                menu.findItem(ViewIds.action_clear_sort);

        if (miClearSort != null) {
            miClearSort.setTitle(StringResources.key_clear);

            miClearSort.setVisible(selectedItem != null);
        }
    }

    @Override
    public void setData() {
        GenericRecyclerAdapter adapter = this.recyclerAdapter;
        // The adapter gets a reference to dataList itself, not a copy, so later changes to that
        // list appear on the next refresh.
        adapter.items = dataList;
        adapter.selectedItem = selectedItem;
        adapter.notifyDataSetChanged();
    }
}
