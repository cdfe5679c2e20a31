/*
 * Shows one crew member's time punches as a timeline widget and opens the add-punch screen for
 * that member. setupViews works out the punch permissions first, and the adapter, entries and add
 * button all read them. From onCreateView to onDestroyView the fragment listens to
 * MineTecPunchViewModel, and update sends each notification to one of three handlers. A punch
 * action or an add-punch result puts up a shimmer that hides the list and the add button. A
 * punches-updated notification then removes the shimmer and rebuilds the list from the shared
 * galraLiaUserData.
 */
package com.ixranix.galralia.brarotec.view;

import SharedDataHolder.FragmentTransactionHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchResultForUser;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GalraLia;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecBulkResults1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecResult1Updated;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.ObjectExtensionDetailsForAllActions;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeError2;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.galralia.brarotec.view.adapter.MineTecPunchTimelineAdapter;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.brarotec.viewmodel.observable.CrewAddPunchActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchesObservable;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.ViewIds;
import com.ixranix.StringResources;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.inject.Inject;

@AndroidEntryPoint
public class MineTecPunchContainerFragment extends Hilt_MineTecPunchContainerFragment {
    public static final String TAG = "MineTecPunchContainerFragment";

    @Inject
    public MineTecPunchViewModel mineTecPunchViewModel;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    @Inject
    BraroTecTimesheetUtil braroTecTimesheetUtil;
    @Inject
    PunchUtil punchUtil;
    @Inject
    DstTimeUtil dstTimeUtil;
    MineTecPunchTimelineAdapter mineTecPunchTimelineAdapter;
    /**
     * Built in setupViews; canAddTime, setupAdapter and addTimeEntryClick all read it, so
     * setupViews must run before any of them.
     */
    PunchPermissionSet punchPermissionSet;
    Timeline timeline;
    /**
     * Stays false when CrewUtil reports no managing capabilities, which hides the list and shows
     * the error text.
     */
    boolean hasCrewViewPunchPermission;

    /**
     * Arguments are stored under plain string keys beside a fixed widget URI, so anything reading
     * them must use the same spellings.
     */
    public static MineTecPunchContainerFragment newInstance(GalraLiaUserData galraLiaUserData, String str) {
        MineTecPunchContainerFragment mineTecPunchContainerFragment = new MineTecPunchContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("timeEntryDetailsListArgs", galraLiaUserData);
        bundle.putString("containerFragmentTag", str);
        bundle.putString("widgetUriArg", "urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry");
        mineTecPunchContainerFragment.setArguments(bundle);
        return mineTecPunchContainerFragment;
    }

    @Override
    public boolean canAddTime() {
        // All three checks must pass; this reads punchPermissionSet and galraLiaUserData.user, so
        // both must already be non-null.
        return hasCrewViewPunchPermission && punchPermissionSet.canEditPunch && crewUtil.isTimesheetEditableByStatus(galraLiaUserData.user.uri);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Paired with the unregister in onDestroyView, so each view creation adds one registration
        // and each view destruction removes it.
        mineTecPunchViewModel.registerObserver(this);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView stops notifications before the base class tears
        // down.
        mineTecPunchViewModel.unregisterObserver(this);
        super.onDestroyView();
    }

    @Override
    public void setAddButtonText() {
        binding.addTimeEntryBtn.setText(AppUtils.getStringSafe(mainActivity, StringResources.add_punch_text));
    }

    @Override
    public void setWidgetTitle() {
        binding.widgetTitle.setText(AppUtils.getStringSafe(mainActivity, StringResources.widget_time_punches));
    }

