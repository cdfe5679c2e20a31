/*
 * Lists the tags of one object-extension definition page by page, with a search box that filters
 * by label. newInstance stores the definition in the arguments and onCreate reads it back.
 * onViewCreated resets the paging state to page 1 with an empty label and requests the first page.
 * A search change, a refresh or a reconnect sets the position back to 1 and sends a
 * refreshMetaData request, and loadNextPage moves to the next page only while the previous result
 * reported more pages. Results come back through update() while the view model has the fragment
 * attached, which is from onStart to onStop.
 */
package com.ixranix.widget.metadata.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixranix.StringResources;
import com.ixranix.common.RecordInfo;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.widget.metadata.view.tos.MetadataOEFTags;
import com.ixranix.widget.metadata.viewmodel.OEFTagsViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.OEFTagsObservable;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

import javax.inject.Inject;

@AndroidEntryPoint
public class OEFTagsFragment extends MetadataListFragment {

    @Inject
    OEFTagsViewModel oefTagsViewModel;
    private final AdapterView.OnItemClickListener listItemClickListener = new MetadataItemClickListener(this, 1);
    /**
     * This is the paging state handed to the view model on every request: position is the page
     * number, label is the search text, and enabled says whether another page may be requested.
     */
    RecordInfo pagingObject;
    ObjectExtensionDefinitionReference1 oefDefinition;
    List<ObjectExtensionTagReference1> oefTags;
    public OEFTagSelectionListener oefTagsSelectionListener;
    private static final String OEF_DEFINITION_ARG = "OEFUri";
    public static final String TAG = OEFTagsFragment.class.getName();

    public static OEFTagsFragment newInstance(ObjectExtensionDefinitionReference1 oefDefinition) {
        OEFTagsFragment fragment = new OEFTagsFragment();
        Bundle args = new Bundle();
        args.putParcelable(OEF_DEFINITION_ARG, oefDefinition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This requires creation through newInstance, and every request reads oefDefinition.uri.
        oefDefinition = getArguments().getParcelable(OEF_DEFINITION_ARG);
    }

    @Override
    public void onStart() {
        // Attaching here lets the view model report results to update(), and detaching in onStop
        // means no results are reported while the fragment is stopped.
        oefTagsViewModel.attachFragment(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        oefTagsViewModel.detachFragment(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The progress bar stays visible until the first update() call hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        oefTags = new ArrayList<>();
        pagingObject = new RecordInfo();
        // Paging starts at page 1 with an empty label, which means no search filter.
        pagingObject.position = 1;
        pagingObject.label = "";
        super.onViewCreated(view, savedInstanceState);

        // The first page is requested before setUpListAdapter runs at the end of this method, yet
        // handleOEFTagsChange writes to listAdapter.
        getOEFTags("refreshMetaData");

        // The query hint names the definition only when it has display text; otherwise the search
        // view keeps its default hint.
        if (oefDefinition != null && !TextUtils.isEmpty(oefDefinition.displayText)) {
            String hint = getResources().getString(StringResources.search_with_args, oefDefinition.displayText);
            binding.searchView.setQueryHint(hint);
        }
        binding.searchView.setOnQueryTextListener(this);
        binding.searchView.setFocusable(false);
        setUpListAdapter();
    }

    @Override
    public void refreshContent() {
        oefTags = new ArrayList<>();
        // Refreshing keeps the current label, so an active search stays applied after a refresh.
        pagingObject.position = 1;
        getOEFTags("refreshMetaData");
    }

    @Override
    public void updateDataAfterDeviceCameOnline() {
        // Like refreshContent, this restarts from page 1 with the current label.
        pagingObject.position = 1;
        getOEFTags("refreshMetaData");
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        oefTags = new ArrayList<>();
        pagingObject.position = 1;
        pagingObject.label = query;
        getOEFTags("refreshMetaData");
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        oefTags = new ArrayList<>();
        pagingObject.position = 1;
        // Each keystroke sends a new first-page request; typing "ab" sends two requests, first
        // with the label "a" and then with "ab".
        pagingObject.label = newText;
        getOEFTags("refreshMetaData");
        return false;
    }

    @Override
    public void loadNextPage() {

        // Clearing enabled stops repeated scroll calls while a page is loading; it is set again
        // from hasMore when the result arrives. For example, at position 1 with hasMore true, one
        // call moves to position 2, and further calls do nothing until that page is reported.
        if (pagingObject.enabled) {
            showLoadMoreSpinner();
            pagingObject.position ++;
            pagingObject.enabled = false;
            getOEFTags("loadMoreMetaData");
        }
    }

    /*
    get the OEF tags from model
     */
    private void getOEFTags(String fetchType) {

        // The two branches differ only in the fetch type they pass; both send the same paging
        // object and definition URI.
        if ("loadMoreMetaData".equals(fetchType)) {

            oefTagsViewModel.loadTags(mainActivity, pagingObject, oefDefinition.uri, "loadMoreMetaData");
        } else {

            OEFTagsViewModel oefTagsViewModel = this.oefTagsViewModel;

            oefTagsViewModel.loadTags(mainActivity, pagingObject, oefDefinition.uri, "refreshMetaData");
        }
    }

    /*
      Function to handle OEF tags change and update the UI
     */
    private void handleOEFTagsChange(Object data) {

        // A null result leaves the paging flag and the list unchanged, so loadNextPage stays
        // blocked if it had cleared the flag.
        if (data == null) {
            return;
        }

        if (data instanceof MetadataOEFTags) {

            MetadataOEFTags oefTags = (MetadataOEFTags) data;
            // hasMore from this result decides whether the next loadNextPage call may fetch.
            pagingObject.enabled = oefTags.hasMore;
            // The adapter's items are set to the list carried in the result.
            listAdapter.setItems(oefTags.oefTags);
        }
    }

    private void setUpListAdapter() {

        listAdapter = new DisplayableNameListAdapter(this.getActivity().getBaseContext(), Collections.EMPTY_LIST, true);
        // The adapter starts empty and is filled only by handleOEFTagsChange.
        listAdapter.setShowFirstItem(true);
        binding.selectListView.setAdapter(listAdapter);
        binding.selectListView.setOnItemClickListener(listItemClickListener);
        binding.selectListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    @Override
    public void onDestroyView() {
        // The view model is released when the view goes, before the base class tears the view
        // down.
        oefTagsViewModel.release();
        super.onDestroyView();
    }

    /*
     Function to set title on toolbar
    */
    @Override
    public void setTitle() {

        if (mainActivity == null)
            return;

        mainActivity.disableDrawer();
        // Without display text the toolbar keeps whatever title it had before.
        if (oefDefinition != null && !TextUtils.isEmpty(oefDefinition.displayText))
            mainActivity.setTitle(oefDefinition.displayText);
    }

    @Override
    public void update(Observable observable, Object data) {

        // Callbacks that arrive after the fragment is no longer active are ignored.
        if (!isFragmentActive() || observable == null) {
            return;
        }

        // The progress bar, swipe-to-refresh and load-more spinner are reset for any observable,
        // but the list only changes for tag results.
        binding.progressBar.setVisibility(View.GONE);
        disableSwipeToRefresh();
        hideLoadMoreSpinner();

        if (observable instanceof OEFTagsObservable) {
            handleOEFTagsChange(data);
        }
    }

    public void setOefTagsSelectionListener(OEFTagSelectionListener oefTagsSelectionListener) {
        this.oefTagsSelectionListener = oefTagsSelectionListener;
    }
}
