/*
 * Displays the time-off-in-lieu card by observing a view model and switching between a shimmer
 * placeholder, a pay code list, a message and a hidden card. newInstance packs the supervisor
 * metadata and container tag into arguments, onCreate reads them back, and onCreateView builds the
 * binding, starts the shimmer, creates the list adapter from those values and registers for
 * updates. Each update from a TimeOffInLieuObservable is dispatched by payload type, and a data
 * payload drives initializeTimeoffInLieuData, which consults a feature flag and the util for title
 * and subtitle text. onDestroyView unregisters before the binding is dropped.
 */
package com.ixranix.widget.timeoffinlieu.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.LayoutIds;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.StringResources;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil;
import com.ixranix.widget.timeoffinlieu.view.tos.TimeOffInLieuUIData;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuObservable;

import app.timeoff.adapter.TimeOffInLieuAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import com.ixranix.databinding.TimeoffInLieuWidgetContainerBinding;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Shows the time-off-in-lieu widget. A shimmer placeholder runs until the view model pushes a
 * TimeOffInLieuUIData, and then the pay code list or a message is shown, or an Exception, which
 * hides the card.
 */
@AndroidEntryPoint

public class TimeOffInLieuContainerFragment extends Hilt_TimeOffInLieuContainerFragment implements Observer {


    @Inject
    TimeOffInLieuViewModel timeOffInLieuViewModel;
    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    @Inject
    WidgetPlatformUtil widgetPlatformUtil;
    @Inject
    TimeOffInLieuUtil timeOffInLieuUtil;
    public static String TAG = TimeOffInLieuContainerFragment.class.getSimpleName();
    /**
     * Read from arguments in onCreate and handed to the adapter; null when newInstance was given
     * null.
     */
    String containerFragmentTag;
    private static final String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";
    private static final String CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag";
    /**
     * Last data payload from the view model; initializeTimeoffInLieuData reads this field rather
     * than a parameter, so it must be assigned first.
     */
    TimeOffInLieuUIData timeOffInLieuData;
    SupervisorMetadata supervisorMetadata;
    /**
     * Stays null when the attached context is not a MainActivity.
     */
    MainActivity mainActivity;

