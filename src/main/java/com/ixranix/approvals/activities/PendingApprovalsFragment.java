/*
 * Shows the list of timesheets waiting for approval and lets the user check rows to approve or
 * reject them. onCreateView creates the UI handler and wires the buttons, bottom sheet, drawer and
 * list listeners to it. It then requests the first page with action 6003, and replies come back
 * through that handler. Later reloads come from two sources. An ApprovalsEvent drops the handled
 * row and sets forceRefresh, which onHiddenChanged consumes. A TimeEntriesObservable "Update"
 * reloads at once. All of these pass the NO_LOAD_CALL intent extra, which is read once and then
 * cleared. The menu's check actions rewrite the checked flags on both the adapter rows and
 * approvalTimesheetDetailsMap.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.ApprovalTimesheetDetails;
import com.ixranix.approvals.events.ApprovalsEvent;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.TreeMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class PendingApprovalsFragment extends Hilt_PendingApprovalsFragment implements Observer {

    /**
     * Its rows are HashMaps with type, checked and uri entries; the checked flag is the string
     * "true" or "false".
     */
    PendingApprovalsListAdapter adapter;

    /**
     * Null until onCreateView creates it. Every dispatch and listener in this fragment receives
     * it, so calls made before onCreateView pass null.
     */
    public PendingApprovalsFragmentUIHandler handler;

    /**
     * Each entry holds string-convertible startYear/Month/Day, endYear/Month/Day, totalHours,
     * userUri and approvalStatusUri values, which getTimesheetDetails reads. Months here count
     * from 1.
     */
    public ArrayList<HashMap> timesheetsSummaryList;

    public static final String TAG = "PendingApprovalsFragment";

    /**
     * The position in timesheetsSummaryList that onEventMainThread removes. It is decremented
     * after each removal, so it can drop to -1.
     */
    public int index;

    String lastTimesheetUri;

    /**
     * Sent as "page" together with a fixed pageSize of 20 in every data request built here.
     */
    int pageCount = 1;

    boolean disableLoadMore;

    static final Object[] lock = new Object[0];

    MainActivity mainActivity;

    RelativeLayout pendingListViewLayout;

    SlidingDrawer slidingDrawer;

    ProgressBar approveButtonProgressBar, rejectButtonProgressBar;

    EditText approverCommentsEditText;

    /**
     * Maps each key to a list of detail entries. The menu select actions set every entry's checked
     * flag.
     */
    private TreeMap<String, ArrayList<ApprovalTimesheetDetails>> approvalTimesheetDetailsMap;

    String timeSheetUri;

    int listPosition;

    RelativeLayout objpendingListView, pendingListViewFooterLayout;

    PullToRefreshListView pendingListView;

    MenuItem checkClearAllButton, checkSelectAllButton, checkIndeterminateButton;

    long prevTime = 0;

    PendingApprovalsScrollListener pendingListViewOnScrollListener;

    ProgressBar loadMoreProgressBar, listLoadingProgressBar;

    @Inject
    ApprovalsController mApprovalsController;

    @Inject
    ApprovalBottomSheet approvalBottomSheet;
    @Inject
    DashboardViewModel dashboardViewModel;

    @Inject
    EventBus mEventBus;

    @Inject
    BraroTecTimesheetUtil braroTecTimesheetUtil;

    @Inject
    WidgetController widgetController;

    @Inject
    TimesheetController timesheetController;

    @Inject
    TimeEntriesViewModel timeEntriesViewModel;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    Button rejectButton, approveButton;

    @Inject
    WidgetPlatformUtil widgetPlatformUtil;

    public PendingApprovalsFragment() {
    }

    /**
     * Set by onEventMainThread and cleared by onHiddenChanged just before it reloads, so each
     * event causes at most one reload.
     */
    public boolean forceRefresh = false;

    /**
     * Reloads the pending approvals data; called from onHiddenChanged()
     * and update()
     */
    private void reload() {
        // Builds the same request as onCreateView. NO_LOAD_CALL is read and then reset to false,
        // so a true value set by onEventMainThread affects only this next request.
        HashMap requestMap = new HashMap();
        requestMap.put ("fragment", this);
        requestMap.put ("page", (Integer) pageCount);
        requestMap.put ("pageSize", 20);
        boolean noLoad = getActivity().getIntent().getBooleanExtra("NO_LOAD_CALL", false);
        getActivity().getIntent().putExtra("NO_LOAD_CALL", false);
        requestMap.put ("noLoadCall", noLoad);
        getPendingApprovalsData(requestMap);
    }

    public void callForPendingApprovalsData() {
        // Public entry point that builds the same request as reload.
        HashMap requestMap = new HashMap();
        requestMap.put ("fragment", this);
        requestMap.put ("page", (Integer) pageCount);
        requestMap.put ("pageSize", 20);
        boolean noLoad = getActivity().getIntent().getBooleanExtra("NO_LOAD_CALL", false);
        getActivity().getIntent().putExtra("NO_LOAD_CALL", false);
        requestMap.put ("noLoadCall", noLoad);
        getPendingApprovalsData(requestMap);
    }

    /**
     * Dispatches a widget request for the given timesheet uri
     */
    public void determineTimesheet(String timesheetUri,
                                   int index, Handler uiHandler) {
        // The request carries only the URI. The reply is delivered to this fragment's handler.
        HashMap widgetRequest = new HashMap();
        TimesheetBaseRequest timesheetBaseRequest = new TimesheetBaseRequest();
        timesheetBaseRequest.timesheetUri = timesheetUri;
        widgetRequest.put(TimesheetBaseRequest.REQUEST_KEY, timesheetBaseRequest);
        this.widgetController.dispatchWithoutDelay(8979, this.handler, widgetRequest);
    }

    public PendingApprovalsListAdapter getAdapter() {
        return adapter;
    }

    public TreeMap<String, ArrayList<ApprovalTimesheetDetails>> getApprovalTimesheetDetailsMap() {

        return this.approvalTimesheetDetailsMap;
    }

    /**
     * Method for getting pending approvals data
     */
    public void getPendingApprovalsData(Map<String, Object> requestMap) {
        // Every page request built in this fragment goes through this call with action 6003.
        this.mApprovalsController.dispatch(6003, this.handler, requestMap);
    }

    /**
     * Method for getting timesheet details
     */
    public void getTimesheetDetails(String uri, int index,
                                    Handler uiHandler) {
        HashMap timeSheetRequest = new HashMap();
        timeSheetRequest.put("index", index);

        // With no summary list, the request still goes out, carrying only the index.
        if (this.timesheetsSummaryList != null) {
            timeSheetRequest.put("timesheetsSummaryList",
                    this.timesheetsSummaryList);
            TimesheetData timesheetData = new TimesheetData();
            Calendar startCal = Calendar.getInstance();
            // clear() zeroes the time fields, so the dates fall at midnight. The stored month is
            // 1-based and Calendar's is 0-based: startMonth "3" becomes 2, which is March.
            startCal.clear();
            // A non-numeric value throws NumberFormatException, and an index outside the list
            // throws IndexOutOfBoundsException.
            startCal.set(Integer.parseInt(this.timesheetsSummaryList.get(index).get("startYear").toString()),
                    Integer.parseInt(this.timesheetsSummaryList.get(index).get("startMonth").toString())-1,
                    Integer.parseInt(this.timesheetsSummaryList.get(index).get("startDay").toString()));
            timesheetData.setStartDate(startCal.getTime());

            Calendar endtCal = Calendar.getInstance();
            endtCal.clear();
            endtCal.set(Integer.parseInt(this.timesheetsSummaryList.get(index).get("endYear").toString()),
                    Integer.parseInt(this.timesheetsSummaryList.get(index).get("endMonth").toString())-1,
                    Integer.parseInt(this.timesheetsSummaryList.get(index).get("endDay").toString()));
            timesheetData.setEndDate(endtCal.getTime());
            timesheetData.setTotalDurationText(this.timesheetsSummaryList.get(index).get("totalHours").toString());
            timesheetData.setUserUri(this.timesheetsSummaryList.get(index).get("userUri").toString());
            timesheetData.setTimesheetApprovalStatusUri(this.timesheetsSummaryList.get(index).get("approvalStatusUri").toString());
            timesheetData.setTimesheetURI(uri);
            timeSheetRequest.put("TimesheetData", timesheetData);
            // These flags mark the request as opened from the pending-approvals list rather than
            // from previous approvals or a back navigation.
            timeSheetRequest.put("fromPrevious", false);
            timeSheetRequest.put("isFromApprover", true);
            timeSheetRequest.put("isFromPreviousApprovals", false);
            timeSheetRequest.put("isBack", false);
            Log.d("getTimesheetDetails", "called");
        }
        // Sent with the caller's handler, not this.handler, so the caller receives the reply.
        this.timesheetController.dispatch(4091, uiHandler, timeSheetRequest);
    }

    @Override
    public void onAttach(@NonNull Context activity) {
        // Registers itself as the activity's current fragment. onDetach clears that only if it
        // still points here, so a newer fragment is not unset.
        try {
            if (activity instanceof MainActivity) {
                this.mainActivity = (MainActivity) activity;
                this.mainActivity.currentFragment = this;
            }
            super.onAttach(activity);
        } catch (Exception exe) {
            AppUtils.handleErrorWithTracker(exe, getActivity(), null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.approvalsfragment_menu, menu);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Log.d("onCreateView", "PendingApprovalsFragment");
        // The URI is removed after it is read, so it applies to one view creation. When it is
        // present, isAlteredData is removed as well.
        timeSheetUri = getActivity().getIntent().getStringExtra("approvalsUri");
        getActivity().getIntent().removeExtra("approvalsUri");
        // The observer is added here and removed in onDestroyView, so update() only runs while a
        // view exists.
        timeEntriesViewModel.addObserver(this);
        if (timeSheetUri != null) {
            getActivity().getIntent().removeExtra("isAlteredData");
            Log.d("timeSheetUri value=", timeSheetUri);
        }
        View view = null;
        try {
            setHasOptionsMenu(true);
            if (mainActivity != null) {
                mainActivity.enableDrawerWithOutIcon();
            }
            // Inflate the layout for this fragment
            view = inflater
                    .inflate(
                            LayoutIds.approvals_pendingapprovalsfragment_ui,
                            container, false);

            TextView approverComments = (TextView) view.findViewById(ViewIds.approvals_pendingapprovalsfragment_ui_approvarcomments);
            if (approverComments != null) {
                approverComments.setText(AppUtils.getStringSafe(getActivity(),
                        StringResources.approver_comments_label));
            }

            // Must be created before the listeners below, because each one is given this handler.
            this.handler = new PendingApprovalsFragmentUIHandler(this);

            pendingListViewLayout = (RelativeLayout) view.findViewById(ViewIds.relativelayout1);
            approvalBottomSheet.bindViews(view);
            approvalBottomSheet.bottomSheetBehavior.addBottomSheetCallback(new ApprovalBottomSheetCallback(this, 1));
            // The bottom-sheet buttons get the same listener types as the inline buttons further
            // down, so both routes send the same requests.
            approvalBottomSheet.approveButton.setOnClickListener(new com.ixranix.approvals.activities.ApproveClickListener(this, handler));
            approvalBottomSheet.rejectButton.setOnClickListener(new com.ixranix.approvals.activities.PendingApprovalsRejectClickListener(this, handler));

            slidingDrawer = (SlidingDrawer) view.findViewById(ViewIds.approvals_pendingapprovalsfragment_ui_slidingdrawer);
            slidingDrawer
                    .setOnDrawerOpenListener(new PendingDrawerOpenedListener(this));

            slidingDrawer
                    .setOnDrawerCloseListener(new PendingApprovalsDrawerCloseListener(this));

            approveButton = (Button) view
                    .findViewById(ViewIds.approvals_pendingapprovalsfragment_ui_approve_button);
            if (approveButton != null) {
                approveButton.setText(AppUtils.getStringSafe(getActivity(),
                        StringResources.approve_button_label));
                approveButton
                        .setBackgroundResource(Drawables.button_state_background);

                approveButtonProgressBar = (ProgressBar) view
                        .findViewById(ViewIds.approvals_pendingapprovalsfragment_ui_approve_buttonprogressbar);

                approveButton
                        .setOnClickListener(new ApproveClickListener(this, handler));
            }

            rejectButton = (Button) view
                    .findViewById(ViewIds.approvals_pendingapprovalsfragment_ui_reject_button);
            if (rejectButton != null) {
                rejectButton.setText(AppUtils.getStringSafe(getActivity(),
                        StringResources.reject_button_label));
                rejectButton
                        .setBackgroundResource(Drawables.button_red_background);
                rejectButtonProgressBar = (ProgressBar) view
                        .findViewById(ViewIds.approvals_pendingapprovalsfragment_ui_reject_buttonprogressbar);

                rejectButton
                        .setOnClickListener(new PendingApprovalsRejectClickListener(this, handler));
            }

            approverCommentsEditText = (EditText) view
                    .findViewById(ViewIds.approvals_pendingapprovalsfragment_ui_approvarcomments_editText);
            // This edit text is not null-checked. If it is absent, the exception skips the rest of
            // the setup, including the first data request, and is reported by the catch below.
            approverCommentsEditText.setScrollbarFadingEnabled(false);
            pendingListViewFooterLayout = (RelativeLayout) view
                    .findViewById(ViewIds.approvals_pendingapprovalsfragment_ui_pendinglistfooter);

            objpendingListView = (RelativeLayout) view
                    .findViewById(ViewIds.relativelayout1);

            pendingListView = (PullToRefreshListView) view
                    .findViewById(ViewIds.approvals_pendingapprovalsfragment_ui_pendinglist);
            loadMoreProgressBar = (ProgressBar) view.findViewById(ViewIds.approvals_pendingapprovalsfragment_ui_loadmoreprogressbar);

            // The first page request. Any pending NO_LOAD_CALL flag is consumed here exactly as in
            // reload.
            HashMap requestMap = new HashMap();
            requestMap.put("fragment", this);
            requestMap.put("page", (Integer) pageCount);
            requestMap.put("pageSize", 20);
            boolean noLoad = getActivity().getIntent().getBooleanExtra("NO_LOAD_CALL", false);
            getActivity().getIntent().putExtra("NO_LOAD_CALL", false);
            requestMap.put("noLoadCall", noLoad);
            getPendingApprovalsData(requestMap);

            if (ServiceUtils.isNetworkConnected()) {
                // The overlay appears only when a network is connected.
                OverlayHandler.getInstance().showOverlay(getActivity());
            }

            listLoadingProgressBar = (ProgressBar) view.findViewById(ViewIds.approvals_pendingapprovalsfragment_ui_listloadingprogressbar);

            // The window ignores all touches until this flag is cleared.
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            // Pull-to-refresh is offered only when online; onResume checks this again.
            if (ServiceUtils.isNetworkConnected()) {
                pendingListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pendingListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }

            pendingListViewOnScrollListener = new PendingApprovalsScrollListener(
                    this);
            pendingListView.setOnScrollListener(new PendingApprovalsScrollListener(this));
            // Set a listener to be invoked when the list should be refreshed.
            pendingListView.setOnRefreshListener(new PendingApprovalsRefreshListener(this));
            this.pendingListView
                    .setOnItemClickListener(new PendingApprovalsItemClickListener(this,
                            this.handler));

        } catch (Exception exe) {
            AppUtils.handleErrorWithTracker(exe, getActivity(), null);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timeEntriesViewModel.removeObserver(this);
    }

    @Override
    public void onDetach() {
        try {
            if (mainActivity != null && mainActivity.currentFragment == this) {
                mainActivity.currentFragment = null;
            }
            super.onDetach();
        } catch (Exception exe) {
            AppUtils.handleErrorWithTracker(exe, getActivity(), null);
        }
    }

    /**
     * On the approve/reject event, the row at index is removed and index steps back. The intent
     * then stores NO_LOAD_CALL true, the new index and the shortened list for the next request.
     * For example, with 3 rows and index 1, 2 rows remain and index becomes 0. forceRefresh is set
     * even when the list is null, empty or the index is out of range.
     */
    public void onEventMainThread(final ApprovalsEvent event) {
        String status = event.value;
        if ("ApprovalsApprovedOrRejectedEvent".equals(status)) {
            if (timesheetsSummaryList != null && !timesheetsSummaryList.isEmpty()) {
                if (index > -1 && index < timesheetsSummaryList.size()) {
                    timesheetsSummaryList.remove(index);
                    index--;
                    getActivity().getIntent().putExtra("NO_LOAD_CALL", true);
                    getActivity().getIntent().putExtra("index", index);
                    getActivity().getIntent().putExtra("timesheetsSummaryList", timesheetsSummaryList);
                }
                //request view with no load call
            }
            forceRefresh = true;
            return;
        }
    }

    // Called when the fragment's hidden state changes
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Acts only when the fragment becomes visible with a refresh pending. The flag is cleared
        // first, so one event leads to one reload.
        if (!hidden) {
            if (forceRefresh) {

                forceRefresh = false;
                reload();
                // Prevent user interaction while loading data
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                ServiceUtils.startDownTimeCheck(this.handler);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The clear-all item writes "true" and swaps in the select-all item. The select-all item
        // writes "false" and swaps in the clear-all item. The indeterminate item writes "true".
        // Any other item leaves the value empty, which ApproveClickListener treats as unchecked.
        String checkStr = "";
        if (item.getItemId() == ViewIds.action_clearall) {
            if (checkClearAllButton != null && checkSelectAllButton != null) {
                checkClearAllButton.setVisible(false);
                checkSelectAllButton.setVisible(true);
                checkIndeterminateButton.setVisible(false);
            }
            checkStr = "true";
        } else if (item.getItemId() == ViewIds.action_selectall) {
            if (checkClearAllButton != null && checkSelectAllButton != null) {
                checkClearAllButton.setVisible(true);
                checkSelectAllButton.setVisible(false);
                checkIndeterminateButton.setVisible(false);
            }
            checkStr = "false";
        } else if (item.getItemId() == ViewIds.action_indeterminate) {
            // This branch uses the cached menu items without null checks. They are set in
            // onPrepareOptionsMenu.
            checkIndeterminateButton.setVisible(true);
            checkClearAllButton.setVisible(false);
            checkClearAllButton.setVisible(false);
            checkStr = "true";
        }

        // Header rows keep their state, and notifyDataSetChanged redraws the list with the new
        // flags.
        if (getAdapter() != null && getAdapter().items != null) {
            Iterator it = getAdapter().items.iterator();
            while (it.hasNext()) {
                HashMap map = (HashMap) it.next();
                if (map.get("type").equals("header"))
                    continue;
                map.put("checked", checkStr);
            }
            getAdapter().notifyDataSetChanged();
        }
        if (approvalTimesheetDetailsMap != null) {
            // checkStr1 is "true" only when checkStr is "true". For the empty value from other
            // items, every detail entry therefore becomes false.
            String checkStr1="";
            if(checkStr.equals("true"))
            {
                checkStr1 = "true";
            }
            else
            {
                checkStr1 = "false";
            }
            TreeMap<String, ArrayList<ApprovalTimesheetDetails>> approvalTimesheetDetailsMap = this.getApprovalTimesheetDetailsMap();
            Object[] keys = approvalTimesheetDetailsMap.keySet()
                    .toArray();

            for (int i = 0; i < keys.length; i++) {
                ArrayList<ApprovalTimesheetDetails> approvalTimesheetDetailsList = approvalTimesheetDetailsMap
                        .get(keys[i].toString());
                for (int index = 0; index < approvalTimesheetDetailsList.size(); index++) {
                    // Every entry under every key gets the same flag.
                    approvalTimesheetDetailsList.get(index).checked = Boolean.parseBoolean(checkStr1);
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        checkClearAllButton = menu.findItem(ViewIds.action_clearall);
        if (checkClearAllButton != null) {
            checkClearAllButton.setTitle(StringResources.clear_all);
            checkClearAllButton.setVisible(true);
        }
        checkSelectAllButton = menu.findItem(ViewIds.action_selectall);
        if (checkSelectAllButton != null) {
            checkSelectAllButton
                    .setTitle(StringResources.check_all_button_label);
        }
        checkIndeterminateButton = menu.findItem(ViewIds.action_indeterminate);
        if (this.mainActivity != null) {
            mainActivity.getSupportActionBar().setTitle(AppUtils.getStringSafe(getActivity(),
                    StringResources.pending_approvals_title));
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // pendingListView is null if onCreateView failed before assigning it. The refresh mode
            // follows connectivity at the time of each resume.
            if (pendingListView != null) {
                if (ServiceUtils.isNetworkConnected()) {
                    pendingListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    pendingListView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
        } catch (Exception exe) {
            AppUtils.handleErrorWithTracker(exe, getActivity(), null);
        }
    }

    @Override
    public void onStart() {
        // Registered only between onStart and onStop, so onEventMainThread misses events posted
        // while the fragment is stopped.
        mEventBus.register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        mEventBus.unregister(this);
        super.onStop();
    }


    public void setAdapter(PendingApprovalsListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setApprovalTimesheetDetailsMap(
            TreeMap<String, ArrayList<ApprovalTimesheetDetails>> approvalTimesheetDetailsMap) {
        this.approvalTimesheetDetailsMap = approvalTimesheetDetailsMap;
    }

    /**
     * Called to hide the drawer and show the clear-all menu item again, when that item has already
     * been cached.
     */
    public void setSlidingDrawerVisibility() {

        // The drawer is hidden and takes no layout space.
        this.slidingDrawer
                .setVisibility(View.GONE);
        if (checkClearAllButton != null) {
            checkClearAllButton.setVisible(true);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only a TimeEntriesObservable that sends the exact string "Update" triggers a reload; any
        // other notification is ignored.
        if ((observable instanceof TimeEntriesObservable)
                && "Update".equals(data)) {
            reload();
        }
    }
}
