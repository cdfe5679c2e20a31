/*
 * Shows a pageable, searchable list of programs for a timesheet and returns the chosen one to the
 * target. onViewCreated resets pagingObject and sends the first request through getProgramDetails,
 * then installs the adapter. Search, swipe refresh, reconnecting and scrolling reset or advance
 * the same pagingObject and call getProgramDetails again. Responses reach update, which hides the
 * loading indicators and replaces the adapter's values with the programs received. There is no
 * preselected mode, so every recognised tap returns a result.
 */
package com.ixranix.widget.metadata.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.client.data.tos.ProgramReference1;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixranix.R;
import com.ixranix.common.PagingObject;
import com.ixranix.utils.MobileUtil;
import com.ixranix.widget.metadata.view.adapter.ClientOrProgramDisplayableNameListAdapter;
import com.ixranix.widget.metadata.view.tos.MetadataProgram;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProgramObservable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

import javax.inject.Inject;

public class TimesheetProgramFragment extends MetadataListFragment {

    public static final String TAG = TimesheetProgramFragment.class
            .getCanonicalName();
    List<ProgramReference1> allPrograms;
    PagingObject pagingObject;

    @Inject
    MetadataViewModel metadataViewModel;


    public static TimesheetProgramFragment newInstance(String timesheetUri) {
        TimesheetProgramFragment programsFragment = new TimesheetProgramFragment();
        Bundle args = new Bundle();
        args.putString("timesheetUri", timesheetUri);
        programsFragment.setArguments(args);
        return programsFragment;
    }


