/*
 * Shows the punch actions the user can take next as child fragments in four slots: clock in,
 * transfer or resume, break and clock out. setUpContainerViews reads the last stored punch and
 * hides every slot. It then loads the slots chosen from that punch's action URI and the permission
 * set, or all four when the show-all toggle is on. The toggle click and the last-punch observable
 * are the two triggers that rebuild the slots, and the observer is registered only between onStart
 * and onStop. onCreateView relies on the permission set and container tag that newInstance puts on
 * the instance.
 */
package com.ixranix.brarotec.activities;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.databinding.PunchActionsContainerBinding;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class PunchActionsContainerFragment extends Hilt_PunchActionsContainerFragment implements Observer {

    public static final String TAG = "PunchActionsContainerFragment";


    MainActivity mainActivity;
    /**
     * Last punch the slots were built from; update() compares the store against it to skip
     * needless rebuilds.
     */
    PunchDetails lastPunchDetails;
    PunchActionsContainerBinding binding;
    PunchPermissionSet punchPermissionSet;
    /**
     * Passed unchanged to each child action fragment's newInstance.
     */
    String containerTag;
    /**
     * False starts in the collapsed view, which shows only the actions that fit the last punch;
     * each toggle click flips it.
     */
    boolean showAll = false;


    /**
     * Source of the last punch; read on every rebuild and observed while the fragment is started.
     */
    @Inject
    LastPunchDataStoreObservable mLastPunchDataStoreObservable;


    public PunchActionsContainerFragment() {
    }

    /**
     * Target of the toggle's click listener, so the public toggle method can also be called
     * without a View.
     */
    private void onShowAllToggleClick(View v) {
        showAllOrHideActionToggleClick();
    }

    /**
     * Fills the break slot only with break access and hides it otherwise, so callers need not
     * check the permission themselves.
     */
    private void loadBreakFragment() {

        if (punchPermissionSet.hasBreakAccess) {
            binding.startBreakContainer.setVisibility(View.VISIBLE);
            FragmentManager childFragmentManager = getFragmentManagerForChild();
            if (null != childFragmentManager) {
                androidx.fragment.app.FragmentTransaction breakFragmentTransaction = childFragmentManager.beginTransaction();
                BreakActionFragment breakActionFragment = BreakActionFragment.newInstance(containerTag, punchPermissionSet);
                // replace swaps out any fragment already in the slot, so repeated rebuilds do not
                // stack children in it.
                breakFragmentTransaction.replace(ViewIds.start_break_action_container, breakActionFragment,
                        BreakActionFragment.TAG);
                // commit only schedules the change; the child appears when the fragment manager
                // runs its pending transactions.
                breakFragmentTransaction.commit();
            }
        }
        else{
            binding.startBreakContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Unlike the break slot, clock in and clock out are shown without any permission check.
     */
    private void loadClockInFragment() {
        binding.clockInContainer.setVisibility(View.VISIBLE);
        FragmentManager childFragmentManager = getFragmentManagerForChild();
        if (null != childFragmentManager) {
            androidx.fragment.app.FragmentTransaction clockInFragmentTransaction = childFragmentManager.beginTransaction();
            ClockInActionFragment clockInActionFragment = ClockInActionFragment.newInstance(containerTag, punchPermissionSet);
            clockInFragmentTransaction.replace(ViewIds.clock_in_action_container, clockInActionFragment,
                    ClockInActionFragment.TAG);
            clockInFragmentTransaction.commit();
        }
    }

    private void loadClockOutFragment() {
        binding.clockOutContainer.setVisibility(View.VISIBLE);
        FragmentManager childFragmentManager = getFragmentManagerForChild();
        if (null != childFragmentManager) {
            androidx.fragment.app.FragmentTransaction clockOutFragmentTransaction = childFragmentManager.beginTransaction();
            ClockOutActionFragment clockOutActionFragment = ClockOutActionFragment.newInstance(containerTag, punchPermissionSet);
            clockOutFragmentTransaction.replace(ViewIds.clock_out_action_container, clockOutActionFragment,
                    ClockOutActionFragment.TAG);
            clockOutFragmentTransaction.commit();
        }
    }

    /**
     * Hides the slot for simple punch without break access; otherwise shows it, forcing the flag
     * to false for simple punch. Example: hasPunchSimple true, hasBreakAccess true, flag true
     * gives a visible slot whose fragment receives false.
     */
    private void loadTransferOrResumeFragment(boolean transferActionFlag) {
        if (punchPermissionSet.hasPunchSimple && !punchPermissionSet.hasBreakAccess) {
            binding.transferContainer.setVisibility(View.GONE);
        } else {
            if (punchPermissionSet.hasPunchSimple) {
                transferActionFlag = false;
            }
            binding.transferContainer.setVisibility(View.VISIBLE);
            FragmentManager childFragmentManager = getFragmentManagerForChild();
            if (null != childFragmentManager) {
                androidx.fragment.app.FragmentTransaction transferFragmentTransaction = childFragmentManager.beginTransaction();
                TransferActionFragment transferActionFragment = TransferActionFragment.newInstance(transferActionFlag, containerTag, punchPermissionSet);
                transferFragmentTransaction.replace(ViewIds.transfer_action_container, transferActionFragment,
                        TransferActionFragment.TAG);
                transferFragmentTransaction.commit();
            }
        }
    }

    /**
     * Fields are set directly on the new instance rather than through arguments, and onCreateView
     * reads them, so create the fragment through here.
     */
    public static PunchActionsContainerFragment newInstance(String containerTag, PunchPermissionSet punchPermissionSet) {
        PunchActionsContainerFragment punchActionsContainerFragment = new PunchActionsContainerFragment();
        punchActionsContainerFragment.punchPermissionSet = punchPermissionSet;
        punchActionsContainerFragment.containerTag = containerTag;
        return punchActionsContainerFragment;
    }

    /**
     * Called in the collapsed view before loading, so children of slots that are not reloaded do
     * not linger from the expanded view.
     */
    private void resetAllFragments() {
        removeFragment(getFragmentManagerForChild(), ClockInActionFragment.TAG);
        removeFragment(getFragmentManagerForChild(), BreakActionFragment.TAG);
        removeFragment(getFragmentManagerForChild(), TransferActionFragment.TAG);
        removeFragment(getFragmentManagerForChild(), ClockOutActionFragment.TAG);
    }

    /**
     * Focus is cleared first so the request is a fresh focus change on the empty view rather than
     * a no-op on a view that already holds focus.
     */
    private void scrollToTop() {
        binding.emptyView.clearFocus();
        binding.emptyView.requestFocus();
        binding.emptyView.requestFocusFromTouch();
    }

    /**
     * Order matters: every slot is hidden first, and each load method then makes its own slot
     * visible again, so any slot not loaded stays gone.
     */
    private void setUpContainerViews() {
        lastPunchDetails = this.mLastPunchDataStoreObservable.getLastPunchDataStore();
        updateVisibility(View.GONE);
        if (showAll) {
            binding.showAllToggle.setText(StringResources.show_less_actions);
            loadClockInFragment();
            // Example: a last action of start-break gives false; any other action, or no last
            // punch, gives true.
            boolean resumeFlag = true;
            if (lastPunchDetails != null && (!TextUtils.isEmpty(lastPunchDetails.actionUri)) && "urn:ixnerex:time-punch-action:start-break".equals(lastPunchDetails.actionUri)) {
                resumeFlag = false;
            }
            loadTransferOrResumeFragment(resumeFlag);
            loadBreakFragment();
            loadClockOutFragment();
        } else {
            binding.showAllToggle.setText(StringResources.show_all_actions);
            resetAllFragments();
            // No last punch, or a clock-out, offers only clock in.
            if (lastPunchDetails == null || "urn:ixnerex:time-punch-action:out".equals(lastPunchDetails.actionUri)) {
                loadClockInFragment();
            } else if ("urn:ixnerex:time-punch-action:in".equals(lastPunchDetails.actionUri)
                    || "urn:ixnerex:time-punch-action:transfer".equals(lastPunchDetails.actionUri)) {
                // Simple-punch users get no transfer slot after a clock in or a transfer.
                if (!punchPermissionSet.hasPunchSimple) {
                    loadTransferOrResumeFragment(true);
                }
                loadBreakFragment();
                loadClockOutFragment();
            } else if ("urn:ixnerex:time-punch-action:start-break".equals(lastPunchDetails.actionUri)) {
                // During a break the transfer slot receives false, and break is not offered again.
                loadTransferOrResumeFragment(false);
                loadClockOutFragment();
            }
        }
    }

    /**
     * Applies one visibility to all four slots; the toggle itself is left as it is.
     */
    private void updateVisibility(int visibility) {
        binding.clockInContainer.setVisibility(visibility);
        binding.startBreakContainer.setVisibility(visibility);
        binding.transferContainer.setVisibility(visibility);
        binding.clockOutContainer.setVisibility(visibility);
    }

    /**
     * Public accessor for the child fragment manager, used by every load and reset step.
     */
    public FragmentManager getFragmentManagerForChild() {
        return getChildFragmentManager();
    }

    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        // mainActivity stays null when the host is any other activity.
        if (activity instanceof MainActivity) {
            this.mainActivity = (MainActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.punch_action_container,
                container, false);
        // Every child view is required; the first missing one is reported by its resource name.
        int viewId = ViewIds.clock_in_action_container;
        FrameLayout clockInContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, viewId);
        if (clockInContainer != null) {
            viewId = ViewIds.clock_out_action_container;
            FrameLayout clockOutContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, viewId);
            if (clockOutContainer != null) {
                viewId = ViewIds.empty;
                View emptyView = ViewFinder.findChildViewById(rootView, viewId);
                if (emptyView != null) {
                    viewId = ViewIds.show_all_less_actions_toggle;
                    TextView showAllToggle = (TextView) ViewFinder.findChildViewById(rootView, viewId);
                    if (showAllToggle != null) {
                        viewId = ViewIds.start_break_action_container;
                        FrameLayout startBreakContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, viewId);
                        if (startBreakContainer != null) {
                            viewId = ViewIds.transfer_action_container;
                            FrameLayout transferContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, viewId);
                            if (transferContainer != null) {
                                // The root view is cast to LinearLayout, so the layout's root must
                                // be one or this throws ClassCastException.
                                binding = new PunchActionsContainerBinding((LinearLayout) rootView, clockInContainer,
                                        clockOutContainer, emptyView, showAllToggle, startBreakContainer, transferContainer);
                                // ORing keeps the existing paint flags and adds underline.
                                binding.showAllToggle.setPaintFlags(binding.showAllToggle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                // Runs only after binding is assigned, since every load method
                                // writes to it.
                                setUpContainerViews();
                                binding.showAllToggle.setOnClickListener(this::onShowAllToggleClick);
                                return binding.root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nothing may touch binding between here and the next onCreateView.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Added here and removed in onStop, so update() only runs while the view and binding
        // exist.
        this.mLastPunchDataStoreObservable.addObserver(this);
    }

    @Override
    public void onStop() {
        // Removed before super.onStop, so no update arrives during or after stopping.
        this.mLastPunchDataStoreObservable.deleteObserver(this);
        super.onStop();
    }



    /**
     * Example: from the collapsed view, one click sets showAll true, loads all four slots and
     * moves focus to the empty view.
     */
    public void showAllOrHideActionToggleClick() {
        showAll = !showAll;
        setUpContainerViews();
        scrollToTop();
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Rebuild the actions only when the stored last punch differs from the one shown.
        if (!this.mLastPunchDataStoreObservable.getLastPunchDataStore().equals(lastPunchDetails, 4))
            setUpContainerViews();
        // Stores the latest value even when no rebuild happened, so the next comparison starts
        // from it.
        lastPunchDetails = this.mLastPunchDataStoreObservable.getLastPunchDataStore();
    }

}
