/*
 * Shows a pageable, searchable list of clients for a timesheet and returns the chosen one to the
 * target. If the arguments carry a preselected client list, it shows that list read-only instead,
 * with an optional cancel button. newInstance packs the arguments, onCreate reads them, and
 * onViewCreated picks the mode through hasSelectedClients. In browsing mode, search, swipe
 * refresh, reconnecting and scrolling all reset or advance the shared pagingObject and call
 * getClientDetails, which asks MetadataViewModel for data. Responses come back through update and
 * replace the adapter's values, and cancelling the preselected list rebuilds the screen in
 * browsing mode.
 */
package com.ixranix.widget.metadata.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.common.PagingObject;
import com.ixranix.utils.MobileUtil;
import com.ixranix.widget.metadata.view.adapter.ClientOrProgramDisplayableNameListAdapter;
import com.ixranix.widget.metadata.view.tos.MetadataClient;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetClientObservable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

import javax.inject.Inject;

public class TimesheetClientFragment extends MetadataListFragment {

    public static final String TAG = TimesheetClientFragment.class
            .getCanonicalName();
    List<ClientReference1> allClients;
    PagingObject pagingObject;
    View footerView;
    /**
     * Read from the arguments, this only decides whether the cancel button for the preselected
     * list is shown.
     */
    public boolean clearFilter;

    @Inject
    MetadataViewModel metadataViewModel;
    /**
     * A non-null, non-empty list puts the screen in read-only preselected mode, and
     * onSelectedClientsCancelClick sets it back to null.
     */
    public List<ClientReference1> selectedClients;

    /**
     * selectedClients is cast to ArrayList before it is stored, so callers must pass an ArrayList
     * or null, and any other List type throws ClassCastException here.
     */
    public static TimesheetClientFragment newInstance(String timesheetUri, List<ClientReference1> selectedClients,boolean clearFilter) {
        TimesheetClientFragment clientsFragment = new TimesheetClientFragment();
        Bundle args = new Bundle();
        args.putString("timesheetUri", timesheetUri);
        args.putParcelableArrayList("selectedClients", (ArrayList<? extends Parcelable>) selectedClients);
        args.putBoolean("clearFilter", clearFilter);
        clientsFragment.setArguments(args);
        return clientsFragment;
    }

