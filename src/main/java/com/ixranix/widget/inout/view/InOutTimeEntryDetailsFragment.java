/*
 * Shows and edits the in and out times of a single time entry, with reopen, delete-confirmation
 * and approval-history support for the extended in-out widget. onCreate reads the timezone, widget
 * URI and optional in/out UI data from the arguments and derives edit and favorites permissions.
 * setUpViews copies the entry's start and end into the modifiedStartTime and modifiedEndTime
 * working copies and renders them in the entry's timezone. Picker, ambiguous-time and same-time
 * callbacks all end in setTime, which replaces a working copy and calls handleTimeChange to flag
 * the change and redraw. The working copies reach the entry through
 * setModifiedDataToTimeEntryDetails, and a save first splits overnight entries, then the save
 * observable's result closes the fragment.
 */
package com.ixranix.widget.inout.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimePair;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixranix.main.activity.BackPressCallback;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.Strings;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.brarotec.activities.DispatchingClickListener;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ApprovalHistoryObservable;
import com.ixranix.widget.common.view.AmbiguousTimeSelectionListener;
import com.ixranix.widget.common.view.ModelUpdater;
import com.ixranix.widget.common.view.TimeEntryCommentsFragment;
import com.ixranix.widget.common.view.AlertDialogButtonListener;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.tos.InOutDayData;
import com.ixranix.widget.inout.view.tos.InOutUIData;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.timedistribution.viewmodel.observable.MelroRoDetailsTimeEntrySaveActionObservable;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Observable;
import java.util.TimeZone;

import javax.inject.Inject;

