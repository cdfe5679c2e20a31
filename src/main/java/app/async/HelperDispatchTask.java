/*
 * Wraps one helper call as a Runnable: it holds a helper object, a message code, an Android
 * Handler and a parameter map, and `run` picks the call to make from `taskType`. The typed
 * constructors fix `taskType` from the helper's class: settings 0, dropdown options 3, timesheets
 * 4, timeline 6, new expense sheet 8 and widget 11. The general constructor accepts any pairing,
 * so it alone reaches the other branches. Most branches hand the Handler and map to a wrapped
 * helper, which reports results itself. Cases 4 and 5 do the work here and post a Message to the
 * Handler: the result, or `what` 1002 carrying the exception.
 */
package app.async;

import android.os.Handler;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.activity.controller.helper.AsynchronousActivityHelper;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.AsynchronousTimelineHelper;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.TimelineHelper;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.AsynchronousWidgetHelper;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.WidgetHelper;
import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.AsynchronousNewExpenseSheetHelper;
import com.ixranix.expenses.controllers.helpers.ExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.NewExpenseSheetHelper;
import com.ixranix.settings.controllers.helpers.AsynchronousSettingsHelper;
import com.ixranix.timeoff.controllers.helper.AsynchronousMobileTimeoffHelper;
import com.ixranix.timesheet.controllers.helpers.AsynchronousDropDownOEFOptionsHelper;
import com.ixranix.timesheet.controllers.helpers.TimesheetsHelper;
import com.ixranix.timesheet.controllers.helpers.WeeklySummaryHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.ixranix.exceptions.TimesheetException;

public final class HelperDispatchTask implements Runnable {

	/**
	 * Selects the branch in `run`. Any value outside 0–9, including the 11 set by the widget
	 * constructor, falls to the default widget branch.
	 */
	public final int taskType;
	public final Object source;
	public final int what;
	public final Object target;
	public final Object payload;

	/**
	 * The caller must pair `taskType` with a source of the class that branch casts to. For
	 * example, 5 needs a WeeklySummaryHelper, and 9 needs an AsynchronousNewExpenseSheetHelper
	 * with a HashMap payload. A mismatch raises ClassCastException when `run` executes, not here.
	 */
	public HelperDispatchTask(Object source, int what, Handler handler, Map map, int taskType) {
		this.taskType = taskType;
		this.source = source;
		this.what = what;
		this.target = handler;
		this.payload = map;
	}

	public HelperDispatchTask(AsynchronousTimelineHelper source, int what, Handler target, Map map) {
		taskType = 6;
		this.source = source;
		this.what = what;
		this.target = target;
		payload = map;
	}
	public HelperDispatchTask(AsynchronousWidgetHelper source, int what, Handler target, Map map) {
		taskType = 11;
		this.source = source;
		this.what = what;
		this.target = target;
		payload = map;
	}

	public HelperDispatchTask(AsynchronousDropDownOEFOptionsHelper source, int what, Handler target, Map map) {
		taskType = 3;
		this.source = source;
		this.what = what;
		this.target = target;
		payload = map;
	}
	public HelperDispatchTask(TimesheetsHelper source, int what, Handler target, Map map) {
		taskType = 4;
		this.source = source;
		this.what = what;
		this.target = target;
		payload = map;
	}

	/**
	 * Type 8 leads to `fetchExpenses`. The save branch (9) uses the same source class but is only
	 * reachable through the general constructor.
	 */
	public HelperDispatchTask(AsynchronousNewExpenseSheetHelper source, int what, Handler handler, Map map) {
		taskType = 8;
		this.source = source;
		this.what = what;
		this.target = handler;
		this.payload = map;
	}

	public HelperDispatchTask(AsynchronousSettingsHelper source, int what, Handler handler, Map map) {
		taskType = 0;
		this.source = source;
		this.what = what;
		this.target = handler;
		this.payload = map;
	}