    @Override
    void setTitle() {
        // Nothing is set until an activity is attached. The title is the timesheet heading
        // formatted with the program label and its prefix.
        if (mainActivity != null) {
            mainActivity.disableDrawer();
            CharSequence programLabel = MobileUtil.getResourceBundleString(getActivity(), R.string.program_label);
            mainActivity.setTitle(getString(R.string.screen_heading_timesheet,
                    MobileUtil.getPrefix(getActivity(), programLabel), programLabel));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each time the view is created, paging is reset to page 1 with an empty query and the
        // progress bar is shown. The first request goes out before setUpListAdapter runs, and
        // update writes the response into whichever listAdapter is current.
        binding.listProgressbar.setVisibility(View.VISIBLE);
        allPrograms = new ArrayList<>();
        pagingObject = new PagingObject();
        pagingObject.pageCount = 1;
        pagingObject.queryText = "";
        super.onViewCreated(view, savedInstanceState);
        getProgramDetails("refreshMetaData");
        binding.searchView.setQueryHint("" + getString(R.string.metadata_searchview_hint,
                MobileUtil.getResourceBundleString(getActivity(), R.string.program_label)));
        binding.searchView.setOnQueryTextListener(this);
        binding.searchView.setFocusable(false);
        setUpListAdapter();
    }



    private void setUpListAdapter() {
        // The constructor flags depend only on the search flag check, and the none option is
        // turned on in both cases.
        if (launchDarklyConfigUtil.isWBSTimesheetSearchEnabled()) {
            listAdapter = new ClientOrProgramDisplayableNameListAdapter<>(getActivity().getBaseContext(), Collections.<ProgramReference1>emptyList(),
                    false,
                    true,
                    true,
                    false);
        } else {
            listAdapter = new ClientOrProgramDisplayableNameListAdapter<>(getActivity().getBaseContext(), Collections.<ProgramReference1>emptyList(),
                    true,
                    true,
                    true);
        }
        listAdapter.setNoneOption(true);
        listAdapter.noneItem = new DisplayableName() {
            @Override
            public String getDisplayText() {
                CharSequence resourceBundleString = MobileUtil.getResourceBundleString(mainActivity, R.string.program_label);
                return getResources().getString(R.string.or_no_client_option, resourceBundleString);
            }

        };
        binding.selectList.setAdapter(listAdapter);
        binding.selectList.setOnItemClickListener(listItemClickListener);
        binding.selectList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

    }

    /**
     * Maps the tapped row's view type to a result. Type 3 builds an entry with the all-items
     * string formatted with the program label, type 2 builds one with the none string, type 1
     * takes the program from the adapter, and other types are ignored.
     */
    private final AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ProgramReference1 selectedEntity = null;
            boolean isValidSelection = false;
            int type = listAdapter.getItemViewType(position);
            if (3 == type) {
                isValidSelection = true;
                selectedEntity = new ProgramReference1();
                CharSequence programLabel = MobileUtil.getResourceBundleString(mainActivity, R.string.program_label);
                selectedEntity.displayText = getString(R.string.filter_all_clients, programLabel);
            } else if (2 == listAdapter.getItemViewType(position)) {
                CharSequence resourceBundleString = MobileUtil.getResourceBundleString(mainActivity, R.string.program_label);
                selectedEntity = new ProgramReference1();
                selectedEntity.displayText = getString(R.string.or_no_client_option, resourceBundleString);
                isValidSelection = true;
            } else if (1 == listAdapter.getItemViewType(position)) {
                selectedEntity = (ProgramReference1) listAdapter.getItem(position);
                isValidSelection = true;
            }
            // Every recognised row sends RESULT_OK with the entity to the target and closes the
            // fragment.
            if (isValidSelection) {
                notifyToTarget(Activity.RESULT_OK, selectedEntity);
                removeFragment();
            }
        }
    };

    /**
     * Only "loadMoreMetaData" asks for the next page. Any other string refreshes, using
     * pagingObject's current page count and query.
     */
    private void getProgramDetails(String metaDataActionType) {
        if ("loadMoreMetaData".equals(metaDataActionType)) {
            metadataViewModel.loadMorePrograms(mainActivity, pagingObject, timesheetUri);
        } else {
            metadataViewModel.refreshPrograms(mainActivity, pagingObject, timesheetUri);
        }
    }

    /**
     * Submitting resets to page 1 with the query and fetches again, the same as a text change.
     * Returning false keeps the search view's default handling.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        allPrograms = new ArrayList<>();
        pagingObject.pageCount = 1;
        pagingObject.queryText = query;
        getProgramDetails("refreshMetaData");
        return false;

    }

    @Override
    public boolean onQueryTextChange(String query) {
        allPrograms = new ArrayList<>();
        pagingObject.pageCount = 1;
        pagingObject.queryText = query;
        getProgramDetails("refreshMetaData");
        return false;
    }

    /**
     * Runs only while the last response reported more pages. Clearing loadMore before the request
     * blocks duplicate page requests from repeated scroll callbacks until handleProgramChange
     * restores it from hasMore. For example, page 1 with hasMore true lets one call move pageCount
     * to 2, and later calls do nothing until that page is applied.
     */
    @Override
    protected void loadNextPage() {
        if (pagingObject.loadMore) {
            showLoadMoreSpinner();
            pagingObject.pageCount++;
            pagingObject.loadMore = false;
            getProgramDetails("loadMoreMetaData");
        }
    }

    /**
     * A refresh keeps the current query, so swipe refresh reloads page 1 of the filtered list.
     */
    @Override
    protected void refreshContent() {
        allPrograms = new ArrayList<>();
        pagingObject.pageCount = 1;
        getProgramDetails("refreshMetaData");
    }

    /**
     * Reconnecting always refetches page 1, because this list has no mode that skips loading.
     */
    @Override
    protected void updateDataAfterDeviceCameOnline() {
        pagingObject.pageCount = 1;
        getProgramDetails("refreshMetaData");
    }

    /**
     * Ignored when the fragment is inactive or the observable is null. Any accepted notification
     * hides the progress bar and both spinners, whatever observable sent it.
     */
    @Override
    public void update(final Observable observable, final Object data) {
        if (isFragmentActive() && observable != null) {
            binding.listProgressbar.setVisibility(View.GONE);
            disableSwipeToRefresh();
            hideLoadMoreSpinner();
            if (observable instanceof TimesheetProgramObservable) {
                handleProgramChange(data);
            }
        }
    }

    /**
     * A null or non-MetadataProgram payload changes nothing, so loadMore stays false after a
     * load-more request. Otherwise hasMore decides whether paging continues, and the programs
     * replace the adapter's values.
     */
    private void handleProgramChange(Object data) {
        if (data != null) {
            if (data instanceof MetadataProgram) {
                MetadataProgram metaDataProgram = (MetadataProgram) data;
                pagingObject.loadMore = metaDataProgram.hasMore;
                listAdapter.setValues(metaDataProgram.programs);
            }
        }
    }
}
