/*
 * Handles touches on a time-off row's comments field and time-off entry field while the day list
 * is editable. Each touch first clears the focus flag of every custom field in that row. On the
 * first touch of a field, the listener gives it focus and records it as the row's only focused
 * field. It then posts a synthetic tap 50 ms later unless the shared keyboard flag in IxraNixApp
 * is already set. The touch is never consumed, so the EditText still processes it normally.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class InOutFieldOnTouchListener implements View.OnTouchListener {

	EditTextWithBackIntercept objTargetView;
	WeekdayData objWeekdayData;
	/**
	 * Index into objWeekdayData.getTimeOff() of the row this listener serves; every model lookup
	 * in onTouch goes through it.
	 */
	int newPosition;
	boolean isTimeOff;
	/**
	 * Supplies isReadOnly; when it is set, onTouch logs the breadcrumb and returns without
	 * changing any focus state.
	 */
	DayListInOutAdapter dayListInOutAdapter;

	public InOutFieldOnTouchListener(WeekdayData objWeekdayData, final int newPosition,
									 EditTextWithBackIntercept objTargetView, boolean isTimeOff, DayListInOutAdapter dayListInOutAdapter) {

		this.objTargetView = objTargetView;
		this.objWeekdayData = objWeekdayData;
		this.newPosition = newPosition;
		this.isTimeOff = isTimeOff;
		this.dayListInOutAdapter = dayListInOutAdapter;
	}

	@Override
	public boolean onTouch(final View v, MotionEvent event) {
		try {
			HashMap<String, Object> breadCrumbMap = new HashMap<String, Object>();
			// The anonymous class's enclosing method is onTouch, so its name is logged with this
			// listener's class name as a breadcrumb; the null check guards the reflective lookup.
			if (new Object() {
			}.getClass().getEnclosingMethod() != null) {

				String strMethodName = new Object() {
				}.getClass().getEnclosingMethod().getName();
				String strBreadCrumbLog = "Class:" + this.getClass().getName() + "=======Method:" + strMethodName + "";
				breadCrumbMap.put("breadCrumbText", strBreadCrumbLog);
				MobileUtil.logBreadCrumb(breadCrumbMap);
			}

			System.out.println("OnTouch Called");

			if (!dayListInOutAdapter.isReadOnly) {

				// Custom fields lose their focus flags first, so a touch on comments or the entry
				// field moves the row's recorded focus away from any custom field.
				if (objWeekdayData.getTimeOff().get(newPosition).getCustomFieldsTimesheetDataArray() != null) {
					for (int i = 0; i < objWeekdayData.getTimeOff().get(newPosition).getCustomFieldsTimesheetDataArray()
							.size(); i++) {

						objWeekdayData.getTimeOff().get(newPosition).getCustomFieldsTimesheetDataArray().get(i)
								.setFieldFocused(false);
					}
				}

				switch (v.getId()) {
					case R.id.edittext_timeoff_entry_comments:

						// The focus work runs only while the comments flag is false; touching an
						// already-focused comments field changes nothing.
						if (!objWeekdayData.getTimeOff().get(newPosition).isCommentsFocused()) {
							((EditTextWithBackIntercept) v).setFocusable(true);
							((EditTextWithBackIntercept) v).setFocusableInTouchMode(true);
							((EditTextWithBackIntercept) v).requestFocus();
							// The comments and entry flags are set as a pair so that at most one
							// of them is true for the row.
							objWeekdayData.getTimeOff().get(newPosition).setCommentsFocused(true);
							objWeekdayData.getTimeOff().get(newPosition).setTimeoffEntryFocused(false);

							// Handler() posts on the calling thread's looper; after 50 ms a
							// synthetic DOWN then UP at (0,0) acts as a tap on the field, and
							// setting IxraNixApp.isKeyBoardDisplayed stops later touches repeating
							// it.
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									if (!IxraNixApp.isKeyBoardDisplayed) {
										System.out.println("isKeyBoardDisplayed Called");
										((EditTextWithBackIntercept) v)
												.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
														SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
										((EditTextWithBackIntercept) v)
												.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
														SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));

										IxraNixApp.isKeyBoardDisplayed = true;
									}
								}
							}, 50);
						}

						break;

					// Mirrors the comments case with the flags swapped, but clears focus before
					// requesting it, and selects the whole text on every touch, even when the
					// field was already focused.
					case R.id.timeoff_holding_timeentry:

						if (!objWeekdayData.getTimeOff().get(newPosition).isTimeoffEntryFocused()) {
							((EditTextWithBackIntercept) v).setFocusable(true);
							((EditTextWithBackIntercept) v).setFocusableInTouchMode(true);
							((EditTextWithBackIntercept) v).clearFocus();
							((EditTextWithBackIntercept) v).requestFocus();
							objWeekdayData.getTimeOff().get(newPosition).setCommentsFocused(false);
							objWeekdayData.getTimeOff().get(newPosition).setTimeoffEntryFocused(true);

							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {

									if (!IxraNixApp.isKeyBoardDisplayed) {
										System.out.println("isKeyBoardDisplayed Called");
										((EditTextWithBackIntercept) v)
												.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
														SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));

										((EditTextWithBackIntercept) v)
												.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
														SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));

										IxraNixApp.isKeyBoardDisplayed = true;
									}
								}
							}, 50);
						}

						((EditTextWithBackIntercept) v).setSelection(0,
								(((EditTextWithBackIntercept) v).getText().toString().length()));

						break;
				}
			}
		} catch (Exception e) {

		}
		// Returning false leaves the event unconsumed, so the view's own touch handling (cursor,
		// focus) still runs.
		return false;
	}
}