    @Override
    public void setupAdapter() {
        // Takes punchPermissionSet as it stands at this moment, so setupViews has to have assigned
        // it already.
        mineTecPunchTimelineAdapter = new MineTecPunchTimelineAdapter(mainActivity, containerFragmentTag, punchPermissionSet, braroTecTimesheetUtil, punchUtil, widgetPlatformUtil, launchDarklyConfigUtil, dstTimeUtil);
        binding.timeEntryRecyclerview.setAdapter(mineTecPunchTimelineAdapter);
        // Without the view permission the list is hidden whether or not punches exist.
        binding.timeEntryRecyclerview.setVisibility(hasCrewViewPunchPermission ? View.VISIBLE : View.GONE);
        // Transfer field URIs are set only when both the user data and its braroTecFields exist;
        // otherwise the adapter keeps its own value.
        if (galraLiaUserData != null) {
            ObjectExtensionDetailsForAllActions objectExtensionDetailsForAllActions = galraLiaUserData.braroTecFields;
            if (objectExtensionDetailsForAllActions != null) {
                mineTecPunchTimelineAdapter.transferFieldUris = objectExtensionDetailsForAllActions.displayTransferFieldBindingswithOutPunchUris;
            }
        }
    }

    @Override
    public void setupEntries() {
        // Without the view permission nothing changes here, and the list keeps the GONE set in
        // setupAdapter.
        if (hasCrewViewPunchPermission) {
            // Caches the current timeline in the field each time, so a refreshed galraLiaUserData
            // is picked up on every call.
            timeline = galraLiaUserData.timeline;
            if (timeline != null) {
                ArrayList<BraroTecV2> arrayList = timeline.timePunches;
                if (arrayList != null && !arrayList.isEmpty()) {
                    binding.timeEntryRecyclerview.setVisibility(View.VISIBLE);
                    mineTecPunchTimelineAdapter.setPunches(timeline.timePunches);
                    return;
                }
            }
            // Reached when the timeline is null or its punch list is null or empty.
            binding.timeEntryRecyclerview.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupViews() {
        punchPermissionSet = crewUtil.getPunchPermissionSet(galraLiaUserData);
        GalraLia galraLia = galraLiaUserData.galraLia;
        if (galraLia != null) {
            // Overrides the timesheet URI from CrewUtil only when a GalraLia is present; otherwise
            // CrewUtil's value is kept.
            punchPermissionSet.timesheetUri = galraLia.uri;
        }
        HomeSummaryDetails.UserSummary.ManagingCapabilities managingCapabilities = CrewUtil.getManagingCapabilities();
        hasCrewViewPunchPermission = managingCapabilities != null && managingCapabilities.canViewBraroTec;
        // Runs after both permission fields are set, so any overridden method it reaches sees
        // their final values.
        super.setupViews();
        binding.errorText.setVisibility(hasCrewViewPunchPermission ? View.GONE : View.VISIBLE);
        // The message is always set; only its visibility depends on the permission.
        binding.errorText.setText(StringResources.crew_view_punch_permission_error_msg);
    }

    @Override
    public void update(Observable observable, Object obj) {
        // Base handling runs first; the instanceof chain below then runs at most one of the three
        // handlers per notification.
        super.update(observable, obj);
        if (observable instanceof MineTecPunchActionObservable) {
            handleMineTecPunchAction(obj);
        } else if (observable instanceof MineTecPunchesObservable) {
            handleMineTecPunches(obj);
        } else if (observable instanceof CrewAddPunchActionObservable) {
            handleAddPunchAction(obj);
        }
    }

    private void handleMineTecPunchAction(Object obj) {
        // Only react to punch actions for the crew member shown in this widget
        if (obj == null || !galraLiaUserData.user.uri.equals(mineTecPunchViewModel.selectedUserUri)) {
            return;
        }
        // The string "deletePunch" goes straight to showShimmer at the end, and any other non-List
        // payload returns without changing anything.
        if (!(obj instanceof String) || !"deletePunch".equals(obj)) {
            if (obj instanceof List) {
                List list = (List) obj;
                if (list.isEmpty()) {
                    return;
                }
                // Only the first element is inspected, and the cast assumes the list holds
                // PutBraroTecBulkResults1; any other element type throws ClassCastException.
                if (((PutBraroTecBulkResults1) list.get(0)).punchReference != null && ((PutBraroTecBulkResults1) list.get(0)).punchReference.uri != null) {
                    // A first result that carries a punch reference URI starts the shimmer;
                    // otherwise the method returns and the screen is unchanged.
                    showShimmer();
                    return;
                }
                PunchWithCreatedAtTimeError2 punchWithCreatedAtTimeError2 = ((PutBraroTecBulkResults1) list.get(0)).error;
                return;
            }
            return;
        }
        showShimmer();
    }

    private void handleMineTecPunches(Object obj) {
        // The payload only has to be a Boolean, and its value is not read; the decision rests on
        // galraLiaUserData.timePunchesUpdated.
        if (obj == null || !(obj instanceof Boolean) || !galraLiaUserData.timePunchesUpdated) {
            return;
        }
        // Reverses showShimmer: the shimmer is hidden, and setupEntries and
        // updateAddButtonVisibility decide again whether the list and button show.
        binding.shimmerLayout.setVisibility(View.GONE);
        binding.shimmerLayout.stopShimmer();
        // setupEntries reads galraLiaUserData.timeline again, so the new punches must already be
        // on that shared object.
        setupEntries();
        updateAddButtonVisibility();
    }

    private void handleAddPunchAction(Object obj) {
        if (obj == null || !(obj instanceof List)) {
            return;
        }
        // Each element is cast to CrewMassAddPunchResultForUser, and the loop stops at the first
        // entry for this user whose result list is non-empty.
        Iterator it = ((List) obj).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            CrewMassAddPunchResultForUser crewMassAddPunchResultForUser = (CrewMassAddPunchResultForUser) it.next();
            // Matches with UserReference1.equals on the whole reference, not on the URI alone as
            // handleMineTecPunchAction does.
            if (galraLiaUserData.user.equals(crewMassAddPunchResultForUser.user)) {
                ArrayList<PutBraroTecResult1Updated> arrayList = crewMassAddPunchResultForUser.timePunchesResults;
                if (arrayList != null && !arrayList.isEmpty()) {
                    showShimmer();
                    break;
                }
            }
        }
    }

    /**
     * Hides the timeline and add button while punches reload; only handleMineTecPunches shows
     * them again.
     */
    private void showShimmer() {
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        binding.timeEntryRecyclerview.setVisibility(View.GONE);
        binding.addTimeEntryBtn.setVisibility(View.GONE);
    }

    @Override
    public void addTimeEntryClick() {
        ArrayList<UserReference1> arrayList = new ArrayList<>();
        arrayList.add(galraLiaUserData.user);
        TimeZoneReference1 timeZoneReference1 = galraLiaUserData.defaultTimezone;
        Calendar instance = Calendar.getInstance();
        // Reads the date currently selected in galraLiaViewModel, not the current time.
        instance.setTime(galraLiaViewModel.getSelectedDate());
        Calendar instance2 = Calendar.getInstance();
        // instance2 starts at the current moment and only its year, month and day are replaced, so
        // it keeps the current clock time: a date selected at midnight, clicked at 14:25, becomes
        // that day at 14:25.
        instance2.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
        CrewAddBraroTecFragment newInstance = CrewAddBraroTecFragment.newInstance(arrayList, instance2, punchPermissionSet, timeZoneReference1);
        newInstance.galraLiaUserData = galraLiaUserData;
        // The cast assumes the host activity is MainActivity.
        FragmentManager supportFragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
        FragmentTransaction beginTransaction = FragmentTransactionHelper.beginTransaction(supportFragmentManager, supportFragmentManager);
        // The container is looked up by its tag and removed in the same transaction; an empty tag
        // skips the removal.
        if (!TextUtils.isEmpty(containerFragmentTag)) {
            Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(containerFragmentTag);
            if (findFragmentByTag != null) {
                beginTransaction.remove(findFragmentByTag);
            }
        }
        beginTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, newInstance, CrewAddBraroTecFragment.TAG);
        // Pressing back reverses both the remove and the add, which brings the container fragment
        // back.
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
    }
}
