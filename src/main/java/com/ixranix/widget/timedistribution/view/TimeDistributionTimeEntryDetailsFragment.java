/*
 * Shows and edits one time-distribution entry's duration, metadata, validation highlights, reopen
 * action and approval info. Arguments come in through the newInstance factories, and onCreate
 * derives edit permissions and the percent and days mode flags from them and the injected helpers.
 * setUpViews then picks a decimal field or an hours-minutes picker for the duration, and both
 * paths write into modifiedTime. setModifiedDataToTimeEntryDetails copies modifiedTime into the
 * entry before a save. Observers registered in onStart report save results and approval history
 * back through update, which closes the overlay and pops the screen once a save succeeds.
 */
package com.ixranix.widget.timedistribution.view;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.dialog.DialogHelper;
import app.format.DurationConverter;
import app.format.NumberFormatUtils;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixranix.LayoutIds;
import com.ixranix.Strings;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ApprovalHistoryObservable;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.ModelUpdater;
import com.ixranix.widget.common.view.TimeEntryCommentsFragment;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionUIData;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;
import com.ixranix.widget.timedistribution.viewmodel.observable.MelroRoDetailsTimeEntrySaveActionObservable;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;

import javax.inject.Inject;

import app.format.DecimalInputFilter;

/**
 * Implements HoursMinutesListener so the picker dialog can hand back hours and minutes, and
 * ModelUpdater so the reopen comments screen can call back after it finishes. Many fields it uses,
 * such as timeEntryDetails, modifiedTime, permissionSet and the view bindings, are inherited
 * rather than declared here.
 */
@AndroidEntryPoint
public class TimeDistributionTimeEntryDetailsFragment extends Hilt_TimeDistributionTimeEntryDetailsFragment implements HoursMinutesListener, ModelUpdater {

    public static String TAG = TimeDistributionTimeEntryDetailsFragment.class.getSimpleName();
    /**
     * Percent mode flag, filled in onCreate from the view model's summaryPending value; when true
     * the duration is edited as a whole-number percentage of hoursPerDay.
     */
    public boolean isPercentTimeEntryEnabled;
    /**
     * Days mode flag, filled in onCreate from the view model's validationPending value; it takes
     * precedence over percent mode in every branch that checks both.
     */
    public boolean isDaysTimeEntryChecked;

    /**
     * Read from the arguments in onCreate only when the four-argument factory supplied it, and
     * passed to the view model for both validation and saving.
     */
    public TimeDistributionUIData timeDistributionUIData;

    /**
     * Bundle key shared by the second factory and onCreate; the two must stay identical or the UI
     * data is silently left null.
     */
    private static final String TIME_DISTRIBUTION_UI_DATA_ARG = "TimeDistributionUIData";
    @Inject
    public TimeDistributionViewModel timeDistributionViewModel;
    @Inject
    public TimeDistributionUtil timeDistributionUtil;

    /**
     * Builds the fragment without UI data, so timeDistributionUIData stays null unless assigned
     * later.
     */
    public static TimeDistributionTimeEntryDetailsFragment newInstance(SupervisorMetadata supervisorMetadata, TimeEntryDetails timeEntryDetails, boolean isFromAgileTimesheet) {
        TimeDistributionTimeEntryDetailsFragment fragment = new TimeDistributionTimeEntryDetailsFragment();
        fragment.setArguments(getBundle(supervisorMetadata, timeEntryDetails, isFromAgileTimesheet));
        return fragment;
    }

