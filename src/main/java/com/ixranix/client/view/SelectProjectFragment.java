/*
 * Presents a searchable, paged list of projects to pick from. Each page is requested through
 * ClientProjectTaskController, and the replies arrive as Messages on a Handler. onViewCreated sets
 * up the shared paging state in pagingObject (page position, search label, more-pages flag),
 * requests page 1, and wires up the search view and list adapter. A query change, a refresh or
 * coming back online restarts at page 1, while loadNextPage advances pageCount.
 * SelectProjectHandler replaces or extends allProjects, ignores results whose query text no longer
 * matches the current label, updates the more-pages flag and redraws the list. On hosts that are
 * not restricted, the page number is also stored and fetched through the controller under the
 * project_details table name.
 */
package com.ixranix.client.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.PageOfProjectsRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectTextSearchParameter1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixranix.common.RecordInfo;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.StringResources;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.metadata.util.MetadataUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class SelectProjectFragment extends Hilt_SelectProjectFragment {

    public static final String TAG = "SelectProjectFragment";

    /**
     * Sends every project and page-number request, passing mHandler so that results come back as
     * Messages to SelectProjectHandler.
     */
    @Inject
    public ClientProjectTaskController mClientProjectTaskController;
    @Inject
    MetadataUtil metadataUtil;
    /**
     * Supplies the currently selected client that getPageOfProjectsRequestMap turns into a client
     * filter.
     */
    @Inject
    PunchCardCreator punchCardCreator;
    
    /**
     * Set in onAttach only when the attached context is a MainActivity; otherwise it stays null.
     */
    MainActivity mainActivity;
    /**
     * Holds a reference back to this fragment and is attached to the list view in
     * setUpListAdapter.
     */
    private final AdapterView.OnItemClickListener listItemClickListener = new SelectProjectItemClickListener(this);
    /**
     * Created in setUpListAdapter, which runs at the end of onViewCreated after the first request
     * has been dispatched; updateProjectList pushes rows into it.
     */
    DisplayableNameListAdapter listAdapter;
    @Inject
    BraroTecTimesheetUtil braroTecTimesheetUtil;

    /**
     * Rows currently shown. A new search, a refresh or a reload from the handler replaces it with
     * a new list, and replies under code 14038 are appended to it.
     */
    List<TimeAllocationAvailableProjectDetails1> allProjects;

    /**
     * Created in onViewCreated before the first request, so every dispatch made after that point
     * carries it.
     */
    Handler mHandler;

    /**
     * Shared paging state: position is the page to request, label is the search text, and enabled
     * says whether another page may be loaded.
     */
    RecordInfo pagingObject;

    /**
     * Last page number requested. It is set from pagingObject.position in
     * getPageOfProjectsRequestMap, incremented in loadNextPage, and can be replaced by a stored
     * value in the 14021 case.
     */
    int pageCount;

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment; newInstance is
     * the path that also supplies arguments.
     */
    public SelectProjectFragment() {
    }

    /**
     * Static entry point so the nested handler can call the private getPageCount.
     */
    public static void fetchPageCount(SelectProjectFragment fragment) {
        fragment.getPageCount();
    }

    public static void savePageCount(SelectProjectFragment fragment) {
        fragment.storePageCount();
    }

    /**
     * Fetch project details page count from the database
     * */
    private void getPageCount() {
        // On restricted hosts nothing is read, so pageCount keeps its current value.
        if (SessionManager.isNotRestrictedHost()) {
            HashMap<String, Object> requestMap = new HashMap<String, Object>();
            requestMap.put("userUriKey", userUri);
            requestMap.put("TableName", "project_details");
            // The 14021 case of SelectProjectHandler copies a pageNumber found in its message into
            // pageCount.
            mClientProjectTaskController.dispatchRequest(14021, mHandler, requestMap);
        }
    }


    /**
     * Builds the page of projects request, applying the selected client filter.
     */
    @NonNull
    private Map<String, Object> getPageOfProjectsRequestMap(RecordInfo pagingObject, boolean refreshData) {
        final PageOfProjectsRequest pageOfProjectsRequest = new PageOfProjectsRequest();
        pageOfProjectsRequest.userUri = this.userUri;
        pageOfProjectsRequest.date = new Date1(System.currentTimeMillis());
        // The chained assignment keeps pageCount equal to the page being requested, so
        // loadNextPage continues from here. For example, a new search sets position 1, pageCount
        // becomes 1, and the next scroll asks for page 2.
        pageOfProjectsRequest.page = this.pageCount = pagingObject.position;
        pageOfProjectsRequest.pageSize = this.pageSize;
        // A client filter is added only when the creator does not have multiple clients.
        if (!braroTecTimesheetUtil.hasMultipleClientsForCreator(punchCardCreator)) {
            ClientReference1 selectedClient = punchCardCreator.getClient();
            if (selectedClient != null && !TextUtils.isEmpty(selectedClient.uri) && !"_none".equals(selectedClient.uri)) {
                pageOfProjectsRequest.clientUri = selectedClient.uri;
            } else if (selectedClient != null && !TextUtils.isEmpty(selectedClient.uri) && "_none".equals(selectedClient.uri) && !TextUtils.isEmpty(selectedClient.displayText)) {
                String clientTerminology = AppUtils.getStringSafe(this.mainActivity, StringResources.client);
                if (this.getString(StringResources.any_client_text, clientTerminology).equals(selectedClient.displayText)) {
                    pageOfProjectsRequest.clientNullFilterBehaviorUri = "urn:ixnerex:client-null-filter-behavior:not-filtered";
                } else if (this.getString(StringResources.no_client_text, clientTerminology).equals(selectedClient.displayText)) {
                    pageOfProjectsRequest.clientNullFilterBehaviorUri = "urn:ixnerex:client-null-filter-behavior:filtered";
                }
            }
        }
        // Any non-null label, including the empty string set in onViewCreated, adds a text search,
        // so the handler can compare request.textSearch.queryText with the current label.
        if (pagingObject.label != null) {
            ProjectTextSearchParameter1 textSearchParam = new ProjectTextSearchParameter1();
            textSearchParam.queryText = pagingObject.label;
            pageOfProjectsRequest.textSearch = textSearchParam;
            pageOfProjectsRequest.textSearch.searchInName = true;
            pageOfProjectsRequest.textSearch.searchInDisplayText = true;
        }
        final Map<String, Object> requestParams = new HashMap<>();
        requestParams.put(PageOfProjectsRequest.REQUEST_KEY, pageOfProjectsRequest);
        // The handler reads a refreshData flag from the reply to decide whether to store the page
        // number.
        requestParams.put("refreshData", refreshData);
        return requestParams;
    }


    /**
     * Store project details page count in the database
     * */
    private void storePageCount() {
        // Saves pageCount as pageNumber under the same userUriKey and table name that getPageCount
        // reads.
        if (SessionManager.isNotRestrictedHost()) {
            HashMap<String, Object> requestMap = new HashMap<String, Object>();
            requestMap.put("userUriKey", userUri);
            requestMap.put("TableName", "project_details");
            requestMap.put("pageNumber", pageCount);
            mClientProjectTaskController.dispatchRequest(14020, mHandler, requestMap);
        }
    }


    /**
     * Sets userUri and addNone directly and also through the arguments bundle; onViewCreated reads
     * both again from that bundle. args must not be null here.
     */
    public static SelectProjectFragment newInstance( Bundle args) {
        SelectProjectFragment selectProjectFragment = new SelectProjectFragment();
        selectProjectFragment.setArguments(args);
        selectProjectFragment.userUri = args.getString("userUriKey");
        selectProjectFragment.addNone = args.getBoolean("none_option");
        return selectProjectFragment;
    }


    /**
     * Starts with an empty list and the first item hidden; single-choice mode lets one project
     * stay marked. getActivity() must be non-null, which holds once the view exists.
     */
    private void setUpListAdapter() {
        listAdapter = new DisplayableNameListAdapter(getActivity().getBaseContext(), Collections.EMPTY_LIST, true);
        listAdapter.setShowFirstItem(false);
        binding.selectListView.setAdapter(listAdapter);
        binding.selectListView.setOnItemClickListener(listItemClickListener);
        binding.selectListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
    }

    /**
     * Always dispatches under code 14011, whose handler case replaces allProjects with the reply.
     */
    public void getProjectDetails(RecordInfo pagingObject, boolean refreshData) {
        Map<String,Object> requestParams = getPageOfProjectsRequestMap(pagingObject, refreshData);
        mClientProjectTaskController.dispatchRequest(14011, mHandler, requestParams);
    }

    /**
     * Each change in the text restarts at page 1 with the new label, and the handler's label check
     * then ignores replies to older text. Returning false leaves SearchView's default handling in
     * place.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        allProjects = new ArrayList<>();
        pagingObject.position = 1;
        pagingObject.label = s;
        getProjectDetails(pagingObject, false);
        return false;
    }

    /**
     * Same reset as onQueryTextChange, so submitting repeats the request for the current text.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        allProjects = new ArrayList<>();
        pagingObject.position = 1;
        pagingObject.label = s;
        getProjectDetails(pagingObject, false);
        return false;
    }

    /**
     * enabled acts as a guard so only one next-page request is in flight: it is cleared here and
     * set again from HasMore when a reply for the current label arrives. For example, after page 3
     * with HasMore true, pageCount goes from 3 to 4 and page 4 is requested.
     */
    @Override
    public void loadNextPage() {
        // Just follow the paging parameters specified on object
        if (pagingObject.enabled) {
            showLoadMoreSpinner();
            pagingObject.position = ++pageCount;
            pagingObject.enabled = false;
            // On hosts that are not restricted, the next page goes through 14011, whose case
            // replaces allProjects with that page; otherwise it goes through 14038, whose case
            // appends to allProjects.
            if (SessionManager.isNotRestrictedHost()) {
                getProjectDetails(pagingObject, false);
            } else {
                Map<String,Object> requestParams = getPageOfProjectsRequestMap(pagingObject, false);
                mClientProjectTaskController.dispatchRequest(14038, mHandler, requestParams);
            }
        }

    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


    /**
     * setTitle runs here and again in onResume; it checks actionBar for null, so an early call
     * leaves the title unchanged.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof MainActivity)
            mainActivity = (MainActivity)context;
        setTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    /**
     * Disables MainActivity's drawer, then builds the title from the localized project term and
     * its indefinite article.
     */
    public void setTitle() {
        if (mainActivity != null) {
            mainActivity.disableDrawer();
        }
        if (actionBar != null) {
            final Resources resources = this.getResources();
            final String clientTerm = AppUtils.getStringSafe(this.getActivity(), StringResources.project);
            actionBar.setTitle(resources.getString(StringResources.cpt_select, AppUtils.getIndefiniteArticle(this.getActivity(), clientTerm), clientTerm));
        }
    }

    /**
     * Restarts at page 1 with refreshData true, and the handler reads that flag when deciding
     * whether to store the page number.
     */
    @Override
    public void refreshContent() {
        allProjects = new ArrayList<>();
        pagingObject.position = 1;
        getProjectDetails(pagingObject, true);
    }
    /**
     * Reloads page 1 for the current label without clearing allProjects; the 14011 reply then
     * replaces the list if the label still matches.
     */
    @Override
    public void updateDataAfterDeviceCameOnline() {
        pagingObject.position = 1;
        getProjectDetails(pagingObject, false);
    }

    /**
     * The handler and paging state are created before super.onViewCreated and before the first
     * request, so getProjectDetails finds pagingObject and mHandler set. The empty label makes the
     * first request a text search with an empty query, which the handler treats as the unfiltered
     * list.
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            userUri = args.getString("userUriKey");
            addNone = args.getBoolean("none_option");
        }
        setPageSize(50);
        mHandler = new SelectProjectFragment.SelectProjectHandler(this);
        allProjects = new ArrayList<>();
        pagingObject = new RecordInfo();
        pagingObject.position = 1;
        pagingObject.label = "";
        super.onViewCreated(v, savedInstanceState);

        // On restricted hosts an overlay is shown until the next message reaches the handler,
        // which hides it.
        if (!SessionManager.isNotRestrictedHost()) {
            OverlayHandler.getInstance().showOverlay(mainActivity);
        }

        getProjectDetails(pagingObject, false);
        binding.searchView.setQueryHint(getResources().getString(StringResources.search, AppUtils.getStringSafe(getActivity(), StringResources.project)));
        binding.searchView.setOnQueryTextListener(this);
        setUpListAdapter();
    }

    /**
     * addNone, read from the none_option argument, decides whether the adapter shows its first
     * item.
     */
    public void updateProjectList(List<TimeAllocationAvailableProjectDetails1> projects) {
        if (addNone) {
            listAdapter.setShowFirstItem(true);
        } else {
            listAdapter.setShowFirstItem(false);
        }
        listAdapter.setItems(projects);
    }

    /**
     * As a static nested class, it reaches the fragment only through the fragment field.
     */
    public static class SelectProjectHandler extends ListWithSearchFragment.FragmentMessageHandler {


        public final SelectProjectFragment fragment;

        public SelectProjectHandler(SelectProjectFragment fragment) {
            super(fragment);
            this.fragment = fragment;
        }

        @Override
        public final void handleMessage(Message msg) {
            // The base handler runs first for every message, and then on restricted hosts the
            // overlay is hidden whatever the message code.
            super.handleMessage(msg);
            int msgWhat = msg.what;
            List<TimeAllocationAvailableProjectDetails1> projects = Collections.emptyList();
            if (!SessionManager.isNotRestrictedHost()) {
                OverlayHandler.getInstance().hideOverlay();
            }
            switch (msgWhat) {
                // Clears the current rows and reloads page 1 with refreshData true.
                case 14022:
                    fragment.allProjects = new ArrayList<>();
                    fragment.pagingObject.position = 1;
                    fragment.getProjectDetails(fragment.pagingObject, true);
                    break;
                case 14011:
                    // If projects is missing or null, the empty list is kept, so a matching reply
                    // without projects clears the rows shown.
                    if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey("projects") && msg.getData().get("projects") != null) {
                        projects = (List<TimeAllocationAvailableProjectDetails1>) msg.getData().get("projects");
                    }
                    if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey(PageOfProjectsRequest.REQUEST_KEY)
                            && msg.getData().get(PageOfProjectsRequest.REQUEST_KEY) != null) {
                        PageOfProjectsRequest request = (PageOfProjectsRequest) msg.getData().get(PageOfProjectsRequest.REQUEST_KEY);
                        // Results for an outdated query are dropped by comparing them with the
                        // current label. The list is still redrawn.
                        if (request.textSearch.queryText.equals(fragment.pagingObject.label)) {
                            fragment.allProjects = projects;
                        }
                        // Page numbers are read or stored only for the unfiltered list. A cached
                        // reply reads the stored page back; a refresh, or any page above 1, stores
                        // pageCount.
                        if (request.textSearch.queryText.isEmpty()) {
                            if (msg.getData().getBoolean("isFromCache", false)) {
                                SelectProjectFragment.fetchPageCount(fragment);
                            } else if (msg.getData().getBoolean("refreshData", false) || request.page > 1) {
                                SelectProjectFragment.savePageCount(fragment);
                            }
                        }
                    }
                    // HasMore updates enabled only when the reply has no request or its query
                    // matches the current label, so a reply to an older search cannot turn paging
                    // back on for a newer one.
                    if (msg.getData() != null && msg.getData() != null
                            && (!(msg.getData().get(PageOfProjectsRequest.REQUEST_KEY) instanceof PageOfProjectsRequest)
                            || ((PageOfProjectsRequest) msg.getData().get(PageOfProjectsRequest.REQUEST_KEY)).textSearch.queryText.equals(fragment.pagingObject.label))) {
                        fragment.pagingObject.enabled = msg.getData().getBoolean("HasMore", false);
                    }
                    // The list is redrawn from allProjects even when the reply was ignored.
                    fragment.updateProjectList(fragment.allProjects);
                    break;
                case 14021:
                    if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey("pageNumber")) {
                        // The key is known to be present, so the default of 1 is used only if its
                        // value is not an int.
                        fragment.pageCount = msg.getData().getInt("pageNumber", 1);
                    }
                    break;
                case 14038:
                    if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey("projects") && msg.getData().get("projects") != null) {
                        projects = (List<TimeAllocationAvailableProjectDetails1>) msg.getData().get("projects");
                    }
                    if (projects == null) {
                        projects = new ArrayList<>();
                    }
                    if (fragment.allProjects == null) {
                        fragment.allProjects = new ArrayList<>();
                    }
                    if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey(PageOfProjectsRequest.REQUEST_KEY)
                            && msg.getData().get(PageOfProjectsRequest.REQUEST_KEY) != null) {
                        PageOfProjectsRequest request = (PageOfProjectsRequest) msg.getData().get(PageOfProjectsRequest.REQUEST_KEY);
                        // Appends the page only when its query matches the current label; for
                        // example, a 50-row page 2 after a 50-row page 1 gives 100 rows.
                        if (request.textSearch.queryText.equals(fragment.pagingObject.label)) {
                            fragment.allProjects.addAll(projects);
                        }
                    }
                    if (msg.getData() != null && msg.getData() != null
                            && (!(msg.getData().get(PageOfProjectsRequest.REQUEST_KEY) instanceof PageOfProjectsRequest)
                            || ((PageOfProjectsRequest) msg.getData().get(PageOfProjectsRequest.REQUEST_KEY)).textSearch.queryText.equals(fragment.pagingObject.label))) {
                        fragment.pagingObject.enabled = msg.getData().getBoolean("HasMore", false);
                    }
                    fragment.updateProjectList(fragment.allProjects);
                    break;
            }
        }


    }
}
