/*
 * Shows a paged, searchable list of clients to pick from, or a fixed list of already selected
 * clients. Requests go out through the injected controller with a request code, the
 * ClientResponseHandler and a parameter map. The handler's switch on the same codes replaces,
 * appends or reloads allClients and pushes that list into the adapter. pagingObject carries the
 * page position, the search label and whether another page may be loaded, and replies for a label
 * other than the current one are not merged. On unrestricted hosts the page number is also stored
 * and read back for the user's client_details table.
 */
package com.ixranix.client.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.ixranix.client.ClientDisplayableNameListAdapter;

import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientTextSearchParameter1;
import com.ixnerex.ngmobileservicelib.client.data.tos.PageOfClientsRequest;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.Strings;
import com.ixranix.common.RecordInfo;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.network.SessionManager;

@AndroidEntryPoint
public class SelectClientFragment extends Hilt_SelectClientFragment {

  public static final String TAG = "com.ixranix.client.view.SelectClientFragment";
  /**
   * When true, the close button over a fixed selection is shown, so the user can drop that
   * selection and go back to searching.
   */
  public boolean clearFilter;
  MainActivity mainActivity;
  @Inject
  public ClientProjectTaskController mClientProjectTaskController;
  public Handler handler;
  DisplayableNameListAdapter listAdapter;
  List<ClientReference1> allClients;
  /**
   * Last page number requested: getPageOfClientsRequestMap sets it from pagingObject.position,
   * loadNextPage increments it, and a 14021 reply can overwrite it with the stored value.
   */
  int pageCount;
  /**
   * Shared paging state: position is the page to request, label is the current search text, and
   * enabled says whether loadNextPage may fetch another page.
   */
  RecordInfo pagingObject;
  /**
   * Fixed set of clients shown instead of search results; null or empty means search mode, as
   * hasSelectedClients tests.
   */
  public List<ClientReference1> selectedClients;
  private final AdapterView.OnItemClickListener listItemClickListener =
      new SelectItemClickListener(this, 0);

  public SelectClientFragment() {
  }

  /**
   * Search mode for the given user: no selection is set, so onViewCreated takes the search branch.
   */
  public static SelectClientFragment newInstance(String userUri) {
    SelectClientFragment fragment = new SelectClientFragment();
    fragment.userUri = userUri;
    return fragment;
  }

  /**
   * With clients set, onViewCreated shows only those; clearFilter decides whether the user may
   * close them and switch to searching.
   */
  public static SelectClientFragment newInstance(
      String userUri, List<ClientReference1> clients, boolean clearFilter) {
    SelectClientFragment fragment = new SelectClientFragment();
    fragment.userUri = userUri;
    fragment.selectedClients = clients;
    fragment.clearFilter = clearFilter;
    return fragment;
  }

  /**
   * Sends code 14010, whose reply the handler treats as a page that replaces the list; handler and
   * pagingObject must already be set by initializeData.
   */
  private void getClientDetails(RecordInfo pagingObject, boolean refreshData) {
    mClientProjectTaskController.dispatchRequest(
        14010,
        handler,
        getPageOfClientsRequestMap(pagingObject, refreshData));
  }

  /**
   * Asks for the stored page number only on unrestricted hosts; the handler's 14021 case sets
   * pageCount from the reply.
   */
  private void getPageCount() {
    if (SessionManager.isNotRestrictedHost()) {
      Map<String, Object> pageNumber = new HashMap<String, Object>();
      pageNumber.put("userUriKey", userUri);
      pageNumber.put("TableName", "client_details");
      mClientProjectTaskController.dispatchRequest(
          14021,
          handler, pageNumber);
    }
  }

  @NonNull
  private Map<String, Object> getPageOfClientsRequestMap(RecordInfo pagingObject, boolean refreshData) {
    PageOfClientsRequest request = new PageOfClientsRequest();
    request.userUri = userUri;
    request.date = new Date1(System.currentTimeMillis());
    request.page = pageCount = pagingObject.position;
    request.pageSize = pageSize;
    ClientTextSearchParameter1 textSearch = new ClientTextSearchParameter1();
    textSearch.queryText = pagingObject.label;
    request.textSearch = textSearch;
    textSearch.searchInName = true;
    textSearch.searchInDisplayText = true;

    Map<String, Object> paramMap = new HashMap<String, Object>();
    paramMap.put(PageOfClientsRequest.REQUEST_KEY, request);
    paramMap.put("refreshData", refreshData);
    return paramMap;
  }

