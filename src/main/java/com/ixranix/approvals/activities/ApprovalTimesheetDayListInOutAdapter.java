/*
 * Drives an expandable list for one weekday of a timesheet under approval. Time-off entries come
 * first as group type 0, and project rows follow as type 1, so subtracting the time-off count from
 * a group position gives the project index. Each time-off group has one child showing hours,
 * comment and custom fields; project rows have no children and show in and out buttons with a
 * total. Expanding or collapsing a group hides the keyboard, keeps a single group open and writes
 * the current group and list into the owning fragment. Focus is stored as flags on the data
 * objects, because child views are re-inflated on every render and must restore focus from those
 * flags.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import androidx.core.content.ContextCompat;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.CustomInOutButton;
import com.ixranix.customviews.EditTextWithBackIntercept;
import Z4.ActionCallback;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;
import app.format.DecimalDigitsKeyListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Type 0 and type 1 groups share one position space. getGroupType, getGroup and getGroupView must
 * all agree on the split at the time-off count.
 */
public class ApprovalTimesheetDayListInOutAdapter extends BaseExpandableListAdapter {

	/**
	 * Backs every group. getGroupCount may replace its project list with two empty rows.
	 */
	private WeekdayData weekdayData;
	/**
	 * Supplies the activity for inflation and strings. The adapter writes its focus, target and
	 * list fields as a side effect of rendering and of expanding or collapsing groups.
	 */
	private ApprovalsTimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment;
	/**
	 * The group kept open. It starts at 0, and onGroupExpanded collapses it when a different group
	 * opens.
	 */
	public int lastExpandedGroupPosition;
	private ExpandableListView listView;
	/**
	 * Set while project rows render, to the in or out button whose custom id matches the
	 * fragment's focussed field id. It keeps its old value when nothing matches.
	 */
	public CustomInOutButton selectedGroupViewInOutField;
	private int currentlyVisibleItemPosition = 0;
	/**
	 * Reset to true by displayTimeOffEntryAndComments on each child render, before
	 * displayTimeOffUDFs reads it to decide enabled state.
	 */
	boolean isViewMode = true;
	/**
	 * Embedded in every custom id built here, such as timeentry_in_<listPosition>_<groupPos>.
	 */
	private int listPosition;
	/**
	 * Its isCanSubmit flag decides whether in and out buttons are editable and whether
	 * getGroupCount seeds empty rows.
	 */
	TimesheetData timesheetData;

	ApprovalTimesheetDayListInOutAdapter(
			TimesheetData timesheetData, WeekdayData weekdayData,ApprovalsTimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment,
			int listPosition, TextView totalTextView,
			ExpandableListView listView, View currentView)

	{
		this.timesheetData = timesheetData;
		this.weekdayData = weekdayData;
		this.timesheetDayViewsInOutFragment = timesheetDayViewsInOutFragment;
		this.listPosition = listPosition;
		this.listView = listView;
	}

	@Override
	public void onGroupExpanded(int groupPosition) {
		super.onGroupExpanded(groupPosition);
		try {
			// An empty id makes getGroupView skip splitting it, so no in or out button is picked
			// as selected.
			timesheetDayViewsInOutFragment.currentlyFocussedFieldId = "";
			MobileUtil.hideKeyboard(timesheetDayViewsInOutFragment.getActivity());
			IxraNixApp.isKeyBoardDisplayed = false;
			// collapseGroup calls onGroupCollapsed for the old group, which sets
			// currentGroupPosition to the old group and nulls currentList. The assignments below
			// must therefore come after this call so that they win.
			if (groupPosition != lastExpandedGroupPosition) {
				listView.collapseGroup(lastExpandedGroupPosition);
			}

			// Lets fields inside the open group take focus. onGroupCollapsed switches this back to
			// blocking.
			listView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
			lastExpandedGroupPosition = groupPosition;
			timesheetDayViewsInOutFragment.currentGroupPosition = groupPosition;
			timesheetDayViewsInOutFragment.currentList = listView;
		} catch (Exception e) {
			MobileUtil.logError(e, timesheetDayViewsInOutFragment.getActivity());
		}
	}

