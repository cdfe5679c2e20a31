/*
 * Builds the screen for adding time to one or several selected days and turns the user's input
 * into per-day time entries. onCreate reads the day list, supervisor metadata and container tag
 * from the arguments. onCreateView binds the views, builds one TimeEntryDetails per day, marking
 * the selected one, and shows project, task, activity, billing and OEF sections according to the
 * permission set. The multiple-days switch picks whether the hours adapter and the save path use
 * every day or only the selected day. Saving sets a new unit-of-work id, copies metadata onto the
 * kept entries and runs validation; subclasses supply the recycler view, per-day storage and
 * validation.
 */
package com.ixranix.widget.common.view;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.MetadataContainer;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.DayTileView;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.AppUtils;

import adapter2.TimeEntryChangeListener;
import adapter2.TimeEntryHoursAdapter;
import app.databinding.AddTimeEntryBinding;
import app.databinding.TimeEntryActivityBinding;
import app.widget.ui.DialogButtonAction;

import java.util.ArrayList;

public abstract class AddTimeEntryBaseFragment extends TimeEntryBaseFragment implements TimeEntryChangeListener {

   public static String TAG = "AddTimeEntryBaseFragment";
   /**
    * Days from the "TimeEntryDate" argument; initializeTimeEntry makes one entry per day, and the
    * tile with selected set becomes the single-day entry.
    */
   public ArrayList<DayTileView.DayInfo> dayList;
   public ViewGroup addEntryRootLayout, addEntryMainLayout, addHoursAcrossMultipleDaysLayout;
   public SwitchCompat addHoursMultipleDaySwitch;
   public View addHoursMultipleDaySwitchDivider;
   /**
    * Entry for the last day tile marked selected; stays null when no tile is selected, and the
    * single-day save then does nothing.
    */
   public TimeEntryDetails selectedDayTimeEntryDetails;
   /**
    * Rebuilt from scratch by every initializeTimeEntry call, so toggling the switch drops hours
    * typed before the toggle.
    */
   public ArrayList<TimeEntryDetails> timeEntryDetailsList;
   public TimeZoneReference1 timezone;
   public AddTimeEntryBinding binding;
   public SupervisorMetadata supervisorMetadata;
   /**
    * setUpViews and the switch handler write into this adapter's entries, so onCreateView calls
    * initializeRecyclerView before setUpViews.
    */
   public TimeEntryHoursAdapter timeEntryHoursAdapter;

