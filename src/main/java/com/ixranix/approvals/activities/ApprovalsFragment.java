/*
 * Top-level approvals screen. onAttach records the MainActivity and registers this fragment as its
 * currentFragment. onCreateView reads a one-time "type" extra from the activity intent. A
 * recognised type dispatches its own ApprovalsController request with ApprovalsFragmentHandler and
 * returns no view. Otherwise it inflates the approvals list, dispatches the list request, blocks
 * touches on the window and wires item clicks.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class ApprovalsFragment extends Hilt_ApprovalsFragment {
    public static final String TAG = ApprovalsFragment.class.getSimpleName();
    ListView approvalsList;
    public ApprovalsFragmentHandler handler;
    /**
     * True when the intent carried a "type" extra on this onCreateView call.
     */
    boolean deepLinked;
    ProgressBar listLoadingProgressBar;
    MainActivity mainActivity;
    @Inject
    ApprovalsController approvalsController;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(Menus.approvalsfragment_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;
        try {
            // mainActivity is set in onAttach, which runs before onCreateView. On a back
            // navigation, the pending count is requested again.
            if (mainActivity != null) {
                if (mainActivity.isBackPressed) {
                    getPendingCount();
                }
            }
            setHasOptionsMenu(true);
            if (mainActivity != null) {
                mainActivity.enableDrawer();
                ActionBar ab =
                        mainActivity.getSupportActionBar();
                ab.setTitle(AppUtils.getStringSafe(
                        getActivity(), StringResources.approvals
                ));
            }
            // Resets a static flag shared through MainActivity each time this screen is built.
            MainActivity.isInPunchOrTeamTimeModule = false;
            handler = new ApprovalsFragmentHandler(this);
            Intent intent = getActivity().getIntent();
            String intentExtra = intent.getStringExtra("type");
            if (intentExtra != null) {
                deepLinked = true;
                // The extra is removed so a later onCreateView sees no type and shows the list
                // instead of repeating the same request.
                intent.removeExtra("type");
            } else {
                deepLinked = false;
            }
            // Each recognised type maps to its own dispatch code. rootView stays null in these
            // branches, so the fragment has no view of its own.
            if (intentExtra != null && intentExtra.equals("timesheets_approvals")) {
                approvalsController.dispatch(6002, handler, null);
            } else if (intentExtra != null && intentExtra.equals("timeoffs_approvals")) {
                approvalsController.dispatch(6026, handler, null);
            } else if (intentExtra != null && intentExtra.equals("expenses_approvals")) {
                approvalsController.dispatch(6011, handler, null);
            } else {
                rootView = inflater.inflate(LayoutIds.approvals_approvalsfragment_approvalslist, container, false);
                // The flag is cleared here and set again after the list request is dispatched, so
                // the window ignores touches from that point.
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                approvalsList = (ListView) rootView.findViewById(ViewIds.approvals_approvalsfragment_approvalslist_list);
                approvalsController.dispatch(6001, handler, null);
                listLoadingProgressBar =
                        (ProgressBar)
                                rootView.findViewById(ViewIds.approvals_approvalsfragment_approvalslist_list_progressBar);
                getActivity()
                        .getWindow()
                        .setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // The down-time check reports to the same handler as the list request.
                ServiceUtils.startDownTimeCheck(handler);
                // Item clicks get both the fragment and its handler.
                approvalsList.setOnItemClickListener(new ApprovalsItemClickListener(this, handler));
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (mainActivity != null) {
            ActionBar ab = mainActivity.getSupportActionBar();
            ab.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.approvals));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttach(@NonNull Context cxt) {
        try {
            if (cxt instanceof MainActivity) {
                mainActivity = (MainActivity) cxt;
                // This fragment registers itself on attach. onDetach clears currentFragment
                // only while it still holds this fragment.
                mainActivity.currentFragment = this;
            }
            super.onAttach(cxt);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onDetach() {
        try {
            if (mainActivity != null) {
                if (mainActivity.currentFragment == this) {
                    mainActivity.currentFragment = null;
                }
            }

            super.onDetach();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    /**
     * commit schedules the removal, so the fragment is still attached when this method returns.
     */
    public void removeFragment() {
        if (getParentFragmentManager() != null) {
            getParentFragmentManager()
                    .beginTransaction()
                    .remove(ApprovalsFragment.this)
                    .commit();
        }
    }

    /**
     * Sends the request with MainActivity's handler, so the result goes to the activity rather
     * than this fragment. Nothing is sent while that handler is null.
     */
    public void getPendingCount() {
        MainActivity activity = mainActivity;
        if (activity.handler != null) {
            approvalsController.dispatch(6045, activity.handler, null);
        }
    }
}