@AndroidEntryPoint
public class InOutTimeEntryDetailsFragment extends Hilt_InOutTimeEntryDetailsFragment
		implements TimeEntryDetailsPickerListener, AmbiguousTimeSelectionListener, BackPressCallback, ModelUpdater, SameInOutTimeSelectionListener {
	@Inject
	public InOutUtil inOutUtil;
	@Inject
	public DstTimeUtil dstTimeUtil;
	@Inject InOutViewModel inOutViewModel;
	/**
	 * Working copy of the entry's start time that edits change in place of the entry until
	 * setModifiedDataToTimeEntryDetails writes it back; null means no in time.
	 */
	public Time1 modifiedStartTime;
	/**
	 * Working copy of the end time, also null when there is no out time; setUpViews shifts an end
	 * of 23:59:59 to the next midnight in milliseconds.
	 */
	public Time1 modifiedEndTime;
	public static String TAG = "InOutTimeEntryDetailsFragment";
	/**
	 * Key for the optional InOutUIData argument, which only the six-argument factory sets.
	 */
	private static final  String IN_OUT_DATA_ARG = "InOutUIData";
	protected static final String TIMEZONE_ARGS = "timezoneArg";
	public static final String WIDGET_URI_ARG = "widgetUriArg";
	/**
	 * Compared with the extended in-out widget URI to decide the reopen button, approval info and
	 * favorites.
	 */
	public String widgetUri;
	/**
	 * Timezone used to render the times; when its name is empty, the device default zone is used.
	 */
	public TimeZoneReference1 timezone;
	public InOutTimeEntryChangeListener onInOutTimeEntryChangeListener;
	/**
	 * Snapshot cloned in setUpViews before any edit; onBackPress restores the midnight crossover
	 * and 24-hour flags from it.
	 */
	public TimeEntryDetails timeEntryDetailsAtStartUp;
	/**
	 * Stays null when the fragment is built with the five-argument factory; read by save,
	 * client-side validation and split handling.
	 */
	public InOutUIData inOutUIData;
	/**
	 * Split-off entries whose day has no InOutDayData in inOutUIData; created lazily and passed to
	 * saveTimeEntries.
	 */
	List<TimeEntryDetails> timesheetCrossOverEntries;

	public static InOutTimeEntryDetailsFragment newInstance(SupervisorMetadata supervisorMetadata, TimeEntryDetails timeEntryDetails, TimeZoneReference1 timezone, String widgetUri, boolean isFromAgileTimesheet) {
		Bundle args = getBundle(supervisorMetadata, timeEntryDetails, timezone, widgetUri, isFromAgileTimesheet);
		InOutTimeEntryDetailsFragment fragment = new InOutTimeEntryDetailsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Same as the five-argument factory, but also stores the in/out UI data under IN_OUT_DATA_ARG
	 * so onCreate can restore it.
	 */
	public static InOutTimeEntryDetailsFragment newInstance(SupervisorMetadata supervisorMetadata, TimeEntryDetails timeEntryDetails, TimeZoneReference1 timezone,
													   String widgetUri, boolean isFromAgileTimesheet, InOutUIData inOutUIData) {
		Bundle args = getBundle(supervisorMetadata, timeEntryDetails, timezone, widgetUri, isFromAgileTimesheet);
		args.putParcelable(IN_OUT_DATA_ARG, inOutUIData);
		InOutTimeEntryDetailsFragment fragment = new InOutTimeEntryDetailsFragment();
		fragment.setArguments(args);
		return fragment;
	}
	/**
	 * Builds the argument bundle both factories share; onCreate here reads back only the timezone
	 * and widget URI keys from it.
	 */
	public static Bundle getBundle(SupervisorMetadata supervisorMetadata, TimeEntryDetails timeEntryDetails, TimeZoneReference1 timezone,
									String widgetUri, boolean isFromAgileTimesheet) {
		Bundle args = new Bundle();
		args.putParcelable("SupervisorMetadata", supervisorMetadata);
		args.putParcelable("TimeEntryDetails", timeEntryDetails);
		args.putParcelable(TIMEZONE_ARGS, timezone);
		args.putString(WIDGET_URI_ARG, widgetUri);
		args.putBoolean("FromAgileTimesheet", isFromAgileTimesheet);
		return args;
	}

	@Override
	public void setOnCLickListeners() {
		super.setOnCLickListeners();
		// The reopen listener is attached only when the view binding exists.
		if (binding != null) {
			this.binding.reopenButton.setOnClickListener(new DispatchingClickListener(this, 6));
		}
	}

	/**
	 * Static forwarder to the private onReopenClicked, taking the target fragment as an explicit
	 * argument.
	 */
	public static void handleReopenClick(InOutTimeEntryDetailsFragment inOutTimeEntryDetailsFragment,View view) {inOutTimeEntryDetailsFragment.onReopenClicked(view);}

	/**
	 * Reopen button is shown only for the extended widget when canReopenEntry allows it with the
	 * extended permission set; otherwise it is hidden.
	 */
	public void setUpViews() {

		if (super.permissionSet != null && this.timeEntryDetails != null) {
			if ("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals(widgetUri) && inOutUtil.canReopenEntry(this.timeEntryDetails, inOutUtil.getExtendedPermissionSet())) {
				if (binding != null) {
					binding.reopenButton.setVisibility(View.VISIBLE);
					binding.reopenButton.setText(getResources().getString(StringResources.reopen_time_entry));
				}
			} else {
				if (binding != null) {
					binding.reopenButton.setVisibility(View.GONE);
				}
			}

			// Cloned before the working copies are built, so the snapshot holds the entry as it
			// was when the view opened.
			this.timeEntryDetailsAtStartUp = this.timeEntryDetails.clone();

			setupMetadataViews();
			// Hides the hours layout in favor of the in/out layout; both time fields are clickable
			// only when the timesheet is editable.
			super.timeEntryDetailsPartialBinding.timeEntryHoursMainLayout.setVisibility(View.GONE);
			this.timeEntryDetailsInOutTimePartialBinding.timeEntryInoutLayout.setVisibility(View.VISIBLE);
			this.timeEntryDetailsInOutTimePartialBinding.timeEntryInTime.setEnabled(this.canEditTimesheet);
			this.timeEntryDetailsInOutTimePartialBinding.timeEntryOutTime.setEnabled(this.canEditTimesheet);

			// Times are copied into new Time1 objects so that edits never touch the entry's own
			// time objects; the start copy takes no seconds, the end copy does.
			if (this.timeEntryDetails.interval != null && this.timeEntryDetails.interval.timePair != null) {
				if (this.timeEntryDetails.interval.timePair.startTime != null) {
					this.modifiedStartTime = new Time1();
					this.modifiedStartTime.hour = this.timeEntryDetails.interval.timePair.startTime.hour;
					this.modifiedStartTime.minute = this.timeEntryDetails.interval.timePair.startTime.minute;
					this.modifiedStartTime.timeInMillis = this.timeEntryDetails.interval.timePair.startTime.timeInMillis;
				}

				if (this.timeEntryDetails.interval.timePair.endTime != null) {
					this.modifiedEndTime = new Time1();
					this.modifiedEndTime.hour = this.timeEntryDetails.interval.timePair.endTime.hour;
					this.modifiedEndTime.minute = this.timeEntryDetails.interval.timePair.endTime.minute;
					this.modifiedEndTime.second = this.timeEntryDetails.interval.timePair.endTime.second;
					long endTimeInMillis = this.timeEntryDetails.interval.timePair.endTime.timeInMillis;
					// An end time of 23:59:59 is moved forward one second to midnight
					if (this.timeEntryDetails.interval.timePair.endTime.hour == 23 &&
							this.timeEntryDetails.interval.timePair.endTime.minute == 59 &&
							this.timeEntryDetails.interval.timePair.endTime.second == 59) {
						// Only timeInMillis moves, e.g. 23:59:59 plus 1000 ms is 00:00:00 of the
						// next day, while hour, minute and second keep 23:59:59.
						endTimeInMillis += 1000;
					}
					this.modifiedEndTime.timeInMillis = endTimeInMillis;
				}
			}

			setUpTimeFields("inTime");
			setUpTimeFields("outTime");
		}

		// Runs outside the permission and entry null check above, so approval info is requested
		// whenever the widget matches and the entry is editable.
		if ("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals(widgetUri) && inOutUtil.canEditEntry(this.timeEntryDetails)) {
			getApprovalInfo();
		}

		renderValidationsRecyclerView(false);
	}

	/**
	 * Renders one field, "inTime" or "outTime", in the entry's timezone and re-attaches its click
	 * listener; any other value only builds the calendar. The listener receives the same calendar,
	 * carrying the shown time, or the current time when the working copy is null, and index 0 for
	 * the in field, 1 for the out field.
	 */
	public void setUpTimeFields(String timeField) {
		// Nothing to render or bind before the in/out binding exists.
		if (this.timeEntryDetailsInOutTimePartialBinding == null) {
			return;
		}
		Calendar calendar = Calendar.getInstance();
		if (!TextUtils.isEmpty(AppUtils.getTimeZoneName(this.timezone))) {
			calendar.setTimeZone(TimeZone.getTimeZone(AppUtils.getTimeZoneName(this.timezone)));
		}

		if ("inTime".equals(timeField)) {
			if (this.modifiedStartTime != null) {
				inOutUtil.setCalendarFromTime(calendar, this.modifiedStartTime);
				TextView inTimeTextView = this.timeEntryDetailsInOutTimePartialBinding.timeEntryInTime;
				inTimeTextView.setText(inOutUtil.formatTime(calendar, this.mainActivity));
			} else {
				TextView inTimeTextView = this.timeEntryDetailsInOutTimePartialBinding.timeEntryInTime;
				inTimeTextView.setText("");
			}
		} else if ("outTime".equals(timeField)) {
			if (this.modifiedEndTime != null) {
				inOutUtil.setCalendarFromTime(calendar, this.modifiedEndTime);
				TextView outTimeTextView = this.timeEntryDetailsInOutTimePartialBinding.timeEntryOutTime;
				outTimeTextView.setText(inOutUtil.formatTime(calendar, this.mainActivity));
			} else {
				TextView outTimeTextView = this.timeEntryDetailsInOutTimePartialBinding.timeEntryOutTime;
				outTimeTextView.setText("");
			}
		}

		if ("inTime".equals(timeField)) {
			this.timeEntryDetailsInOutTimePartialBinding.timeEntryInTime.setOnClickListener(new InOutTimeEntryClickListener(this, calendar, 0));
		} else if ("outTime".equals(timeField)) {
			this.timeEntryDetailsInOutTimePartialBinding.timeEntryOutTime.setOnClickListener(new InOutTimeEntryClickListener(this, calendar, 1));
		}
	}
	/**
	 * Opens the comments screen for a reopen action on this single entry: the title uses the
	 * plural string with count 1, and this fragment is passed as the model updater.
	 */
	public void reopenEntry() {
		ArrayList<TimeEntryDetails> timeEntryDetailsList = new ArrayList<>();
		timeEntryDetailsList.add(this.timeEntryDetails);

		String title = AppUtils.applyCustomTerms(getResources()
				.getQuantityString(Strings.time_entry_reopen_comments_title, 1, 1))
				.toString();
		TimeEntryCommentsFragment timeEntryCommentsFragment = TimeEntryCommentsFragment.Companion
				.newInstance(title, timeEntryDetailsList, "InOutDayOverviewFragment_BackStack",
						this.timesheetWidgetsViewModel.getTimesheetUri(), this.timesheetWidgetsViewModel.getTimesheetOwner().uri,
						"reopen-action");

		timeEntryCommentsFragment.setUpdateModel(this);
		timeEntryCommentsFragment.setBackStackFragmentTagForReopenTimesheetErrors(InOutDayOverviewFragment.TAG);

		// Requires the host activity to be MainActivity.
		FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
		androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

		// Hides this fragment rather than replacing it and records the transaction on the back
		// stack, so back pops the comments fragment and shows this one again.
		transaction.hide(this);
		transaction.add(ViewIds.ixranix_containeractivity_fragment_main, timeEntryCommentsFragment, TimeEntryCommentsFragment.TAG);
		transaction.addToBackStack(null);
		transaction.commit();

	}

	private void onReopenClicked(View view) {
		this.reopenEntry();
	}

	@Override
	public void determineCategory(){}
	public void showTimeDialog(TimeEntryDetails timeEntryDetails, String timeType, Calendar calendar) {
		inOutUtil.showTimeEditDialog(timeEntryDetails, timeType, calendar, this, this.mainActivity);
	}

	/**
	 * True only when the entry has no break-type access and isTwentyFourHourEnabled agrees for the
	 * split-across-midnight setting; e.g. a break-type entry gives false without consulting the
	 * 24-hour check.
	 */
	public boolean enable24HourEntry(TimeEntryDetails timeEntryDetails){
		boolean enabled = !timeEntryUtil.hasBreakTypeAccess(timeEntryDetails, permissionSet);
		if (enabled && inOutUtil.isTwentyFourHourEnabled(timeEntryDetails, permissionSet.splitTimeAcrossMidnight)) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * DST flags are resolved first, then the entry's own timezone is applied; it runs after new
	 * times are written into the entry.
	 */
	public void assignDstMetadata() {
		inOutUtil.resolveDstFlags(this.timeEntryDetails);
		inOutUtil.applyTimeZone(this.timeEntryDetails, this.timeEntryDetails.timezone);
	}

	/**
	 * Writes metadata and both working copies into the entry, creating the interval and time pair
	 * when missing. The working copies are assigned by reference, which is harmless because
	 * setTime builds a new Time1 for each edit. entryModified is set true even when the times are
	 * unchanged; a null entry leaves everything as is.
	 */
	public void setModifiedDataToTimeEntryDetails() {
		if (this.timeEntryDetails != null) {
			setModifiedMetadataToTimeEntryDetails();
			if (this.timeEntryDetails.interval == null) {
				this.timeEntryDetails.interval = new TimeInterval1();
			}
			if (this.timeEntryDetails.interval.timePair == null) {
				this.timeEntryDetails.interval.timePair = new TimePair();
			}
			this.timeEntryDetails.interval.timePair.startTime = this.modifiedStartTime;
			this.timeEntryDetails.interval.timePair.endTime = this.modifiedEndTime;
			this.timeEntryDetails.entryModified = true;
			assignDstMetadata();
		}
	}

	/**
	 * Validation runs only when client-side timesheet validation is enabled, against inOutUIData
	 * with index 0.
	 */
	public void triggerClientSideValidation() {
		if(this.launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()){
			inOutViewModel.validateInOutData(mainActivity, inOutUIData, 0);
		}
	}

	/**
	 * Resolves the picked hour and minute against the working copies in the entry's timezone; a
	 * null calendar means no time is applied.
	 */
	public void onSameInOutTimeSelectionWithTimeEntry(Integer hour, Integer minute, String timeType, TimeEntryDetails timeEntryDetails) {
		Calendar calendar = inOutUtil.resolveEntryCalendar(mainActivity, hour, minute, timeType, this.timezone, timeEntryDetails, this, modifiedStartTime, modifiedEndTime);
		if (calendar != null) {
			setTime(timeEntryDetails, timeType, calendar);
		}
	}

	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with onStart, which adds these same observers, so the fragment stops receiving
		// updates once its view is gone.
		this.inOutViewModel.removeObservers(this);
		this.approvalHistoryWidgetViewModel.unsubscribe(this);
	}

	/**
	 * The overnight split runs before the save call so that any split-off entry is already in
	 * inOutUIData or timesheetCrossOverEntries when they are sent. The old validation errors are
	 * then cleared and an overlay shown; the result arrives through update, which dismisses the
	 * overlay.
	 */
	public void saveTimeEntryDetails() {
		handleMidnightCrossOverSplit(this.timeEntryDetails);
		this.inOutViewModel.saveTimeEntries(this.timesheetWidgetsViewModel.getTimesheetUri(), this.inOutUIData, getActivity(), this.timesheetCrossOverEntries, 23005);
		this.timeEntryDetails.timeEntriesValidationErrors = new ArrayList();
		showOverlay(mainActivity, getString(StringResources.saving_entries));
	}

	public void setOnInOutTimeEntryChangeListener(InOutTimeEntryChangeListener onInOutTimeEntryChangeListener) {
		this.onInOutTimeEntryChangeListener = onInOutTimeEntryChangeListener;
	}

	@Override
	public void onStart() {
		super.onStart();
		this.inOutViewModel.addObservers(this);
		this.approvalHistoryWidgetViewModel.subscribe(this);
	}
	/**
	 * Row- and cell-level OEF definitions are cloned for this entry and added to the cell layout,
	 * editable only when the timesheet is.
	 */
	public void setUpOEFView() {
		this.metadataOEFUtil.baseFragment = this;
		ArrayList timesheetOEFSObservableList  = this.timesheetOEFViewModel.timesheetOEFObservable.oefs;
		this.cellOefDataList = cloneOEFList(permissionSet.rowCellLevelOefs, timesheetOEFSObservableList, this.timeEntryDetails);
		addOEFView(this.cellOefDataList, true,this.canEditTimesheet, this.timeEntryDetailsPartialBinding.cellOefLayout);
	}

	/**
	 * Shifts the chosen calendar by the offset before recording it, e.g. 3,600,000 moves the
	 * instant one hour later and a negative offset moves it earlier. It always applies to this
	 * fragment's own entry, not to a passed one.
	 */
	public void onAmbiguousTimeSelection(int offsetInMillis, Calendar modifiedTime, String timeType) {
		modifiedTime.add(Calendar.MILLISECOND, offsetInMillis);
		setTime(this.timeEntryDetails, timeType, modifiedTime);
	}

	/**
	 * Builds a new Time1 from the calendar's hour, minute and instant; seconds are left at their
	 * default. When the out time is set, the in time is not required and none exists yet, the
	 * start mirrors the end, e.g. an out time of 17:00 alone gives 17:00 to 17:00.
	 */
	private void setTime(TimeEntryDetails entryDetails, String timeType, Calendar calendar) {
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);

		if ("inTime".equals(timeType)) {
			this.modifiedStartTime = new Time1();
			this.modifiedStartTime.hour = hour;
			this.modifiedStartTime.minute = minute;
			this.modifiedStartTime.timeInMillis = calendar.getTimeInMillis();
		} else if ("outTime".equals(timeType)) {
			this.modifiedEndTime = new Time1();
			this.modifiedEndTime.hour = hour;
			this.modifiedEndTime.minute = minute;
			this.modifiedEndTime.timeInMillis = calendar.getTimeInMillis();
			if (!this.inOutUtil.isInTimeRequired(entryDetails) && modifiedStartTime == null) {
				this.modifiedStartTime = new Time1();
				this.modifiedStartTime.hour = hour;
				this.modifiedStartTime.minute = minute;
				this.modifiedStartTime.timeInMillis = calendar.getTimeInMillis();
			}
		}
		handleTimeChange(entryDetails);
	}

	/**
	 * The flag is reset here because handleTimeChange only ever sets it to true. The picked time
	 * is snapped through createDuration with the snap-to-nearest-minute setting. When 24-hour
	 * entry is enabled and resolveWarning23HoursEntryPre flags the pair formed with the other
	 * working time, a picker dialog is shown and the time is not applied.
	 */
	public void onTimeSet(TimeEntryDetails timeEntryDetails, String timeType, TimePicker view, int selectedHour, int selectedMinute) {

		hoursModifiedOrAdded = false;
		CalendarDayDuration1 selectedTime = inOutUtil.createDuration(selectedHour, selectedMinute, this.permissionSet.snapToNearestMin);

		boolean enable24HourEntry = enable24HourEntry(timeEntryDetails);

		if (enable24HourEntry && "outTime".equals(timeType)) {
			if (this.modifiedStartTime != null &&
					(inOutUtil.resolveWarning23HoursEntryPre(timeEntryDetails,
							selectedTime.hours,
							selectedTime.minutes,
							this.modifiedStartTime.hour,
							this.modifiedStartTime.minute))) {
				InOutUtil.showTimePickerDialog(this, selectedTime.hours,
						selectedTime.minutes, timeType, timeEntryDetails);
				return;
			}
		} else if (enable24HourEntry && "inTime".equals(timeType)) {
			if (this.modifiedEndTime != null && (inOutUtil.resolveWarning23HoursEntryPre(timeEntryDetails,
					selectedTime.hours, selectedTime.minutes,
					this.modifiedEndTime.hour, this.modifiedEndTime.minute) )) {
				InOutUtil.showTimePickerDialog(this, selectedTime.hours, selectedTime.minutes, timeType, timeEntryDetails);
				return;
			}
		}
		// Reached only on the normal path, so any earlier 24-hour marking on the entry is dropped
		// before the calendar is resolved.
		timeEntryDetails.isTwentyFourHourEntry = false;
		Calendar calendar = inOutUtil.resolveEntryCalendar(mainActivity,selectedTime.hours, selectedTime.minutes, timeType, this.timezone, timeEntryDetails, this, modifiedStartTime, modifiedEndTime);
		if (calendar != null) {
			setTime(timeEntryDetails, timeType, calendar);
		}
	}

	/**
	 * A time counts as changed when the entry has no interval or time pair, or when either working
	 * copy differs from the entry's time by presence or by instant. For example, an unchanged
	 * start but an end of 18:00 in place of 17:00 sets the flag. Both fields are redrawn and the
	 * menu invalidated even when nothing changed.
	 */
	private void handleTimeChange(TimeEntryDetails entryDetails) {
		boolean timeChanged = false;

		if (entryDetails.interval == null || entryDetails.interval.timePair == null) {
			timeChanged = true;
		} else {
			if ((this.modifiedStartTime == null) != (entryDetails.interval.timePair.startTime == null)) {
				timeChanged = true;
			} else if (this.modifiedStartTime != null && this.modifiedStartTime.timeInMillis != entryDetails.interval.timePair.startTime.timeInMillis) {
				timeChanged = true;
			} else if ((this.modifiedEndTime == null) != (entryDetails.interval.timePair.endTime == null)) {
				timeChanged = true;
			} else if (this.modifiedEndTime != null && this.modifiedEndTime.timeInMillis != entryDetails.interval.timePair.endTime.timeInMillis) {
				timeChanged = true;
			}
		}

		if (timeChanged) {
			hoursModifiedOrAdded = true;
		}

		setUpTimeFields("inTime");
		setUpTimeFields("outTime");
		this.invalidateMenu();
	}
	/**
	 * Clears only the chosen working copy, then lets handleTimeChange decide whether the entry now
	 * differs.
	 */
	@Override
	public void onClearTime(TimeEntryDetails timeEntryDetails, String timeType) {
		this.hoursModifiedOrAdded = false;

		if ("inTime".equals(timeType)) {
			this.modifiedStartTime = null;
		} else if ("outTime".equals(timeType)) {
			this.modifiedEndTime = null;
		}

		handleTimeChange(timeEntryDetails);
	}

	/**
	 * Undoes the two flags that editing may change on the shared entry, such as
	 * isTwentyFourHourEntry cleared in onTimeSet, before leaving.
	 */
	public void onBackPress() {
		if (this.timeEntryDetailsAtStartUp != null) {
			this.timeEntryDetails.midnightCrossOverEntry = this.timeEntryDetailsAtStartUp.midnightCrossOverEntry;
			this.timeEntryDetails.isTwentyFourHourEntry = this.timeEntryDetailsAtStartUp.isTwentyFourHourEntry;
		}
		getParentFragmentManager().popBackStack();
	}

	/**
	 * Only pops the activity's back stack; nothing here sends data.
	 */
	public void triggerSave() {
		FragmentManager fragmentManager = this.mainActivity.getSupportFragmentManager();
		fragmentManager.popBackStack();
	}

	/**
	 * Assumes arguments are present, as both factories set them; the in/out UI data is taken only
	 * when it was supplied.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = this.getArguments();
		this.timezone = args.getParcelable(TIMEZONE_ARGS);
		this.widgetUri = args.getString(WIDGET_URI_ARG);
		if (args.getParcelable(IN_OUT_DATA_ARG) != null) {
			inOutUIData = args.getParcelable(IN_OUT_DATA_ARG);
		}

		this.permissionSet = inOutUtil.getPermissionSetForWidget(this.widgetUri);
		// Editing needs both timesheet-level edit rights and the ability to view this entry.
		this.canEditTimesheet = inOutUtil.canEditTimesheet() && inOutUtil.canViewEntry(this.timeEntryDetails);
		this.editEntry = true;
		// Favorites are shown only for the extended widget, with no supervisor metadata, on an
		// entry without break-type access.
		this.showFavorites = !timeEntryUtil.hasBreakTypeAccess(this.timeEntryDetails, permissionSet) && this.supervisorMetadata == null && "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals(this.widgetUri);
		this.getFavoritesIfEnabled();
		TimesheetWidgets timesheetWidgets = this.inOutUtil.timesheetWidgetsViewModel.getTimesheetWidgets();
		this.advancedSearchFilterOptions = timesheetWidgets != null ? timesheetWidgets.advancedSearchFilterOptions : null;

		// An agile timesheet opened from previous approvals is forced read-only, whatever the
		// permissions above allowed.
		if (isFromAgileTimesheet && this.supervisorMetadata != null && this.supervisorMetadata.fromPreviousApprovals){
			canEditTimesheet = false;
		}
	}

	/**
	 * splitOvernightEntry returns the split-off part or null; only when a part exists is it routed
	 * by onTimeEntrySplit, after which DST flags and the timezone are re-run on the passed entry.
	 */
	public void handleMidnightCrossOverSplit(TimeEntryDetails timeEntryDetails){
		inOutUtil.getExtendedPermissionSet();
		TimeEntryDetails timeEntryDetails1 = inOutUtil.splitOvernightEntry(timeEntryDetails, inOutUtil.getExtendedPermissionSet().splitTimeAcrossMidnight);
		if(timeEntryDetails1 != null) {
			onTimeEntrySplit(timeEntryDetails1);
			inOutUtil.resolveDstFlags(timeEntryDetails);
			inOutUtil.applyTimeZone(timeEntryDetails, timeEntryDetails.timezone);
		}
	}

	/**
	 * A part whose date matches a day in inOutUIData joins that day's list, created if missing,
	 * and is announced to the view model; otherwise it is kept for the save call as a crossover
	 * entry.
	 */
	private void onTimeEntrySplit(TimeEntryDetails timeEntryDetails) {
		InOutDayData inOutDayData = this.inOutUIData.getInOutForDay(timeEntryDetails.entryDate);
		if (inOutDayData != null) {
			if (inOutDayData.timeEntryDetailsList == null) {
				inOutDayData.timeEntryDetailsList = new ArrayList<>();
			}
			inOutDayData.timeEntryDetailsList.add(timeEntryDetails);
			this.inOutViewModel.notifyTimeEntryAction(timeEntryDetails);
		} else {
			if(timesheetCrossOverEntries == null){
				timesheetCrossOverEntries = new ArrayList<>();
			}
			timesheetCrossOverEntries.add(timeEntryDetails);
		}
	}

	/**
	 * An ArrayList result is handled as a completed save: validation runs, then the fragment is
	 * popped from the activity's back stack.
	 */
	private void handleTimeEntrySaveActionChange(Object o) {
		if (o != null) {
			if (o instanceof ArrayList && getParentFragmentManager() != null) {
				triggerClientSideValidation();
				this.mainActivity.getSupportFragmentManager().popBackStack();
			}
		}

		if (o instanceof Exception) {
		}
	}

	/**
	 * Delete runs through InOutConfirmDialogListener with code 1; cancel uses
	 * AlertDialogButtonListener with code 10, and the dialog has no title.
	 */
	public void showDeleteConfirmationDialog() {
		InOutConfirmDialogListener positiveAction = new InOutConfirmDialogListener(this, 1);
		AlertDialogButtonListener cancelAction = new AlertDialogButtonListener(10);
		this.showAlertDialog(mainActivity, (String)null, this.getString(StringResources.time_entry_delete_confirmation_msg), this.getString(StringResources.delete), positiveAction, this.getString(StringResources.cancel), cancelAction);
	}

	/**
	 * Updates are ignored while the fragment is being removed; the base class handles each update
	 * before the save and approval-history cases here.
	 */
	public void update(Observable observable, Object arg) {
		if (!this.isFragmentRemoving()) {
			if (observable != null) {
				super.update(observable, arg);

				if (observable instanceof MelroRoDetailsTimeEntrySaveActionObservable) {
					dismissOverlay();
					// Entries that cannot be revised are dropped from the entries to submit.
					if (!timeEntryUtil.isEntryRevisable(timeEntryDetails)) {
						this.timeEntriesViewModel.removeTimeEntry(this.timeEntryDetails.uri);
					}
					handleTimeEntrySaveActionChange(arg);
				}
				else if (observable instanceof ApprovalHistoryObservable) {
					// Approval history is rendered only for users who can approve time and only
					// when the update carries an ApprovalHistory.
					if (inOutUtil.canApproveTime() && arg instanceof ApprovalHistory) {
						this.setupApprovalInfo((ApprovalHistory)arg);
					}
				}
			}
		}
	}

	/**
	 * Called back by children such as the reopen comments fragment; each update re-triggers the
	 * in/out action in the view model.
	 */
	@Override
	public void updateModel(Object o) {
		inOutViewModel.triggerInOutAction();
	}
}
