/*
 * Shows a searchable, paged list of projects for a timesheet, fetched through the view model and
 * scoped to a program when one is given and to a client otherwise. onCreate reads the scope from
 * the arguments, and onViewCreated sets up paging and starts the first fetch. Results come back
 * through update(), which sends each observable type to its handler. When WBS search is on,
 * picking a project can chain a client lookup and then a program lookup, and selectedProject
 * carries the pick between those responses. handleBucketMethodIfNeeded is always the last step: it
 * either opens bucket client selection or returns the project to the target fragment.
 */
package com.ixranix.widget.metadata.view;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProgramReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1;
import com.ixranix.R;
import com.ixranix.common.PagingObject;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.utils.MobileUtil;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.view.tos.MetadataClient;
import com.ixranix.widget.metadata.view.tos.MetadataProgram;
import com.ixranix.widget.metadata.view.tos.MetadataProject;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetClientObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProgramObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProjectObservable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

import javax.inject.Inject;

public class TimesheetProjectFragment extends MetadataListFragment {
  public static final String TAG = TimesheetProjectFragment.class.getCanonicalName();

  @Inject MetadataViewModel metadataViewModel;

  @Inject MetadataUtil metadataUtil;

  List<ActivityReference1> allProjects;

  /**
   * Holds the page number, the query text and the loadMore flag, and is passed to every view model
   * fetch. It is created in onViewCreated, so the search and paging callbacks rely on the view
   * existing first.
   */
  PagingObject pagingObject;

  /**
   * Used as the fetch scope only when program is null, and compared against a bucket project's
   * client in handleBucketMethodIfNeeded.
   */
  public ClientReference1 client;

  ProgramReference1 program;

  /**
   * filterByClient forces a client lookup after a pick, and filterByProgram adds the program step;
   * both are read only when WBS search is on.
   */
  public boolean filterByProgram, filterByClient;

  /**
   * Set when a project is tapped under WBS search, then filled with clients, client and program as
   * the async responses arrive, before it is returned.
   */
  TimeAllocationAvailableProjectDetails1 selectedProject;

  /**
   * Keys written here must match those read in onCreate; timesheetUri is stored under its own key
   * and is not read back in this class.
   */
  public static TimesheetProjectFragment newInstance(
      ClientReference1 client, ProgramReference1 program, String timesheetUri,
      boolean filterByProgram,boolean filterByClient) {

      TimesheetProjectFragment timesheetProjectFragment = new TimesheetProjectFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelable("client", client);
      bundle.putParcelable("program", program);
      bundle.putString("timesheetUri", timesheetUri);
      bundle.putBoolean("filterByProgram", filterByProgram);
      bundle.putBoolean("filterByClient", filterByClient);
      timesheetProjectFragment.setArguments(bundle);

    return timesheetProjectFragment;
  }

