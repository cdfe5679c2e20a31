/*
 * Builds a screen that either collects a reason for timesheet changes before submission or, in
 * approvals mode, shows the recorded change history read-only. onCreateView reads the
 * TimesheetData and two boolean flags from the host activity's intent. It then fills one container
 * with nested inflated rows: an entry header, a modification-set header, then one row per change
 * text. In edit mode a text watcher copies every edit of the comments box into that TimesheetData
 * object, which the submit listener checks and passes to the controller with code 4039 together
 * with a SubmitHandler. SubmitHandler hides the spinner and either pops back to the timesheets
 * screen or reports the error.
 */
package com.ixranix.timesheet.activities;

import androidx.appcompat.app.ActionBar;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.ChangeReasonEntries;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetModificationsRequiringChangeReason;
import com.ixranix.utils.AppUtils;

import app.resources.ids.StringIds;
import dagger.hilt.android.AndroidEntryPoint;


import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimesheetDCAAComentsFragment extends Hilt_TimesheetDCAAComentsFragment {

	/**
	 * Set only when the host is a MainActivity; onPrepareOptionsMenu skips its title updates while
	 * this or actionBar is null.
	 */
	MainActivity mainActivity;
	ActionBar actionBar;
	TextView textViewTitle;
	/**
	 * In edit mode this is the single editable comments box; in history mode each loop pass
	 * reassigns it, so it ends up pointing at the last entry's read-only box.
	 */
	EditTextWithBackIntercept commentsEditText;
	TextView commentsLabel;
	Button submitButton;
	/**
	 * Read from the intent in onCreateView. The text watcher writes the reason into this object
	 * and the submit listener reads it back, so both must be given this same instance after it is
	 * assigned.
	 */
	TimesheetData objTimesheetData;
	SubmitHandler handler;
	/**
	 * Taken from the fromSubmit intent extra; it only chooses between the submit and resubmit
	 * button labels.
	 */
	boolean fromSubmit = false;
	/**
	 * Set to true on every submit click, before the reason is validated.
	 */
	boolean isSubmitButtonClicked = false;

	View timesheetDcaaView;

	ProgressBar submitButtonProgressBar;

	@Inject
	TimesheetController timesheetController;

	static final String TAG = TimesheetDCAAComentsFragment.class.getSimpleName();

	/**
	 * Taken from the IsFromApprovals extra; true switches to the read-only history view, hides the
	 * button area and uses the approvals title.
	 */
	boolean isFromApprovals = false;

	/**
	 * Fills the modifications container inside one modification-set row with one inflated row per
	 * change string, in list order; an empty list leaves the container empty.
	 */
	private void displayChangesView(View moduleView, TimesheetModificationsRequiringChangeReason.ModificationSets modificationSet) {
		LinearLayout modificationLayout = (LinearLayout) moduleView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_modificationslayout);
		// Clearing first means a second call on the same view replaces the rows instead of
		// appending to them.
		modificationLayout.removeAllViews();
		for (int j = 0; j < modificationSet.getModifications().size(); j++) {

			LayoutInflater changesInflator = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// With a null root nothing is attached and the layout's root layout_ attributes are
			// not turned into parameters; addView below gives the row default parameters instead.
			View changesView = changesInflator.inflate(LayoutIds.timesheet_dcaa_reasonforchange_modificationsview, null);

			TextView changesTextView = (TextView) changesView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_customtextview_changetext);
			changesTextView.setText(modificationSet.getModifications().get(j));

			modificationLayout.addView(changesView);
		}
	}

	/**
	 * Adds one header row per modification set of an entry and fills each row's changes through
	 * displayChangesView. For 3 sets holding 2, 0 and 1 changes, this builds 3 header rows with 2,
	 * 0 and 1 change rows under them.
	 */
	private void displayModificationDateView(View moduleView, TimesheetModificationsRequiringChangeReason tmrcr) {
		// This method and displayChangesView look up the same container id, once in the entry view
		// and once in each set view, so both layouts must carry that id.
		LinearLayout modificationLayout = (LinearLayout) moduleView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_modificationslayout);
		modificationLayout.removeAllViews();
		for (int i = 0; i < tmrcr.getModificationSets().size(); i++) {

			LayoutInflater datetimeInflator = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View datetimeView = datetimeInflator.inflate(LayoutIds.timesheet_dcaa_reasonforchange_datetimeview, null);

			TextView datetimeTextView = (TextView) datetimeView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_datetimeview_datetimetext);
			datetimeTextView.setText(tmrcr.getModificationSets().get(i).getModificationSetHeader());

			displayChangesView(datetimeView, tmrcr.getModificationSets().get(i));

			modificationLayout.addView(datetimeView);
		}
	}

	/**
	 * Builds the edit-mode body: one reasons layout holding the label and the editable comments
	 * box, then one block per modification that requires a reason, each nested as header, sets,
	 * then changes.
	 */
	private void displayReasonForChanges(LinearLayout linearLayout) {
		LayoutInflater reasonslayoutInflator = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View reasonslayoutView = reasonslayoutInflator.inflate(LayoutIds.timesheet_dcaa_reasonslayout, null);
		LinearLayout customView = (LinearLayout) reasonslayoutView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_textviewlayout);
		linearLayout.addView(reasonslayoutView);
		customView.removeAllViews();
		commentsLabel = (TextView) reasonslayoutView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_reasonforchangecomments_label);

		commentsLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_dcaa_commentslabel));

		commentsEditText = (EditTextWithBackIntercept) reasonslayoutView
				.findViewById(ViewIds.timesheet_dcaa_reasonforchange_reasonforchangecomments_edittext);
		// The watcher is the only path from typed text to objTimesheetData's reason. Without it,
		// every submit would show the missing-reason dialog unless the data already carried a
		// reason.
		TextWatcher t = new CommentsTextWatcher(this);
		commentsEditText.addTextChangedListener(t);
		// Blocks are added in array order, so the screen lists the modifications in the order the
		// TimesheetData holds them.
		for (int i = 0; i < objTimesheetData.getTimesheetModificationsRequiringChangeReasonArray().size(); i++) {

			TimesheetModificationsRequiringChangeReason tmrcr = objTimesheetData
					.getTimesheetModificationsRequiringChangeReasonArray().get(i);

			LayoutInflater layoutInflator = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View moduleView = layoutInflator.inflate(LayoutIds.timesheet_dcaa_reasonforchange_customtextview, null);

			TextView modifyTextView = (TextView) moduleView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_customtextview_projecttaskinfotext);
			modifyTextView.setText(tmrcr.getHeader());

			displayModificationDateView(moduleView, objTimesheetData.getTimesheetModificationsRequiringChangeReasonArray()
					.get(i));

			customView.addView(moduleView);
		}
    }

	/**
	 * Builds the approvals-mode body. For each recorded change-reason entry it inflates a separate
	 * reasons layout whose comments box is disabled and shows the stored reason, then adds one
	 * block per modification group of that entry. No text watcher is attached, so nothing here
	 * writes back into objTimesheetData.
	 */
	private void displayTimesheetChangeHistory(LinearLayout linearLayout) {

		for (int i = 0; i < objTimesheetData.getTimesheetModificationsData()
				.getChangeReasonEntriesList().size(); i++) {

			ChangeReasonEntries tmrcr = objTimesheetData.getTimesheetModificationsData().
					getChangeReasonEntriesList().get(i);

			LayoutInflater reasonslayoutInflator = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View reasonslayoutView = reasonslayoutInflator.inflate(LayoutIds.timesheet_dcaa_reasonslayout, null);
			LinearLayout customView = (LinearLayout) reasonslayoutView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_textviewlayout);
			linearLayout.addView(reasonslayoutView);
			customView.removeAllViews();
			// commentsLabel and commentsEditText are reassigned on every pass, so after the loop
			// they refer to the last entry's views.
			commentsLabel = (TextView) reasonslayoutView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_reasonforchangecomments_label);

			commentsLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.reason_for_changes));

			commentsEditText = (EditTextWithBackIntercept) reasonslayoutView
					.findViewById(ViewIds.timesheet_dcaa_reasonforchange_reasonforchangecomments_edittext);
			// Disabled so the stored reason can be read but not edited.
			commentsEditText.setEnabled(false);
			commentsEditText.setText(tmrcr.getChangeReason());


			for (int j = 0; j < tmrcr.getModifications().size(); j++) {
				ChangeReasonEntries.TimesheetModifications modifications = tmrcr.getModifications().get(j);

				LayoutInflater layoutInflator = (LayoutInflater) getActivity()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View moduleView = layoutInflator.inflate(LayoutIds.timesheet_dcaa_reasonforchange_customtextview, null);

				TextView modifyTextView = (TextView) moduleView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_customtextview_projecttaskinfotext);
				modifyTextView.setText(modifications.getHeader());

				displayTimesheetChangeHistoryModificationDateView(moduleView, modifications);

				customView.addView(moduleView);
			}
		}
	}

	/**
	 * Follows the same pattern as displayModificationDateView but over the history types, whose
	 * set title comes from getHeader rather than getModificationSetHeader.
	 */
	private void displayTimesheetChangeHistoryModificationDateView(View moduleView, ChangeReasonEntries.TimesheetModifications timesheetModifications) {
		LinearLayout modificationLayout = (LinearLayout) moduleView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_modificationslayout);
		modificationLayout.removeAllViews();
		for (int i = 0; i < timesheetModifications.getModificationSets().size(); i++) {

			LayoutInflater datetimeInflator = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View datetimeView = datetimeInflator.inflate(LayoutIds.timesheet_dcaa_reasonforchange_datetimeview, null);

			TextView datetimeTextView = (TextView) datetimeView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_datetimeview_datetimetext);
			datetimeTextView.setText(timesheetModifications.getModificationSets().get(i).getHeader());

			displayTimesheetChangeHistoryChangesView(datetimeView, timesheetModifications.getModificationSets().get(i));

			modificationLayout.addView(datetimeView);
		}
	}

	/**
	 * Adds one change row per string in a recorded set, mirroring displayChangesView for the
	 * history types.
	 */
	private void displayTimesheetChangeHistoryChangesView(View moduleView, ChangeReasonEntries.TimesheetModifications.TimesheetModificationSets timesheetModificationSets) {
		LinearLayout modificationLayout = (LinearLayout) moduleView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_modificationslayout);
		modificationLayout.removeAllViews();
		for (int j = 0; j < timesheetModificationSets.getModifications().size(); j++) {

			LayoutInflater changesInflator = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View changesView = changesInflator.inflate(LayoutIds.timesheet_dcaa_reasonforchange_modificationsview, null);

			TextView changesTextView = (TextView) changesView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_customtextview_changetext);
			changesTextView.setText(timesheetModificationSets.getModifications().get(j));

			modificationLayout.addView(changesView);
		}
	}

	/**
	 * Registers this fragment as the activity's current fragment before the base attach runs. The
	 * cast expects a MainActivity host, and any exception here is sent to the error tracker
	 * instead of propagating.
	 */
	@Override
	public void onAttach(@NonNull Context oContext) {
		try {
			((MainActivity)oContext).currentFragment = this;
			super.onAttach(oContext);
		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e,getActivity(),null);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(Menus.weeklysummaryfragment_menu, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
		// fragment.
		setHasOptionsMenu(true);

		// mainActivity and actionBar are set only when the host is a MainActivity, and
		// onPrepareOptionsMenu checks both before changing the title.
		if (getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                mainActivity.disableDrawer();
				actionBar = mainActivity
                        .getSupportActionBar();
			}
        }
		((MainActivity)getActivity()).currentFragment = this;

		timesheetDcaaView = inflater.inflate(LayoutIds.timesheet_dcaa_reasonforchange, container, false);
		textViewTitle = (TextView) timesheetDcaaView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_title);

		textViewTitle.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_dcaa_textviewtitle));

		// Only picks the button label: true gives the submit text, false the resubmit text.
		fromSubmit = getActivity().getIntent().getBooleanExtra("fromSubmit", false);

		// The TimesheetData extra may come either directly or wrapped in a Bundle under the same
		// key, and both forms end up in objTimesheetData.
		Object extra = getActivity().getIntent().getExtras().get("TimesheetData");
		if (extra instanceof Bundle)
			objTimesheetData = (TimesheetData) ((Bundle) extra).get("TimesheetData");
		else
			objTimesheetData = (TimesheetData) extra;

		submitButton = (Button) timesheetDcaaView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_submittimesheet);

		// The handler is created before the click listener because the listener forwards it with
		// the controller dispatch.
		handler =  new SubmitHandler(this);

		if (submitButton != null) {
			if (fromSubmit) {
				submitButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.submit));
			} else
				submitButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.resubmit_timesheet));
			submitButton.setBackgroundResource(Drawables.approve_or_save_button_selector);
			// The listener keeps this TimesheetData reference, which is the same object the text
			// watcher later updates.
			submitButton.setOnClickListener(new SubmitClickListener(this, handler, objTimesheetData));
		}
		submitButtonProgressBar = (ProgressBar) timesheetDcaaView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_progressBar);

		LinearLayout linearLayout = (LinearLayout) timesheetDcaaView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_reasonslayout);
		// Cleared so that only the rows built below appear in the container.
		linearLayout.removeAllViews();

		isFromApprovals = getActivity().getIntent().getBooleanExtra("IsFromApprovals", false);

		// Only one mode is built. Edit mode shows the reason form; approvals mode hides the button
		// layout and shows the read-only history.
		if (!isFromApprovals) {
			displayReasonForChanges(linearLayout);
		} else {
			RelativeLayout relativeLayoutButton =
					(RelativeLayout) timesheetDcaaView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_reasonforchangecomments_buttonlayout);
			relativeLayoutButton.setVisibility(View.GONE);
			displayTimesheetChangeHistory(linearLayout);
		}
		return timesheetDcaaView;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Sets the action bar title by mode each time the menu is prepared and, in approvals mode,
	 * hides the button layout again. It does nothing when the host was not a MainActivity or had
	 * no action bar.
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		if (mainActivity != null && actionBar != null) {
			if (!isFromApprovals) {
				mainActivity.getSupportActionBar().setTitle(AppUtils
						.getStringSafe(getActivity(), StringResources.reason_for_changes));
			} else {
				RelativeLayout relativeLayoutButton =
						(RelativeLayout) timesheetDcaaView.findViewById(ViewIds.timesheet_dcaa_reasonforchange_reasonforchangecomments_buttonlayout);
				relativeLayoutButton.setVisibility(View.GONE);
				mainActivity.getSupportActionBar()
				.setTitle(
						AppUtils.getStringSafe(getActivity(),
								StringResources.approvals_timesheet_dcaa_title));
			}
		}
	}

	/**
	 * Shows a dialog asking for a reason for the changes, or goes back
	 * when the screen was opened from approvals.
	 */
	public void showMessage() {
		// In edit mode the OK button's listener is a DialogActionHandler built with this fragment
		// and 0. In approvals mode no dialog is shown; the top back-stack entry is popped instead.
		if (!isFromApprovals) {
			Map<String, Object> args = new HashMap<>();
			// Html.fromHtml renders any markup contained in the message resource.
			args.put("Message", Html.fromHtml("" + AppUtils
					.getStringSafe(getActivity(), StringResources.timesheet_dcaa_dialog_message)));
			args.put("PositiveButtonLabel", AppUtils.getStringSafe(getActivity(), StringIds.dialog_ok_msg_text));
			args.put("PositiveButtonListener", new DialogActionHandler(this, 0));
			IxnerexAlertDialog.show(getActivity(), false, args, "horizontal_button_mode")
					.showDialog();
		} else {
			getParentFragmentManager().popBackStack();
		}
	}

	/**
	 * A class which act as a handler for submitting timesheet
	 */
	public class SubmitHandler extends ActivityFragmentHandler {

		/**
		 * Built with the fragment's current activity, so it has to be created after the fragment
		 * is attached, as onCreateView does.
		 */
		public SubmitHandler(TimesheetDCAAComentsFragment fragmentObj) {
			super(fragmentObj.getActivity(), fragmentObj);
		}

		@Override
		public final void handleMessage(Message oMessage) {
			super.handleMessage(oMessage);
			// Messages that arrive after handling, or after the activity or fragment has gone, are
			// logged at WARN and dropped, so no view of a finished screen is touched.
			if (this.messageHandled || !isActivityAlive() || !isFragmentAlive()) {
				LogHandler.getInstance().writeLog("WARN", TAG,
						"messageHandled: " + this.messageHandled + ", hasActiveFragment: " + isFragmentAlive());
				return;
			}
			TimesheetDCAAComentsFragment fragment = (TimesheetDCAAComentsFragment) this.getFragment();
			if (fragment == null) {
				return;
			}
			try {
				if (fragment.getActivity() == null) {
					return;
				}
				// The spinner is hidden for every message code, including codes the switch
				// ignores.
				fragment.submitButtonProgressBar.setVisibility(View.INVISIBLE);
				switch (oMessage.what) {
				// timesheet submitted
				case 4039: {
					fragment.submitButtonProgressBar.setVisibility(View.INVISIBLE);
					// Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry tagged
					// TimesheetsFragment.TAG is popped along with everything above it.
					fragment.getParentFragmentManager().popBackStack(TimesheetsFragment.TAG, 1);

					break;
				}
				/**
				 * Show the error message if there is any error from server
				 */
				case 1002: {
					// Sets the app-wide canGoBack flag, then hides the spinner and passes
					// oMessage.obj to the error tracker.
					IxraNixApp.canGoBack = true;
					if (fragment.submitButtonProgressBar != null) {
						fragment.submitButtonProgressBar.setVisibility(View.GONE);
					}
					if (fragment.submitButtonProgressBar != null) {
						fragment.submitButtonProgressBar.setVisibility(View.GONE);
					}

					AppUtils.handleErrorWithTracker(oMessage.obj, fragment.getActivity(), null);
					break;
				}
				default:
					break;
				}
			} catch (Exception e) {
				// Any exception while updating views is reported instead of being thrown on the
				// handler's thread.
				AppUtils.handleErrorWithTracker(e,fragment.getActivity(),null);
			}
		}
	}

	/**
	 * A class which performs submit action on timesheet
	 */

	public class SubmitClickListener implements View.OnClickListener {
		/**
		 * Captured at construction. timesheetData is the fragment's objTimesheetData at that
		 * moment, and handler is the SubmitHandler that will receive the dispatch replies.
		 */
		public final TimesheetDCAAComentsFragment fragment;
		public final TimesheetData timesheetData;
		public final Handler handler;

		public SubmitClickListener(TimesheetDCAAComentsFragment fragmentObj, Handler handler, TimesheetData timesheetData) {
			this.fragment = fragmentObj;
			this.timesheetData = timesheetData;
			this.handler = handler;
		}

		@Override
		public final void onClick(View view) {
			TimesheetData timesheetData1 = timesheetData;
			TimesheetDCAAComentsFragment fragment1 = fragment;
			try {
				HashMap<String, String> map = new HashMap<String, String>();

				// the breadcrumb names the method that encloses the anchor class
				class ClickBreadcrumbAnchor {}
				// getClass() is this listener and the anchor class sits in onClick, so the
				// breadcrumb reads like
				// Class:...TimesheetDCAAComentsFragment$SubmitClickListener=======Method:onClick.
				if (ClickBreadcrumbAnchor.class.getEnclosingMethod() != null) {
					String methodName = ClickBreadcrumbAnchor.class.getEnclosingMethod().getName();
					map.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
					AppUtils.addBreadcrumb(map);
				}
				AppUtils.hideKeyboard(fragment1.getActivity());
				fragment1.isSubmitButtonClicked = true;
				// A reason that is null, empty or only whitespace, such as three spaces, goes to
				// showMessage. Anything else shows the spinner and dispatches the data under code
				// 4039 with this listener's handler, whose replies SubmitHandler processes.
				if (timesheetData1.getReasonForChange() != null
						&& !(timesheetData1.getReasonForChange().trim().isEmpty())) {
					fragment1.submitButtonProgressBar.setVisibility(View.VISIBLE);
					Map<String, Object> data = new HashMap<>();
					data.put("TimesheetData", this.timesheetData);
					// timesheetController is read from the enclosing fragment instance, into which
					// Hilt injected it.
					timesheetController.dispatch(4039, this.handler, data);
				} else {
					fragment1.showMessage();
				}
			} catch (Exception e) {
				AppUtils.handleErrorWithTracker(e, fragment1.getActivity(), null);
			}
		}
	}

	/**
	 * Stores the entered comments as the timesheet's reason for change.
	 */
	public class CommentsTextWatcher implements TextWatcher {

		public final TimesheetDCAAComentsFragment fragment;

		public CommentsTextWatcher(TimesheetDCAAComentsFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The whole current text replaces the stored reason on each change, so clearing the
			// box stores an empty string, which the submit check treats as missing.
			this.fragment.objTimesheetData.setReasonForChange(s.toString());

		}

	}
}
