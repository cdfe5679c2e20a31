/*
 * Screen for creating a new expense sheet: it builds the form for sheet name, date and
 * reimbursement currency, then starts loading data. The currency select listener, the save
 * listener and the NewExpenseSheetHandler all receive the same ExpenseData, so values chosen in
 * the form reach the save path through that one object. After wiring, the window stops accepting
 * touches. Action 5004 is then dispatched to the injected controller for page 1 with page size
 * 100, with this fragment's handler. The options menu hides two actions from a shared menu
 * resource.
 */
package com.ixranix.expenses.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.util.ExpenseUtil;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint public class NewExpenseSheetFragment extends Hilt_NewExpenseSheetFragment {

    static final String TAG = NewExpenseSheetFragment.class.getSimpleName();
    /**
     * Created in onCreateView and shared with the save listener, the downtime check and the
     * controller dispatch.
     */
    private Handler handler;
    EditText sheetName;
    TextView currencyTextView;
    ExpenseData objExpenseData;
    View objNewExpenseSheetView;
    CustomDatePicker datePickerTextView;
    Spinner currencySpinner;
    ProgressBar progressBar;
    Button saveButton;
    ProgressBar saveButtonProgressBar;
    /**
     * Hilt fills both fields when the fragment is attached, so they are set before onCreateView
     * dispatches through the controller.
     */
    @Inject ExpenseUtil expenseUtil;
    @Inject ExpensesController mExpensesController;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public NewExpenseSheetFragment() {
        super();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            // Needed so the framework calls onCreateOptionsMenu and onPrepareOptionsMenu for this
            // fragment.
            setHasOptionsMenu(true);
            objNewExpenseSheetView =
                inflater.inflate(LayoutIds.expenses_newexpensesheetfragment, container, false);

            EditText sheetNameTextView = objNewExpenseSheetView
                .findViewById(ViewIds.expenses_newexpensesheet_sheetname);
            if (sheetNameTextView != null) {
                sheetNameTextView.setHint(AppUtils.getStringSafe(getActivity(), StringResources.new_expense_sheetnamehint));
            }

            TextView dateTextView = objNewExpenseSheetView
                .findViewById(ViewIds.expense_newexpensesheet_date);
            if (dateTextView != null) {
                dateTextView.setText(
                    AppUtils.getStringSafe(getActivity(), StringResources.addexpenseentry_expensedatetext));
            }

            TextView currencyReferenceTextView = objNewExpenseSheetView
                .findViewById(ViewIds.expense_newexpensesheet_currency);
            if (currencyReferenceTextView != null) {
                currencyReferenceTextView.setText(AppUtils
                    .getStringSafe(getActivity(), StringResources.new_expense_sheet_reimbursementcurrencytext));
            }

            // Must exist before the handler and listeners below are built, since each of them
            // keeps this same instance.
            objExpenseData = new ExpenseData();

            handler = new NewExpenseSheetHandler(this, objExpenseData);

            if (getActivity() instanceof MainActivity) {
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    activity.disableDrawer();

                    androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
                    if (actionBar != null)
                        actionBar.setTitle(
                            AppUtils.getStringSafe(getActivity(), StringResources.new_expense_sheet_title));
                }
            }

            datePickerTextView = (CustomDatePicker) objNewExpenseSheetView
                .findViewById(ViewIds.expense_newexpensesheet_datecustomfield_picker);

            if (datePickerTextView != null) {
                datePickerTextView.setText(
                    AppUtils.getStringSafe(getActivity(), StringResources.select_prompttext));
                datePickerTextView.setDate(datePickerTextView);

                if (!ExpenseUtil.isFutureDatedExpenseAllowed())
                    datePickerTextView.pendingDate = Calendar.getInstance().getTimeInMillis();
            }

            currencyTextView = (TextView) objNewExpenseSheetView
                .findViewById(ViewIds.expense_newexpensesheet_currencytextvalue);
            currencySpinner = (Spinner) objNewExpenseSheetView
                .findViewById(ViewIds.expense_newexpensesheet_spinner);

            CurrencySelectListener currencySelectListener =
                new CurrencySelectListener(this, objExpenseData);
            // If the spinner view is absent, this call throws and the catch skips the rest of
            // setup, including the touch block and the 5004 dispatch.
            currencySpinner.setOnItemSelectedListener(currencySelectListener);

            CurrencySpinnerOnTouchListener timeOffClickListener = new CurrencySpinnerOnTouchListener(this);
            currencySpinner.setOnTouchListener(timeOffClickListener);

            saveButton = objNewExpenseSheetView
                .findViewById(ViewIds.expense_newexpensesheet_save_button);

            if (saveButton != null) {
                saveButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.save));
                saveButton.setBackgroundResource(Drawables.button_state_background);
                saveButtonProgressBar = (ProgressBar) objNewExpenseSheetView
                    .findViewById(ViewIds.expense_newexpensesheet_save_buttonprogressbar);
                // Takes the same handler and ExpenseData as the rest of the form, so a save uses
                // the values the other listeners have stored.
                SaveExpenseClickListener saveExpenseClickListener =
                    new SaveExpenseClickListener(this, handler, objExpenseData);
                saveButton.setOnClickListener(saveExpenseClickListener);
            }
            sheetName = objNewExpenseSheetView
                .findViewById(ViewIds.expenses_newexpensesheet_sheetname);
            progressBar = (ProgressBar) objNewExpenseSheetView
                .findViewById(ViewIds.expense_newexpensesheet_Progressbar);
            // Given the same handler that the controller dispatch below uses.
            ServiceUtils.startDownTimeCheck(handler);

            // Blocks touch input on the whole window until the flag is cleared, so the form cannot
            // be touched while the 5004 request sent next is outstanding.
            getActivity().getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            HashMap<String, Object> params = new HashMap<>();
            // Paging values are passed as strings, requesting the first page of up to 100 entries.
            params.put("page", "1");
            params.put("pageSize", "100");
            mExpensesController.dispatch(5004, handler, params);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        // Returns null if inflation itself failed, because the catch does not build a fallback
        // view.
        return objNewExpenseSheetView;
    }

    /**
     * Reuses the shared day-view menu; its add-task and add-time-off actions are hidden and
     * disabled so neither shows on this screen.
     */
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.timsheetdayviewfragment_menu, menu);

        MenuItem item = menu.findItem(ViewIds.action_addtaskbutton);
        MenuItem item1 = menu.findItem(ViewIds.action_addtimeoff);

        if (item != null && item.isVisible()) {
            item.setVisible(false);
            item.setEnabled(false);
        }

        if (item1 != null && item1.isVisible()) {
            item1.setVisible(false);
            item1.setEnabled(false);
        }
    }

    /**
     * Repeats the hiding each time the menu is prepared, so the two actions stay hidden even if
     * they were made visible again after creation.
     */
    @Override public void onPrepareOptionsMenu(Menu menu) {

        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(ViewIds.action_addtaskbutton);
        MenuItem item1 = menu.findItem(ViewIds.action_addtimeoff);

        if (item != null && item.isVisible()) {
            item.setVisible(false);
            item.setEnabled(false);
        }

        if (item1 != null && item1.isVisible()) {
            item1.setVisible(false);
            item1.setEnabled(false);
        }
    }
}