   /**
    * Does nothing when dayList is null. With the switch on, only days carrying some input are
    * handed to setTimeEntryDetailsForTheDay; with it off, the selected day is stored even if
    * empty.
    */
   private void setModifiedDataToTimeEntryDetails() {
       boolean isAtleastOneTimeEntryPresent = false;
       if (dayList != null) {
           // Makes sure metadataContainer exists before its project is read here and before it is
           // attached to entries.
           createMetadataContainerIfNecessary();
           if (metadataContainer.project == null) {
               resetDataForProject();
           }
           if (addHoursMultipleDaySwitch.isChecked()) {
               if (timeEntryDetailsList != null) {
                   for (TimeEntryDetails entryDetails : timeEntryDetailsList) {
                        // A day is skipped only when it has no hours, no OEF with a value, an
                        // empty comment and no task estimate; a day with just a comment is kept.
                        if ((entryDetails.interval == null || entryDetails.interval.hours == null) && !oefListHasValue(entryDetails.extensionFieldValues) && TextUtils.isEmpty(entryDetails.comments) && !hasUserTaskFieldEstimates(entryDetails)) {
                           continue;
                       }
                       isAtleastOneTimeEntryPresent = true;
                       entryDetails.entryModified = true;
                       // Each kept day gets its own clone, whereas the single-day path below
                       // attaches the shared container itself.
                       entryDetails.metadataContainer = metadataContainer.clone();
                       setTimeEntryDetailsForTheDay(entryDetails);
                   }
                   // With row-level OEF values or metadata but no kept day, the user confirms
                   // through the placeholder dialog. The method returns there, before the pop. With
                   // neither, the pop still runs and nothing is stored.
                   if ((hasRowLevelOefValues() || metadataContainer.hasMetaData()) && !isAtleastOneTimeEntryPresent) {
                       showPlaceHolderConfirmationDialog(metadataContainer);
                       return;
                   }
                   mainActivity.getSupportFragmentManager().popBackStack();
               }
           } else {
               // If no day was selected, nothing is stored and the fragment is not popped.
               if (selectedDayTimeEntryDetails != null) {
                   selectedDayTimeEntryDetails.entryModified = true;
                   selectedDayTimeEntryDetails.metadataContainer = metadataContainer;
                   setTimeEntryDetailsForTheDay(selectedDayTimeEntryDetails);
                   mainActivity.getSupportFragmentManager().popBackStack();
               }
           }
       }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       Bundle args = this.getArguments();
       supervisorMetadata = args.getParcelable("SupervisorMetadata");
       dayList = (ArrayList<DayTileView.DayInfo>) args.getSerializable("TimeEntryDate");
       containerFragmentTag = args.getString("ContainerFragmentTagArg");
       canEditTimesheet = true;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(LayoutIds.time_entry_add, container, false);
       int i = ViewIds.add_entry_main_layout;
       LinearLayout mainLayout = (LinearLayout) ViewFinder.findView(view, i);
       if (mainLayout != null) {
           i = ViewIds.add_hours_multiple_days_layout;
           RelativeLayout addMultipleDaysLayout = (RelativeLayout) ViewFinder.findView(view, i);
           if (addMultipleDaysLayout != null) {
               i = ViewIds.add_hours_multiple_days_switch;
               SwitchCompat multipleDaysSwitch = (SwitchCompat) ViewFinder.findView(view, i);
               if (multipleDaysSwitch != null) {
                   i = ViewIds.add_hours_multiple_days_switch_divider;
                   View multipleDaysDivider = ViewFinder.findView(view, i);
                   if (multipleDaysDivider != null) {
                       i = ViewIds.add_hours_multiple_days_title;
                       TextView multipleDaysTitle = (TextView) ViewFinder.findView(view, i);
                       if (multipleDaysTitle != null) {
                           i = ViewIds.dummy_view_to_focus;
                           View dummyView = ViewFinder.findView(view, i);
                           if (dummyView != null) {
                               i = ViewIds.metadata_layout;
                               LinearLayout metadataLayout = (LinearLayout) ViewFinder.findView(view, i);
                               if (metadataLayout != null) {
                                   i = ViewIds.progressbar;
                                   ProgressBar progressBar = (ProgressBar) ViewFinder.findView(view, i);
                                   if (progressBar != null) {
                                       i = ViewIds.row_oef_layout;
                                       LinearLayout rowOefLayout = (LinearLayout) ViewFinder.findView(view, i);
                                       if (rowOefLayout != null) {
                                           i = com.ixranix.ViewIds.time_entry_hours_recyclerview;
                                           RecyclerView timeEntryHoursRecyclerView = (RecyclerView) ViewFinder.findView(view, i);
                                           if (timeEntryHoursRecyclerView != null) {
                                               // The inflated layout's root has to be a
                                               // RelativeLayout, or this cast throws.
                                               RelativeLayout rootView = (RelativeLayout) view;
                                               binding = new AddTimeEntryBinding(rootView, mainLayout, addMultipleDaysLayout, multipleDaysSwitch, multipleDaysDivider, dummyView, progressBar, rowOefLayout, timeEntryHoursRecyclerView);
                                               // A second binding over the same root gives access
                                               // to the project, task, client, activity and billing
                                               // rows.
                                               timeEntryPartialBinding = TimeEntryActivityBinding.bind(rootView);
                                               this.rowOefLayout = binding.rowOefLayout;
                                               this.progressBar = binding.progressBar;
                                               addHoursMultipleDaySwitch = binding.multipleDaysSwitch;
                                               addEntryRootLayout = binding.root;
                                               addHoursMultipleDaySwitchDivider = binding.multipleDaysSwitchDivider;
                                               addEntryMainLayout = binding.mainLayout;
                                               addHoursAcrossMultipleDaysLayout = binding.multipleDaysLayout;
                                               addHoursMultipleDaySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onAddHoursMultipleDaysCheckedChanged(isChecked));

                                               setOnCLickListeners();
                                               setHasOptionsMenu(true);
                                               // initializeTimeEntry must run before setUpViews,
                                               // which hands selectedDayTimeEntryDetails to the
                                               // adapter.
                                               initializeTimeEntry();
                                               initializeRecyclerView();
                                               setUpViews();

                                               return binding.root;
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
       String missingId = view.getResources().getResourceName(i);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public void onDestroyView() {
       // Both bindings are dropped with the view, so nothing may use binding after this point.
       super.onDestroyView();
       binding = null;
       timeEntryPartialBinding = null;
   }

   @Override
   public void onOEFTagSelected(ObjectExtensionTagReference1 selectedOefTagReference1) {
       // metadataModified changes only when the tag was applied, but the menu is rebuilt either
       // way so the save item's enabled state is recomputed.
       if (metadataOEFUtil.applyTagToGroup(selectedOefTagReference1, rowOefLayout)) {
           metadataModified = true;
       }
       invalidateMenu();
   }

   @Override
   public abstract void onTimeEntryChange();

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
       if (item.getItemId() == ViewIds.timesheet_time_entry_save) {
           // Moves focus to the dummy view so no input field keeps focus while the data is read.
           binding.dummyView.requestFocus();
           // When a task still has to be chosen, only the dialog is shown and nothing is saved.
           if (!isTaskSelectionRequired()) {
               // Each save attempt gets a fresh unit-of-work id before the entries are prepared.
               timeEntriesViewModel.setUnitOfWorkId(ServiceUtils.randomUuid());
               setModifiedDataToTimeEntryDetails();
               // Runs even when the step before popped the fragment or showed the placeholder
               // dialog.
               triggerClientSideValidation();
           } else {
               showTaskSelectionDialog();
           }
           return true;
       } else if (item.getItemId() == ViewIds.timesheet_time_entry_search) {
           navigateToGlobalSearchFragment();
           return true;
       } else {
           return super.onOptionsItemSelected(item);
       }
   }

   @Override
   public void onPrepareOptionsMenu(Menu menu) {
       super.onPrepareOptionsMenu(menu);
       MenuItem saveItem = menu.findItem(ViewIds.timesheet_time_entry_save);
       if (saveItem != null) {
           saveItem.setVisible(true);
           saveItem.setTitle(getString(StringResources.add));
           saveItem.setEnabled(isDataModified());
       }
       MenuItem searchItem = menu.findItem(ViewIds.timesheet_time_entry_search);
       if (searchItem != null && permissionSet != null && permissionSet.hasProjectTaskAccess) {
           searchItem.setVisible(true);
           Drawable addIconDrawable = menu.findItem(ViewIds.timesheet_time_entry_search).getIcon();
           if (addIconDrawable != null) {
               // mutate gives this drawable its own state, so the color filter does not tint other
               // uses of the same icon resource.
               addIconDrawable.mutate();
               addIconDrawable.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
           }
       }
   }

   /**
    * Checks every day's cell-level OEFs with the switch on, otherwise only the selected day's.
    */
   public boolean hasCellLevelOefValues() {
       if (addHoursMultipleDaySwitch.isChecked()) {
           if (timeEntryDetailsList != null) {
               for (TimeEntryDetails timeEntryDetails : timeEntryDetailsList) {
                   if (timeEntryDetails.extensionFieldValues != null && oefListHasValue(timeEntryDetails.extensionFieldValues)) {
                       return true;
                   }
               }
           }
       } else if (selectedDayTimeEntryDetails != null && selectedDayTimeEntryDetails.extensionFieldValues != null && oefListHasValue(selectedDayTimeEntryDetails.extensionFieldValues)) {
           return true;
       }
       return false;
   }

   /**
    * Same scope rule as hasCellLevelOefValues: all days with the switch on, the selected day with
    * it off.
    */
   public boolean hasComments() {
       if (addHoursMultipleDaySwitch.isChecked()) {
           if (timeEntryDetailsList != null) {
               for (TimeEntryDetails timeEntryDetails : timeEntryDetailsList) {
                   if (!TextUtils.isEmpty(timeEntryDetails.comments))
                       return true;
               }
           }
       } else if (selectedDayTimeEntryDetails != null && !TextUtils.isEmpty(selectedDayTimeEntryDetails.comments)) {
           return true;
       }
       return false;
   }

   public boolean hasRowLevelOefValues() {
       return rowOefDataList != null && oefListHasValue(rowOefDataList);
   }

   public abstract void initializeRecyclerView();

   @Override
   public boolean isDataModified() {
       createMetadataContainerIfNecessary();
       return hoursModifiedOrAdded ||
               metadataContainer.hasMetaData() ||
               hasCellLevelOefValues() ||
               hasRowLevelOefValues() ||
               hasComments();
   }

   /**
    * Null or empty lists give false; the first field whose hasValue is true ends the scan.
    */
   public boolean oefListHasValue(ArrayList<ObjectExtensionFieldValueDetails1> objectExtensionFieldValueDetailsList) {
       if (objectExtensionFieldValueDetailsList != null) {
           for (ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails : objectExtensionFieldValueDetailsList) {
               if (objectExtensionFieldValueDetails.hasValue())
                   return true;
           }
       }
       return false;
   }

   /**
    * Rebuilds all entries first, so earlier per-day input is discarded. With the switch off the
    * adapter gets a one-item list holding the selected entry, which is null when no day is
    * selected.
    */
   public void onAddHoursMultipleDaysCheckedChanged(boolean visibility) {
       initializeTimeEntry();
       if (visibility) {
           timeEntryHoursAdapter.entries = timeEntryDetailsList;
           timeEntryHoursAdapter.notifyDataSetChanged();
       } else {
           ArrayList<TimeEntryDetails> timeEntryDetails = new ArrayList<>();
           timeEntryDetails.add(selectedDayTimeEntryDetails);
           timeEntryHoursAdapter.entries = timeEntryDetails;
           timeEntryHoursAdapter.notifyDataSetChanged();
       }
       setLayoutBackground();
   }

   /**
    * Gray background with the switch on, white with it off; the divider becomes INVISIBLE rather
    * than GONE, so its space stays in the layout.
    */
   public void setLayoutBackground() {
       int color = ContextCompat.getColor(mainActivity, addHoursMultipleDaySwitch.isChecked() ? ColorIds.timehseet_bg_gray :ColorIds.white);
       addEntryRootLayout.setBackgroundColor(color);
       addEntryMainLayout.setBackgroundColor(color);
       if (addHoursMultipleDaySwitch.isChecked()) {
           addHoursMultipleDaySwitchDivider.setVisibility(View.INVISIBLE);
       } else {
           addHoursMultipleDaySwitchDivider.setVisibility(View.VISIBLE);
       }
   }

   public abstract void setTimeEntryDetailsForTheDay(TimeEntryDetails entryDetails);

   /**
    * The activity row is shown only with activity access; its value starts as the "select" text.
    */
   public void setUpActivityView() {
       if (permissionSet.hasActivityAccess) {
           timeEntryPartialBinding.activityLayout.setVisibility(View.VISIBLE);
           timeEntryPartialBinding.activityTitle.setText(AppUtils.getStringSafe(mainActivity,
                   StringResources.activity));
           timeEntryPartialBinding.activityValue.setText(StringResources.select);
       }
   }

   public void setUpBillingRateView() {
       if (permissionSet.hasBillingRateAccess) {
           timeEntryPartialBinding.billingLayout.setVisibility(View.VISIBLE);
           timeEntryPartialBinding.billingTitle.setText(AppUtils.getStringSafe(mainActivity,
                   StringResources.billing));
           timeEntryPartialBinding.billingValue.setText(StringResources.select);
       }
   }

   public void setUpOEFView() {
       // The util gets this fragment as its base before it builds and adds the row-level OEF
       // views.
       metadataOEFUtil.baseFragment = this;
       rowOefDataList = metadataOEFUtil.buildDetailsFromDefinitions(
               permissionSet.rowLevelOefs,
               timesheetOEFViewModel.timesheetOEFObservable.oefs
       );
       addOEFView(rowOefDataList, false, true, rowOefLayout);
   }

   /**
    * Each day gets its own freshly built cell-level OEF details, so values entered for one day
    * stay out of the others; dates copy day, month and year straight from the tile.
    */
   public void initializeTimeEntry() {
       timeEntryDetailsList = new ArrayList<>();
       if (dayList != null) {
           for (DayTileView.DayInfo dateTile : dayList) {
               TimeEntryDetails entryDetails = new TimeEntryDetails();
               Date1 entryDetailDate = new Date1();
               entryDetailDate.day = dateTile.dayOfMonth;
               entryDetailDate.month = dateTile.month;
               entryDetailDate.year = dateTile.year;
               entryDetails.entryDate = entryDetailDate;
               entryDetails.extensionFieldValues = metadataOEFUtil.buildDetailsFromDefinitions(permissionSet.cellLevelOefs, timesheetOEFViewModel.timesheetOEFObservable.oefs);
               entryDetails.timezone = timezone;
               entryDetails.isTwentyFourEntryEnabledInTemplate = permissionSet.allow24HourEntry;
               timeEntryDetailsList.add(entryDetails);
               if (dateTile.selected) {
                  selectedDayTimeEntryDetails = entryDetails;
               }
           }
       }
   }

   @Override
   public void handleProjectDependentEntryOEFs() {
       // Drops duplicate project-dependent OEFs before their views are added.
       setProjectDependentOEFsWithoutDuplicates();
       addProjectDependentOEFView(projectDependentTimeEntryOefDataList, false, true);
   }

   public void setUpViews() {
       // Without a permission set or day list, no section is set up and the adapter keeps its
       // initial entries.
       if (permissionSet != null && dayList != null) {
           // The multiple-days switch row appears only when more than one day was passed; with a
           // single day it is GONE.
           if (dayList.size() > 1) {
               addHoursAcrossMultipleDaysLayout.setVisibility(View.VISIBLE);
           } else {
               addHoursAcrossMultipleDaysLayout.setVisibility(View.GONE);
           }

           setLayoutBackground();
           setUpActivityView();
           if (permissionSet.hasProjectTaskAccess) {
               updateCPTDividersVisibility();
               timeEntryPartialBinding.projectLayout.setVisibility(View.VISIBLE);
               timeEntryPartialBinding.taskLayout.setVisibility(View.VISIBLE);
               timeEntryPartialBinding.projectTitle.setText(AppUtils.getStringSafe(mainActivity,
                       StringResources.project));
               timeEntryPartialBinding.taskTitle.setText(AppUtils.getStringSafe(mainActivity,
                       StringResources.task));
               timeEntryPartialBinding.projectValue.setText(StringResources.select);
               timeEntryPartialBinding.taskValue.setText(StringResources.select);
               enableOrDisableTaskAndBillingRate();
               // The client filter takes precedence; the program row is used only when client
               // filtering is off or has no clients.
               if (permissionSet.filterByClient && hasClientsAvailableForTimeAllocation()) {
                   timeEntryPartialBinding.clientProgramLayout.setVisibility(View.VISIBLE);
                   timeEntryPartialBinding.clientProgramTitle.setText(AppUtils.getStringSafe(mainActivity,
                           StringResources.client));
                   timeEntryPartialBinding.clientProgramValue.setText(StringResources.select);
               } else if (permissionSet.filterByProgram && hasProgramsAvailableForTimeAllocation()) {
                   timeEntryPartialBinding.clientProgramLayout.setVisibility(View.VISIBLE);
                   timeEntryPartialBinding.clientProgramTitle.setText(AppUtils.getStringSafe(mainActivity,
                           StringResources.program));
                   timeEntryPartialBinding.clientProgramValue.setText(StringResources.select);
                   timeEntryPartialBinding.bucketClientTitle.setText(AppUtils.getStringSafe(mainActivity,
                           StringResources.client));
               }
               setUpBillingRateView();
           }
           setUpOEFView();
           setupFavoriteIcon();
           // The adapter starts with only the selected day, the same list the switch-off handler
           // builds.
           ArrayList<TimeEntryDetails> timeEntryDetails = new ArrayList<>();
           timeEntryDetails.add(selectedDayTimeEntryDetails);
           timeEntryHoursAdapter.entries = timeEntryDetails;
           timeEntryHoursAdapter.notifyDataSetChanged();
       }
   }

   public abstract void triggerClientSideValidation();

   /**
    * Returns false here, so estimates never keep a day during multi-day save unless a subclass
    * overrides this.
    */
   public boolean hasUserTaskFieldEstimates(TimeEntryDetails entryDetails) {
       return false;
   }

   public void showPlaceHolderConfirmationDialog(MetadataContainer metadataContainer) {
       // Yes hands the metadata container to SummaryDialogCallback with action 2; cancel uses
       // DialogButtonAction 26.
       showAlertDialog(mainActivity,
               null, getString(StringResources.time_entry_placeholder_confirmation),
               getString(StringResources.yes), new SummaryDialogCallback(this, metadataContainer, 2),
               getString(StringResources.cancel), new DialogButtonAction(26));
   }

}
