/*
 * Shows one expense entry's amount screen for approvals as read-only: a currency spinner, the
 * pre-tax amount, one row per incurred tax and a total, all read from an ExpenseDetailsData passed
 * in the activity intent. onCreateView fills the amount fields and sets updatedAmount first, then
 * calls displayTaxFields. displayTaxFields turns each IncurredAmountTaxes into an ApplicableTaxes
 * in objTaxValues and inflates a matching row. Each row is filled by populateTaxValues, which gets
 * its value from getTaxValue with updatedAmount substituted for "$Net". updateTaxAmount repeats
 * the row pass over rows that already exist, so displayTaxFields must have run first.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseCurrencyData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.IncurredAmountTaxes;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.MathEval;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Hilt generates the Hilt_ base class, which injects mExpensesController when the fragment
 * attaches, before onCreateView runs.
 */
@AndroidEntryPoint
public class ApprovalsFlatExpenseAmountFragment extends Hilt_ApprovalsFlatExpenseAmountFragment {
    public static final String TAG = ApprovalsFlatExpenseAmountFragment.class.getSimpleName();
    MainActivity mainActivity;
    @Inject
    ExpensesController mExpensesController;
    Spinner expenseAmountCurrencyDataSpinner;
    EditText expenseAmount;
    TextView totalText;
    Handler handler;
    Button doneButton;
    /**
     * Count of tax rows inserted into the taxes layout. updateTaxAmount walks exactly this many
     * children, starting after the layout's first child.
     */
    int numTaxFields = 0;
    /**
     * Pre-tax amount text used as "$Net" in tax formulas. It starts as the default_number string
     * and becomes the entry's two-decimal pre-tax amount when the entry has one.
     */
    String updatedAmount = "";
    /**
     * Last total written to totalText, in the same two-decimal form.
     */
    String totalAmount = "";
    /**
     * One entry per tax row, at the same index as the row. populateTaxValues reads the formula by
     * index and writes the computed tax back.
     */
    ArrayList<ExpenseCodeDetailsData.Details.ApplicableTaxes> objTaxValues =
            new ArrayList<>();
    String currencyValue = "";
    String currencyUri = "";
    View expenseAmountFragmentView;

