/*
 * Shows an expense description read-only for approvals. onCreateView inflates the description
 * layout and sets the action bar title when the host is MainActivity. It fills the text area and
 * character counter from the host activity's intent. A text watcher, a handler and a done-button
 * listener are wired to the fragment, but the done button is then hidden and the text area
 * disabled. Any failure during setup is reported through AppUtils, and whatever view was inflated
 * is still returned.
 */
package com.ixranix.approvals.activities;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;


import javax.inject.Inject;

@AndroidEntryPoint
public class ApprovalsExpenseDescriptionFragment extends Hilt_ApprovalsExpenseDescriptionFragment {
	static String TAG=ApprovalsExpenseDescriptionFragment.class.getSimpleName();
	View expenseDescriptionFragmentView;
	EditText editTextArea;
	Button doneButton;
	TextView objTextCounter;
	ExpenseDescriptionTextWatcher objProjectSearchPaneTextWatcher;
	TextView clearTextView;
       Handler handler;
	@Inject ExpensesController mExpensesController;

	@Override

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			expenseDescriptionFragmentView = inflater.inflate(LayoutIds.expenses_addexpenseentryfragment_detaildescription, container,false);
			TextView textCounterView =
					(TextView)expenseDescriptionFragmentView.findViewById(ViewIds.expense_addexpenseentryfragment_dataildescription_textcounter);
			// The counter first gets a default text, which is replaced below only when a
			// description is present.
			if(textCounterView!=null) {
				textCounterView
						.setText(AppUtils.getStringSafe(getActivity(), StringResources.expense_sheet_description_countertext));
			}
			if(getActivity()instanceof MainActivity) {
				MainActivity activity=(MainActivity)getActivity();
				if(activity!=null){
					ActionBar mactbar=activity.getSupportActionBar();
					if(mactbar!=null){
						mactbar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.description));
					}


				}

			}

			handler=new ExpenseDescriptionHandler(this);

			objTextCounter=(TextView) expenseDescriptionFragmentView.findViewById(ViewIds.expense_addexpenseentryfragment_dataildescription_textcounter);

			// The text comes from the host activity's intent extra "ExpenseDescription", not from
			// fragment arguments, so the activity must supply it.
			String description = getActivity().getIntent().getStringExtra("ExpenseDescription");

			editTextArea = (EditText) expenseDescriptionFragmentView.findViewById(ViewIds.expense_addexpenseentryfragment_dataildescription_edittext);

			if(description!=null && !description.isEmpty()){
				editTextArea.setText(description);
				// The counter shows the length followed by the limit suffix; a 12-character
				// description gives "12" plus that suffix string.
				objTextCounter.setText(""
						+description.length()+
						AppUtils.getStringSafe(getActivity(), StringResources.expensedescription_textlimit));
			}
			// The watcher is attached after setText, so filling in the existing description does
			// not trigger it.
			final ExpenseDescriptionTextWatcher objProjectSearchPaneTextWatcher = new ExpenseDescriptionTextWatcher(this);

			editTextArea.addTextChangedListener(objProjectSearchPaneTextWatcher);
			doneButton=(Button)expenseDescriptionFragmentView.findViewById(ViewIds.expense_addexpenseentryfragment_dataildescription_donebutton);

			if(doneButton!=null) {
				doneButton
						.setText(AppUtils.getStringSafe(getActivity(), StringResources.done));
				doneButton.setBackgroundResource(Drawables.approve_or_save_button_selector);
				// The listener takes the handler, so handler must be created before this line, as
				// it is above.
				ExpenseDescriptionClickListener doneButtonClickListener=new ExpenseDescriptionClickListener(handler,expenseDescriptionFragmentView,this);
				doneButton.setOnClickListener(doneButtonClickListener);
				// Hiding the button and disabling the text area keeps their listeners attached but
				// leaves the screen read-only.
				doneButton.setVisibility(View.GONE);
			}
			editTextArea.setEnabled(false);

		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, getActivity(), null);
		}

		return expenseDescriptionFragmentView;
	}
}