	@Override
	public final void run() {
		// Each branch casts `source`, `target` and `payload` to the types its helper needs and
		// returns right after, so exactly one branch runs.
		switch (taskType) {
			case 0: {
				((AsynchronousSettingsHelper) source).settingsHelper.process(what, (Handler) target, (Map) payload);
				return;
			}
			case 1: {
				((AsynchronousActivityHelper) source).helper
					.loadActivities(what, (Handler) target, (Map) payload);
				return;
			}
			case 2: {
				((AsynchronousMobileTimeoffHelper) source).
					mobileTimeoffHelper.deleteTimeoff(what, (Handler) target, (Map) payload);
				return;
			}
			case 3: {
				((AsynchronousDropDownOEFOptionsHelper) source).
					delegate.loadOptions(what, (Handler) target, (Map) payload);
				return;
			}
			// Answers whether a timesheet with the map's "uri" value exists. The reply carries the
			// caller's `what` code, with `arg1` set to 1 for exists and 0 otherwise.
			case 4: {
				final int messageWhat = what;
				final Handler handler = (Handler) target;
				final Map params = (Map) payload;
				final TimesheetsHelper helper = (TimesheetsHelper) source;
				try {
					String uri = (String) params.get("uri");
					boolean valid = false;
					if (helper.weeklySummaryDAO.isTimesheetExists(uri)) {
						valid = true;
					}

					// obtainMessage takes a Message from the Android pool already addressed to
					// this handler, so `sendMessage` delivers it back to that handler's thread.
					Message message = handler.obtainMessage();
					message.what = messageWhat;
					int validFlag = valid ? 1 : 0;
					message.arg1 = validFlag;
					handler.sendMessage(message);
				} catch (Exception e) {
					Message errorMessage = handler.obtainMessage();
					errorMessage.what = 1002;
					errorMessage.obj = e;
					handler.sendMessage(errorMessage);
				}

				return;
			}
			case 5: {
				Handler handler = (Handler) target;

				try {
					// The list of options fetched for the payload map travels in `obj` under the
					// caller's `what` code.
					final ArrayList summaries = ((WeeklySummaryHelper) source).weeklySummaryDAO.fetchDropDownOptions((Map) payload);
					Message message = handler.obtainMessage();
					message.what = what;
					message.obj = summaries;
					handler.sendMessage(message);
				} catch (TimesheetException e) {
					Message errorMessage = handler.obtainMessage();
					errorMessage.what = 1002;
					errorMessage.obj = e;
					handler.sendMessage(errorMessage);
				} catch (Exception e) {
					Message errorMessage = handler.obtainMessage();
					errorMessage.what = 1002;
					errorMessage.obj = e;
					handler.sendMessage(errorMessage);
				}

				return;
			}
			case 6: {
				final TimelineHelper helper = ((AsynchronousTimelineHelper) source).timelineHelper;
				helper.loadTimesheetSummary(what, (Handler) target, (Map) payload);
				return;
			}

			case 7: {
				ExpenseDetailsHelper expenseDetailsHelper = ((AsynchronousExpenseDetailsHelper) source).expenseDetailsHelper;
				Handler handler = (Handler) target;
				expenseDetailsHelper.getExpenseDetails(what, handler, (Map) payload);
				return;
			}

			case 8: {
				NewExpenseSheetHelper newExpenseSheetHelper = ((AsynchronousNewExpenseSheetHelper) source).newExpenseSheetHelper;
				newExpenseSheetHelper.fetchExpenses(what, (Handler) target, (Map) payload);
				return;
			}

			// This branch needs the payload to be a HashMap, not just a Map; any other Map type
			// fails the cast.
			case 9: {
				((AsynchronousNewExpenseSheetHelper) source).
					newExpenseSheetHelper.saveExpense(what, (Handler) target, (HashMap) payload);
				return;
			}
			// Reached by type 11 and by every other value not listed, so `source` must then be an
			// AsynchronousWidgetHelper.
			default: {
				WidgetHelper widgetHelper = ((AsynchronousWidgetHelper) source).widgetHelper;
				widgetHelper.performMapRequest(what, (Handler) target, (Map) payload);
				return;
			}
		}
	}
}
