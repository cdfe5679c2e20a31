/*
 * Shows one day of a timesheet's time distribution: a strip of day tiles, validation messages,
 * time-off bookings, time entries, entry suggestions, holidays and day totals. It keeps its own
 * clone of the view model's TimeDistributionUIData in timeDistributionUIData, picks currentDayData
 * for the selected day, and setupViews redraws every section from those two fields. Results from
 * the view models arrive through update(), which picks a handler by observable type to swap in new
 * data, finish a save, react to errors or reload time off. The flags refreshInProgress,
 * summaryLoaded, saveAndSubmit and errorOnSave link asynchronous saves, refreshes and submits:
 * saveTimeEntries starts a save, and when the action observable reports success the fragment
 * either opens the submit screen or pops itself. Every navigation hides this fragment and adds
 * another on the back stack, so onHiddenChanged(false) redraws on return.
 */
package com.ixranix.widget.timedistribution.view;

import app.timedistribution.overview.TimeDistributionDayOverviewAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeOffEntryDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.HolidayDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntriesApprovalSummary;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffPolicy;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetTimeOffDetails2;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPermittedActions;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPermittedApprovalActions;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;
import com.ixranix.IxraNixApp;
import com.ixranix.Dimens;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.Strings;
import com.ixranix.ViewIds;
import com.ixranix.Drawables;
import com.ixranix.common.BaseGenericRecyclerViewFragment;
import com.ixranix.common.ui.tos.GenericRecyclerData;
import com.ixranix.customviews.DayTileView;
import com.ixranix.customviews.ItemOffsetDecoration;
import com.ixranix.customviews.DayTileClickCallback;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.exceptions.tos.ErrorDialogActionDetails;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.BackPressCallback;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.timeoff.activities.MultidayTimeoffFragment;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel;
import com.ixranix.timeoff.viewmodel.observable.TimeOffActionObservable;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.AlertDialogButtonListener;
import com.ixranix.widget.common.view.ModelUpdater;
import com.ixranix.widget.common.view.TimeEntryCommentsFragment;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesApprovalSummaryObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffObservable;
import com.ixranix.widget.common.viewmodel.observable.WidgetSummaryObservable;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.tos.SortTimeEntriesData;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionDayData;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionUIData;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionActionObservable;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionObservable;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.TimeDistributionDailyDetailsBinding;
import app.databinding.SwitchRootBinding;
import app.databinding.TimesheetBreakBinding;
import app.databinding.TimesheetTimeoffBinding;
import app.databinding.TimesheetTotalWorkedBinding;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;

import app.shared.TotalSummaryIncludeBinding;

import settingssort.TimeEntryDetailsComparator;

import adapter2.SuggestionsClickListener;
import adapter2.TimeEntryChangeListener;
import adapter2.TimeEntryMenuCallback;
import adapter2.TimeEntrySuggestionsAdapter;
import com.ixranix.widget.common.view.adapter.TimesheetTimeOffEntryAdapter;