  /**
   * Resets to search-mode state: 50 clients per page, a new handler, an empty list and page 1 with
   * no search text. Must run before initializeViews, which sends the first request with that
   * handler and pagingObject.
   */
  private void initializeData() {
    setPageSize(50);
    handler = new ClientResponseHandler(this);
    allClients = new ArrayList<>();
    pagingObject = new RecordInfo();
    pagingObject.position = 1;
    pagingObject.label = "";
  }

  private void initializeViews() {
    // On restricted hosts an overlay covers the screen until the next message reaches
    // ClientResponseHandler, which hides it.
    if (!SessionManager.isNotRestrictedHost()) {
      OverlayHandler.getInstance().showOverlay(mainActivity);
    }
    getClientDetails(pagingObject, false);
    binding.searchView.setVisibility(View.VISIBLE);
    binding.searchView.setQueryHint(getResources().getString(StringResources.search,
        AppUtils.getStringSafe(getActivity(), StringResources.client)));
    binding.searchView.setOnQueryTextListener(this);
    binding.searchList.setEnabled(ServiceUtils.isNetworkConnected());
    setUpListAdapter();
  }

  /** The close button's click as the shared navigation listener hands it on. */
  public static void forwardCancelClick(SelectClientFragment fragment, View v) {
    fragment.handleCancelClick(v);
  }

  private void handleCancelClick(View v) {
    onSelectedClientsCancelClick();
  }

  public boolean hasSelectedClients() {
    return selectedClients != null && !selectedClients.isEmpty();
  }

  /**
   * The adapter starts empty and is filled later by updateClientList or, with a fixed selection,
   * by setItems on selectedClients; the first item is shown only in search mode.
   */
  private void setUpListAdapter() {
    listAdapter = new ClientDisplayableNameListAdapter(
        getActivity().getBaseContext(),
        Collections.emptyList(),
        !hasSelectedClients());
    listAdapter.setShowFirstItem(!hasSelectedClients());
    listAdapter.noneItem = new NoClientDisplayName(this);
    binding.selectListView.setAdapter(listAdapter);
    binding.selectListView.setOnItemClickListener(listItemClickListener);
    binding.selectListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
  }

  @Override
  public void loadNextPage() {
    // enabled is cleared before sending, so repeated scroll callbacks can't fetch the same page
    // twice; the reply sets it again from HasMore. Example: after page 2, pageCount becomes 3 and
    // page 3 is requested.
    if (pagingObject.enabled) {
      showLoadMoreSpinner();
      ++pageCount;
      pagingObject.position = pageCount;
      pagingObject.enabled = false;
      // Unrestricted hosts send code 14010, whose reply replaces the list; restricted hosts send
      // 14037, whose reply is appended.
      if (SessionManager.isNotRestrictedHost()) {
        getClientDetails(pagingObject, false);
      } else {
        mClientProjectTaskController.dispatchRequest(
            14037, handler,
            getPageOfClientsRequestMap(pagingObject, false));

      }
    }
  }

  public static class ClientResponseHandler extends ListWithSearchFragment.FragmentMessageHandler {
    public final SelectClientFragment fragment;

