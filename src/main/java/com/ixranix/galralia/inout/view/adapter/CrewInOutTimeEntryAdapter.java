/*
 * Lists time entries with in and out times and opens a details screen for one entry.
 * setTimeEntries stores the list and takes row permissions from the first entry's user.
 * onCreateViewHolder always builds a CrewInOutTimeEntryViewHolder. onBindViewHolder binds the base
 * row, shows the in/out panel and stores the entry and container fragment on the holder.
 * openDetailsScreen later hands those stored values to CrewInOutTimeEntryDetailsFragment and
 * pushes it onto the back stack. crewUtil is field-injected, so the injector must fill it before
 * setupData or setTimeEntries runs.
 */
package com.ixranix.galralia.inout.view.adapter;

import com.ixranix.ViewIds;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.galralia.inout.view.CrewInOutTimeEntryDetailsFragment;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.databinding.WidgetTimeEntryItemBinding;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.adapter.InOutTimeEntryAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class CrewInOutTimeEntryAdapter extends InOutTimeEntryAdapter {

    @Inject
    CrewUtil crewUtil;

    public CrewInOutTimeEntryAdapter(Activity activity,
                                    String userName,
                                    SupervisorMetadata supervisorMetadata,
                                    String timesheetPolicyName) {
        super(activity, userName, supervisorMetadata, timesheetPolicyName);
    }

    @Override
    public final void setupData() {
        // Extra row content is shown only when crewUtil reports that the timesheet can be edited.
        showExtras = crewUtil.canEditTimesheet();
    }

    public final void setTimeEntries(ArrayList tes){
        // A fresh default set on each call means that a null or empty list, or a first entry
        // without a user uri, drops the permissions of the previous list.
        permissionSet = new TimeEntryPermissionSet();
        visibleEntries = tes;
        // visibleEntries keeps the caller's list itself, while entries is a new list filled below;
        // for null or empty input, entries stays empty and no rows show.
        entries = new ArrayList<>();
        if (visibleEntries != null && !visibleEntries.isEmpty()) {
            // Only the first entry's user decides permissions for the whole list. For example,
            // three entries whose first has user uri "a" all use getPermissionSet(timesheetPolicy,
            // "a").
            if (((TimeEntryDetails) tes.get(0)).user != null
                    && !TextUtils.isEmpty(((TimeEntryDetails) tes.get(0)).user.uri)) {
                permissionSet = crewUtil.getPermissionSet(timesheetPolicy,
                        ((TimeEntryDetails) tes.get(0)).user.uri);
            }
            entries.addAll(visibleEntries);
        }
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns this holder type for every viewType.
        CrewInOutTimeEntryViewHolder viewHolder = (CrewInOutTimeEntryViewHolder) holder;
        bindTimeEntry(viewHolder, position);
        TimeEntryDetails timeEntryDetails = (TimeEntryDetails) entries.get(position);
        // Rows without an entry date keep only the base binding, and their holder's boundDetails
        // and containerFragment are not updated here.
        if (timeEntryDetails != null && timeEntryDetails.entryDate != null) {
            viewHolder.validationPanel.setVisibility(View.VISIBLE);
            viewHolder.warningText.setVisibility(View.VISIBLE);
            viewHolder.errorText.setVisibility(View.VISIBLE);
            viewHolder.validationPanel.setOnClickListener(new ValidationPanelClickListener(viewHolder));
            viewHolder.warningText.setEnabled(true);
            viewHolder.errorText.setEnabled(true);
            bindTimeLabels(timeEntryDetails, viewHolder);
            viewHolder.warningText.setOnClickListener(new WarningTextClickListener(viewHolder));
            viewHolder.errorText.setOnClickListener(new ErrorTextClickListener(viewHolder));
            // openDetailsScreen reads these two fields, so they must be set here for the row to
            // open its details.
            viewHolder.boundDetails = timeEntryDetails;
            viewHolder.containerFragment = crewContainerFragment;
        }
    }

    /**
     * Returning false without binding anything keeps OEF views out of these rows.
     */
    @Override
    public final boolean bindOefViews(TimeEntryViewHolder holder, ArrayList oefTypeAndOptions) {
        return false;
    }

    /**
     * An empty body means the base class's entry display binding does not run for this adapter.
     */
    @Override
    public final void bindEntryDisplay(TimeEntryDetails entry, InOutTimeEntryViewHolder holder) {

    }

    /**
     * An empty body means the base class's time field binding does not run for this adapter.
     */
    @Override
    public final void bindTimeField(String time, TimeEntryDetails entry, InOutTimeEntryViewHolder holder) {

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        WidgetTimeEntryItemBinding binding = WidgetTimeEntryItemBinding.inflate(inflater, parent);
        // subtitle is passed as the holder's userName, and timesheetPolicy as its policy name.
        return new CrewInOutTimeEntryViewHolder(binding,
                subtitle, supervisorMetadata, activity, timesheetPolicy, inOutUtil);
    }

    public static class CrewInOutTimeEntryViewHolder extends InOutTimeEntryViewHolder {

        public CrewInOutTimeEntryViewHolder(WidgetTimeEntryItemBinding binding, String userName,
                                            SupervisorMetadata supervisorMetadata, Activity activity,
                                            String timesheetPolicyName, InOutUtil inOutUtil) {
            super(binding, userName, supervisorMetadata, activity, timesheetPolicyName, inOutUtil);
        }

        @Override
        public final void openDetailsScreen() {
            // The host activity must be a FragmentActivity, and boundDetails must already be set,
            // because its timezone is read below.
            FragmentManager fragmentManager = ((FragmentActivity) hostActivity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            CrewInOutTimeEntryDetailsFragment fragment = new CrewInOutTimeEntryDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("SupervisorMetadata", supervisorMetadata);
            bundle.putParcelable("TimeEntryDetails", boundDetails);
            bundle.putParcelable("timezoneArg", boundDetails.timezone);
            bundle.putString("widgetUriArg", policyName);
            fragment.setArguments(bundle);
            // The change listener is assigned on the fragment instance rather than placed in the
            // bundle.
            fragment.onInOutTimeEntryChangeListener = containerFragment;

            // The fragment tagged headerText is hidden so that only the details screen shows; this
            // step is skipped when no header tag is set.
            if (headerText != null && !headerText.isEmpty()) {
                fragmentTransaction.hide(fragmentManager.findFragmentByTag(headerText));
            }

            // Because the transaction is on the back stack, Back reverses all of it: the details
            // fragment is removed and the hidden one is shown again.
            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, fragment,
                            "CrewInOutTimeEntryDetailsFragment")
                    .addToBackStack("CrewInOutTimeEntryDetailsFragment")
                    .commit();
        }
    }
}
