/*
 * Shows a fixed list of categories, handed in as fragment arguments, as a single-choice list with
 * no search and no paging. newInstance puts the list in the argument Bundle, onCreate reads it
 * back under the same key, and onViewCreated hides the search box and the load-more spinner, then
 * builds the adapter and fills it. The paging, refresh, reconnect and query hooks from the base
 * class do nothing here, because the whole list is present from the start. onResume sets the
 * toolbar title each time the fragment comes back to the front.
 */
package com.ixranix.widget.metadata.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixranix.StringResources;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;

public class DistributedTimeTypeFragment extends ListWithSearchFragment {

    /**
     * Row taps go to this listener, which is built with a reference to this fragment.
     */
    private final AdapterView.OnItemClickListener listItemClickListener = new MetadataItemClickListener(this, 0);
    ArrayList<SettingsValue2> allocatableCategories;
    /**
     * newInstance and onCreate must both use this key, or onCreate reads back null.
     */
    private static final String DISTRIBUTED_TIME_TYPE_LIST_ARG = "allocationCategories";
    DisplayableNameListAdapter listAdapter;

    public static final String TAG = DistributedTimeTypeFragment.class.getName();

    /**
     * All items arrive through the arguments at once, so there is never a next page to load.
     */
    @Override
    public void loadNextPage() {

    }

    /**
     * Use this instead of the constructor, because onCreate expects the arguments Bundle that this
     * method sets.
     */
    public static DistributedTimeTypeFragment newInstance(ArrayList<SettingsValue2> allocatableCategories) {
        DistributedTimeTypeFragment fragment = new DistributedTimeTypeFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(DISTRIBUTED_TIME_TYPE_LIST_ARG, allocatableCategories);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This requires creation through newInstance, since without arguments getArguments()
        // returns null and the call throws.
        allocatableCategories = getArguments().getParcelableArrayList(DISTRIBUTED_TIME_TYPE_LIST_ARG);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
        // onViewCreated does this too; repeating it here keeps the list disabled every time the
        // fragment resumes.
        binding.searchList.setEnabled(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.searchList.setEnabled(false);
        // With no paging and no search, the spinner and the search box are hidden for good.
        hideLoadMoreSpinner();
        binding.searchView.setVisibility(View.GONE);
        setUpListAdapter();
    }

    @Override
    public void refreshContent() {
    }

    @Override
    public void updateDataAfterDeviceCameOnline() {

    }

    private void setUpListAdapter() {
        // The adapter starts empty and is attached before its items are set on the last line.
        listAdapter = new DisplayableNameListAdapter(this.getActivity().getBaseContext(), Collections.EMPTY_LIST, false, false);
        binding.selectListView.setAdapter(listAdapter);
        binding.selectListView.setOnItemClickListener(listItemClickListener);
        binding.selectListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listAdapter.setItems(allocatableCategories);
    }

    @Override
    public void setPageSize(int pageSize) {

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets SearchView carry out its default action, since this list has
        // nothing to filter.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    public void setTitle() {

        // mainActivity is null while the fragment is not attached, and then the title is left as
        // it is.
        if (mainActivity == null)
            return;

        mainActivity.disableDrawer();

        String distributedTimeType = AppUtils.getStringSafe(mainActivity, StringResources.distributed_time_type);
        // The indefinite article is worked out from the localized type name and passed to the
        // format string before the name itself.
        String title = getResources().getString(StringResources.cpt_select, AppUtils.getIndefiniteArticle(mainActivity, distributedTimeType), distributedTimeType);
        mainActivity.setTitle(title);
    }
}