    @Override
    void setTitle() {
        // Nothing is set until an activity is attached. Without a preselected list the title is
        // the timesheet heading built from the client label and its prefix, and with one it is the
        // plural client label alone.
        if (mainActivity != null) {
            mainActivity.disableDrawer();
            if (!hasSelectedClients()) {
                CharSequence clientLabel = MobileUtil.getResourceBundleString(getActivity(), R.string.client_label);
                mainActivity.setTitle(getResources().getString(R.string.screen_heading_timesheet,
                        MobileUtil.getPrefix(getActivity(), clientLabel), clientLabel));
            } else {
                mainActivity.setTitle(MobileUtil.getResourceBundleString(getActivity(), R.string.client_label_plural));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            selectedClients = args.getParcelableArrayList("selectedClients");
            clearFilter = args.getBoolean("clearFilter");
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // In preselected mode, search is hidden, swipe refresh is disabled and the adapter is
        // filled straight from selectedClients, so no request goes to the view model.
        if (hasSelectedClients()) {
            binding.selectedClientsLayout.setVisibility(View.VISIBLE);
            // With search enabled, at most 99 selected clients are reported and a footer explains the cap
            if (launchDarklyConfigUtil.isWBSTimesheetSearchEnabled() && selectedClients.size() >= 100) {
                binding.selectedClients.setText(getString(R.string.selected_clients_string, 99));
                LayoutInflater layoutInflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                footerView = layoutInflater.inflate(R.layout.metadata_list_footer, null, false);
                TextView textView = footerView.findViewById(R.id.textViewFooter);
                textView.setText(getString(R.string.apply_menu_more_info, 99));
                binding.selectList.addFooterView(footerView);
            } else {
                binding.selectedClients.setText(MobileUtil.getLabelReplacedString(getResources().getQuantityString(R.plurals.selected_clients, selectedClients.size(), selectedClients.size())));
            }
            // The cancel button is visible only when clearFilter was passed as true.
            binding.selectedClientsCancel.setVisibility(clearFilter?View.VISIBLE:View.GONE);
            binding.searchView.setVisibility(View.GONE);
            disableSwipeToRefresh();
            binding.listSwipeRefreshLayout.setEnabled(false);
            pagingObject = new PagingObject();
            super.onViewCreated(view, savedInstanceState);
            // The adapter must exist before setValues below. Because hasSelectedClients is true
            // here, setUpListAdapter turns the none option off.
            setUpListAdapter();
            listAdapter.setValues(selectedClients);
        } else {
            // In browsing mode, initializeData shows the progress bar and resets paging to page 1
            // with an empty query, and only then does initializeViews send the first refresh
            // request.
            initializeData();
            super.onViewCreated(view, savedInstanceState);
            initializeViews();
        }
        binding.selectedClientsCancel.setOnClickListener(v -> onSelectedClientsCancelClick());
    }

    /**
     * Sends the first refresh request, shows the search box, enables swipe refresh only while the
     * device reports itself online, then installs a new adapter. Responses reach the list through
     * update, which writes into whatever listAdapter is current.
     */
    private void initializeViews() {
        getClientDetails("refreshMetaData");
        binding.searchView.setVisibility(View.VISIBLE);
        binding.searchView.setQueryHint("" + getString(R.string.metadata_searchview_hint,
                MobileUtil.getResourceBundleString(getActivity(), R.string.client_label)));
        binding.searchView.setOnQueryTextListener(this);
        binding.searchView.setFocusable(false);
        binding.listSwipeRefreshLayout.setEnabled(Util.isDeviceOnline());

        setUpListAdapter();
    }

    private void initializeData() {
        binding.listProgressbar.setVisibility(View.VISIBLE);
        allClients = new ArrayList<>();
        pagingObject = new PagingObject();
        pagingObject.pageCount = 1;
        pagingObject.queryText = "";
    }

    /**
     * True only for a non-null list with at least one entry, so an empty list from the arguments
     * behaves like no list and gives browsing mode.
     */
    boolean hasSelectedClients() {
        return selectedClients != null && !selectedClients.isEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Swipe refresh is checked again on every resume because connectivity can change while the
        // fragment is paused, and it stays off in preselected mode.
        binding.listSwipeRefreshLayout.setEnabled(!hasSelectedClients() && Util.isDeviceOnline());
    }

    private void setUpListAdapter() {
        // The constructor flags depend on the search flag check and on the mode, and each
        // !hasSelectedClients() ternary is simply the negated test.
        if (launchDarklyConfigUtil.isWBSTimesheetSearchEnabled()) {
            listAdapter = new ClientOrProgramDisplayableNameListAdapter<>(getActivity().getBaseContext(), Collections.<ClientReference1>emptyList(),
                    false,
                    false,
                    !hasSelectedClients() ?true:false,
                    false);
        } else {
            listAdapter = new ClientOrProgramDisplayableNameListAdapter<>(
                    getActivity().getBaseContext(), Collections.<ClientReference1>emptyList(), !hasSelectedClients() ? true : false, false,
                    !hasSelectedClients() ? true : false);
        }
        // The extra none entry is offered only in browsing mode. Its text is the no-client string
        // formatted with the client label and is built each time getDisplayText is called.
        listAdapter.setNoneOption(!hasSelectedClients());
        listAdapter.noneItem = new DisplayableName() {
            @Override
            public String getDisplayText() {
                CharSequence resourceBundleString = MobileUtil.getResourceBundleString(mainActivity, R.string.client_label);
                return getResources().getString(R.string.or_no_client_option, resourceBundleString);

            }
        };
        binding.selectList.setAdapter(listAdapter);
        binding.selectList.setOnItemClickListener(listItemClickListener);
        binding.selectList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

    }

    /**
     * Maps the tapped row's view type to a result. Type 3 builds an entry whose text is the
     * all-clients string, type 2 builds one with the no-client string, type 1 takes the client
     * object from the adapter, and any other type is ignored.
     */
    private final AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ClientReference1 selectedEntity = null;
            boolean isValidSelection = false;
            int type = listAdapter.getItemViewType(position);
            if(3 == type){
                isValidSelection = true;
                selectedEntity = new ClientReference1();
                CharSequence clientLabel = MobileUtil.getResourceBundleString(mainActivity, R.string.client_label);
                selectedEntity.displayText = getString(R.string.filter_all_clients, clientLabel);
            }else if (2 == listAdapter.getItemViewType(position)) {
                CharSequence clientLabel =  MobileUtil.getResourceBundleString(mainActivity, R.string.client_label);
                selectedEntity = new ClientReference1();
                selectedEntity.displayText = getString(R.string.or_no_client_option,clientLabel);
                isValidSelection = true;
            } else if (1 == listAdapter.getItemViewType(position)) {
                selectedEntity = (ClientReference1) listAdapter.getItem(position);
                isValidSelection = true;
            }
            // In preselected mode taps never return anything. In browsing mode a recognised row
            // sends RESULT_OK with the entity to the target and closes the fragment.
            if(!hasSelectedClients() && isValidSelection) {
                notifyToTarget(Activity.RESULT_OK, selectedEntity);
                removeFragment();
            }
        }
    };