	/**
	 * Resets the focus flags stored on the time-off entry. The comment is marked unfocused, the
	 * entry focused and every custom field unfocused, so the next render requests focus in none of
	 * them.
	 */
	public void onGroupCollapsed(int groupPosition) {
		super.onGroupCollapsed(groupPosition);
		try {
			listView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
			IxraNixApp.isKeyBoardDisplayed = false;
			timesheetDayViewsInOutFragment.currentGroupPosition = groupPosition;
			timesheetDayViewsInOutFragment.currentList = null;
			MobileUtil.hideKeyboard(timesheetDayViewsInOutFragment.getActivity());
			// groupPosition indexes the time-off list directly, which lines up only for type 0
			// groups. Any exception is logged by the catch below.
			weekdayData.getTimeOff().get(groupPosition).setCommentsFocused(false);
			weekdayData.getTimeOff().get(groupPosition).setTimeoffEntryFocused(true);

			if (weekdayData.getTimeOff().get(groupPosition)
					.getCustomFieldsTimesheetDataArray() != null) {
				for (int i = 0; i < weekdayData.getTimeOff()
						.get(groupPosition)
						.getCustomFieldsTimesheetDataArray().size(); i++) {
					weekdayData.getTimeOff().get(groupPosition)
							.getCustomFieldsTimesheetDataArray().get(i)
							.setFieldFocused(false);
				}
			}
		} catch (Exception e) {
			MobileUtil.logError(e, timesheetDayViewsInOutFragment.getActivity());
		}

	}

