package com.ixranix.widget.metadata.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixranix.StringResources;
import com.ixranix.common.RecordInfo;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.metadata.view.tos.MetadataActivity;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetActivityObservable;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

import javax.inject.Inject;

/**
 * Paged, searchable list of activities for one timesheet, fed through update from the observed
 * metadata view model.
 */
@AndroidEntryPoint
public class TimesheetActivityFragment extends Hilt_TimesheetActivityFragment {

    /**
     * This field has the same name as the one MetadataListFragment's injector sets. Code in this
     * class reads this declaration.
     */
    @Inject
    MetadataViewModel metadataViewModel;
    private final AdapterView.OnItemClickListener listItemClickListener = new MetadataItemClickListener(this, 2);
    RecordInfo pagingObject;
    List<ActivityReference1> allActivities;
    public static final String TAG = TimesheetActivityFragment.class.getName();

    /**
     * The uri is stored in the arguments bundle under "timesheetUri".
     */
    public static TimesheetActivityFragment newInstance(String uri) {
        TimesheetActivityFragment fragment = new TimesheetActivityFragment();
        Bundle args = new Bundle();
        args.putString("timesheetUri", uri);
        fragment.setArguments(args);
        return fragment;
    }

    /*
    Called by the observable in the metadata model when its data changes
     */

    @Override
    public void update(Observable observable, Object data) {

        // Updates reaching an inactive fragment are dropped. Any non-null observable stops the
        // progress bar and load-more spinner and disables swipe refresh.
        if (!isFragmentActive() || observable == null) {
            return;
        }

        binding.progressBar.setVisibility(View.GONE);
        disableSwipeToRefresh();
        hideLoadMoreSpinner();

        if (observable instanceof TimesheetActivityObservable) {
            handleActivitiesChange(data);
        }
    }

    /** The list is filled while it shows: the metadata view model tells it of each page of activities. */
    @Override
    public void onStart() {
        super.onStart();
        metadataViewModel.addObservers(this);
    }

    @Override
    public void onStop() {
        metadataViewModel.removeObservers(this);
        super.onStop();
    }

    /**
     * The entry form shows this list over itself, hidden, in one back-stack entry: a pick pops that
     * entry, so the form shows again (removing the list alone left the form hidden).
     */
    @Override
    public void removeFragment() {
        getParentFragmentManager().popBackStackImmediate();
        AppUtils.hideKeyboard(getActivity());
    }

    /*
    On view created set up the paging object, warm up listAdapter
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Paging state is set before super.onViewCreated and the first fetch. Position 1 is the
        // first page, and label is the search text, empty at start.
        binding.progressBar.setVisibility(View.VISIBLE);
        allActivities = new ArrayList<>();
        pagingObject = new RecordInfo();
        pagingObject.position = 1;
        pagingObject.label = "";
        super.onViewCreated(view, savedInstanceState);

        getActivityDetails("refreshMetaData");

        String activity = AppUtils.getStringSafe(getActivity(), StringResources.activity);

        // If the safe lookup returns the plain resource text, the hint uses the plural activities
        // resource. Otherwise the returned label goes into the search format.
        if (getString(StringResources.activity).equals(activity)) {
            String hint = getResources().getString(StringResources.search_with_args, getResources().getString(StringResources.activities));
            binding.searchView.setQueryHint(hint);
        } else {
            String hint = getResources().getString(StringResources.search, activity);
            binding.searchView.setQueryHint("" + hint);
        }

        binding.searchView.setOnQueryTextListener(this);
        binding.searchView.setFocusable(false);
        setUpListAdapter();
    }

    /*
     Refresh the activity details with fresh list
     */
    @Override
    public void refreshContent() {
        allActivities = new ArrayList<>();
        pagingObject.position = 1;
        getActivityDetails("refreshMetaData");
    }

    /*
    Update the list after network recovery
     */
    @Override
    public void updateDataAfterDeviceCameOnline() {
        // Unlike refresh and search, this keeps the current label and only rewinds to page 1.
        pagingObject.position = 1;
        getActivityDetails("refreshMetaData");
    }

    /*
    On pressing enter for search, get the list again with first pageing parameters
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        allActivities = new ArrayList<>();
        pagingObject.position = 1;
        pagingObject.label = query;
        getActivityDetails("refreshMetaData");
        return false;
    }

    /*
    On search text change, get the list again with first paging parameters
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        allActivities = new ArrayList<>();
        pagingObject.position = 1;
        pagingObject.label = newText;
        getActivityDetails("refreshMetaData");
        return false;
    }


    /*
    Function to perform pagination
     */
    @Override
    public void loadNextPage() {
        // enabled is cleared before requesting so repeated scroll callbacks cannot fetch one page
        // twice. The response re-enables it only when hasMore is true.
        if (pagingObject.enabled) {
            showLoadMoreSpinner();
            pagingObject.position ++;
            pagingObject.enabled = false;
            getActivityDetails("loadMoreMetaData");
        }
    }

    /*
    get the timesheet activities from model
     */
    private void getActivityDetails(String fetchType) {

        // Only the exact value "loadMoreMetaData" asks for the next page; anything else refreshes.
        if ("loadMoreMetaData".equals(fetchType)) {
            metadataViewModel.fetchTimesheetActivities(mainActivity, pagingObject, "loadMoreMetaData", timesheetUri);
        } else {
            metadataViewModel.fetchTimesheetActivities(mainActivity, pagingObject, "refreshMetaData", timesheetUri);
        }
    }

    /*
      Function to handle activities change and update the UI
     */
    private void handleActivitiesChange(Object data) {

        if (data == null) {
            return;
        }

        // Data of another type is ignored, after update has already hidden the spinners.
        if (data instanceof MetadataActivity) {

            MetadataActivity activities = (MetadataActivity) data;
            pagingObject.enabled = activities.hasMore;
            listAdapter.setItems(activities.activities);
        }
    }

    private void setUpListAdapter() {

        listAdapter = new DisplayableNameListAdapter(this.getActivity().getBaseContext(), Collections.EMPTY_LIST, true);
        listAdapter.setShowFirstItem(true);
        binding.selectListView.setAdapter(listAdapter);
        binding.selectListView.setOnItemClickListener(listItemClickListener);
        binding.selectListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    /*
     Function to set title on toolbar
    */
    @Override
    public void setTitle() {

        // Returns when not attached. The format gets the article first, then the activity label.
        if (mainActivity == null)
            return;

        mainActivity.disableDrawer();
        String activity;
        activity = AppUtils.getStringSafe(getActivity(), StringResources.activity);

        mainActivity.setTitle(getResources().getString(StringResources.cpt_select, AppUtils.getIndefiniteArticle(getActivity(), activity), activity));
    }
}
