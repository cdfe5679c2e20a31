/*
 * Shows a pull-to-refresh list of previous expense approvals. The adapter lives in a field that
 * outlasts the view, so only the first onCreateView builds it, creates an
 * ExpensesPreviousApprovalsHandler around this fragment and adapter, dispatches request 6014 for
 * page 1 and blocks touches. Later calls reattach the adapter, recompute pageCount and post a
 * DeferredFragmentTask. The scroll, refresh and item-click listeners are all built around this
 * fragment instance. onAttach registers it as MainActivity's current fragment, onDetach clears
 * that only if it still holds, and onResume posts an ExpensesPreviousApprovalsRefreshRunnable.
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
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class ExpensesPreviousApprovalsFragment extends Hilt_ExpensesPreviousApprovalsFragment {

    /**
     * Created once per fragment instance and kept across view recreation; null here is what marks
     * a first load.
     */
    ExpensesPreviousApprovalsAdapter objAdapter;
    public static final String TAG = ExpensesPreviousApprovalsFragment.class.getSimpleName();
    ProgressBar progressBar;
    PullToRefreshListView expensesPreviousApprovalsList;
    RelativeLayout moreLayout;
    int listPosition;
    /**
     * Number of 10-item pages held by the adapter, set in this class only when an existing adapter
     * is reattached.
     */
    int pageCount;
    Handler handler;
    boolean pageCheck;
    MainActivity mainActivity;


    @Inject
    ApprovalsController approvalsController;

    public ExpensesPreviousApprovalsFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        try {
            if (context instanceof MainActivity) {
                this.mainActivity = (MainActivity) context;
                this.mainActivity.currentFragment = this;
            }
            // Hilt's generated base injects fields during onAttach, so approvalsController is set
            // by the time onCreateView dispatches with it.
            super.onAttach(context);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }


    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(Menus.approvalsfragment_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = null;
        try {
            setHasOptionsMenu(true);
            if (mainActivity != null)
                mainActivity.enableDrawerWithOutIcon();

            view = inflater
                    .inflate(LayoutIds.approvals_expensespreviousapprovalsfragment_ui, container, false);

            // Starts each view with a touchable window; only the first-load branch below sets the
            // not-touchable flag again, after dispatching its request.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            progressBar = view.findViewById(ViewIds.listProgressBar);
            pageCheck = false;

            expensesPreviousApprovalsList = view.findViewById(ViewIds.puldownrefreshlist);

            // Pull-down refresh from the top is offered only while a network connection exists;
            // offline the gesture is disabled.
            if (ServiceUtils.isNetworkConnected())
                expensesPreviousApprovalsList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            else
                expensesPreviousApprovalsList.setMode(PullToRefreshBase.Mode.DISABLED);
            moreLayout = view.findViewById(ViewIds.moreLayout);

            if (null == objAdapter) {
                objAdapter = new ExpensesPreviousApprovalsAdapter();
                objAdapter.activity = getActivity();
                handler = new ExpensesPreviousApprovalsHandler(ExpensesPreviousApprovalsFragment.this, objAdapter);
                Map<String, String> query = new HashMap<String, String>();
                // Request parameters are strings; page numbering starts at 1, and the page size 10
                // must match the divisor used on the reattach path.
                query.put("page", "1");
                query.put("pageSize", "10");
                approvalsController.dispatch(6014, handler, query);
                ServiceUtils.startDownTimeCheck(handler);
                // Within this class only the clearFlags call at the top of onCreateView removes
                // this flag.
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else {
                expensesPreviousApprovalsList.setAdapter(objAdapter);
                int total = objAdapter.items.size(); //total number of document available in data list
                // Rounds up to whole pages: 23 items give 23 / 10 = 2.3, so pageCount is 3; 20
                // items give exactly 2; an empty list gives 0. The float division is what lets a
                // partial last page count.
                float val = (float) total / (Integer.valueOf("10"));
                pageCount = (int) Math.ceil(val);
                pageCheck = true;
                Handler redrawHandler = new Handler();
                // Posted through a handler on the current thread so the task runs after
                // onCreateView returns and the list has its adapter.
                Runnable r = new DeferredFragmentTask(ExpensesPreviousApprovalsFragment.this, 1);
                redrawHandler.post(r);
            }

            expensesPreviousApprovalsList.setOnScrollListener(new ExpensesPreviousApprovalsListOnScrollListener(ExpensesPreviousApprovalsFragment.this));
            expensesPreviousApprovalsList.setOnRefreshListener(new ExpensesPreviousApprovalsListOnRefreshListener(ExpensesPreviousApprovalsFragment.this));
            // handler is assigned only on the first-load path; on later view creations this
            // listener gets the handler from that first creation.
            expensesPreviousApprovalsList.setOnItemClickListener(new ExpensesPreviousApprovalsItemClickListener(ExpensesPreviousApprovalsFragment.this, handler));
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }

        return view;

    }

    @Override
    public void onDetach() {
        try {
            // The identity check keeps a newer fragment that already registered itself from being
            // cleared.
            if (mainActivity != null && mainActivity.currentFragment == this)
                mainActivity.currentFragment = null;
            super.onDetach();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        try {
            super.onPause();

            // On pause the mode widens to both ends when online, unlike the start-only mode set in
            // onCreateView.
            if (ServiceUtils.isNetworkConnected())
                expensesPreviousApprovalsList.setMode(PullToRefreshBase.Mode.BOTH);
            else
                expensesPreviousApprovalsList.setMode(PullToRefreshBase.Mode.DISABLED);

            // Ends any refresh indicator still showing, so it is not left running when the
            // fragment comes back.
            expensesPreviousApprovalsList.onRefreshComplete();

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (mainActivity != null)
            mainActivity.getSupportActionBar().setTitle(AppUtils.getStringSafe(getActivity(), StringResources.expenses_previous_approvals_title));
    }

    @Override
    public void onResume() {

        try {
            super.onResume();
            Handler handler = new Handler();
            // Posting defers the refresh runnable until onResume and the rest of this resume pass
            // have finished.
            Runnable deferredFragmentTask = new ExpensesPreviousApprovalsRefreshRunnable(ExpensesPreviousApprovalsFragment.this);
            handler.post(deferredFragmentTask);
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
}
