/*
 * Shows a paged list of drop-down options for one custom field and returns the chosen option to
 * its target. onViewCreated reads the field URI and title from the arguments, builds the handler,
 * the accumulating list and the adapter, then requests page 1 through MultidayTimeoffController.
 * ServiceResponseHandler appends each returned page to objTimeOffDropDownDataDetailsList and
 * passes the list to the adapter. serviceCallInProgress keeps at most one request outstanding.
 * ItemClickListener closes the fragment and hands either the picked option or a new none option,
 * both tagged with the field URI, to notifyToTarget.
 */
package com.ixranix.timeoff.activities;

import androidx.appcompat.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixnerex.ngmobileservicelib.timeoff.controller.MultidayTimeoffController;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomFieldDropDownOptionsRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class MultidayTimeOffDropDownUdfFragment extends Hilt_MultidayTimeOffDropDownUdfFragment {

    public static final String TAG = MultidayTimeOffDropDownUdfFragment.class
            .getSimpleName();

    DisplayableNameListAdapter listAdapter;

    /**
     * Receives the controller's results; it is created in onViewCreated before the first request,
     * because getTagsData passes it to dispatch.
     */
    ServiceResponseHandler handler;

    static final String KEY_OEF_URI = "oef_uri";
    static final String KEY_OEF_DISPLAY_TEXT = "oef_displayText";

    /**
     * Holds every option loaded so far across pages; the handler appends to it and gives the whole
     * list to the adapter each time.
     */
    ArrayList<DropDownOptionUdfData> objTimeOffDropDownDataDetailsList;

    String customFieldUri;

    String oefDisplayText;

    /**
     * Next page to request, starting at 1; it advances only after a full page of 10 arrives.
     */
    int pageNumber = 1;
    /**
     * Set before dispatch and cleared at the end of every handled message, whatever its code, so a
     * request made while another is pending is dropped.
     */
    boolean serviceCallInProgress;
    /**
     * Set once a page returns fewer than 10 options; loadNextPage then does nothing until a
     * refresh clears it.
     */
    boolean stopLoadingNextPage;


    public static class ServiceResponseHandler extends
            ListWithSearchFragment.FragmentMessageHandler {

        public final MultidayTimeOffDropDownUdfFragment fragment;

        public ServiceResponseHandler(
                MultidayTimeOffDropDownUdfFragment fragment) {
            super(fragment);

            this.fragment = fragment;
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // refresh: start again from the first page
                case 20007:
                    // This case has no break: after the list is emptied, control falls into the
                    // initial-load case, so the refreshed first page fills the new list.
                    fragment.stopLoadingNextPage = false;
                    fragment.pageNumber = 1;
                    fragment.objTimeOffDropDownDataDetailsList = new ArrayList<>();
                // initial load
                case 7019:
                    // A null result shows an empty list but leaves the accumulated options,
                    // pageNumber and stopLoadingNextPage as they were.
                    if (msg.obj != null) {
                        ArrayList<DropDownOptionUdfData> objTimeOffDropDownDataDetailsList = (ArrayList<DropDownOptionUdfData>) msg.obj;
                        if (objTimeOffDropDownDataDetailsList != null && objTimeOffDropDownDataDetailsList.size() > 0) {
                            for (int index = 0; index < objTimeOffDropDownDataDetailsList.size(); index++) {
                                fragment.objTimeOffDropDownDataDetailsList.add(objTimeOffDropDownDataDetailsList.get(index));
                            }
                        }
                        fragment.listAdapter.setItems(fragment.objTimeOffDropDownDataDetailsList);
                        // Ten matches the page size set in onViewCreated. Example: a page of 10
                        // moves pageNumber from 1 to 2 and allows more, while a page of 7 stops
                        // paging. When the last page is exactly full, only a later short or empty
                        // page stops it.
                        if(objTimeOffDropDownDataDetailsList != null && objTimeOffDropDownDataDetailsList.size() < 10){
                            fragment.stopLoadingNextPage = true;
                        }else{
                            fragment.stopLoadingNextPage = false;
                            fragment.pageNumber++;
                        }
                    } else {
                        fragment.listAdapter.setItems(Collections.EMPTY_LIST);
                    }
                    break;
                // next page: appended like the initial load
                case 20008:
                    // Re-enters handleMessage with the rewritten code, so super.handleMessage runs
                    // a second time for the same message and the append logic is shared with the
                    // initial load.
                    msg.what = 7019;
                    handleMessage(msg);
                    break;
                // service failure
                case 1002:
                    // Only exception payloads are reported; any other failure payload is ignored.
                    if (msg.obj != null && msg.obj instanceof Exception) {
                        AppUtils.handleErrorWithTracker(msg.obj,
                                fragment.getActivity(), null);
                    }
                    break;
            }
            fragment.serviceCallInProgress = false;
        }

    }

    public static class ItemClickListener implements AdapterView.OnItemClickListener {

        public final MultidayTimeOffDropDownUdfFragment fragment;

        public ItemClickListener(MultidayTimeOffDropDownUdfFragment fragment) {
            this.fragment = fragment;
        }

        // view type 1 is a regular option, 2 is the "none" entry
        @Override
        public final void onItemClick(AdapterView<?> parent, View view,
                                      int position, long id) {
            // Clicks on rows of any other view type are ignored, and the fragment stays open.
            if (1 == fragment.listAdapter
                    .getItemViewType(position)) {
                fragment.removeFragment();
                DropDownOptionUdfData objDropDownOptionUdfData = (DropDownOptionUdfData) fragment.listAdapter
                        .getItem(position);
                objDropDownOptionUdfData.setDropDownTagUri(fragment.customFieldUri);
                fragment.notifyToTarget(Activity.RESULT_OK,
                        objDropDownOptionUdfData);
            } else if (2 == fragment.listAdapter
                    .getItemViewType(position)) {
                fragment.removeFragment();
                // The none choice is a new option that carries only the localized none text as its
                // name, plus the field URI.
                DropDownOptionUdfData objDropDownOptionUdfData = new DropDownOptionUdfData();
                objDropDownOptionUdfData
                        .setDropDownName(fragment.getActivity().getResources()
                                .getString(StringResources.none_text));
                objDropDownOptionUdfData.setDropDownTagUri(fragment.customFieldUri);
                fragment.notifyToTarget(Activity.RESULT_OK,
                        objDropDownOptionUdfData);
            }
        }
    }

    @Inject
    MultidayTimeoffController multidayTimeoffController;

    private void getTagsData(int requestId, CharSequence searchText) {
        // While a request is pending, or when the arguments gave no field URI, a new request is
        // dropped rather than queued.
        if (!serviceCallInProgress) {
            if (customFieldUri != null) {
                serviceCallInProgress = true;
                HashMap<String, Object> asyncParams = new HashMap<String, Object>();
                // A refresh always asks for page 1. Example: after two full pages pageNumber is 3,
                // yet a refresh sends page "1", and the handler then resets and advances it again.
                if (requestId == 20007) {
                    this.pageNumber = 1;
                }
                CustomFieldDropDownOptionsRequest request = new CustomFieldDropDownOptionsRequest();
                request.customFieldUri = customFieldUri;
                request.page = String.valueOf(pageNumber);
                // pageSize is 10 after onViewCreated; the page and the size travel as strings in
                // the request object, under the RequestData key.
                request.pageSize = String.valueOf(pageSize);
                asyncParams.put("RequestData", request);
                multidayTimeoffController.dispatch(requestId, handler,
                        asyncParams);
            }
        }
    }

    @Override
    public void loadNextPage() {
        // Paging needs a network connection and a previous full page; the spinner is shown before
        // the request is attempted.
        if (!stopLoadingNextPage && ServiceUtils.isNetworkConnected()) {
            showLoadMoreSpinner();
            getTagsData(20008, binding.searchView.getQuery());
        }
    }

    public static MultidayTimeOffDropDownUdfFragment newInstance(
            String customFieldUri, String oefDisplayText) {

        // The values go into the arguments bundle, which Android keeps when it recreates the
        // fragment; onViewCreated reads them back.
        Bundle args = new Bundle();
        args.putString(KEY_OEF_URI, customFieldUri);
        args.putString(KEY_OEF_DISPLAY_TEXT, oefDisplayText);

        MultidayTimeOffDropDownUdfFragment fragment = new MultidayTimeOffDropDownUdfFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void updateDataAfterDeviceCameOnline() {

    }

    @Override
    public boolean onQueryTextSubmit(String searchtext) {
        return onQueryTextChange(searchtext);
    }

    @Override
    public boolean onQueryTextChange(String searchtext) {
        return true;
    }

    public void setTitle() {

        // onResume calls this, so each time the fragment returns the drawer stays disabled and the
        // field name becomes the title; each step is skipped when its object is null.
        MainActivity mainActivity = this.mainActivity;
        ActionBar actionBar = this.actionBar;
        if(mainActivity != null) {
            mainActivity.disableDrawer();
        }
        if(actionBar != null && oefDisplayText != null) {
            actionBar.setTitle(oefDisplayText);
        }

    }

    @Override
    public void refreshContent() {
        // Uses the refresh code, which resets paging both in getTagsData and in the handler.
        getTagsData(20007, binding.searchView.getQuery());
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the first request so that pageSize is 10, the same count the handler
        // treats as a full page.
        setPageSize(10);

        Bundle arguments = getArguments();
        if (arguments != null) {
            customFieldUri  = arguments.getString(KEY_OEF_URI);
            oefDisplayText  = arguments.getString(KEY_OEF_DISPLAY_TEXT);
        }

        handler = new ServiceResponseHandler(this);

        if (binding.searchView != null) {
            binding.searchView.setOnQueryTextListener(this);
            binding.searchView.setFocusable(false);
            binding.searchView.setQueryHint(getResources().getString(
                    StringResources.search_with_args, "..."));
            binding.searchView.setVisibility(View.GONE);
        }
        // Created before the first request, because the handler appends to this list.
        objTimeOffDropDownDataDetailsList = new ArrayList<>();
        setUpListAdapter();
        getTagsData(
                7019, binding.searchView.getQuery());
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    private void setUpListAdapter() {
        listAdapter = new DisplayableNameListAdapter(getActivity()
                .getBaseContext(), Collections.EMPTY_LIST, true);
        listAdapter.setShowFirstItem(true);
        binding.selectListView.setAdapter(listAdapter);
        binding.selectListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.selectListView.setOnItemClickListener(new ItemClickListener(this));
        binding.searchList.setRefreshing(false);
    }
}
