/*
 * Lets the user pick a client for an expense sheet from a paged, searchable list. Requests go out
 * through the injected controller with a request code and a map. Replies come back to
 * ClientMessageHandler, which replaces or extends allClients and pushes it into the list adapter.
 * Paging state lives in pagingObject: position is the page to ask for, label is the query text,
 * and enabled says whether another page may be loaded. A reply's clients and HasMore flag are only
 * applied when its query text matches the current label, so replies to older searches do not
 * overwrite the list. When SessionManager.isNotRestrictedHost() is true, the page reached in the
 * unfiltered list is stored and read back through codes 5002 and 5003.
 */
package com.ixranix.expenses.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientTextSearchParameter1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpensePageOfClientsRequest;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixranix.R;
import com.ixranix.common.RecordInfo;
import com.ixranix.common.ui.DelayedSearchTask;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import app.notifications.list.SelectableNameListAdapter;
import app.network.SessionManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import javax.inject.Inject;

@AndroidEntryPoint
public class ExpenseSelectClientFragment extends Hilt_ExpenseSelectClientFragment {
  /**
   * Created with the fragment itself, so it already exists when setUpListAdapter attaches it to
   * the list view.
   */
  private final android.widget.AdapterView.OnItemClickListener listItemClickListener = new SelectItemClickListener(
    this, 0);
  public static final String TAG = ExpenseSelectClientFragment.class.getName();
  MainActivity mainActivity;
  /**
   * Last page number asked for. getPageOfClientsRequestMap copies it from the request's position,
   * loadNextPage increments it, and storePageCount saves it.
   */
  public int pageCount;
  public String expenseSheetUri;
  public String clientUri;
  public ClientReference1 clientReference1;
  /**
   * Backing list for the adapter: a new list on a first-page reload, replaced by matching 5001
   * replies and appended to by matching 5006 replies.
   */
  public List<ClientReference1> allClients;
  public RecordInfo pagingObject;
  public DisplayableNameListAdapter listAdapter;
  public Handler handler;
  Timer timer;
  @Inject public ClientProjectTaskController mClientProjectTaskController;

  /**
   * Both URIs are set as plain fields and are read each time a page request is built.
   */
  public static ExpenseSelectClientFragment newInstance(String userUri, String expenseSheetUri) {
    ExpenseSelectClientFragment fragment = new ExpenseSelectClientFragment();
    fragment.userUri = userUri;
    fragment.expenseSheetUri = expenseSheetUri;
    return fragment;
  }

  /**
   * Same reset as a 5001 first-page load, but with refreshData true, so a network reply to an
   * empty query stores the page count even for page 1.
   */
  @Override
  public void refreshContent() {
    allClients = new ArrayList<>();
    pagingObject.position = 1;
    getClientDetails(pagingObject, true);
  }

  /**
   * Starts with an empty list; updateClientList needs listAdapter to be set by the time a reply is
   * handled.
   */
  private void setUpListAdapter() {
    listAdapter = new SelectableNameListAdapter(getActivity().getBaseContext(),
      Collections.EMPTY_LIST, true);
    listAdapter.setShowFirstItem(true);
    listAdapter.noneItem = new NoClientDisplayName(this);
    binding.selectListView.setAdapter(listAdapter);
    binding.selectListView.setOnItemClickListener(listItemClickListener);
    binding.selectListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // mainActivity stays null for any other host, and setTitle then skips disabling the drawer.
    if (context instanceof MainActivity) {
      this.mainActivity = (MainActivity) context;
    }
    setTitle();
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    // Each keystroke cancels the pending timer and schedules a new task 500 ms later, so typing
    // "ab" quickly runs one search for "ab" rather than two.
    DelayedSearchTask delayedSearchTask = new DelayedSearchTask(newText, this, 1);
    if (timer != null) {
      timer.cancel();
    }
    timer = new Timer();
    timer.schedule(delayedSearchTask, 500);
    return true;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // A submitted query restarts paging at page 1 with the query as the label that later replies
    // are matched against.
    allClients = new ArrayList<>();
    pagingObject.position = 1;
    pagingObject.label = query;
    getClientDetails(pagingObject, false);
    return false;
  }

  @Override
  public void onResume() {
    super.onResume();
    setTitle();
  }

  @Override
  public void onDestroyView() {
    // Cancelling here stops a pending delayed search from running after the view is gone.
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    // Every request carries this page size of 50; paging starts at page 1 with an empty query.
    setPageSize(50);
    handler = new ClientMessageHandler(this);
    allClients = new ArrayList<>();
    pagingObject = new RecordInfo();
    pagingObject.position = 1;
    pagingObject.label = "";
    super.onViewCreated(view, savedInstanceState);
    // On restricted hosts the overlay covers the screen until the handler receives any message.
    if (!SessionManager.isNotRestrictedHost()) {
      OverlayHandler.getInstance().showOverlay(mainActivity);
    }
    // The first request uses the empty label, so its reply takes the page-count branch of the 5001
    // handling.
    getClientDetails(pagingObject, false);
    binding.searchView.setQueryHint(getResources().getString(R.string.search,
      AppUtils.getStringSafe(getActivity(), R.string.client)));
    binding.searchView.setOnQueryTextListener(this);
    setUpListAdapter();
  }

