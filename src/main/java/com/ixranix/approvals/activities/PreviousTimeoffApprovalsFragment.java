/*
 * Fragment that lists previous time-off approvals in a pull-to-refresh list. On its first view
 * creation it builds the adapter and handler, asks approvalsController for page 1 with a page size
 * of 10, and makes the window untouchable. When the view is rebuilt later, it reuses the adapter,
 * recounts the loaded pages and posts a deferred task. While attached to MainActivity it registers
 * itself as the activity's current fragment. It sets the list's pull mode from connectivity at
 * view creation and pause, and posts a runnable for this on resume.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimeoffDetails;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class PreviousTimeoffApprovalsFragment extends Hilt_PreviousTimeoffApprovalsFragment {
    public static final String TAG = "PreviousApprovalsFragment";

    @Inject
    ApprovalsController approvalsController;

    @Inject
    MobileTimeoffController mobileTimeoffController;

    /**
     * Created together with the adapter on the first view creation, then shared with the item
     * click listener and exposed through getHandler.
     */
    private Handler handler;
    int listPosition;
    MainActivity mainActivity;

    RelativeLayout moreLayout;
    PreviousTimeoffApprovalsAdapter objAdapter;

    ArrayList<PreviousApprovalsTimeoffDetails> objPreviousApprovalsTimeoffDetailsArray;
    /**
     * Number of 10-item pages already held by the adapter; it is recomputed only when an existing
     * adapter is reused.
     */
    int pageCount;
    PullToRefreshListView previousTimeoffApprovalListView;
    ProgressBar progressBar;
    /**
     * Reset to false on every view creation and set to true only when an existing adapter is
     * reused.
     */
    boolean pageCheck;

    /**
     * Static accessor that lets other classes read the private handler.
     */
    public static Handler getHandler(PreviousTimeoffApprovalsFragment previousTimeoffApprovalsFragment) {
        return previousTimeoffApprovalsFragment.handler;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        try {
            if (context instanceof MainActivity) {
                this.mainActivity = (MainActivity) context;
                // Registration happens only for a MainActivity context; any other host leaves
                // mainActivity unchanged, so the MainActivity-specific calls are skipped.
                this.mainActivity.currentFragment = this;
            }
            super.onAttach(context);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(Menus.approvalsfragment_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = null;
        try {
            View view2;
            // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
            // fragment.
            setHasOptionsMenu(true);

            MainActivity mainActivity = this.mainActivity;

            if (mainActivity != null) {
                mainActivity.enableDrawerWithOutIcon();
            }

            view2 = layoutInflater.inflate(LayoutIds.approvals_previousapprovalsfragment_ui, viewGroup, false);
            // FLAG_NOT_TOUCHABLE is set while the first page loads and cleared here whenever the view
            // is rebuilt.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // Only a view that got this far is returned when a later step fails
            view = view2;
            this.progressBar = (ProgressBar) view2.findViewById(ViewIds.listProgressBar);
            this.pageCheck = false;
            this.previousTimeoffApprovalListView = (PullToRefreshListView) view2.findViewById(ViewIds.puldownrefreshlist);
            if (ServiceUtils.isNetworkConnected()) {
                this.previousTimeoffApprovalListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                this.previousTimeoffApprovalListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }

            // The adapter lives on the fragment instance, not the view, so it is null only on the
            // first view creation for this instance.
            if (this.objAdapter == null) {
                PreviousTimeoffApprovalsAdapter previousTimeoffApprovalsAdapter = new PreviousTimeoffApprovalsAdapter();
                previousTimeoffApprovalsAdapter.activity = getActivity();
                this.objAdapter = previousTimeoffApprovalsAdapter;
                PreviousTimeoffApprovalsAdapter previousTimeoffApprovalsAdapter2 = this.objAdapter;
                this.handler = new PreviousTimeoffApprovalsHandler(this , previousTimeoffApprovalsAdapter2);
                // Page and page size are passed as strings: page "1", size "10".
                HashMap hashMap = new HashMap();
                hashMap.put("page", "1");
                hashMap.put("pageSize", "10");
                // Hands the request code, the handler and the paging map to the controller.
                this.approvalsController.dispatch(6023, this.handler, hashMap);
                if (ServiceUtils.isNetworkConnected()) {
                    // The down-time check is started only when a network is connected.
                    ServiceUtils.startDownTimeCheck(this.handler);
                }
                // setFlags with the same flag as mask changes only the FLAG_NOT_TOUCHABLE bit and
                // leaves every other window flag as it was.
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else {
                // The rebuilt list view is new, so the surviving adapter must be attached to it
                // again.
                this.previousTimeoffApprovalListView.setAdapter(this.objAdapter);
                // Float division lets ceil count a partial page: 23 items gives 2.3, which becomes
                // 3 pages, 20 gives 2, and an empty list gives 0.
                this.pageCount = ((int) Math.ceil((float) this.objAdapter.detailsList.size() / Integer.valueOf("10").intValue()));
                this.pageCheck = true;
                // Posted so the task runs on a later loop pass, after onCreateView has returned
                // its view.
                new Handler().post(new DeferredFragmentTask(this, 3));
            }
            this.previousTimeoffApprovalListView.setOnRefreshListener(new PreviousTimeoffRefreshListener(this));

            this.previousTimeoffApprovalListView.setOnScrollListener(new ApprovalsScrollListener(this, view2, 1));
            // Uses the handler built on first creation; after a rebuild it is the same handler
            // instance.
            this.previousTimeoffApprovalListView.setOnItemClickListener(new PreviousTimeoffItemClickListener(this, this.handler));
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        // Stays null if inflation failed, and Android then treats the fragment as having no view.
        return view;
    }

    @Override
    public void onDetach() {
        try {
            // The reference is cleared only if it still points at this fragment, so another
            // fragment registered since then stays current.
            if (this.mainActivity != null && this.mainActivity.currentFragment == this) {
                this.mainActivity.currentFragment = null;
            }
            super.onDetach();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            if (ServiceUtils.isNetworkConnected()) {
                // On pause a connected list allows pulls from both ends; a disconnected list
                // disables pulling.
                this.previousTimeoffApprovalListView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                this.previousTimeoffApprovalListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MainActivity mainActivity = this.mainActivity;
        if (mainActivity != null) {
            // The title is set only when the fragment is attached to MainActivity.
            mainActivity.getSupportActionBar().setTitle(AppUtils.getStringSafe(getActivity(), StringResources.timeoff_previous_approvals_title));
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Posted so the pull mode is set after onResume returns, on the thread that called it.
            new Handler().post(new PreviousTimeoffPullModeRunnable(this));
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }
}