    /**
     * Same as the three-argument factory, but also stores the UI data parcelable under its own key
     * in the same bundle.
     */
    public static TimeDistributionTimeEntryDetailsFragment newInstance(SupervisorMetadata supervisorMetadata, TimeEntryDetails timeEntryDetails, boolean isFromAgileTimesheet, TimeDistributionUIData timeDistributionUIData) {
        TimeDistributionTimeEntryDetailsFragment fragment = new TimeDistributionTimeEntryDetailsFragment();
        Bundle bundle = getBundle(supervisorMetadata, timeEntryDetails, isFromAgileTimesheet);
        bundle.putParcelable(TIME_DISTRIBUTION_UI_DATA_ARG, timeDistributionUIData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Key strings here must match whatever reads SupervisorMetadata, TimeEntryDetails and
     * FromAgileTimesheet back out of the arguments, since nothing in this class reads them.
     */
    private static Bundle getBundle(SupervisorMetadata supervisorMetadata, TimeEntryDetails timeEntryDetails, boolean isFromAgileTimesheet) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("SupervisorMetadata", supervisorMetadata);
        arguments.putParcelable("TimeEntryDetails", timeEntryDetails);
        arguments.putBoolean("FromAgileTimesheet", isFromAgileTimesheet);
        return arguments;
    }

    /**
     * Adds an inline message under each field named by the entry's validation errors, and runs
     * only when errors exist and the validation-highlight flag from the config helper is on.
     */
    @Override
    public void highlightAttributeWithValidations() {
        if (timeEntryDetails.timeEntriesValidationErrors != null && !timeEntryDetails.timeEntriesValidationErrors.isEmpty() && launchDarklyConfigUtil.isValidationHighlightEnabled())
        {
            // When every entry-level validation points at a field, the list of messages would only
            // repeat the inline ones, so it is hidden.
            if (allEntryLevelValidationsHasAttributes()) {
                binding.recyclerView.setVisibility(View.GONE);
            }

            LayoutInflater inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Each attribute of each message gets its own freshly inflated TextView, so a message
            // naming three fields produces three views.
            for (ObjectValidationMessage1 validationMessage : timeEntryDetails.timeEntriesValidationErrors) {
                if (validationMessage.attributes != null && !validationMessage.attributes.isEmpty()) {
                    for (SettingsValue2 attribute : validationMessage.attributes) {
                        if (!TextUtils.isEmpty(attribute.text)) {
                            // Any attribute whose text contains the extension-tag token falls into
                            // one switch case, while the full text is still passed on so the right
                            // extension field can be found.
                            String attributeText = attribute.text.contains("object-extension-tag-definition") ? "object-extension-tag-definition" : attribute.text;
                            TextView validationTextView = (TextView) inflater.inflate(LayoutIds.time_entry_details_validation_message, null, false);
                            validationTextView.setText(validationMessage.displayText);
                            // Severity is looked up across all the entry's errors for this
                            // attribute, separate from the single message's own severity, and both
                            // go to the layout helper.
                            String severity = WidgetPlatformUtil.getSeverityForAttribute(attribute.text, timeEntryDetails.timeEntriesValidationErrors);
                            switch (attributeText) {
                                case "activity":
                                    timeEntryPartialBinding.timeEntryActivityValidationLayout.setVisibility(View.VISIBLE);
                                    setValidationMessageLayout(timeEntryPartialBinding.activityLayout, validationTextView, severity, validationMessage.severity);
                                    timeEntryPartialBinding.timeEntryActivityValidationLayout.addView(validationTextView);
                                    break;
                                case "billingRate":
                                    timeEntryPartialBinding.timeEntryBillingValidationLayout.setVisibility(View.VISIBLE);
                                    setValidationMessageLayout(timeEntryPartialBinding.billingLayout, validationTextView, severity, validationMessage.severity);
                                    timeEntryPartialBinding.timeEntryBillingValidationLayout.addView(validationTextView);
                                    break;
                                case "comments":
                                    timeEntryDetailsPartialBinding.timeEntryCommentsValidationLayout.setVisibility(View.VISIBLE);
                                    setValidationMessageLayout(timeEntryDetailsPartialBinding.commentsLayout, validationTextView, severity, validationMessage.severity);
                                    timeEntryDetailsPartialBinding.timeEntryCommentsValidationLayout.addView(validationTextView);
                                    break;
                                // Client, program, project and task all share the task validation
                                // container, and the same view styles both the project and task
                                // rows but is added once.
                                case "client":
                                case "program":
                                case "project":
                                case "task":
                                    timeEntryPartialBinding.timeEntryTaskValidationLayout.setVisibility(View.VISIBLE);
                                    setValidationMessageLayout(timeEntryPartialBinding.projectLayout, validationTextView, severity, validationMessage.severity);
                                    setValidationMessageLayout(timeEntryPartialBinding.taskLayout, validationTextView, severity, validationMessage.severity);
                                    timeEntryPartialBinding.timeEntryTaskValidationLayout.addView(validationTextView);
                                    break;
                                // Extension fields get no container of their own; the helper
                                // receives all three extension layouts and the attribute text.
                                case "object-extension-tag-definition":
                                    metadataOEFUtil.setValidationMessageLayoutForOEF(timeEntryDetailsPartialBinding.cellOefLayout, validationTextView, severity, validationMessage.severity, attribute.text);
                                    metadataOEFUtil.setValidationMessageLayoutForOEF(timeEntryDetailsPartialBinding.rowOefLayout, validationTextView, severity, validationMessage.severity, attribute.text);
                                    metadataOEFUtil.setValidationMessageLayoutForOEF(timeEntryPartialBinding.projectDependentOefLayout, validationTextView, severity, validationMessage.severity, attribute.text);
                                    break;
                                // Attribute names not listed here match no case and produce no
                                // inline view.
                                case "duration":
                                    timeEntryDetailsPartialBinding.timeEntryHoursValidationLayout.setVisibility(View.VISIBLE);
                                    setValidationMessageLayout(timeEntryDetailsPartialBinding.timeEntryHoursMainLayout, validationTextView, severity, validationMessage.severity);
                                    timeEntryDetailsPartialBinding.timeEntryHoursValidationLayout.addView(validationTextView);
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Narrow form of highlightAttributeWithValidations that only touches the project-dependent
     * extension layout, for when that layout is rebuilt after a project change; it keeps the same
     * guard on errors and on the highlight flag.
     */
    @Override
    public void highlightProjectDependentOEFAttributeWithValidations() {
        if (timeEntryDetails.timeEntriesValidationErrors != null && !timeEntryDetails.timeEntriesValidationErrors.isEmpty() && launchDarklyConfigUtil.isValidationHighlightEnabled())
        {
            LayoutInflater inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (ObjectValidationMessage1 validationMessage : timeEntryDetails.timeEntriesValidationErrors) {
                if (validationMessage.attributes != null && !validationMessage.attributes.isEmpty()) {
                    for (SettingsValue2 attribute : validationMessage.attributes) {
                        if (!TextUtils.isEmpty(attribute.text)) {
                            String attributeText = attribute.text.contains("object-extension-tag-definition") ? "object-extension-tag-definition" : attribute.text;
                            TextView validationTextView = (TextView) inflater.inflate(LayoutIds.time_entry_details_validation_message, null, false);
                            validationTextView.setText(validationMessage.displayText);
                            String severity = WidgetPlatformUtil.getSeverityForAttribute(attribute.text, timeEntryDetails.timeEntriesValidationErrors);
                            if ("object-extension-tag-definition".equals(attributeText)) {
                                metadataOEFUtil.setValidationMessageLayoutForOEF(timeEntryPartialBinding.projectDependentOefLayout, validationTextView, severity, validationMessage.severity, attribute.text);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters here: permissionSet and the mode flags must be set before setUpViews reads
     * them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The key is checked before reading so an existing value is kept when the arguments lack
        // UI data.
        if (args != null && args.getParcelable(TIME_DISTRIBUTION_UI_DATA_ARG) != null) {
            timeDistributionUIData = args.getParcelable(TIME_DISTRIBUTION_UI_DATA_ARG);
        }
        permissionSet = timeDistributionUtil.getPermissionSet();
        // Editing needs both timesheet-level edit rights and view rights on this entry; a false
        // from either makes the whole screen read-only.
        canEditTimesheet = timeDistributionUtil.canEditTimesheet() && timeDistributionUtil.canViewEntry(timeEntryDetails);
        isPercentTimeEntryEnabled = timeDistributionViewModel.summaryPending;
        // editEntry marks this as an existing entry being edited rather than a new one.
        editEntry = true;
        TimesheetWidgets timesheetWidgets = timeDistributionUtil.timesheetWidgetsViewModel.getTimesheetWidgets();
        advancedSearchFilterOptions = timesheetWidgets != null ? timesheetWidgets.advancedSearchFilterOptions : null;
        // Favorites are offered only in the owner's own view, that is, when no supervisor metadata
        // was passed.
        showFavorites = this.supervisorMetadata == null;
        getFavoritesIfEnabled();
        // Entries opened from previous approvals on the agile timesheet are always read-only,
        // overriding the earlier canEditTimesheet result.
        if (isFromAgileTimesheet && supervisorMetadata != null) {
            if (supervisorMetadata.fromPreviousApprovals) {
                canEditTimesheet = false;
            }
        }

        isDaysTimeEntryChecked = timeDistributionViewModel.validationPending;
    }

    /**
     * Does nothing unless both permissionSet and timeEntryDetails are present, so a missing entry
     * leaves the layout in its inflated state.
     */
    @Override
    public void setUpViews() {

        if (permissionSet != null && timeEntryDetails != null) {
            if (timeDistributionUtil.canReopenEntry(timeEntryDetails, timeDistributionUtil.getPermissionSet())) {
                binding.reopenButton.setVisibility(View.VISIBLE);
                binding.reopenButton.setText(getResources().getString(StringResources.reopen_time_entry));
            } else {
                binding.reopenButton.setVisibility(View.GONE);
            }
            // Must run after the visibility choice above because it can only hide the button,
            // never show it.
            updateReopenButtonViewForAgilePreviousApprovals();

            setupMetadataViews();
            setUpDistributedTimeTypeView();

            // modifiedTime is a new object with copied hours and minutes, so picker or text edits
            // never change interval.hours until setModifiedDataToTimeEntryDetails writes it back.
            CalendarDay currentDurationAsCalendarDay = null;
            if (timeEntryDetails.interval != null && timeEntryDetails.interval.hours != null) {
                currentDurationAsCalendarDay = timeEntryDetails.interval.hours;
                modifiedTime = new CalendarDay();
                modifiedTime.hours = currentDurationAsCalendarDay.hours;
                modifiedTime.minutes = currentDurationAsCalendarDay.minutes;
            }

            // Percent or days mode forces the decimal field even when the user's format is
            // hours-minutes, because those units have no hours-minutes form.
            if (isPercentTimeEntryEnabled || isDaysTimeEntryChecked) {
                setUpDecimalHoursView(currentDurationAsCalendarDay);
            } else if (UserCapabilities.decimalHoursFormat) { //Decimal Hours
                setUpDecimalHoursView(currentDurationAsCalendarDay);
            } else { //Hour Minutes
                // Hours-minutes path: the decimal row is hidden and the read-only text is filled
                // from the stored duration, or left empty with a no-hours hint.
                timeEntryDetailsPartialBinding.timeEntryHourDecimalLayout.setVisibility(View.GONE);

                if (currentDurationAsCalendarDay != null) {
                    timeEntryDetailsPartialBinding.timeEntryHmTimeEntry.setText(AppUtils.formatDuration(currentDurationAsCalendarDay,
                            getString(StringResources.widget_hour_minutes_time_format)));
                } else {
                    timeEntryDetailsPartialBinding.timeEntryHmTimeEntry.setText("");
                    timeEntryDetailsPartialBinding.timeEntryHmTimeEntry.setHint(StringResources.no_hrs_text);
                }
                timeEntryDetailsPartialBinding.timeEntryHmTimeEntry.setEnabled(canEditTimesheet);
                timeEntryDetailsPartialBinding.timeEntryHoursMainLayout.setEnabled(canEditTimesheet);

                // Setup onClickListeners
                timeEntryDetailsPartialBinding.timeEntryHoursMainLayout.setOnClickListener(new TimeDistributionTimeEntryDetailsClickListener(this, 0));
            }

            // Approval info is only requested for entries the user may edit; the reply arrives
            // later through update.
            if(timeDistributionUtil.canEditEntry(timeEntryDetails)){
                getApprovalInfo();
            }

            renderValidationsRecyclerView();
        }
    }


    /**
     * Called by the picker. It only reacts when the value differs, so picking 2:30 on an entry
     * already at 2:30 leaves hoursModifiedOrAdded untouched.
     */
    @Override
    public void onHoursMinutesSet(TimeEntryDetails timeEntryDetails, int hours, int minutes) {
        if (modifiedTime == null || hours != modifiedTime.hours || minutes != modifiedTime.minutes) {
            hoursModifiedOrAdded = true;
            modifiedTime = new CalendarDay();
            modifiedTime.hours = hours;
            modifiedTime.minutes = minutes;
            // Snapping happens before the text is set, so the label shows the rounded value that
            // will be saved, not the raw picker value.
            DurationConverter.snapToNearestMinute(modifiedTime, permissionSet.snapToNearestMin);
            timeEntryDetailsPartialBinding.timeEntryHmTimeEntry.setText(AppUtils.formatDuration(modifiedTime, getString(StringResources.widget_hour_minutes_time_format)));
            // Keeps the keyboard closed after the dialog, then rebuilds the menu for the new
            // modified state.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            invalidateMenu();
        }
    }

    /**
     * Delegates to the util; the result feeds setUpDistributedTimeTypeView and decides whether the
     * distributed time type row appears.
     */
    public ArrayList<SettingsValue2> getAllocationCategories() {
        return timeDistributionUtil.getNonBoolValues();
    }

    public Map<String, String> getAllocationProcedures() {
        return timeDistributionUtil.getProcedureMap();
    }

    /**
     * Resolves the category through the util's procedure map, with none_text as the label used
     * when no category fits.
     */
    @Override
    public void determineCategory() {
        determineCategory(getAllocationProcedures(), StringResources.none_text);
    }

    /**
     * Writes edited values back into the shared entry object; when timeEntryDetails is null
     * nothing is written and entryModified stays as it was.
     */
    @Override
    public void setModifiedDataToTimeEntryDetails() {
        if (this.timeEntryDetails != null) {
            setModifiedMetadataToTimeEntryDetails();
            if (this.timeEntryDetails.interval == null) {
                this.timeEntryDetails.interval = new TimeInterval1();
            }
            // Text is read whenever the decimal field is shown. Otherwise modifiedTime keeps the value
            // from the picker, or the copy made in setUpViews.
            if (UserCapabilities.decimalHoursFormat || isPercentTimeEntryEnabled || isDaysTimeEntryChecked) {
                // Text is read in its English numeric form, so a localized "1,5" arrives as "1.5"
                // and can be parsed by BigDecimal.
                String decimalHoursString = timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.getEnglishNumericValue();
                if (timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.isNumericTextValid()) {
                    BigDecimal decimalHoursCalendarDay = new BigDecimal(decimalHoursString);
                    // Same unit order as display: days first, then percent, then plain hours. With
                    // the days flag, "1.5" becomes fromDays(1.5, hoursPerDay).
                    if (isDaysTimeEntryChecked) {
                        modifiedTime = DurationConverter.fromDays(decimalHoursCalendarDay.doubleValue(), timeDistributionViewModel.getHoursPerDay());
                    } else if (isPercentTimeEntryEnabled) {
                        modifiedTime = DurationConverter.fromPercent(decimalHoursCalendarDay.doubleValue(), timeDistributionViewModel.getHoursPerDay());
                    } else {
                        modifiedTime = DurationConverter.fromDecimal(decimalHoursCalendarDay);
                    }
                } else {
                    // Invalid or empty text clears modifiedTime, which then clears interval.hours
                    // below, so a blank field saves an entry with no duration.
                    modifiedTime = null;
                }
                if (modifiedTime != null) {
                    DurationConverter.snapToNearestMinute(modifiedTime, permissionSet.snapToNearestMin);
                }
            }

            // In hours-minutes mode this stores the picker value or the copy made in setUpViews,
            // and entryModified is set even if the value did not change.
            this.timeEntryDetails.interval.hours = modifiedTime;
            this.timeEntryDetails.entryModified = true;
        }
    }

    /**
     * Runs client-side validation only when that feature flag is on; the trailing 0 is forwarded
     * to the view model unchanged.
     */
    @Override
    public void triggerClientSideValidation() {
        if(launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()){
            timeDistributionViewModel.validateTimeEntries(mainActivity, timeDistributionUIData, 0);
        }
    }

    /**
     * Saving goes through the view model with the timesheet uri and UI data; 23005 is passed
     * through unchanged.
     */
    @Override
    public void saveTimeEntryDetails() {
        timeDistributionViewModel.saveTimeEntries(timesheetWidgetsViewModel.getTimesheetUri(), timeDistributionUIData, getActivity(), 23005);
        // Old errors are cleared right away so stale highlights are not shown again while the save
        // result is pending.
        timeEntryDetails.timeEntriesValidationErrors = new ArrayList<>();
        // The overlay stays up until update receives the save observable and dismisses it.
        showOverlay(mainActivity, getString(StringResources.saving_entries));
    }

    @Override
    public void setOnCLickListeners() {
        // The parent's listeners are kept and the reopen button is added on top; the binding check
        // avoids a crash when the view is already gone.
        super.setOnCLickListeners();

        if (binding != null) {
            binding.reopenButton.setOnClickListener(new TimeDistributionTimeEntryDetailsClickListener(this, 2));
        }
    }

    /**
     * Opens the comments screen for reopening this one entry. The title uses the singular plural
     * form with count 1, and the list holds just this entry.
     */
    public void reopenEntry() {
        ArrayList<TimeEntryDetails> tempList = new ArrayList<>();
        tempList.add(timeEntryDetails);
        TimeEntryCommentsFragment timeEntryCommentsFragment = TimeEntryCommentsFragment.Companion.
                newInstance(AppUtils.applyCustomTerms(getResources().getQuantityString(Strings.time_entry_reopen_comments_title, 1, 1)).toString(),
                        tempList,
                        "TimeDistributionDayOverviewFragment_BackStack",
                        timesheetWidgetsViewModel.getTimesheetUri(),
                        timesheetWidgetsViewModel.getTimesheetOwner().uri,
                        "reopen-action");
        // Registers this fragment as the callback so updateModel runs once the reopen comments
        // finish.
        timeEntryCommentsFragment.setUpdateModel(this);
        // Reopen errors lead back to the day overview's back stack entry rather than to this
        // screen.
        timeEntryCommentsFragment.setBackStackFragmentTagForReopenTimesheetErrors(TimeDistributionDayOverviewFragment.TAG);
        FragmentManager supportFragmentManager = ((MainActivity) (getActivity())).getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // This fragment is hidden rather than replaced, so its state survives, and addToBackStack
        // lets Back undo both hide and add together.
        transaction.hide(TimeDistributionTimeEntryDetailsFragment.this);
        transaction.add(ViewIds.ixranix_containeractivity_fragment_main, timeEntryCommentsFragment,
                TimeEntryCommentsFragment.TAG);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Handles two kinds of notification; anything else is left to the parent's update only.
     */
    @Override
    public void update(Observable observable, Object data) {
        super.update(observable, data);

        if (observable instanceof MelroRoDetailsTimeEntrySaveActionObservable) {
            // Dismissed first so the overlay is closed whatever the result type.
            dismissOverlay();
            // An entry that can no longer be revised after a save is dropped from the list by uri.
            if (!timeEntryUtil.isEntryRevisable(timeEntryDetails)) {
                timeEntriesViewModel.removeTimeEntry(timeEntryDetails.uri);
            }
            handleTimeEntrySaveActionChange(data);
        } else if (observable instanceof ApprovalHistoryObservable) {
            // Approval history is shown only to users with approve rights, and only when the
            // payload is really an ApprovalHistory.
            if (timeDistributionUtil.canApproveTime() && data instanceof ApprovalHistory) {
                setupApprovalInfo((ApprovalHistory) data);
            }
        }
    }

    /**
     * Called by the comments screen after a reopen; the payload is ignored and the view model
     * simply re-runs its action.
     */
    @Override
    public void updateModel(Object data) {
        timeDistributionViewModel.triggerAction();
    }

    /**
     * Observers are added on every start and removed in onDestroyView, so these two methods must
     * stay paired to avoid double callbacks.
     */
    @Override
    public void onStart() {
        super.onStart();
        timeDistributionViewModel.addObservers(this);
        approvalHistoryWidgetViewModel.subscribe(this);
    }

    @Override
    public void onDestroyView() {
        timeDistributionViewModel.removeObservers(this);
        approvalHistoryWidgetViewModel.unsubscribe(this);
        super.onDestroyView();
    }

    /**
     * Entry point without arguments that always passes true to the parent's renderer.
     */
    public void renderValidationsRecyclerView() {
        renderValidationsRecyclerView(true);
    }

    /**
     * A null duration opens the picker at 0:00; negative values are offered only when the
     * permission set allows them.
     */
    public void onHoursMinutesClicked(CalendarDay hours) {
        int hrs = 0, min = 0;
        if (hours != null) {
            hrs = hours.hours;
            min = hours.minutes;
        }
        FragmentManager fm = mainActivity.getSupportFragmentManager();
        HoursMinutesPickerDialog dialog = HoursMinutesPickerDialog.newInstance(hrs,
                permissionSet.allowNegativeTimeEntry,
                min);
        dialog.callback = this;
        if (fm != null) {
            // The picker is shown only when a fragment manager exists, under the tag "o".
            dialog.show(fm.beginTransaction(), "o");
        }
    }

    /**
     * Static bridges used by the listener and watcher classes, which only hold a fragment
     * reference; each forwards to a private handler.
     */
    public static void onReopenEntryClick(TimeDistributionTimeEntryDetailsFragment timeDistributionTimeEntryDetailsFragment, View view) {
        timeDistributionTimeEntryDetailsFragment.handleReopenClick(view);
    }

    public static void onDecimalHoursViewClick(TimeDistributionTimeEntryDetailsFragment timeDistributionTimeEntryDetailsFragment, View view) {
        timeDistributionTimeEntryDetailsFragment.handleDecimalHoursFocus(view);
    }

    public static void onHoursMinutesButtonClick(TimeDistributionTimeEntryDetailsFragment timeDistributionTimeEntryDetailsFragment, View view) {
        timeDistributionTimeEntryDetailsFragment.handleHoursMinutesClick(view);
    }

    public static void onHoursModifiedUpdate(TimeDistributionTimeEntryDetailsFragment timeDistributionTimeEntryDetailsFragment) {
        timeDistributionTimeEntryDetailsFragment.handleHoursModified();
    }

    /**
     * Decides on every text change whether the decimal field differs from the stored duration, and
     * sets hoursModifiedOrAdded to match, so typing back the original value clears the flag again.
     */
    private void handleHoursModified() {
        if (timeEntryDetailsPartialBinding != null) {
            CalendarDay hourMinutesCalendarDay = null;
            if (timeEntryDetails.interval != null && timeEntryDetails.interval.hours != null) {
                hourMinutesCalendarDay = timeEntryDetails.interval.hours;
            }
            String decimalHours = timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.getEnglishNumericValue();
            boolean isHoursChanged = false;
            // XOR catches a one-sided change: empty text with a stored duration, or text typed
            // where none was stored, both count as changed.
            if (TextUtils.isEmpty(decimalHours) ^ (hourMinutesCalendarDay == null)) {
                isHoursChanged = true;
            } else {
                if (hourMinutesCalendarDay != null && timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.isNumericTextValid()) {
                    double decimalHoursVal = new BigDecimal(decimalHours).doubleValue();
                    BigDecimal hourMinutes;
                    double hours;
                    // Days and percent are rounded to two places half-even before comparing, so a
                    // stored 7:00 at hoursPerDay 8 gives 0.875 days, rounds to 0.88, and matches
                    // typed "0.88".
                    if (isDaysTimeEntryChecked) {
                        hourMinutes = new BigDecimal(DurationConverter.toDays(hourMinutesCalendarDay, timeDistributionViewModel.getHoursPerDay()));
                        hours = hourMinutes.setScale(2, RoundingMode.HALF_EVEN).doubleValue();
                    } else if (isPercentTimeEntryEnabled) {
                        hourMinutes = new BigDecimal(DurationConverter.toPercent(hourMinutesCalendarDay, timeDistributionViewModel.getHoursPerDay()));
                        hours = hourMinutes.setScale(2, RoundingMode.HALF_EVEN).doubleValue();
                    } else {
                        // Plain hours are compared unrounded; if toHours yields 1.5 for 1:30,
                        // typing "1.5" is unchanged while "1.50" parses to the same double and
                        // also matches.
                        hours = DurationConverter.toHours(hourMinutesCalendarDay);
                    }
                    // Both empty, or invalid text with a stored value, leave isHoursChanged false.
                    if (decimalHoursVal != hours) {
                        isHoursChanged = true;
                    }
                }
            }

            hoursModifiedOrAdded = isHoursChanged;
            if (isHoursChanged) {
                invalidateMenu();
            }
        }
    }

    /**
     * Only an ArrayList result counts as success here: it re-runs client validation and then pops
     * this screen off the back stack.
     */
    private void handleTimeEntrySaveActionChange(Object result) {
        if (result != null) {
            if (result instanceof ArrayList && getParentFragmentManager() != null) {
                triggerClientSideValidation();
                mainActivity.getSupportFragmentManager().popBackStack();
            }

            boolean hasOEFValidationError = result instanceof Exception;
        }

    }

    private void handleReopenClick(View view) {
        reopenEntry();
    }

    /**
     * Code 1 path: focuses the decimal field and asks for the keyboard, with retries as set by the
     * last argument.
     */
    private void handleDecimalHoursFocus(View view) {
        timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.requestFocus();
        KeyboardUtil.showSoftInputWithRetry(mainActivity, timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry, 1);
    }

    /**
     * Opens the picker at the current edited value, not the stored one, so repeated edits start
     * from the last pick.
     */
    private void handleHoursMinutesClick(View view) {
        onHoursMinutesClicked(modifiedTime);
    }

    /**
     * Hides the reopen button for agile previous-approval entries, after setUpViews may have shown
     * it.
     */
    private void updateReopenButtonViewForAgilePreviousApprovals() {
        if (isFromAgileTimesheet && supervisorMetadata != null) {
            if (supervisorMetadata.fromPreviousApprovals) {
                binding.reopenButton.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Stores the categories in allocatableCategories for later use, and shows the row if
     * categories exist or the entry already carries a type, so an old value stays visible after
     * categories are removed.
     */
    public void setUpDistributedTimeTypeView() {
        ArrayList<SettingsValue2> allocationCategories = getAllocationCategories();
        allocatableCategories = allocationCategories;
        boolean allocationCategoryNotEmpty = !(allocationCategories == null || allocationCategories.isEmpty());
        boolean metadataContainerNotNull = timeEntryDetails.metadataContainer != null;
        boolean distributedTimeTypeNotNull = metadataContainerNotNull && timeEntryDetails.metadataContainer.distributedTimeType != null;

        if (allocationCategoryNotEmpty || distributedTimeTypeNotNull) {
            timeEntryPartialBinding.distributedTimeTypeLayout.setVisibility(View.VISIBLE);
            timeEntryPartialBinding.distributedTimeTypeTitle.setText(AppUtils.getCustomString(mainActivity, StringResources.distributed_time_type));

            // A type with empty text is treated as missing and shown as none_text.
            if (timeEntryDetails.metadataContainer != null &&
                    timeEntryDetails.metadataContainer.distributedTimeType != null &&
                    !TextUtils.isEmpty(timeEntryDetails.metadataContainer.distributedTimeType.text)) {
                timeEntryPartialBinding.distributedTimeTypeValue.setText(timeEntryDetails.metadataContainer.distributedTimeType.text);
            } else {
                timeEntryPartialBinding.distributedTimeTypeValue.setText(StringResources.none_text);
            }
        }
    }

    /**
     * Shows the duration in the unit the mode flags choose: two decimal places for hours and days,
     * zero for percent.
     */
    private void setUpDecimalHoursView(CalendarDay calendarDay) {
        timeEntryDetailsPartialBinding.timeEntryHmTimeEntry.setVisibility(View.GONE);
        int format = isPercentTimeEntryEnabled ? 0 : 2;
        if (calendarDay != null) {
            double durationInUnit;
            // Values beyond the util's maximum are replaced by this cap before formatting, so the
            // field never has to show an oversized number.
            double MAX_DAY_DURATION = 99999999;

            if(isDaysTimeEntryChecked) {
                durationInUnit = DurationConverter.toDays(calendarDay, timeDistributionViewModel.getHoursPerDay());
                durationInUnit = TimeDistributionUtil.exceedsMaxDuration(durationInUnit) ? MAX_DAY_DURATION : durationInUnit;
                timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.setText(NumberFormatUtils.formatFixedDigits(format, durationInUnit));
                timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntryHrs.setText(StringResources.days);
            } else if (isPercentTimeEntryEnabled) {
                durationInUnit = DurationConverter.toPercent(calendarDay, timeDistributionViewModel.getHoursPerDay());
                durationInUnit = TimeDistributionUtil.exceedsMaxDuration(durationInUnit) ? MAX_DAY_DURATION : durationInUnit;
                timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.setText(NumberFormatUtils.formatFixedDigits(format, durationInUnit));
            } else {
                durationInUnit = DurationConverter.toHours(calendarDay);
                durationInUnit = TimeDistributionUtil.exceedsMaxDuration(durationInUnit) ? MAX_DAY_DURATION : durationInUnit;
                timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.setText(NumberFormatUtils.formatFixedDigits(format, durationInUnit));
            }
            // Sets the final unit label in the same order as above: days, then percent, then
            // hours.
            timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntryHrs.setText(isDaysTimeEntryChecked ? StringResources.timeoff_daystext:
                    isPercentTimeEntryEnabled ? StringResources.percent : StringResources.widget_payroll_summary_hrs_text);
        } else {
            // A missing duration empties both the number and its unit label and shows the no-hours
            // hint.
            timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.setText("");
            timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntryHrs.setText("");
            timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.setHint(StringResources.no_hrs_text);
        }
        timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.setEnabled(canEditTimesheet);
        // Negative input is allowed only when neither percent nor days entry is permitted and
        // negatives are; the second argument is false only in percent mode.
        timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.setNumericInputType(!(permissionSet.hasPercentTimeEntry || permissionSet.hasDaysTimeEntry) && permissionSet.allowNegativeTimeEntry, !isPercentTimeEntryEnabled);
        timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.setMinimumPrecision(format);

        // Filters, the text watcher and the click listener are added only when the entry is
        // editable, so read-only screens never fire handleHoursModified.
        if (canEditTimesheet) {
            timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.setFilters(new InputFilter[]{new DecimalInputFilter()});
            timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.addTextChangedListener(new TimeDistributionTimeEntryDetailsTextWatcher(this));
            // No entry-complete helper is attached in percent mode; in the other modes it gets the
            // same precision as the field.
            if (!isPercentTimeEntryEnabled) {
                timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.setOnEntryCompleteListener(new DialogHelper(this, format));
            }
            timeEntryDetailsPartialBinding.timeEntryHoursMainLayout.setOnClickListener(new TimeDistributionTimeEntryDetailsClickListener(this, 1));
        }
    }
}