    public ClientResponseHandler(SelectClientFragment fragment) {
      super(fragment);
      this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
      super.handleMessage(msg);
      List<ClientReference1> clientDetails = Collections.emptyList();

      // Every message hides the overlay that initializeViews shows on restricted hosts.
      if (!SessionManager.isNotRestrictedHost()) {
        OverlayHandler.getInstance().hideOverlay();
      }

      switch (msg.what) {
        // reload the list from the first page
        case 14019:
          // Starts over at page 1 with the current label and refreshData set, so the following
          // 14010 reply replaces the list.
          fragment.allClients = new ArrayList<>();
          fragment.pagingObject.position = 1;
          fetchClientDetails(fragment, fragment.pagingObject);
          break;
        // a page replacing the current list
        case 14010:
          clientDetails = msg.getData() != null && msg.getData() != null && msg.getData().containsKey("clients") && (msg.getData().get("clients") != null)
              ? (ArrayList)msg.getData().get("clients") : Collections.emptyList();
          if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey(PageOfClientsRequest.REQUEST_KEY) && (msg.getData().get(PageOfClientsRequest.REQUEST_KEY) != null)) {
            PageOfClientsRequest request = (PageOfClientsRequest) msg.getData().get(PageOfClientsRequest.REQUEST_KEY);
            // A reply for an older search text is not stored, so results of a previous query can't
            // overwrite the current one.
            if (request.textSearch.queryText.equals(fragment.pagingObject.label)) {
              fragment.allClients = clientDetails;
            }

            // Page number bookkeeping happens only for unsearched lists: a cached reply triggers a
            // read of the stored number, and a live one is stored when it was a refresh or a page
            // past the first. Example: a live reply for page 3 stores pageCount 3.
            if (request.textSearch.queryText.isEmpty()) {
              if (msg.getData().getBoolean("isFromCache", false)) {
                fetchPageCount(fragment);
              } else if (msg.getData().getBoolean("refreshData", false) || request.page > 1) {
                persistPageCount(fragment);
              }
            }
          }

          // HasMore is taken when the reply carries no request object or its query matches the
          // current label; a reply without HasMore turns paging off.
          if (msg.getData() != null && msg.getData() != null
                  && (!(msg.getData().get(PageOfClientsRequest.REQUEST_KEY) instanceof PageOfClientsRequest)
                  || ((PageOfClientsRequest) msg.getData().get(PageOfClientsRequest.REQUEST_KEY)).textSearch.queryText.equals(fragment.pagingObject.label))) {
            fragment.pagingObject.enabled = msg.getData().getBoolean("HasMore", false);
          }

          // The list is redrawn even when the reply was dropped, so it always shows the current
          // allClients.
          fragment.updateClientList(fragment.allClients);
          break;

        // a further page appended to the current list
        case 14037:

          // A reply without a client list counts as an empty page.
          clientDetails = msg.getData() != null && msg.getData() != null && msg.getData().containsKey("clients") && msg.getData().get("clients") != null ? (ArrayList)msg.getData().get("clients") : null;
          if (clientDetails == null) {
            clientDetails = new ArrayList<>();
          }

          if (fragment.allClients == null) {
            fragment.allClients = new ArrayList<>();
          }

          // Only pages for the current search text are appended.
          if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey(PageOfClientsRequest.REQUEST_KEY) && msg.getData().get(PageOfClientsRequest.REQUEST_KEY) != null && ((PageOfClientsRequest) msg.getData().get(PageOfClientsRequest.REQUEST_KEY)).textSearch.queryText.equals(fragment.pagingObject.label)) {
            fragment.allClients.addAll(clientDetails);
          }

          if (msg.getData() != null && msg.getData() != null
                  && (!(msg.getData().get(PageOfClientsRequest.REQUEST_KEY) instanceof PageOfClientsRequest)
                  || ((PageOfClientsRequest) msg.getData().get(PageOfClientsRequest.REQUEST_KEY)).textSearch.queryText.equals(fragment.pagingObject.label))) {
            fragment.pagingObject.enabled = msg.getData().getBoolean("HasMore", false);
          }

          fragment.updateClientList(fragment.allClients);
          break;

