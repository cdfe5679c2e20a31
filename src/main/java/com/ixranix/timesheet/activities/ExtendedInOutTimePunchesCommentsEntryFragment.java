/*
 * Shows one time-punch row of a timesheet day so its comments and custom fields can be viewed or
 * edited, and writes edits back into the shared TimesheetData when Save is chosen. onCreateView
 * reads the timesheet, the day index, the row index and the view-mode flag from the host
 * activity's intent. It then builds either a break layout or a project, task or activity layout,
 * followed by the in/out punch fields and, for non-break rows only, one row per custom field. The
 * row's BraroTec and a new list of custom-field objects are kept in fields, and the listeners
 * attached here get this fragment plus a field index. onOptionsItemSelected copies the comment
 * text and that list back into the model at the same day and row indices, then pops the back
 * stack; view mode and a read-only timesheet both hide Save and Delete and disable the inputs.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.common.base.StringListHelpers;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import app.format.LocaleDecimalFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import formatting.BoldTextFormatter;

@AndroidEntryPoint
public class ExtendedInOutTimePunchesCommentsEntryFragment extends Hilt_ExtendedInOutTimePunchesCommentsEntryFragment {
	static final String TAG = "ExtendedInOutTimePunchesCommentsEntryFragment";
	/**
	 * Set in onAttach and again in onResume; because of the cast, the host must be a MainActivity.
	 */
	MainActivity mainActivity;
	/**
	 * Root of the inflated layout; every findViewById in the display helpers searches this view,
	 * so it must be inflated before any of them runs.
	 */
	View timePunchesCommentsEntryViews = null;
	/**
	 * The whole timesheet taken from the intent; edits are written back into this same object,
	 * located by currentWeekDayIndex and projectIndex.
	 */
	TimesheetData timesheetData;
	RelativeLayout objUDFLayout;
	/**
	 * New list built by displayTimeEntryUDFs, with one object per custom field in the entry's
	 * order; row ids and watcher indices are positions in this list, and Save assigns it back to
	 * the entry.
	 */
	ArrayList<CustomFieldsTimesheetData> objBraroTecLocalUDFsArray;
	/**
	 * Comments editor; assigned only when the row has a BraroTec, and read by Save.
	 */
	EditTextWithBackIntercept braroTecComments;
	TimesheetProjectData objTimesheetProject;
	/**
	 * projectIndex is the row within the day, -1 when the intent lacks it; currentWeekDayIndex is
	 * the day within the week, 0 by default.
	 */
	int projectIndex, currentWeekDayIndex, targetDropDownIndex;
	/**
	 * True when the intent opens the timesheet for viewing; it hides Save and Delete and disables
	 * every input built on this screen.
	 */
	boolean isViewMode;
	LinearLayout commentsLayout;
	TextView commentsLabel;
	TextView targetDropDownView;
	LinearLayout targetDropDownLayout;
	/**
	 * Created in onCreateView with this fragment as its argument.
	 */
	CommentsEntryMessageHandler objUIHandler;
	/**
	 * Punch record of the displayed row, read from the row in displayInOutFields; Save writes the
	 * trimmed comments into it and sets it on the row again.
	 */
	BraroTec objBraroTec;
	@Inject
	public TimesheetController mTimesheetController;
	public boolean popOnResume;
	ImageView arrowUpImage;

	// Delete button reference
	Button objDeleteBraroTecButton;
	/**
	 * Click listener for Delete, built from this fragment and the current BraroTec.
	 */
	WeekdayTotalsClickListener objDeleteBraroTecButtonListener;
	/**
	 * Save item found in onPrepareOptionsMenu; null when the inflated menu has no item with that
	 * id.
	 */
	MenuItem objCommentsSaveButton;

	/**
	 * Takes no arguments; the screen reads its input from the host activity's intent, not from
	 * fragment arguments.
	 */
	public static ExtendedInOutTimePunchesCommentsEntryFragment newInstance() {
		return new ExtendedInOutTimePunchesCommentsEntryFragment();
	}

	/**
	 * Registers as the activity's current fragment before calling super; a host that is not a
	 * MainActivity throws ClassCastException at the cast.
	 */
	@Override
	public void onAttach(@NonNull Context context) {

		mainActivity = (MainActivity) context;
		mainActivity.currentFragment = this;
		super.onAttach(context);
	}

	/**
	 * Any exception during setup goes to AppUtils.handleErrorWithTracker and the view inflated so
	 * far is still returned, so a failure leaves a partly filled screen instead of ending the
	 * activity.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try {
			// The navigation drawer is disabled and the app-wide canGoBack flag set while this
			// screen shows.
			mainActivity.disableDrawer();
			IxraNixApp.canGoBack = true;
			timePunchesCommentsEntryViews = inflater
					.inflate(
							LayoutIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry,
							container, false);
			objUDFLayout = (RelativeLayout) timePunchesCommentsEntryViews
					.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_timeentryudflayout);
			commentsLayout = (LinearLayout) timePunchesCommentsEntryViews
					.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_entrycomments_layout);
			commentsLabel = (TextView) timePunchesCommentsEntryViews
					.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_entrycomments_comments_label);
			commentsLabel.setText(AppUtils.getStringSafe(getActivity(),
					StringResources.commentslabel));
			arrowUpImage = (ImageView) timePunchesCommentsEntryViews
					.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_up_arrow);

			// The TimesheetData extra arrives either as the object itself or wrapped in a Bundle
			// under the same key; each case is unwrapped so the cast gets the timesheet.
			if (!(getActivity().getIntent().getExtras().get("TimesheetData") instanceof Bundle)) {

				timesheetData = (TimesheetData) getActivity().getIntent()
						.getExtras().get("TimesheetData");

			} else {
				Bundle timeEntryDetailsBundle = (Bundle) getActivity()
						.getIntent().getExtras().get("TimesheetData");
				timesheetData = (TimesheetData) timeEntryDetailsBundle
						.get("TimesheetData");
			}
			objUIHandler = new CommentsEntryMessageHandler(this);
			// Defaults: -1 for the row, day 0 and edit mode when the extras are absent.
			projectIndex = getActivity().getIntent().getIntExtra(
					"TimeEntryRowPosition", -1);
			currentWeekDayIndex = getActivity().getIntent().getIntExtra(
					"CurrentWeekDayPosition", 0);

			isViewMode = getActivity().getIntent().getBooleanExtra(
					"IsTimesheetViewMode", false);

			// When the day or row index is past the end of its list, no title, rows or date are
			// set, and the view comes back with only the comments label filled.
			if (currentWeekDayIndex < timesheetData.getWeekdayDataArray().size()) {
				WeekdayData weekdayData = timesheetData.getWeekdayDataArray()
						.get(currentWeekDayIndex);

				if (projectIndex < weekdayData.getTimesheetProject().size()) {
					objTimesheetProject = weekdayData.getTimesheetProject()
							.get(projectIndex);

					// The options menu is requested only once a row has been found.
					setHasOptionsMenu(true);

					// A non-break row shows the custom-field area, comments, label and arrow under
					// the entry-detail title; a break row removes them under the break-details
					// title.
					if (!objTimesheetProject.isBreakType()) {
						mainActivity
								.getSupportActionBar()
								.setTitle(AppUtils
										.getStringSafe(
												getActivity(),
												StringResources.entrydetail));
						objUDFLayout.setVisibility(View.VISIBLE);
						commentsLayout.setVisibility(View.VISIBLE);
						commentsLabel.setVisibility(View.VISIBLE);
						arrowUpImage.setVisibility(View.VISIBLE);

						displayProjectTaskDetails(objTimesheetProject);
					} else {
						mainActivity
								.getSupportActionBar()
								.setTitle(AppUtils.getStringSafe(getActivity(),
										StringResources.breakdetails));
						objUDFLayout.setVisibility(View.GONE);
						commentsLayout.setVisibility(View.GONE);
						commentsLabel.setVisibility(View.GONE);
						arrowUpImage.setVisibility(View.GONE);
						displayBreakTypeDetails(objTimesheetProject);
					}

					// Calendar.getInstance starts at the current moment, so only day, month and
					// year are replaced; the model's month is 1-based and Calendar's is 0-based,
					// so month 3 becomes Calendar.MONTH 2, which is March.
					Calendar entryDate = Calendar.getInstance();
					entryDate.set(Calendar.DAY_OF_MONTH, weekdayData.getDay());
					entryDate.set(Calendar.MONTH, weekdayData.getMonth() - 1);
					entryDate.set(Calendar.YEAR, weekdayData.getYear());
					// The pattern gives the full weekday name, the abbreviated month, a two-digit
					// day and a four-digit year, and the result is prefixed with the on-text and a
					// space.
					String dateText = ServiceUtils.formatDate(
							"EEEE, MMM dd, yyyy", entryDate);
					((TextView) timePunchesCommentsEntryViews
							.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_dateview_text))
							.setText(AppUtils.getStringSafe(getActivity(),
									StringResources.extendedinout_on_text)
									+ " " + dateText);
				}
			}

		} catch (Exception exception) {

			AppUtils.handleErrorWithTracker(exception, getActivity(), null);
		}
		return timePunchesCommentsEntryViews;
	}

	/**
	 * Save starts hidden, is shown for a non-break row, then is hidden again in view mode or for a
	 * read-only timesheet, so those two flags win over the row type.
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		objCommentsSaveButton = menu.findItem(ViewIds.action_save);
		if (objCommentsSaveButton != null) {
			objCommentsSaveButton.setTitle(StringResources.save);
			objCommentsSaveButton.setVisible(false);
			if (objTimesheetProject != null && !objTimesheetProject.isBreakType()) {
				objCommentsSaveButton.setVisible(true);
			}
			if ((isViewMode)
					|| (timesheetData != null && timesheetData.readOnly)) {
				objCommentsSaveButton.setVisible(false);
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only Save is handled here; every item, Save included, is also passed on to super.
		if (item.getItemId() == ViewIds.action_save) {
			try {
				// The text is trimmed before storing, so a comment of only spaces is stored empty.
				objBraroTec.setComments(braroTecComments.getText().toString()
						.trim());
				// The BraroTec is set on the row at the same day and row indices it was read from;
				// the row's entry then gets the custom-field list from this screen, which replaces
				// the entry's previous list rather than merging with it.
				timesheetData.getWeekdayDataArray().get(
						currentWeekDayIndex)
						.getTimesheetProject().get(projectIndex)
						.setBraroTec(objBraroTec);
				timesheetData.getWeekdayDataArray().get(
						currentWeekDayIndex).getTimesheetProject()
						.get(projectIndex).getBraroTec()
						.setCustomFieldsBraroTecData(objBraroTecLocalUDFsArray);
				// Both app-wide flags are raised only after the model has been updated.
				IxraNixApp.canBackSave = true;
				IxraNixApp.canAutoSave = true;

				// Popping returns to the previous screen; the keyboard opened for the comment or a
				// field is hidden afterwards.
				getParentFragmentManager()
						.popBackStack();
				AppUtils.hideKeyboard(getActivity());
			} catch (Exception exception) {
				// A failure before popBackStack keeps this screen open, and any assignments
				// already made stay in the model.
				AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			}
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Inflates the break row and replaces any earlier content of the details container with it,
	 * then fills the row and builds the punch fields; break rows get no custom-field rows.
	 */
	private void displayBreakTypeDetails(TimesheetProjectData timesheetProjectData) {
		LayoutInflater breakLayoutInflater = (LayoutInflater) getActivity()
				.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
		View breakView = breakLayoutInflater.inflate(
				LayoutIds.timesheet_breaklayout_customview, null);

		LinearLayout projectTaskDetailsLayoutParent = (LinearLayout) timePunchesCommentsEntryViews
				.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_projecttaskdetailslayout);
		projectTaskDetailsLayoutParent.removeAllViews();
		projectTaskDetailsLayoutParent.addView(breakView);
		displayWeekdayBreakTypeData(breakView, timesheetProjectData);
		displayInOutFields(timesheetProjectData);

	}

	/**
	 * Picks one of four row layouts from the timesheet's access flags and the row's URIs;
	 * displayWeekdayProjectTaskData repeats the same conditions to decide which view ids to look
	 * up, so both decision trees must stay in step.
	 */
	private void displayProjectTaskDetails(TimesheetProjectData timesheetProjectData) {
		View projectTaskView = null;
		LayoutInflater pt;

		// Example: project access on, an empty task URI, billing access off and a non-empty
		// project URI select the project-without-task layout; if the project URI is empty too, the
		// activity layout is used.
		if (timesheetData.isHasProjectAccess()) {
			if (timesheetProjectData.getTaskURI() != null
					&& !timesheetProjectData.getTaskURI().isEmpty()) {
				// project with task view
				if (timesheetData.isHasBillingAccess()
						|| timesheetData.isHasActivityAccess()) {
					pt = (LayoutInflater) getActivity()
							.getSystemService(
									android.content.Context.LAYOUT_INFLATER_SERVICE);
					projectTaskView = pt .inflate(
							LayoutIds.projecttask_inout_billing_customview, null);
				} else {
					pt = (LayoutInflater) getActivity()
							.getSystemService(
									android.content.Context.LAYOUT_INFLATER_SERVICE);
					projectTaskView = pt.inflate(
							LayoutIds.projecttask_inout_customview, null);
				}
			} else if (timesheetData.isHasBillingAccess()
					|| (timesheetProjectData.getProjectURI() != null && !timesheetProjectData
					.getProjectURI().isEmpty())) {
				// project without task view
				pt = (LayoutInflater) getActivity()
						.getSystemService(
								android.content.Context.LAYOUT_INFLATER_SERVICE);
				projectTaskView = pt.inflate(
						LayoutIds.projectwithouttask_inout_customview, null);
			} else {
				// activity view
				pt = (LayoutInflater) getActivity()
						.getSystemService(
								android.content.Context.LAYOUT_INFLATER_SERVICE);
				projectTaskView = pt.inflate(
						LayoutIds.activity_inout_billing_customview, null);
			}
		} else if (timesheetData.isHasActivityAccess()) {
			// activity view
			pt = (LayoutInflater) getActivity().getSystemService(
					android.content.Context.LAYOUT_INFLATER_SERVICE);
			// Without project access, activity access alone selects the activity layout.
			projectTaskView = pt.inflate(
					LayoutIds.activity_inout_billing_customview, null);
		}

		// Clearing the container before adding keeps a single details row if this runs again on
		// the same view.
		LinearLayout projectTaskDetailsLayoutParent = (LinearLayout) timePunchesCommentsEntryViews
				.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_projecttaskdetailslayout);
		projectTaskDetailsLayoutParent.removeAllViews();
		projectTaskDetailsLayoutParent.addView(projectTaskView);
		displayWeekdayProjectTaskData(projectTaskView, timesheetProjectData);

		// Punch fields come first, then the custom-field rows; both read the row through the
		// fields set in onCreateView.
		displayInOutFields(timesheetProjectData);
		displayTimeEntryUDFs(timePunchesCommentsEntryViews);
	}

	/**
	 * Displays the project name and task name.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void displayWeekdayProjectTaskData(View projectTaskView, TimesheetProjectData objTimesheetProject ) {

		TextView projectNameText;
		TextView taskNameText;

		// These conditions match displayProjectTaskDetails, so each findViewById here targets an
		// id from the layout inflated there.
		if (timesheetData.isHasProjectAccess()) {
			if (objTimesheetProject.getTaskURI() != null && !objTimesheetProject.getTaskURI().isEmpty()) {
				if (timesheetData.isHasBillingAccess()
						|| timesheetData.isHasActivityAccess()) {
					TextView extendedInOutTaskNameWithBillingText = (TextView) projectTaskView.findViewById (ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_taskname);
					projectNameText = (TextView) projectTaskView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_projectname );
					TextView extendedInOutActivityNameWithBillingText = (TextView) projectTaskView.findViewById( ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_activitybillingudfname);
					TextView extendedInOutBillingNameWithBillingText = (TextView) projectTaskView .findViewById( ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_billingname );

					// Activity names go into this list as maps under the key dataName; the
					// NameSummaryLayoutListener receives the same list object before it is filled.
					ArrayList projTaskWithBillingSummaryTextViewArray = new ArrayList(); // Billing with Task

					extendedInOutActivityNameWithBillingText .addOnLayoutChangeListener(new NameSummaryLayoutListener (projTaskWithBillingSummaryTextViewArray, this));
					ImageView braroTecButton = (ImageView) projectTaskView .findViewById( ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_addtimepunchbutton);

					// The add-punch button of the shared row layout is hidden on this screen.
					braroTecButton.setVisibility(View.GONE);

					// The name is the in-text, a space and the project name; with a client URI it
					// becomes BoldTextFormatter.format of that text and a space, then the
					// for-text, a space and the client name, e.g. project Alpha with client Beta
					// reads in-text Alpha, for-text Beta. With an empty project URI the name stays
					// empty and its line is hidden.
					String projectName = "";

					if (objTimesheetProject.getProjectURI() != null && !objTimesheetProject.getProjectURI().isEmpty()) {
						projectName = AppUtils.getStringSafe(getActivity(),
								StringResources.projectclient_intext) + " " + objTimesheetProject.getProjectName();
						if (objTimesheetProject.getClientUri() != null && !objTimesheetProject.getClientUri().isEmpty()) {
							projectName = BoldTextFormatter.format(projectName, " ")
									.append(AppUtils.getStringSafe(getActivity(), StringResources.projectclient_fortext))
									.append(" ").append(objTimesheetProject.getClientName()).toString();
						}
					}

					if (!projectName.isEmpty()) {
						projectNameText.setText(projectName);
					} else {
						projectNameText.setVisibility(View.GONE);
					}

					if (objTimesheetProject.getTaskURI() != null && !objTimesheetProject.getTaskURI().isEmpty()) {
						extendedInOutTaskNameWithBillingText.setText( objTimesheetProject.getTaskName() );
					} else {
						extendedInOutTaskNameWithBillingText.setVisibility( View.GONE );
					}
					// The billing line shows only with billing access; a row without a billing URI
					// shows the billable-rate label followed by the non-billable text.
					if (timesheetData.isHasBillingAccess()) {
						extendedInOutBillingNameWithBillingText
								.setVisibility(View.VISIBLE);
						if (objTimesheetProject.getBillingUri() != null && !objTimesheetProject.getBillingUri().isEmpty()) {
							extendedInOutBillingNameWithBillingText
									.setText(AppUtils.getStringSafe(
											getActivity(),
											StringResources.billable_rate)
											+ " "
											+ objTimesheetProject
											.getBillingName());
						} else {
							extendedInOutBillingNameWithBillingText
									.setText(AppUtils.getStringSafe(getActivity(),
											StringResources.billable_rate)
											+ " "
											+ AppUtils.getStringSafe(getActivity(),
											StringResources.nonbillable_text1));
						}
					}
					// The activity name is added only when activity access is on and the row has a
					// non-empty activity URI.
					if (timesheetData.isHasActivityAccess()) {
						if (objTimesheetProject.getActivityUri() != null
								&& !objTimesheetProject.getActivityUri()
								.isEmpty()) {
							HashMap<String, String> hmap = new HashMap<String, String>();
							hmap.put("dataName", objTimesheetProject
									.getActivityName());
							projTaskWithBillingSummaryTextViewArray.add(hmap);
						}
					}
				} else {
					// Layout with project and task lines only; a null project URI leaves this row
					// unfilled.
					taskNameText = (TextView) projectTaskView.findViewById( ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_taskname); // Just Project with Task
					projectNameText = (TextView) projectTaskView.findViewById( ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_projectname );

					// Add Time Punch(InTime or Out Time) button
					ImageView braroTecButton = (ImageView) projectTaskView
							.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_addtimepunchbutton);

					braroTecButton.setVisibility(View.GONE);

					String projectName = "";

					// A null project URI skips filling and hiding entirely, while an empty one
					// hides the project line.
					if ( objTimesheetProject.getProjectURI() != null) {
						if (!objTimesheetProject.getProjectURI().isEmpty()) {
							projectName = AppUtils.getStringSafe(getActivity(), StringResources.projectclient_intext) + " " + objTimesheetProject.getProjectName();
							if ( objTimesheetProject.getClientUri() != null && !objTimesheetProject.getClientUri().isEmpty()) {
								projectName = BoldTextFormatter .format(projectName, " ")
										.append(AppUtils.getStringSafe(getActivity(), StringResources.projectclient_fortext))
										.append(" ").append(objTimesheetProject.getClientName()).toString();
							}
						}

						if (!projectName.isEmpty()) {
							projectNameText.setText(projectName);
						} else {
							projectNameText.setVisibility(View.GONE);
						}

						if (objTimesheetProject.getTaskURI() != null && !objTimesheetProject.getTaskURI().isEmpty()) {
							taskNameText.setText(objTimesheetProject.getTaskName());
						} else {
							taskNameText.setVisibility(View.GONE);
						}
					}
				}
			} else if (timesheetData.isHasBillingAccess() || (objTimesheetProject.getProjectURI() != null && !objTimesheetProject.getProjectURI().isEmpty())) {
				// Project without task: the name has no in-text prefix, only the project name and
				// the optional client part, and the billing line is shown and filled whatever the
				// billing access.
				TextView projectNameWithoutTaskText = (TextView) projectTaskView.findViewById( ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_projectname ); // Just Project with no Task
				TextView billingActivityNameWithoutTaskText = (TextView) projectTaskView.findViewById( ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_billingActivityUdfname);
				TextView billingNameWithoutTaskText = (TextView) projectTaskView .findViewById( ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_billingname );
				billingNameWithoutTaskText.setVisibility(View.VISIBLE);

				ArrayList projWithoutTaskSummaryTextViewArray = new ArrayList();

				billingActivityNameWithoutTaskText .addOnLayoutChangeListener(new NameSummaryLayoutListener( projWithoutTaskSummaryTextViewArray, this));
				ImageView braroTecButton = (ImageView) projectTaskView.findViewById( ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_addtimepunchbutton);
				braroTecButton.setVisibility(View.GONE);

				String projectName = "";

				if ( objTimesheetProject.getProjectURI() != null && !objTimesheetProject.getProjectURI().isEmpty()) {
					projectName = objTimesheetProject.getProjectName();
					if (objTimesheetProject.getClientUri() != null
							&& !objTimesheetProject.getClientUri().isEmpty()) {
						projectName = BoldTextFormatter
								.format(projectName, " ")
								.append(AppUtils.getStringSafe(getActivity(), StringResources.projectclient_fortext))
								.append(" ").append(objTimesheetProject.getClientName()).toString();
					}
				}
				if (!projectName.isEmpty()) {
					projectNameWithoutTaskText.setText(projectName);
				} else {
					projectNameWithoutTaskText.setVisibility(View.GONE);
				}

				if ( objTimesheetProject.getBillingUri() != null && !objTimesheetProject.getBillingUri().isEmpty()) {
					billingNameWithoutTaskText.setText(AppUtils .getStringSafe(getActivity(), StringResources.billable_rate)
									+ " " + objTimesheetProject.getBillingName());
				} else {
					billingNameWithoutTaskText.setText(AppUtils.getStringSafe(getActivity(), StringResources.billable_rate)+ " "
									+ AppUtils.getStringSafe(getActivity(), StringResources.nonbillable_text1));
				}
				if (timesheetData.isHasActivityAccess()) {
					if (objTimesheetProject.getActivityUri() != null && !objTimesheetProject.getActivityUri().isEmpty()) {
						HashMap<String, String> hmap = new HashMap<String, String>();
						hmap.put("dataName", objTimesheetProject .getActivityName());
						projWithoutTaskSummaryTextViewArray.add(hmap);
					}
				}
			} else {
				// Activity layout under project access: with activity access the activity name is
				// added without the activity-URI check the other branches make, and the billing
				// line also needs billing access.
				TextView billingActivityNameText = (TextView) projectTaskView.findViewById( ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_billingactivityudfname ); // Activity
				TextView billingNameActivityText = (TextView) projectTaskView.findViewById( ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_billingname);

				ArrayList activityNameSummaryTextViewArray = new ArrayList();

				billingActivityNameText .addOnLayoutChangeListener(new NameSummaryLayoutListener( activityNameSummaryTextViewArray, this));

				ImageView braroTecButton = (ImageView) projectTaskView.findViewById( ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_addtimepunchbutton);
				braroTecButton.setVisibility(View.GONE);

				if (timesheetData.isHasActivityAccess()) {
					if (timesheetData.isHasBillingAccess()) {
						billingNameActivityText.setVisibility(View.VISIBLE);
						if ( objTimesheetProject.getBillingUri() != null && !objTimesheetProject.getBillingUri().isEmpty()) {
							billingNameActivityText .setText(AppUtils .getStringSafe(getActivity(), StringResources.billable_rate)
											+ " " + objTimesheetProject.getBillingName());
						} else {
							billingNameActivityText.setText(AppUtils .getStringSafe(getActivity(), StringResources.billable_rate)
											+ " "
											+ AppUtils.getStringSafe(getActivity(), StringResources.nonbillable_text1));
						}
						HashMap<String, String> hmap = new HashMap<String, String>();
						hmap.put("dataName", objTimesheetProject.getActivityName());
						activityNameSummaryTextViewArray.add( hmap);
					} else {
						HashMap<String, String> hmap = new HashMap<String, String>();
						hmap.put("dataName", objTimesheetProject.getActivityName());
						activityNameSummaryTextViewArray.add( hmap);

					}
				}
			}
		} else {
			// No project access: only the activity line is filled, and only when the activity URI
			// is non-empty.
			if (timesheetData.isHasActivityAccess()) {
				// Billing with only activity type
				TextView billingAndActivityName = (TextView) projectTaskView
						.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_billingactivityudfname); // Activity
				ArrayList activitySummaryTextArray = new ArrayList();

				billingAndActivityName.addOnLayoutChangeListener(new NameSummaryLayoutListener(activitySummaryTextArray,this));
				// Add Time Punch(InTime or Out Time) button
				ImageView braroTecButton = (ImageView) projectTaskView
						.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_addtimepunchbutton);
				braroTecButton.setVisibility(View.GONE);

				if (objTimesheetProject.getActivityUri() != null
						&& !objTimesheetProject.getActivityUri().isEmpty()) {
					HashMap hmap = new HashMap();
					hmap.put("dataName", objTimesheetProject.getActivityName());
					activitySummaryTextArray.add(hmap);
				}
			}
		}
	}

	/**
	 * Displays the break type name and break label.
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	public void displayWeekdayBreakTypeData(View projectTaskView, TimesheetProjectData objTimesheetProject) {
		TextView breakNameText;

		// The row view is tagged with its list position as a string, e.g. position 4 gives the tag
		// 4.
		projectTaskView.setTag("" + objTimesheetProject.getListPosition());

		breakNameText = (TextView) projectTaskView.findViewById(ViewIds.timesheet_breaklayout_breakname);
		breakNameText.setText(objTimesheetProject.getBreakName());

		// The TextView with the break-image id carries the break label text.
		TextView projectNameText = (TextView) projectTaskView .findViewById( ViewIds.timesheet_breaklayout_breakimage);
		projectNameText.setText(AppUtils.getStringSafe(getActivity(),
				StringResources.break_label));

		ImageView braroTecButton = (ImageView) projectTaskView.findViewById( ViewIds.timesheet_breaklayout_addtimepunchbutton );
		braroTecButton.setVisibility(View.GONE);
	}

	/**
	 * Everything here, including the comments field and the delete button, is set up only when the
	 * row has a time punch. objBraroTec and braroTecComments, which Save reads, are assigned
	 * only on that path.
	 */
	private void displayInOutFields(TimesheetProjectData timesheetProjectData) {
		EditTextWithBackIntercept inTimeField;
		EditTextWithBackIntercept outTimeField;
		Button inTimeFormat;
		Button outTimeFormat;
		TextView totalDuration;

		// objBraroTec is replaced from the row here, becoming null when the row has no punch.
		if (timesheetProjectData != null) {
			objBraroTec = timesheetProjectData.getBraroTec();
			if (objBraroTec != null) {
				inTimeField = (EditTextWithBackIntercept) timePunchesCommentsEntryViews
						.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_intimefield);
				inTimeField.setHint(AppUtils.getStringSafe(getActivity(),
						StringResources.in_text));
				outTimeField = (EditTextWithBackIntercept) timePunchesCommentsEntryViews
						.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_outtimefield);
				outTimeField.setHint(AppUtils.getStringSafe(getActivity(),
						StringResources.out_text));
				inTimeFormat = (Button) timePunchesCommentsEntryViews
						.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_intimefield_timeformat);
				outTimeFormat = (Button) timePunchesCommentsEntryViews
						.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_outtimefield_timeformat);
				TextView normalTotalPunchDuration = (TextView) timePunchesCommentsEntryViews
						.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_listitemrow_totalinouthours);

				// The in field first gets the default-number text; the branches below replace it
				// in every case.
				inTimeField.setText(AppUtils.getStringSafe(getActivity(),
						StringResources.default_number));

				TextView midnightTotalPunchDuration = (TextView) timePunchesCommentsEntryViews
						.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_listitemrow_totalinouthours_midnight);
				ImageView arrowMidnightTotalPunchDurationForOverlapEntry = (ImageView) timePunchesCommentsEntryViews
						.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_listitemrow_totalinouthours_midnight_arrow);

				LinearLayout totalInOutHoursParentlayout = (LinearLayout) timePunchesCommentsEntryViews
						.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_totalinouthours_parentlayout);
				TextView inOutAccuralDate = (TextView) timePunchesCommentsEntryViews
						.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_midnight_dateview);
				TextView to = (TextView) timePunchesCommentsEntryViews
						.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_to);
				to.setText(AppUtils.getStringSafe(getActivity(),
						StringResources.to));

				ImageView commentsClearTextButton = (ImageView) timePunchesCommentsEntryViews
						.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_entrycomments_clearbutton);
				// Kept in a field because Save reads its text.
				braroTecComments = (EditTextWithBackIntercept) timePunchesCommentsEntryViews
						.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_entrycomments_edittext);

				// The watcher is attached before the saved comment is filled in below, so that
				// fill also passes through it; the clear button's visibility is then set
				// explicitly.
				PunchCommentsClearButtonTextWatcher braroTecTextWatcher = new PunchCommentsClearButtonTextWatcher(
						this, braroTecComments, commentsClearTextButton);
				braroTecComments.addTextChangedListener(braroTecTextWatcher);
				commentsClearTextButton
						.setOnClickListener(new PunchCommentsClearTextClickListener(this,braroTecComments));
				inTimeField.setHint(AppUtils.getStringSafe(getActivity(),
						StringResources.in_text));
				outTimeField.setHint(AppUtils.getStringSafe(getActivity(),StringResources.out_text));
				if (objBraroTec != null) {

					// For a punch crossing midnight, the main total shows the actual time and the
					// part carried to the next day shows apart with a plus sign, e.g. a
					// carry-forward of 1.5 reads +1.50 next to a date in abbreviated-weekday and
					// day form. A zero carry-forward keeps that label invisible but still laid
					// out, while the date and arrow are removed.
					if (objBraroTec.isMidNightCrossOver()) {
						normalTotalPunchDuration.setText(AppUtils.formatFixedDecimals(2,
								AppUtils.parseLocalizedDouble (objBraroTec.getActualTime())));
						if (AppUtils.parseLocalizedDouble (objBraroTec.getCarryForwardTotalTime()) != 0) {
							midnightTotalPunchDuration
									.setVisibility(View.VISIBLE);
							midnightTotalPunchDuration
									.setText("+"
											+ AppUtils .formatFixedDecimals(2, AppUtils .parseLocalizedDouble(objBraroTec .getCarryForwardTotalTime()))
											);
							inOutAccuralDate.setVisibility(View.VISIBLE);
							inOutAccuralDate.setText(objBraroTec.getMidnightCrossOverDate("EEE dd"));
							arrowMidnightTotalPunchDurationForOverlapEntry.setVisibility(View.VISIBLE);
						} else {
							midnightTotalPunchDuration
									.setVisibility(View.INVISIBLE);
							midnightTotalPunchDuration.setText("");
							inOutAccuralDate.setVisibility(View.GONE);
							arrowMidnightTotalPunchDurationForOverlapEntry.setVisibility(View.GONE);
						}
					} else {
						// Otherwise the calculated total is shown with two decimals, e.g. 7.25
						// stays 7.25 and 8 becomes 8.00.
						normalTotalPunchDuration.setText(AppUtils.formatFixedDecimals (2, AppUtils.parseLocalizedDouble( objBraroTec.getCalculatedTotalTime())));
						midnightTotalPunchDuration.setVisibility(View.INVISIBLE);
						midnightTotalPunchDuration.setText("");
					}

					// Each view gets a fixed prefix plus the punch position as its tag, e.g.
					// position 2 gives InField_2 and carryForwardTime_2.
					inTimeField.setTag("InField_"
							+ objBraroTec.getBraroTecPosition());
					inTimeFormat.setTag("InFieldTimeFormat_"
							+ objBraroTec.getBraroTecPosition());
					outTimeField.setTag("OutField_"
							+ objBraroTec.getBraroTecPosition());
					outTimeFormat.setTag("OutFieldTimeFormat_"
							+ objBraroTec.getBraroTecPosition());
					normalTotalPunchDuration.setTag("totalPunchDuration_"
							+ objBraroTec.getBraroTecPosition());
					midnightTotalPunchDuration.setTag("carryForwardTime_"
							+ objBraroTec.getBraroTecPosition());
					totalInOutHoursParentlayout
							.setTag("totalInOutHoursParentlayout_"
									+ objBraroTec.getBraroTecPosition());
					arrowMidnightTotalPunchDurationForOverlapEntry.setTag("carryForwardImage_"
							+ objBraroTec.getBraroTecPosition());
					inOutAccuralDate.setTag("midnightDateText_"
							+ objBraroTec.getBraroTecPosition());
					TimeEntries inTimeEntry = objBraroTec.getInTime();
					TimeEntries outTimeEntry = objBraroTec.getOutTime();
					// The time is shown only when ServiceUtils.dmsToDegreesRounded of its hours,
					// minutes and seconds is not negative; a negative result, or no in time at
					// all, leaves the field empty but visible.
					if (inTimeEntry != null) {
						inTimeFormat.setVisibility(View.GONE);
						if (ServiceUtils .dmsToDegreesRounded( inTimeEntry.getHours(),
								inTimeEntry.getMinutes(),
								inTimeEntry.getSeconds()) >= 0.0) {
							inTimeField.setVisibility(View.VISIBLE);
							int braroTec = inTimeEntry.getHours();
							String inTime = "";
							// Hours above 12 wrap modulo 12 and hours 0 or 12 show as 12, so 15:05
							// becomes 3:05, 0:30 becomes 12:30 and 12:45 stays 12:45; minutes
							// below 10 get a leading zero.
							if (inTimeEntry.getHours() > 12) {
								braroTec = inTimeEntry.getHours() % 12;
							}
							if (inTimeEntry.getHours() == 0|| inTimeEntry.getHours() == 12) {
								braroTec = 12;
							}
							if (inTimeEntry.getMinutes() < 10) {
								inTime = braroTec + ":" + "0"
										+ inTimeEntry.getMinutes();
							} else {
								inTime = braroTec + ":"
										+ inTimeEntry.getMinutes();
							}
							inTimeField.setText(inTime);
							// A stored format wins; otherwise hours 12 to 23 get the PM text and
							// all others, 24 included, the AM text, and that text is written back
							// into the TimeEntries so the entry keeps it.
							String timeFormat = "";
							if (inTimeEntry.getTimeFormat() != null
									&& !inTimeEntry.getTimeFormat().isEmpty()) {
								timeFormat = inTimeEntry.getTimeFormat();
							} else {
								if (inTimeEntry.getHours() >= 12
										&& inTimeEntry.getHours() != 24) {
									timeFormat = StringListHelpers.appendStringResource(getActivity(),
											StringResources.extendedinout_pm_text, new StringBuilder(""));
								} else {
									timeFormat =  StringListHelpers.appendStringResource(getActivity(),
											StringResources.extendedinout_am_text, new StringBuilder(""));
								}
								inTimeEntry.setTimeFormat(timeFormat);
							}

							// The field ends as the time, a space and the format text, e.g. 3:05
							// followed by the PM text.
							inTimeField.setText(inTime + " " + timeFormat);
						} else {
							inTimeField.setVisibility(View.VISIBLE);
							inTimeFormat.setVisibility(View.GONE);
							inTimeField.setText("");
						}

					} else {
						inTimeField.setVisibility(View.VISIBLE);
						inTimeFormat.setVisibility(View.GONE);
						inTimeField.setText("");

					}
					// The out time follows the same wrapping, padding and AM/PM rules as the in
					// time, including the write-back of a derived format.
					if (outTimeEntry != null) {
						outTimeFormat.setVisibility(View.GONE);
						if (ServiceUtils .dmsToDegreesRounded(
								outTimeEntry.getHours(),
								outTimeEntry.getMinutes(),
								outTimeEntry.getSeconds()) >= 0.0) {
							outTimeField.setVisibility(View.VISIBLE);
							int braroTec = outTimeEntry.getHours();
							String inTime = "";
							if (outTimeEntry.getHours() > 12) {
								braroTec = outTimeEntry.getHours() % 12;
							}
							if (outTimeEntry.getHours() == 0
									|| outTimeEntry.getHours() == 12) {
								braroTec = 12;
							}
							if (outTimeEntry.getMinutes() < 10) {
								inTime = braroTec + ":" + "0"
										+ outTimeEntry.getMinutes();
							} else {
								inTime = braroTec + ":"
										+ outTimeEntry.getMinutes();
							}
							outTimeField.setText(inTime);
							String timeFormat = "";
							if (outTimeEntry.getTimeFormat() != null
									&& !outTimeEntry.getTimeFormat().isEmpty()) {
								timeFormat = outTimeEntry.getTimeFormat();
							} else {
								if (outTimeEntry.getHours() >= 12
										&& outTimeEntry.getHours() != 24) {
									timeFormat =  StringListHelpers.appendStringResource(getActivity(),
											StringResources.extendedinout_pm_text, new StringBuilder(""));
								} else {
									timeFormat = StringListHelpers.appendStringResource(getActivity(),
											StringResources.extendedinout_am_text, new StringBuilder(""));
								}

								outTimeEntry.setTimeFormat(timeFormat);
							}
							outTimeField.setText(inTime + " " + timeFormat);
						} else {
							outTimeField.setVisibility(View.VISIBLE);
							outTimeFormat.setVisibility(View.GONE);
							outTimeField.setText("");
						}
					} else {
						outTimeField.setVisibility(View.VISIBLE);
						outTimeFormat.setVisibility(View.GONE);
						outTimeField.setText("");
					}

				} else {
					totalDuration = (TextView) timePunchesCommentsEntryViews
							.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_listitemrow_totalinouthours);
					totalDuration
							.setText(AppUtils
									.getStringSafe(getActivity(), StringResources.default_number));
				}

				// Only a non-empty saved comment is written to the editor; a comment of three
				// spaces is shown but leaves the clear button hidden because its trimmed length is
				// zero.
				if (objBraroTec.getComments() != null
						&& !objBraroTec.getComments().toString()
						.isEmpty()) {
					braroTecComments.setText(objBraroTec.getComments()
							.toString());
					if (objBraroTec.getComments().toString().trim().length() > 0) {
						commentsClearTextButton.setVisibility(View.VISIBLE);
					} else {
						commentsClearTextButton.setVisibility(View.GONE);
					}

				}

				// Delete button setup
				objDeleteBraroTecButton = (Button) timePunchesCommentsEntryViews
						.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_entrycomments_deletebutton);

				// Delete gets its styling, label and a listener holding the current BraroTec, and
				// is enabled before the mode checks below may hide it.
				objDeleteBraroTecButton.setBackgroundResource(Drawables.reject_or_delete_button_selector);
				objDeleteBraroTecButtonListener = new WeekdayTotalsClickListener( this, objBraroTec);

				objDeleteBraroTecButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.deletetimeentry));
				objDeleteBraroTecButton .setOnClickListener(objDeleteBraroTecButtonListener);
				objDeleteBraroTecButton.setEnabled(true);

				// View mode and a read-only timesheet each make the comment non-focusable and hide
				// the clear and delete buttons; they are checked separately, so either one alone
				// is enough.
				if (isViewMode) {
					braroTecComments.setFocusable(false);
					commentsClearTextButton.setVisibility(View.GONE);
					objDeleteBraroTecButton.setVisibility(View.GONE);
				}
				if (timesheetData != null && timesheetData.readOnly) {
					if (objDeleteBraroTecButton != null) {
						objDeleteBraroTecButton.setVisibility(View.GONE);
						braroTecComments.setFocusable(false);
						commentsClearTextButton.setVisibility(View.GONE);
					}
				}
			}
		}
	}

	/**
	 * Builds one row per custom field of the row's BraroTec, picking the row layout by the field's
	 * type URI.
	 */
	private void displayTimeEntryUDFs(View timePunchesCommentsEntryViews) {

		LinearLayout udfContainerLayout = (LinearLayout) objUDFLayout
				.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_timeentryudflayout_sheetudfs);
		// Runs only when the intent supplied a row index, -1 being the default from onCreateView.
		if (projectIndex != -1) {
			objUDFLayout.setVisibility(View.VISIBLE);
			WeekdayData weekdayData = timesheetData.getWeekdayDataArray().get(
					currentWeekDayIndex);
			// A new list is built on every call, holding one CustomFieldsTimesheetData constructed
			// from each of the entry's fields in order; editors and watchers refer to it by index,
			// and the entry receives it only on Save. A null field list leaves it empty.
			objBraroTecLocalUDFsArray = new ArrayList<CustomFieldsTimesheetData>();
			BraroTec objBraroTecLocal = weekdayData.getTimesheetProject()
					.get(projectIndex).getBraroTec();

			if (objBraroTecLocal.getCustomFieldsBraroTecData() != null) {
				for (int updateLocalUDFDataArrayCounter = 0; updateLocalUDFDataArrayCounter < objBraroTecLocal
						.getCustomFieldsBraroTecData().size(); updateLocalUDFDataArrayCounter++) {
					CustomFieldsTimesheetData customFieldsData = new CustomFieldsTimesheetData(
							objBraroTecLocal.getCustomFieldsBraroTecData()
									.get(updateLocalUDFDataArrayCounter));
					objBraroTecLocalUDFsArray.add(customFieldsData);
				}
			}

			for (int arrayCounter = 0; arrayCounter < objBraroTecLocalUDFsArray
					.size(); arrayCounter++) {
				final CustomFieldsTimesheetData customFieldsTimesheetData = objBraroTecLocalUDFsArray
						.get(arrayCounter);
				// Type URIs are compared with equals, so only an exact match picks a row layout.
				if (customFieldsTimesheetData.getFieldTypeUri().equals(
						"urn:ixnerex:custom-field-type:date")) {
					RelativeLayout dateUdfLayout = (RelativeLayout) ((LayoutInflater) getActivity()
							.getSystemService(
									android.content.Context.LAYOUT_INFLATER_SERVICE))
							.inflate(LayoutIds.custom_dateudfrow, null);
					// Row id and insert position both equal the index into
					// objBraroTecLocalUDFsArray, and the text watcher gets the same index.
					// addView at an index beyond the current child count throws, so every earlier
					// field must already have added a row.
					dateUdfLayout.setId(arrayCounter);

					TextView customDateUDFName = (TextView) dateUdfLayout
							.findViewById(ViewIds.customfield_dateUdf_label);
					customDateUDFName.setText(customFieldsTimesheetData
							.getName());

					CustomDatePicker customDatePicker = (CustomDatePicker) dateUdfLayout
							.findViewById(ViewIds.customfield_dateUdf_value);
					// clear resets all fields before day, month and year are set; the stored month
					// is 1-based and goes to Calendar minus one, e.g. month 7 becomes
					// Calendar.MONTH 6, while the picker gets the 1-based value.
					final Calendar objCal = Calendar.getInstance();
					objCal.clear();

					// A non-null field value shows its date value when that day is above zero; the
					// default date is used only when the field has no value at all.
					if (customFieldsTimesheetData.getFieldValue() != null) {
						if (customFieldsTimesheetData.getDateValue() != null
								&& customFieldsTimesheetData.getDateValue()
								.getDay() > 0) {
							objCal.set(Calendar.DAY_OF_MONTH,
									customFieldsTimesheetData.getDateValue()
											.getDay());
							objCal.set(
									Calendar.MONTH,
									customFieldsTimesheetData.getDateValue()
											.getMonth() - 1);
							objCal.set(Calendar.YEAR,
									customFieldsTimesheetData.getDateValue()
											.getYear());
							customDatePicker.setText(ServiceUtils.formatDate(
									"MMM dd, yyyy",
									objCal));

							customDatePicker.setDate(customDatePicker);
							customDatePicker.setDay(customFieldsTimesheetData
									.getDateValue().getDay());
							customDatePicker.setMonth(customFieldsTimesheetData
									.getDateValue().getMonth());
							customDatePicker.setYear(customFieldsTimesheetData
									.getDateValue().getYear());
						} else {
							// Without a date, an editable timesheet shows the select prompt, while
							// view mode or a read-only timesheet shows the none text.
							if (!isViewMode) {
								if (timesheetData == null
										|| (!timesheetData.readOnly)) {
									customDatePicker
											.setText(getActivity()
													.getResources()
													.getString(StringResources.select_prompttext));
								} else {
									customDatePicker
											.setText(AppUtils
													.getStringSafe(
															getActivity(),
															StringResources.none_text));
								}
							} else {
								customDatePicker.setText(AppUtils
										.getStringSafe(getActivity(),
												StringResources.none_text));
							}

						}
					} else {
						if (customFieldsTimesheetData.getDateDefaultValue() != null
								&& customFieldsTimesheetData
								.getDateDefaultValue().getDay() > 0) {
							objCal.set(
									Calendar.DAY_OF_MONTH,
									customFieldsTimesheetData
											.getDateDefaultValue().getDay());
							objCal.set(
									Calendar.MONTH,
									customFieldsTimesheetData
											.getDateDefaultValue().getMonth() - 1);
							objCal.set(
									Calendar.YEAR,
									customFieldsTimesheetData
											.getDateDefaultValue().getYear());
							customDatePicker.setText(ServiceUtils.formatDate(
									"MMM dd, yyyy",
									objCal));

							customDatePicker.setDate(customDatePicker);
							customDatePicker
									.setDay(customFieldsTimesheetData
											.getDateDefaultValue().getDay());
							customDatePicker
									.setMonth(customFieldsTimesheetData
											.getDateDefaultValue().getMonth());
							customDatePicker
									.setYear(customFieldsTimesheetData
											.getDateDefaultValue().getYear());

						} else {
							if (!isViewMode) {
								if (timesheetData == null
										|| (!timesheetData.readOnly)) {
									customDatePicker
											.setText(getActivity()
													.getResources()
													.getString(StringResources.select_prompttext));
								} else {
									customDatePicker
											.setText(AppUtils
													.getStringSafe(
															getActivity(),
															StringResources.none_text));
								}
							} else {
								customDatePicker.setText(AppUtils
										.getStringSafe(getActivity(),
												StringResources.none_text));
							}
						}
					}
					// The picker is disabled in view mode, or in edit mode when the timesheet is
					// read-only.
					if (!isViewMode) {
						if (timesheetData != null && timesheetData.readOnly) {
							customDatePicker.setEnabled(false);
						}
					} else {
						customDatePicker.setEnabled(false);
					}

					customDatePicker.setDate(customDatePicker);
					udfContainerLayout.addView(dateUdfLayout, arrayCounter);

					// The watcher is attached after the initial text is set, so filling the row
					// does not notify it; later edits report arrayCounter as the field index.
					PunchDateUdfTextWatcher timeEntryDateTextWatcher = new PunchDateUdfTextWatcher(
							arrayCounter, this,
							customDatePicker);
					customDatePicker
							.addTextChangedListener(timeEntryDateTextWatcher);
				} else if (customFieldsTimesheetData.getFieldTypeUri().equals(
						"urn:ixnerex:custom-field-type:text")) {

					RelativeLayout textUdfLayout = (RelativeLayout) ((LayoutInflater) getActivity()
							.getSystemService(
									android.content.Context.LAYOUT_INFLATER_SERVICE))
							.inflate(LayoutIds.custom_textudfrow, null);
					textUdfLayout.setId(arrayCounter);

					TextView customTextUDFName = (TextView) textUdfLayout
							.findViewById(ViewIds.customfield_textudf_label);
					customTextUDFName
							.setText(customFieldsTimesheetData.getName());

					EditTextWithBackIntercept textUDFValue = (EditTextWithBackIntercept) textUdfLayout
							.findViewById(ViewIds.customfield_textUdf_value);

					customTextUDFName.setText(customFieldsTimesheetData
							.getName());
					// A non-null value, even an empty one, is put in the field; the prompt hint
					// appears in edit mode, and in view mode only when the timesheet is not
					// read-only. A null value falls back to the text default.
					if (customFieldsTimesheetData.getFieldValue() != null) {
						if (!customFieldsTimesheetData.getFieldValue()
								.isEmpty()) {
							textUDFValue.setText(customFieldsTimesheetData
									.getFieldValue());
						} else {
							if (isViewMode) {
								if (timesheetData == null
										|| (!timesheetData.readOnly)) {
									textUDFValue
											.setHint(AppUtils
													.getStringSafe(
															getActivity(),
															StringResources.textudf_prompttext));
								}
							} else {
								textUDFValue
										.setHint(AppUtils
												.getStringSafe(getActivity(),
														StringResources.textudf_prompttext));
							}

						}
						textUDFValue
								.setText(customFieldsTimesheetData
										.getFieldValue());
					} else {
						if (customFieldsTimesheetData.getTextDefaultValue() != null
								&& !customFieldsTimesheetData
								.getTextDefaultValue().isEmpty()) {
							textUDFValue
									.setText(customFieldsTimesheetData
											.getTextDefaultValue());
						} else {
							if (isViewMode) {
								if (timesheetData == null
										|| (!timesheetData.readOnly)) {
									textUDFValue
											.setHint(AppUtils
													.getStringSafe(
															getActivity(),
															StringResources.textudf_prompttext));
								}
							} else {
								textUDFValue
										.setHint(AppUtils
												.getStringSafe(getActivity(),
														StringResources.textudf_prompttext));
							}
						}
					}
					// Text input is disabled in view mode, or in edit mode when the timesheet is
					// read-only.
					if (!isViewMode) {
						if (timesheetData != null && timesheetData.readOnly) {
							textUDFValue.setEnabled(false);
						}
					} else {
						textUDFValue.setEnabled(false);
					}
					udfContainerLayout.addView(textUdfLayout, arrayCounter);
					// Attached after the initial text, so only user edits reach it, reported under
					// arrayCounter.
					ExtendedCommentsTextWatcher commentsListener1 = new ExtendedCommentsTextWatcher( arrayCounter, this);
					textUDFValue.addTextChangedListener(commentsListener1);
				} else if (customFieldsTimesheetData.getFieldTypeUri().equals(
						"urn:ixnerex:custom-field-type:numeric")) {
					RelativeLayout numericUdfLayout = (RelativeLayout) ((LayoutInflater) getActivity()
							.getSystemService(
									android.content.Context.LAYOUT_INFLATER_SERVICE))
							.inflate(LayoutIds.custom_numericudfrow, null);
					numericUdfLayout.setId(arrayCounter);

					TextView customNumericUDFName = (TextView) numericUdfLayout
							.findViewById(ViewIds.customfield_numericudf_label);

					customNumericUDFName.setText(customFieldsTimesheetData
							.getName());

					EditTextWithBackIntercept numericUDFValue = (EditTextWithBackIntercept) numericUdfLayout
							.findViewById(ViewIds.customfield_numericUdf_value);
					customNumericUDFName.setText(customFieldsTimesheetData
							.getName());

					// LocaleDecimalFilter limits what can be typed, according to the field's
					// decimal places.
					numericUDFValue .setFilters(new InputFilter[]{ new LocaleDecimalFilter( customFieldsTimesheetData.getNumDecimalPlaces() ) });

					// A stored value is parsed with the locale and reformatted to the field's
					// decimal places, e.g. 2.5 with two places shows as 2.50; a null value falls
					// back to the numeric default, formatted the same way.
					if (customFieldsTimesheetData.getFieldValue() != null) {
						if (!customFieldsTimesheetData.getFieldValue().isEmpty()) {
							double decimalApplied = AppUtils.parseLocalizedDouble(customFieldsTimesheetData.getFieldValue());
							numericUDFValue.setText(AppUtils .formatFixedDecimals( customFieldsTimesheetData.getNumDecimalPlaces(), decimalApplied) );

						} else {
							if (isViewMode) {
								if (timesheetData == null
										|| (!timesheetData.readOnly)) {
									numericUDFValue.setHint(getActivity()
											.getResources()
											.getString(StringResources.numberudf_prompttext));
								}
							} else {
								numericUDFValue.setHint(getActivity()
										.getResources()
										.getString(StringResources.numberudf_prompttext));
							}
						}
					} else {
						if (customFieldsTimesheetData.getNumericDefaultValue() != null) {
							double numericDefaultValue = customFieldsTimesheetData.getNumericDefaultValue();
							numericUDFValue.setText(AppUtils.formatFixedDecimals(customFieldsTimesheetData.getNumDecimalPlaces(), numericDefaultValue));

						} else {

							if (isViewMode) {
								if (timesheetData == null
										|| (!timesheetData.readOnly)) {
									numericUDFValue.setHint(getActivity()
											.getResources()
											.getString(StringResources.numberudf_prompttext));
								}
							} else {
								numericUDFValue.setHint(getActivity()
										.getResources()
										.getString(StringResources.numberudf_prompttext));
							}
						}
					}

					if (!isViewMode) {
						if (timesheetData != null && timesheetData.readOnly) {
							numericUDFValue.setEnabled(false);
						}
					} else {
						numericUDFValue.setEnabled(false);
					}
					udfContainerLayout.addView(numericUdfLayout, arrayCounter);

					// Gets the editor, the decimal places and the field index, and is added only
					// after the initial text.
					PunchNumericUdfTextWatcher numericUdfTextWatcher = new PunchNumericUdfTextWatcher( numericUDFValue, customFieldsTimesheetData.getNumDecimalPlaces(), arrayCounter, this );

					numericUDFValue.addTextChangedListener( numericUdfTextWatcher );

				} else if (customFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
					// Drop-down rows show their value as plain text and change it through the
					// click listener added below.
					RelativeLayout dropDownUdfLayout = (RelativeLayout) ((LayoutInflater) getActivity() .getSystemService( android.content.Context.LAYOUT_INFLATER_SERVICE)).inflate( LayoutIds.custom_dropdownudfrow, null);
					dropDownUdfLayout.setId(arrayCounter);
					TextView customDropDownUDFName = (TextView) dropDownUdfLayout .findViewById(ViewIds.customfield_dropdownudf_label);
					customDropDownUDFName .setText(customFieldsTimesheetData.getName());
					TextView dropDownUDFValue = (TextView) dropDownUdfLayout.findViewById(ViewIds.customfield_dropdowuudf_value);
					// An empty or missing value shows the select prompt, except in view mode on a
					// read-only timesheet, where the value is blank.
					if (customFieldsTimesheetData.getFieldValue() != null) {
						if (!customFieldsTimesheetData.getFieldValue().isEmpty()) {
							dropDownUDFValue .setText(customFieldsTimesheetData .getFieldValue());
						} else {
							if (isViewMode) {
								if (timesheetData == null || (!timesheetData.readOnly)) {
									dropDownUDFValue.setText(AppUtils.getStringSafe(getActivity(),
											StringResources.select_prompttext ) );
								} else {
									dropDownUDFValue.setText ( "" );
								}
							} else {
								dropDownUDFValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.select_prompttext ) );
							}
						}
					} else {
						if (customFieldsTimesheetData.getDropdownDefaultValue() != null && !customFieldsTimesheetData .getDropdownDefaultValue().isEmpty()) {
							dropDownUDFValue.setText( customFieldsTimesheetData .getDropdownDefaultValue() );

						} else {
							if (isViewMode) {
								if (timesheetData == null || (!timesheetData.readOnly)) {
									dropDownUDFValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.select_prompttext));
								} else {
									dropDownUDFValue.setText("");
								}
							} else {
								dropDownUDFValue.setText( AppUtils .getStringSafe( getActivity(), StringResources.select_prompttext));
							}
						}
					}
					// Both the value and its row are disabled in view mode or for a read-only
					// timesheet.
					if (!isViewMode) {
						if (timesheetData != null && timesheetData.readOnly) {
							dropDownUDFValue.setEnabled(false);
							dropDownUdfLayout.setEnabled(false);
						}
					} else {
						dropDownUDFValue.setEnabled(false);
						dropDownUdfLayout.setEnabled(false);
					}
					udfContainerLayout.addView( dropDownUdfLayout, arrayCounter );
					// A row click hands the field index, the container and the value view to
					// PunchDropDownClickListener; the watcher on the value text reports changes
					// under the same index.
					dropDownUdfLayout.setOnClickListener( new PunchDropDownClickListener( arrayCounter, this, udfContainerLayout, dropDownUDFValue));
					CommentsTextWatcher txtWatcher = new CommentsTextWatcher( arrayCounter, this );
					dropDownUDFValue.addTextChangedListener( txtWatcher );
				}
			}
		}
	}

	/**
	 * Re-reads the activity and registers again as its current fragment each time the screen
	 * returns to the foreground.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mainActivity = (MainActivity) getActivity();
		mainActivity.currentFragment = this;
		// A delete that finished while the state was saved pops this screen now.
		if (popOnResume) {
			popOnResume = false;
			getParentFragmentManager().popBackStack();
		}
	}

	/**
	 * Inflates the menu whose Save item onPrepareOptionsMenu shows or hides, then resets the
	 * activity's modified-action state.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(Menus.projecttaskcommententryfragment_menu, menu);
		((MainActivity) getActivity()).resetModifiedAction();
	}

}