  @Override
  void setTitle() {
    if (mainActivity != null) {
      mainActivity.disableDrawer();
      CharSequence charSequence =
        MobileUtil.getResourceBundleString(getActivity(), R.string.project);
      mainActivity.setTitle(getString(R.string.selectionTitle, MobileUtil
          .getPrefix(getActivity(), charSequence), charSequence));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      // Assumes the fragment was created through newInstance; without arguments, bundle would be
      // null.
      Bundle bundle = getArguments();
      client = bundle.getParcelable("client");
      program = bundle.getParcelable("program");
      filterByProgram = bundle.getBoolean("filterByProgram");
      filterByClient = bundle.getBoolean("filterByClient");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The spinner stays visible until the first response reaches update().
    binding.listProgressbar.setVisibility(View.VISIBLE);
    allProjects = new ArrayList<>();
    // Starts at page 1 with an empty query; the first fetch below sends this same object.
    pagingObject = new PagingObject();
    pagingObject.pageCount = 1;
    pagingObject.queryText = "";

    super.onViewCreated(view, savedInstanceState);

    getProjectDetails("refreshMetaData");
    binding.searchView.setQueryHint(getString(R.string.search_title,
        MobileUtil.getResourceBundleString(getActivity(), R.string.project)));
    binding.searchView.setOnQueryTextListener(this);
    binding.searchView.setFocusable(false);
    setUpListAdapter();
  }

  private void setUpListAdapter(){
    // Both boolean adapter options are the opposite of the WBS search flag.
    boolean isWbsSearchEnabled = launchDarklyConfigUtil.isWBSTimesheetSearchEnabled();
    listAdapter = new DisplayableNameListAdapter<ActivityReference1>(getActivity().getBaseContext(),
        Collections.EMPTY_LIST, !isWbsSearchEnabled, !isWbsSearchEnabled);
    // No none row is offered for projects, unlike tasks, where the arguments decide it.
    listAdapter.setNoneOption(false);
    binding.selectList.setAdapter(listAdapter);
    binding.selectList.setOnItemClickListener(listItemClickListener);
    binding.selectList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
  }

  /**
   * Only "loadMoreMetaData" selects the load-more calls, and any other string refreshes. A
   * non-null program wins over client, so when both are set, only the program scope is used.
   */
  private void getProjectDetails(String method) {

    if ("loadMoreMetaData".equals(method)) {
        if (this.program != null) {
            metadataViewModel.loadMoreProjectsByProgram(mainActivity, pagingObject, this.program, timesheetUri);
        } else {
            metadataViewModel.loadMoreProjectsByClient(mainActivity, pagingObject, this.client, timesheetUri);
        }
    } else {
        if (this.program != null) {
            metadataViewModel.refreshProjectsByProgram(mainActivity, pagingObject, this.program, timesheetUri);
        } else {
            metadataViewModel.refreshProjectsByClient(mainActivity, pagingObject, this.client, timesheetUri);
        }
    }
  }

    /**
     * With WBS search off, a tapped project goes straight to the bucket check. With it on, the
     * project is stored in selectedProject and may wait for client and program responses before
     * returning.
     */
    private final AdapterView.OnItemClickListener listItemClickListener =
        new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // view type 2 is the "none" row, 1 is a regular value row
                if (listAdapter.getItemViewType(position) == 2) {
                    removeFragment();
                    notifyToTarget(Activity.RESULT_OK, null);
                } else if (listAdapter.getItemViewType(position) == 1){
                    TimeAllocationAvailableProjectDetails1 details = (TimeAllocationAvailableProjectDetails1) listAdapter.getItem(position);
                    if (launchDarklyConfigUtil.isWBSTimesheetSearchEnabled()) {
                        selectedProject = details;
                        // A client lookup is needed when filtering by client or when the project
                        // is a bucket allocation; handleClientsChange continues the chain when the
                        // response arrives.
                        if (filterByClient || metadataUtil.isBucketAllocation(details.project)) {
                            binding.listProgressbar.setVisibility(View.VISIBLE);
                            // A fresh PagingObject is used so the project list's page and query
                            // are not sent with the client request.
                            metadataViewModel.refreshClients(mainActivity, new PagingObject(), timesheetUri, selectedProject.project.uri);
                        } else {
                            if (filterByProgram) {
                                // No client lookup is needed, so this goes to the program step, or
                                // returns the pick directly when program filtering is off.
                                loadPrograms();
                            } else {
                                removeFragment();
                                notifyToTarget(Activity.RESULT_OK, details);
                            }
                        }
                    }  else {
                        handleBucketMethodIfNeeded(details);
                    }
                }
            }
        };

    /**
     * Reuses the fragment's own program when it holds a real value, meaning its display text
     * differs from the localized "not applicable" label. Otherwise it fetches programs for the
     * selected project, and handleProgramsChange finishes the chain. If no project URI is
     * available, it skips straight to the bucket check.
     */
    private void loadPrograms() {
      if (selectedProject != null && selectedProject.project != null) {
          String notApplicable = getString(R.string.notApplicable, MobileUtil.
                  getResourceBundleString(mainActivity, R.string.program));
          if (program != null && !notApplicable.equals(program.displayText)) {
              selectedProject.program = this.program;
              handleBucketMethodIfNeeded(selectedProject);
          } else {
              binding.listProgressbar.setVisibility(View.VISIBLE);
              metadataViewModel.refreshPrograms(mainActivity, new PagingObject(), timesheetUri,
                      selectedProject.project.uri);
          }
      } else {
          handleBucketMethodIfNeeded(selectedProject);
      }
    }

    /**
     * Final step of every selection path. A bucket allocation whose client does not match this
     * fragment's client is handed to BucketClientSelectionFragment; every other case closes this
     * fragment and returns details with RESULT_OK.
     */
    private void handleBucketMethodIfNeeded(TimeAllocationAvailableProjectDetails1 details) {
        if (metadataUtil.isBucketAllocation(details)) {
            if (!metadataUtil.isSelectedClient(client, details)) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                BucketClientSelectionFragment bucketFragment = BucketClientSelectionFragment.Companion.newInstance(details, true);
                // The new fragment takes over this fragment's target and request code, so its
                // result reaches the original requester even though this fragment is removed.
                bucketFragment.setTargetFragment(targetFragment, targetRequestCode);
                removeFragment();
                // Added to the back stack, so back navigation leaves the bucket client selection.
                ft.add(R.id.app_main_menu_list, bucketFragment, BucketClientSelectionFragment.Companion.getTAG())
                        .addToBackStack(null).commit();
            } else {
                removeFragment();
                notifyToTarget(Activity.RESULT_OK, details);
            }
        } else {
            removeFragment();
            notifyToTarget(Activity.RESULT_OK, details);
        }
    }

  /**
   * Both query callbacks restart at page 1 with the new text. onQueryTextChange fires on every
   * keystroke, so each edit starts a refresh. Returning false leaves the SearchView's default
   * handling in place.
   */
  @Override public boolean onQueryTextSubmit(String s) {
    allProjects = new ArrayList<>();
    pagingObject.pageCount = 1;
    pagingObject.queryText = s;
    getProjectDetails("refreshMetaData");

    return false;
  }

  @Override public boolean onQueryTextChange(String s) {
    allProjects = new ArrayList<>();
    pagingObject.pageCount = 1;
    pagingObject.queryText = s;
    getProjectDetails("refreshMetaData");

    return false;
  }

  /**
   * loadMore is cleared before the request, so repeated scroll callbacks cannot ask for the same
   * page twice. For example, after page 1 reports hasMore, one call requests page 2, and further
   * calls do nothing until handleProjectChange sets loadMore again.
   */
  @Override protected void loadNextPage() {
    if (pagingObject.loadMore) {
      showLoadMoreSpinner();
      pagingObject.pageCount = ++pagingObject.pageCount;
      pagingObject.loadMore = false;
      getProjectDetails("loadMoreMetaData");
    }
  }

  /**
   * Keeps the current query text, unlike the search callbacks, and only rewinds to page 1.
   */
  @Override protected void refreshContent() {
    allProjects = new ArrayList<>();
    pagingObject.pageCount = 1;
    getProjectDetails("refreshMetaData");
  }

  @Override protected void updateDataAfterDeviceCameOnline() {
    pagingObject.pageCount = 1;
    getProjectDetails("refreshMetaData");
  }

  /**
   * Responses are ignored once the fragment is inactive. Every accepted response hides all three
   * loading indicators before it is dispatched by observable type.
   */
  @Override public void update(Observable o, Object arg) {
    if (isFragmentActive() && o != null) {

      binding.listProgressbar.setVisibility(View.GONE);
      disableSwipeToRefresh();
      hideLoadMoreSpinner();
      if (o instanceof TimesheetProjectObservable) {
        handleProjectChange(arg);
      } else if (o instanceof TimesheetClientObservable) { 
        handleClientsChange(arg);
      } else if (o instanceof TimesheetProgramObservable) {
        handleProgramsChange(arg);
      }
    }
  }

  /**
   * Stores hasMore for the next loadNextPage call and passes the received projects to the adapter.
   */
  private void handleProjectChange(Object arg) {
      if (arg != null && arg instanceof MetadataProject) {
          MetadataProject projectTo = (MetadataProject) arg;
          pagingObject.loadMore = projectTo.hasMore;
          listAdapter.setValues(projectTo.projects);
      }
  }

  /**
   * Drops responses for any project other than selectedProject. The first client is chosen
   * automatically only for non-bucket projects; bucket projects get their client later in bucket
   * selection.
   */
  private void handleClientsChange(Object arg) {
      if (launchDarklyConfigUtil.isWBSTimesheetSearchEnabled() && arg instanceof MetadataClient) {
          MetadataClient metadataClient = (MetadataClient) arg;
          if (metadataClient != null && isResponseValidForProject(metadataClient.timesheetClientsRequest.projectUri)) {
              selectedProject.clients = metadataClient.clients;
              if (metadataClient.clients != null && !metadataClient.clients.isEmpty() && !metadataUtil.isBucketAllocation(selectedProject)) {
                  selectedProject.client = metadataClient.clients.get(0);
              }
              if (filterByProgram) {
                  loadPrograms();
              } else {
                  handleBucketMethodIfNeeded(selectedProject);
              }
          }
      }
  }

  /**
   * Takes the first program when the list is not empty and otherwise keeps any program already
   * set, then finishes through the bucket check.
   */
  private void handleProgramsChange(Object arg) {
      if (launchDarklyConfigUtil.isWBSTimesheetSearchEnabled() && arg instanceof MetadataProgram) {
          MetadataProgram metadataProgram = (MetadataProgram) arg;
          if (metadataProgram != null && isResponseValidForProject(metadataProgram.timesheetProgramsRequest.projectUri)) {
              if (metadataProgram.programs != null && !metadataProgram.programs.isEmpty()) {
                  selectedProject.program = metadataProgram.programs.get(0);
              }
              handleBucketMethodIfNeeded(selectedProject);
          }
      }
  }

    /**
     * True only when the selected project has a non-empty URI equal to the response's; a late
     * reply for an earlier pick fails this test and is discarded.
     */
    private boolean isResponseValidForProject(String projectUri) {
        return selectedProject!=null && selectedProject.project != null &&
                !TextUtils.isEmpty(selectedProject.project.uri) &&
                selectedProject.project.uri.equals(projectUri);
    }
}
