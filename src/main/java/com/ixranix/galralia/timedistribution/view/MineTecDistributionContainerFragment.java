/*
 * Shows one user's time-distribution entries for the selected date and drives the automatic
 * adjustment of allocation categories. setupEntries rebuilds timeDistributionTimeEntryDetailsList
 * from the base class's timeEntryDetailsList, fills in allocation categories for the date, and
 * passes both to the adapter that setupAdapter created. setupEntries dereferences that adapter, so
 * setupAdapter must run first. A category-fix click first goes through
 * hasErrorsInAutoAdjustAllocation, and only a clean check leads to the confirmation dialog with
 * the computed new hours. Edit results either reload the list or roll back an entry's interval,
 * using the snapshot fields.
 */
package com.ixranix.galralia.timedistribution.view;

import SharedDataHolder.FragmentTransactionHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;
import app.resources.ids.StringIds;
import app.widget.ui.DialogButtonAction;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import minetec.listener.CategoryFixListener;
import minetec.listener.MineTecEntryAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class MineTecDistributionContainerFragment extends MineTecEntryWidgetBaseFragment implements TimeDistributionTimeEntryChangeListener, CategoryFixListener {

    public static final String TAG = "MineTecDistributionContainerFragment";

    /**
     * Null until setupAdapter runs. setupEntries writes permissions, entries and date into it.
     */
    MineTecEntryAdapter timeDistributionTimeEntryAdapter;
    /**
     * Rebuilt on each setupEntries call. It also supplies the day totals in
     * hasErrorsInAutoAdjustAllocation and onCategoryFixClick.
     */
    ArrayList <TimeEntryDetails> timeDistributionTimeEntryDetailsList;
    /**
     * When this is true and an Exception result arrives in handleGalraLiaEditAction, the
     * entry matching originalTimeEntryDetailsBeforeFixingAllocations has its interval restored. It
     * is cleared on any non-null result.
     */
    boolean allocationFixActioned;
    /**
     * Matched by uri in handleGalraLiaEditAction, so it must be non-null whenever
     * allocationFixActioned is true and an Exception result arrives.
     */
    TimeEntryDetails originalTimeEntryDetailsBeforeFixingAllocations;

    /**
     * These four fields are package-visible so the members injector can assign them directly.
     */
    @Inject
    MineTecDistributionUtil mineTecDistributionUtil;

    @Inject
    TimeDistributionUtil timeDistributionUtil;

    @Inject
    TimeEntriesViewModel timeEntriesViewModel;

    @Inject
    TimeDistributionViewModel timeDistributionViewModel;

    /**
     * Construct fragment
     *
     * @param galraLiaUserData GalraLiaUserData
     * @param containerFragmentTag String
     * @return MineTecDistributionContainerFragment
     */
    public static MineTecDistributionContainerFragment newInstance(GalraLiaUserData galraLiaUserData, String containerFragmentTag) {

        MineTecDistributionContainerFragment mineTecDistributionFragment = new MineTecDistributionContainerFragment();
        Bundle bundle = new Bundle();
        // Arguments are stored under plain string keys, so whatever reads them must use exactly
        // these spellings.
        bundle.putParcelable("timeEntryDetailsListArgs", galraLiaUserData);
        bundle.putString("containerFragmentTag", containerFragmentTag);
        // The widget URI is fixed here rather than taken from the caller.
        bundle.putString("widgetUriArg", "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry");
        mineTecDistributionFragment.setArguments(bundle);

        return mineTecDistributionFragment;
    }

    /**
     * Sets up Add button clickHandler
     */
    @Override
    public void addTimeEntryClick() {
        // The add screen takes a list of users. Here it holds only the current user.
        ArrayList<UserReference1> userList = new ArrayList<UserReference1>();
        userList.add(galraLiaUserData.user);
        MineTecDistributionAddTimeEntryFragment mineTecDistributionAddTimeEntryFragment = MineTecDistributionAddTimeEntryFragment.
                newInstance(supervisorMetadata, userList, galraLiaViewModel.getSelectedDate(), containerFragmentTag);
        // The cast assumes the host is MainActivity. Any other host throws ClassCastException.
        FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);

        // The container is hidden so the add screen shows alone. With an empty tag or no fragment
        // under it, both stay visible.
        if (!TextUtils.isEmpty(containerFragmentTag)) {
            Fragment containerFragment = fragmentManager.findFragmentByTag(containerFragmentTag);
            if (containerFragment != null) {
                ft.hide(containerFragment);
            }
        }

        ft.add(ViewIds.ixranix_containeractivity_fragment_main, mineTecDistributionAddTimeEntryFragment,
                MineTecDistributionAddTimeEntryFragment.TAG);
        // Adding to the back stack lets Back remove the add fragment and undo the hide in one
        // step.
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void handleGalraLiaEditAction(Object result) {
        // A null result changes nothing, not even allocationFixActioned.
        if(result != null) {
            // A String result reloads entries only when it equals this user's uri. Any other
            // String falls through and just clears the flag.
            if (result instanceof String && !TextUtils.isEmpty((String) result) && galraLiaUserData.user != null && result.equals(galraLiaUserData.user.uri)) {
                //Result is this user's uri, reload entries
                setupEntries();
            } else if (result instanceof Exception && allocationFixActioned) {
                //allocation auto fix failure, reset the value of time entry modified in UI
                for (TimeEntryDetails oneTimeEntryDetails : timeDistributionTimeEntryDetailsList) {
                    // Only the first entry with the matching uri is restored, because of the
                    // break.
                    if(oneTimeEntryDetails.uri.equals(originalTimeEntryDetailsBeforeFixingAllocations.uri)){
                        oneTimeEntryDetails.interval = originalTimeEntryDetailsBeforeFixingAllocations.interval;
                        oneTimeEntryDetails.entryModified = false;
                        break;
                    }
                }
            }
            // Cleared for every non-null result, so the rollback can fire at most once per fix
            // attempt.
            allocationFixActioned = false;
        }
    }

    /**
     * Sets the widget title
     */
    @Override
    public void setWidgetTitle() {
        binding.widgetTitle.setText(AppUtils.getStringSafe(mainActivity,
                StringResources.time_distribution));
    }

    @Override
    public void setAddButtonText() {
        binding.addTimeEntryBtn.setText(StringResources.add_time_entry);
    }


    /**
     * Sets the adapter to entries list
     */
    @Override
    public void setupAdapter() {
        // The adapter receives the activity and all injected helpers, so it must be recreated if
        // any of them is replaced.
        timeDistributionTimeEntryAdapter = new MineTecEntryAdapter(getActivity(), containerFragmentTag,
                supervisorMetadata, widgetPlatformUtil, metadataOEFUtil, timeEntryUtil, launchDarklyConfigUtil, melroRoUtil, crewUtil, timeDistributionUtil, timeDistributionViewModel, timeEntriesViewModel);
        // The same fragment is registered in both roles, as distribution listener and as crew
        // fragment.
        timeDistributionTimeEntryAdapter.timeDistributionFragment = this;
        timeDistributionTimeEntryAdapter.crewFragment = this;
        binding.timeEntryRecyclerview.setAdapter(timeDistributionTimeEntryAdapter);
    }

    /**
     * Displays the time entry details
     */
    @Override
    public void setupEntries() {
        timeDistributionTimeEntryDetailsList = crewUtil.filterProjectEntries(timeEntryDetailsList);
        Date selectedDate = galraLiaViewModel.getSelectedDate();
        // Without a selected date, categories are not repopulated, so the previous
        // galraLiaUserData.allocationCategories are shown.
        if(selectedDate != null) {
            Date1 date1 = new Date1(selectedDate.getTime());
            mineTecDistributionUtil.populateAllocationCategories(galraLiaUserData, galraLiaUserData.summary, date1);
        }
        if (hasTimeEntries()) {
            binding.timeEntryRecyclerview.setVisibility(View.VISIBLE);
            //permissions are taken from the user of the first entry
            timeDistributionTimeEntryAdapter.permissionSet = new TimeEntryPermissionSet();
            if (timeDistributionTimeEntryDetailsList != null && !timeDistributionTimeEntryDetailsList.isEmpty()
                    && timeDistributionTimeEntryDetailsList.get(0).user != null
                    && !TextUtils.isEmpty(timeDistributionTimeEntryDetailsList.get(0).user.uri)) {
                String userUri = timeDistributionTimeEntryDetailsList.get(0).user.uri;
                timeDistributionTimeEntryAdapter.permissionSet = CrewUtil.getTimeEntryPermissionSet(
                        timeDistributionTimeEntryAdapter.crewUtil.findUserDataByUri(userUri));
            }
            timeDistributionTimeEntryAdapter.setEntries(timeDistributionTimeEntryDetailsList, galraLiaUserData.timeOffBookings, galraLiaUserData.allocationCategories,false);
            // The date is set after setEntries and is null when no date is selected.
            timeDistributionTimeEntryAdapter.date = getSelectedDate();
        } else {
            binding.timeEntryRecyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * checks time entries exists
     */
    public boolean hasTimeEntries () {
        // The list counts as non-empty if either source has items. For example, zero entries with
        // two categories still shows the recycler view.
        return  (galraLiaUserData.allocationCategories != null && !galraLiaUserData.allocationCategories.isEmpty()) ||
                (timeDistributionTimeEntryDetailsList != null && !timeDistributionTimeEntryDetailsList.isEmpty());
    }


    @Override
    public void onTimeDistributionTimeEntryChange() {
        setupEntries();
    }

    /**
     * Check for allocation fix errors
     */
    public boolean hasErrorsInAutoAdjustAllocation(TimeEntryDetails timeEntryDetails) {
        // The -1 values never reach getString, because every branch that sets hasError also sets
        // both ids.
        int titleId = -1;
        int titleMsg = -1;
        boolean hasError = false;

        if (timeEntryDetails == null || timeEntryDetails.metadataContainer == null || timeEntryDetails.metadataContainer.distributedTimeType == null) {
            hasError = true;
            titleId = StringResources.select_distribution_category_title;
            titleMsg = StringResources.select_distribution_category_error_msg;
        }  else if (timeEntryDetails.interval != null && timeEntryDetails.interval.hours != null) {
            CalendarDay totalActualHours = TimeDistributionUtil.getDayTotalWithTimeOff(timeEntryDetails.metadataContainer.distributedTimeType,
                    timeDistributionTimeEntryDetailsList, galraLiaUserData.timeOffBookings, getSelectedDate());

            CalendarDay totalAllocatedHours = timeEntryDetails.metadataContainer.distributedTimeType.calendarDayDurationValue;
            if (totalAllocatedHours == null) {
                totalAllocatedHours = new CalendarDay();
            }

            // The value is allocated minus actual hours. For example, 8h allocated and 9.5h actual
            // gives -1.5. An entry of 1h then errors, because it would go negative, while a 2h
            // entry passes.
            double totalToFix = (DurationConverter.toDecimalHours(totalAllocatedHours) - DurationConverter.toDecimalHours(totalActualHours));
            if (totalToFix < 0) {
                //error if further fix of entry can go negative, after auto-adjusting allocation
                if(DurationConverter.toDecimalHours(timeEntryDetails.interval.hours) < Math.abs(totalToFix)){
                    hasError = true;
                    titleId = StringResources.auto_adjust_error_title;
                    titleMsg = StringResources.auto_adjust_error_msg;
                }
            } else if (totalToFix == 0) {
                hasError = true;
                titleId = StringResources.auto_adjust_error_title;
                titleMsg = StringResources.auto_adjust_allocation_already_fixed_msg;
            }
        }

        if (hasError) {
            String title = getString(titleId);
            String message = getString(titleMsg);

            DialogButtonAction positiveAction = new DialogButtonAction(7);
            showAlertDialog(mainActivity, title, message, getString(StringIds.dialog_ok_msg_text), positiveAction, null, null);
        }

        return hasError;
    }

    /**
     * On Allocation category fix
     */
    @Override
    public void onCategoryFixClick(TimeEntryDetails timeEntryDetails) {

        // When the check fails, its own dialog is already shown and nothing more happens here.
        if (!hasErrorsInAutoAdjustAllocation(timeEntryDetails)) {

            CalendarDay totalActualHours = TimeDistributionUtil.getDayTotalWithTimeOff(timeEntryDetails.metadataContainer.distributedTimeType,
                    timeDistributionTimeEntryDetailsList, galraLiaUserData.timeOffBookings, getSelectedDate());

            CalendarDay totalAllocatedHours = timeEntryDetails.metadataContainer.distributedTimeType.calendarDayDurationValue;
            if (totalAllocatedHours == null) {
                totalAllocatedHours = new CalendarDay();
            }

            // Stays a zero duration when the entry has no interval hours, and is shown as the
            // current value in the message.
            CalendarDayDuration1 hoursValue = new CalendarDay();
            double totalToFix = DurationConverter.toDecimalHours(totalAllocatedHours) - DurationConverter.toDecimalHours(totalActualHours);

            if(timeEntryDetails.interval != null && timeEntryDetails.interval.hours != null){
                // The new hours for the entry are its current hours plus the gap. With 8h
                // allocated, 9.5h actual and a 2h entry, that gives 8 - 9.5 + 2 = 0.5h.
                totalToFix = (DurationConverter.toDecimalHours(totalAllocatedHours) - DurationConverter.toDecimalHours(totalActualHours)) + DurationConverter.toDecimalHours(timeEntryDetails.interval.hours);
                hoursValue = timeEntryDetails.interval.hours;
            }

            String formattedMessage = "";
            String formattedHoursValue = null;
            String formattedTotalToFix = null;
            // The message has two forms. The decimal form shows both values with two fixed digits,
            // and the other form shows hours and minutes.
            if (UserCapabilities.decimalHoursFormat){
                formattedHoursValue =
                        NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDecimalHours(hoursValue));

                formattedTotalToFix = NumberFormatUtils.formatFixedDigits(2, totalToFix);
                formattedMessage = getString(
                        StringResources.auto_adjust_message_for_decimal_format, formattedHoursValue, formattedTotalToFix);
            }else{
                CalendarDayDuration1 totalToFixDayDuration = DurationConverter.
                        fromDecimalHours(totalToFix, false );
                formattedMessage = getString(StringResources.auto_adjust_messsage_for_hm_format, hoursValue.hours, hoursValue.minutes,
                        totalToFixDayDuration.hours, totalToFixDayDuration.minutes);
            }

            // The listener receives the entry and the computed new hours. The Yes button hands
            // both to it.
            FixAllocationsDialogListener fixAllocationsDialogListener =
                    new FixAllocationsDialogListener(this, timeEntryDetails, totalToFix);
            DialogButtonAction cancelDialogAction = new DialogButtonAction(6);
            Map<String, Object> params = getDefaultAlertDialogConfigMap(
                    getString(StringResources.auto_adjust_allocation), formattedMessage,
                    getString(StringResources.yes), fixAllocationsDialogListener,
                    getString(StringResources.cancel), cancelDialogAction);

            // The text is moved from the "Message" key to "FormatMessage", so the dialog receives
            // it only under the second key.
            params.remove("Message");
            params.put("FormatMessage", formattedMessage);
            showAlertDialog(mainActivity, params);
        }
    }

    /**
     * Gets the selected date
     */
    public Date1 getSelectedDate() {
        // Returns null when no date is selected, and callers pass that null on to
        // getDayTotalWithTimeOff and the adapter.
        Date1 selectedDate1 = null;
        Date selectedDate = galraLiaViewModel.getSelectedDate();
        if(selectedDate != null) {
            selectedDate1 = new Date1(selectedDate.getTime());
        }
        return selectedDate1;
    }
}
