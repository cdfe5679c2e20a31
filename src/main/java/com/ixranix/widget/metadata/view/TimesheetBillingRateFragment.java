/*
 * Shows a searchable, paged list of billing rates for a project and task, optionally with fixed
 * non-billable and billable entries. onCreate reads the arguments set by newInstance.
 * onViewCreated resets the paging record and either starts a page-one fetch or, when showBillable
 * is set, hides search and clears the view model's observable data. Fetches go through
 * getBillingRateDetails to MetadataViewModel, which reports back through update while the fragment
 * is started. handleBillingRateChange then fills the adapter and reopens paging if more pages
 * exist, and search, refresh and reconnect all restart at page one.
 */
package com.ixranix.widget.metadata.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixnerex.ngmobileservicelib.common.bean.BillingRateReference1;
import com.ixranix.StringResources;
import com.ixranix.common.RecordInfo;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.metadata.view.tos.MetadataBillingRate;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetBillingRateObservable;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collections;
import java.util.List;
import java.util.Observable;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimesheetBillingRateFragment extends Hilt_TimesheetBillingRateFragment
{

  public static final String TAG = TimesheetBillingRateFragment.class.getName();

  @Inject
  MetadataViewModel metadataViewModel;

  private static final String PROJECT_ARG = "project";

  private static final String TASK_ARG = "task";
  private final AdapterView.OnItemClickListener listItemClickListener =
      new MetadataItemClickListener(this, 3);
  boolean showNonBillable;
  boolean showBillable;
  String projectUri;
  String taskUri;
  /**
   * Paging state shared by every fetch: position is the page number, label the search text,
   * enabled whether another page may be requested. It is created in onViewCreated, so the paging
   * and search callbacks need the view to exist first.
   */
  RecordInfo pagingObject;

  private static final String SHOW_NON_BILLABLE_ARG = "showNonBillable";

  private static final String SHOW_BILLABLE_ARG = "showBillable";

  /**
   * Calls the metadataViewModel method to fetch the timesheet billing rates.
   */
  private void getBillingRateDetails(String action)
  {
    // Any action other than "loadMoreMetaData", null included, is sent as a refresh.
    if ("loadMoreMetaData".equals(action))
    {
      metadataViewModel.fetchTimesheetBillingRates(mainActivity, pagingObject,
          "loadMoreMetaData", projectUri, taskUri, timesheetUri);
    }
    else
    {
      metadataViewModel.fetchTimesheetBillingRates(mainActivity, pagingObject,
          "refreshMetaData", projectUri, taskUri, timesheetUri);
    }
  }

  /**
   * Applies the billing rate data received from MetadataViewModel to the list.
   */
  private void handleBillingRateChange(Object data)
  {
    if ((data != null) && (data instanceof MetadataBillingRate))
    {
      MetadataBillingRate metadataBillingRate;
      metadataBillingRate = (MetadataBillingRate) data;
      // Paging reopens only when the response says more pages exist; loadNextPage switched it off
      // before the request.
      pagingObject.enabled = metadataBillingRate.hasMore;
      List<BillingRateReference1> billingRates = metadataBillingRate.billingRates;
      // A non-empty result hides the billable special item; an empty or null list leaves it as
      // setUpListAdapter set it.
      if (billingRates != null &&
              !billingRates.isEmpty()) {
        listAdapter.setShowSpecialItem(false);
      }
      listAdapter.setItems(metadataBillingRate.billingRates);
    }

  }

  /**
   * Initializing a new instance of TimesheetBillingRateFragment Return new instance of
   * TimesheetBillingRateFragment
   */
  public static TimesheetBillingRateFragment newInstance(String projectUri, String taskUri,
      boolean showNonBillable, boolean showBillable, String timesheetUri)
  {

    TimesheetBillingRateFragment billingRateFragment = new TimesheetBillingRateFragment();
    Bundle args = new Bundle();
    args.putString(PROJECT_ARG, projectUri);
    args.putString(TASK_ARG, taskUri);
    args.putBoolean(SHOW_NON_BILLABLE_ARG, showNonBillable);
    args.putBoolean(SHOW_BILLABLE_ARG, showBillable);
    args.putString("timesheetUri", timesheetUri);
    billingRateFragment.setArguments(args);
    return billingRateFragment;
  }

  /**
   * Creates a new list adapter and updates the list with the billing rates.
   */
  private void setUpListAdapter()
  {
    listAdapter = new DisplayableNameListAdapter(getActivity().getBaseContext(),
        Collections.emptyList(), true);
    // The non-billable entry leads the list only when showNonBillable is set, and the billable
    // entry shows only when showBillable is set.
    listAdapter.setShowFirstItem(showNonBillable);
    listAdapter.firstItem = new BillingRateDisplayName(this, 0);
    listAdapter.setShowSpecialItem(showBillable);
    listAdapter.specialItem = new BillingRateDisplayName(this, 1);
    listAdapter.filterText = null;
    listAdapter.specialHeader = null;
    listAdapter.dirty.set(false);
    binding.selectListView.setAdapter(listAdapter);
    binding.selectListView.setOnItemClickListener(listItemClickListener);
    binding.selectListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

    // Rates the view model already holds are shown at once with the spinner hidden; when it holds
    // none, the list stays empty until update delivers a page.
    List<BillingRateReference1> billingRates = metadataViewModel.getBillingRates();
    if (billingRates != null)
    {
      binding.progressBar.setVisibility(View.GONE);
      listAdapter.setItems(billingRates);
    }

  }

  /**
   * This method loads the next page data by calling getBillingRateDetails().
   */
  @Override
  public void loadNextPage()
  {
    if (pagingObject.enabled)
    {
      showLoadMoreSpinner();
      // Example: on page 1 with more pages, this requests page 2 and ignores further calls until
      // the response's hasMore reopens paging, so repeated scroll events cannot request one page
      // twice.
      pagingObject.position++;
      pagingObject.enabled = false;
      getBillingRateDetails("loadMoreMetaData");
    }

  }

  /**
   * Initialize variables and get data from arguments
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    projectUri = arguments.getString(PROJECT_ARG);
    taskUri = arguments.getString(TASK_ARG);
    showNonBillable = arguments.getBoolean(SHOW_NON_BILLABLE_ARG);
    showBillable = arguments.getBoolean(SHOW_BILLABLE_ARG);
  }

  @Override
  public boolean onQueryTextChange(String query)
  {
    // A new query restarts at page one filtered by the typed text; returning false leaves the
    // SearchView's default handling in place.
    pagingObject.position = 1;
    pagingObject.label = query;
    getBillingRateDetails("refreshMetaData");
    return false;
  }

  @Override
  public boolean onQueryTextSubmit(String query)
  {
    // Submitting repeats the same page-one fetch that typing already made for this text.
    pagingObject.position = 1;
    pagingObject.label = query;
    getBillingRateDetails("refreshMetaData");
    return false;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // In billable mode the search list is disabled again on every resume, alongside the search
    // view hidden in onViewCreated.
    if (showBillable)
    {
      binding.searchList.setEnabled(false);
    }
  }

  /**
   * 1.Set the pagingObject to default values 2.If showBillable is true hide the search bar and
   * clear the observable data, else get Metadata details 3.Sets up the List Adapter with billing
   * rates 4.Configures the search bar
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    // Reset before super.onViewCreated so the paging record is non-null while that call runs, and
    // any earlier page or search text is dropped.
    pagingObject = new RecordInfo();
    pagingObject.position = 1;
    pagingObject.label = "";
    super.onViewCreated(view, savedInstanceState);
    // In billable mode nothing is fetched: search is hidden and the view model's observable data
    // cleared; otherwise the spinner shows until the first page arrives.
    if (showBillable)
    {
      binding.searchView.setVisibility(View.GONE);
      metadataViewModel.clearObservableData();
    }
    else
    {
      binding.progressBar.setVisibility(View.VISIBLE);
      getBillingRateDetails("refreshMetaData");
    }
    setUpListAdapter();

    binding.searchView.setQueryHint("" + getString(StringResources.search, AppUtils.getStringSafe(getActivity(), StringResources.billing)));
    binding.searchView.setOnQueryTextListener(TimesheetBillingRateFragment.this);
    binding.searchView.setFocusable(false);
  }

  /**
   * This method refresh the page.
   */
  @Override
  public void refreshContent()
  {
    // Goes back to page one but keeps the current search label, so a refresh repeats the active
    // filter.
    pagingObject.position = 1;
    getBillingRateDetails("refreshMetaData");
  }

  @Override
  public void setTitle()
  {
    // No title is set while mainActivity is null; the billing label fills both the article and the
    // noun of the select title.
    if (mainActivity != null) {
      mainActivity.disableDrawer();
      String metadataAmendmentReason=AppUtils.getStringSafe(getActivity(), StringResources.billing);
      mainActivity.setTitle(getResources().getString(StringResources.cpt_select,
              AppUtils.getIndefiniteArticle(getActivity(),metadataAmendmentReason),metadataAmendmentReason));
    }
  }

  /** The list is filled while it shows: the metadata view model tells it of each page of billing rates. */
  @Override
  public void onStart()
  {
    super.onStart();
    metadataViewModel.addObservers(this);
  }

  @Override
  public void onStop()
  {
    // Unregistered before super.onStop so no results are applied once the fragment has stopped,
    // pairing with the registration in onStart.
    metadataViewModel.removeObservers(this);
    super.onStop();
  }

  /**
   * Get data from MetadataViewModel, handle based on current observable
   */
  @Override
  public void update(Observable observable, Object arg)
  {
    // Any non-null observable clears the spinners and swipe refresh, but only a
    // TimesheetBillingRateObservable's data reaches the list.
    if (isFragmentActive()) {
      if (observable != null) {
        binding.progressBar.setVisibility(View.GONE);
        disableSwipeToRefresh();
        hideLoadMoreSpinner();
        if (observable instanceof TimesheetBillingRateObservable)
        {
          handleBillingRateChange(arg);
        }
      }
    }

  }

  @Override
  public void updateDataAfterDeviceCameOnline()
  {
    // Reconnecting reloads page one with the current search label.
    pagingObject.position = 1;
    getBillingRateDetails("refreshMetaData");
  }
}
