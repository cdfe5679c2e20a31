/*
 * Base screen for a searchable, paged list with swipe to refresh; concrete subclasses load the
 * data. onCreateView builds the view binding by looking up each required child view. onViewCreated
 * then sets up the search field, a scroll listener that asks for the next page and a refresh
 * listener. Subclasses supply refreshContent, loadNextPage, updateDataAfterDeviceCameOnline and
 * setPageSize. Between onStart and onStop the fragment is registered on the injected EventBus, so
 * connectivity events switch swipe to refresh on and off. A chosen item goes back to the fragment
 * that opened the list by calling that fragment's onActivityResult directly.
 */
package com.ixranix.customviews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.dashboard.view.ApprovalRowBinding;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.event.ConnectionEvent;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import app.databinding.ListWithSearchBinding;



import javax.inject.Inject;

/**
 * The generated Hilt_ superclass injects mEventBus, which onStart relies on being set.
 */
@AndroidEntryPoint
public abstract class ListWithSearchFragment extends Hilt_ListWithSearchFragment
        implements SearchView.OnQueryTextListener {
    public static final String TAG = "com.ixranix.customviews.ListWithSearchFragment";
    /**
     * Set only when hosted by MainActivity; the fragment also registers itself there as
     * currentFragment.
     */
    public MainActivity mainActivity;
    public static final String USER_URI_KEY = "userUriKey";
    public static final String ADD_NONE_OPTION = "none_option";
    public String userUri;
    public boolean addNone;

    public ListWithSearchBinding binding;

    /**
     * Stored by setTargetFragment and read by notifyToTarget; the framework's own target mechanism
     * is not used, because that override does not call super.
     */
    public Fragment targetFragment;
    public int targetRequestCode;
    public ActionBar actionBar;

    @Inject
    public EventBus mEventBus;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The action bar is only taken from AppCompat hosts; with any other host actionBar stays
        // null.
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activityHost = (AppCompatActivity) context;
            actionBar = activityHost.getSupportActionBar();
        }

        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            // onDetach clears this link again, but only while it still points at this fragment.
            mainActivity.currentFragment = this;
        }
    }

    /**
     * Clears the fragment reference held by the main activity before detaching.
     */
    @Override
    public void onDetach() {

        try {
            // The identity check stops this fragment's detach from clearing a fragment that was
            // attached after it.
            if (mainActivity != null && mainActivity.currentFragment == this) {
                mainActivity.currentFragment = null;
            }

            super.onDetach();

        } catch (Exception exp) {
            // Errors during detach, including those from super.onDetach, are reported through the
            // tracker instead of thrown.
            AppUtils.handleErrorWithTracker(exp, getActivity(), null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so binding is already set here.
        setUpViews();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = getLayoutInflater().inflate(LayoutIds.list_with_search, container, false);

        // Each lookup first stores its id in id, so when the chain stops, id names the first
        // missing view.
        int id = ViewIds.include_custom_more;
        View view = ViewFinder.findChildViewById(viewRoot, id);
        if (view != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            ApprovalRowBinding dashboardSectionBinding = new ApprovalRowBinding(relativeLayout, relativeLayout, 5, false);
            id = ViewIds.list_progressbar;
            ProgressBar listProgressbar = (ProgressBar) ViewFinder.findChildViewById(viewRoot, id);
            if (listProgressbar != null) {
                id = ViewIds.list_swipe_refresh_layout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(viewRoot, id);
                if (refreshLayout != null) {
                    id = ViewIds.search_view;
                    SearchView searchView = (SearchView) ViewFinder.findChildViewById(viewRoot, id);
                    if (searchView != null) {
                        id = ViewIds.select_all_checkbox;
                        CheckBox selectAllCheckbox = (CheckBox) ViewFinder.findChildViewById(viewRoot, id);
                        if (selectAllCheckbox != null) {
                            id = ViewIds.select_all_checkbox_layout;
                            RelativeLayout selectAllCheckboxLayout = (RelativeLayout) ViewFinder.findChildViewById(viewRoot, id);
                            if (selectAllCheckboxLayout != null) {
                                id = ViewIds.select_all_layout;
                                RelativeLayout selectAllLayout = (RelativeLayout) ViewFinder.findChildViewById(viewRoot, id);
                                if (selectAllLayout != null) {
                                    id = ViewIds.select_list;
                                    ListView listView = (ListView) ViewFinder.findChildViewById(viewRoot, id);
                                    if (listView != null) {
                                        id = ViewIds.selected_client_project_name;
                                        TextView selectedClientProjectName =
                                                (TextView) ViewFinder.findChildViewById(viewRoot, id);
                                        if (selectedClientProjectName != null) {
                                            id = ViewIds.selected_clients;
                                            TextView selectedClients = (TextView) ViewFinder.findChildViewById(viewRoot, id);
                                            if (selectedClients != null) {
                                                id = ViewIds.selected_clients_cancel;
                                                ImageView selectedClientsCancel = (ImageView) ViewFinder.findChildViewById(viewRoot, id);
                                                if (selectedClientsCancel != null) {
                                                    id = ViewIds.selected_clients_layout;
                                                    RelativeLayout selectedClientsLayout =
                                                            (RelativeLayout) ViewFinder.findChildViewById(viewRoot, id);
                                                    if (selectedClientsLayout != null) {
                                                        // Every view is checked to be non-null before the
                                                        // binding is built, so later binding accesses can
                                                        // use them directly.
                                                        binding = new ListWithSearchBinding(
                                                                (RelativeLayout) viewRoot, dashboardSectionBinding,
                                                                listProgressbar, refreshLayout,
                                                                searchView, selectAllCheckbox,
                                                                selectAllLayout, listView,
                                                                selectedClientProjectName, selectedClients,
                                                                selectedClientsCancel, selectedClientsLayout);
                                                        return viewRoot;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if search_view is missing, id
        // still holds ViewIds.search_view and the message names that resource.
        String name = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                + name);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not held; binding is usable only between
        // onCreateView and onDestroyView.
        binding = null;
    }

    public void setUpViews() {
        setSwipeToRefreshAttributes();
        // Keeps the search field always expanded, then clears its focus so it does not start
        // focused.
        binding.searchView.setIconifiedByDefault(false);
        binding.searchView.clearFocus();

        //disable drawer initially for each instance
        if (mainActivity != null) {
            mainActivity.disableDrawer();
        }

        // A new listener pair is made each time the view is created, since the earlier views are
        // gone.
        listScrollListener = new ScrollListener();

        binding.selectListView.setOnScrollListener(listScrollListener);

        swipeRefreshLayoutOnRefreshListner = new SwipeRefreshListener();

        binding.searchList.setOnRefreshListener(swipeRefreshLayoutOnRefreshListner);
    }

    private void setSwipeToRefreshAttributes() {
        // White spinner background, with the brand blue used for all three cycle colors.
        binding.searchList.setProgressBackgroundColorSchemeResource(ColorIds.white);
        binding.searchList.setColorSchemeResources(ColorIds.new_brand_blue,
                ColorIds.new_brand_blue, ColorIds.new_brand_blue);
    }

    public class SwipeRefreshListener implements
            SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // A pull-to-refresh gesture hands the whole reload to the subclass.
            refreshContent();
        }

    }

    /**
     * EventBus delivers onEventMainThread events on the UI thread, and only while the fragment is
     * registered between onStart and onStop.
     */
    public void onEventMainThread(ConnectionEvent event) {
        if ("GotConnectivity".equals(event.state)) {
            binding.searchList.setEnabled(true);
            // Turns the pull gesture back on, then calls the subclass hook for coming back online.
            updateDataAfterDeviceCameOnline();
        } else if ("LostConnection".equals(event.state)) {
            // Losing the connection only disables the pull gesture; any other state is ignored.
            binding.searchList.setEnabled(false);
        }
    }

    /**
     * Stops the swipe refresh indicator.
     */
    public void disableSwipeToRefresh() {
        // Called from FragmentMessageHandler once a reply has been processed.
        binding.searchList.setRefreshing(false);
    }

    /**
     * Called on a pull to refresh.
     */
    public abstract void refreshContent();

    /**
     * Called from ScrollListener when the end of the list is visible; see onScroll for the
     * condition.
     */
    public abstract void loadNextPage();

    public abstract void updateDataAfterDeviceCameOnline();

    /**
     * Page threshold read by ScrollListener; at its starting value of 0, any scroll that reaches
     * the end requests another page, even on an empty list (0 + 0 == 0).
     */
    public int pageSize;

    public abstract void setPageSize(int pageSize);


    /*
     * Swipe to refresh is only enabled while the device is online.
     */
    @Override
    public void onResume() {
        super.onResume();

        binding.searchList.setEnabled(ServiceUtils.isNetworkConnected());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Repeats the colors set in setUpViews each time the fragment starts.
        binding.searchList.setProgressBackgroundColorSchemeResource(ColorIds.white);
        binding.searchList.setColorSchemeResources(ColorIds.new_brand_blue,
                ColorIds.new_brand_blue, ColorIds.new_brand_blue);

        // Registered in onStart and unregistered in onStop, so connectivity events reach only a
        // started fragment and the bus holds no reference after stop.
        mEventBus.register(this);
    }

    @Override
    public void onStop() {
        mEventBus.unregister(this);

        super.onStop();
    }

    public ScrollListener listScrollListener;

    public SwipeRefreshListener swipeRefreshLayoutOnRefreshListner;

    public class ScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // True when the last visible row is the last row and the list holds at least a page.
            // Example: pageSize 20, firstVisibleItem 12, visibleItemCount 8, totalItemCount 20
            // gives 12 + 8 = 20 and 20 >= 20, so a page is requested; with only 15 rows nothing is
            // requested. The check runs on every scroll callback, so it can request again while
            // the end stays in view.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount >= pageSize) {
                loadNextPage();
            }
        }
    }

    /**
     * Toggles the root layout of the included row; hideLoadMoreSpinner undoes it.
     */
    public void showLoadMoreSpinner() {
        ((RelativeLayout) binding.dashboardSection.layout).setVisibility(View.VISIBLE);
    }

    public void hideLoadMoreSpinner() {
        ((RelativeLayout) binding.dashboardSection.layout).setVisibility(View.GONE);
    }

    /**
     * Message handler tied to a list fragment; after the base handler processes a reply, it stops
     * the refresh indicator and the paging spinner unless the message was already handled.
     */
    public static class FragmentMessageHandler extends ActivityFragmentHandler {

        public FragmentMessageHandler(ListWithSearchFragment fragmentReqd) {
            super(fragmentReqd.getActivity(), fragmentReqd);

            //Activity errors are shown except on the time punches tab.
            this.showActivityErrors = false;
            // With a host other than MainActivity the flag stays false.
            FragmentActivity fragmentActivity = fragmentReqd.getActivity();
            if (fragmentActivity instanceof MainActivity) {
                this.showActivityErrors = !((MainActivity) fragmentActivity)
                        .activeTab.equals(StringResources.timepunches);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // When the flag is set, the list UI is left alone and only a debug line is logged.
            if (this.messageHandled) {
                LogHandler logger = LogHandler.getInstance();
                logger.writeLog("DEBUG", TAG, "messageHandled: " + this.messageHandled);

            } else if (this.isActivityAlive() && this.isFragmentAlive()) {
                ListWithSearchFragment actFrag = (ListWithSearchFragment) getFragment();
                actFrag.disableSwipeToRefresh();
                actFrag.hideLoadMoreSpinner();

            } else {
                LogHandler.getInstance().writeLog("WARN", TAG, " hasActiveFragment: " + this.isFragmentAlive());
            }
        }
    }

    /**
     * Sets the fragment that receives the selected item, with its request code.
     *
     * @param targetFragment    fragment whose result we want to receive.
     * @param targetRequestCode request sent by the opening fragment.
     */
    @Override
    public void setTargetFragment(Fragment targetFragment, int targetRequestCode) {
        // The framework version is not called, so only these two fields carry the target.
        this.targetFragment = targetFragment;
        this.targetRequestCode = targetRequestCode;
    }

    /**
     * when clicked on an item from the list,
     * its object is sent back to the target fragment that opened the list.
     *
     * @param resultCode : result code passed to the target
     * @param object     : object to be sent back
     */
    public void notifyToTarget(int resultCode, Parcelable object) {
        // Without a target the selection is dropped. The object travels under the extra key
        // SelectedParcelableObject, and the target's onActivityResult runs at once on the calling
        // thread rather than through the fragment manager.
        if (targetFragment != null) {
            Intent intent = new Intent();
            intent.putExtra("SelectedParcelableObject", object);
            targetFragment.onActivityResult(targetRequestCode, resultCode, intent);
        }
    }

    /**
     * Pops this picker's back stack entry (its openers add it with addToBackStack and hide
     * themselves), so the opener shows again, and hides the keyboard. Any failure is reported
     * through the tracker.
     */
    public void removeFragment() {
        try {

            FragmentManager fragmentManager = this.getParentFragmentManager();
            // before the pop, which detaches this fragment from its activity
            AppUtils.hideKeyboard(getActivity());
            // The pop runs now rather than being queued, so this fragment may already be detached
            // when the call returns.
            fragmentManager.popBackStackImmediate();
        } catch (Exception exp) {
            AppUtils.handleErrorWithTracker(exp, getActivity(), null);
        }
    }

}
