/*
 * Shows a searchable, paged list of tags for one object-extension definition and hands the picked
 * tag back to the fragment that opened it. newInstance stores the definition URI and display text
 * as arguments, and onViewCreated reads them, wires the search view and adapter, and sends the
 * first request through getTagsData. getTagsData passes parameters to the controller with
 * TagsHandler as the reply target. TagsHandler fills or extends oefList, updates the paging state
 * in pageNumberForLoadNext and stopLoadingNextPage, and clears serviceCallInProgress, which lets
 * only one request be outstanding at a time. Typing is debounced through a Timer that runs
 * QueryTimerTask, and a row click in TagItemClickListener closes the fragment and notifies the
 * target.
 */
package com.ixranix.objectextension.ui;

import android.widget.ListView;
import app.network.SessionManager;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SearchView;

import com.ixnerex.ngmobileservicelib.objectextension.controller.IObjectExtensionController;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagDetails1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

@AndroidEntryPoint
public class ObjectExtensionTagSelectionFragment extends Hilt_ObjectExtensionTagSelectionFragment {

    static final String KEY_OEF_DISPLAY_TEXT = "oef_displayText";
    static final String KEY_OEF_URI = "oef_uri";
    public static final String TAG = "ObjectExtensionTagSelectionFragment";
    /**
     * Created in onViewCreated before the first request is sent; every controller reply for this
     * fragment arrives here.
     */
    TagsHandler handler;
    @Inject
    IObjectExtensionController iObjectExtensionController;
    DisplayableNameListAdapter listAdapter;
    String oefDisplayText;
    /**
     * Tags shown so far; a first-load, search or refresh reply replaces it, and a next-page reply
     * on a restricted host appends to it.
     */
    List<ObjectExtensionTagDetails1> oefList;
    String oefUri;
    /**
     * Page to request next; starts at 1, is reset to 1 by a refresh and by each debounced query,
     * and is advanced after replies as TagsHandler describes.
     */
    int pageNumberForLoadNext = 1;
    /**
     * Set when a request is sent and cleared by every branch of TagsHandler; while it is set,
     * getTagsData drops new requests instead of queuing them.
     */
    boolean serviceCallInProgress;
    /**
     * Once true, loadNextPage does nothing; it is set from arg1 == 1 in a reply, and on a
     * restricted host it starts true until the first reply arrives.
     */
    boolean stopLoadingNextPage;
    Timer timer;

    /**
     * Turns a row click into a result for the target fragment; rows of any view type other than 1
     * or 2 are ignored.
     */
    public static class TagItemClickListener implements AdapterView.OnItemClickListener {
        public final ObjectExtensionTagSelectionFragment fragment;

