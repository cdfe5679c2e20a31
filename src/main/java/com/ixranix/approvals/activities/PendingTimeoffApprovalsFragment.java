/*
 * Shows a pull-to-refresh list of pending time-off approvals, with approve and reject buttons,
 * three selection menu items and a sliding drawer. onAttach records the fragment as the
 * MainActivity's current fragment. onCreateView then registers on the injected event bus, inflates
 * the layout, and builds the adapter and a UI handler. It wires the listeners and requests the
 * first page by passing that handler and the paging map to approvalsController.dispatch. An
 * approved-or-rejected event sets a flag that makes the next un-hide reload the list.
 * onPrepareOptionsMenu must run before onOptionsItemSelected can toggle the selection items,
 * because it caches them into fields.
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
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.approvals.events.ApprovalsEvent;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;

import app.network.SessionManager;

@AndroidEntryPoint
public class PendingTimeoffApprovalsFragment extends Hilt_PendingTimeoffApprovalsFragment {
    /**
     * Reset to false every time onCreateView builds the view.
     */
    boolean pageCheck;
    /**
     * Created in onCreateView with a back-reference to this fragment; onOptionsItemSelected
     * rewrites isChecked on its items.
     */
    public PendingTimeoffApprovalsAdapter adapter;
    boolean disableLoadMore;
    public SlidingDrawer slidingDrawer;
    /**
     * Set by onEventMainThread and consumed by onHiddenChanged, both only when
     * SessionManager.isNotRestrictedHost() is false.
     */
    public boolean forceRefreshOnHiddenChanged;
    ProgressBar listLoadingProgressBar;
    /**
     * Copied from the activity intent's "approvalsUri" extra in onCreateView, or null when the
     * extra is absent; the code here only logs it.
     */
    String timeoffUri = null;
    ProgressBar loadMoreProgressBar;
    RelativeLayout objtimeOffPendingListView;
    PullToRefreshListView timeOffPendingListView;
    EditText approverCommentsEditText;
    RelativeLayout timeOffPendingListViewLayout;
    int pageCount;
    int listPosition;
    /**
     * The three menu item fields are filled by onPrepareOptionsMenu and stay null until then, or
     * when the menu lacks the id; onOptionsItemSelected logs a warning for a null item instead of
     * dereferencing it.
     */
    public MenuItem checkClearAllButton;
    RelativeLayout timeOffPendingApprovalsListFooterLayout;
    public MenuItem checkIndeterminateButton;
    public MenuItem checkSelectAllButton;
    ProgressBar approveButtonProgressBar, rejectButtonProgressBar;
    Button approveButton, rejectButton;
    ArrayList<PendingApprovalsTimeOffDetails> objPendingApprovalsTimeOffDetailsArray;

    /**
     * Null until onCreateView, which builds it around the adapter and hands it to the controller,
     * the scroll, item-click, approve and reject listeners, and the down-time check.
     */
    public TimeOffPendingApprovalsFragmentUIHandler handler;

    @Inject
    ApprovalsController approvalsController;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    public MobileTimeoffController mobileTimeoffController;

    @Inject
    public TimeoffUtil timeoffUtil;

    @Inject
    public DashboardViewModel dashboardViewModel;

    @Inject
    public ApprovalBottomSheet approvalBottomSheet;

    /**
     * Tag used for the LogHandler warnings below.
     */
    public static final String TAG = "ApprovalsFragment";
    @Inject
    EventBus mEventBus;
    /**
     * Set only when the attached context is a MainActivity; every use in this class checks it for
     * null.
     */
    MainActivity mainActivity;


    /**
     * Sends the same page-1, size-20 request under op code 6027 as
     * callForTimeOffPendingApprovalsData. It also makes the activity window ignore touches and
     * starts the down-time check on the handler. onCreateView and onHiddenChanged call it.
     */
    private void getTimeOffPendingApprovalsData() {
        HashMap<String, Object> siteURIMap = new HashMap<>();
        siteURIMap.put("page", "1");
        siteURIMap.put("pageSize", 20);
        approvalsController.dispatch(6027, this.handler, siteURIMap);
        // Block touches on the window while the list is loading
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // This sets up the state that onResume reads through ServiceUtils.isDownTimeCheckStarted
        // when deciding whether to show the overlay.
        ServiceUtils.startDownTimeCheck(this.handler);
    }

    /**
     * Uses the plain constructor with no argument bundle; the fragment gets its input from the
     * activity intent and the controller instead.
     */
    public static PendingTimeoffApprovalsFragment newInstance() {

        return new PendingTimeoffApprovalsFragment();
    }

    /**
     * Sends the bare request only: unlike getTimeOffPendingApprovalsData, it neither blocks
     * touches nor starts the down-time check, and it throws if called before onCreateView has
     * created the handler's controller call target... the handler is simply null then.
     */
    public void callForTimeOffPendingApprovalsData() {
        HashMap<String, Object> siteURIMap = new HashMap<>();
        siteURIMap.put("page", "1");
        siteURIMap.put("pageSize", 20);
        this.approvalsController.dispatch(6027, this.handler, siteURIMap);
    }

    /**
     * Returns null before onCreateView has run.
     */
    public Handler getHandler() {
        return this.handler;
    }
    @Override
    public void onAttach(@NonNull Context context) {

        try {
            if (context instanceof MainActivity) {

                this.mainActivity = (MainActivity) context;
                mainActivity.currentFragment = this;
            }
            super.onAttach(context);

        } catch (Exception ex) {
            // A failure here, including one from super.onAttach, is reported and not rethrown.
            AppUtils.handleErrorWithTracker(ex,getActivity(),null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

        // Takes effect only because onCreateView calls setHasOptionsMenu(true);
        // onPrepareOptionsMenu later looks up this menu's items by id.
        menuInflater.inflate(Menus.approvalsfragment_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater Inflater, ViewGroup viewGroup, Bundle bundle) {
        Log.d("onCreateView", "PendingTimeoffApprovalsFragment");

        View view;
        this.timeoffUri = getActivity().getIntent().getStringExtra("approvalsUri");
        // Removing the extra after reading it means a later onCreateView in the same activity
        // reads null instead of the same value again.
        getActivity().getIntent().removeExtra("approvalsUri");
        // Paired with unregister in onDestroyView; events reach onEventMainThread only between the
        // two.
        mEventBus.register(this);
        if (this.timeoffUri != null) {
            Log.d("timeoffUri value=", String.valueOf(this.timeoffUri));
        }
        // A failure in this first block returns null, so the fragment gets no view.
        try {
            // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
            // fragment.
            setHasOptionsMenu(true);
            if (this.mainActivity != null) {
                this.mainActivity.enableDrawerWithOutIcon();
            }
            view = Inflater.inflate(LayoutIds.approvals_pendingtimeoffapprovalsfragment_ui, viewGroup, false);
            TextView textView = (TextView) view.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_ui_approvarcomments);
            if (textView != null) {
                textView.setText(AppUtils.getStringSafe(getActivity(), StringResources.approver_comments_label));
            }
        } catch (Exception e2) {
            AppUtils.handleErrorWithTracker(e2, getActivity(), null);
            Log.d("onCreateView", "PendingTimeoffApprovalsFragment returned");
            return null;
        }

        // A failure part-way through this block is reported, and the view is still returned. The
        // listeners after the failing step stay unwired, and no data request is sent.
        try {
            this.adapter = new PendingTimeoffApprovalsAdapter();
            this.adapter.fragment = this;
            // Built after the adapter because the handler takes it as an argument.
            this.handler = new TimeOffPendingApprovalsFragmentUIHandler(this, this.adapter);

            this.pageCheck = false;

            timeOffPendingListViewLayout = (RelativeLayout)view.findViewById(ViewIds.relativelayout1);

            // Must run before the next lines, which read approveButton, rejectButton and
            // bottomSheetBehavior from the bottom sheet.
            approvalBottomSheet.bindViews(view);

            // The bottom-sheet buttons and the layout buttons below each get their own listener
            // instances of the same classes, sharing one handler.
            approvalBottomSheet.approveButton.setOnClickListener(new PendingTimeoffApprovalsClickListener(this, handler));
            approvalBottomSheet.rejectButton.setOnClickListener(new TimeoffRejectClickListener(this, handler));

            approvalBottomSheet.bottomSheetBehavior.addBottomSheetCallback(new ApprovalBottomSheetCallback(this, 2));


            slidingDrawer = (SlidingDrawer) view.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_ui_slidingdrawerlayout);
            slidingDrawer.setOnDrawerOpenListener(new PendingTimeoffDrawerOpenListener(PendingTimeoffApprovalsFragment.this));
            slidingDrawer.setOnDrawerCloseListener(new PendingTimeoffDrawerCloseListener(this));
            this.approveButton = (Button) view.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_ui_approve_button);

            // The layout buttons are optional; when one is missing, its progress bar is never
            // looked up and stays null.
            if (this.approveButton != null) {
                this.approveButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.approve_button_label));

                this.approveButton.setBackgroundResource(Drawables.button_state_background);

                this.approveButtonProgressBar = (ProgressBar) view.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_ui_approve_buttonprogressbar);
                this.approveButton.setOnClickListener(new PendingTimeoffApprovalsClickListener(this, this.handler));
            }

            this.rejectButton = (Button) view.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_ui_reject_button);
            if (this.rejectButton != null) {
                this.rejectButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.reject_button_label));
                this.rejectButton.setBackgroundResource(Drawables.button_red_background);

                this.rejectButtonProgressBar = (ProgressBar) view.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_ui_reject_buttonprogressbar);
                this.rejectButton.setOnClickListener(new TimeoffRejectClickListener(this, this.handler));
            }
            this.approverCommentsEditText = (EditText) view.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_ui_approvarcomments_edittext);
            // Unlike the buttons, this view is not null-checked, so a layout without it throws and
            // ends the block.
            this.approverCommentsEditText.setScrollbarFadingEnabled(false);
            // Resolves the same id as timeOffPendingListViewLayout, so both fields refer to one
            // view.
            this.objtimeOffPendingListView = (RelativeLayout) view.findViewById(ViewIds.relativelayout1);
            this.listLoadingProgressBar = (ProgressBar) view.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_ui_listloadingprogressbar);
            this.timeOffPendingListView = (PullToRefreshListView) view.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_ui_pendinglist);
            // Decided once, when the view is created. If there was no connection then,
            // pull-to-refresh stays disabled until the view is rebuilt, even after the network
            // returns.
            if (ServiceUtils.isNetworkConnected()) {
                this.timeOffPendingListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                this.timeOffPendingListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            this.loadMoreProgressBar = (ProgressBar) view.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_ui_loadmoreprogressbar);
            this.timeOffPendingListView.setOnScrollListener(new TimeOffPendingApprovalsListOnScrollListener(this, this.handler));
            this.timeOffPendingApprovalsListFooterLayout = (RelativeLayout) view.findViewById(ViewIds.approvals_pendingtimeoffapprovalsfragment_ui_pendinglistfooter);
            this.timeOffPendingListView.setOnRefreshListener(new TimeOffPendingListViewOnRefreshListener(this));
            this.timeOffPendingListView.setOnItemClickListener(new PendingTimeoffItemClickListener(this, this.handler));



            // Sent last, so that the handler and every listener exist before any response can
            // arrive.
            getTimeOffPendingApprovalsData();
        } catch (Exception e) {

            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        Log.d("onCreateView", "PendingTimeoffApprovalsFragment returned");
        return view;
    }

    @Override
    public void onDestroyView() {
        mEventBus.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
       // Clears the activity's current-fragment reference only while it still points to this fragment.
       try {
           if (this.mainActivity != null ) {
               if (mainActivity.currentFragment == this) {
                   mainActivity.currentFragment = null;
               }
           }
           super.onDetach();
       }
       catch (Exception ex)
       {
           AppUtils.handleErrorWithTracker(ex,getActivity(),null);
       }

    }

    /**
     * Dispatched on the main thread by greenrobot EventBus. It only marks the flag; the reload
     * waits for onHiddenChanged. Any other event value, and every event while
     * isNotRestrictedHost() is true, is ignored.
     */
    public void onEventMainThread(ApprovalsEvent event) {
        if(!SessionManager.isNotRestrictedHost()) {

            // Putting the constant first makes a null event.value compare false instead of
            // throwing.
            if ("ApprovalsTimeOffApprovedOrRejectedEvent".equals(event.value)) {
                this.forceRefreshOnHiddenChanged = true;
            }
        }
    }

    /**
     * z is false when the fragment becomes visible. Example: an event arrives while hidden and
     * sets the flag; showing the fragment clears it and reloads once. Hiding and showing again
     * with no new event reloads nothing.
     */
    @Override
    public void onHiddenChanged(boolean z) {
        if(!SessionManager.isNotRestrictedHost()) {

            if (!z && this.forceRefreshOnHiddenChanged) {
                this.forceRefreshOnHiddenChanged = false;
                getTimeOffPendingApprovalsData();
            }

        }
    }

    /**
     * Toggles which of the three selection items is visible, then sets every row's isChecked.
     * Clear-all and indeterminate check all rows; select-all unchecks them. Any other item is
     * passed to super without touching the rows.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        try {
            // Checked state applied to every item after the menu toggle
            boolean z = true;
            if (menuItem.getItemId() == ViewIds.action_clearall) {
                if (this.checkClearAllButton == null) {
                    LogHandler.getInstance().writeLog("WARN", TAG, "onOptionsItemSelected found null checkClearAllButton");
                } else {
                    this.checkClearAllButton.setVisible(false);
                }
                if (this.checkSelectAllButton == null) {
                    LogHandler.getInstance().writeLog("WARN", TAG, "onOptionsItemSelected found null checkSelectAllButton");
                } else {
                    this.checkSelectAllButton.setVisible(true);
                }
                if (this.checkIndeterminateButton == null) {
                    LogHandler.getInstance().writeLog("WARN", TAG, "onOptionsItemSelected found null checkIndeterminateButton");
                } else {
                    this.checkIndeterminateButton.setVisible(false);
                }

            } else if (menuItem.getItemId() == ViewIds.action_selectall) {
                if (this.checkSelectAllButton == null) {
                    LogHandler.getInstance().writeLog("WARN", TAG, "onOptionsItemSelected found null checkSelectAllButton");
                } else {
                    this.checkSelectAllButton.setVisible(false);
                }
                if (this.checkClearAllButton == null) {
                    LogHandler.getInstance().writeLog("WARN", TAG, "onOptionsItemSelected found null checkClearAllButton");
                } else {
                    this.checkClearAllButton.setVisible(true);
                }
                if (this.checkIndeterminateButton == null) {
                    LogHandler.getInstance().writeLog("WARN", TAG, "onOptionsItemSelected found null checkIndeterminateButton");
                } else {
                    this.checkIndeterminateButton.setVisible(false);
                }
                // With z now false, the loop below unchecks every row.
                z = false;
            } else if (menuItem.getItemId() == ViewIds.action_indeterminate) {
                if (this.checkIndeterminateButton == null) {
                    LogHandler.getInstance().writeLog("WARN", TAG, "onOptionsItemSelected found null checkIndeterminateButton");
                } else {
                    this.checkIndeterminateButton.setVisible(true);
                }
                if (this.checkSelectAllButton == null) {
                    LogHandler.getInstance().writeLog("WARN", TAG, "onOptionsItemSelected found null checkSelectAllButton");
                } else {
                    this.checkSelectAllButton.setVisible(false);
                }
                if (this.checkClearAllButton == null) {
                    LogHandler.getInstance().writeLog("WARN", TAG, "onOptionsItemSelected found null checkClearAllButton");
                } else {
                    this.checkClearAllButton.setVisible(false);
                }
            } else {
                z = false;
                return super.onOptionsItemSelected(menuItem);
            }
            // Skipped when there is no adapter or item list; otherwise every row gets the same
            // isChecked, and notifyDataSetChanged redraws them.
            if (!(this.adapter == null || this.adapter.items == null)) {
                Iterator<PendingApprovalsTimeOffDetails> it = this.adapter.items.iterator();
                while (it.hasNext()) {
                    it.next().isChecked = z;
                }
                this.adapter.notifyDataSetChanged();
            }
        }
        catch (Exception ex)
        {
            // A caught exception falls through to the super call below.
            AppUtils.handleErrorWithTracker(ex,getActivity(),null);
        }

        // Handled items also return super's result rather than true.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Re-read on every preparation, so the fields always refer to the current menu's items.
        this.checkClearAllButton = menu.findItem(ViewIds.action_clearall);
        this.checkSelectAllButton = menu.findItem(ViewIds.action_selectall);
        this.checkIndeterminateButton = menu.findItem(ViewIds.action_indeterminate);
        if (this.checkSelectAllButton != null) {
            this.checkSelectAllButton.setTitle(StringResources.check_all_button_label);
        }
        if (this.checkClearAllButton == null) {
            LogHandler.getInstance().writeLog("WARN", TAG, "onPrepareOptionsMenu found null checkClearAllButton");
        } else {
            this.checkClearAllButton.setTitle(StringResources.clear_all);
            // Each preparation makes clear-all visible again, whatever the last selection left.
            // Select-all only gets its title here and keeps its visibility.
            this.checkClearAllButton.setVisible(true);
        }
        if (this.mainActivity != null) {
            this.mainActivity.getSupportActionBar().setTitle(AppUtils.getStringSafe(getActivity(), StringResources.timeoff_pending_approvals_title));
        }
    }

    @Override
    public void onResume() {

        try
        {
            super.onResume();
            // The overlay is shown only when a down-time check has been started, for example by
            // getTimeOffPendingApprovalsData.
            if(!SessionManager.isNotRestrictedHost()) {
                if (ServiceUtils.isDownTimeCheckStarted) {
                    OverlayHandler.getInstance().showOverlay();
                }
            }

            // The no-argument Handler binds to the calling thread's looper (the main thread in
            // lifecycle callbacks), so the runnable runs after onResume returns, not inside it.
            new Handler().post(new PendingTimeoffRefreshRunnable(this));

        }
        catch (Exception ex)
        {
            AppUtils.handleErrorWithTracker(ex,getActivity(),null);
        }

    }

    /**
     * Despite the name, it always hides the drawer. GONE also removes its layout space. It throws
     * if called before onCreateView has set slidingDrawer.
     */
    public void setSlidingDrawerVisibility()
    {
        this.slidingDrawer.setVisibility(View.GONE);
    }


}
