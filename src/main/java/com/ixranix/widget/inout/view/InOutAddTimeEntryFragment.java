/*
 * Hosts the screen for adding in/out time entries across one or more days, with a Work tab for
 * project, task, activity, billing and extension fields and a Break tab for a break type.
 * newInstance packs the arguments, onCreate reads them and loads permissions and time zone, and
 * onCreateView binds the views, builds the entry list adapter and then applies the initial tab
 * through setUpViews and setUpTab. Tab changes and entry edits set isBreakTabSelected and
 * hoursModifiedOrAdded and then call invalidateMenu, so onPrepareOptionsMenu enables Save through
 * isDataModified. Save copies the edited entries into the matching days of inOutUIData with
 * setTimeEntryDetailsForTheDay, then starts client-side validation on that same object.
 */
package com.ixranix.widget.inout.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.common.viewmodel.GlobalSearchViewModel;
import com.ixranix.customviews.DayTileView;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.view.AmbiguousTimeSelectionDetailsListener;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.tos.InOutDayData;
import com.ixranix.widget.inout.view.tos.InOutUIData;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.view.tos.MetadataBreak;

import app.databinding.InOutAddTimeEntryBinding;
import app.databinding.TimeEntryActivityBinding;
import app.inout.InOutTimeEntryAdapter;

import tabs.TabSelectorBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Observable;

import javax.inject.Inject;

@AndroidEntryPoint
public class InOutAddTimeEntryFragment extends Hilt_InOutAddTimeEntryFragment implements AmbiguousTimeSelectionDetailsListener, SameInOutTimeSelectionListener
{
  /**
   * Bundle keys shared by newInstance and onCreate; renaming one side alone would make onCreate
   * read null or false.
   */
  private static final String IN_OUT_UI_DATA_ARG = "InOutUIData";
  private static final String WIDGET_URI = "WidgetUri";

  /**
   * Day-by-day result of this screen: setTimeEntryDetailsForTheDay appends saved entries into its
   * day lists, and triggerClientSideValidation validates it.
   */
  InOutUIData inOutUIData;

  /**
   * Used as the adapter's tag and to look this fragment up with findFragmentByTag, so it must
   * match the tag the fragment is added under.
   */
  public static String TAG = InOutAddTimeEntryFragment.class.getSimpleName();
  private static final String IS_BREAK_TAB_SELECTED = "IsBreakTabSelected";
  /**
   * Starts from the launch argument and is rewritten by every setUpTab call; it decides what Save
   * clears, whether Search shows, and how isDataModified answers.
   */
  boolean isBreakTabSelected;
  @Inject
  GlobalSearchViewModel globalSearchViewModel;
  @Inject
  InOutViewModel inOutViewModel;
  @Inject
  InOutUtil inOutUtil;

  /**
   * Non-null only between onCreateView and onDestroyView; the tab and view setup methods
   * dereference it without checks.
   */
  InOutAddTimeEntryBinding inOutAddTimeEntryFragmentBinding;