        public TagItemClickListener(ObjectExtensionTagSelectionFragment objectExtensionTagSelectionFragment) {
            this.fragment = objectExtensionTagSelectionFragment;
        }

        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
            ObjectExtensionTagSelectionFragment objectExtensionTagSelectionFragment = this.fragment;
            // View type 1 is a real tag row: the tag taken from the adapter gets a definition
            // reference built from oefUri, so the receiver knows which definition it belongs to,
            // and it is sent with result code -1.
            if (1 == objectExtensionTagSelectionFragment.listAdapter.getItemViewType(pos)) {
                objectExtensionTagSelectionFragment.removeFragment();
                ObjectExtensionTagDetails1 objectExtensionTagDetails1 = (ObjectExtensionTagDetails1) objectExtensionTagSelectionFragment.listAdapter.getItem(pos);
                ObjectExtensionDefinitionReference1 objectExtensionDefinitionReference1 = new ObjectExtensionDefinitionReference1();
                objectExtensionDefinitionReference1.uri = objectExtensionTagSelectionFragment.oefUri;
                objectExtensionTagDetails1.definition = objectExtensionDefinitionReference1;
                objectExtensionTagSelectionFragment.notifyToTarget(-1, objectExtensionTagDetails1);
            } else if (2 == objectExtensionTagSelectionFragment.listAdapter.getItemViewType(pos)) {
                objectExtensionTagSelectionFragment.removeFragment();
                ObjectExtensionTagDetails1 objectExtensionTagDetails12 = new ObjectExtensionTagDetails1();
                objectExtensionTagDetails12.name = objectExtensionTagSelectionFragment.getActivity().getResources().getString(StringResources.none_text);
                ObjectExtensionDefinitionReference1 objectExtensionDefinitionReference12 = new ObjectExtensionDefinitionReference1();
                objectExtensionDefinitionReference12.uri = objectExtensionTagSelectionFragment.oefUri;
                objectExtensionTagDetails12.definition = objectExtensionDefinitionReference12;
                objectExtensionTagSelectionFragment.notifyToTarget(-1, objectExtensionTagDetails12);
            }
        }
    }

    /**
     * Applies controller replies to the fragment: msg.what gives the request kind, arg1 == 1 ends
     * paging, arg2 == 1 holds back the page advance for searches, and obj carries the tag list.
     */
    public static class TagsHandler extends ListWithSearchFragment.FragmentMessageHandler {
        public final ObjectExtensionTagSelectionFragment fragment;

        public TagsHandler(ObjectExtensionTagSelectionFragment objectExtensionTagSelectionFragment) {
            super(objectExtensionTagSelectionFragment);
            this.fragment = objectExtensionTagSelectionFragment;
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            int i = msg.what;
            ObjectExtensionTagSelectionFragment objectExtensionTagSelectionFragment = this.fragment;
            switch (i) {
                case 1002:
                    // Service error
                    Object obj = msg.obj;
                    if (obj instanceof Exception) {
                        // Only exception payloads are reported; any other payload just ends the
                        // request.
                        AppUtils.handleErrorWithTracker(obj, objectExtensionTagSelectionFragment.getActivity(), null);
                    }
                    // Cleared so that a later scroll or search can send again.
                    objectExtensionTagSelectionFragment.serviceCallInProgress = false;
                    return;
                case 18001:
                    // Replies to a first load or a query fall through to the shared
                    // replace-the-list code below.
                    break;
                case 18002:
                    // On an unrestricted host a next-page reply is handled as a full-list reply:
                    // the message is dispatched again as 18001, which replaces oefList rather than
                    // appending to it.
                    if (SessionManager.isNotRestrictedHost()) {
                        msg.what = 18001;
                        handleMessage(msg);
                        objectExtensionTagSelectionFragment.serviceCallInProgress = false;
                        return;
                    } else {
                        // Restricted-host paging advances the page as soon as the reply arrives,
                        // so if loadNextPage asked for page 2, the next request asks for page 3.
                        objectExtensionTagSelectionFragment.pageNumberForLoadNext++;
                        if (msg.arg1 == 1) {
                            objectExtensionTagSelectionFragment.stopLoadingNextPage = true;
                        } else {
                            objectExtensionTagSelectionFragment.stopLoadingNextPage = false;
                        }
                        // A next-page reply can arrive before any list was stored, for example
                        // after an error reply, so the list is created on demand.
                        if (objectExtensionTagSelectionFragment.oefList == null) {
                            objectExtensionTagSelectionFragment.oefList = new ArrayList();
                        }
                        Object obj2 = msg.obj;
                        if (obj2 instanceof List) {
                            List list = (List) obj2;
                            objectExtensionTagSelectionFragment.oefList.addAll(list);
                            objectExtensionTagSelectionFragment.listAdapter.setItems(objectExtensionTagSelectionFragment.oefList);
                        }
                        objectExtensionTagSelectionFragment.serviceCallInProgress = false;
                        return;
                    }
                case 18003:
                    // A refresh starts paging over from page 1, then the shared code below
                    // replaces the list.
                    objectExtensionTagSelectionFragment.stopLoadingNextPage = false;
                    objectExtensionTagSelectionFragment.pageNumberForLoadNext = 1;
                    break;
                default:
                    // Any other message only releases the request flag.
                    objectExtensionTagSelectionFragment.serviceCallInProgress = false;
                    return;
            }
            // With a non-empty query and arg2 not equal to 1, the counter moves on, so a search
            // reply for page 1 makes the next request ask for page 2.
            if (msg.arg2 != 1 && objectExtensionTagSelectionFragment.binding != null && objectExtensionTagSelectionFragment.binding.searchView.getQuery().length() > 0) {
                objectExtensionTagSelectionFragment.pageNumberForLoadNext++;
            }
            if (msg.arg1 == 1) {
                objectExtensionTagSelectionFragment.stopLoadingNextPage = true;
            } else {
                objectExtensionTagSelectionFragment.stopLoadingNextPage = false;
            }
            Object obj3 = msg.obj;
            if (obj3 instanceof List) {
                objectExtensionTagSelectionFragment.oefList = (List) obj3;
                objectExtensionTagSelectionFragment.listAdapter.setItems(objectExtensionTagSelectionFragment.oefList);
            } else {
                objectExtensionTagSelectionFragment.oefList = new ArrayList();
                objectExtensionTagSelectionFragment.listAdapter.setItems(Collections.emptyList());
            }
            objectExtensionTagSelectionFragment.serviceCallInProgress = false;
        }
    }

    /**
     * Static entry used by QueryTimerTask, which runs on the Timer's background thread and cannot
     * call the private getTagsData itself.
     */
    public static void refreshTagsForQuery(ObjectExtensionTagSelectionFragment objectExtensionTagSelectionFragment, CharSequence charSequence) {
        objectExtensionTagSelectionFragment.getTagsData(18001, charSequence);
    }

    /**
     * Builds the request parameters and hands them to the controller, which replies through
     * handler; nothing is sent while a request is pending or when no definition URI was given.
     */
    private void getTagsData(int serviceProxyID, CharSequence textSearch) {
        if (!this.serviceCallInProgress && this.oefUri != null) {
            this.serviceCallInProgress = true;
            HashMap<String, Object> params = new HashMap<>();
            params.put("objectExtensionTagDefinitionUri", this.oefUri);
            params.put("pageSize", this.pageSize + "");
            // page is sent only when there is search text or the host is restricted, so an
            // unrestricted host with an empty query gets no page parameter.
            if (!TextUtils.isEmpty(textSearch)) {
                params.put("textSearch", textSearch + "");
                params.put("page", this.pageNumberForLoadNext + "");
            }
            if (!SessionManager.isNotRestrictedHost()) {
                params.put("page", this.pageNumberForLoadNext + "");
            }
            // A next-page request adds loadNextPage, and a refresh overrides any page set above
            // with 1; for example, pageNumberForLoadNext 3 on a restricted host still sends page
            // 1.
            if (serviceProxyID == 18002) {
                params.put("loadNextPage", true);
            } else if (serviceProxyID == 18003) {
                params.put("page", "1");
            }
            this.iObjectExtensionController.loadObjectExtensions(serviceProxyID, this.handler, params);
        }
    }

    /**
     * The URI and display text travel as fragment arguments, which onViewCreated reads back, also
     * after the fragment is recreated.
     */
    public static ObjectExtensionTagSelectionFragment newInstance(String oefUri, String oefDisplayText) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_OEF_URI, oefUri);
        bundle.putString(KEY_OEF_DISPLAY_TEXT, oefDisplayText);
        ObjectExtensionTagSelectionFragment objectExtensionTagSelectionFragment = new ObjectExtensionTagSelectionFragment();
        objectExtensionTagSelectionFragment.setArguments(bundle);
        return objectExtensionTagSelectionFragment;
    }

    /**
     * The adapter starts empty and is filled by TagsHandler; single choice mode marks one row, and
     * clicks go to TagItemClickListener.
     */
    private void setUpListAdapter() {
        this.listAdapter = new DisplayableNameListAdapter(getActivity().getBaseContext(), Collections.emptyList(), true);
        this.listAdapter.setShowFirstItem(true);
        this.binding.selectListView.setAdapter(this.listAdapter);
        this.binding.selectListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        this.binding.selectListView.setOnItemClickListener(new TagItemClickListener(this));
    }

    @Override
    public void loadNextPage() {
        if (!this.stopLoadingNextPage && ServiceUtils.isNetworkConnected()) {
            if (SessionManager.isNotRestrictedHost()) {
                showLoadMoreSpinner();
            } else {
                // Page 1 came from the first load, so on a restricted host the first next-page
                // call jumps to page 2.
                if (this.pageNumberForLoadNext == 1) {
                    this.pageNumberForLoadNext++;
                }
                showLoadMoreSpinner();
            }
            getTagsData(18002, this.binding.searchView.getQuery());
        }
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Debounce typing: only the last change within 500 ms triggers a search
        QueryTimerTask timerTask = new QueryTimerTask(this);
        // Each keystroke cancels the previous Timer and starts a new one; when it fires,
        // QueryTimerTask resets paging to page 1 and queries with the search view's text at that
        // moment, not with s.
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
        }
        Timer timer3 = new Timer();
        this.timer = timer3;
        timer3.schedule(timerTask, 500);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // A submitted query goes through the same 500 ms delay instead of searching at once.
        return onQueryTextChange(s);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    @Override
    public void onDestroyView() {
        // Cancelling the pending search here stops QueryTimerTask from reading the search view
        // after the view is torn down.
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
            this.timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // On a restricted host paging stays off until the first reply sets stopLoadingNextPage
        // from arg1.
        if (!SessionManager.isNotRestrictedHost()) {
            this.stopLoadingNextPage = true;
        }
        // The page size is set before the base onViewCreated runs, so the base class already sees
        // 10.
        setPageSize(10);
        super.onViewCreated(view, savedInstanceState);
        Bundle oefBundle = getArguments();
        if (oefBundle != null) {
            this.oefUri = oefBundle.getString(KEY_OEF_URI);
            this.oefDisplayText = oefBundle.getString(KEY_OEF_DISPLAY_TEXT);
        }
        // The handler must exist before the first getTagsData call below, because it is the reply
        // target.
        this.handler = new TagsHandler(this);
        SearchView searchView = this.binding.searchView;
        if (searchView != null) {
            searchView.setOnQueryTextListener(this);
            this.binding.searchView.setFocusable(false);
            this.binding.searchView.setQueryHint("" + getResources().getString(StringResources.search_with_args, new Object[]{"..."}));
        }
        setUpListAdapter();
        // First load, sent with whatever query the search view holds.
        getTagsData(18001, this.binding.searchView.getQuery());
    }

    @Override
    public void refreshContent() {
        // Reloads from page 1 as request 18003; TagsHandler then resets the page counter and
        // stopLoadingNextPage before it replaces the list.
        getTagsData(18003, this.binding.searchView.getQuery());
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Called from onResume; disables the drawer and shows the definition's display text as the
     * title when both the action bar and the text are present.
     */
    public void setTitle() {
        MainActivity mainActivity = this.mainActivity;
        if (mainActivity != null) {
            mainActivity.disableDrawer();
        }
        ActionBar actionBarWrapper = this.actionBar;
        if (actionBarWrapper != null && this.oefDisplayText != null) {
            actionBarWrapper.setTitle(this.oefDisplayText);
        }
    }

    @Override
    public void updateDataAfterDeviceCameOnline() {
        // Reloads as a first load with the current query; the call is dropped if a request is
        // still marked in progress.
        getTagsData(18001, this.binding.searchView.getQuery());
    }
}