    /**
     * Any action string other than "loadMoreMetaData" is treated as a refresh. Both calls read
     * pagingObject, so its page count and query must be set before calling.
     */
    private void getClientDetails(String metaDataActionType) {
        if ("loadMoreMetaData".equals(metaDataActionType)) {
            metadataViewModel.loadMoreClients(mainActivity, pagingObject,timesheetUri);
        } else {
            metadataViewModel.refreshClients(mainActivity, pagingObject,timesheetUri);
        }
    }

    /**
     * Submitting resets to page 1 with the query and fetches again, just as typing does, so a
     * submit right after typing repeats the last request. Returning false leaves the search view's
     * default handling in place.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        allClients = new ArrayList<>();
        pagingObject.pageCount = 1;
        pagingObject.queryText = query;
        getClientDetails("refreshMetaData");
        return false;
    }

    /**
     * Each text change clears the paging back to page 1 with the new query and sends a fresh
     * request.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        allClients = new ArrayList<>();
        pagingObject.pageCount = 1;
        pagingObject.queryText = query;
        getClientDetails("refreshMetaData");
        return false;
    }


    /**
     * Runs only while the last response reported more pages. loadMore is cleared before the
     * request so repeated scroll callbacks cannot ask for the same page twice, and
     * handleClientsChange sets it again from hasMore. For example, after page 1 comes back with
     * hasMore true, one call moves pageCount to 2 and blocks further calls until that response is
     * applied.
     */
    @Override
    protected void loadNextPage() {
        if (pagingObject.loadMore) {
            showLoadMoreSpinner();
            pagingObject.pageCount++;
            pagingObject.loadMore = false;
            getClientDetails("loadMoreMetaData");
        }
    }

    /**
     * Unlike search, a refresh keeps the current query in pagingObject, so swipe refresh reloads
     * page 1 of the filtered list.
     */
    @Override
    protected void refreshContent() {
        allClients = new ArrayList<>();
        pagingObject.pageCount = 1;
        getClientDetails("refreshMetaData");
    }

    /**
     * In preselected mode only the swipe refresh state is updated, which keeps it off, and no
     * request is sent.
     */
    @Override
    protected void updateDataAfterDeviceCameOnline() {
        binding.listSwipeRefreshLayout.setEnabled(!hasSelectedClients() && Util.isDeviceOnline());
        if (!hasSelectedClients()) {
            pagingObject.pageCount = 1;
            getClientDetails("refreshMetaData");
        }
    }

    /**
     * Ignored when the fragment is inactive or the observable is null. Any accepted notification
     * hides the progress bar and both spinners, even when it comes from another observable type.
     */
    @Override
    public void update(final Observable observable, final Object data) {
        if (isFragmentActive() && observable != null) {
            binding.listProgressbar.setVisibility(View.GONE);
            disableSwipeToRefresh();
            hideLoadMoreSpinner();
            if (observable instanceof TimesheetClientObservable) {
                handleClientsChange(data);
            }
        }
    }

    /**
     * Only a MetadataClient payload is applied: its hasMore re-enables paging and its clients
     * replace the adapter's values. Any other payload, including null, leaves the list unchanged
     * and loadMore false, so paging stays blocked after a load-more call.
     */
    private void handleClientsChange(Object data) {
        if (data instanceof MetadataClient) {
            MetadataClient metadataClient = (MetadataClient) data;
            pagingObject.loadMore = metadataClient.hasMore;
            listAdapter.setValues(metadataClient.clients);
        }
    }

    /**
     * Setting selectedClients to null makes hasSelectedClients false, so the rebuilt adapter gets
     * the none option and setTitle switches to the singular heading. The footer is removed only if
     * it was added. initializeData must run before initializeViews so the first request uses a
     * fresh page-1 pagingObject.
     */
    void onSelectedClientsCancelClick() {
        selectedClients = null;
        binding.selectedClientsLayout.setVisibility(View.GONE);
        if(footerView !=null)
            binding.selectList.removeFooterView(footerView);
        initializeData();
        initializeViews();
        setTitle();
    }
}