  /**
   * Every argument goes into one Bundle, so it survives fragment re-creation; the supervisor
   * metadata and day list go under literal keys rather than the class constants.
   */
  public static InOutAddTimeEntryFragment newInstance(SupervisorMetadata supervisorMetadata,
      ArrayList<DayTileView.DayInfo> dayList, InOutUIData inOutUIData, String widgetUri, boolean isBreakTabSelected)
  {
    InOutAddTimeEntryFragment fragment = new InOutAddTimeEntryFragment();
    Bundle arguments = new Bundle();
    arguments.putParcelable("SupervisorMetadata", supervisorMetadata);
    arguments.putSerializable("TimeEntryDate", dayList);
    arguments.putParcelable(IN_OUT_UI_DATA_ARG, inOutUIData);
    arguments.putString(WIDGET_URI, widgetUri);
    arguments.putBoolean(IS_BREAK_TAB_SELECTED, isBreakTabSelected);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // Assumes the fragment was built through newInstance, which always sets arguments; a bare
    // constructor would make this null and the next line throw.
    Bundle arguments = getArguments();
    inOutUIData = arguments.getParcelable(InOutAddTimeEntryFragment.IN_OUT_UI_DATA_ARG);
    widgetUri = arguments.getString(InOutAddTimeEntryFragment.WIDGET_URI);
    isBreakTabSelected = arguments.getBoolean(InOutAddTimeEntryFragment.IS_BREAK_TAB_SELECTED);
    // Must run after widgetUri is read, because the permission set is looked up by that URI.
    setDataFromUtil();
    // Favorites are offered only when no supervisor metadata is present and the widget is the
    // extended in/out-and-allocation widget.
    showFavorites = supervisorMetadata == null
        && "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals(widgetUri);
    getFavoritesIfEnabled();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Inflated without attaching, since the fragment manager attaches the returned root itself.
    View rootView = inflater.inflate(LayoutIds.inout_add_time_entry_fragment, container, false);
    // id always holds the last looked-up view id, so if a lookup returns null the exception below
    // names that view.
    int id = ViewIds.add_entry_main_layout;
    LinearLayout addEntryMainLayout = (LinearLayout) ViewFinder.findView(rootView, id);
    if (addEntryMainLayout != null)
    {
      id = ViewIds.add_hours_multiple_days_layout;
      RelativeLayout addHoursAcrossMultipleDaysLayout = (RelativeLayout) ViewFinder.findView(rootView, id);
      if (addHoursAcrossMultipleDaysLayout != null)
      {
        id = ViewIds.add_hours_multiple_days_switch;
        SwitchCompat addHoursMultipleDaySwitch = (SwitchCompat) ViewFinder.findView(rootView, id);
        if (addHoursMultipleDaySwitch != null)
        {
          id = ViewIds.add_hours_multiple_days_switch_divider;
          View addHoursMultipleDaySwitchDivider = ViewFinder.findView(rootView, id);
          if (addHoursMultipleDaySwitchDivider != null)
          {
            id = ViewIds.add_hours_multiple_days_title;
            TextView addHoursMultipleDaysTitle = (TextView) ViewFinder.findView(rootView, id);
            if (addHoursMultipleDaysTitle != null)
            {
              id = ViewIds.dummy_view_to_focus;
              View dummyViewToFocus = ViewFinder.findView(rootView, id);
              if (dummyViewToFocus != null)
              {
                id = ViewIds.metadata_layout;
                LinearLayout metadataLayout = (LinearLayout) ViewFinder.findView(rootView, id);
                if (metadataLayout != null)
                {
                  id = ViewIds.progressbar;
                  ProgressBar progressBar = (ProgressBar) ViewFinder.findView(rootView, id);
                  if (progressBar != null)
                  {
                    id = ViewIds.row_oef_layout;
                    LinearLayout rowOefLayout = (LinearLayout) ViewFinder.findView(rootView, id);
                    if (rowOefLayout != null)
                    {
                      id = ViewIds.time_entry_hours_recyclerview;
                      RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(rootView, id);
                      if (recyclerView != null)
                      {
                        id = ViewIds.work_break_tab_selector;
                        View workBreakTabSelector = ViewFinder.findView(rootView, id);
                        if (workBreakTabSelector != null)
                        {
                          // The included tab selector gets its own binding; its work and break
                          // layouts get the tab click listeners further down.
                          TabSelectorBinding workBreakTabSelectorBinding =
                              TabSelectorBinding.bind(workBreakTabSelector);
                          // Root cast to RelativeLayout; a different root type in the layout would
                          // fail here with a ClassCastException.
                          inOutAddTimeEntryFragmentBinding =
                              new InOutAddTimeEntryBinding((RelativeLayout) rootView, addEntryMainLayout,
                                  addHoursAcrossMultipleDaysLayout, addHoursMultipleDaySwitch,
                                  addHoursMultipleDaySwitchDivider, addHoursMultipleDaysTitle, dummyViewToFocus,
                                  progressBar, rowOefLayout, recyclerView, workBreakTabSelectorBinding);
                          // Second binding over the same root, giving access to the shared
                          // time-entry rows such as activity, project, task, billing and break.
                          timeEntryPartialBinding = TimeEntryActivityBinding.bind((RelativeLayout) rootView);
                          // Copies the bound views into inherited fields that the shared setup
                          // methods use, such as setupWorkView and setUpBreaksView.
                          this.rowOefLayout = inOutAddTimeEntryFragmentBinding.rowOefLayout;
                          this.progressBar = inOutAddTimeEntryFragmentBinding.progressBar;
                          this.addHoursMultipleDaySwitch = inOutAddTimeEntryFragmentBinding.addHoursMultipleDaySwitch;
                          addEntryRootLayout = inOutAddTimeEntryFragmentBinding.addEntryRootLayout;
                          this.addHoursMultipleDaySwitchDivider = inOutAddTimeEntryFragmentBinding.addHoursMultipleDaySwitchDivider;
                          this.addEntryMainLayout = inOutAddTimeEntryFragmentBinding.addEntryMainLayout;
                          this.addHoursAcrossMultipleDaysLayout = inOutAddTimeEntryFragmentBinding.addHoursAcrossMultipleDaysLayout;
                          this.addHoursMultipleDaySwitch.setOnCheckedChangeListener(this::handleAddHoursSwitchChecked);
                          setOnCLickListeners();

                          ((LinearLayout) inOutAddTimeEntryFragmentBinding.workBreakTabSelector.workTabLayout)
                              .setOnClickListener(this::handleWorkTabClick);
                          ((LinearLayout) inOutAddTimeEntryFragmentBinding.workBreakTabSelector.breakTabLayout)
                              .setOnClickListener(this::handleBreakTabClick);
                          // Without this the fragment would not receive onPrepareOptionsMenu or
                          // onOptionsItemSelected, and Save and Search would never be handled.
                          setHasOptionsMenu(true);

                          // Order matters: the adapter must exist before setUpViews, because
                          // setUpTab casts it and sets its row-visibility flags.
                          initializeTimeEntry();
                          initializeRecyclerView();
                          setUpViews();
                          return inOutAddTimeEntryFragmentBinding.addEntryRootLayout;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup above returned null; id then holds that view's id.
    int missingId;
    missingId = id;
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Drops both bindings so the destroyed view hierarchy is not kept alive; anything that touches
    // them after this point throws.
    inOutAddTimeEntryFragmentBinding = null;
    timeEntryPartialBinding = null;
  }

  @Override
  public void initializeRecyclerView()
  {
    getActivity();
    // Vertical list; nested scrolling is turned off so the rows scroll with the outer screen
    // rather than on their own.
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
    inOutAddTimeEntryFragmentBinding.timeEntryHoursRecyclerView.setLayoutManager(mLayoutManager);
    inOutAddTimeEntryFragmentBinding.timeEntryHoursRecyclerView.setNestedScrollingEnabled(false);
    // The adapter gets its own copy of dayList, so later changes to the inherited list do not
    // reach it.
    timeEntryHoursAdapter =
        new InOutTimeEntryAdapter(getActivity(), InOutAddTimeEntryFragment.TAG,
            new ArrayList<DayTileView.DayTile>(dayList), widgetUri, inOutUtil, inOutViewModel, widgetPlatformUtil, metadataOEFUtil);
    // Back-references let the adapter call onTimeEntryChange and the selection listeners on this
    // fragment.
    timeEntryHoursAdapter.fragment = this;
    timeEntryHoursAdapter.secondaryFragment = this;
    timeEntryHoursAdapter.metadataOefUtil.baseFragment = this;
    inOutAddTimeEntryFragmentBinding.timeEntryHoursRecyclerView.setAdapter(timeEntryHoursAdapter);
  }

  @Override
  public void onTimeEntryChange()
  {
    if (timeEntryHoursAdapter.entries != null)
    {
      // Reset before the scan so that clearing every time turns Save off again; any entry with a
      // start or an end time sets it back to true.
      hoursModifiedOrAdded = false;
      for (TimeEntryDetails currentEntry : (ArrayList<TimeEntryDetails>) timeEntryHoursAdapter.entries)
      {
        // Example: with entries [null, entry with start null and end 09:00], the null one is
        // skipped and the second matches on its end time, so the flag becomes true.
        if ((currentEntry != null) && (currentEntry.interval != null)
            && (((currentEntry.interval.timePair != null) && (
            currentEntry.interval.timePair.startTime != null) || (currentEntry.interval.timePair != null)
            && (currentEntry.interval.timePair.endTime != null))))
        {
          hoursModifiedOrAdded = true;
          break;
        }
      }
      // Re-runs onPrepareOptionsMenu, which reads isDataModified to enable or disable Save.
      invalidateMenu();

    }
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == ViewIds.timesheet_time_entry_save)
    {
      // A break carries no extension fields, comments or project-dependent fields, so these are
      // cleared before the data is copied.
      if (isBreakTabSelected)
      {
        selectedDayTimeEntryDetails.extensionFieldValues = null;
        selectedDayTimeEntryDetails.comments = null;
        projectDependentTimeEntryOefDataList = null;
        setModifiedDataToTimeEntryDetails();
        triggerClientSideValidation();
      }
      else
      {
        // A work entry must not carry a break type chosen earlier on the Break tab.
        metadataContainer.breakType = null;
        // When a task is required but not chosen, saving is deferred to the task selection dialog
        // instead.
        if (!isTaskSelectionRequired())
        {
          setModifiedDataToTimeEntryDetails();
          triggerClientSideValidation();
        }
        else
        {
          showTaskSelectionDialog();
        }
      }
      return true;
    }
    else if (item.getItemId() == ViewIds.timesheet_time_entry_search)
    {
      navigateToGlobalSearchFragment();
      return true;
    }
    else
    {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu)
  {
    MenuItem saveItem = menu.findItem(ViewIds.timesheet_time_entry_save);
    if (saveItem != null)
    {
      saveItem.setVisible(true);
      saveItem.setTitle(getString(StringResources.add));
      // Save is always visible, but it is enabled only while isDataModified reports something to
      // save.
      saveItem.setEnabled(isDataModified());
    }
    MenuItem searchItem = menu.findItem(ViewIds.timesheet_time_entry_search);
    if (searchItem != null)
    {
      // Search is hidden without project/task access, for the plain in/out widget, and on the
      // Break tab.
      if ((permissionSet != null && !permissionSet.hasProjectTaskAccess)
          || "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry".equals(widgetUri)
          || isBreakTabSelected)
      {
        searchItem.setVisible(false);
      }
      else
      {
        searchItem.setVisible(true);
        Drawable searchIcon = menu.findItem(ViewIds.timesheet_time_entry_search).getIcon();
        if (searchIcon != null)
        {
          // mutate gives this item its own drawable state, so the white tint does not spread to
          // other users of the same icon resource.
          searchIcon.mutate();
          searchIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }
      }
    }
  }

  @Override
  public void triggerClientSideValidation()
  {
    // Validation runs only when the feature flag is on; otherwise Save ends after the data is
    // copied.
    if (launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled())
    {
      inOutViewModel.validateInOutData(mainActivity, inOutUIData, 0);
    }
  }

  @Override
  public void determineCategory()
  {

  }

  public void setUpWorkTab()
  {
    // True when there is no adapter or it has no entries; passed on to the refresh runnable that
    // setUpTab posts.
    boolean isScheduledDayWithNoEntries = false;
    if (timeEntryHoursAdapter == null || timeEntryHoursAdapter.entries == null
        || timeEntryHoursAdapter.entries.isEmpty())
    {
      isScheduledDayWithNoEntries = true;
    }
    setUpTab(false, isScheduledDayWithNoEntries);
  }

  public void setUpBreakTab()
  {
    boolean isScheduledDayWithNoEntries = false;
    if ((timeEntryHoursAdapter == null || timeEntryHoursAdapter.entries == null
        || timeEntryHoursAdapter.entries.isEmpty()))
    {
      isScheduledDayWithNoEntries = true;
    }
    setUpTab(true, isScheduledDayWithNoEntries);
  }

  /**
   * Single place that switches tabs: it sets the selected state of the tab views, shows or hides
   * the rows for each mode, and sets the adapter's row flags.
   */
  private void setUpTab(boolean isBreakTabSelected, boolean isScheduledDayWithNoEntries)
  {
    // Hides the keyboard first, so an open field from the previous tab does not keep input.
    dismissKeyboard(mainActivity, rowOefLayout);
    inOutAddTimeEntryFragmentBinding.addHoursMultipleDaysTitle.setText(StringResources.add_time_multiple_days);
    if (isBreakTabSelected)
    {
      this.isBreakTabSelected = true;
      // Favorites apply only to work entries, so the icon is hidden on the Break tab.
      timeEntryPartialBinding.wbsFavoriteIcon.setVisibility(View.GONE);
      ((LinearLayout) inOutAddTimeEntryFragmentBinding.workBreakTabSelector.workTabLayout).setSelected(false);
      inOutAddTimeEntryFragmentBinding.workBreakTabSelector.workTabText.setSelected(false);
      ((LinearLayout) inOutAddTimeEntryFragmentBinding.workBreakTabSelector.breakTabLayout).setSelected(true);
      inOutAddTimeEntryFragmentBinding.workBreakTabSelector.breakTabText.setSelected(true);
      // On the Break tab the adapter hides the in/out and comments rows and skips the midnight
      // split.
      timeEntryPartialBinding.breakLayout.setVisibility(View.VISIBLE);
      setUpBreaksView();
      ((InOutTimeEntryAdapter) timeEntryHoursAdapter).skipMidnightSplit = this.isBreakTabSelected;
      ((InOutTimeEntryAdapter) timeEntryHoursAdapter).hideInOutRow = true;
      ((InOutTimeEntryAdapter) timeEntryHoursAdapter).hideCommentsRow = true;
    }
    else
    {
      this.isBreakTabSelected = false;
      // The adapter flags are turned back off here, so the in/out and comments rows come back
      // after a return from the Break tab.
      setupFavoriteIcon();
      ((LinearLayout) inOutAddTimeEntryFragmentBinding.workBreakTabSelector.workTabLayout).setSelected(true);
      inOutAddTimeEntryFragmentBinding.workBreakTabSelector.workTabText.setSelected(true);
      ((LinearLayout) inOutAddTimeEntryFragmentBinding.workBreakTabSelector.breakTabLayout).setSelected(false);
      inOutAddTimeEntryFragmentBinding.workBreakTabSelector.breakTabText.setSelected(false);
      timeEntryPartialBinding.breakLayout.setVisibility(View.GONE);
      setupWorkView();
      ((InOutTimeEntryAdapter) timeEntryHoursAdapter).skipMidnightSplit = false;
      ((InOutTimeEntryAdapter) timeEntryHoursAdapter).hideInOutRow = false;
      ((InOutTimeEntryAdapter) timeEntryHoursAdapter).hideCommentsRow = false;
    }
    // Handler() binds to the current thread's looper, so the refresh runs on a later pass of the
    // message queue, after the visibility changes above.
    new Handler().post(new InOutAddTimeEntryRefreshRunnable(this, isScheduledDayWithNoEntries));
    // Search visibility and Save enabled state depend on the tab, so the menu is rebuilt.
    invalidateMenu();
    // Moves focus to an invisible view so that no input row keeps focus after the switch.
    inOutAddTimeEntryFragmentBinding.dummyViewToFocus.requestFocus();
  }

  private void handleAddHoursSwitchChecked(CompoundButton buttonView, boolean isChecked)
  {
    onAddHoursMultipleDaysCheckedChanged(isChecked);
  }

  void handleWorkTabClick(View view)
  {
    setUpWorkTab();
  }

  void handleBreakTabClick(View view)
  {
    setUpBreakTab();
  }

  @Override
  public void onAmbiguousTimeSelection(int offsetInMillis, Calendar calendar, String selectedTime, TimeEntryDetails timeEntryDetails)
  {
    // shift the selected time by the chosen offset before applying it
    calendar.add(Calendar.MILLISECOND, offsetInMillis);
    // Example: an offset of 3,600,000 ms moves the calendar forward one hour before the time is
    // written into the entry.
    InOutTimeEntryAdapter inOutTimeEntryAdapter = (InOutTimeEntryAdapter) timeEntryHoursAdapter;
    inOutTimeEntryAdapter.inOutUtil.setTimeFromCalendar(timeEntryDetails, selectedTime, calendar);
    // Marks the entry as edited, then onTimeEntryChange re-evaluates Save and notifyDataSetChanged
    // redraws the rows with the new time.
    timeEntryDetails.entryModified = true;
    if (inOutTimeEntryAdapter.fragment != null)
    {
      inOutTimeEntryAdapter.fragment.onTimeEntryChange();
    }
    inOutTimeEntryAdapter.notifyDataSetChanged();
  }

  public void setDataFromUtil()
  {
    // Reads widgetUri, so it must run after onCreate has loaded the arguments.
    permissionSet = inOutUtil.getPermissionSetForWidget(widgetUri);
    TimesheetWidgets timesheetWidgets = inOutUtil.timesheetWidgetsViewModel.getTimesheetWidgets();
    // Time zone and search filter options are null when no timesheet widgets are loaded.
    timezone = timesheetWidgets != null ? timesheetWidgets.ownerTimeZone : null;
    timesheetWidgets = inOutUtil.timesheetWidgetsViewModel.getTimesheetWidgets();
    advancedSearchFilterOptions = timesheetWidgets != null ? timesheetWidgets.advancedSearchFilterOptions : null;
  }

  @Override
  public void setUpViews()
  {
    // The Work/Break tab strip is shown only when the permission set allows breaks.
    if (permissionSet.hasBreaksAccess)
    {
      inOutAddTimeEntryFragmentBinding.workBreakTabSelector.tabLayout.setVisibility(View.VISIBLE);
    }
    else {
      inOutAddTimeEntryFragmentBinding.workBreakTabSelector.tabLayout.setVisibility(View.GONE);
    }
    if (isBreakTabSelected)
    {
      // Both branches compute the same flag, true when there are no adapter entries, and apply the
      // tab chosen by isBreakTabSelected.
      boolean isScheduledDayWithNoEntries = timeEntryHoursAdapter == null || timeEntryHoursAdapter.entries == null
              || timeEntryHoursAdapter.entries.isEmpty();
      setUpTab(true, isScheduledDayWithNoEntries);
    }
    else
    {
      boolean isScheduledDayWithNoEntries = true;
      if (timeEntryHoursAdapter != null && timeEntryHoursAdapter.entries != null
              && !timeEntryHoursAdapter.entries.isEmpty())
      {
        isScheduledDayWithNoEntries = false;
      }
      setUpTab(false, isScheduledDayWithNoEntries);
    }
  }

  public void setupWorkView()
  {
    // Nothing is set up until both permissions and days are available.
    if (permissionSet == null || dayList == null)
    {
      return;
    }
    // Example: with three days in dayList the multiple-days switch row shows; with one day it is
    // hidden.
    if (dayList.size() > 1)
    {
      addHoursAcrossMultipleDaysLayout.setVisibility(View.VISIBLE);
    }
    else
    {
      addHoursAcrossMultipleDaysLayout.setVisibility(View.GONE);
    }
    setLayoutBackground();
    setUpActivityView();
    setupCPT();
    setUpOEFView();
  }

  @Override
  public void setUpActivityView()
  {
    // Each row shows the chosen value's display text, or the "select" placeholder when nothing is
    // chosen or the text is empty.
    if (permissionSet.hasActivityAccess)
    {
      timeEntryPartialBinding.activityLayout.setVisibility(View.VISIBLE);
      String activityTitle = AppUtils.getStringSafe(mainActivity, StringResources.activity);
      timeEntryPartialBinding.activityTitle.setText(activityTitle);
      String activityValue = metadataContainer != null && metadataContainer.activity != null
              && !TextUtils.isEmpty(metadataContainer.activity.displayText) ?
              metadataContainer.activity.displayText : InOutAddTimeEntryFragment.this.getString(StringResources.select);
      timeEntryPartialBinding.activityValue.setText(activityValue);
    }
  }

  @Override
  public void setUpBillingRateView()
  {
    if (permissionSet.hasBillingRateAccess)
    {
      timeEntryPartialBinding.billingLayout.setVisibility(View.VISIBLE);
      String billingRateTitle = AppUtils.getStringSafe(mainActivity, StringResources.billing);
      timeEntryPartialBinding.billingTitle.setText(billingRateTitle);
      String billingRateValue = metadataContainer != null && metadataContainer.billingRate != null
              && !TextUtils.isEmpty(metadataContainer.billingRate.displayText) ?
              metadataContainer.billingRate.displayText : InOutAddTimeEntryFragment.this.getString(StringResources.select);
      timeEntryPartialBinding.billingValue.setText(billingRateValue);
    }
  }

  public void setUpBreaksView()
  {
    // On the Break tab, every work-only row is hidden so that only the break type row remains.
    if (permissionSet.hasBreaksAccess)
    {
      timeEntryPartialBinding.breakLayout.setVisibility(View.VISIBLE);
      String breakTypeTitle = AppUtils.getStringSafe(mainActivity, StringResources.break_type_text);
      timeEntryPartialBinding.breakTitle.setText(breakTypeTitle);
      String breakTypeValue = metadataContainer != null && metadataContainer.breakType != null
              && !TextUtils.isEmpty(metadataContainer.breakType.displayText) ?
              metadataContainer.breakType.displayText : InOutAddTimeEntryFragment.this.getString(StringResources.select);
      timeEntryPartialBinding.breakValue.setText(breakTypeValue);
      timeEntryPartialBinding.activityLayout.setVisibility(View.GONE);
      timeEntryPartialBinding.clientProgramLayout.setVisibility(View.GONE);
      timeEntryPartialBinding.projectLayout.setVisibility(View.GONE);
      timeEntryPartialBinding.taskLayout.setVisibility(View.GONE);
      timeEntryPartialBinding.billingLayout.setVisibility(View.GONE);
      rowOefLayout.setVisibility(View.GONE);
      timeEntryPartialBinding.bucketClientLayout.setVisibility(View.GONE);
      timeEntryPartialBinding.projectDependentOefLayout.setVisibility(View.GONE);
      // Applies the widget's default break type from its settings; this assumes timesheet widgets
      // are loaded, because settings is read without a null check.
      handleDefaultBreakType(widgetPlatformUtil.getDefaultBreakType(widgetUri,
          timesheetWidgetsViewModel.getTimesheetWidgets().settings));
    }
  }

  private void setupCPT()
  {
    // Without project/task access the project, task, client, billing and project-dependent rows
    // are left as they are.
    if (!permissionSet.hasProjectTaskAccess)
    {
      return;
    }
    updateCPTDividersVisibility();
    timeEntryPartialBinding.projectLayout.setVisibility(View.VISIBLE);
    timeEntryPartialBinding.taskLayout.setVisibility(View.VISIBLE);
    String projectTitle = AppUtils.getStringSafe(mainActivity, StringResources.project);
    timeEntryPartialBinding.projectTitle.setText(projectTitle);
    String taskTitle=AppUtils.getStringSafe(mainActivity,StringResources.task);
    timeEntryPartialBinding.taskTitle.setText(taskTitle);
    boolean projectExists = metadataContainer != null && metadataContainer.project != null
        && !TextUtils.isEmpty(metadataContainer.project.displayText);
    String projectValue = projectExists ?
        metadataContainer.project.displayText :
        InOutAddTimeEntryFragment.this.getString(StringResources.select);
    timeEntryPartialBinding.projectValue.setText(projectValue);
    String taskValue = metadataContainer != null && metadataContainer.task != null
            && !TextUtils.isEmpty(metadataContainer.task.displayText)
            ? metadataContainer.task.displayText :
            getString(StringResources.select);
    timeEntryPartialBinding.taskValue.setText(taskValue);
    // Task and billing enabled state is recomputed only when no project is chosen.
    if (!projectExists)
    {
      enableOrDisableTaskAndBillingRate();
    }
    // Client filtering wins over program filtering when both are enabled; the program row is shown
    // only when client filtering is off or no clients are available.
    if (permissionSet.filterByClient && hasClientsAvailableForTimeAllocation())
    {
      timeEntryPartialBinding.clientProgramLayout.setVisibility(View.VISIBLE);
      String clientTitle = AppUtils.getStringSafe(mainActivity, StringResources.client);
      timeEntryPartialBinding.clientProgramTitle.setText(clientTitle);
      String clientValue = metadataContainer != null && metadataContainer.client != null
          && !TextUtils.isEmpty(metadataContainer.client.displayText)
          ? metadataContainer.client.displayText
          : InOutAddTimeEntryFragment.this.getString(StringResources.select);
      // With more than one client chosen, the row shows a count label built from the number of
      // clients instead of one name.
      if (timeEntryUtil.hasMultipleClients(metadataContainer))
      {
        clientValue = timeEntryUtil.getClientsLabel(mainActivity, metadataContainer.clients.size());
      }
      timeEntryPartialBinding.clientProgramValue.setText(clientValue);
    }
    else if (permissionSet.filterByProgram && hasProgramsAvailableForTimeAllocation())
    {
      timeEntryPartialBinding.clientProgramLayout.setVisibility(View.VISIBLE);
      String programTitle = AppUtils.getStringSafe(mainActivity, StringResources.program);
      timeEntryPartialBinding.clientProgramTitle.setText(programTitle);
      String programValue = metadataContainer != null && metadataContainer.program != null
          && !TextUtils.isEmpty(metadataContainer.program.displayText)
          ? metadataContainer.program.displayText
          : InOutAddTimeEntryFragment.this.getString(StringResources.select);
      timeEntryPartialBinding.clientProgramValue.setText(programValue);
    }
    String clientBucketTitle = AppUtils.getStringSafe(mainActivity, StringResources.client);
    timeEntryPartialBinding.bucketClientTitle.setText(clientBucketTitle);
    // The bucket client row is handled only when a metadata container exists, and shows "none"
    // when the client is required but none is set.
    if (metadataContainer != null)
    {
      if (timeEntryUtil.isClientSelectionRequired(metadataContainer))
      {
        timeEntryPartialBinding.bucketClientLayout.setVisibility(View.VISIBLE);
        String clientBucketValue;
        if (metadataContainer.client != null)
        {
          clientBucketValue = metadataContainer.client.displayText;
        }
        else
        {
          clientBucketValue = getString(StringResources.none_text);
        }
        timeEntryPartialBinding.bucketClientValue.setText(clientBucketValue);
      }
      else
      {
        timeEntryPartialBinding.bucketClientLayout.setVisibility(View.GONE);
      }
    }
    setUpBillingRateView();
    // The project-dependent field row is shown only when such fields exist and the permission set
    // allows them.
    if (projectDependentTimeEntryOefDataList != null && !projectDependentTimeEntryOefDataList.isEmpty() &&
            timeEntryUtil.allowsProjectDependentOefs(permissionSet))
    {
      timeEntryPartialBinding.projectDependentOefLayout.setVisibility(View.VISIBLE);
    }
  }

  public void assignDstMetadata(TimeEntryDetails timeEntryDetails)
  {
    // DST flags are resolved before the entry's time zone is applied.
    inOutUtil.resolveDstFlags(timeEntryDetails);
    inOutUtil.applyTimeZone(timeEntryDetails, timeEntryDetails.timezone);
  }

  @Override
  public void setTimeEntryDetailsForTheDay(TimeEntryDetails timeEntryDetails)
  {
    // Without UI data or day lists the entry is dropped silently.
    if (inOutUIData == null || inOutUIData.inOutDayDataList == null)
    {
      return;
    }
    InOutDayData selectedDay = null;
    for (InOutDayData inOutDayData : inOutUIData.inOutDayDataList)
    {
      if (inOutDayData.day == null || timeEntryDetails.entryDate == null) {
          continue;
      }
      // Days are matched on day, month and year only; if no day matches, the method returns and
      // the entry is not stored.
      if (inOutDayData.day.day == timeEntryDetails.entryDate.day &&
              inOutDayData.day.month == timeEntryDetails.entryDate.month &&
              inOutDayData.day.year == timeEntryDetails.entryDate.year)
      {
        selectedDay = inOutDayData;
        break;
      }
    }
    if (selectedDay == null) {
        return;
    }
    if (selectedDay.timeEntryDetailsList == null)
    {
      selectedDay.timeEntryDetailsList = new ArrayList<>();
    }
    // Needs timeEntryDetails.metadataContainer to be set; both callers in
    // setModifiedDataToTimeEntryDetails assign it just before calling.
    timeEntryDetails.metadataContainer.comments = timeEntryDetails.comments;
    timeEntryDetails.timeAllocationTypeUris = new ArrayList<>();
    // Extended widget with the flag on and an explicit allocator: with neither punch nor
    // allocation entry enabled it gets attendance and project; with allocation entry enabled it
    // gets attendance only, even when punch is enabled too; with punch only it gets project. Every
    // path adds at least one type.
    if ("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals(widgetUri)
            && launchDarklyConfigUtil.isExtendedInOutEnabled() && permissionSet.explicitTimeAllocator)
    {
      if (!inOutUtil.isTimePairPunchEnabled() && !inOutUtil.isAllocationEntryEnabled())
      {
        timeEntryDetails.timeAllocationTypeUris.add("urn:ixnerex:time-allocation-type:attendance");
        timeEntryDetails.timeAllocationTypeUris.add("urn:ixnerex:time-allocation-type:project");
      }
      else if (inOutUtil.isAllocationEntryEnabled())
      {
        timeEntryDetails.timeAllocationTypeUris.add("urn:ixnerex:time-allocation-type:attendance");
      }
      else if (inOutUtil.isTimePairPunchEnabled())
      {
        timeEntryDetails.timeAllocationTypeUris.add("urn:ixnerex:time-allocation-type:project");
      }
    }
    else
    {
      // In all other cases attendance is always added, and project is added unless allocation
      // entry is enabled.
      timeEntryDetails.timeAllocationTypeUris.add("urn:ixnerex:time-allocation-type:attendance");
      if (!inOutUtil.isAllocationEntryEnabled())
      {
        timeEntryDetails.timeAllocationTypeUris.add("urn:ixnerex:time-allocation-type:project");
      }
    }
    timeEntryDetails.user = timesheetWidgetsViewModel.getTimesheetOwner();
    // Copies the entry's own field values into a new list and then appends any project-dependent
    // fields, so the entry's original list is not changed in place.
    ArrayList<ObjectExtensionFieldValueDetails1> cellOefList = timeEntryDetails.extensionFieldValues != null
            ? new ArrayList<ObjectExtensionFieldValueDetails1>(timeEntryDetails.extensionFieldValues) : null;
    if (projectDependentTimeEntryOefDataList != null)
    {
      if (cellOefList == null) {
          cellOefList = new ArrayList<>();
      }
      cellOefList.addAll(projectDependentTimeEntryOefDataList);
    }
    // A break cannot be a 24-hour entry, so both the 24-hour flag and the midnight crossover flag
    // are cleared.
    if (isBreakTabSelected && timeEntryDetails.isTwentyFourHourEntry)
    {
      timeEntryDetails.isTwentyFourHourEntry = false;
      timeEntryDetails.midnightCrossOverEntry = false;
    }
    timeEntryDetails.extensionFieldValues = cellOefList;
    MetadataOEFUtil.clearEmptyValues(cellOefList);
    assignDstMetadata(timeEntryDetails);
    // Appends without a duplicate check, so storing the same entry twice adds it twice.
    selectedDay.timeEntryDetailsList.add(timeEntryDetails);
  }

  @Override
  public boolean isDataModified()
  {
    // Makes sure a metadata container exists, so the work branch can call hasMetaData on it.
    createMetadataContainerIfNecessary();
    if (isBreakTabSelected)
    {
      // The Break tab counts as modified only once a break type with a non-empty URI is chosen.
      return metadataContainer!=null && metadataContainer.breakType != null && !TextUtils.isEmpty(metadataContainer.breakType.uri);
    }
    return hoursModifiedOrAdded || metadataContainer.hasMetaData() || hasComments() || hasCellLevelOefValues();
  }

  public void setModifiedDataToTimeEntryDetails()
  {
    if (dayList == null)
    {
      return;
    }
    createMetadataContainerIfNecessary();
    // With no project chosen, project-dependent data is reset first, so none of it is saved.
    if (metadataContainer.project == null)
    {
      resetDataForProject();
    }
    // Every save starts a fresh unit-of-work id.
    timeEntriesViewModel.setUnitOfWorkId(ServiceUtils.randomUuid());
    // Multiple-days mode: each row with a start or end time, extension field values or comments is
    // marked as modified, given its own clone of the metadata and stored under its own day.
    if (addHoursMultipleDaySwitch.isChecked())
    {
      boolean isAnyRowModified = false;
      if (timeEntryDetailsList != null)
      {
        for (TimeEntryDetails timeEntryDetails : timeEntryDetailsList)
        {
          boolean areCellValuesUpdated = false;
          if ((timeEntryDetails.interval != null && timeEntryDetails.interval.timePair != null
              && ((timeEntryDetails.interval.timePair.startTime != null)
              || (timeEntryDetails.interval.timePair.endTime != null))) || oefListHasValue(timeEntryDetails.extensionFieldValues)
              || !TextUtils.isEmpty(timeEntryDetails.comments))
          {
            areCellValuesUpdated = true;
            timeEntryDetails.entryModified = true;
          }
          if (areCellValuesUpdated)
          {
            isAnyRowModified = true;
            // Each row gets its own clone, so later edits to the shared container do not reach
            // entries that are already stored.
            timeEntryDetails.metadataContainer = metadataContainer.clone();
            setTimeEntryDetailsForTheDay(timeEntryDetails);
          }
        }
        // When metadata (or a break type on the Break tab) is set but no row has values, the user
        // is asked to confirm through a placeholder dialog instead of the screen closing.
        if (isBreakTabSelected ? metadataContainer.breakType != null && !isAnyRowModified
                        : metadataContainer.hasMetaData() && !isAnyRowModified)
        {
          showPlaceHolderConfirmationDialog(metadataContainer);
        }
        else
        {
          // The screen closes only on this path; with a null timeEntryDetailsList it stays open.
          mainActivity.getSupportFragmentManager().popBackStack();
        }
      }
    }
    else
    {
      if (selectedDayTimeEntryDetails != null)
      {
        selectedDayTimeEntryDetails.entryModified = true;
        // Single-day mode shares the container directly, without cloning, and then closes the
        // screen.
        selectedDayTimeEntryDetails.metadataContainer = metadataContainer;
        setTimeEntryDetailsForTheDay(selectedDayTimeEntryDetails);
        mainActivity.getSupportFragmentManager().popBackStack();
      }
    }
  }

  @Override
  public void onSameInOutTimeSelectionWithTimeEntry(Integer selectedHours, Integer selectedMinutes, String selectedTime, TimeEntryDetails timeEntryDetails)
  {
    InOutTimeEntryAdapter inOutTimeEntryAdapter = (InOutTimeEntryAdapter) timeEntryHoursAdapter;
    // The util receives this fragment, found by TAG, along with the adapter's activity to work out
    // the time.
    Fragment fragment = ((MainActivity) inOutTimeEntryAdapter.activity).getSupportFragmentManager().findFragmentByTag(TAG);
    Activity activity = inOutTimeEntryAdapter.activity;
    Calendar calendar = inOutTimeEntryAdapter.inOutUtil.getEntryCalendar(activity, selectedHours,
        selectedMinutes, selectedTime, timeEntryDetails.timezone, timeEntryDetails, fragment);
    // A null calendar leaves the entry unchanged, with no redraw.
    if (calendar != null)
    {
      inOutTimeEntryAdapter.inOutUtil.setTimeFromCalendar(timeEntryDetails, selectedTime, calendar);
      timeEntryDetails.entryModified = true;
      if (inOutTimeEntryAdapter.fragment != null)
      {
        inOutTimeEntryAdapter.fragment.onTimeEntryChange();
      }
      inOutTimeEntryAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void handleBreakChange(Object result)
  {
    super.handleBreakChange(result);
    // Once break data arrives, the progress bar is hidden and the default break type is applied
    // again.
    if (result instanceof MetadataBreak)
    {
      progressBar.setVisibility(View.GONE);
      handleDefaultBreakType(widgetPlatformUtil.getDefaultBreakType(widgetUri,
          timesheetWidgetsViewModel.getTimesheetWidgets().settings));
    }
  }

  @Override
  public void update(Observable observable, Object data)
  {
    super.update(observable, data);
  }
}