        // the stored page number
        case 14021:
          // Without a pageNumber key pageCount is left as it was.
          if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey("pageNumber")) {
            int pageNumber = msg.getData().getInt("pageNumber", 1);
            fragment.pageCount = pageNumber;
          }
          break;
      }
    }
  }

  /**
   * Used by the handler's reload case; unlike the other requests it sets refreshData to true.
   */
  public static void fetchClientDetails(SelectClientFragment that, RecordInfo pagingObject) {
    that.getClientDetails(pagingObject, true);
  }

  public static void fetchPageCount(SelectClientFragment that) {
    that.getPageCount();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // mainActivity stays null when the host is not MainActivity, and setTitle checks for that.
    if (context instanceof MainActivity) {
      mainActivity = (MainActivity) context;
    }
    setTitle();
  }

  @Override
  public boolean onQueryTextChange(String query) {
    allClients = new ArrayList<>();
    pagingObject.position = 1;
    pagingObject.label = query;
    getClientDetails(pagingObject, false);
    return false;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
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
    // Search is enabled only in search mode and while the network is connected.
    binding.searchList.setEnabled(!hasSelectedClients() && ServiceUtils.isNetworkConnected());
  }

  /**
   * Drops the fixed selection and rebuilds the screen in search mode; initializeData must run
   * before initializeViews so the first request has a handler and starts at page 1.
   */
  public void onSelectedClientsCancelClick() {
    selectedClients = null;
    binding.timeActionsLayout.setVisibility(View.GONE);
    initializeData();
    setUpViews();
    initializeViews();
    setTitle();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // With a fixed selection only those clients are listed, search and swipe to refresh are turned
    // off and no request is sent. Example: three selected clients pick the quantity string for 3.
    if (hasSelectedClients()) {
      binding.timeActionsLayout.setVisibility(View.VISIBLE);
      binding.sharedPicker.setText(
          AppUtils.applyCustomTerms(
              getResources()
                  .getQuantityString(
                      Strings.selected_clients,
                      selectedClients.size(),
                      selectedClients.size())));
      binding.timeActionsCloseBtn.setVisibility(clearFilter ? View.VISIBLE : View.GONE);
      binding.timeActionsCloseBtn.setOnClickListener(v -> handleCancelClick(v));
      binding.searchView.setVisibility(View.GONE);
      disableSwipeToRefresh();
      binding.searchList.setEnabled(false);
      pagingObject = new RecordInfo();
      setUpListAdapter();
      listAdapter.setItems(selectedClients);
    } else {
      // Search mode: state is set before super.onViewCreated and initializeViews, which sends the
      // first page request.
      initializeData();
      super.onViewCreated(view, savedInstanceState);
      initializeViews();
    }
  }

  @Override
  public void refreshContent() {
    allClients = new ArrayList<>();
    pagingObject.position = 1;
    getClientDetails(pagingObject, true);
  }

  @Override
  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setTitle() {
    if (mainActivity != null) {
      mainActivity.disableDrawer();
    }
    // In search mode the title asks to select one client, using the indefinite article for the
    // client label; with a fixed selection it shows the plural clients label.
    if (null != actionBar) {
      if (!hasSelectedClients()) {
        String clientLabel = AppUtils.getStringSafe(getActivity(), StringResources.client);
        actionBar.setTitle(getResources().getString(StringResources.cpt_select, AppUtils.getIndefiniteArticle
            (getActivity(), clientLabel), clientLabel));
      } else {
        actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.clients));
      }
    }
  }

  public void updateClientList(List<ClientReference1> items) {
    listAdapter.setItems(items);

  }

  @Override
  public void updateDataAfterDeviceCameOnline() {
    binding.searchList.setEnabled(!hasSelectedClients() && ServiceUtils.isNetworkConnected());
    if (!hasSelectedClients()) {
      pagingObject.position = 1;
      getClientDetails(pagingObject, false);
    }
  }

  public static void persistPageCount(SelectClientFragment that) {
    that.storePageCount();
  }

  /**
   * Stores pageCount for the user's client_details table under code 14020, with the same keys the
   * 14021 read uses plus pageNumber.
   */
  private void storePageCount() {

    if (SessionManager.isNotRestrictedHost()) {
      Map<String, Object> pageNumber = new HashMap<String, Object>();
      pageNumber.put("userUriKey", userUri);
      pageNumber.put("TableName", "client_details");
      pageNumber.put("pageNumber", pageCount);
      mClientProjectTaskController.dispatchRequest(14020, handler, pageNumber);
    }
  }
}
