/*
 * Shows validation messages grouped by date in a vertical RecyclerView. newInstance puts the
 * message list, permission set and showDate flag into fields rather than into the arguments
 * bundle. onCreateView inflates the layout and setUpViolationList passes those fields, plus the
 * two injected helpers, to WidgetPlatformPunchAndTimesheetValidationAdapter. The binding is
 * cleared again in onDestroyView.
 */
package com.ixranix.widget.validation.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.PunchAndTimesheetViolationFragmentBinding;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.customviews.LinearLayoutManager;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.validation.view.adapter.WidgetPlatformPunchAndTimesheetValidationAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class WidgetPlatformValidationByDayFragment extends Hilt_WidgetPlatformValidationByDayFragment {

    /**
     * Uses the fully qualified class name, so the tag is unique among fragments.
     */
    public static final String TAG = WidgetPlatformValidationByDayFragment.class.getName();
    /**
     * Assigned in onAttach only when the host is a MainActivity.
     */
    MainActivity mainActivity;
    PunchAndTimesheetViolationFragmentBinding binding;

    WidgetPlatformPunchAndTimesheetValidationAdapter punchAndTimesheetViolationAdapter;
    /**
     * Given to the adapter exactly as newInstance received it; newInstance requires it to be
     * non-null.
     */
    List<WidgetTimesheetValidationMessagesByDateSummary1> validationMessagesByDate;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Passed to the adapter to choose whether dates are shown.
     */
    boolean showDate;
    /**
     * Starts as an empty set and is replaced by the one given to newInstance.
     */
    PunchPermissionSet punchPermissionSet = new PunchPermissionSet();

    public static final int LIST_SPACE_HEIGHT = 10;
    @Inject
    WidgetPlatformUtil widgetPlatformUtil;

    /**
     * All three values are kept only in fields, so a fragment built by the framework's no-argument
     * constructor starts with a null list, showDate false and an empty permission set.
     */
    public static WidgetPlatformValidationByDayFragment newInstance(@NonNull List<WidgetTimesheetValidationMessagesByDateSummary1> messagesByDate, PunchPermissionSet punchPermissionSet,
                                                                    boolean showDate) {
        WidgetPlatformValidationByDayFragment punchAndTimesheetViolationByDayFragment = new WidgetPlatformValidationByDayFragment();
        punchAndTimesheetViolationByDayFragment.validationMessagesByDate = messagesByDate;
        punchAndTimesheetViolationByDayFragment.punchPermissionSet = punchPermissionSet;
        punchAndTimesheetViolationByDayFragment.showDate = showDate;
        return punchAndTimesheetViolationByDayFragment;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity)
            mainActivity = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PunchAndTimesheetViolationFragmentBinding.inflate(inflater, container);
        // Runs after onAttach, where Hilt injection happens, so widgetPlatformUtil and
        // launchDarklyConfigUtil are already set when the adapter is built.
        setUpViolationList();
        return binding.rootView;
    }

    private void setUpViolationList() {
        LinearLayoutManager punchTimeViolationLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(punchTimeViolationLayoutManager);
        // Item heights depend on their content, so the list is not treated as fixed size.
        binding.recyclerView.setHasFixedSize(false);
        // With nested scrolling off, the list is meant to scroll together with an outer scroll
        // container instead of on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        punchAndTimesheetViolationAdapter = new WidgetPlatformPunchAndTimesheetValidationAdapter(getActivity(), validationMessagesByDate, showDate, punchPermissionSet, widgetPlatformUtil, launchDarklyConfigUtil);
        binding.recyclerView.setAdapter(punchAndTimesheetViolationAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree once the view is destroyed, and setUpViolationList builds the
        // adapter again on the next onCreateView.
        binding = null;
    }
}