	/**
	 * Only time-off groups have a child, per getChildrenCount, so groupPosition indexes the
	 * time-off list directly.
	 */
	public View getChildView(final int groupPosition, final int childPosition,
							 boolean isLastChild, View convertView, final ViewGroup parent) {
		try {
			LayoutInflater infalInflater = (LayoutInflater) timesheetDayViewsInOutFragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A fresh layout is inflated every time instead of reusing convertView.
			// displayTimeOffUDFs appends rows to its container, so a reused view would still hold
			// rows from an earlier render.
			convertView = infalInflater
					.inflate(
							R.layout.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment,
							null);
			TextView commentLabel = (TextView) convertView.findViewById(R.id.timeoffcomment);
			if (commentLabel != null) {
				commentLabel.setText(MobileUtil
						.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(),
								R.string.comments));
			}
			// The number format is passed as null; the callee never reads it.
			displayTimeOffEntryAndComments(groupPosition, convertView, parent,
					null);

			// Background depends on whether the time off is booked or ad hoc.
			if (!weekdayData.getTimeOff().get(groupPosition).isAdHoc()) {

				// Booked entries show their custom fields with isAdhoc false, so those fields stay
				// disabled in every mode.
				convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(),
						R.drawable.bookedtimeoffbackground));
				// The custom field section is shown only when the entry has at least one field;
				// otherwise the container is left untouched.
				if (weekdayData.getTimeOff().get(groupPosition)
						.getCustomFieldsTimesheetDataArray() != null
						&& weekdayData.getTimeOff().get(groupPosition)
						.getCustomFieldsTimesheetDataArray().size() > 0) {
					displayTimeOffUDFs(convertView, groupPosition, false);
				}

			} else {

				convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(),
						R.color.timeoffcolor));

				if (weekdayData.getTimeOff().get(groupPosition)
						.getCustomFieldsTimesheetDataArray() != null
						&& weekdayData.getTimeOff().get(groupPosition)
						.getCustomFieldsTimesheetDataArray().size() > 0) {

					displayTimeOffUDFs(convertView, groupPosition, true);

				}
			}

		} catch (Exception e) {
			MobileUtil.logError(e, timesheetDayViewsInOutFragment.getActivity());
		}
		// After an exception this returns whatever was inflated, possibly only partly filled.
		return convertView;
	}

	/**
	 * Fills the hours and comment fields, decides whether they are enabled, assigns their custom
	 * ids and restores comment focus from the entry's flag.
	 */
	private void displayTimeOffEntryAndComments(final int groupPosition,
												View convertView, ViewGroup parent, NumberFormat timeDecimalFormat) {
		final EditTextWithBackIntercept timeTextEdit = (EditTextWithBackIntercept) convertView
				.findViewById(R.id.hashrstext);
		final EditTextWithBackIntercept timeCommentEdit = (EditTextWithBackIntercept) convertView
				.findViewById(R.id.timecommentedittext);

		if (timeCommentEdit != null) {
			timeCommentEdit.setHint(MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(), R.string.add_comment));
		}

		if (timeTextEdit != null) {


			final TimeOff timeoffData = weekdayData.getTimeOff().get(
					groupPosition);

			// Hours, minutes and seconds are converted to decimal hours and shown with two decimal
			// places.
			timeTextEdit

					.setText(String.valueOf(MobileUtil.getFormattedDecimal(
							Util.calculateDecimalHours(timeoffData.getTime().getHours(), timeoffData.getTime().getMinutes(), timeoffData.getTime().getSeconds()), 2)));

			// Set here on every call, so both branches below disable the fields and clear the
			// comment hint. displayTimeOffUDFs, called later by getChildView, sees the same value.
			isViewMode = true;

			// Booked entries are disabled whatever the mode. Clearing the hint leaves an empty
			// comment field blank.
			if (!weekdayData.getTimeOff().get(groupPosition).isAdHoc()) {

				timeCommentEdit.setEnabled(false);
				timeTextEdit.setEnabled(false);
				timeCommentEdit.setHint("");
			} else {
				if (isViewMode) {
					timeTextEdit.setEnabled(false);
					timeCommentEdit.setEnabled(false);
					timeCommentEdit.setHint("");
				} else {

					timeCommentEdit.setEnabled(true);
					timeTextEdit.setEnabled(true);
					// Id format is timeoffentry_<listPosition>_<groupPosition>.
					timeTextEdit.setCustomId("timeoffentry_" + listPosition + "_"
							+ groupPosition);
				}
			}

			if (!weekdayData.getTimeOff().get(groupPosition).isAdHoc()) {


				convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(),
						R.drawable.bookedtimeoffbackground));

			} else {
				convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(),
						R.color.timeoffcolor));

			}

			String comments = weekdayData.getTimeOff().get(groupPosition)
					.getComments();
			// The literal text "null" is treated like a missing comment and shows an empty field.
			if (comments != null && !comments.equals("null")) {
				timeCommentEdit.setText(comments);
			} else {
				timeCommentEdit.setText("");
			}

			if (timeCommentEdit != null) {
				// For example, listPosition 3 and group 1 give timeoffentrycomments_3_1.
				timeCommentEdit.setCustomId("timeoffentrycomments_"
						+ listPosition + "_" + groupPosition);
			}

			// The view is new on each render, so focus comes back only from the isCommentsFocused
			// flag. The hasFocus check avoids requesting focus again, and setSelectedGroup brings
			// the group into view.
			if (!timeCommentEdit.hasFocus()
					&& weekdayData.getTimeOff()
					.get(groupPosition).isCommentsFocused()) {
				timeCommentEdit.setFocusable(true);
				timeCommentEdit.setFocusableInTouchMode(true);
				timeCommentEdit.requestFocus();
				timeTextEdit.clearFocus();

				listView.setSelectedGroup(groupPosition);

			}
		}

	}

	/**
	 * Appends one row per custom field, chosen by its field type URI: date, text, numeric or
	 * drop-down. Any other type adds nothing. A field is enabled only when not in view mode and
	 * the entry is ad hoc.
	 */
	private void displayTimeOffUDFs(View convertView, final int groupPosition,
									boolean isAdhoc) {

		RelativeLayout transparentLayout = (RelativeLayout) convertView
				.findViewById(R.id.transparentcustomfieldslayout);
		// Shown only when called, that is, when the entry has custom fields.
		transparentLayout.setVisibility(View.VISIBLE);

		LinearLayout udfListLayout = (LinearLayout) transparentLayout
				.findViewById(R.id.udfcontainer);
		for (int i = 0; i < weekdayData.getTimeOff().get(groupPosition)
				.getCustomFieldsTimesheetDataArray().size(); i++) {

			final CustomFieldsTimesheetData customFieldsTimesheetData = weekdayData
					.getTimeOff().get(groupPosition)
					.getCustomFieldsTimesheetDataArray().get(i);
			if (customFieldsTimesheetData.getFieldTypeUri().equals(
					"urn:ixnerex:custom-field-type:date")) {
				RelativeLayout dateUDFLayout = (RelativeLayout) ((LayoutInflater) timesheetDayViewsInOutFragment.getActivity()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.custom_dateudfrow, null);

				// The row id is the field's index, so rows carry ids 0, 1, 2 and so on in data
				// order.
				dateUDFLayout.setId(i);

				TextView dateName = (TextView) dateUDFLayout
						.findViewById(R.id.datetitletext);
				dateName.setText(customFieldsTimesheetData.getName());
				final CustomDatePicker datePicker = (CustomDatePicker) dateUDFLayout
						.findViewById(R.id.dateudftext);
				// Overwritten for each date field, so the fragment ends up holding the last date
				// picker rendered.
				timesheetDayViewsInOutFragment.targetDateUDFView = datePicker;
				datePicker.setTargetView(datePicker);

				if (customFieldsTimesheetData.getDateValue() != null) {
					Calendar calendar = Calendar.getInstance();
					// clear() zeroes all calendar fields so only the date is set. Calendar months
					// are zero-based: a stored month of 3 becomes Calendar.MONTH 2, which is
					// March.
					calendar.clear();
					calendar.set(Calendar.DAY_OF_MONTH, customFieldsTimesheetData.getDateValue().getDay());
					calendar.set(Calendar.MONTH, customFieldsTimesheetData.getDateValue().getMonth()-1);
					calendar.set(Calendar.YEAR, customFieldsTimesheetData.getDateValue().getYear());

					datePicker.setText(Util.getFormattedDate("MMM dd, yyyy", calendar));

					datePicker.setDate(datePicker);
					// The picker keeps the stored one-based month, unlike the calendar above.
					datePicker.setDay(customFieldsTimesheetData.getDateValue().getDay());
					datePicker.setMonth(customFieldsTimesheetData.getDateValue().getMonth());
					datePicker.setYear(customFieldsTimesheetData.getDateValue().getYear());
				} else {
					datePicker.setText(MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(), R.string.chooseDate));

					datePicker.setDate(datePicker);
				}
				// Ad hoc entries can be enabled outside view mode; booked entries stay disabled.
				if (isViewMode) {
					datePicker.setEnabled(false);
				} else {
					if(isAdhoc){
						datePicker.setEnabled(true);
					}else{
						datePicker.setEnabled(false);
					}
				}
				// Rows are appended in the order of the data list. A field of any other type adds
				// nothing.
				udfListLayout.addView(dateUDFLayout);

			} else if (customFieldsTimesheetData.getFieldTypeUri().equals(
					"urn:ixnerex:custom-field-type:text")) {
				RelativeLayout textUDFRow = (RelativeLayout) ((LayoutInflater) timesheetDayViewsInOutFragment.getActivity()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.custom_textudfrow, null);

				textUDFRow.setId(i);

				TextView tv = (TextView) textUDFRow
						.findViewById(R.id.udftitletext);
				tv.setText(customFieldsTimesheetData.getName());

				final EditTextWithBackIntercept editText = (EditTextWithBackIntercept) textUDFRow
						.findViewById(R.id.udfedittext);
				// Starts non-focusable. Only the field's own focus flag, checked below, makes it
				// focusable again.
				editText.setFocusable(false);
				tv.setText(customFieldsTimesheetData.getName());
				editText.setText(customFieldsTimesheetData.getFieldValue());
				editText.setHint(MobileUtil.getResourceBundleString(
						timesheetDayViewsInOutFragment.getActivity(), R.string.enterText));

				// A back press clears the focus flag of every field in this time-off entry, not
				// only this one, so the next render focuses none of them.
				editText.setOnBackPressedListener(new ActionCallback() {

					@Override
					public void onAction() {
						for (int i = 0; i < weekdayData.getTimeOff()
								.get(groupPosition)
								.getCustomFieldsTimesheetDataArray().size(); i++) {
							weekdayData.getTimeOff().get(groupPosition)
									.getCustomFieldsTimesheetDataArray().get(i)
									.setFieldFocused(false);
						}
					}
				});

				editText
						.setOnEditorActionListener(new OnEditorActionListener() {

							@Override
							public boolean onEditorAction(TextView v,
														  int actionId, KeyEvent event) {

								// Reacts to Done, or to Send on key-up, by clearing every field's
								// focus flag. Returning false leaves the action unconsumed, so the
								// default handling still runs.
								if (actionId == EditorInfo.IME_ACTION_DONE
										|| (actionId == EditorInfo.IME_ACTION_SEND
										&& event.getAction() == KeyEvent.ACTION_UP)) {
									for (int i = 0; i < weekdayData
											.getTimeOff().get(groupPosition)
											.getCustomFieldsTimesheetDataArray()
											.size(); i++) {
										weekdayData.getTimeOff()
												.get(groupPosition)
												.getCustomFieldsTimesheetDataArray()
												.get(i).setFieldFocused(false);
									}
									IxraNixApp.isKeyBoardDisplayed = false;

								}

								return false;

							}

						});

				udfListLayout.addView(textUDFRow);

				if (isViewMode) {
					editText.setEnabled(false);
				} else {
					if(isAdhoc){
						editText.setEnabled(true);
					}else{
						editText.setEnabled(false);
					}
				}

				// Reset after the row is added, so that the focus flag check below alone grants
				// focusability.
				editText.setFocusable(false);

				// Reads the flag by index i from the same list, which is the same object as
				// customFieldsTimesheetData.
				if (weekdayData.getTimeOff().get(groupPosition)
						.getCustomFieldsTimesheetDataArray().get(i)
						.isFieldFocused()) {
					editText.setFocusable(true);
					editText.setFocusableInTouchMode(true);
					editText.requestFocus();
					listView.setSelectedGroup(groupPosition);
					// The select-all is posted 50 ms later so it runs after this render and the
					// focus request. Any failure is ignored.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							try {
								editText.setSelection(0, editText.getText()
										.toString().length());
							} catch (Exception e) {

							}
						}
					}, 50);
				} else {
					// Fields without the flag drop focus.
					editText.clearFocus();
				}
			} else if (customFieldsTimesheetData.getFieldTypeUri().equals(
					"urn:ixnerex:custom-field-type:numeric")) {

				RelativeLayout numericUDFRow = (RelativeLayout) ((LayoutInflater) timesheetDayViewsInOutFragment.getActivity()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.custom_numericudfrow, null);
				numericUDFRow.setId(i);

				TextView tv = (TextView) numericUDFRow
						.findViewById(R.id.numericudftext);
				tv.setText(customFieldsTimesheetData.getName());

				final EditTextWithBackIntercept numericEditText = (EditTextWithBackIntercept) numericUDFRow
						.findViewById(R.id.numericudfedittext);
				numericEditText.setFocusable(false);
				tv.setText(customFieldsTimesheetData.getName());

				// If UDF has value, apply the specific decimal places.
				if (!customFieldsTimesheetData.getFieldValue().isEmpty()) {
					// The stored text is parsed using the locale and reformatted to the field's
					// own decimal places. An empty value is shown unchanged, so the hint appears.
					numericEditText
							.setText(MobileUtil.getFormattedDecimal(
									MobileUtil.stringToDoubleWithLocale(customFieldsTimesheetData
											.getFieldValue()),
									customFieldsTimesheetData
											.getNumDecimalPlaces()));

				} else {
					numericEditText.setText(customFieldsTimesheetData
							.getFieldValue());
				}

				// Installed as the only input filter, which bounds typed decimals to the field's
				// configured decimal places.
				DecimalDigitsKeyListener numberFieldHandler = new DecimalDigitsKeyListener(
						numericEditText, customFieldsTimesheetData
						.getNumDecimalPlaces(), -1);

				numericEditText.setFilters(new InputFilter[] { numberFieldHandler });
				numericEditText.setHint(MobileUtil.getResourceBundleString(
						timesheetDayViewsInOutFragment.getActivity(),
						R.string.enterNumber));

				// The back-press and editor-action handling matches the text field: either clears
				// every field's focus flag for this entry.
				numericEditText
						.setOnBackPressedListener(new ActionCallback() {

							@Override
							public void onAction() {
								for (int i = 0; i < weekdayData.getTimeOff()
										.get(groupPosition)
										.getCustomFieldsTimesheetDataArray()
										.size(); i++) {
									weekdayData.getTimeOff()
											.get(groupPosition)
											.getCustomFieldsTimesheetDataArray()
											.get(i).setFieldFocused(false);
								}
							}
						});

				numericEditText
						.setOnEditorActionListener(new OnEditorActionListener() {

							@Override
							public boolean onEditorAction(TextView v,
														  int actionId, KeyEvent event) {

								if (actionId == EditorInfo.IME_ACTION_DONE
										|| (actionId == EditorInfo.IME_ACTION_SEND
										&& event.getAction() == KeyEvent.ACTION_UP)) {
									for (int i = 0; i < weekdayData
											.getTimeOff().get(groupPosition)
											.getCustomFieldsTimesheetDataArray()
											.size(); i++) {
										weekdayData.getTimeOff()
												.get(groupPosition)
												.getCustomFieldsTimesheetDataArray()
												.get(i).setFieldFocused(false);
									}
									IxraNixApp.isKeyBoardDisplayed = false;

								}

								return false;

							}

						});

				udfListLayout.addView(numericUDFRow);

				if (isViewMode) {
					numericEditText.setEnabled(false);
				} else {
					if(isAdhoc){
						numericEditText.setEnabled(true);
					}else{
						numericEditText.setEnabled(false);
					}
				}

				numericEditText.setFocusable(false);

				if (weekdayData.getTimeOff().get(groupPosition)
						.getCustomFieldsTimesheetDataArray().get(i)
						.isFieldFocused()) {
					numericEditText.setFocusable(true);
					numericEditText.setFocusableInTouchMode(true);
					numericEditText.requestFocus();
					listView.setSelectedGroup(groupPosition);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							try {
								numericEditText.setSelection(0, numericEditText
										.getText().toString().length());
							} catch (Exception e) {

							}
						}
					}, 50);
				} else {
					numericEditText.clearFocus();
				}
			} else if (customFieldsTimesheetData.getFieldTypeUri().equals(
					"urn:ixnerex:custom-field-type:drop-down")) {

				RelativeLayout dropDownUDFRow = (RelativeLayout) ((LayoutInflater) timesheetDayViewsInOutFragment.getActivity()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.custom_dropdownudfrow, null);
				dropDownUDFRow.setId(i);

				TextView tv = (TextView) dropDownUDFRow
						.findViewById(R.id.dropdowntitletext);
				tv.setText(customFieldsTimesheetData.getName());

				TextView dropDownView = (TextView) dropDownUDFRow
						.findViewById(R.id.dropdownudfedittext);
				// A null or empty value shows a resource placeholder instead of the value.
				if (customFieldsTimesheetData.getFieldValue() != null
						&& !customFieldsTimesheetData.getFieldValue().isEmpty()) {
					dropDownView.setText(customFieldsTimesheetData
							.getFieldValue());
				} else {
					dropDownView.setText(MobileUtil.getResourceBundleString(
							timesheetDayViewsInOutFragment.getActivity(),
							R.string.chooseDate));
				}

				udfListLayout.addView(dropDownUDFRow);

				// These target fields are overwritten for each drop-down row, so they end up
				// pointing at the last drop-down rendered. They record the row layout, view, field
				// index and time-off group.
				timesheetDayViewsInOutFragment.targetDropDownLayout = dropDownUDFRow;
				timesheetDayViewsInOutFragment.targetDropDownView = dropDownView;
				timesheetDayViewsInOutFragment.targetDropDownIndex = i;
				timesheetDayViewsInOutFragment.targetRowIndex = groupPosition;
				timesheetDayViewsInOutFragment.isTargetTimeEntryUDF = false;
				timesheetDayViewsInOutFragment.targetWeekdayData = weekdayData;

				// The row layout is enabled or disabled along with the text view.
				if (isViewMode) {
					dropDownView.setEnabled(false);
					dropDownUDFRow.setEnabled(false);
				} else {
					if(isAdhoc){
						dropDownView.setEnabled(true);
						dropDownUDFRow.setEnabled(true);
					}else{
						dropDownView.setEnabled(false);
						dropDownUDFRow.setEnabled(false);
					}
				}
			}
		}
	}


	/**
	 * Ids are plain positions, which change when rows are added, so they cannot be stable.
	 */
	@Override
	public boolean hasStableIds() {

		return false;
	}

	/**
	 * Inflates a layout only when convertView is null. Reuse depends on getGroupTypeCount and
	 * getGroupType, so a recycled view always matches its type. Type 0 binds time-off hours, type
	 * and comment icon; type 1 binds the in and out buttons and the total from the project row.
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent) {

		try {
			if (convertView == null) {
				if (getGroupType(groupPosition) == 0) {
					LayoutInflater infalInflater = (LayoutInflater) timesheetDayViewsInOutFragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = infalInflater
							.inflate(
									R.layout.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow,
									null);
				} else if (getGroupType(groupPosition) == 1) {
					LayoutInflater infalInflater = (LayoutInflater) timesheetDayViewsInOutFragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = infalInflater
							.inflate(
									R.layout.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemrow,
									null);
					// On a new project row, both buttons get the same total text view through
					// setTotal.
					CustomInOutButton buttonInView = (CustomInOutButton) convertView
							.findViewById(R.id.txtIn);

					if (buttonInView != null) {
						buttonInView
								.setText(MobileUtil
										.getResourceBundleString(
												timesheetDayViewsInOutFragment.getActivity(),
												R.string.clickin));
					}

					TextView totalText = (TextView) convertView
							.findViewById(R.id.txtTotalIn);

					if (buttonInView != null) {
						buttonInView.setTotal(totalText);
					}

					CustomInOutButton buttonOutView = (CustomInOutButton) convertView
							.findViewById(R.id.txtOut);

					if (buttonOutView != null) {
						buttonOutView
								.setText(MobileUtil
										.getResourceBundleString(
												timesheetDayViewsInOutFragment.getActivity(),
												R.string.clickout));
						buttonOutView.setTotal(totalText);
					}
				}
			}
			// Everything from here runs for both new and recycled views, so all data binding must
			// stay below this point.
			if (getGroupType(groupPosition) == 0) {

				RelativeLayout expandedLayout = (RelativeLayout) convertView
						.findViewById(R.id.timeofflistitemexpandedlayout);
				RelativeLayout collapseLayout = (RelativeLayout) convertView
						.findViewById(R.id.timeofflistitemlayout);

				// Each time-off row holds both an expanded and a collapsed layout; only the one
				// matching isExpanded is made visible.
				if (isExpanded) {
					expandedLayout.setVisibility(View.VISIBLE);
					collapseLayout.setVisibility(View.GONE);

					ImageView commentIcon = (ImageView) convertView
							.findViewById(R.id.timeoffexpandedcommentindicator);

					// The icon shows only when the comment is non-null, non-empty and not the
					// literal "null".
					if ((weekdayData.getTimeOff().get(groupPosition)
							.getComments() != null && !weekdayData.getTimeOff()
							.get(groupPosition).getComments().equals("")
							&& !weekdayData.getTimeOff()
							.get(groupPosition).getComments().equals("null")))
					{
						commentIcon.setVisibility(View.VISIBLE);
					} else {
						commentIcon.setVisibility(View.INVISIBLE);
					}

					// Expanded booked entries always hide the icon. The collapsed branch below has
					// no such override.
					if (!weekdayData.getTimeOff().get(groupPosition)
							.isAdHoc()) {
						commentIcon.setVisibility(View.INVISIBLE);
					}

					if (!weekdayData.getTimeOff().get(groupPosition)
							.isAdHoc()) {
						convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(),
								R.drawable.bookedtimeoffbackground));

					} else {

						convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(),
								R.color.timeoffcolor));

					}

					TextView listItemExpandedTimeOff = (TextView) convertView
							.findViewById(R.id.timeofflistitemexpandedtime);

					listItemExpandedTimeOff
							.setText("" + String.valueOf(MobileUtil.getFormattedDecimal(Util.calculateDecimalHours(weekdayData.getTimeOff()
									.get(groupPosition).getTime().getHours(), weekdayData.getTimeOff().get(groupPosition).getTime().getMinutes(),
									weekdayData.getTimeOff().get(groupPosition).getTime().getSeconds()), 2)));

					TextView timeoffName = (TextView) convertView
							.findViewById(R.id.timeoffexpandedtimelabel);
					timeoffName.setText("" + weekdayData.getTimeOff().get(groupPosition).getTimeOffType());

				} else {
					expandedLayout.setVisibility(View.GONE);
					collapseLayout.setVisibility(View.VISIBLE);

					ImageView commentIcon = (ImageView) convertView
							.findViewById(R.id.timeoffcommentindicator);
					if ((weekdayData.getTimeOff().get(groupPosition)
							.getComments() != null && !weekdayData.getTimeOff()
							.get(groupPosition).getComments().equals("")
							&& !weekdayData.getTimeOff()
							.get(groupPosition).getComments().equals("null"))) {
						commentIcon.setVisibility(View.VISIBLE);
					} else {
						commentIcon.setVisibility(View.INVISIBLE);

					}

					if (!weekdayData.getTimeOff().get(groupPosition)
							.isAdHoc()) {
						convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(),
								R.drawable.bookedtimeoffbackground));

					} else {

						convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(),
								R.color.timeoffcolor));

					}

					TextView listItemTimeSlot = (TextView) convertView
							.findViewById(R.id.timeofflistitemtime);

					listItemTimeSlot
							.setText(""
									+ String.valueOf(MobileUtil
									.getFormattedDecimal(Util.calculateDecimalHours(weekdayData.getTimeOff()
											.get(groupPosition).getTime().getHours(), weekdayData.getTimeOff().get(groupPosition).getTime().getMinutes(),
											weekdayData.getTimeOff().get(groupPosition).getTime().getSeconds()), 2)));

					TextView listItemText = (TextView) convertView
							.findViewById(R.id.timeofflistitemname);
					listItemText.setText("" + weekdayData.getTimeOff().get(groupPosition).getTimeOffType());
				}
			} else if (getGroupType(groupPosition) == 1) {
				// For example, with 2 time-off entries, group 3 maps to project index 1.
				int groupPos = groupPosition - (weekdayData.getTimeOff() == null ? 0 : weekdayData.getTimeOff().size());

				String splitIds[] = null;
				// An id such as timeentry_in_3_1 splits into timeentry, in, 3 and 1. Index 1 gives
				// the direction and index 3 the project index, which is compared with groupPos.
				if (!timesheetDayViewsInOutFragment.currentlyFocussedFieldId.isEmpty()) {
					splitIds = timesheetDayViewsInOutFragment.currentlyFocussedFieldId
							.split("_");
				}
				BraroTec braroTec = weekdayData.getTimesheetProject().get(groupPos).getBraroTec();

				CustomInOutButton buttonFocus;
				buttonFocus = (CustomInOutButton) convertView
						.findViewById(R.id.txtIn);

				if (buttonFocus != null) {
					buttonFocus.setActualListPosition(groupPosition);

					if (splitIds != null) {
						if (splitIds[1].equals("in")
								&& splitIds[3].equals("" + groupPos)) {
							selectedGroupViewInOutField = buttonFocus;
						}
					}

					// Both buttons are editable and enabled only when the timesheet can be
					// submitted.
					if(!timesheetData.isCanSubmit()) {
						buttonFocus.setEditable(false);
						buttonFocus.setEnabled(false);
					} else {
						buttonFocus.setEnabled(true);
						buttonFocus.setEditable(true);
					}

					if(braroTec != null && braroTec.getInTime()!=null ) {
						// triggerTextChangeListener is cleared before every setText call on this
						// button.
						buttonFocus.triggerTextChangeListener = false;

						// Hours and minutes are shown in 12-hour form. With no in time, the
						// click-in label shows instead.
						buttonFocus.setText(Util.timeConvert24to12Hr(braroTec.getInTime().getHours(), braroTec.getInTime().getMinutes()));
					}
					else {
						buttonFocus.triggerTextChangeListener = false;
						buttonFocus.setText(MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(), R.string.clickin) );
					}

					// This is the id format that the split above parses.
					buttonFocus.setCustomId("timeentry_in_" + listPosition
							+ "_" + groupPos);
				}
				CustomInOutButton buttonOutFocus;
				buttonOutFocus = (CustomInOutButton) convertView
						.findViewById(R.id.txtOut);
				if (buttonOutFocus != null) {

					buttonOutFocus.setActualListPosition(groupPosition);
					if (splitIds != null) {
						// Same matching as the in button, but on out. If both were to match, the
						// out button would win because it is checked last.
						if (splitIds[1].equals("out")
								&& splitIds[3].equals("" + groupPos)) {
							selectedGroupViewInOutField = buttonOutFocus;
						}
					}
					if(!timesheetData.isCanSubmit()) {
						buttonOutFocus.setEditable(false);
						buttonOutFocus.setEnabled(false);
					} else {
						buttonOutFocus.setEditable(true);
						buttonOutFocus.setEnabled(true);
					}
					if(braroTec != null && braroTec.getOutTime()!=null)
					{
						buttonOutFocus.triggerTextChangeListener = false;
						buttonOutFocus.setText(Util.timeConvert24to12Hr(braroTec.getOutTime().getHours(), braroTec.getOutTime().getMinutes()));
					}
					else
					{
						buttonOutFocus.triggerTextChangeListener = false;
						buttonOutFocus.setText(MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(), R.string.clickout));
					}



					buttonOutFocus.setCustomId("timeentry_out_"
							+ listPosition + "_" + groupPos);
				}

				TextView buttonEntryText;
				buttonEntryText = (TextView) convertView
						.findViewById(R.id.txtTotalIn);

				if (buttonEntryText != null) {

					if(braroTec != null)
					{

						// The calculated total is parsed using the locale and shown with two
						// decimals. Without BraroTec data, a dotted-line string shows.
						buttonEntryText.setText(String.valueOf(MobileUtil.getFormattedDecimal(MobileUtil.stringToDoubleWithLocale(braroTec.getCalculatedTotalTime()), 2)));

					}
					else{
						buttonEntryText.setText(MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(), R.string.dottedline));

					}

				}

			}

			// Rendering the last group clears the fragment's addButtonPressed flag.
			if (groupPosition == getGroupCount() - 1) {
				timesheetDayViewsInOutFragment.addButtonPressed = false;
			}
			return convertView;
		} catch (Exception e) {
			// After an exception the current convertView is returned, possibly only partly bound.
			MobileUtil.logError(e, timesheetDayViewsInOutFragment.getActivity());
		}
		return convertView;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {

		// Positional ids, consistent with hasStableIds returning false.
		return childPosition;
	}

	@Override
	public long getGroupId(int groupPosition) {

		return groupPosition;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {

		// Children cannot be selected; their own fields handle input.
		return false;
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Returns a TimeOff for type 0 and a TimesheetProjectData otherwise, offset by the
		// time-off count.
		if (getGroupType(groupPosition) == 0) {
			return weekdayData.getTimeOff().get(groupPosition);
		}
		return weekdayData.getTimesheetProject().get(groupPosition - (weekdayData.getTimeOff() == null ? 0 : weekdayData.getTimeOff().size()));
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// The child content is built from the group's data in getChildView, so no child object is
		// returned.
		return null;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each time-off entry has exactly one child panel; project rows have none.
		int groupType = getGroupType(groupPosition);
		if (groupType == 0)
			return 1;
		else
			return 0;
	}

	@Override
	public int getGroupCount() {
		// The count is project rows plus time-off entries. A null project list counts as zero
		// rows, and on an exception the counts reached so far are returned.
		int timesheetSize = 0;
		int timeoffSize = 0;
		try {

			if (weekdayData.getTimesheetProject() != null) {
				// Seed two empty rows when an editable day has no entries
				if (timesheetData.isCanSubmit()
						&& (weekdayData.getTimeOff() == null || weekdayData
						.getTimeOff().size() == 0)
						&& (weekdayData.getTimesheetProject().size() == 0)) {
					ArrayList<TimesheetProjectData> array = new ArrayList<>();
					TimesheetProjectData t1 = new TimesheetProjectData();
					TimesheetProjectData t2 = new TimesheetProjectData();
					array.add(t1);
					array.add(t2);
					weekdayData.setTimesheetProject(array);

				}
				timesheetSize = weekdayData.getTimesheetProject().size();
			}
			if (weekdayData.getTimeOff() != null) {
				timeoffSize = weekdayData.getTimeOff().size();
			}

		} catch (Exception e) {
			MobileUtil.logError(e, timesheetDayViewsInOutFragment.getActivity());
		}
		return timesheetSize + timeoffSize;
	}

	@Override
	public int getGroupTypeCount() {

		// Two view types, matching the values 0 and 1 returned by getGroupType.
		return 2;
	}

	@Override
	public int getGroupType(int groupPosition) {

		// With 2 time-off entries, positions 0 and 1 are type 0 and position 2 onward is type 1. A
		// null or empty time-off list makes every group type 1.
		if (weekdayData.getTimeOff() != null && weekdayData.getTimeOff().size() > 0
				&& groupPosition <= weekdayData.getTimeOff().size() - 1)
			return 0;
		else
			return 1;
	}

}