import app.widget.validation.ValidationMessageAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimeDistributionDayOverviewFragment extends Hilt_TimeDistributionDayOverviewFragment
	implements Observer, DayTileClickCallback, TimeEntryChangeListener, BackPressCallback, SuggestionsClickListener, TimeEntryMenuCallback, ModelUpdater {
  /**
   * Used as the log prefix, as the tag passed to both entry adapters, and as the back-stack tag
   * handed to the comments screen for reopen errors.
   */
  public static final String TAG = "TimeDistributionDayOverviewFragment";
  /**
   * Back-stack entry name for the transitions to the submit screen and the comments screen. It is
   * also passed to TimeEntryCommentsFragment.
   */
  public static final String BACK_STACK_STATE = "TimeDistributionDayOverviewFragment_BackStack";
  /**
   * Bundle key for the optional supervisor context. It is written in newInstance and read in
   * onCreateView.
   */
  private static final String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";

  /**
   * Supplies the distribution data, the current sort choice, the save-in-progress state and the
   * summaryPending and validationPending modes that pick how durations are formatted.
   */
  @Inject TimeDistributionViewModel timeDistributionViewModel;

  @Inject TimeEntriesViewModel timeEntriesViewModel;

  @Inject TimeEntryUtil timeEntryUtil;

  @Inject ILaunchDarklyConfigUtil launchDarklyConfigUtil;

  /**
   * Bundle key for the selected date. onCreateView reads it only when the key is present.
   */
  public static final String DATE_ARG = "DateSummary1";
  /**
   * Built by hand in onCreateView and set to null in onDestroyView. Code reached after the view is
   * gone must not read it.
   */
  TimeDistributionDailyDetailsBinding binding;
  ValidationMessageAdapter dayValidationAdapter;
  TimeDistributionDayOverviewAdapter timeDistributionTimeEntryAdapter;
  TimesheetTimeOffEntryAdapter timesheetTimeOffEntryAdapter;
  TimeEntrySuggestionsAdapter timeEntrySuggestionsAdapter;
  /**
   * Working copy of the distribution. Added suggestions, sorting and entryModified flags are
   * applied here. saveTimeEntries sends this object, and hasModifiedEntries checks it.
   */
  TimeDistributionUIData timeDistributionUIData;
  /**
   * Entry of timeDistributionUIData for the selected day. It is null when there is no data or the
   * day is not found, and most setup methods then skip their section.
   */
  TimeDistributionDayData currentDayData;
  /**
   * Selected date, taken from the arguments and replaced on each tile click. It is used to look up
   * currentDayData again whenever the data changes.
   */
  Date1 day;
  MainActivity mainActivity;
  /**
   * Set when the sort is cleared while unsaved edits exist. The refresh is then deferred to the
   * next onHiddenChanged(false), which always resets the flag.
   */
  boolean triggerRefreshOnHiddenChanged;
  /**
   * Set when a save reports an Exception. The error-dialog handler reads it to decide whether to
   * offer discarding the changes.
   */
  boolean errorOnSave;
  /**
   * Set before time off is reloaded after a time-off action, so the reload result also runs
   * validations and possibly a refresh.
   */
  boolean triggerValidationPostTimeOffAction;
  /**
   * True from triggerRefresh until new data or an error arrives. While true, update() keeps the
   * overlay up and a successful save does not pop the fragment.
   */
  boolean refreshInProgress;
  /**
   * True while a save-and-submit is under way. A finished save then opens the submit screen
   * instead of popping. Errors and showing the fragment again clear it.
   */
  boolean saveAndSubmit;
  /**
   * Starts true so the first data push is applied. triggerRefresh clears it, and the widget
   * summary or an error sets it again, so data arriving mid-refresh is ignored until the summary
   * has loaded.
   */
  boolean summaryLoaded = true;
  /**
   * Cached in onPrepareOptionsMenu when the user can approve time. It stays null otherwise.
   */
  MenuItem actionAgileTimesheet;

  /**
   * True when at least one day has a revisable entry. It drives the enabled state of the submit
   * menu item and the submit button.
   */
  boolean hasSubmittableTimeEntries;
  /**
   * These three bindings wrap the same include root, each giving access to its own rows of the
   * total summary.
   */
  TimesheetTotalWorkedBinding totalWorkSummaryPartialBinding;
  TimesheetBreakBinding totalBreakSummaryPartialBinding;
  TimesheetTimeoffBinding totalTimeoffSummaryPartialBinding;
  /**
   * Sort fields offered to SortTimeEntriesFragment. It is built once in onCreateView from the
   * user's permissions.
   */
  List<SortTimeEntriesData> fieldsToSortByList;
  SupervisorMetadata supervisorMetadata;

  /**
   * Snapshot of edit permission taken in onCreateView. handleWidgetSummaryChange updates it when a
   * new summary changes the answer.
   */
  boolean canEditTimesheet;

  @Inject TimesheetTimeOffViewModel timesheetTimeOffViewModel;
  @Inject MelroRoUtil melroRoUtil;
  @Inject TimeoffUtil timeoffUtil;
  @Inject TimeOffViewModel timeOffViewModel;
  @Inject TimesheetWidgetsViewModel timesheetWidgetsViewModel;
  @Inject TimeEntriesApprovalSummaryViewModel timeEntriesApprovalSummaryViewModel;
  @Inject ErrorDialogActionObservable errorDialogActionObservable;
  @Inject WidgetSummaryViewModel widgetSummaryViewModel;
  @Inject WidgetPlatformUtil widgetPlatformUtil;
  @Inject TimeDistributionUtil timeDistributionUtil;
  @Inject MetadataOEFUtil metadataOefUtil;

  /**
   * Factory method that creates TimeDistributionDayOverviewFragment and returns it. This overview
   * fragment lists TimeDistributionEntries for the specific day.
   */
  public static TimeDistributionDayOverviewFragment newInstance(
      @NonNull Date1 date, SupervisorMetadata supervisorMetadata) {
    // Both values go into the arguments Bundle so they survive recreation, and onCreateView reads
    // them back. supervisorMetadata may be null, and the time-off path treats null as the user's
    // own timesheet.
    TimeDistributionDayOverviewFragment fragment = new TimeDistributionDayOverviewFragment();
    Bundle args = new Bundle();
    args.putParcelable(DATE_ARG, date);
    args.putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    // mainActivity is set only for a MainActivity host. Navigation, overlays and the title use it
    // directly, so the fragment expects that host.
    super.onAttach(context);
    if (context instanceof MainActivity) {
      mainActivity = (MainActivity) context;
    }
  }

  @Override
  public void onBackPress() {
    // saveTimeEntries returns true while a save is already running or has just started. Popping is
    // then left to handleTimeDistributionActionChange once the save succeeds. With nothing to
    // save, the fragment pops at once.
    masterTracker.log(TAG + " Back press: attempting to save time entries.");
    boolean result = saveTimeEntries();
    if (!result) {
      getParentFragmentManager().popBackStack();
    }
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The menu is cleared so items from other fragments do not pile up. Icons are forced visible
    // in the overflow through the restricted MenuBuilder API. Which items show is decided in
    // onPrepareOptionsMenu.
    super.onCreateOptionsMenu(menu, inflater);
    if (menu != null) {
      menu.clear();
    }
    inflater.inflate(Menus.widget_platform_timedistribution_day_menu, menu);
    if (menu != null && menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
      ((androidx.appcompat.view.menu.MenuBuilder) menu).setOptionalIconsVisible(true);
    }
  }

  @Override
  public void onDayClick(int position, DayTileView.DayTile day) {
    // The tapped tile becomes the new day. currentDayData comes from the same working copy, so
    // unsaved edits on other days are kept. The time-off adapter learns the day, the total is
    // recomputed when the day exists, and then the sections are redrawn.
    dismissKeyboard(mainActivity, binding.timeDistributionSummaryData);
    Date1 clickDate = new Date1();
    clickDate.day = day.dayOfMonth;
    clickDate.month = day.month;
    clickDate.year = day.year;
    this.day = clickDate;
    currentDayData = timeDistributionUIData.getTimeDistributionForDay(clickDate);
    timesheetTimeOffEntryAdapter.selectedDay = clickDate;
    timesheetTimeOffEntryAdapter.notifyDataSetChanged();

    if (currentDayData != null) {
      calculateDuration();
    }
    setupViews();
  }

  @Override
  public void onDestroyView() {
    // Undoes each registration made in onCreateView, so observers no longer call back into a
    // fragment without views. The bindings are dropped after super.onDestroyView.
    timeDistributionViewModel.removeObservers(this);
    timesheetTimeOffViewModel.timesheetTimeOffObservable.deleteObserver(this);
    timesheetTimeOffViewModel.timesheetTimeOffPolicyObservable.deleteObserver(this);
    timeOffViewModel.unregisterObserver(this);
    widgetSummaryViewModel.unsubscribe(this);
    timeEntriesApprovalSummaryViewModel.getTimeEntriesApprovalSummaryObservable().deleteObserver(this);
    errorDialogActionObservable.deleteObserver(this);
    dismissOverlay();
    super.onDestroyView();
    binding = null;
    totalWorkSummaryPartialBinding = null;
    totalBreakSummaryPartialBinding = null;
    totalTimeoffSummaryPartialBinding = null;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    // Runs when a child screen added over this one is popped or pushed. On showing, the title,
    // tiles, sections and total are rebuilt.
    if (getActivity() != null && isAdded()) {
      dismissKeyboard(mainActivity, binding.timeDistributionSummaryData);

      if (!hidden) {
        setTitle();
        setupDayTileData();
        setupViews();
        if (currentDayData != null) {
          calculateDuration();
        }

        // A deferred refresh from clearing the sort runs only if edits are still unsaved. Both
        // flags are reset so a cancelled submit flow does not redirect the next save.
        if (triggerRefreshOnHiddenChanged && timeDistributionViewModel.hasModifiedEntries(timeDistributionUIData)) {
          triggerRefresh();
        }
        triggerRefreshOnHiddenChanged = false;
        saveAndSubmit = false;
      }
    }
    super.onHiddenChanged(hidden);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() == ViewIds.action_addtaskbutton) {
      navigateToAddTimeEntryFragment();
      return true;
    } else if (item.getItemId() == ViewIds.action_addtimeoff) {
      // Add time off does nothing until the time-off policy has loaded. The click is still
      // consumed.
      TimeOffPolicy policy = timesheetTimeOffViewModel.timesheetTimeOffPolicyObservable.getPolicy();
      if (policy != null) {
        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();

        MobileGetMyLandingSummary summary = new MobileGetMyLandingSummary();
        // The policy's eligible types and default type are wrapped in a landing summary, which is
        // the shape MultidayTimeoffFragment takes.
        summary.timeOffTypeDetails = policy.eligible;
        summary.defaultTimeOffTypeForBookings = policy.defaultTimeoffType;

        String userUri = null;

        // A user URI is passed only when viewing someone else's timesheet as a supervisor with a
        // non-empty timesheetUserUri. Otherwise it stays null.
        if (supervisorMetadata != null && !TextUtils.isEmpty(supervisorMetadata.timesheetUserUri)) {
          userUri = supervisorMetadata.timesheetUserUri;
        }

        boolean isMultidayEnabled = false;

        // Supervisors take the multi-day option from the policy. Own timesheets take it from the
        // app-wide home summary, and it stays false if any link in that chain is null.
        if (supervisorMetadata != null) {
          isMultidayEnabled = policy.isMultiDayTimeOffEnabled;
        } else {
          if (IxraNixApp.objHomeSummaryDetails != null
              && IxraNixApp.objHomeSummaryDetails.getD() != null
              && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null
              && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getTimeoffCapabilities() != null) {
            isMultidayEnabled = IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getTimeoffCapabilities().isMultiDayTimeOffOptionAvailable;
          }
        }

        // The booking starts on the current day's date when currentDayData exists, otherwise on
        // the selected day.
        MultidayTimeoffFragment multidayTimeoffFragment =
            MultidayTimeoffFragment.newInstance(
                "", userUri,true,(currentDayData != null ? currentDayData.day : day).getDateTimestamp(),summary,isMultidayEnabled);

        String tag = MultidayTimeoffFragment.TAG;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding rather than replacing keeps this fragment's state. Popping the back-stack entry
        // shows it again and triggers onHiddenChanged(false).
        transaction.hide(this);
        transaction.add(
            ViewIds.ixranix_containeractivity_fragment_main,
            multidayTimeoffFragment,
            tag);
        transaction.addToBackStack(tag);
        transaction.commit();
      }
      return true;
    } else if (item.getItemId() == ViewIds.action_refresh) {
      triggerRefresh();
      return true;
    } else if (item.getItemId() == ViewIds.action_sort) {
      // The sort screen opens only when there are fields to sort by. Its result comes back through
      // onActivityResult with this same request code.
      if (fieldsToSortByList != null && !fieldsToSortByList.isEmpty()) {
        BaseGenericRecyclerViewFragment fragment =
            SortTimeEntriesFragment.newInstance(fieldsToSortByList, timeDistributionViewModel.sortTimeEntriesData);
        fragment.setTargetFragment(this, 1234522);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(this);
        transaction.add(
            ViewIds.ixranix_containeractivity_fragment_main,
            fragment,
            BaseGenericRecyclerViewFragment.TAG);
        transaction.addToBackStack(null);
        transaction.commit();
      }
      return true;
    } else if (item.getItemId() == ViewIds.action_agiletimesheet) {
      // Opens the submit flow, saving first when there are edits.
      triggerSaveAndSubmit();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    // Every pause tries a save. If a save is already running, saveTimeEntries returns without
    // starting another.
    masterTracker.log(TAG + "onPause() called when saving time entries");
    saveTimeEntries();
    super.onPause();
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Add, time-off, refresh and sort items are shown or set up only when the timesheet is
    // editable. Otherwise they keep their state from the menu resource.
    if (canEditTimesheet) {
      MenuItem entry = menu.findItem(ViewIds.action_addtaskbutton);

      if (entry != null) {
        entry.setTitle(StringResources.add);
        entry.setIcon(Drawables.add_entry);
        entry.setVisible(true);
      }

      MenuItem timeOff = menu.findItem(ViewIds.action_addtimeoff);
      WidgetPermittedActions permittedAction = timesheetWidgetsViewModel.getPermittedActions();

      TimeOffPolicy policy = timesheetTimeOffViewModel.timesheetTimeOffPolicyObservable.getPolicy();

      // A loaded policy without eligible time-off types keeps the time-off action hidden
      boolean noEligibleTimeOffTypes =
          policy != null && (policy.eligible == null || policy.eligible.isEmpty());

      // When no policy has loaded, noEligibleTimeOffTypes is false, so the time-off action still
      // shows if the widget permits time-off edits.
      if (!noEligibleTimeOffTypes) {
        if (timeOff != null) {
          if (permittedAction != null && permittedAction.canEditTimeOff) {
            timeOff.setIcon(Drawables.punch_v2_timeoff_hours_icon);
            timeOff.setVisible(true);
            timeOff.setTitle(StringResources.addtimeoffentry);
          }
        }
      }

      MenuItem refresh = menu.findItem(ViewIds.action_refresh);
      if (refresh != null) {
        refresh.setTitle(StringResources.refresh);
      }

      MenuItem sort = menu.findItem(ViewIds.action_sort);
      if (sort != null) {
        // mutate() gives this menu its own drawable state, so the black tint does not affect other
        // users of the same icon. The title is set only when an icon exists.
        Drawable drawable = menu.findItem(ViewIds.action_sort).getIcon();

        if (drawable != null) {
          drawable.mutate();
          drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
          sort.setTitle(StringResources.sort_time_entries_title);
        }
      }
    }
    // The submit action and button are managed only for users who can approve time.
    if (timeDistributionUtil.canApproveTime()) {
      actionAgileTimesheet = menu.findItem(ViewIds.action_agiletimesheet);
      // One revisable entry per day is enough to know whether anything can be submitted
      List<TimeEntryDetails> timeEntries = new ArrayList<>();
      if (timeDistributionUIData != null) {
        // The scan runs over a clone of the working copy and stops at the first revisable entry of
        // each day, since one is enough to allow submitting.
        TimeDistributionUIData uiDataCopy = timeDistributionUIData.clone();
        if (uiDataCopy.timeDistributionDayDataList != null
            && !uiDataCopy.timeDistributionDayDataList.isEmpty()) {
          for (TimeDistributionDayData dayData : uiDataCopy.timeDistributionDayDataList) {
            if (dayData != null
                && dayData.timeEntryDetailsList != null
                && !dayData.timeEntryDetailsList.isEmpty()) {
              for (TimeEntryDetails timeEntry : dayData.timeEntryDetailsList) {
                if (timeDistributionUtil.isEntryRevisable(timeEntry)) {
                  timeEntries.add(timeEntry);
                  break;
                }
              }
            }
          }
        }
      }
      hasSubmittableTimeEntries = !timeEntries.isEmpty();

      // With nothing to submit and the timesheet status waiting, the submit action and button are
      // hidden. In every other case the button is shown and both are enabled only when something
      // can be submitted.
      if (!hasSubmittableTimeEntries && timesheetWidgetsViewModel.getTimesheetStatus() != null &&
          "urn:ixnerex:timesheet-status:waiting".equals(timesheetWidgetsViewModel.getTimesheetStatus().uri)) {
        actionAgileTimesheet.setVisible(false);
        binding.timeDistributionSubmitTimeEntry.rootView.setVisibility(View.GONE);
      } else {
        binding.timeDistributionSubmitTimeEntry.rootView.setVisibility(View.VISIBLE);

        if (actionAgileTimesheet != null) {
          actionAgileTimesheet.setVisible(true);
          actionAgileTimesheet.setEnabled(hasSubmittableTimeEntries);
          binding.timeDistributionSubmitTimeEntry.rootView.setEnabled(hasSubmittableTimeEntries);

          int manageTeamIconAlpha = getResources().getInteger(Dimens.crew_timesheet_manage_team_icon_alpha);
          // The disabled icon uses a third of the configured alpha, with integer division. For
          // example, a resource value of 100 gives 100 when enabled and 33 when disabled.
          int iconAlpha = hasSubmittableTimeEntries ?
              manageTeamIconAlpha : (manageTeamIconAlpha) / 3;
          actionAgileTimesheet.getIcon().setAlpha(iconAlpha);
          binding.timeDistributionSubmitTimeEntry.rootView.setAlpha(widgetPlatformUtil.getAlphaForEnabled(hasSubmittableTimeEntries));
        }
      }
    }
  }

  @Override
  public void onResume() {
    // The title and sections are redrawn on each resume, since data may have changed while the
    // fragment was in the background.
    setTitle();

    setupViews();
    super.onResume();
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Each required child is looked up in turn, with id always naming the current lookup. The
    // first missing view breaks out of the labelled block, and the code after it throws with that
    // view's resource name.
    View rootView = inflater.inflate(LayoutIds.time_distribution_daily_details, container, false);
    int id = ViewIds.dummy_focusable_view;
    missingId:
    {
      View dummyFocusableView = ViewFinder.findChildViewById(rootView, id);
      if (dummyFocusableView == null) {
        break missingId;
      }
      id = ViewIds.sort_order;
      TextView sortOrder = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (sortOrder == null) {
        break missingId;
      }
      id = ViewIds.sort_order_cancel;
      ImageView sortOrderCancel = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (sortOrderCancel == null) {
        break missingId;
      }
      id = ViewIds.sort_order_layout;
      RelativeLayout sortOrderLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (sortOrderLayout == null) {
        break missingId;
      }
      id = ViewIds.sort_order_main;
      if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = ViewIds.time_distribution_add_time_entry;
      View addTimeEntryView = ViewFinder.findChildViewById(rootView, id);
      if (addTimeEntryView == null) {
        break missingId;
      }
      // Wraps the add-entry root. The submit button below is wrapped the same way with a different
      // second argument.
      SwitchRootBinding addTimeEntryBinding = new SwitchRootBinding((RelativeLayout) addTimeEntryView, 0);
      id = ViewIds.time_distribution_day_details_main_layout;
      if ((ScrollView) ViewFinder.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = ViewIds.time_distribution_day_holiday_layout;
      LinearLayout holidayLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (holidayLayout == null) {
        break missingId;
      }
      id = ViewIds.time_distribution_day_tile_view;
      DayTileView dayTileView = (DayTileView) ViewFinder.findChildViewById(rootView, id);
      if (dayTileView == null) {
        break missingId;
      }
      id = ViewIds.time_distribution_day_violation_recyclerview;
      RecyclerView violationRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (violationRecyclerView == null) {
        break missingId;
      }
      id = ViewIds.time_distribution_resubmit_time_entry_msg;
      TextView resubmitMessage = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (resubmitMessage == null) {
        break missingId;
      }
      id = ViewIds.time_distribution_submit_time_entry;
      View submitTimeEntryView = ViewFinder.findChildViewById(rootView, id);
      if (submitTimeEntryView == null) {
        break missingId;
      }
      SwitchRootBinding submitTimeEntryBinding = new SwitchRootBinding((RelativeLayout) submitTimeEntryView, 1);
      id = ViewIds.time_distribution_suggestions_layout;
      RelativeLayout suggestionsLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (suggestionsLayout == null) {
        break missingId;
      }
      id = ViewIds.time_distribution_suggestions_recyclerview;
      RecyclerView suggestionsRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (suggestionsRecyclerView == null) {
        break missingId;
      }
      id = ViewIds.time_distribution_suggestions_title;
      TextView suggestionsTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (suggestionsTitle == null) {
        break missingId;
      }
      id = ViewIds.time_distribution_summary_data;
      LinearLayout summaryData = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (summaryData == null) {
        break missingId;
      }
      id = ViewIds.time_distribution_time_entry_recyclerview;
      RecyclerView timeEntryRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (timeEntryRecyclerView == null) {
        break missingId;
      }
      id = ViewIds.time_distribution_timeoff_entry_recyclerview;
      RecyclerView timeOffEntryRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (timeOffEntryRecyclerView == null) {
        break missingId;
      }
      id = ViewIds.total_summary_include_layout;
      View totalSummaryView = ViewFinder.findChildViewById(rootView, id);
      if (totalSummaryView == null) {
        break missingId;
      }
      TotalSummaryIncludeBinding totalSummaryIncludeBinding = TotalSummaryIncludeBinding.bind(totalSummaryView);
      // The binding is assembled from the views found above, in the constructor's parameter order.
      binding =
          new TimeDistributionDailyDetailsBinding(
              (RelativeLayout) rootView,
              dummyFocusableView,
              sortOrder,
              sortOrderCancel,
              sortOrderLayout,
              addTimeEntryBinding,
              holidayLayout,
              dayTileView,
              violationRecyclerView,
              resubmitMessage,
              submitTimeEntryBinding,
              suggestionsLayout,
              suggestionsRecyclerView,
              suggestionsTitle,
              summaryData,
              timeEntryRecyclerView,
              timeOffEntryRecyclerView,
              totalSummaryIncludeBinding);
      // All three summary bindings bind the same include root, so each reaches its own rows in one
      // layout.
      totalWorkSummaryPartialBinding =
          TimesheetTotalWorkedBinding.bind((LinearLayout) totalSummaryIncludeBinding.root);
      totalBreakSummaryPartialBinding = TimesheetBreakBinding.bind((LinearLayout) binding.totalSummaryIncludeLayout.root);
      totalTimeoffSummaryPartialBinding =
          TimesheetTimeoffBinding.bind((LinearLayout) binding.totalSummaryIncludeLayout.root);


      binding.sortOrderCancel.setOnClickListener(v -> onSortCancelButtonClick(v));
      binding.timeDistributionAddTimeEntry.rootView.setOnClickListener(v -> onAddEntryButtonClick(v));
      binding.timeDistributionSubmitTimeEntry.rootView.setOnClickListener(v -> onSubmitButtonClick(v));
      // Must be read before initializeViews, because showSuggestions depends on it there.
      canEditTimesheet = timeDistributionUtil.canEditTimesheet();
      setHasOptionsMenu(true);
      // Each registration here has a matching removal in onDestroyView. All callbacks arrive in
      // update().
      timeDistributionViewModel.addObservers(this);
      timesheetTimeOffViewModel.timesheetTimeOffObservable.addObserver(this);
      timesheetTimeOffViewModel.timesheetTimeOffPolicyObservable.addObserver(this);
      widgetSummaryViewModel.subscribe(this);
      timeOffViewModel.registerObserver(this);
      timeEntriesApprovalSummaryViewModel.getTimeEntriesApprovalSummaryObservable().addObserver(this);
      errorDialogActionObservable.addObserver(this);
      // Arguments must exist, as they do for fragments built through newInstance. The date is read
      // only when its key is present.
      Bundle arguments = getArguments();
      supervisorMetadata = arguments.getParcelable(SUPERVISOR_METADATA_ARG);
      if (arguments.containsKey(DATE_ARG)) {
        day = (Date1) arguments.get(DATE_ARG);
      }
      // The fragment keeps its own instance from clone(), so the view model's data is replaced
      // here only through the explicit reload paths.
      timeDistributionUIData = timeDistributionViewModel.getTimeDistributionData();
      if (timeDistributionUIData != null) {
        timeDistributionUIData = timeDistributionUIData.clone();
        currentDayData = timeDistributionUIData.getTimeDistributionForDay(day);
      }

      // Builds the fields the entries can be sorted by, following the user's permissions
      ArrayList<SortTimeEntriesData> sortOptions = new ArrayList<>();
      TimeEntryPermissionSet permissionSet = timeDistributionUtil.getPermissionSet();
      TimesheetWidgets timesheetWidgets =
          timeDistributionUtil.timesheetWidgetsViewModel.getTimesheetWidgets();
      // Sort fields are added in this order: client or program (client wins when both are
      // allowed), project, task, billing rate, activity, row-level OEFs, comments, cell-level
      // OEFs, distributed time type, and duration last. The last argument is true only for numeric
      // fields.
      if (permissionSet.hasProjectTaskAccess) {
        if (permissionSet.filterByClient && timesheetWidgets.hasClientsAvailableForTimeAllocation) {
          sortOptions.addAll(
              TimeDistributionUtil.buildSortOptions(
                  mainActivity,
                  "client",
                  AppUtils.getCustomString(mainActivity, StringResources.client),
                  false));
        } else if (permissionSet.filterByProgram
            && timesheetWidgets.hasProgramsAvailableForTimeAllocation) {
          sortOptions.addAll(
              TimeDistributionUtil.buildSortOptions(
                  mainActivity,
                  "program",
                  AppUtils.getCustomString(mainActivity, StringResources.program),
                  false));
        }
        sortOptions.addAll(
            TimeDistributionUtil.buildSortOptions(
                mainActivity,
                "project",
                AppUtils.getCustomString(mainActivity, StringResources.project),
                false));
        sortOptions.addAll(
            TimeDistributionUtil.buildSortOptions(
                mainActivity,
                "task",
                AppUtils.getCustomString(mainActivity, StringResources.task),
                false));
        if (permissionSet.hasBillingRateAccess) {
          sortOptions.addAll(
              TimeDistributionUtil.buildSortOptions(
                  mainActivity,
                  "billing-rate",
                  AppUtils.getCustomString(mainActivity, StringResources.billing),
                  false));
        }
      }
      if (permissionSet.hasActivityAccess) {
        sortOptions.addAll(
            TimeDistributionUtil.buildSortOptions(
                mainActivity,
                "activity",
                AppUtils.getCustomString(mainActivity, StringResources.activity),
                false));
      }
      ArrayList<ObjectExtensionFieldValueDetails1> rowLevelOefs =
          timeDistributionUtil.metadataOEFUtil.buildDetailsFromDefinitions(
              permissionSet.rowLevelOefs,
              timeDistributionUtil.timesheetOEFViewModel.timesheetOEFObservable.oefs);
      if (rowLevelOefs != null && !rowLevelOefs.isEmpty()) {
        for (ObjectExtensionFieldValueDetails1 oef : rowLevelOefs) {
          ObjectExtensionDefinitionReference1 definition = oef.definition;
          // Row-level OEFs are offered only when they have a definition with display text.
          // Cell-level OEFs below are added without that check.
          if (definition != null && !TextUtils.isEmpty(definition.displayText)) {
            // Numeric OEFs are added as numeric fields, and continue skips the non-numeric add
            // that follows.
            if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric"
                .equals(oef.definitionTypeUri)) {
              sortOptions.addAll(
                  TimeDistributionUtil.buildSortOptions(
                      mainActivity, oef.definition.uri, oef.definition.displayText, true));
              continue;
            }
            sortOptions.addAll(
                TimeDistributionUtil.buildSortOptions(
                    mainActivity, oef.definition.uri, oef.definition.displayText, false));
          }
        }
      }
      if (permissionSet.hasCommentsAccess) {
        sortOptions.addAll(
            TimeDistributionUtil.buildSortOptions(
                mainActivity,
                "comments",
                AppUtils.getCustomString(mainActivity, StringResources.commentslabel),
                false));
      }
      ArrayList<ObjectExtensionFieldValueDetails1> cellLevelOefs =
          timeDistributionUtil.metadataOEFUtil.buildDetailsFromDefinitions(
              permissionSet.cellLevelOefs,
              timeDistributionUtil.timesheetOEFViewModel.timesheetOEFObservable.oefs);
      if (cellLevelOefs != null && !cellLevelOefs.isEmpty()) {
        for (ObjectExtensionFieldValueDetails1 oef : cellLevelOefs) {
          if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric"
              .equals(oef.definitionTypeUri)) {
            sortOptions.addAll(
                TimeDistributionUtil.buildSortOptions(
                    mainActivity, oef.definition.uri, oef.definition.displayText, true));
            continue;
          }
          sortOptions.addAll(
              TimeDistributionUtil.buildSortOptions(
                  mainActivity, oef.definition.uri, oef.definition.displayText, false));
        }
      }
      // Distributed time type is offered only when getNonBoolValues returns something.
      if (!timeDistributionUtil.getNonBoolValues().isEmpty()) {
        sortOptions.addAll(
            TimeDistributionUtil.buildSortOptions(
                mainActivity,
                "distributedTimeType",
                AppUtils.getCustomString(mainActivity, StringResources.distributed_time_type),
                false));
      }
      sortOptions.addAll(
          TimeDistributionUtil.buildSortOptions(
              mainActivity,
              "duration",
              AppUtils.getCustomString(mainActivity, StringResources.duration),
              true));
      fieldsToSortByList = sortOptions;

      initializeViews();
      return binding.root;
    }
    // Reached only through a break, with id naming the first view that was not found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onSuggestionsClicked(@Nullable TimeEntryDetails timeEntryDetails) {
      // The suggestion is dated to the selected day and marked modified, so hasModifiedEntries
      // sees it and the next save sends it. A new unit-of-work id is set before validation runs.
      if ((timeEntryDetails != null) && (day != null) && (currentDayData != null)) {
        Date1 entryDate = new Date1();
        timeEntryDetails.entryDate = entryDate;
        entryDate.year = day.year;
        entryDate.month = day.month;
        entryDate.day = day.day;
        timeEntryDetails.entryModified = true;
        timeEntriesViewModel.setUnitOfWorkId(ServiceUtils.randomUuid());
        triggerClientSideValidations();
        // Days without entries start with a null list, which is created on first use.
        if (currentDayData.timeEntryDetailsList == null) {
          currentDayData.timeEntryDetailsList = new ArrayList<>();
        }
        currentDayData.timeEntryDetailsList.add(timeEntryDetails);
        setupEntries();
          if (timeDistributionUtil.canApproveTime()) {
          invalidateMenu();
        }
        if (timeDistributionTimeEntryAdapter != null) {
          if (timeDistributionTimeEntryAdapter.timeEntries != null
              && !timeDistributionTimeEntryAdapter.timeEntries.isEmpty()) {
            // Focus moves to the last entry after a 100 ms delay, giving the RecyclerView time to
            // lay out the new row.
            new Handler()
                .postDelayed(
                    new FocusLastTimeEntryRunnable(TimeDistributionDayOverviewFragment.this), 100);
          }
        }
      }

  }

  @Override
  public void onTimeEntryChange() {
    // Adapter callback after an entry edit. The day total, tile markers and menu are refreshed so
    // the submit state matches. currentDayData must be non-null, because calculateDuration
    // dereferences it.
    calculateDuration();
    setupDayTileData();
    invalidateMenu();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a confirmed result for the sort request code is handled. Other results fall through to
    // super.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 1234522) {
       handleSortSelection(data);
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  public void onAddTimeEntryClick() {
    navigateToAddTimeEntryFragment();
  }

  public void onSubmitTimeEntriesClick() {
    triggerSaveAndSubmit();
  }

  /**
   * The adapters are attached before tile data is set. The dummy view takes focus so no input
   * field starts focused.
   */
  private void initializeViews() {
    initializeRecyclerView();
    binding.timeDistributionDayTileView.setDayClickListener(this);
    setupDayTileData();

    binding.dummyFocusableView.requestFocus();
    binding.timeDistributionSuggestionsTitle.setText(StringResources.suggestions);
  }

  private void initializeRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    binding.timeDistributionDayViolationRecyclerview.setLayoutManager(layoutManager);
    binding.timeDistributionDayViolationRecyclerview.setNestedScrollingEnabled(false);
    dayValidationAdapter = new ValidationMessageAdapter(getActivity(), widgetPlatformUtil);
    binding.timeDistributionDayViolationRecyclerview.setAdapter(dayValidationAdapter);
    LinearLayoutManager manageTimeOffManager = new LinearLayoutManager(getActivity());
    binding.timeDistributionTimeoffEntryRecyclerview.setLayoutManager(manageTimeOffManager);
    binding.timeDistributionTimeoffEntryRecyclerview.addItemDecoration(new ItemOffsetDecoration(ServiceUtils.dpToPx(getActivity(), 10)));
    binding.timeDistributionTimeoffEntryRecyclerview.setNestedScrollingEnabled(false);
    // The summaryPending, hours-per-day and validationPending values are passed by value at
    // creation, so later mode changes in the view model are not seen through these arguments.
    timesheetTimeOffEntryAdapter =
        new TimesheetTimeOffEntryAdapter(
            getActivity(), TAG, supervisorMetadata, timeDistributionViewModel.summaryPending,
            timeDistributionViewModel.getHoursPerDay(),
            timeDistributionViewModel.validationPending);
    timesheetTimeOffEntryAdapter.selectedDay = day;
    timesheetTimeOffEntryAdapter.notifyDataSetChanged();
    binding.timeDistributionTimeoffEntryRecyclerview.setAdapter(timesheetTimeOffEntryAdapter);
    LinearLayoutManager entriesManager = new LinearLayoutManager(getActivity());
    binding.timeDistributionTimeEntryRecyclerview.setLayoutManager(entriesManager);
    binding.timeDistributionTimeEntryRecyclerview.setNestedScrollingEnabled(false);
    timeDistributionTimeEntryAdapter =
        new TimeDistributionDayOverviewAdapter(
            getActivity(),
            TAG,
            supervisorMetadata,
            widgetPlatformUtil,
            metadataOefUtil,
            timeEntryUtil,
            launchDarklyConfigUtil,
            melroRoUtil,
            timeDistributionUtil,
            timeDistributionViewModel,
            timeEntriesViewModel);
    // The entry adapter shares the working-copy reference held at this moment and calls back into
    // this fragment.
    timeDistributionTimeEntryAdapter.uiData = timeDistributionUIData;
    timeDistributionTimeEntryAdapter.fragment = this;
    timeDistributionTimeEntryAdapter.parentFragment = this;
    binding.timeDistributionTimeEntryRecyclerview.setAdapter(timeDistributionTimeEntryAdapter);
    LinearLayoutManager suggestionsLayoutManager = new LinearLayoutManager(getActivity());
    binding.timeDistributionSuggestionsRecyclerview.setLayoutManager(suggestionsLayoutManager);
    binding.timeDistributionSuggestionsRecyclerview.setNestedScrollingEnabled(false);
    // Suggestions exist only for editable timesheets. The adapter is created here or later by
    // setupEntries.
    if (showSuggestions()) {
      setupSuggestionsAdapter();
    }
  }

  void onSortCancelButtonClick(View view) {
    onSortOrderCancelClick();
  }

  void onAddEntryButtonClick(View view) {
    navigateToAddTimeEntryFragment();
  }

  void onSubmitButtonClick(View view) {
    onSubmitTimeEntriesClick();
  }

  private void navigateToAddTimeEntryFragment() {
    FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
    // The add screen gets the tile days and the working copy, so entries it adds are made on the
    // same data this fragment saves.
    TimeDistributionAddTimeEntryFragment addTimeEntryFragment =
        TimeDistributionAddTimeEntryFragment.newInstance(
            supervisorMetadata, binding.timeDistributionDayTileView.getDays(), timeDistributionUIData);
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.hide(this);
    transaction.add(
        ViewIds.ixranix_containeractivity_fragment_main,
        addTimeEntryFragment,
        TimeDistributionAddTimeEntryFragment.TAG);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  /** Method for navigating and initializing AgileTimeDistributionTimeEntryFragment*/
  private void navigateToAgileTimeDistributionTimeEntryFragment() {
    FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
    // Gathers every revisable entry of every day in the working copy. Each one is marked selected
    // and gets an open approval status when it has none. These changes are made on the working
    // copy's own entries.
    ArrayList<TimeEntryDetails> allTimeEntries = new ArrayList<>();
    //Null check
    if (timeDistributionUIData != null &&
        timeDistributionUIData.timeDistributionDayDataList != null) {
      ArrayList<TimeDistributionDayData> entries = timeDistributionUIData.timeDistributionDayDataList;
      //Iterating over time dist day data list
      for(TimeDistributionDayData time : entries) {
        //Null check
        if(time.timeEntryDetailsList != null) {
          //Fetches time entries per day
          List<TimeEntryDetails> timeEntryForDay = time.timeEntryDetailsList;
          //Revisable entries are filtered for display
          for(TimeEntryDetails entry : timeEntryForDay) {
            //Revisable entries are preselected
            if(timeDistributionUtil.isEntryRevisable(entry)) {
              entry.isEntrySelected = true;
              if (entry.approvalStatus == null) {
                entry.approvalStatus = new ApprovalStatusReference1();
                entry.approvalStatus.uri = "urn:ixnerex:time-entry-status:open";
              }
              allTimeEntries.add(entry);
            }
          }
        }
      }
    }
    AgileTimeDistributionTimeEntryFragment timeDistributionTimeEntryFragment =
        new AgileTimeDistributionTimeEntryFragment();
    Bundle args = new Bundle();
    // The list travels through arguments as Serializable, while the whole distribution object is
    // handed over directly through a setter.
    args.putSerializable(AgileTimeDistributionTimeEntryFragment.TIME_ENTRY_DETAL_LIST, allTimeEntries);
    args.putSerializable(AgileTimeDistributionTimeEntryFragment.SUPERVISOR_METADATA_ARG, supervisorMetadata);
    timeDistributionTimeEntryFragment.setArguments(args);
    timeDistributionTimeEntryFragment.setTimeDistributionUIData(timeDistributionUIData);
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.hide(this);
    transaction.add(
        ViewIds.ixranix_containeractivity_fragment_main,
        timeDistributionTimeEntryFragment,
        AgileTimeDistributionTimeEntryFragment.TAG);
    transaction.addToBackStack(BACK_STACK_STATE);
    transaction.commit();
  }

  /** Method for handling save and submit time entries calls*/
  private void triggerSaveAndSubmit() {
    // saveAndSubmit makes a successful save open the submit screen. If no save started, the
    // unit-of-work flag is cleared again and the screen opens at once.
    saveAndSubmit = true;
    timeEntriesViewModel.isUnitOfWorkLoaded = true;
    masterTracker.log(TAG + "triggerSaveAndSubmit() called: initiating save and submit time entries process.");
    boolean saveInProgress = saveTimeEntries();
    if(!saveInProgress) {
      timeEntriesViewModel.isUnitOfWorkLoaded = false;
      navigateToAgileTimeDistributionTimeEntryFragment();
    }
  }

  private void triggerRefresh() {
    // summaryLoaded is cleared so stale distribution data is ignored until the summary reloads.
    // Editable timesheets save first. When no save starts, the overlay covers the rebuild, whose
    // result arrives through TimeDistributionObservable.
    refreshInProgress = true;
    summaryLoaded = false;
    masterTracker.log(TAG + "triggerRefresh() called: when saving the time entries");
    boolean saveInProgress = canEditTimesheet && saveTimeEntries();
    if (!saveInProgress) {
      showOverlay(mainActivity);
      timeDistributionViewModel.rebuildDistribution();
    }
  }

  private void setupViews() {
    ((RelativeLayout) binding.totalSummaryIncludeLayout.breakLayout).setVisibility(View.GONE);
    binding.timeDistributionResubmitTimeEntryMsg.setVisibility(View.GONE);
    binding.timeDistributionSummaryData.setVisibility(View.GONE);
    binding.timeDistributionDayViolationRecyclerview.setVisibility(View.GONE);
    binding.timeDistributionTimeEntryRecyclerview.setVisibility(View.GONE);
    binding.timeDistributionSuggestionsLayout.setVisibility(View.GONE);
    binding.timeDistributionAddTimeEntry.rootView.setVisibility(View.GONE);
    if ((currentDayData != null) && isAdded()) {
      setupValidations();
      setupTimeOffs();
      setupEntries();
      setupDurations();
      setupHolidays();
      setUpSortingOrderView();

        if (timeDistributionUtil.canEditTimesheet()) {
          binding.timeDistributionAddTimeEntry.rootView.setVisibility(View.VISIBLE);
      }

        // The resubmit note appears only when the summary permits submitting and asks for the
        // resubmit message.
        if (timeDistributionUtil.canApproveTime()) {
        TimesheetWidgets timesheetWidgets = timesheetWidgetsViewModel.getTimesheetWidgets();
        WidgetSummary summary = timesheetWidgets == null ? null : timesheetWidgets.summary;

        if (summary != null) {
          WidgetPermittedApprovalActions approvalActions = summary.permittedApprovalActions;
          if (approvalActions != null && approvalActions.canSubmit && approvalActions.displayResubmit) {
            binding.timeDistributionResubmitTimeEntryMsg.setVisibility(View.VISIBLE);
          }
        }
      }
    }
  }

  private void setTitle() {
    // The title shows the timesheet range in "MMM d" form and keeps its previous text until both
    // ends are known.
    DateRangeDetails1 timesheetRange = timesheetWidgetsViewModel.getTimesheetDateRange();

    if ((timesheetRange != null) && (timesheetRange.startDate != null) && (timesheetRange.endDate != null)) {
      mainActivity.setTitle(
          widgetPlatformUtil.formatDateRange(timesheetRange.startDate, timesheetRange.endDate, "MMM d"));
    }
  }

  private void setupValidations() {
    // The validation list is shown only when the day has messages. Otherwise it is hidden.
    if ((currentDayData != null)
        && (currentDayData.validationMessages != null)
        && !currentDayData.validationMessages.isEmpty()) {
      dayValidationAdapter.items = currentDayData.validationMessages;
      dayValidationAdapter.notifyDataSetChanged();
      binding.timeDistributionDayViolationRecyclerview.setVisibility(View.VISIBLE);
    } else {
      binding.timeDistributionDayViolationRecyclerview.setVisibility(View.GONE);
    }
  }

  private void setupTimeOffs() {
    if ((currentDayData != null)
        && (currentDayData.timeOffBookings != null)
        && !currentDayData.timeOffBookings.isEmpty()) {
      // The time-off adapter receives the day's bookings. Days without bookings hide the list.
      timesheetTimeOffEntryAdapter.timeOffDetails = currentDayData.timeOffBookings;
      timesheetTimeOffEntryAdapter.notifyDataSetChanged();
      binding.timeDistributionTimeoffEntryRecyclerview.setVisibility(View.VISIBLE);
    } else {
      binding.timeDistributionTimeoffEntryRecyclerview.setVisibility(View.GONE);
    }
  }

  private void setupEntries() {
    // Entries are shown when the day has entries or allocation categories, so a category-only day
    // still lists its rows.
    if ((currentDayData != null)
        && ((currentDayData.timeEntryDetailsList != null && !currentDayData.timeEntryDetailsList.isEmpty())
        || hasCategories())) {
      boolean sortApplied = false;
      // Sorting happens in place on the working copy's list, so the order stays until the data is
      // reloaded. An order string other than sort_asc or sort_desc leaves the list as it is, but
      // sortApplied is still true.
      if ((currentDayData.timeEntryDetailsList != null && !currentDayData.timeEntryDetailsList.isEmpty()) && timeDistributionViewModel.sortTimeEntriesData != null) {
        sortApplied = true;
        TimeEntryDetailsComparator comparator = new TimeEntryDetailsComparator(timeDistributionViewModel.sortTimeEntriesData.identifier, timeDistributionUtil,
            launchDarklyConfigUtil);

        if ("sort_asc".equals(timeDistributionViewModel.sortTimeEntriesData.order)) {
          Collections.sort(currentDayData.timeEntryDetailsList, comparator);
        } else if ("sort_desc".equals(timeDistributionViewModel.sortTimeEntriesData.order)) {
          Collections.sort(currentDayData.timeEntryDetailsList, Collections.reverseOrder(comparator));
        }
      }

      timeDistributionTimeEntryAdapter.setEntries(currentDayData.timeEntryDetailsList, currentDayData.timeOffBookings,
          currentDayData.allocationCategories, sortApplied);
      timeDistributionTimeEntryAdapter.date = day;
      binding.timeDistributionTimeEntryRecyclerview.setVisibility(View.VISIBLE);
    } else {
      binding.timeDistributionTimeEntryRecyclerview.setVisibility(View.GONE);
    }

    // The suggestions list is null when the timesheet is not editable, so the section then stays
    // hidden and no adapter is made.
    ArrayList<TimeEntryDetails> suggestions = getTimeEntrySuggestions();

    if ((suggestions != null) && !suggestions.isEmpty()) {
      if (timeEntrySuggestionsAdapter == null) {
        setupSuggestionsAdapter();
      }
      timeEntrySuggestionsAdapter.timeEntrySuggestionsList = suggestions;
      timeEntrySuggestionsAdapter.notifyDataSetChanged();
      binding.timeDistributionSuggestionsLayout.setVisibility(View.VISIBLE);
    } else {
      binding.timeDistributionSuggestionsLayout.setVisibility(View.GONE);
    }
  }

  private void setupDurations() {
    if (binding != null) {
      // Durations are formatted by mode, with validationPending checked first: days with two
      // digits, then percent of hours per day with none. Otherwise decimal hours or an hour-minute
      // format, depending on the user setting.
      if (showDurations()) {
        binding.timeDistributionSummaryData.setVisibility(View.VISIBLE);
        if (timeDistributionViewModel.validationPending) {
          totalWorkSummaryPartialBinding.workHourView.setText(
              getString(
                  StringResources.time_duration_days,
                  NumberFormatUtils.formatFixedDigits(
                      2,
                      DurationConverter.toDays(
                          currentDayData.totalWorkDuration,
                          timeDistributionViewModel.getHoursPerDay()))));
        } else if (timeDistributionViewModel.summaryPending) {
          totalWorkSummaryPartialBinding.workHourView.setText(
              getString(
                  StringResources.time_duration_percent,
                  NumberFormatUtils.formatFixedDigits(
                      0,
                      DurationConverter.toPercent(
                          currentDayData.totalWorkDuration,
                          timeDistributionViewModel.getHoursPerDay()))));
        } else {
          if (UserCapabilities.decimalHoursFormat) {
            totalWorkSummaryPartialBinding.workHourView.setText(
                getString(
                    StringResources.time_duration_decimal_Hrs,
                    NumberFormatUtils.formatFixedDigits(
                        2, DurationConverter.toDecimalHours(currentDayData.totalWorkDuration))));
          } else {
            totalWorkSummaryPartialBinding.workHourView.setText(
                AppUtils.formatDuration(
                    currentDayData.totalWorkDuration,
                    getString(StringResources.hour_minutes_time_format)));
          }
        }
        // The time-off row appears only when a time-off total exists. In days mode it shows
        // totalTimeOffWorkDayDuration directly, or 0.0 when that is null, instead of converting
        // the duration.
        if (currentDayData.totalTimeOffDuration != null) {
          ((RelativeLayout) binding.totalSummaryIncludeLayout.timeOffLayout).setVisibility(View.VISIBLE);
          if (timeDistributionViewModel.validationPending) {
            totalTimeoffSummaryPartialBinding.hourView.setText(
                getString(
                    StringResources.time_duration_days,
                    NumberFormatUtils.formatFixedDigits(
                        2,
                        currentDayData.totalTimeOffWorkDayDuration != null
                            ? currentDayData.totalTimeOffWorkDayDuration.doubleValue()
                            : 0.0)));
          } else if (timeDistributionViewModel.summaryPending) {
            totalTimeoffSummaryPartialBinding.hourView.setText(
                getString(
                    StringResources.time_duration_percent,
                    NumberFormatUtils.formatFixedDigits(
                        0,
                        DurationConverter.toPercent(
                            currentDayData.totalTimeOffDuration,
                            timeDistributionViewModel.getHoursPerDay()))));
          } else {
            if (UserCapabilities.decimalHoursFormat) {
              totalTimeoffSummaryPartialBinding.hourView.setText(
                  getString(
                      StringResources.time_duration_decimal_Hrs,
                      NumberFormatUtils.formatFixedDigits(
                          2, DurationConverter.toDecimalHours(currentDayData.totalTimeOffDuration))));
            } else {
              totalTimeoffSummaryPartialBinding.hourView.setText(
                  AppUtils.formatDuration(
                      currentDayData.totalTimeOffDuration,
                      getString(StringResources.hour_minutes_time_format)));
            }
          }
        } else {
          ((RelativeLayout) binding.totalSummaryIncludeLayout.timeOffLayout).setVisibility(View.GONE);
        }
        setColor();
      } else {
        // A day where every allocation category is non-boolean hides the totals, as showDurations
        // decides.
        binding.timeDistributionSummaryData.setVisibility(View.GONE);
      }
    }
  }

  private void setColor() {
    // Totals are dimmed on unscheduled days through the alpha for a disabled state. Nothing
    // happens once the fragment is detached.
    if (getActivity() == null) return;

    if (currentDayData != null) {
      float alphaEnabled =
          widgetPlatformUtil.getAlphaForEnabled(currentDayData.isScheduledDay);

      totalWorkSummaryPartialBinding.hourView.setAlpha(alphaEnabled);
      totalWorkSummaryPartialBinding.workHourView.setAlpha(alphaEnabled);
      totalTimeoffSummaryPartialBinding.viewLabel.setAlpha(alphaEnabled);
      totalTimeoffSummaryPartialBinding.hourView.setAlpha(alphaEnabled);
      totalWorkSummaryPartialBinding.imageView.setAlpha(alphaEnabled);
      totalTimeoffSummaryPartialBinding.imageView.setAlpha(alphaEnabled);
    }
  }

  private void setupHolidays() {
    LinearLayout holidayContainer = binding.timeDistributionDayHolidayLayout;
    ArrayList<HolidayDetails1> holidays = currentDayData.holidays;
    boolean summaryPending = timeDistributionViewModel.summaryPending;
    double hoursPerDay = timeDistributionViewModel.getHoursPerDay();
    boolean validationPending = timeDistributionViewModel.validationPending;
    // The holiday list is rebuilt from scratch each time, so repeated redraws do not duplicate
    // rows.
    holidayContainer.setVisibility(View.GONE);
    holidayContainer.removeAllViews();
    if (holidays != null && !holidays.isEmpty()) {
      holidayContainer.setVisibility(View.VISIBLE);
      for (HolidayDetails1 holiday : holidays) {
        View holidayView =
            ((LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(LayoutIds.timesheet_holiday, holidayContainer, false);
        ((TextView) holidayView.findViewById(ViewIds.holiday_type)).setText(holiday.name);
        TextView durationView = (TextView) holidayView.findViewById(ViewIds.holiday_duration);
        // Partial-day holidays show their duration in the current mode. Other duration types get a
        // label for their URI. A holiday without a duration type leaves the layout's default text.
        if (holiday.durationTypeUri != null && !holiday.durationTypeUri.isEmpty()) {
          String durationText;
          if (holiday.durationTypeUri.equals("urn:ixnerex:time-off-relative-duration:partial-day")) {
            CalendarDayDuration1 duration = holiday.duration;
            if (duration != null) {
              if (validationPending) {
                durationText =
                    mainActivity.getString(
                        StringResources.time_duration_days,
                        NumberFormatUtils.formatFixedDigits(
                            2, DurationConverter.toDays(duration, hoursPerDay)));
              } else if (summaryPending) {
                durationText =
                    mainActivity.getString(
                        StringResources.time_duration_percent,
                        NumberFormatUtils.formatFixedDigits(
                            0, DurationConverter.toPercent(duration, hoursPerDay)));
              } else {
                // Hours, minutes and seconds are combined into hours with two decimals, followed
                // by the custom hours label.
                durationText =
                    AppUtils.formatFixedDecimals(
                            2, ServiceUtils.toHours(duration.hours, duration.minutes, duration.seconds))
                        + " "
                        + AppUtils.getCustomString(mainActivity, StringResources.timeoff_hourstext);
              }
            } else {
              durationText = "";
            }
          } else {
            durationText = AppUtils.getDurationTypeLabel(mainActivity, holiday.durationTypeUri);
          }
          durationView.setText(durationText);
        }
        holidayContainer.addView(holidayView);
      }
    }
  }

  private void setupSuggestionsAdapter() {
    // Suggestion clicks come back to onSuggestionsClicked. The adapter uses the current permission
    // set to decide what it shows.
    timeEntrySuggestionsAdapter =
        new TimeEntrySuggestionsAdapter(
            getActivity(),
            timeDistributionUtil.getPermissionSet(),
            metadataOefUtil,
            timeEntryUtil,
            launchDarklyConfigUtil);
    timeEntrySuggestionsAdapter.suggestionsClickListener = this;
    binding.timeDistributionSuggestionsRecyclerview.setAdapter(timeEntrySuggestionsAdapter);
  }

  public void onSortOrderCancelClick() {

    // Clearing the choice hides the sort bar, then clearSort either refreshes or reloads the
    // unsorted data.
    timeDistributionViewModel.sortTimeEntriesData = null;
    setUpSortingOrderView();
    clearSort();
  }

  private void handleSortSelection(Intent data) {
    if (data != null) {
      // A null selection means the user removed the sort. With unsaved edits the refresh waits for
      // onHiddenChanged, since this fragment is still hidden behind the sort screen. Otherwise the
      // data is reloaded now. A new selection is applied by the redraw when the fragment is shown.
      SortTimeEntriesData selectedData = data.getParcelableExtra("SelectedParcelableObject");
      timeDistributionViewModel.sortTimeEntriesData = selectedData;
      setUpSortingOrderView();
      triggerRefreshOnHiddenChanged = false;
      if (selectedData == null) {
        if (timeDistributionViewModel.hasModifiedEntries(timeDistributionUIData)) {
          triggerRefreshOnHiddenChanged = true;
        } else {
          clearSort();
        }
      }
    }
  }

  private void clearSort(){
	  // Reloading a clone from the view model restores the order before the in-place sort. When
	  // edits are unsaved, a refresh runs instead, so they are saved first.
	  if(timeDistributionViewModel.hasModifiedEntries(timeDistributionUIData)){
      triggerRefresh();
    } else {
    timeDistributionUIData = timeDistributionViewModel.getTimeDistributionData();
	if(timeDistributionUIData != null){timeDistributionUIData = timeDistributionUIData.clone();
      currentDayData = timeDistributionUIData.getTimeDistributionForDay(day);}
      setupViews();
      }
  }

  public void setUpSortingOrderView() {
    // The bar reads "Sorting" followed by the chosen field's name in bold. With no choice it is
    // emptied and hidden.
    GenericRecyclerData data = timeDistributionViewModel.sortTimeEntriesData;
    if (data != null) {
      binding.sortOrderLayout.setVisibility(View.VISIBLE);
      binding.sortOrder.setText(
          Html.fromHtml(
              getString(StringResources.sorting) + " <b>" + data.displayText + "</b>",
              Html.FROM_HTML_MODE_LEGACY));
    } else {
      binding.sortOrder.setText("");
      binding.sortOrderLayout.setVisibility(View.GONE);
    }
  }

  public void setupDayTileData() {
    ArrayList<DayTileView.DayInfo> days = new ArrayList<>();

    if (timeDistributionUIData != null && timeDistributionUIData.timeDistributionDayDataList != null) {
      // One tile per day that has a date. timeMarked is set by any dated entry with non-zero
      // hours, or else by time off with non-zero hours on that day. Rejected markers are shown
      // only to approvers.
      for (TimeDistributionDayData dayData : timeDistributionUIData.timeDistributionDayDataList) {
        DayTileView.DayInfo day = new DayTileView.DayInfo();

        if (dayData.day != null) {
          day.dayOfMonth = dayData.day.day;
          day.month = dayData.day.month;
          day.year = dayData.day.year;

          if (dayData.timeEntryDetailsList != null && !dayData.timeEntryDetailsList.isEmpty()) {
            for (TimeEntryDetails entry : dayData.timeEntryDetailsList) {
              if ((entry.entryDate != null) && (entry.interval != null) && (entry.interval.hours != null)
                  && entry.interval.hours.hasNonZeroDuration()) {
                day.timeMarked = true;
                break;
              }
            }

            if (timeDistributionUtil.canApproveTime()) {
              for (TimeEntryDetails entry : dayData.timeEntryDetailsList) {
                if ((entry != null) && (entry.approvalStatus != null)
                    && "urn:ixnerex:time-entry-status:rejected".equals(entry.approvalStatus.uri)
                    && entry.entryDate != null) {
                  day.rejected = true;
                  break;
                }
              }
            }
          }

          if ((dayData.holidays != null) && !dayData.holidays.isEmpty()) {
            day.holiday = true;
          }

          if (!day.timeMarked) {
            day.timeMarked = hasTimeOffEntryHours(dayData);
          }

          // Unscheduled days use the alternate style, and the tile whose date matches the selected
          // day is selected.
          day.alternate = !dayData.isScheduledDay;

          if (dayData.day.isSameDay(this.day)) {
            day.selected = true;
          }
          String highestSeverity;
          // With entry editing enabled, the icon severity is taken from both the day's messages
          // and its entries. Otherwise only the messages are used, and no icon is set when the
          // result is empty.
          if (timeDistributionUtil.canUseTimeEntryEditing()) {
            highestSeverity = timeDistributionUtil.getValidationMessage(
                dayData.validationMessages, dayData.timeEntryDetailsList);
          } else {
            highestSeverity = widgetPlatformUtil.getHighestSeverity(dayData.validationMessages);
          }

          if (!TextUtils.isEmpty(highestSeverity)) {
            day.violationIconResId = widgetPlatformUtil.getValidationIconRes(highestSeverity);
          }
          days.add(day);
        }
      }
    }
    // This method also runs from observer callbacks, so it only pushes tiles while views exist.
    if (binding != null) {
      binding.timeDistributionDayTileView.setDays(days);
    }
  }

  private void calculateDuration() {
    // Recomputes the day's work total from its entries before redrawing the totals. Callers must
    // make sure currentDayData is not null.
    currentDayData.totalWorkDuration = timeDistributionUtil.sumEntryDurations(currentDayData.timeEntryDetailsList);
    setupDurations();
  }

  private ArrayList<TimeEntryDetails> getTimeEntrySuggestions() {
    if (showSuggestions()) {
      // Suggestions are built from all sorted entries, with duplicates removed under the
      // permission set, and limited to 10.
      return timeDistributionUtil.filterDuplicateEntries(timeDistributionUtil.getSortedTimeEntries(timeDistributionUIData),
          timeDistributionUtil.getPermissionSet(), true, 10);
    }
    return null;
  }

  public boolean saveTimeEntries() {
    // Returns true both when a save is already running and when one has just started, so callers
    // wait for the action observable in either case.
    if (timeDistributionViewModel.saveInProgress) {
      return true;
    }

    errorOnSave = false;
    // Moves focus off any input and hides the keyboard before the working copy is handed to the
    // view model.
    binding.dummyFocusableView.requestFocus();
    dismissKeyboard(mainActivity, binding.timeDistributionSummaryData);
    boolean saveInProgress =
        timeDistributionViewModel.saveTimeEntriesDefault(
                timesheetWidgetsViewModel.getTimesheetUri(), timeDistributionUIData, getActivity());
    // The submit flow shows a saving message on the overlay. A plain save shows a bare overlay.
    if (saveInProgress) {
      if (saveAndSubmit) {
        showOverlay(mainActivity, getString(StringResources.saving_entries));
      } else {
        showOverlay(mainActivity);
      }
    }

    return saveInProgress;
  }

  private void handleTimeDistributionClientSideUpdate(Object data) {
    // Client-side validation results are used only when that feature flag is on. New data replaces
    // the working copy as given, without clone. The server_validation_updated signal validates
    // again only if edits are unsaved.
    if (launchDarklyConfigUtil.isLaunchDarklyEnabled()) {
      if (data instanceof TimeDistributionUIData) {
        timeDistributionUIData = (TimeDistributionUIData) data;
        currentDayData = timeDistributionUIData.getTimeDistributionForDay(day);
        setupDayTileData();
        setupViews();
      } else if (data instanceof String) {
        if ("server_validation_updated".equals(data) && timeDistributionViewModel.hasModifiedEntries(timeDistributionUIData)) {
          triggerClientSideValidations();
        }
      }
    }
  }

  private void handleTimesheetTimeoffChange(Object object) {
    if (object != null) {
      // A list means time off loaded: bookings are applied to the working copy, the summary's
      // time-off total is updated, and everything is redrawn. Load errors are ignored here.
      if (object instanceof List<?>) {
        timeDistributionUtil.applyTimeOffBookings(timeDistributionUIData, timesheetTimeOffViewModel.getTimeOffList());
        widgetSummaryViewModel.updateTimeOffDuration(timeDistributionUIData.totalTimeOffDuration);
        setupDayTileData();
        setupViews();

        // After a time-off action, validations run. A refresh follows when the day has time-off
        // categories and the feature flag is off. The flag is cleared so later loads skip this
        // step.
        if (triggerValidationPostTimeOffAction) {
          triggerClientSideValidations();
          if (timeDistributionUtil.containsTimeOffValue(currentDayData.allocationCategories) &&
              !launchDarklyConfigUtil.isLaunchDarklyEnabled()) {
            triggerRefresh();
          }
          triggerValidationPostTimeOffAction = false;
        }
      } else if (object instanceof Exception) {
      }
    }
  }

  private void handleTimeOffActionChange() {
    // The overlay covers the time-off reload. Its result arrives as a list through
    // TimesheetTimeOffObservable, where the flag set here triggers validation.
    showOverlay(mainActivity);

     String timesheetUri = timesheetWidgetsViewModel.getTimesheetUri();
      triggerValidationPostTimeOffAction = true;
      timesheetTimeOffViewModel.loadTimeOff(mainActivity, timesheetUri);
  }

  private void handleErrorDialogAction(Object object) {
    // Dialogs are handled only while visible, and any dialog ends a pending submit or refresh.
    if (object != null
        && object instanceof ErrorDialogActionDetails
        && !isHidden()) {
      saveAndSubmit = false;
      refreshInProgress = false;
      summaryLoaded = true;
      ErrorDialogActionDetails ad = (ErrorDialogActionDetails) object;
      // reload_data clears entryModified on every entry, so no later save or hasModifiedEntries
      // check treats them as edits, and then leaves the screen.
      if ("reload_data".equals(ad.dialogAction)) {
        for (TimeDistributionDayData dayData : timeDistributionUIData.timeDistributionDayDataList) {
          if (dayData != null && dayData.timeEntryDetailsList != null) {
            for (TimeEntryDetails entry : dayData.timeEntryDetailsList) {
              entry.entryModified = false;
            }
          }
        }

        if (getParentFragmentManager() != null) {
          getParentFragmentManager().popBackStack();
        }
      } else if (("error_action_ok".equals(ad.dialogAction)
              || "refresh_app_cancel".equals(ad.dialogAction))
          && errorOnSave) {
        errorOnSave = false;
        showDiscardSaveConfirmationDialog();
      }
    }
  }

  private void handleTimeEntriesApprovalSummaryChange(Object object) {
    if (object != null && object instanceof TimeEntriesApprovalSummary) {
      // This local variable hides the field. The summary is applied to every entry of the view
      // model's data and then to the working copy's current-day entries, which are separate
      // objects.
      TimeDistributionUIData timeDistributionUIData =
              timeDistributionViewModel.getTimeDistributionData();

      ArrayList<TimeEntryDetails> details = null;

      if (timeDistributionUIData != null
          && timeDistributionUIData.timeDistributionDayDataList != null
          && !timeDistributionUIData.timeDistributionDayDataList.isEmpty()){
        details = new ArrayList<>();
        for(TimeDistributionDayData TimeDistributionDayData :
                timeDistributionUIData.timeDistributionDayDataList) {
          if (TimeDistributionDayData.timeEntryDetailsList == null) {
            continue;
          }
          for(TimeEntryDetails timeEntryDetails :
                  TimeDistributionDayData.timeEntryDetailsList) {
            details.add(timeEntryDetails);
          }
        }
      }

      if (details != null) {
        melroRoUtil.applyApprovalSummary(
            (TimeEntriesApprovalSummary) object, details);
      }

      if (currentDayData != null
              && currentDayData.timeEntryDetailsList != null
              && !currentDayData.timeEntryDetailsList.isEmpty()) {

        melroRoUtil.applyApprovalSummary(
            (TimeEntriesApprovalSummary) object, currentDayData.timeEntryDetailsList);
      }
    }
  }

  private void handleWidgetSummaryChange(Object data) {
    if (data != null) {
      // A WidgetSummary or Boolean.TRUE means the summary has loaded. A change in edit permission
      // refreshes the entry adapter and the menu.
      if (data instanceof WidgetSummary || ((data instanceof Boolean) && (((Boolean) data)))) {
        Log.d(TAG, "handleWidgetSummaryChange: ");
        summaryLoaded = true;
        if (timeDistributionUtil.canEditTimesheet() != canEditTimesheet) {
          canEditTimesheet = timeDistributionUtil.canEditTimesheet();
          timeDistributionTimeEntryAdapter.refreshData();
          timeDistributionTimeEntryAdapter.notifyDataSetChanged();
          invalidateMenu();
        }
      } else if (data instanceof Exception) {
        // A summary error also ends any pending refresh or submit.
        summaryLoaded = true;
        refreshInProgress = false;
        saveAndSubmit = false;
      }
    }
  }

    /**
     * @param data Object refers to exceptions and UI data change responses
     */
    private void handleTimeDistributionChange (Object data){
      if (data != null) {
        if (data instanceof TimeDistributionUIData) {
          //Applies the data unless a refresh is still waiting for the summary
          if (!refreshInProgress || summaryLoaded) {
            refreshInProgress = false;
            if (!timeDistributionViewModel.hasModifiedEntries(timeDistributionUIData) &&
                (!isHidden() || saveAndSubmit)) {
              timeDistributionUIData = ((TimeDistributionUIData) data).clone();
              currentDayData = timeDistributionUIData.getTimeDistributionForDay(day);
              setupDayTileData();
              setupViews();
              if (timeDistributionUtil.canApproveTime()) {
                invalidateMenu();
              }
            }
          }
        } else if (data instanceof Exception) {
          // An error ends the refresh and removes the overlay.
          refreshInProgress = false;
          summaryLoaded = true;
          dismissOverlay();
        }
      }
    }


    private void handleTimeDistributionActionChange (Object data){
      if (data != null) {
        // A list means the save succeeded. A submit opens the submit screen, and a plain save pops
        // this screen unless a refresh is pending or the fragment manager has saved its state.
        if (data instanceof ArrayList<?>) {
          Log.d(TAG, "handleTimeDistributionActionChange: ");
          errorOnSave = false;

          if (getParentFragmentManager() != null) {
            if (saveAndSubmit) {
              navigateToAgileTimeDistributionTimeEntryFragment();
            } else if (!refreshInProgress && isAdded() && !getParentFragmentManager().isStateSaved()) {
              getParentFragmentManager().popBackStack();
            }
          }
        }

        // A failed save records errorOnSave for the error dialog and ends any refresh or submit.
        if (data instanceof Exception) {
          errorOnSave = true;
          refreshInProgress = false;
          summaryLoaded = true;
          saveAndSubmit = false;
        }
      }
    }

  public boolean showDurations() {
    // Totals are hidden only when the day has categories and all of them are non-boolean.
    // currentDayData must be non-null.
    if (hasCategories() && timeDistributionUtil.areAllNotBool(currentDayData.allocationCategories)) {
      return false;
    }
    return true;
  }

  public boolean hasCategories() {
    // Dereferences currentDayData, so callers must check it first.
    return ((currentDayData.allocationCategories != null)
        && !currentDayData.allocationCategories.isEmpty());
  }

  public boolean hasTimeOffEntryHours(TimeDistributionDayData dayData) {
    // True when a booking on this day has an entry dated to the same day with a non-zero duration.
    if ((dayData.timeOffBookings != null)
        && !dayData.timeOffBookings.isEmpty()) {
      for (TimesheetTimeOffDetails2 timeOffData : dayData.timeOffBookings) {
        if (timeOffData.entries != null) {
          for (TimeOffEntryDetails1 timeOffEntry : timeOffData.entries) {
            if ((timeOffEntry.entryDate != null)
                && dayData.day.isSameDay(timeOffEntry.entryDate)
                && (timeOffEntry.duration != null)
                && timeOffEntry.duration.hasNonZeroDuration()) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  public boolean showSuggestions() {
    // Suggestions depend only on the edit permission snapshot.
    return canEditTimesheet;
  }

  private boolean hasSuggestions() {
    if (showSuggestions()) {
      ArrayList<TimeEntryDetails> sortedEntries =
          timeDistributionUtil.getSortedTimeEntries(timeDistributionUIData);
      ArrayList<TimeEntryDetails> suggestions =
          timeDistributionUtil.filterDuplicateEntries(
              sortedEntries, timeDistributionUtil.getPermissionSet(), true, 1);
      return !suggestions.isEmpty();
    }
    return false;
  }

  @Override
  public void menuItemSelected(int selectedMenuId, TimeEntryDetails timeEntryDetails) {
    // Only the reopen action is handled. It opens the comments screen for that entry.
    if (selectedMenuId == ViewIds.reopen) {
      navigateToCommentsEntryFragment(timeEntryDetails);
    }
  }

  public void navigateToCommentsEntryFragment(TimeEntryDetails timeEntryDetails) {
    // Reopening sends a single-entry list with a singular title. The comments screen calls
    // updateModel here when it finishes.
    ArrayList<TimeEntryDetails> reopenRequestList = new ArrayList<>();
    reopenRequestList.add(timeEntryDetails);
    String title =
        AppUtils.applyCustomTerms(
                getResources()
                    .getQuantityString(Strings.time_entry_reopen_comments_title, 1, 1))
            .toString();
    TimeEntryCommentsFragment fragment =
        TimeEntryCommentsFragment.Companion.newInstance(
            title,
            reopenRequestList,
            BACK_STACK_STATE,
            timesheetWidgetsViewModel.getTimesheetUri(),timesheetWidgetsViewModel.getTimesheetStatus().uri, "reopen-action");

    fragment.setUpdateModel(TimeDistributionDayOverviewFragment.this);
    fragment.setBackStackFragmentTagForReopenTimesheetErrors(TAG);
    FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.hide(this);
    transaction.add(
        ViewIds.ixranix_containeractivity_fragment_main,
        fragment,
        TimeEntryCommentsFragment.TAG);
    transaction.addToBackStack(BACK_STACK_STATE);
    transaction.commit();
  }

  @Override
  public void updateModel(Object instance) {
    // Asks the view model to run its action. The outcome comes back through the registered
    // observers.
    timeDistributionViewModel.triggerAction();
  }

  public void triggerClientSideValidations() {
    // Validation runs only when the feature flag is on, starting from the working copy.
    if (launchDarklyConfigUtil.isLaunchDarklyEnabled()) {
      timeDistributionViewModel.validateTimeEntries(mainActivity, timeDistributionUIData, 0);
    }
  }

  public void showDiscardSaveConfirmationDialog() {
    // Asks whether to discard the unsaved changes. The confirm listener receives this fragment so
    // it can act on the answer.
    AlertDialogButtonListener negativeButtonListener =
        new AlertDialogButtonListener(11);
    TimeDistributionDayOverviewConfirmListener yes =
        new TimeDistributionDayOverviewConfirmListener(this);
    this
        .showAlertDialog(
            mainActivity,
            null,
            getString(StringResources.want_to_discard_changes_msg),
            getString(StringResources.yes),
            negativeButtonListener,
            getString(StringResources.no),
            yes);
  }

  @Override
  public void update(Observable observable, Object data) {
    // Callbacks are dropped once the fragment is being removed. The overlay stays up while a
    // refresh is pending, since the refresh result removes it.
    if (isFragmentRemoving() || observable == null) {
      return;
    }

    if (!refreshInProgress) {
      dismissOverlay();
    }

    if (observable instanceof ErrorDialogActionObservable) {
      handleErrorDialogAction(data);
    } else if (observable instanceof TimeDistributionActionObservable) {
      // After a submit through that util, the working copy is published to the view model and the
      // distribution is rebuilt. Every other action result goes to the save handler.
      if (data instanceof String && "SyncDataPostMelroRoSubmit".equals(data)) {
        timeDistributionViewModel.publishData(timeDistributionUIData);
        timeDistributionViewModel.rebuildDistribution();
      } else {
        handleTimeDistributionActionChange(data);
      }
    } else if (observable instanceof TimesheetTimeOffObservable) {
      // Each remaining observable type goes to its own handler. Types not listed are ignored.
      handleTimesheetTimeoffChange(data);
    } else if (observable instanceof TimeOffActionObservable) {
      handleTimeOffActionChange();
    } else if (observable instanceof TimeDistributionObservable) {
      handleTimeDistributionChange(data);
    } else if (observable instanceof WidgetSummaryObservable) {
      handleWidgetSummaryChange(data);
    } else if (observable instanceof TimeEntriesApprovalSummaryObservable) {
      handleTimeEntriesApprovalSummaryChange(data);
    } else if (observable instanceof ClientSideValidationObservable) {
      handleTimeDistributionClientSideUpdate(data);
    }
  }
}
