/*
 * Lets the user view and edit an expense's detailed description. onCreateView prefills the text
 * from the ExpenseDescription intent extra, shows a character counter and attaches a
 * DescriptionTextWatcher to the text area. It wires the done button to an
 * ExpenseDescriptionClickListener that shares the fragment's ExpenseDescriptionHandler. The
 * ExpenseData intent extra decides whether editing is allowed: only open or rejected expenses stay
 * editable.
 */
package com.ixranix.expenses.activities;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.StringResources;
import com.ixranix.Drawables;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class ExpenseDescriptionFragment extends Hilt_ExpenseDescriptionFragment

{
    @Inject
    ExpensesController mExpensesController;

    View expenseDescriptionFragmentView;
    TextView clearTextView;
    Button doneButton;
    EditText editTextArea;
    DescriptionTextWatcher objProjectSearchPaneTextWatcher;
    TextView objTextCounter;
    Handler handler;
    static final String TAG = "ExpenseDescriptionFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            setHasOptionsMenu(true);
            expenseDescriptionFragmentView = inflater.inflate(LayoutIds.expenses_addexpenseentryfragment_detaildescription, container, false);
            // The counter first shows the plain counter text, which is replaced below when a
            // description is already present.
            TextView t = (TextView) expenseDescriptionFragmentView.findViewById(ViewIds.expense_addexpenseentryfragment_dataildescription_textcounter);
            if (t != null) {
                t.setText(AppUtils.getStringSafe(getActivity(), StringResources.expense_sheet_description_countertext));
            }
            // The handler is created before the done button is wired, so the click listener can be
            // given it.
            handler = new ExpenseDescriptionHandler(this);
            if (this.getActivity() instanceof MainActivity) {
                MainActivity activity = (MainActivity) this.getActivity();
                if (activity != null) {
                    ActionBar actionBarWrapper = activity.getSupportActionBar();
                    if (actionBarWrapper != null) {
                        actionBarWrapper.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.description));

                    }
                }
            }

            objTextCounter = (TextView) expenseDescriptionFragmentView.findViewById(ViewIds.expense_addexpenseentryfragment_dataildescription_textcounter);

            String mDetailedDescText = null;
            mDetailedDescText = getActivity().getIntent().getStringExtra("ExpenseDescription");
            editTextArea = (EditText) expenseDescriptionFragmentView.findViewById(ViewIds.expense_addexpenseentryfragment_dataildescription_edittext);
            // Only a non-empty description is loaded. The counter then shows its length followed
            // by the limit text; a 12-character description gives 12 followed by that string.
            if (mDetailedDescText != null&&!mDetailedDescText.isEmpty()){
                editTextArea.setText(mDetailedDescText);
                objTextCounter.setText(""+mDetailedDescText.length()+AppUtils.getStringSafe(getActivity(), StringResources.expensedescription_textlimit));
            }
            DescriptionTextWatcher watch = new DescriptionTextWatcher(this);
            editTextArea.addTextChangedListener(watch);
            doneButton = (Button) expenseDescriptionFragmentView.findViewById(ViewIds.expense_addexpenseentryfragment_dataildescription_donebutton);
            // The done button's text, background and listener are set only if the layout contains
            // the button.
            if (doneButton !=null) {
                doneButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.done));
                doneButton.setBackgroundResource(Drawables.button_state_background);
                ExpenseDescriptionClickListener clickListener = new ExpenseDescriptionClickListener(handler, expenseDescriptionFragmentView, this);
                doneButton.setOnClickListener(clickListener);
            }

            // Any approval status other than open or rejected disables the text area and hides the
            // done button. If the ExpenseData extra or its status is missing, the call throws
            // here, the catch below handles it, and the text stays editable.
            ExpenseData objectExpenseData = (ExpenseData)(getActivity().getIntent().getSerializableExtra("ExpenseData"));
            String approvalstatusuri = objectExpenseData.approvalStatusUri;
            if (!approvalstatusuri.equals("urn:ixnerex:approval-status:open") && !approvalstatusuri.equals("urn:ixnerex:approval-status:rejected")) {
                editTextArea.setEnabled(false);
                doneButton.setVisibility(View.GONE);

            }
        }catch (Exception e) {
            // Errors during setup are reported to the tracker, and the view inflated so far is
            // still returned.
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }

        return expenseDescriptionFragmentView;
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides and disables the add-task action so it is not offered on this screen.
        MenuItem menuitem = menu.findItem(ViewIds.action_addtaskbutton);
        if (menuitem != null) {
            if (menuitem.isVisible()) {
                menuitem.setVisible(false);
                menuitem.setEnabled(false);
            }
        }
    }

}
