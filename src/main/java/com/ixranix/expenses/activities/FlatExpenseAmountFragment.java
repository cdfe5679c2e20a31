/*
 * Runs the amount screen for a flat expense: a pre-tax amount field, a currency spinner, one row
 * per applicable tax and a total. onCreateView reads ExpenseDetailsData and ExpenseData from the
 * host activity's intent, picks the starting currency and amount, then calls displayTaxFields to
 * inflate and fill the tax rows. Each row's value comes from populateTaxValues, which asks
 * getTaxValue to evaluate that tax's formula against the updatedAmount field. updateTaxAmount
 * later recomputes the rows that displayTaxFields added and resets the total. The methods share
 * state through updatedAmount, totalAmount, objTaxValues and numTaxFields, whose positions must
 * line up with the inflated rows.
 */
package com.ixranix.expenses.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.IncurredAmountTaxes;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.MathEval;

import app.format.LocaleDecimalFilter;
import app.format.TimesheetStatusUtils;
import androidx.appcompat.app.ActionBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class FlatExpenseAmountFragment extends Hilt_FlatExpenseAmountFragment {
    EditText expenseAmount;
    TextView totalText;
    Spinner expenseAmountCurrencyDataSpinner;
    View expenseAmountFragmentView;
    private String expenseAmountHint;
    /**
     * Number of tax rows; set only when the expense code has applicable taxes, so it stays 0
     * otherwise and updateTaxAmount's loop does nothing.
     */
    int numTaxFields = 0;
    Button doneButton;
    /**
     * Pre-tax amount text that getTaxValue substitutes for $Net; it starts as the formatted zero
     * and is replaced from the stored expense or the intent extra.
     */
    String updatedAmount = "";
    /**
     * Total as last shown; usually formatted with two decimals, but when the ExpenseAmount extra
     * is used it holds that raw string.
     */
    String totalAmount = "";
    /**
     * One entry per tax row, indexed by row position; populateTaxValues reads each entry's formula
     * and writes the computed tax back into calcualtedTax.
     */
    ArrayList<ExpenseCodeDetailsData.Details.ApplicableTaxes> objTaxValues = new ArrayList<ExpenseCodeDetailsData.Details.ApplicableTaxes>();
    String currencyValue = "";
    String currencyUri = "";

    /**
     * Built in onCreateView around the currency adapter and handed to the done button's click
     * listener.
     */
    Handler handler;

    @Inject
    ExpensesController mExpensesController;

    static final String TAG = FlatExpenseAmountFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception in the body is only logged, so missing intent extras or a null field leave
        // a partly built screen; if inflation itself fails, the returned view is null.
        try {
            setHasOptionsMenu(true);
            // The formatted zero serves both as the field's hint and as the sentinel meaning "no
            // amount entered" in the comparisons below.
            expenseAmountHint = AppUtils.formatFixedDecimals(2, 0.0) + "";
            updatedAmount = expenseAmountHint;
            totalAmount = expenseAmountHint;
            expenseAmountFragmentView = inflater.inflate(LayoutIds.expenses_addexpenseentryfragment_flatexpenseamountfragment, container, false);
            TextView pretaxamounttitletext = expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamounttitletext);
            if (pretaxamounttitletext != null) {
                pretaxamounttitletext.setText(AppUtils.getStringSafe(getActivity(), StringResources.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamounttext));
            }

            TextView flatexpenseamountpretaxamountlayout = expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_currency);
            if (flatexpenseamountpretaxamountlayout != null) {
                flatexpenseamountpretaxamountlayout.setText(AppUtils.getStringSafe(getActivity(), StringResources.addexpenseentry_expensecurrencytext));
            }

            TextView flatexpenseamountpretaxamountlayoutamount = expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_amount);
            if (flatexpenseamountpretaxamountlayoutamount != null) {
                flatexpenseamountpretaxamountlayoutamount.setText(AppUtils.getStringSafe(getActivity(), StringResources.amount));
            }

            TextView flatexpenseamountpretaxamountvalue = expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_amountvalue);
            if (flatexpenseamountpretaxamountvalue != null) {
                flatexpenseamountpretaxamountvalue.setHint(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(expenseAmountHint.toString())));
            }

            TextView flatexpenseamountfragmenttaxestitletext = expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxestitletext);
            if (flatexpenseamountfragmenttaxestitletext != null) {
                flatexpenseamountfragmenttaxestitletext.setText(AppUtils.getStringSafe(getActivity(), StringResources.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxestitletext));
            }

            TextView flatexpenseamountfragmenttotalhourslayouttotal = expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_totalhourslayout_totalamounttext);
            if (flatexpenseamountfragmenttotalhourslayouttotal != null) {
                flatexpenseamountfragmenttotalhourslayouttotal.setText(AppUtils.getStringSafe(getActivity(), StringResources.total_amount));
            }

            // The drawer is disabled and the title set only when the host is MainActivity; other
            // hosts keep their own action bar.
            if (getActivity() instanceof MainActivity) {
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    activity.disableDrawer();
                    ActionBar actionBar = activity.getSupportActionBar();
                    if (actionBar != null) {
                    	actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.amount));
                    }
                }
            }

            // Both extras are required: expenseDetailsData is dereferenced just below and
            // expenseData in the currency and status checks, so a missing extra throws into the
            // catch block.
            final ExpenseDetailsData expenseDetailsData = (ExpenseDetailsData) getActivity().getIntent().getSerializableExtra("ExpenseDetailData");
            ExpenseData expenseData = (ExpenseData) getActivity().getIntent().getSerializableExtra("ExpenseData");

            HashMap<String, ExpenseDetailsData> hashMapForExpenseDetailData = new HashMap<>();
            hashMapForExpenseDetailData.put("ExpenseDetailData", expenseDetailsData);

            expenseAmountCurrencyDataSpinner = expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_currencyspinner);
            final ExpenseCurrencySpinnerAdapter spinnerAdapter = new ExpenseCurrencySpinnerAdapter(expenseAmountFragmentView.getContext(), expenseDetailsData.expenseCurrencyList);
            String Currencyvalue = getActivity().getIntent().getStringExtra("ExpenseCurrency");
            expenseAmountCurrencyDataSpinner.setAdapter(spinnerAdapter);
            if (Currencyvalue != null) {
                // If the currency symbol from the intent is not in the list, the first currency is
                // selected. An empty list leaves no currency selected.
                int position=0;
                if (expenseDetailsData.expenseCurrencyList != null && !expenseDetailsData.expenseCurrencyList.isEmpty()) {
                    for (int data = 0; data < expenseDetailsData.expenseCurrencyList.size(); data++) {
                        if (Currencyvalue.equals(expenseDetailsData.expenseCurrencyList.get(data).currencySymbol)) {
                            position = data;
                            break;
                        }
                    }

                    expenseAmountCurrencyDataSpinner.setSelection(position);
                    currencyValue = expenseDetailsData.expenseCurrencyList.get(position).currencySymbol;
                    currencyUri = expenseDetailsData.expenseCurrencyList.get(position).currencyUri;
                }
            } else if(expenseDetailsData.expenseCurrencyList != null && !expenseDetailsData.expenseCurrencyList.isEmpty()){
                int position = 0;
                for (int i = 0; i < expenseDetailsData.expenseCurrencyList.size(); i++) {
                    if (expenseDetailsData.expenseCurrencyList.get(i).currencyUri.equals(expenseData.reimbursementDefaultCurrencyUri)) {
                        position = i;
                        break;
                    }
                }
                // currencyValue and currencyUri mirror the initial selection so they hold a
                // currency even before the user touches the spinner.
                expenseAmountCurrencyDataSpinner.setSelection(position);
                currencyValue = expenseDetailsData.expenseCurrencyList.get(position).currencySymbol;
                currencyUri = expenseDetailsData.expenseCurrencyList.get(position).currencyUri;
            }
            FlatCurrencySpinnerListener spinnerListener = new FlatCurrencySpinnerListener(this, expenseDetailsData);
            expenseAmountCurrencyDataSpinner.setOnItemSelectedListener(spinnerListener);

            handler = new FlatExpenseAmountHandler(this, spinnerAdapter);

            // Same view as the one given a hint above, so that hint already applies to this field.
            expenseAmount = expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_amountvalue);
            totalText = expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_totalhourslayout_totalamount);
            // A stored pre-tax amount equal to the zero sentinel is left out, so the field keeps
            // showing the hint; the total set here is provisional and displayTaxFields overwrites
            // it.
            if (!TextUtils.isEmpty(expenseDetailsData.expenseAmountWithoutTax) && !TextUtils.equals(expenseAmountHint, expenseDetailsData.expenseAmountWithoutTax)) {
                expenseAmount.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(expenseDetailsData.expenseAmountWithoutTax)));
                updatedAmount = expenseAmount.getText().toString();
                totalText.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(expenseDetailsData.expenseAmountWithoutTax)));
            }

            // Tax rows are built and the field prefilled before the tax watcher is attached, so
            // those setText calls do not fire FlatExpenseTaxWatcher.
            displayTaxFields(expenseDetailsData);
            FlatExpenseTaxWatcher watcher = new FlatExpenseTaxWatcher(this, expenseDetailsData, expenseAmount);
            expenseAmount.addTextChangedListener(watcher);
            // Filters are installed after the prefill, so only later edits are held to 10
            // characters (separators included) and 2 decimals.
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(10);
            expenseAmount.setFilters(new InputFilter[]{new LocaleDecimalFilter(2), lengthFilter});

            doneButton = expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_donebutton);
            if (doneButton != null) {
                doneButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.done));
                doneButton.setBackgroundResource(Drawables.button_state_background);
                FlatExpenseAmountClickListener doneClickListener = new FlatExpenseAmountClickListener(handler, this);
                doneButton.setOnClickListener(doneClickListener);
            }
            // editable only while open or rejected and not pending submission
            boolean isEditable = false;
            if (expenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:open") || expenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:rejected")) {
                // A null pendingState counts as not pending; for example, status open with
                // pendingState equal to the pending-submission text is read-only.
                isEditable = expenseData.pendingState == null || !expenseData.pendingState.equals(TimesheetStatusUtils.pendingSubmissionText);
            }
            if (!isEditable) {
                expenseAmount.setEnabled(false);
                expenseAmountCurrencyDataSpinner.setEnabled(false);
                if (doneButton!=null) {
                    doneButton.setVisibility(View.GONE);
                }
            }
            // Restores touch on the window; the catch block does the same so that a load error
            // does not leave the screen untouchable.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } catch (Exception e) {
            LogHandler.getInstance().writeLog("Error", "Error while loading FlatExpenseAmount Data", "Error while loading FlatExpenseAmount Data");
            if (getActivity() != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
        return expenseAmountFragmentView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.timsheetdayviewfragment_menu, menu);
        MenuItem startstopTimeMenuItem = menu.findItem(ViewIds.action_addtaskbutton);
        MenuItem addTimeOffMenuItem = menu.findItem(ViewIds.action_addtimeoff);
        if (startstopTimeMenuItem != null && startstopTimeMenuItem.isVisible()) {
            startstopTimeMenuItem.setVisible(false);
            startstopTimeMenuItem.setEnabled(false);
        }
        if (addTimeOffMenuItem != null && addTimeOffMenuItem.isVisible()) {
            addTimeOffMenuItem.setVisible(false);
            addTimeOffMenuItem.setEnabled(false);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Repeats the hiding each time the menu is prepared, so the two items stay hidden even if
        // they were made visible after creation.
        super.onPrepareOptionsMenu(menu);
        MenuItem startstopTimeMenuItem = menu.findItem(ViewIds.action_addtaskbutton);
        MenuItem addTimeOffMenuItem = menu.findItem(ViewIds.action_addtimeoff);
        if (startstopTimeMenuItem != null && startstopTimeMenuItem.isVisible()) {
            startstopTimeMenuItem.setVisible(false);
            startstopTimeMenuItem.setEnabled(false);
        }
        if (addTimeOffMenuItem != null && addTimeOffMenuItem.isVisible()) {
            addTimeOffMenuItem.setVisible(false);
            addTimeOffMenuItem.setEnabled(false);
        }
    }

    /**
     * Prefills the pre-tax field, inflates one row per tax and sets the total; it throws
     * ParseException to onCreateView, whose catch block only logs it.
     */
    private void displayTaxFields(ExpenseDetailsData expenseDetailsData) throws ParseException {
        LinearLayout taxFieldLayout = expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxeslayout);
        ExpenseCodeDetailsData expenseCodeDetails = expenseDetailsData.expenseCodeDetailsData;
        ArrayList<IncurredAmountTaxes> incurredAmountTaxesList = new ArrayList<>();
        double taxTotal = 0.0;
        double updatedPreTaxAmount = 0.0;

        // The base for the total starts as the stored full expense amount, not as pre-tax plus
        // taxes.
        if (expenseDetailsData.expenseAmount != null && !expenseDetailsData.expenseAmount.isEmpty()) {
            updatedPreTaxAmount = AppUtils.parseLocalizedDouble(expenseDetailsData.expenseAmount);
        }

        // A stored pre-tax amount equal to the default number string counts as empty: the field
        // shows the hint and the total base drops to zero.
        if (expenseDetailsData.expenseAmountWithoutTax != null && !expenseDetailsData.expenseAmountWithoutTax.isEmpty() && !expenseDetailsData.expenseAmountWithoutTax.equals(AppUtils.getStringSafe(getActivity(), StringResources.default_number))) {
            expenseAmount.setText(AppUtils.formatFixedDecimals(2,
                    AppUtils.parseLocalizedDouble(updatedAmount)));
        } else {
            expenseAmount.setHint(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(updatedAmount)));
            updatedPreTaxAmount = 0.0;
        }

        // The intent extra wins when it differs from the stored value. If it equals the zero
        // sentinel the field is cleared to show the hint and updatedAmount is left as is;
        // otherwise it becomes the $Net value.
        String expenseWithoutTaxAmount = getActivity().getIntent().getStringExtra("ExpenseWithoutTaxAmount");
        if (expenseWithoutTaxAmount != null && !expenseWithoutTaxAmount.equals(expenseDetailsData.expenseAmountWithoutTax)) {
            if (TextUtils.equals(expenseAmountHint, expenseWithoutTaxAmount)) {
                expenseAmount.setText("");
                expenseAmount.setHint(expenseAmountHint);
            } else {
                updatedAmount = expenseWithoutTaxAmount;
                expenseAmount.setText(AppUtils.formatFixedDecimals(2,
                        AppUtils.parseLocalizedDouble(expenseWithoutTaxAmount)));
            }

        }

        // Rows are built only when the expense code lists applicable taxes; otherwise the tax
        // section is hidden and numTaxFields keeps its earlier value.
        if (expenseCodeDetails != null && expenseCodeDetails.d != null && expenseCodeDetails.d.applicableTaxes != null && expenseCodeDetails.d.applicableTaxes.size() > 0) {
            numTaxFields = expenseCodeDetails.d.applicableTaxes.size();
            objTaxValues = new ArrayList<>();
            if (expenseDetailsData.incurredAmountTaxes != null && expenseDetailsData.incurredAmountTaxes.size() != 0) {
                // Saved taxes decide the row count, which can differ from the number of applicable
                // taxes on the code.
                numTaxFields = expenseDetailsData.incurredAmountTaxes.size();

                for (int i = 0; i < expenseDetailsData.incurredAmountTaxes.size(); i++) {
                    IncurredAmountTaxes incurredAmountTax = expenseDetailsData.incurredAmountTaxes.get(i);
                    ExpenseCodeDetailsData.Details.ApplicableTaxes applicableTaxesOBJ = new ExpenseCodeDetailsData.Details.ApplicableTaxes();
                    ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula formulaOBJ = new ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula();
                    ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode taxCodeOBJ = new ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode();
                    // The saved amount becomes the formula text; having no $Net, getTaxValue just
                    // parses and rounds it instead of evaluating it.
                    formulaOBJ.displayText = String.valueOf(incurredAmountTax.amountInBigDecimal);
                    taxCodeOBJ.displayText = incurredAmountTax.taxCodeValue;
                    taxCodeOBJ.name = incurredAmountTax.taxCodeValue;
                    taxCodeOBJ.uri = incurredAmountTax.taxCodeUri;

                    applicableTaxesOBJ.formula = formulaOBJ;
                    applicableTaxesOBJ.taxCode = taxCodeOBJ;
                    objTaxValues.add(applicableTaxesOBJ);
                }
                for (int i = 0; i < numTaxFields; i++) {
                    // Rows are inflated without a parent; adding each at index i + 1 keeps the
                    // layout's first child in place, and updateTaxAmount reads the rows back with
                    // getChildAt(i + 1).
                    RelativeLayout taxFieldView = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxesfields, null);

                    EditText taxValueTextView = taxFieldView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxesfields_taxvalue);
                    if (taxValueTextView != null) {
                        taxValueTextView.setHint(AppUtils.getStringSafe(getActivity(), StringResources.default_number));
                    }
                    taxTotal += populateTaxValues(taxFieldView, expenseCodeDetails, expenseDetailsData, i);
                    taxFieldLayout.addView(taxFieldView, i + 1);
                }
            } else {
                // With no saved taxes, the code's formula templates (which may contain $Net) are
                // copied, and placeholder IncurredAmountTaxes carry only the tax code URI and
                // name.
                for (int i = 0; i < numTaxFields; i++) {
                    IncurredAmountTaxes incurredAmountTaxes = new IncurredAmountTaxes();
                    ExpenseCodeDetailsData.Details.ApplicableTaxes applicableTaxesOBJ = new ExpenseCodeDetailsData.Details.ApplicableTaxes();
                    ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula formulaOBJ = new ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula();
                    ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode taxCodeOBJ = new ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode();

                    formulaOBJ.displayText = expenseCodeDetails.d.applicableTaxes.get(i).formula.displayText;
                    taxCodeOBJ.displayText = expenseCodeDetails.d.applicableTaxes.get(i).taxCode.displayText;
                    taxCodeOBJ.name = expenseCodeDetails.d.applicableTaxes.get(i).taxCode.name;
                    taxCodeOBJ.uri = expenseCodeDetails.d.applicableTaxes.get(i).taxCode.uri;

                    applicableTaxesOBJ.formula = formulaOBJ;
                    applicableTaxesOBJ.taxCode = taxCodeOBJ;

                    incurredAmountTaxes.taxCodeUri = expenseCodeDetails.d.applicableTaxes.get(i).taxCode.uri;
                    incurredAmountTaxes.taxCodeValue = expenseCodeDetails.d.applicableTaxes.get(i).taxCode.name;

                    objTaxValues.add(applicableTaxesOBJ);
                    incurredAmountTaxesList.add(incurredAmountTaxes);
                }

                // Writes the placeholders onto the shared ExpenseDetailsData, so populateTaxValues
                // below and later updates take the saved-taxes branch and label rows with the tax
                // code name rather than its displayText.
                expenseDetailsData.incurredAmountTaxes = incurredAmountTaxesList;

                for (int i = 0; i < numTaxFields; i++) {
                    RelativeLayout taxFieldView = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxesfields, null);

                    EditText taxValueTextView = taxFieldView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxesfields_taxvalue);
                    if (taxValueTextView != null) {
                        taxValueTextView.setHint(AppUtils.getStringSafe(getActivity(), StringResources.default_number));
                    }
                    taxTotal += populateTaxValues(taxFieldView, expenseCodeDetails, expenseDetailsData, i);
                    taxFieldLayout.addView(taxFieldView, i + 1);
                }
            }
            taxFieldLayout.setVisibility(View.VISIBLE);
        } else { // if no taxes are configured for the expense code
            taxFieldLayout.setVisibility(View.GONE);
        }
        // The total shown at this point is the stored full amount, or zero when the pre-tax amount
        // was treated as empty.
        totalText.setText(AppUtils.formatFixedDecimals(2, updatedPreTaxAmount));
        totalAmount = String.valueOf(AppUtils.formatFixedDecimals(2, updatedPreTaxAmount));

        String expenseAmount = getActivity().getIntent().getStringExtra("ExpenseAmount");
        // An ExpenseAmount extra that differs from this total overrides it; an empty extra shows
        // only the sum of the computed taxes, for example 1.25 + 0.50 = 1.75.
        if (expenseAmount != null && !expenseAmount.equals(totalAmount)) {
            if (expenseAmount.isEmpty()) {
                totalText.setText(AppUtils.formatFixedDecimals(2, taxTotal));
                totalAmount = String.valueOf(AppUtils.formatFixedDecimals(2, taxTotal));
            } else {
                totalAmount = expenseAmount;
                totalText.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(expenseAmount)));
            }
        }
    }

    /**
     * Turns a tax formula into a two-decimal string. A null formula, or the literal text "null",
     * yields an empty string.
     */
    private String getTaxValue(ExpenseDetailsData expenseDetailsData, ExpenseCodeDetailsData.Details.ApplicableTaxes applicableTaxes) {
        String displayText = applicableTaxes.formula.displayText;
        String roundedOffDisplayText = "";

        if (displayText != null && !displayText.equals("null")) {
            if (displayText.indexOf("$Net") != -1) {
                if (updatedAmount != null && !updatedAmount.isEmpty()) {
                    double updatedAmountDouble = AppUtils.parseLocalizedDouble(updatedAmount);
                    // A negative pre-tax amount is replaced by the default number string before
                    // substitution.
                    String updatedAmountStr = updatedAmountDouble < 0 ? getActivity().getResources().getString(StringResources.default_number) : updatedAmount;
                    displayText = displayText.replace("$Net", updatedAmountStr);
                } else {
                    displayText = displayText.replace("$Net", 0 + "");
                }
                // Spaces are removed and commas become dots so that MathEval sees a dot decimal.
                // For example, "$Net * 0.1" with updatedAmount "12,50" becomes "12.50*0.1", which
                // evaluates to about 1.25 and is then formatted with two decimals.
                displayText = displayText.replace(" ", "");
                displayText = displayText.replace(",", ".");
                double roundedOffValue = new MathEval().evaluate(displayText);
                roundedOffDisplayText = String.valueOf(AppUtils.formatFixedDecimals(2, roundedOffValue));
            } else {
                // A formula without $Net is taken as a fixed amount and parsed with the locale
                // rules.
                roundedOffDisplayText = AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(displayText));
            }

        }

        return roundedOffDisplayText;
    }

    /**
     * Labels one tax row, puts its computed value in the row's field, records the value in
     * objTaxValues and returns it so that callers can add it to a total.
     */
    private double populateTaxValues(View taxFieldView, ExpenseCodeDetailsData expenseCodeDetails,
                                     ExpenseDetailsData expenseDetailsData, int position) {

        double theTax = 0.0;
        TextView taxTypeTextView = taxFieldView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxesfields_taxtype);
        // expenseCodeDetails.d is not null-checked here; the two callers only reach this point
        // once d and its tax list are known to exist.
        if (expenseCodeDetails != null && expenseCodeDetails.d.applicableTaxes.size() > 0) {
            if (expenseDetailsData.incurredAmountTaxes != null && expenseDetailsData.incurredAmountTaxes.size() != 0) {
                taxTypeTextView.setText(expenseDetailsData.incurredAmountTaxes.get(position).taxCodeValue);
            } else {
                taxTypeTextView.setText(expenseCodeDetails.d.applicableTaxes.get(position).taxCode.displayText);
            }
        }

        EditText taxValueTextView = taxFieldView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxesfields_taxvalue);
        // On the first call the field still has its layout id. It is then renumbered to the row
        // position and given a watcher and a filter. Later calls from updateTaxAmount find it by
        // that position instead, so the watcher is attached only once per row.
        if (taxValueTextView == null) {
            taxValueTextView = taxFieldView.findViewById(position);
        } else {
            taxValueTextView.setId(position);
            taxValueTextView.addTextChangedListener(new FlatExpenseAmountTextWatcher(this, expenseCodeDetails, expenseDetailsData, taxValueTextView, taxTypeTextView, position));
            taxValueTextView.setFilters(new InputFilter[]{ new LocaleDecimalFilter(2)});
        }
        String taxValueBasedAmount = getTaxValue(expenseDetailsData, objTaxValues.get(position));
        // A field that has focus keeps what the user is typing. Because the watcher is already
        // attached, this programmatic setText also reaches FlatExpenseAmountTextWatcher.
        if (!taxValueTextView.hasFocus()) {
            taxValueTextView.setText(taxValueBasedAmount);
        }
        theTax = AppUtils.parseLocalizedDouble(taxValueBasedAmount);
        objTaxValues.get(position).calcualtedTax = theTax;
        boolean taxViewEditabilityFlag = false;
        // Only the approval status is checked here; open or rejected leaves the tax field
        // editable, and pendingState is not consulted.
        String approvalStatusUri = ((ExpenseData) getActivity().getIntent().getSerializableExtra("ExpenseData")).approvalStatusUri;
        if (approvalStatusUri.equals("urn:ixnerex:approval-status:open") || approvalStatusUri.equals("urn:ixnerex:approval-status:rejected")) {
            taxViewEditabilityFlag = true;
        }
        if (!taxViewEditabilityFlag) {
            taxValueTextView.setEnabled(false);
        }
        return theTax;
    }

    /**
     * Adds each row's recomputed tax to the given pre-tax amount; for example, 100 with rows
     * computing 10 and 5 shows 115. Formulas read $Net from the updatedAmount field, not from this
     * parameter, so that field must already hold the new amount.
     */
    public void updateTaxAmount(double updatedPreTaxAmount, ExpenseDetailsData expenseDetailsData) {
        LinearLayout taxFieldLayout = expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxeslayout);
        // The row count is re-derived with the same rule displayTaxFields used, so index i matches
        // both the inflated rows and objTaxValues.
        if (expenseDetailsData != null && expenseDetailsData.expenseCodeDetailsData != null && expenseDetailsData.expenseCodeDetailsData.d != null && expenseDetailsData.expenseCodeDetailsData.d.applicableTaxes != null && expenseDetailsData.expenseCodeDetailsData.d.applicableTaxes.size() > 0) {
            if (expenseDetailsData.incurredAmountTaxes != null && expenseDetailsData.incurredAmountTaxes.size() != 0) {
                numTaxFields = expenseDetailsData.incurredAmountTaxes.size();
            } else {
                numTaxFields = expenseDetailsData.expenseCodeDetailsData.d.applicableTaxes.size();
            }
        }
        // Rows sit at child i + 1, matching where displayTaxFields inserted them.
        for (int i = 0; i < numTaxFields; i++) {
            updatedPreTaxAmount += populateTaxValues(taxFieldLayout.getChildAt(i + 1), expenseDetailsData.expenseCodeDetailsData, expenseDetailsData, i);
        }

        totalText.setText(AppUtils.formatFixedDecimals(2, updatedPreTaxAmount));
        totalAmount = String.valueOf(AppUtils.formatFixedDecimals(2, updatedPreTaxAmount));
    }
}
