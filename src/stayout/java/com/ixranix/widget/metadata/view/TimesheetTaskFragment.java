/*
 * Shows a searchable, paged list of tasks for one project and returns the picked task, or null for
 * the none row, to the target fragment. onViewCreated reads the project URI and the none-row
 * choice, sets up paging and asks the view model for the first page. Responses come back through
 * update() from TimesheetTaskObservable. The search, refresh and load-more callbacks all reuse the
 * same pagingObject.
 */
package com.ixranix.widget.metadata.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableTaskDetails1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryTaskDetails1;
import com.ixranix.R;
import com.ixranix.common.PagingObject;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.utils.MobileUtil;
import com.ixranix.widget.metadata.view.tos.MetadataTask;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetTaskObservable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

import javax.inject.Inject;

public class TimesheetTaskFragment extends MetadataListFragment {
  public static final String TAG = TimesheetTaskFragment.class.getCanonicalName();

  @Inject
  MetadataViewModel metadataViewModel;

  List<TimeAllocationAvailableTaskDetails1> allTasks;

  String projectUri;

  PagingObject pagingObject;

  /**
   * Decides whether the adapter shows a none row; tapping that row returns null.
   */
  boolean showNone;

  /**
   * The "none_option" key must match the one read in onViewCreated.
   */
  public static TimesheetTaskFragment newInstance(String projectUri, boolean showNone, String timesheetUri) {

    TimesheetTaskFragment timesheetTaskFragment = new TimesheetTaskFragment();
    Bundle bundle = new Bundle();
    bundle.putString("projectUri", projectUri);
    bundle.putBoolean("none_option", showNone);
    bundle.putString("timesheetUri", timesheetUri);
    timesheetTaskFragment.setArguments(bundle);

    return timesheetTaskFragment;
  }

  @Override
  void setTitle() {
    if (mainActivity != null) {
      mainActivity.disableDrawer();
      CharSequence taskString =
        MobileUtil.getResourceBundleString(getActivity(), R.string.task_allocation);
      mainActivity.setTitle(getResources()
          .getString(R.string.selectionTitle, MobileUtil.getPrefix(getActivity(), taskString),
            taskString));
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The spinner stays visible until update() receives the first response.
    binding.listProgressbar.setVisibility(View.VISIBLE);
    allTasks = new ArrayList<>();
    pagingObject = new PagingObject();
    pagingObject.pageCount = 1;
    pagingObject.queryText = "";

    super.onViewCreated(view, savedInstanceState);
    // Read before the first fetch and before adapter setup, because both depend on these values.
    projectUri = getArguments().getString("projectUri");
    showNone = getArguments().getBoolean("none_option");

    getTaskDetails("refreshMetaData");
    binding.searchView.setQueryHint("" + getString(R.string.search_title,
        MobileUtil.getResourceBundleString(getActivity(), R.string.task_allocation)));
    binding.searchView.setOnQueryTextListener(this);
    binding.searchView.setFocusable(false);
    setUpListAdapter();
  }

  private void setUpListAdapter(){
    boolean isWbsSearchEnabled = launchDarklyConfigUtil.isWBSTimesheetSearchEnabled();
    // Both boolean adapter options are the opposite of the WBS search flag.
    listAdapter = new DisplayableNameListAdapter<TimeAllocationAvailableTaskDetails1>(getActivity().getBaseContext(),
        Collections.EMPTY_LIST, !isWbsSearchEnabled, !isWbsSearchEnabled);
    listAdapter.setNoneOption(showNone);
    binding.selectList.setAdapter(listAdapter);
    binding.selectList.setOnItemClickListener(listItemClickListener);
    binding.selectList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
  }

  /**
   * Only "loadMoreMetaData" loads the next page, and any other string refreshes from the current
   * page and query.
   */
  private void getTaskDetails(String method) {
    if ("loadMoreMetaData".equals(method)) {
        metadataViewModel.loadMoreTasks(mainActivity, pagingObject, this.projectUri, timesheetUri);
    } else {
        metadataViewModel.refreshTasks(mainActivity, pagingObject, this.projectUri, timesheetUri);
    }
  }

    private final AdapterView.OnItemClickListener listItemClickListener =
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // view type 2 is the "none" row, 1 is a regular value row
                if (listAdapter.getItemViewType(position) == 2) {
                // The result is sent before the fragment is removed, the reverse of the order used
                // in the project list.
                notifyToTarget(Activity.RESULT_OK, null);
                removeFragment();
              } else if (listAdapter.getItemViewType(position) == 1){
                // A regular row is cast to TimeEntryTaskDetails1 and returned with RESULT_OK.
                TimeEntryTaskDetails1 name = (TimeEntryTaskDetails1) listAdapter.getItem(position);
                notifyToTarget(Activity.RESULT_OK, name);
                removeFragment();
              }
            }
        };

    /**
     * Both query callbacks restart at page 1 with the new text, so each keystroke issues a
     * refresh; returning false keeps the SearchView's default handling.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
      allTasks = new ArrayList<>();
      pagingObject.pageCount = 1;
      pagingObject.queryText = s;
      getTaskDetails("refreshMetaData");

      return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
      allTasks = new ArrayList<>();
      pagingObject.pageCount = 1;
      pagingObject.queryText = s;
      getTaskDetails("refreshMetaData");

      return false;
    }

    /**
     * Clearing loadMore before the request blocks duplicate page requests until handleTasksChange
     * sets it from the response's hasMore.
     */
    @Override protected void loadNextPage() {
      if (pagingObject.loadMore) {
        showLoadMoreSpinner();
        pagingObject.pageCount = ++pagingObject.pageCount;
        pagingObject.loadMore = false;
        getTaskDetails("loadMoreMetaData");
      }
    }

    /**
     * Keeps the current query and only rewinds to page 1.
     */
    @Override
    protected void refreshContent() {
      allTasks = new ArrayList<>();
      pagingObject.pageCount = 1;
      getTaskDetails("refreshMetaData");
    }

    @Override protected void updateDataAfterDeviceCameOnline() {
      pagingObject.pageCount = 1;
      getTaskDetails("refreshMetaData");
    }

    /**
     * Responses are ignored once the fragment is inactive. Any accepted response hides the loading
     * indicators, and only task responses update the list.
     */
    @Override public void update(Observable o, Object arg) {
      if (isFragmentActive() && o != null) {

        binding.listProgressbar.setVisibility(View.GONE);
        disableSwipeToRefresh();
        hideLoadMoreSpinner();
        if (o instanceof TimesheetTaskObservable) {
          handleTasksChange(arg);
        }
      }
    }

    /**
     * Saves hasMore for loadNextPage and passes the received tasks to the adapter.
     */
    private void handleTasksChange(Object arg) {
        if (arg != null && arg instanceof MetadataTask) {
            MetadataTask metadataTask = (MetadataTask) arg;
            pagingObject.loadMore = metadataTask.hasMore;
            listAdapter.setValues(metadataTask.tasks);
        }
    }
}
