/*
 * Lists timesheet validation messages grouped by date in a RecyclerView. newInstance stores the
 * list, the permission set and the showDate choice on the fragment. onCreateView inflates the
 * layout, and setUpViolationList hands all three to a PunchAndTimesheetViolationAdapter, along
 * with a linear layout manager and row spacing. The binding lives only between onCreateView and
 * onDestroyView.
 */
package com.ixranix.brarotec.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.PunchAndTimesheetViolationFragmentBinding;

import com.ixranix.brarotec.activities.adapter.PunchAndTimesheetViolationAdapter;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;
import com.ixranix.customviews.ItemOffsetDecoration;
import com.ixranix.customviews.LinearLayoutManager;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class PunchAndTimesheetViolationFragment extends Hilt_PunchAndTimesheetViolationFragment {

    public static final String TAG = "com.ixranix.brarotec.activities.PunchAndTimesheetViolationFragment";

    MainActivity mainActivity;

    PunchAndTimesheetViolationFragmentBinding binding;
    /**
     * Defaults to a fresh set; newInstance overwrites it with whatever is passed.
     */
    PunchPermissionSet punchPermissionSet = new PunchPermissionSet();
    boolean showDate;
    List<WidgetTimesheetValidationMessagesByDateSummary1> validationMessagesByDate;
    PunchAndTimesheetViolationAdapter punchAndTimesheetViolationAdapter;

    /**
     * Gap between rows in dp, converted to pixels in setUpViolationList.
     */
    public static final int LIST_SPACE_HEIGHT = 10;

    public PunchAndTimesheetViolationFragment() {

    }

    /**
     * Sets fields directly instead of through arguments, and onCreateView reads them, so create
     * the fragment through here.
     */
    public static PunchAndTimesheetViolationFragment newInstance(@NonNull List<WidgetTimesheetValidationMessagesByDateSummary1> validationMessagesByDate, PunchPermissionSet punchPermissionSet, boolean showDate) {
        PunchAndTimesheetViolationFragment punchAndTimesheetViolationFragment = new PunchAndTimesheetViolationFragment();
        punchAndTimesheetViolationFragment.validationMessagesByDate = validationMessagesByDate;
        punchAndTimesheetViolationFragment.punchPermissionSet = punchPermissionSet;
        punchAndTimesheetViolationFragment.showDate = showDate;
        return punchAndTimesheetViolationFragment;
    }

    private void setUpViolationList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(false);
        // With nested scrolling off, an enclosing scrolling parent moves the list with the rest of
        // the page.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Example: at a density of 2.625, 10 dp becomes 26.25 px, which the int cast truncates to
        // 26.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, LIST_SPACE_HEIGHT, getActivity().getResources().getDisplayMetrics());
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(spacing);
        binding.recyclerView.addItemDecoration(itemDecoration);
        punchAndTimesheetViolationAdapter = new PunchAndTimesheetViolationAdapter(getActivity(), validationMessagesByDate, showDate, punchPermissionSet);
        binding.recyclerView.setAdapter(punchAndTimesheetViolationAdapter);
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
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = PunchAndTimesheetViolationFragmentBinding.inflate(inflater, container);
        // Needs binding set first, since it configures binding.recyclerView.
        setUpViolationList();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nothing may touch binding after this until onCreateView runs again.
        binding = null;
    }
}