    /**
     * Builds and fills the tax rows and sets the total. Example: expenseAmount "110", a pre-tax
     * amount "100" and taxes 6 and 4 show a total of 110.00, the entry's own amount. With no
     * pre-tax amount, incurredAmount is replaced by the tax sum, so the total shows 10.00. Any
     * exception is passed to handleErrorWithTracker and leaves whatever rows were already added.
     */
    private void displayTaxFields(ExpenseDetailsData expenseDetailsData) {
        double totalTax = 0;
        double incurredAmount = 0;
        try {
            LinearLayout taxLayout =
                    ((LinearLayout) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxeslayout));
            // When expenseAmount is null or empty, incurredAmount stays 0.
            if (expenseDetailsData.expenseAmount != null && !expenseDetailsData.expenseAmount.isEmpty()) {
                incurredAmount = AppUtils.parseDoubleSafe(expenseDetailsData.expenseAmount);
            }
            if (expenseDetailsData.incurredAmountTaxes.size() > 0) {
                // Set before the loops so updateTaxAmount later walks the same number of rows.
                numTaxFields = expenseDetailsData.incurredAmountTaxes.size();
                IncurredAmountTaxes incurredAmountTaxes = null;
                for (int i = 0; i < numTaxFields; i++) {
                    incurredAmountTaxes = expenseDetailsData.incurredAmountTaxes.get(i);
                    ExpenseCodeDetailsData.Details.ApplicableTaxes applicableTaxes = new ExpenseCodeDetailsData.Details.ApplicableTaxes();
                    ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula formula = new ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula();
                    ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode taxCode = new ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode();
                    // The formula text is the stored tax amount, so getTaxValue normally takes the
                    // plain-number path. If the amount is a null reference, String.valueOf gives
                    // "null", which getTaxValue skips and returns an empty value.
                    formula.displayText = String.valueOf(incurredAmountTaxes.amountInBigDecimal);
                    taxCode.name = taxCode.displayText = incurredAmountTaxes.taxCodeValue;
                    taxCode.uri = incurredAmountTaxes.taxCodeUri;
                    applicableTaxes.formula = formula;
                    applicableTaxes.taxCode = taxCode;
                    objTaxValues.add(applicableTaxes);
                }
                // Runs only after every ApplicableTaxes exists, because populateTaxValues reads
                // objTaxValues.get(i) for each row.
                for (int i = 0; i < numTaxFields; i++) {
                    // Inflated with no parent, so the row takes its layout parameters when addView
                    // inserts it.
                    RelativeLayout relativeLayout =
                            ((RelativeLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxesfields, null));
                    EditText textViewTaxValue =
                            ((EditText) relativeLayout.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxesfields_taxvalue));
                    if (textViewTaxValue != null) {
                        textViewTaxValue.setHint(AppUtils.getStringSafe(getActivity(), StringResources.default_number));
                    }
                    totalTax += populateTaxValues(relativeLayout, expenseDetailsData, i);
                    // Inserting at i + 1 keeps the layout's existing first child ahead of the
                    // rows. updateTaxAmount reads getChildAt(i + 1) for the same reason.
                    taxLayout.addView(relativeLayout, i + 1);
                }
                // Same test as in onCreateView, where updatedAmount already received the formatted
                // pre-tax amount.
                if (expenseDetailsData.expenseAmountWithoutTax != null && !expenseDetailsData.expenseAmountWithoutTax.isEmpty() &&
                        !expenseDetailsData.expenseAmountWithoutTax.equals("" + AppUtils.getStringSafe(getActivity(), StringResources.default_number))) {
                    expenseAmount.setText(updatedAmount);
                } else {
                    // With no usable pre-tax amount, the total is the tax sum alone and the
                    // default text appears only as a hint.
                    incurredAmount = totalTax;
                    expenseAmount.setHint(updatedAmount);
                }
                taxLayout.setVisibility(View.VISIBLE);
                totalText.setText(String.valueOf(AppUtils.formatFixedDecimals(2, incurredAmount)));
                totalAmount = String.valueOf(AppUtils.formatFixedDecimals(2, incurredAmount));
            } else {
                taxLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }

    }

    /**
     * Returns the tax for one formula as two-decimal text, or "" when the formula is null, the
     * literal "null", or fails to evaluate. Example: "$Net * 0,1" with updatedAmount "100" becomes
     * "100*0.1" and evaluates to 10, giving 10 with two decimals.
     */
    private String getTaxValue(ExpenseDetailsData expenseDetailsData, ExpenseCodeDetailsData.Details.ApplicableTaxes applicableTaxes) {

        MathEval m = new MathEval();
        String taxValue = "";
        try {

            String havingformula = applicableTaxes.formula.displayText;
            if (havingformula != null && !havingformula.equals("null")) {
                // Only formulas that reference "$Net" go through MathEval. Anything else is parsed
                // as a plain number.
                if (havingformula.indexOf("$Net") != -1) {
                    // Substitute the pre-tax amount into the tax formula before evaluating it
                    if (this.updatedAmount == null) {
                        havingformula = havingformula.replace("$Net", "0");
                    } else {
                        if (this.updatedAmount.isEmpty()) {
                            havingformula = havingformula.replace("$Net", "0");
                        } else {
                            havingformula =
                                    havingformula.replace(
                                            "$Net",
                                            (AppUtils.parseDoubleSafe(this.updatedAmount) < 0)
                                                    ? "" + AppUtils.getStringSafe(getActivity(), StringResources.default_number)
                                                    : this.updatedAmount);
                        }
                    }
                    // The comma-to-dot replacement runs after substitution, so it also rewrites a
                    // comma decimal inside updatedAmount.
                    havingformula = havingformula.replace(" ", "");
                    havingformula = havingformula.replace(",", ".");
                    taxValue = String.valueOf(AppUtils.formatFixedDecimals(2, m.evaluate(havingformula)));
                } else {
                    // Plain amounts, such as the stored tax amounts from displayTaxFields, are
                    // only reformatted. For example, "6" becomes 6 with two decimals.
                    taxValue = AppUtils.formatFixedDecimals(2, AppUtils.parseDoubleSafe(havingformula));
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return taxValue;
    }


    /**
     * Fills one tax row's type label and value and returns the tax as a double. It returns 0.0 if
     * any step throws.
     */
    private double populateTaxValues(View relativeLayout, ExpenseDetailsData expenseDetailsData, int i) {
        double taxValue = 0.0;
        try {
            TextView textViewTaxType = ((TextView) relativeLayout.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxesfields_taxtype));
            textViewTaxType.setText(expenseDetailsData.incurredAmountTaxes.get(i).taxCodeValue);

            EditText editTextTaxValue =
                    ((EditText) relativeLayout.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxesfields_taxvalue));
            // The first pass renames the value field to id i. On later passes, such as from
            // updateTaxAmount, the resource-id lookup finds nothing, so the field is found again
            // by i.
            if (editTextTaxValue == null) {
                editTextTaxValue = (EditText) relativeLayout.findViewById(i);
            } else {
                editTextTaxValue.setId(i);
            }
            String textTaxValue = getTaxValue(expenseDetailsData, objTaxValues.get(i));
            // A focused field is not overwritten, but its computed value is still returned and
            // stored.
            if (!editTextTaxValue.hasFocus()) {
                editTextTaxValue.setText(textTaxValue);
            }
            taxValue = AppUtils.parseDoubleSafe(textTaxValue);
            // Stores the computed tax on the matching ApplicableTaxes so it stays alongside its
            // formula and tax code.
            objTaxValues.get(i).calcualtedTax = taxValue;
            editTextTaxValue.setEnabled(false);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return taxValue;
    }


    /**
     * Builds the screen in a fixed order: labels, the entry from the intent, currency selection,
     * the pre-tax amount and updatedAmount, the tax rows, then listeners. Everything ends
     * disabled, making the screen view-only.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (getActivity() instanceof MainActivity) {
                mainActivity = (MainActivity) getActivity();
            }
            setHasOptionsMenu(true);
            if (mainActivity != null) {
                mainActivity.enableDrawerWithOutIcon();
            }
            // Both amounts start as the default_number text, so getTaxValue substitutes it for
            // "$Net" when the entry has no pre-tax amount.
            updatedAmount = "" + AppUtils.getStringSafe(getActivity(), StringResources.default_number);
            totalAmount = "" + AppUtils.getStringSafe(getActivity(), StringResources.default_number);
             expenseAmountFragmentView = inflater.inflate(LayoutIds.expenses_addexpenseentryfragment_flatexpenseamountfragment, container, false);
            TextView pretaxTitle = (TextView) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamounttitletext);
            if (pretaxTitle != null) {
                pretaxTitle.setText(AppUtils.getStringSafe(getActivity(), StringResources.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamounttext));
            }
            TextView currencyText =
                    (TextView)
                            expenseAmountFragmentView.findViewById(
                                    ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_currency);
            if (currencyText != null) {
                currencyText.setText(AppUtils.getStringSafe(getActivity(), StringResources.addexpenseentry_expensecurrencytext));
            }
            TextView amountText =
                    (TextView)
                            expenseAmountFragmentView.findViewById(
                                    ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_amount);
            if (amountText != null) {
                amountText.setText(AppUtils.getStringSafe(getActivity(), StringResources.amount));
            }
            TextView amountValue =
                    (EditText)
                            expenseAmountFragmentView.findViewById(
                                    ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_amountvalue);
            if (amountValue != null) {
                amountValue.setHint(AppUtils.getStringSafe(getActivity(), StringResources.default_number));
            }
            TextView tax =
                    (TextView)
                            expenseAmountFragmentView.findViewById(
                                    ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxestitletext);
            if (tax != null) {
                tax.setText(AppUtils.getStringSafe(getActivity(), StringResources.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxestitletext));
            }
            TextView amount1 =
                    (TextView)
                            expenseAmountFragmentView.findViewById(
                                    ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_totalhourslayout_totalamounttext);
            if (amount1 != null) {
                amount1.setText(AppUtils.getStringSafe(getActivity(), StringResources.total_amount));
            }
            Intent intent = getActivity().getIntent();
            Map<String, Object> expensesEntriesData = new HashMap<String, Object>();
            // The entry is read from the "ApprovalsExpenseEntryData" serializable extra. If the
            // extra is absent, the later field accesses throw and fall to the catch.
            ExpenseDetailsData expenseDetailData = (ExpenseDetailsData) intent.getSerializableExtra("ApprovalsExpenseEntryData");
            expensesEntriesData.put("ExpenseDetailData", expenseDetailData);
            expenseAmountCurrencyDataSpinner =
                    (Spinner)
                            expenseAmountFragmentView.findViewById(
                                    ViewIds
                                            .expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_currencyspinner);
            Context contextSpinner = expenseAmountFragmentView.getContext();
            ArrayList<ExpenseCurrencyData> currencyList = expenseDetailData.expenseCurrencyList;
            ApprovalsExpenseCurrencySpinnerAdapter spinnerAdapter = new ApprovalsExpenseCurrencySpinnerAdapter();
            spinnerAdapter.context = contextSpinner;
            spinnerAdapter.currencies = currencyList;
            String currencySymbol = getActivity().getIntent().getStringExtra("ExpenseCurrency");
            int defaultCurrencyIndex = 0;
            expenseAmountCurrencyDataSpinner.setAdapter(spinnerAdapter);
            // With an "ExpenseCurrency" symbol, the first matching currency is selected, or item 0
            // if none matches. Otherwise the item whose URI equals the entry's currency URI is
            // selected, and with no match nothing is selected.
            if (currencySymbol != null) {
                for (int i = 0; i < expenseDetailData.expenseCurrencyList.size(); i++) {
                    if (currencySymbol.equals(expenseDetailData.expenseCurrencyList.get(i).currencySymbol)) {
                        defaultCurrencyIndex = i;
                        break;
                    }
                }
                expenseAmountCurrencyDataSpinner.setSelection(defaultCurrencyIndex);
            } else {
                for (int i = 0; i < expenseDetailData.expenseCurrencyList.size(); i++) {
                    if (expenseDetailData.expenseCurrencyList.get(i).currencyUri.equals(expenseDetailData.expenseCurrencyUri)) {
                        expenseAmountCurrencyDataSpinner.setSelection(i);
                        break;
                    }
                }
            }
            ApprovalsCurrencySelectedListener currencySelectedListener = new ApprovalsCurrencySelectedListener(this, expenseDetailData);
            expenseAmountCurrencyDataSpinner.setOnItemSelectedListener(currencySelectedListener);
            // The handler wraps this fragment and the currency adapter. The done button's click
            // listener goes through it.
            handler = new ApprovalsFlatAmountMessageHandler(this, spinnerAdapter);
            expenseAmount =
                    (EditText)
                            expenseAmountFragmentView.findViewById(
                                    ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_amountvalue);
            totalText = (TextView) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_totalhourslayout_totalamount);
            // The pre-tax amount must be set before displayTaxFields so the tax formulas see it
            // through updatedAmount. Example: "100" shows as 100 with two decimals in both the
            // amount field and the total.
            if (expenseDetailData.expenseAmountWithoutTax != null && !expenseDetailData.expenseAmountWithoutTax.isEmpty() &&
                    !expenseDetailData.expenseAmountWithoutTax.equals("" + AppUtils.getStringSafe(getActivity(), StringResources.default_number))) {
                expenseAmount.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseDoubleSafe(expenseDetailData.expenseAmountWithoutTax)));
                updatedAmount = expenseAmount.getText().toString();
                totalText.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseDoubleSafe(expenseDetailData.expenseAmountWithoutTax)));
            }
            displayTaxFields(expenseDetailData);
            // The watcher is added after the initial setText, so filling the field here does not
            // trigger it.
            FlatExpenseAmountTextWatcher textWatcher =
                    new FlatExpenseAmountTextWatcher(this, expenseDetailData, expenseAmount);
            expenseAmount.addTextChangedListener(textWatcher);
             doneButton = (Button) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_donebutton);
            if (doneButton != null) {
                doneButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.done));
                doneButton.setBackgroundResource(Drawables.approve_or_save_button_selector);
                // The done button is labelled and wired but hidden.
                doneButton.setVisibility(View.GONE);
                ExpenseAmountClickListener doneButtonClickListener = new ExpenseAmountClickListener(handler, this);
                doneButton.setOnClickListener(doneButtonClickListener);
            }
            // The amount and currency controls are disabled, so nothing on this screen can change
            // the entry.
            expenseAmount.setEnabled(false);
            expenseAmountCurrencyDataSpinner.setEnabled(false);
            // Clears any not-touchable window flag so the screen accepts touches again.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return expenseAmountFragmentView;
    }

    /**
     * Sets the action bar title to the amount text only when the host is a MainActivity that has
     * an action bar.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        ActionBar ab = null;
        if (null != mainActivity)
            ab = mainActivity.getSupportActionBar();
        if (ab != null) {
            ab.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.amount));
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Recomputes every tax row from the current updatedAmount and shows amt plus the tax sum.
     * Example: amt 100 with taxes 6 and 4 gives 110.00. It needs the rows and objTaxValues entries
     * created by displayTaxFields.
     */
    public void updateTaxAmount(double amt,ExpenseDetailsData expenseDetailsData){
        try {
            double total_Tax = amt;
            LinearLayout linearLayout = (LinearLayout) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxeslayout);
            for(int i =0;i< numTaxFields;i++){
                // Child i + 1 is row i because displayTaxFields inserted the rows after the
                // layout's first child.
                View v = linearLayout.getChildAt(i+1);
                total_Tax +=  populateTaxValues(v,expenseDetailsData,i);
            }
            totalText.setText(String.valueOf(AppUtils.formatFixedDecimals(2, total_Tax)));
            totalAmount = String.valueOf(AppUtils.formatFixedDecimals(2, total_Tax));
        }catch (Exception e){
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }


}