  @Override
  public void setPageSize(int pSize) {
    pageSize = pSize;
  }

  public void setTitle() {
    if (mainActivity != null) {
      mainActivity.disableDrawer();
    }
    if (actionBar != null) {
      String clientLabel = AppUtils.getStringSafe(getActivity(), R.string.client);
      // The title is built from the client label and the matching indefinite article.
      actionBar.setTitle(getResources().getString(R.string.cpt_select,
        AppUtils.getIndefiniteArticle(getActivity(), clientLabel), clientLabel));
    }
  }

  @Override
  public void updateDataAfterDeviceCameOnline() {
    pagingObject.position = 1;
    getClientDetails(pagingObject, false);
  }

  public void updateClientList(List<ClientReference1> clients) {
    listAdapter.setItems(clients);
  }

  @Override
  public void loadNextPage() {
    // enabled is cleared before dispatch and only set again from a reply's HasMore, so repeated
    // scroll events cannot request the same page twice; e.g. pageCount 1 becomes 2 and page 2 is
    // requested. A 5001 reply replaces allClients, while a 5006 reply appends to it.
    if (pagingObject.enabled) {
      showLoadMoreSpinner();
      pageCount = pageCount + 1;
      pagingObject.position = pageCount;
      pagingObject.enabled = false;
      if (SessionManager.isNotRestrictedHost()) {
        getClientDetails(pagingObject, false);
      } else {
        mClientProjectTaskController.dispatchRequest(5006, handler,
          getPageOfClientsRequestMap(pagingObject, false));
      }
    }
  }

  /** The delayed search (DelayedSearchTask kind 1) asks for the first page through this. */
  public static void fetchClientDetails(ExpenseSelectClientFragment fragment, RecordInfo recordInfo, boolean refreshData) {
    fragment.getClientDetails(recordInfo, refreshData);
  }

  /**
   * All first-page and refresh loads go through request code 5001.
   */
  private void getClientDetails(RecordInfo recordInfo, boolean refreshData) {

    mClientProjectTaskController.dispatchRequest(5001,
      handler,
      getPageOfClientsRequestMap(recordInfo, refreshData));
  }

  @NonNull
  private Map<String, Object> getPageOfClientsRequestMap(RecordInfo recordInfo, boolean refreshData) {
    ExpensePageOfClientsRequest expensePageOfClientsRequest = new ExpensePageOfClientsRequest();
    expensePageOfClientsRequest.userUri = userUri;
    expensePageOfClientsRequest.expenseSheetUri = expenseSheetUri;
    expensePageOfClientsRequest.date = new Date1(System.currentTimeMillis());
    pageCount = recordInfo.position;
    expensePageOfClientsRequest.page = recordInfo.position;
    expensePageOfClientsRequest.pageSize = pageSize;
    ClientTextSearchParameter1 clientTextSearchParameter = new ClientTextSearchParameter1();
    clientTextSearchParameter.queryText = recordInfo.label;
    expensePageOfClientsRequest.textSearch = clientTextSearchParameter;
    clientTextSearchParameter.searchInName = true;
    clientTextSearchParameter.searchInDisplayText = true;
    HashMap<String, Object> requestMap = new HashMap<>();
    requestMap.put(ExpensePageOfClientsRequest.REQUEST_KEY, expensePageOfClientsRequest);
    requestMap.put("refreshData", refreshData);
    return requestMap;
  }

  /**
   * Only on unrestricted hosts; the 5003 reply overwrites pageCount with the stored page number.
   */
  private void getPageCount() {
    if (SessionManager.isNotRestrictedHost()) {
      HashMap<String, Object> requestMap = new HashMap<>();
      requestMap.put("userUriKey", userUri);
      requestMap.put("TableName", "expense_client_details");
      mClientProjectTaskController.dispatchRequest(5003, handler,
        requestMap);
    }
  }

  /**
   * Saves the current pageCount under the user and table name; the 5001 handling calls this after
   * network replies to the unfiltered list.
   */
  private void storePageCount() {
    if (SessionManager.isNotRestrictedHost()) {
      HashMap<String, Object> requestMap = new HashMap<String, Object>();
      requestMap.put("userUriKey", userUri);
      requestMap.put("TableName", "expense_client_details");
      requestMap.put("pageNumber", pageCount);
      mClientProjectTaskController.dispatchRequest(5002, handler,
        requestMap);
    }
  }

  // Handles client list pages, the stored page count and dialog retries.
  public static class ClientMessageHandler extends ListWithSearchFragment.FragmentMessageHandler {
    public final ExpenseSelectClientFragment fragment;

