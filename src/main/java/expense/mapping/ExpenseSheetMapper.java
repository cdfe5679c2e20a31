/*
 * Fills an ExpenseData from a loaded expense sheet payload. Sheet-level data covers the name, URI,
 * date, permitted actions, totals and currencies, notice, tracking number, approval status and
 * history, capabilities and a last-action label. When the flag asks for it, each line entry also
 * becomes an ExpenseDetailsData with its taxes and custom fields. All mapping runs in order inside
 * one try block, so an exception stops it at that point: it prints the stack trace and leaves
 * earlier fields set and later ones untouched. Entries are appended to the caller's list when one
 * is given, otherwise to a new list, and that list is attached to the ExpenseData before any
 * mapping starts.
 */
package expense.mapping;

import android.content.Context;

import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.expenses.data.tos.Currency;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpensesApprovalHistory;
import com.ixranix.expenses.data.tos.IncurredAmountTaxes;
import com.ixranix.expenses.data.tos.LoadMapper;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.utils.AppUtils;

import app.format.LocalizedStrings;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ExpenseSheetMapper {

    /**
     * Returns without change when the payload or the target is null. When mapExpenseDetailsData is
     * false, only sheet-level fields are mapped; the details list is attached but not filled.
     */
    public static void mapExpenseSheet(LoadMapper loadMapper, ArrayList<ExpenseDetailsData> expenseDetailsDataArrayList, ExpenseData expenseData, boolean mapExpenseDetailsData) {
        if (loadMapper == null || expenseData == null) {
            return;
        }

        // Reusing the caller's list means new entries land after whatever it already holds.
        // Attaching the list first means expenseDetailsList is set even when the sheet data is
        // null or mapping fails part way.
        ArrayList<ExpenseDetailsData> expenseDetailsArray = expenseDetailsDataArrayList != null
                ? expenseDetailsDataArrayList
                : new ArrayList<>();
        expenseData.expenseDetailsList = expenseDetailsArray;

        LoadMapper.ExpenseSheetData2 expenseSheet = loadMapper.d;

        if (expenseSheet != null) {
            try {
                // details is read without a null check. A sheet with no details throws on the
                // first field access, the catch below handles it, and no sheet fields are mapped.
                LoadMapper.ExpenseSheetData2.Details details = expenseSheet.details;

                // Expense sheet
                if(details.description!=null) {
                    expenseData.sheetName = details.description;
                }

                if(details.uri!=null) {
                    expenseData.expenseUri = details.uri;
                }

                if (details.date != null) {
                    // Date parts are stored as strings built by concatenation, so a day of 5
                    // becomes "5" with no zero padding.
                    expenseData.day = "" + details.date.day;
                    expenseData.month = "" + details.date.month;
                    expenseData.year = "" + details.date.year;
                }

                if (expenseSheet.permittedApprovalActions != null) {
                    // The three permitted-action flags are copied only when the actions object is
                    // present; otherwise they keep their previous values.
                    expenseData.canSubmitPermittedAction = expenseSheet.permittedApprovalActions.canSubmit;
                    expenseData.canUnSubmitPermittedAction = expenseSheet.permittedApprovalActions.canUnsubmit;
                    expenseData.canReopenPermittedAction = expenseSheet.permittedApprovalActions.canReopen;
                }

                // Incurred Amount Total
                if (details.incurredAmountTotal != null) {
                    // Concatenation gives Java's default number text, so an amount of 100.0 is
                    // stored as "100.0" and 12.5 as "12.5". The currency object inside this block
                    // is read directly.
                    expenseData.incurredAmountTotal = "" + details.incurredAmountTotal.amount;
                    expenseData.incurredAmountTotalCurrency = details.incurredAmountTotal.currency.displayText;
                    expenseData.incurredAmountCurrencyUri = details.incurredAmountTotal.currency.uri;

                    // This combined display value is built from the incurred total: the currency
                    // display text, a space, then the amount converted by Double.toString and
                    // passed through AppUtils.formatCurrencyTwoDecimals.
                    expenseData.reimbursementAmountWithCurrencyValue = details.incurredAmountTotal.currency.displayText + " " + AppUtils.formatCurrencyTwoDecimals(Double.toString(details.incurredAmountTotal.amount));
                }

                // Reimbursement Amount Total
                if (details.reimbursementAmountTotal != null) {
                    // The reimbursement total is stored in the same unformatted way as the
                    // incurred total, with its own currency name and URI.
                    expenseData.reimbursementAmountTotal = "" + details.reimbursementAmountTotal.amount;
                    expenseData.reimbursementAmountTotalCurrency = details.reimbursementAmountTotal.currency.displayText;
                    expenseData.reimbursementCurrencyUri = details.reimbursementAmountTotal.currency.uri;
                }

                //Reimbursement Default Currency
                if (details.reimbursementCurrency != null) {
                    // The sheet's default reimbursement currency is kept separately from the
                    // currency of the reimbursement total above.
                    expenseData.reimbursementDefaultCurrency = details.reimbursementCurrency.displayText;
                    expenseData.reimbursementDefaultCurrencyUri = details.reimbursementCurrency.uri;
                }

                //NoticeExplicitlyAccepted
                expenseData.noticeExplicitlyAcceptedNode = details.noticeExplicitlyAccepted;

                //ExpenseSheetNotice
                if (details.expenseSheetNotice != null) {
                    // Title and description are set independently, so a notice that has only one
                    // of them leaves the other field at its previous value.
                    if (details.expenseSheetNotice.description != null) {
                        expenseData.expenseNoticeDescription = details.expenseSheetNotice.description;
                    }
                    if (details.expenseSheetNotice.title != null) {
                        expenseData.expenseNoticeTitle = details.expenseSheetNotice.title;
                    }
                }

                //Tracking number
                if(details.trackingNumber!=null && !details.trackingNumber.isEmpty()) {
                    // A null or empty tracking number leaves the field unset. A non-numeric string
                    // makes Long.valueOf throw NumberFormatException, which the catch absorbs, so
                    // approval, capability and entry mapping are all skipped.
                    expenseData.trackingNumber = Long.valueOf(details.trackingNumber);
                }

                // Approval Details
                if (expenseSheet.approvalDetails != null) {
                    LoadMapper.ExpenseSheetData2.ApprovalDetails approvalDetails = expenseSheet.approvalDetails;
                    // approvalStatus and entries are read without null checks here; a null in
                    // either throws and ends the mapping through the catch.
                    expenseData.approvalStatus = approvalDetails.approvalStatus.displayText;
                    expenseData.approvalStatusUri = approvalDetails.approvalStatus.uri;

                    // Approval History Entries
                    ArrayList<LoadMapper.ExpenseSheetData2.ApprovalDetails.Entries> entriesArrayList = approvalDetails.entries;
                    ArrayList<ExpensesApprovalHistory> approvalHistoryArrayList = new ArrayList<>();
                    // History keeps the payload's order, one ExpensesApprovalHistory per entry.
                    // The new list replaces any earlier approvalHistoryList.
                    for (int a = 0; a < entriesArrayList.size(); a++) {
                        LoadMapper.ExpenseSheetData2.ApprovalDetails.Entries entries = entriesArrayList.get(a);
                        ExpensesApprovalHistory expensesApprovalHistory = new ExpensesApprovalHistory();
                        expensesApprovalHistory.actionStatus = entries.action.displayText;
                        expensesApprovalHistory.actionUri = entries.action.uri;

                        LoadMapper.ExpenseSheetData2.ApprovalDetails.Entries.Timestamp timestamp = entries.timestamp;
                        // Each timestamp is copied field by field into a TimeEntries, and the time
                        // zone is kept only as its URI.
                        TimeEntries timeEntries = new TimeEntries();
                        timeEntries.setDay(timestamp.day);
                        timeEntries.setMonth(timestamp.month);
                        timeEntries.setYear(timestamp.year);
                        timeEntries.setHours(timestamp.hour);
                        timeEntries.setMinutes(timestamp.minute);
                        timeEntries.setSeconds(timestamp.second);

                        timeEntries.setTimeZoneUri(timestamp.timeZone.uri);

                        expensesApprovalHistory.actionDate = timeEntries;

                        if(entries.comments


                                !=null) {
                            // A null comment leaves the field at its default rather than
                            // overwriting it.
                            expensesApprovalHistory.comments = entries.comments;
                        }


                        // The acting user is optional: with no authority or no acting user,
                        // userName and userUri stay unset.
                        if (entries.authority != null && entries.authority.actingUser != null) {
                            LoadMapper.ExpenseSheetData2.ApprovalDetails.Entries.Authority.ActingUser actingUser = entries.authority.actingUser;
                            expensesApprovalHistory.userName = actingUser.displayText;
                            expensesApprovalHistory.userUri = actingUser.uri;
                        }
                        approvalHistoryArrayList.add(expensesApprovalHistory);
                    }
                    expenseData.approvalHistoryList = approvalHistoryArrayList;
                }

                // Capabilities
                if (expenseSheet.capabilities != null) {
                    // Capability flags are copied only when the capabilities object exists. The
                    // payload's selectProjectByProgram goes to selectProjectByPrograms on the
                    // target.
                    expenseData.canViewBillToClient = expenseSheet.capabilities.canViewBillToClient;
                    expenseData.canViewPaymentMethod = expenseSheet.capabilities.canViewPaymentMethod;
                    expenseData.canViewReimburse = expenseSheet.capabilities.canViewReimburse;
                    expenseData.entryAgainstProjectsAllowed = expenseSheet.capabilities.entryAgainstProjectsAllowed;
                    expenseData.entryAgainstProjectsRequired = expenseSheet.capabilities.entryAgainstProjectsRequired;
                    expenseData.canViewReceipt = expenseSheet.capabilities.canViewReceipt;
                    expenseData.canViewTask = expenseSheet.capabilities.canViewTask;
                    expenseData.selectProjectByPrograms = expenseSheet.capabilities.selectProjectByProgram;
                    expenseData.selectProjectByClient = expenseSheet.capabilities.selectProjectByClient;
                }
                // This second pass over the same approval entries derives lastAction. The first
                // entry whose action text equals LocalizedStrings.submitText sets lastAction to
                // unsubmitTimesheetText and stops the loop. An empty list sets submitText. Entries
                // with no submit action leave lastAction as it was. For example, a list holding
                // one submit entry yields unsubmitTimesheetText, and a list with no entries yields
                // submitText.
                if (expenseSheet.approvalDetails != null) {
                    LoadMapper.ExpenseSheetData2.ApprovalDetails approvalDetails = expenseSheet.approvalDetails;
                    ArrayList<LoadMapper.ExpenseSheetData2.ApprovalDetails.Entries> approvalDetailsArrayList = approvalDetails.entries;

                    if (approvalDetailsArrayList.size() > 0) {
                        for (int a = 0; a < approvalDetailsArrayList.size(); a++) {
                            LoadMapper.ExpenseSheetData2.ApprovalDetails.Entries entries1 = approvalDetailsArrayList.get(a);
                            if (entries1.action.displayText.equals(LocalizedStrings.submitText)) {
                                expenseData.lastAction = LocalizedStrings.unsubmitTimesheetText;
                                break;
                            }
                        }
                    } else {
                        expenseData.lastAction = LocalizedStrings.submitText;
                    }
                }

                // Entry mapping runs only when requested. Each non-null source entry yields one
                // ExpenseDetailsData, appended to expenseDetailsArray in payload order.
                if (mapExpenseDetailsData) {
                    // Expense Details
                    ArrayList<LoadMapper.ExpenseSheetData2.Details.Entries> entriesArrayList = details.entries;
                    if (entriesArrayList != null) {
                        for (int a = 0; a < entriesArrayList.size(); a++) {
                            // The object is created before the null check, so a null entry simply
                            // discards it and adds nothing to the list.
                            ExpenseDetailsData objExpenseDetailsData = new ExpenseDetailsData();
                            LoadMapper.ExpenseSheetData2.Details.Entries entries = entriesArrayList.get(a);
                            if (entries == null) {
                                continue;
                            }
                            if (entries != null) {
                                String quantity = "" + entries.quantity;
                                // The quantity goes through its default string form and
                                // AppUtils.parseLocalizedDouble before conversion; for example,
                                // 2.5 is parsed from the text "2.5".
                                double parsedQuantity = AppUtils.parseLocalizedDouble(quantity);
                                // BigDecimal.valueOf(double) uses the double's canonical string
                                // form, so 0.1 becomes 0.1 with scale 1.
                                objExpenseDetailsData.quantityInBigDecimal = BigDecimal.valueOf(parsedQuantity);

                                if (entries.rate != null) {
                                    LoadMapper.ExpenseSheetData2.Details.Entries.Rate rate = entries.rate;
                                    // isRated marks entries priced by a rate. The rate amount is
                                    // parsed the same way as the quantity, and the currency's
                                    // symbol, not its display text, becomes currencyValue.
                                    objExpenseDetailsData.isRated = true;

                                    String rateAmount = "" + rate.amount;
                                    objExpenseDetailsData.rateAmount = AppUtils.parseLocalizedDouble(rateAmount);

                                    objExpenseDetailsData.currencyValue = rate.currency.symbol;
                                    objExpenseDetailsData.currencyUri = rate.currency.uri;
                                } else {
                                    objExpenseDetailsData.isRated = false;
                                }
                            }

                            // Bill-to-client flags and both entry-type URIs are copied as they
                            // come, null included.
                            objExpenseDetailsData.disableBillToClient = entries.disableBillToClient;
                            objExpenseDetailsData.displayBillToClient = entries.displayBillToClient;
                            objExpenseDetailsData.expenseProjectBillingUri = entries.projectTimeAndExpenseEntryTypeUri;
                            objExpenseDetailsData.expenseTaskBillingUri = entries.taskTimeAndExpenseEntryTypeUri;
                            if (entries.expenseCode != null) {
                                objExpenseDetailsData.expenseCode = entries.expenseCode.displayText;
                                objExpenseDetailsData.expenseCodeUri = entries.expenseCode.uri;
                            }
                            // A missing receipt sets both name and URI to empty strings. A receipt
                            // with a null display text keeps any previous name but still takes the
                            // URI.
                            if (entries.expenseReceipt != null) {
                                if(entries.expenseReceipt.displayText!=null) {
                                    objExpenseDetailsData.expenseReceiptphoto = entries.expenseReceipt.displayText;
                                }
                                objExpenseDetailsData.expenseReceiptphotoUri = entries.expenseReceipt.uri;
                            } else {
                                objExpenseDetailsData.expenseReceiptphoto = "";
                                objExpenseDetailsData.expenseReceiptphotoUri = "";
                            }

                            // Billing and reimbursement option URIs, and the description below,
                            // fall back to empty strings instead of staying null.
                            if (entries.expenseBillingOptionUri != null) {
                                objExpenseDetailsData.expenseBillingOptionUri = entries.expenseBillingOptionUri;
                            } else {
                                objExpenseDetailsData.expenseBillingOptionUri = "";
                            }

                            if (entries.expenseReimbursementOptionUri != null) {
                                objExpenseDetailsData.expenseReimbursementOptionUri = entries.expenseReimbursementOptionUri;
                            } else {
                                objExpenseDetailsData.expenseReimbursementOptionUri = "";
                            }

                            if (entries.paymentMethod != null) {
                                // A missing payment method leaves both payment fields unset,
                                // unlike the receipt, which is blanked.
                                objExpenseDetailsData.expensePaymentMethod = entries.paymentMethod.displayText;
                                objExpenseDetailsData.expensePaymentUri = entries.paymentMethod.uri;
                            }

                            if (entries.description != null) {
                                objExpenseDetailsData.expenseDescription = entries.description;
                            } else {
                                objExpenseDetailsData.expenseDescription = "";
                            }

                            if (entries.client != null) {
                                objExpenseDetailsData.expenseClient = entries.client.displayText;
                                objExpenseDetailsData.expenseClientUri = entries.client.uri;
                            } else {
                                // Client, project and task each fall back to the localized
                                // no-selection label when missing, leaving their URI unset. The
                                // Context is IxraNixApp.contAct, or IxraNixApp.getContext() when
                                // that is null.
                                Context context = IxraNixApp.contAct;
                                if (context == null) {
                                    context = IxraNixApp.getContext();
                                }
                                objExpenseDetailsData.expenseClient = "" + AppUtils.getStringSafe(context, StringResources.noselection);
                            }

                            if (entries.project != null) {
                                objExpenseDetailsData.expenseProject = entries.project.displayText;
                                objExpenseDetailsData.expenseProjectUri = entries.project.uri;
                            } else {
                                Context context = IxraNixApp.contAct;
                                if (context == null) {
                                    context = IxraNixApp.getContext();
                                }
                                objExpenseDetailsData.expenseProject = "" + AppUtils.getStringSafe(context, StringResources.noselection);
                            }

                            if (entries.task != null) {
                                objExpenseDetailsData.expenseTask = entries.task.displayText;
                                objExpenseDetailsData.expenseTaskUri = entries.task.uri;
                            } else {
                                Context context = IxraNixApp.contAct;
                                if (context == null) {
                                    context = IxraNixApp.getContext();
                                }
                                objExpenseDetailsData.expenseTask = "" + AppUtils.getStringSafe(context, StringResources.noselection);
                            }

                            if (entries.incurredAmountNet != null) {
                                // The net amount is stored without tax, while the gross amount
                                // supplies the displayed expense amount and its currency; both use
                                // default number text.
                                objExpenseDetailsData.expenseAmountWithoutTax = "" + entries.incurredAmountNet.amount;
                            }

                            if (entries.incurredAmountGross != null) {
                                objExpenseDetailsData.expenseAmount = "" + entries.incurredAmountGross.amount;
                                objExpenseDetailsData.expenseCurrency = entries.incurredAmountGross.currency.displayText;
                                objExpenseDetailsData.expenseCurrencyUri = entries.incurredAmountGross.currency.uri;
                            }

                            // Expense details Taxes
                            ArrayList<LoadMapper.ExpenseSheetData2.Details.Entries.IncurredAmountTaxes> taxesArrayList = entries.incurredAmountTaxes;
                            // incurredAmountTaxes is replaced only when the payload has a taxes
                            // list; with none, the field keeps its previous value. A tax with no
                            // amount or no tax code still adds a record with those parts unset.
                            ArrayList<IncurredAmountTaxes> incurredAmountTaxesArrayList = new ArrayList<>();
                            if (taxesArrayList != null) {
                                for (int b = 0; b < taxesArrayList.size(); b++) {
                                    IncurredAmountTaxes objIncurredTaxes = new IncurredAmountTaxes();
                                    LoadMapper.ExpenseSheetData2.Details.Entries.IncurredAmountTaxes incurredAmountTaxes = taxesArrayList.get(b);
                                    LoadMapper.ExpenseSheetData2.Details.Entries.IncurredAmountTaxes.Amount amount = incurredAmountTaxes.amount;
                                    LoadMapper.ExpenseSheetData2.Details.Entries.IncurredAmountTaxes.TaxCode taxCode = incurredAmountTaxes.taxCode;

                                    if (amount != null) {
                                        // Same string, localized parse and BigDecimal conversion
                                        // as the quantity.
                                        objIncurredTaxes.amountInBigDecimal = BigDecimal.valueOf(AppUtils.parseLocalizedDouble("" + amount.amount));

                                        if (amount.currency != null) {
                                            objIncurredTaxes.currencyValue = amount.currency.displayText;
                                            objIncurredTaxes.currencyUri = amount.currency.uri;
                                        }
                                    }

                                    if (taxCode != null) {
                                        objIncurredTaxes.taxCodeValue = taxCode.displayText;
                                        objIncurredTaxes.taxCodeUri = taxCode.uri;
                                    }

                                    incurredAmountTaxesArrayList.add(objIncurredTaxes);
                                }
                                objExpenseDetailsData.incurredAmountTaxes = incurredAmountTaxesArrayList;
                            }

                            if (entries.incurredDate != null) {
                                // The incurred date parts are copied as they are, not turned into
                                // strings as the sheet date is.
                                objExpenseDetailsData.day = entries.incurredDate.day;
                                objExpenseDetailsData.month = entries.incurredDate.month;
                                objExpenseDetailsData.year = entries.incurredDate.year;
                            }

                            // The entry URI is copied in every case, so a null URI in the payload
                            // is stored as null.
                            objExpenseDetailsData.expenseEntryUri = entries.uri;

                            // Custom UDFs data
                            ArrayList<LoadMapper.ExpenseSheetData2.Details.Entries.CustomFields> customFieldsArrayList = entries.customFields;
                            // Custom fields are attached only when the payload list is non-empty;
                            // a null or empty list leaves expenseCustomFieldsData unchanged.
                            ArrayList<ExpenseCustomFieldsData> customFieldsDataArrayList = new ArrayList<>();
                            if (customFieldsArrayList != null) {
                                if (customFieldsArrayList.size() == 0) {
                                    //no custom fields to load
                                } else {
                                    for (int c = 0; c < customFieldsArrayList.size(); c++) {
                                        ExpenseCustomFieldsData objExpenseCustomFieldsData = new ExpenseCustomFieldsData();

                                        LoadMapper.ExpenseSheetData2.Details.Entries.CustomFields customFields = customFieldsArrayList.get(c);
                                        LoadMapper.ExpenseSheetData2.Details.Entries.CustomFields.CustomField customField = customFields.customField;

                                        // The field's display text becomes the UDF name and its
                                        // name becomes the group name; group, field and type URIs
                                        // are copied alongside.
                                        objExpenseCustomFieldsData.customUdfName = customField.displayText;
                                        objExpenseCustomFieldsData.groupUri = customField.groupUri;
                                        objExpenseCustomFieldsData.groupName = customField.name;
                                        objExpenseCustomFieldsData.uri = customField.uri;
                                        objExpenseCustomFieldsData.typeUri = customFields.customFieldType.uri;

                                        // A value is copied for each kind present: non-empty text,
                                        // the number as a string, the drop-down option and the
                                        // date. Several kinds can be set on one record, and absent
                                        // kinds stay unset.
                                        if (customFields.text != null) {
                                            if (!customFields.text.isEmpty()) {
                                                objExpenseCustomFieldsData.customUdfValue = customFields.text;
                                            }
                                        }

                                        if (customFields.number != null) {
                                            objExpenseCustomFieldsData.customUdfNumberValue = "" + customFields.number;
                                        }

                                        if (customFields.dropDownOption != null) {
                                            objExpenseCustomFieldsData.dropDownOption = customFields.dropDownOption;
                                        }

                                        if (customFields.date != null) {
                                            objExpenseCustomFieldsData.day = customFields.date.day;
                                            objExpenseCustomFieldsData.month = customFields.date.month;
                                            objExpenseCustomFieldsData.year = customFields.date.year;
                                        }
                                        customFieldsDataArrayList.add(objExpenseCustomFieldsData);
                                    }
                                    objExpenseDetailsData.expenseCustomFieldsData = customFieldsDataArrayList;
                                }
                            }

                            expenseDetailsArray.add(objExpenseDetailsData);
                        }
                    }
                    // This refers to the same list attached at the start, which is the caller's
                    // list when one was passed in.
                    expenseData.expenseDetailsList = expenseDetailsArray;
                }
            } catch (Exception e) {
                // A failure is only logged here, and the method returns normally with a partly
                // filled ExpenseData.
                e.printStackTrace();
            }
        }

    }
}
