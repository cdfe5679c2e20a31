/*
 * Shows one crew member's in/out time entries inside a widget container and opens the screen for
 * adding a new entry. setupAdapter builds the list adapter and registers this fragment as its
 * change listener. setupEntries then filters timeEntryDetailsList into inOutTimeEntryDetailsList,
 * hands the result to that adapter, and shows or hides the list. When the adapter reports a
 * change, onInOutTimeEntryChange runs the filter again, so setupAdapter must run before either
 * path reaches a non-empty list.
 */
package com.ixranix.galralia.inout.view;

import SharedDataHolder.FragmentTransactionHelper;

import com.ixranix.widget.inout.view.adapter.InOutTimeEntryAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.ViewIds;
import com.ixranix.StringResources;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.InOutTimeEntryChangeListener;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class CrewInOutContainerFragment extends Hilt_CrewInOutContainerFragment implements InOutTimeEntryChangeListener{

    public static final String TAG = "CrewInOutContainerFragment";
    @Inject
    InOutViewModel inOutViewModel;
    @Inject
    InOutUtil inOutUtil;
    @Inject
    TimeEntriesViewModel timeEntriesViewModel;
    InOutTimeEntryAdapter inOutTimeEntryAdapter;
    /**
     * Holds the filtered result of the last setupEntries call and stays null until that first
     * call; hasTimeEntries treats null and empty the same way.
     */
    ArrayList<TimeEntryDetails> inOutTimeEntryDetailsList;

    @Override
    public void setupEntries() {
        // A new list is built on every call, so entries filtered out earlier never linger, and a
        // null or empty source yields an empty list.
        ArrayList<TimeEntryDetails> inOutEntries = new ArrayList<TimeEntryDetails>();
        if (timeEntryDetailsList != null && !timeEntryDetailsList.isEmpty()) {
            for (TimeEntryDetails timeEntryDetails : timeEntryDetailsList) {
                // Extended in-out widget with time-pair punch: only project entries are shown
                if ("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals(widgetUri)
                        && CrewUtil.hasWidget(galraLiaUserData,
                        "urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry")
                        && crewUtil.launchDarklyConfigUtil.isProjectInOutEntryEnabled()
                        && CrewUtil.hasExplicitProjectAllocation(galraLiaUserData)) {
                    // In this mode an entry is kept only if its allocation types include project,
                    // and continue skips the attendance check below. For example, types
                    // [attendance, project] are kept, while [attendance] is dropped.
                    if (timeEntryDetails.timeAllocationTypeUris != null
                            && timeEntryDetails.timeAllocationTypeUris.contains("urn:ixnerex:time-allocation-type:project")) {
                        inOutEntries.add(timeEntryDetails);
                    }
                    continue;
                }
                // By default, entries whose allocation types include attendance are kept; an entry
                // with null types is dropped in either mode.
                if (timeEntryDetails.timeAllocationTypeUris != null
                        && timeEntryDetails.timeAllocationTypeUris.contains("urn:ixnerex:time-allocation-type:attendance")) {
                    inOutEntries.add(timeEntryDetails);
                }
            }
        }
        inOutTimeEntryDetailsList = inOutEntries;
        // With no entries the list is hidden and the adapter is not given the empty list, so it
        // keeps its previous data while hidden.
        if (hasTimeEntries()) {
            binding.timeEntryRecyclerview.setVisibility(View.VISIBLE);
            inOutTimeEntryAdapter.setTimeEntries(inOutTimeEntryDetailsList);
        }
        else {
            binding.timeEntryRecyclerview.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupAdapter() {
        inOutTimeEntryAdapter = new InOutTimeEntryAdapter(getActivity(),containerFragmentTag, supervisorMetadata, widgetUri,
                widgetPlatformUtil,metadataOEFUtil,timeEntryUtil,launchDarklyConfigUtil,melroRoUtil, crewUtil,
                inOutUtil,timeEntriesViewModel,inOutViewModel);
        // Lets the adapter call onInOutTimeEntryChange, which filters the entries again through
        // setupEntries.
        inOutTimeEntryAdapter.inOutTimeEntryChangeListener = this;
        binding.timeEntryRecyclerview.setAdapter(inOutTimeEntryAdapter);
    }

    @Override
    public void addTimeEntryClick() {
        // The add screen is opened for this single crew member only.
        ArrayList<UserReference1> selectedUsers = new ArrayList<UserReference1>();
        selectedUsers.add(galraLiaUserData.user);
        CrewInOutAddTimeEntryFragment addTimeEntryFragment =
                CrewInOutAddTimeEntryFragment.newInstance(supervisorMetadata,selectedUsers,
                        galraLiaViewModel.getSelectedDate(),containerFragmentTag,getTimezone(),
                        widgetUri);

        // The cast requires the hosting activity to be MainActivity; any other host throws
        // ClassCastException.
        FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction =  FragmentTransactionHelper.beginTransaction(fragmentManager,fragmentManager);

        // The container is hidden rather than removed, so it stays in the fragment manager; with
        // an empty tag or no matching fragment, the add screen is simply added on top.
        if(!TextUtils.isEmpty(containerFragmentTag)){
            Fragment currentFragment = fragmentManager.findFragmentByTag(containerFragmentTag);
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
        }
        fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main,addTimeEntryFragment, CrewInOutAddTimeEntryFragment.TAG);
        // The back-stack entry lets Back pop the add screen and undo the hide, which shows this
        // container again.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void setWidgetTitle() {

        binding.widgetTitle.setText(AppUtils.getStringSafe(mainActivity, StringResources.in_out_times));
    }

    @Override
    public void setAddButtonText() {
        binding.addTimeEntryBtn.setText(StringResources.add_in_out_entry);
    }

    private TimeZoneReference1 getTimezone() {
        return galraLiaUserData.ownerTimezone;
    }

    public boolean hasTimeEntries() {
        return (null != inOutTimeEntryDetailsList && (!inOutTimeEntryDetailsList.isEmpty()));
    }

    /**
     * Arguments go into a Bundle so they survive fragment recreation. The user data goes under the
     * key timeEntryDetailsListArgs and the uri under widgetUriArg, so whatever reads them back
     * must use the same keys.
     */
    public static CrewInOutContainerFragment newInstance(GalraLiaUserData galraLiaUserData,
                                                         String containerFragmentTag,
                                                         String uri) {

        CrewInOutContainerFragment fragment = new CrewInOutContainerFragment();
        Bundle args = new Bundle();
        args.putParcelable("timeEntryDetailsListArgs", galraLiaUserData);
        args.putString("containerFragmentTag", containerFragmentTag);
        args.putString("widgetUriArg",uri);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInOutTimeEntryChange() {
        setupEntries();
    }
}