    public ClientMessageHandler(ExpenseSelectClientFragment fragment) {
      super(fragment);
      this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
      super.handleMessage(msg);
      int messageType = msg.what;
      if (!SessionManager.isNotRestrictedHost()) {
        OverlayHandler.getInstance().hideOverlay();
      }
      switch (messageType) {
        case 5001:
          List<ClientReference1> clients;
          if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey("clients") &&
            msg.getData().get("clients") != null) {
            clients = (ArrayList<ClientReference1>) msg.getData().get("clients");
          } else {
            // With no clients in the reply, a matching request empties the list.
            clients = Collections.EMPTY_LIST;
          }
          if ((msg.getData() != null && msg.getData() != null && msg.getData().containsKey
            (ExpensePageOfClientsRequest.REQUEST_KEY) && msg.getData().get(ExpensePageOfClientsRequest.REQUEST_KEY) !=
            null)) {
            // Update cache page count
            ExpensePageOfClientsRequest dto = (ExpensePageOfClientsRequest) msg.getData().get(ExpensePageOfClientsRequest
              .REQUEST_KEY);
            if (dto.textSearch.queryText.equals(fragment.pagingObject.label)) {
              fragment.allClients = clients;
            }
            // Page-count caching only applies to the unfiltered list: a cached reply reads the
            // stored count, while a network reply stores it when refreshing or past page 1, e.g.
            // page 3 stores pageCount 3.
            if (dto.textSearch.queryText.isEmpty()) {
              if (msg.getData().getBoolean("isFromCache")) {
                fragment.getPageCount();
              } else {
                ExpensePageOfClientsRequest expensePageOfClientsRequest = (ExpensePageOfClientsRequest)
                  msg.getData().get(ExpensePageOfClientsRequest.REQUEST_KEY);
                if (msg.getData().getBoolean("refreshData") || expensePageOfClientsRequest.page > 1) {
                  fragment.storePageCount();
                }
              }
            }
          }
          // HasMore is applied when the reply has no request object or its query matches the
          // label; a missing HasMore reads as false.
          if (msg.getData() != null && msg.getData() != null
                  && (!(msg.getData().get(ExpensePageOfClientsRequest.REQUEST_KEY) instanceof ExpensePageOfClientsRequest)
                  || ((ExpensePageOfClientsRequest) msg.getData().get(ExpensePageOfClientsRequest.REQUEST_KEY)).textSearch.queryText.equals(fragment.pagingObject.label))) {
            fragment.pagingObject.enabled = msg.getData().getBoolean("HasMore");
          }
          // The adapter is refreshed even when a stale reply left allClients unchanged.
          fragment.updateClientList(fragment.allClients);
          break;
        case 5003:
          if ((msg.getData() != null && msg.getData() != null && msg.getData().containsKey("pageNumber"))) {
            // A stored count sets where loadNextPage continues from; 1 is used if the value is
            // absent.
            fragment.pageCount = msg.getData().getInt("pageNumber", 1);
          }
          break;
        case 5006:
          // Next-page replies on restricted hosts; a missing client list is treated as empty so
          // addAll still works.
          ArrayList<ClientReference1> moreclients = null;
          if ((msg.getData() != null) && msg.getData().containsKey("clients") && msg.getData().get("clients") != null) {
            moreclients = (ArrayList<ClientReference1>) msg.getData().get("clients");
          }
          if (moreclients == null) {
            moreclients = new ArrayList<>();
          }
          if (fragment.allClients == null) {
            fragment.allClients = new ArrayList<>();
          }
          if (msg.getData() != null && msg.getData().containsKey(ExpensePageOfClientsRequest.REQUEST_KEY) && msg.getData().get(ExpensePageOfClientsRequest.REQUEST_KEY) != null) {
            ExpensePageOfClientsRequest requestDetails =
              (ExpensePageOfClientsRequest) msg.getData().get(ExpensePageOfClientsRequest.REQUEST_KEY);
            // Appends only when the page belongs to the current search, so a late page from an
            // older query is dropped.
            if (requestDetails.textSearch.queryText.equals(fragment.pagingObject.label)) {
              fragment.allClients.addAll(moreclients);
            }
          }
          if (msg.getData() != null
                  && (!(msg.getData().get(ExpensePageOfClientsRequest.REQUEST_KEY) instanceof ExpensePageOfClientsRequest)
                  || ((ExpensePageOfClientsRequest) msg.getData().get(ExpensePageOfClientsRequest.REQUEST_KEY)).textSearch.queryText.equals(fragment.pagingObject.label))) {
            fragment.pagingObject.enabled = msg.getData().getBoolean("HasMore", false);
          }
          fragment.updateClientList(fragment.allClients);
          break;
        case 14019:
          // Restarts from page 1 with refreshData true, the same as refreshContent.
          fragment.allClients = new ArrayList<>();
          fragment.pagingObject.position = 1;
          fragment.getClientDetails(fragment.pagingObject, true);
          break;
      }
    }
  }
}
