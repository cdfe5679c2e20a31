/*
 * Holds one expense entry as a flat, mutable set of public fields that Jackson can fill from JSON
 * and that Java serialization can carry. Unknown JSON properties are skipped, so they do not make
 * deserialization fail. Most values are kept as strings, including amounts and URIs. Nested lists
 * hold currencies, taxes, custom fields and payment methods. No method here validates or links the
 * fields, so callers decide which ones are set and must keep related values consistent.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseDetailsData implements Serializable {

    private static final long serialVersionUID = 1L;
    public String date;
    public String expenseType;

    public String expenseCode;
    public String expenseDescription;
    public String expenseAmount;
    public String expenseCurrency;

    public String expenseBillClient;
    public String expenseBillClientUri;

    public String expenseReceiptphoto;
    public String expenseCurrencyUri;
    public String expenseReceiptphotoUri;

    public String expenseCodeUri;
    public String expensePaymentUri;
    public String expenseReimburse;
    public String expenseTask;
    public String expenseEntryUri;
    public String currencyValue;

    public String responseErrorMessage;
    public String currencyUri;
    public String expenseReimbursementOptionUri;
    public ExpenseCodeDetailsData expenseCodeDetailsData;
    public ArrayList<ExpenseCurrencyData> expenseCurrencyList;
    public String expenseReceiptphotoMimeType;
    public String clientCode;
    /**
     * Quantity is stored both as a double and as a BigDecimal, and nothing in this class keeps the
     * two in step. Code that sets one must also set the other if later readers may use either.
     */
    public double quantity;
    public BigDecimal quantityInBigDecimal;
    public double rateAmount;
    public boolean isRated;
    public ArrayList<IncurredAmountTaxes> incurredAmountTaxes;
    public ArrayList<ExpenseCustomFieldsData> expenseCustomFieldsData;

    //expense payment method
    public ArrayList<ExpensePaymentMethodsData> expensePaymentMethodsList;
    public String expensePaymentMethod;
    public String expenseDropdownUDF;
    public String pendingState;

    //projectsearch
    public String expenseClient;
    public String expenseClientUri;
    public String expenseProject;
    public String expenseProjectUri;
    public String expenseProjectBillingUri;
    public String expenseTaskUri;
    public String expenseTaskBillingUri;
    public String expenseAmountWithoutTax;
    public String expenseAmountWithCurrency;
    public boolean displayBillToClient;
    public boolean disableBillToClient;
    public String expenseBillingOptionUri;

    /**
     * The date appears as the date string, this Date, and the separate month, year and day ints,
     * with no conversion between them here.
     */
    public Date expenseDate;
    public int month;
    public int year;
    public int day;
}