    /**
     * Created once per view in initializeRecyclerView; its items list is replaced on each data
     * payload.
     */
    TimeOffInLieuAdapter timeOffInLieuOverviewAdapter;
    /**
     * Non-null only between onCreateView and onDestroyView, and every update path dereferences it.
     */
    TimeoffInLieuWidgetContainerBinding binding;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the Bundle that newInstance sets; the framework keeps arguments across
        // recreation, so both values survive configuration changes.
        Bundle args = getArguments();
        supervisorMetadata = args.getParcelable(SUPERVISOR_METADATA_ARG);
        containerFragmentTag = args.getString(CONTAINER_FRAGMENT_TAG_ARG);

    }


    /**
     * Use this instead of the constructor so onCreate finds both arguments.
     */
    public static TimeOffInLieuContainerFragment newInstance(SupervisorMetadata supervisorMetadata, String containerFramentTag) {
        TimeOffInLieuContainerFragment timeoffInLieuContainerFragment = new TimeOffInLieuContainerFragment();
        Bundle args = new Bundle();
        args.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFramentTag);
        args.putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata);
        timeoffInLieuContainerFragment.setArguments(args);
        return timeoffInLieuContainerFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View timeOffLayout = inflater.inflate(LayoutIds.timeoff_in_lieu_widget_container, container, false);
        TimeoffInLieuWidgetContainerBinding amountTextWatcher = TimeoffInLieuWidgetContainerBinding.bind(timeOffLayout);
        binding = amountTextWatcher;
        // Registered only after binding is assigned, because any update goes straight to binding.
        timeOffInLieuViewModel.registerObservers(this);
        binding.timeoffInLieuOverviewShimmerViewContainer.startShimmer();
        // Runs after onCreate in the lifecycle, so the adapter receives the argument values read
        // there.
        initializeRecyclerView();

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        enableTouch();
        // Unregistering before binding is nulled keeps a late update from reaching a null binding.
        timeOffInLieuViewModel.unregisterObserver(this);
        super.onDestroyView();
        binding = null;
    }

    private void initializeRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.timeoffInLieuOverviewDaysRecycleview.setLayoutManager(linearLayoutManager);
        binding.timeoffInLieuOverviewDaysRecycleview.setNestedScrollingEnabled(false);
        timeOffInLieuOverviewAdapter = new TimeOffInLieuAdapter(getActivity(), containerFragmentTag, supervisorMetadata, widgetPlatformUtil);
        binding.timeoffInLieuOverviewDaysRecycleview.setAdapter(timeOffInLieuOverviewAdapter);
    }


    @Override
    public void update(Observable observable, Object o) {
        // Updates are ignored while the fragment is being removed, and only a
        // TimeOffInLieuObservable source is handled; other observables are dropped.
        if (!isFragmentRemoving() && observable != null) {
            if (observable instanceof TimeOffInLieuObservable) {
                handleTimeOffInLieuChange(o);
            }
        }

    }

    /**
     * TimeOffInLieuUIData shows the data and an Exception hides the card. On null or any other
     * payload the shimmer keeps running.
     */
    private void handleTimeOffInLieuChange(Object data) {
        if (data != null) {
            if (data instanceof TimeOffInLieuUIData) {
                timeOffInLieuData = (TimeOffInLieuUIData) data;
                // The shimmer is stopped and hidden on either handled payload, so the placeholder
                // does not linger after data or an error arrives.
                binding.timeoffInLieuOverviewShimmerViewContainer.stopShimmer();
                binding.timeoffInLieuOverviewShimmerViewContainer.setVisibility(View.GONE);
                binding.timeoffInLieuWidgetMainDataLayout.setVisibility(View.VISIBLE);
                initializeTimeoffInLieuData();

            } else if (data instanceof Exception) {
                binding.timeoffInLieuOverviewShimmerViewContainer.stopShimmer();
                binding.timeoffInLieuOverviewShimmerViewContainer.setVisibility(View.GONE);
                binding.timeoffInLieuRootView.setVisibility(View.GONE);


            }
        }
    }


    private void initializeTimeoffInLieuData() {
        // Made visible before any branch so each later setText lands on a shown view.
        binding.timeoffInLieuWidgetDescription.setVisibility(View.VISIBLE);
        // Read once so the title and the subtitle decisions agree within one call.
        boolean widgetPolicyTextEnabled = launchDarklyConfigUtil.isWidgetPolicyTextEnabled();
        if (widgetPolicyTextEnabled) {
            String title = timeOffInLieuUtil.getTimeoffInLieuTitle(timesheetWidgetsViewModel.getTimesheetWidgets());
            // A null or empty title leaves whatever text the layout already holds.
            if (!TextUtils.isEmpty(title)) {
                binding.timeoffInLieuWidgetTitle.setText(title);
            }
        }

        // A null or empty pay code list hides the whole card, even though the data path just made
        // the main layout visible.
        if (timeOffInLieuData != null && timeOffInLieuData.payCodeDataList != null && !timeOffInLieuData.payCodeDataList.isEmpty()) {
            binding.timeoffInLieuRootView.setVisibility(View.VISIBLE);
            // Approvers always see the data; otherwise a time-off type or existing time-off is required
            if ((supervisorMetadata != null && (supervisorMetadata.fromPendingApprovals || supervisorMetadata.fromPreviousApprovals)) || ((timeOffInLieuData.timeOffTypeList != null && !timeOffInLieuData.timeOffTypeList.isEmpty()) || timeOffInLieuData.hasTimeOffs)) {
                // The adapter's list is replaced wholesale and fully redrawn, with no diffing.
                timeOffInLieuOverviewAdapter.items = timeOffInLieuData != null ? timeOffInLieuData.payCodeDataList : null;
                timeOffInLieuOverviewAdapter.notifyDataSetChanged();
                binding.timeoffInLieuOverviewDaysRecycleview.setVisibility(View.VISIBLE);
                if (widgetPolicyTextEnabled) {
                    String description = timeOffInLieuUtil.getTimeoffInLieuSubtitle(timesheetWidgetsViewModel.getTimesheetWidgets());
                    if (!TextUtils.isEmpty(description)) {
                        binding.timeoffInLieuWidgetDescription.setText(description);
                    }
                } else {
                    // With the flag off a fixed string resource is used and the util is not
                    // consulted.
                    binding.timeoffInLieuWidgetDescription.setText(StringResources.timeoff_in_lieu_description);
                }
            } else {
                // Example: one pay code, supervisorMetadata null, an empty timeOffTypeList and
                // hasTimeOffs false land here, so the list is hidden and the not-assigned message
                // is shown.
                binding.timeoffInLieuOverviewDaysRecycleview.setVisibility(View.GONE);
                binding.timeoffInLieuWidgetDescription.setText(StringResources.timoff_in_lieu_timeoff_type_not_assigned_message);
            }
        } else {
            binding.timeoffInLieuRootView.setVisibility(View.GONE);
        }

    }
}
