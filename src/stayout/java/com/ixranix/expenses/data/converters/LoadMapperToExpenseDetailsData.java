/*
 * Fills an ExpenseData sheet from a parsed expense-sheet load response and, when asked, builds one
 * ExpenseDetailsData per line entry. The sheet part covers name, uri, date, totals and currencies,
 * notice, tracking number, permitted actions, capabilities, approval history and the next action.
 * The entry part covers quantity, rate, amounts, taxes, receipt, billing and reimbursement
 * options, client, project, task and custom fields. The entry list is attached to the sheet before
 * any parsing and then filled in place. All parsing runs inside one try block, so the first
 * exception stops the mapping and leaves whatever had been set up to that point.
 */
package com.ixranix.expenses.data.converters;

import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpensesApprovalHistory;
import com.ixranix.expenses.data.tos.IncurredAmountTaxes;
import com.ixranix.expenses.data.tos.LoadMapper;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.utils.Constants;
import com.ixranix.utils.MobileUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class LoadMapperToExpenseDetailsData {

    /**
     * Writes results into expensesData and into the entry list rather than returning them.
     * isExpenseEntries chooses whether line entries are mapped or only the sheet-level fields.
     */
    public static void populateExpenseDetailsData(LoadMapper data, ArrayList<ExpenseDetailsData> expenseDetailsDataList,
                                                  ExpenseData expensesData, boolean isExpenseEntries) {
        // With a null response or null sheet nothing is touched, not even the list attachment
        // below.
        if (data != null && expensesData != null) {
            // A null list is replaced by a new local one while the caller's variable stays null.
            // In that case the mapped entries are reachable only through the sheet's entry list.
            if (expenseDetailsDataList == null) {
                expenseDetailsDataList = new ArrayList<ExpenseDetailsData>();
            }

            // Attaching the list before parsing means the sheet holds it even when d is null or
            // parsing fails. Entries added later show up through the same object.
            expensesData.setExpenseDetailsList(expenseDetailsDataList);
            LoadMapper.D expenseDetailsData = data.d;
            if (expenseDetailsData != null) {
                // Any exception below jumps to the catch, so later steps are skipped while earlier
                // setters keep their values. Examples are a null nested object being read or a
                // tracking number that is not a number.
                try {
                    LoadMapper.D.Details details = expenseDetailsData.details;
                    LoadMapper.D.PermittedApprovalActions permittedApprovalActions = expenseDetailsData.permittedApprovalActions;

                    if (details.description != null) {
                        expensesData.setSheetName(details.description);
                    }
                    if (details.uri != null) {
                        expensesData.setExpenseUri(details.uri);
                    }
                    // Date parts become strings through concatenation with an empty string, so day
                    // 5 is stored as "5" with no zero padding.
                    if (details.date != null) {
                        expensesData.setDay(details.date.day + "");
                        expensesData.setMonth(details.date.month + "");
                        expensesData.setYear(details.date.year + "");
                    }

                    // Submit, unsubmit and reopen permissions are copied only when the response
                    // carries them; otherwise the sheet's flags are left as they were.
                    if (permittedApprovalActions != null) {
                        expensesData.setCanSubmitPermittedAction(permittedApprovalActions.canSubmit);
                        expensesData.setCanUnSubmitPermittedAction(permittedApprovalActions.canUnsubmit);
                        expensesData.setCanReopenPermittedAction(permittedApprovalActions.canReopen);
                    }
                    // The amount is stored through string concatenation, e.g. 12.5 as "12.5". The
                    // combined display value joins the currency display text, a space, and the
                    // helper's output for Double.toString of the amount with 2 as its second
                    // argument. All of these values come from the incurred total.
                    if (details.incurredAmountTotal != null) {
                        expensesData.setIncurredAmountTotal(details.incurredAmountTotal.amount + "");
                        expensesData.setIncurredAmountTotalCurrency(details.incurredAmountTotal.currency.displayText);
                        expensesData.setIncurredAmountCurrencyUri(details.incurredAmountTotal.currency.uri);
                        expensesData.setReimbursementAmountWithCurrencyValue(details.incurredAmountTotal.currency.displayText + " " +
                                MobileUtil.getFormattedDecimalWithLocalizedSeparator(Double.toString(details.incurredAmountTotal.amount), 2));

                    }
                    // The reimbursement total sets amount, currency text and currency uri the same
                    // way as the incurred total, but builds no combined display string.
                    if (details.reimbursementAmountTotal != null) {
                        expensesData.setReimbursementAmountTotal(details.reimbursementAmountTotal.amount + "");
                        expensesData.setReimbursementAmountTotalCurrency(details.reimbursementAmountTotal.currency.displayText);
                        expensesData.setReimbursementCurrencyUri(details.reimbursementAmountTotal.currency.uri);
                    }
                    // The sheet's default reimbursement currency is stored separately from the
                    // currency attached to the reimbursement total.
                    if (details.reimbursementCurrency != null) {
                        expensesData.setReimbursementDefaultCurrency(details.reimbursementCurrency.displayText);
                        expensesData.setReimbursementDefaultCurrencyUri(details.reimbursementCurrency.uri);
                    }
                    // Copied on every call, even when the notice below is absent.
                    expensesData.setNoticeExplicitlyAcceptedNode(details.noticeExplicitlyAccepted);

                    // Description and title are set independently, so a notice with only a title
                    // leaves the description unchanged.
                    if (details.expenseSheetNotice != null) {
                        LoadMapper.D.Details.ExpenseSheetNotice expenseSheetNotice = details.expenseSheetNotice;
                        if (expenseSheetNotice.description != null) {
                            expensesData.setExpenseNoticeDescription(expenseSheetNotice.description);

                        }
                        if (expenseSheetNotice.title != null) {
                            expensesData.setExpenseNoticeTitle(expenseSheetNotice.title);

                        }

                    }

                    // Only non-empty text is parsed; "1042" becomes 1042L. Text that Long.valueOf
                    // cannot parse throws NumberFormatException, which ends the mapping in the
                    // catch and skips all later steps.
                    if (details.trackingNumber != null && !details.trackingNumber.isEmpty()) {
                        expensesData.setTrackingNumber(Long.valueOf(details.trackingNumber));
                    }
                    // Status text and uri come from approvalStatus. The history list is rebuilt
                    // from scratch on each call and replaces any earlier one on the sheet.
                    if (expenseDetailsData.approvalDetails != null) {
                        expensesData.setApprovalStatus(expenseDetailsData.approvalDetails.approvalStatus.displayText);
                        expensesData.setApprovalStatusUri(expenseDetailsData.approvalDetails.approvalStatus.uri);
                        ArrayList<LoadMapper.D.ApprovalDetails.Entries> approvalDetailEntriesList = expenseDetailsData.approvalDetails.entries;
                        ArrayList<ExpensesApprovalHistory> expensesApprovalHistoryDataList = new ArrayList<ExpensesApprovalHistory>();
                        // History rows keep the response order. Action, timestamp and the
                        // timestamp's time zone are read for every entry, while comments and
                        // acting user are optional.
                        for (int i = 0; i < approvalDetailEntriesList.size(); i++) {
                            LoadMapper.D.ApprovalDetails.Entries approvalDetailsEntries = approvalDetailEntriesList.get(i);
                            ExpensesApprovalHistory expensesApprovalHistory = new ExpensesApprovalHistory();
                            expensesApprovalHistory.setActionStatus(approvalDetailsEntries.action.displayText);
                            expensesApprovalHistory.setActionUri(approvalDetailsEntries.action.uri);
                            LoadMapper.D.ApprovalDetails.Entries.Timestamp timeStamp = approvalDetailsEntries.timestamp;
                            // A TimeEntries object carries the action's full date-time: day,
                            // month, year, hour, minute, second and the time zone uri.
                            TimeEntries timesheetEntity = new TimeEntries();
                            timesheetEntity.setDay(timeStamp.day);
                            timesheetEntity.setMonth(timeStamp.month);
                            timesheetEntity.setYear(timeStamp.year);
                            timesheetEntity.setHours(timeStamp.hour);
                            timesheetEntity.setMinutes(timeStamp.minute);
                            timesheetEntity.setSeconds(timeStamp.second);
                            timesheetEntity.setTimeZoneUri(timeStamp.timeZone.uri);
                            expensesApprovalHistory.setActionDate(timesheetEntity);

                            if (approvalDetailsEntries.comments != null) {
                                expensesApprovalHistory.setComments(approvalDetailsEntries.comments);
                            }

                            // The user is set only when both authority and its acting user are
                            // present; otherwise the history row has no user name or uri.
                            if (approvalDetailsEntries.authority != null && approvalDetailsEntries.authority.actingUser != null) {
                                expensesApprovalHistory.setUserName(approvalDetailsEntries.authority.actingUser.displayText);
                                expensesApprovalHistory.setUserUri(approvalDetailsEntries.authority.actingUser.uri);

                            }
                            expensesApprovalHistoryDataList.add(expensesApprovalHistory);
                        }

                        expensesData.setApprovalHistoryList(expensesApprovalHistoryDataList);

                    }

                    // Each capability flag is copied to its matching sheet setter; when
                    // capabilities are absent, all of those sheet flags keep their earlier values.
                    if (expenseDetailsData.capabilities != null) {
                        LoadMapper.D.Capabilities capabilities = expenseDetailsData.capabilities;
                        expensesData.setCanViewBillToClient(capabilities.canViewBillToClient);
                        expensesData.setCanViewPaymentMethod(capabilities.canViewPaymentMethod);
                        expensesData.setCanViewReimburse(capabilities.canViewReimburse);
                        expensesData.setEntryAgainstProjectsAllowed(capabilities.entryAgainstProjectsAllowed);
                        expensesData.setEntryAgainstProjectsRequired(capabilities.entryAgainstProjectsRequired);
                        expensesData.setCanViewReceipt(capabilities.canViewReceipt);
                        expensesData.setCanViewTask(capabilities.canViewTask);
                        expensesData.setSelectProjectByPrograms(capabilities.selectProjectByProgram);
                        expensesData.setSelectProjectByClient(capabilities.selectProjectByClient);

                    }
                    if (expenseDetailsData.approvalDetails != null) {
                        // When entries exist but none has the submit action text, lastAction is
                        // not set here and keeps its earlier value. The match compares each
                        // action's display text to the constant with equals.
                        if (expenseDetailsData.approvalDetails.entries.size() > 0) {
                            // A submit anywhere in the history makes unsubmit the next action
                            for (int i = 0; i < expenseDetailsData.approvalDetails.entries.size(); i++) {
                                if (expenseDetailsData.approvalDetails.entries.get(i).action.displayText.equals(Constants.EXPENSE_LAST_ACTION_SUBMIT)) {
                                    expensesData.setLastAction(Constants.EXPENSE_LAST_ACTION_UNSUBMIT);
                                    break;
                                }
                            }
                        } else {
                            // No approval history yet, so the sheet can be submitted
                            expensesData.setLastAction(Constants.EXPENSE_LAST_ACTION_SUBMIT);
                        }
                    }

                    // When false, only the sheet fields are mapped, and the attached list stays as
                    // passed in, or empty if it was null.
                    if (isExpenseEntries) {
                        ArrayList<LoadMapper.D.Details.Entries> expenseEntries = details.entries;

                        if (expenseEntries != null) {
                            // Mapped entries are appended after anything already in the list, in
                            // response order.
                            for (int i = 0; i < expenseEntries.size(); i++) {
                                ExpenseDetailsData expenseEntryData = new ExpenseDetailsData();
                                LoadMapper.D.Details.Entries expenseEntiresData = expenseEntries.get(i);
                                // Null entries are skipped, so the output can hold fewer items
                                // than the response list.
                                if (expenseEntiresData == null) {
                                    continue;
                                }
                                if (expenseEntiresData != null) {

                                    LoadMapper.D.Details.Entries.Rate rate = expenseEntiresData.rate;

                                    // The quantity is turned into a string and then parsed again
                                    // through the locale-aware helper. BigDecimal.valueOf(double)
                                    // uses the shortest decimal form of the double, so 0.1 stays
                                    // 0.1.
                                    double quantity = MobileUtil.stringToDoubleWithLocale(expenseEntiresData.quantity + "");
                                    expenseEntryData.setQuantityInBigDecimal(BigDecimal.valueOf(quantity));

                                    // A rated entry gets its rate amount through the same string
                                    // round trip as the quantity, plus the currency symbol and
                                    // uri. An unrated entry only has its flag cleared.
                                    if (rate != null) {
                                        expenseEntryData.setIsRated(true);
                                        expenseEntryData.setRateAmount(MobileUtil.stringToDoubleWithLocale(rate.amount + ""));
                                        expenseEntryData.setCurrencyValue(rate.currency.symbol);
                                        expenseEntryData.setCurrencyUri(rate.currency.uri);
                                    } else {
                                        expenseEntryData.setIsRated(false);
                                    }
                                }

                                // These two flags and the project and task billing uris are copied
                                // unconditionally, so null uris stay null.
                                expenseEntryData.setDisableBillToClient(expenseEntiresData.disableBillToClient);
                                expenseEntryData.setDisplayBillToClient(expenseEntiresData.displayBillToClient);
                                expenseEntryData.setExpenseProjectBillingUri(expenseEntiresData.projectTimeAndExpenseEntryTypeUri);
                                expenseEntryData.setExpenseTaskBillingUri(expenseEntiresData.taskTimeAndExpenseEntryTypeUri);
                                if (expenseEntiresData.expenseCode != null) {
                                    expenseEntryData.setExpenseCode(expenseEntiresData.expenseCode.displayText);
                                    expenseEntryData.setExpenseCodeUri(expenseEntiresData.expenseCode.uri);
                                }

                                // A missing receipt sets both photo text and uri to empty strings.
                                // A present receipt always sets the uri, but sets the photo text
                                // only when it is non-null.
                                if (expenseEntiresData.expenseReceipt != null) {
                                    if (expenseEntiresData.expenseReceipt.displayText != null) {
                                        expenseEntryData.setExpenseReceiptphoto(expenseEntiresData.expenseReceipt.displayText);
                                    }
                                    expenseEntryData.setExpenseReceiptphotoUri(expenseEntiresData.expenseReceipt.uri);
                                } else {
                                    expenseEntryData.setExpenseReceiptphoto("");
                                    expenseEntryData.setExpenseReceiptphotoUri("");
                                }

                                // Billing option, reimbursement option and description all fall
                                // back to empty strings instead of null when absent.
                                if (expenseEntiresData.expenseBillingOptionUri != null) {
                                    expenseEntryData.setExpenseBillingOptionUri(expenseEntiresData.expenseBillingOptionUri);
                                } else {
                                    expenseEntryData.setExpenseBillingOptionUri("");
                                }

                                if (expenseEntiresData.expenseReimbursementOptionUri != null) {
                                    expenseEntryData.setExpenseReimbursementOptionUri(expenseEntiresData.expenseReimbursementOptionUri);
                                } else {
                                    expenseEntryData.setExpenseReimbursementOptionUri("");
                                }

                                // Payment method has no fallback; when absent, both fields keep
                                // the new entry's defaults.
                                if (expenseEntiresData.paymentMethod != null) {
                                    expenseEntryData.setExpensePaymentMethod(expenseEntiresData.paymentMethod.displayText);
                                    expenseEntryData.setExpensePaymentUri(expenseEntiresData.paymentMethod.uri);
                                }

                                if (expenseEntiresData.description != null) {
                                    expenseEntryData.setExpenseDescription(expenseEntiresData.description);
                                } else {
                                    expenseEntryData.setExpenseDescription("");
                                }

                                // A missing client, project or task each gets the same localized
                                // label_expense_no_client text. The text is resolved against
                                // IxraNixApp.contAct when that is set, otherwise against the
                                // application context, and the "" prefix makes the value a String.
                                if (expenseEntiresData.client != null) {
                                    expenseEntryData.setExpenseClient(expenseEntiresData.client.displayText);
                                    expenseEntryData.setExpenseClientUri(expenseEntiresData.client.uri);
                                } else {
                                    expenseEntryData.setExpenseClient("" + MobileUtil
                                            .getResourceBundleString(IxraNixApp.contAct!=null?
                                                    IxraNixApp.contAct: IxraNixApp.getContext(),
                                                    R.string.label_expense_no_client));
                                }

                                if (expenseEntiresData.project != null) {
                                    expenseEntryData.setExpenseProject(expenseEntiresData.project.displayText);
                                    expenseEntryData.setExpenseProjectUri(expenseEntiresData.project.uri);
                                } else {
                                    expenseEntryData.setExpenseProject("" + MobileUtil
                                            .getResourceBundleString(IxraNixApp.contAct!=null?
                                                    IxraNixApp.contAct: IxraNixApp.getContext(),
                                                    R.string.label_expense_no_client));
                                }

                                if (expenseEntiresData.task != null) {
                                    expenseEntryData.setExpenseTask(expenseEntiresData.task.displayText);
                                    expenseEntryData.setExpenseTaskUri(expenseEntiresData.task.uri);
                                } else {
                                    expenseEntryData.setExpenseTask("" + MobileUtil
                                            .getResourceBundleString(IxraNixApp.contAct!=null?
                                                    IxraNixApp.contAct: IxraNixApp.getContext(),
                                                    R.string.label_expense_no_client));
                                }
                                // Net and gross amounts are optional independently. Net fills only
                                // the amount without tax, while gross fills the entry's amount
                                // plus its currency text and uri.
                                if (expenseEntiresData.incurredAmountNet != null) {
                                    expenseEntryData.setExpenseAmountWithoutTax(expenseEntiresData.incurredAmountNet.amount + "");
                                }


                                if (expenseEntiresData.incurredAmountGross != null) {
                                    expenseEntryData.setExpenseAmount(expenseEntiresData.incurredAmountGross.amount + "");
                                    expenseEntryData.setExpenseCurrency(expenseEntiresData.incurredAmountGross.currency.displayText);
                                    expenseEntryData.setExpenseCurrencyUri(expenseEntiresData.incurredAmountGross.currency.uri);
                                }

                                // Tax rows are built into a fresh list that is attached only when
                                // the response list is non-null. A null list leaves the entry's
                                // taxes unset, while an empty one attaches an empty list.
                                ArrayList<LoadMapper.D.Details.Entries.IncurredAmountTaxes> detailsIncurredTaxDataList = expenseEntiresData.incurredAmountTaxes;
                                ArrayList<IncurredAmountTaxes> incurredAmountTaxesDataList = new ArrayList<IncurredAmountTaxes>();

                                if (detailsIncurredTaxDataList != null) {

                                    for (int k = 0; k < detailsIncurredTaxDataList.size(); k++) {
                                        IncurredAmountTaxes incurredAmountTaxes = new IncurredAmountTaxes();
                                        LoadMapper.D.Details.Entries.IncurredAmountTaxes incurredAmountTaxesData = detailsIncurredTaxDataList.get(k);

                                        LoadMapper.D.Details.Entries.IncurredAmountTaxes.Amount amount = incurredAmountTaxesData.amount;
                                        LoadMapper.D.Details.Entries.IncurredAmountTaxes.TaxCode taxCode = incurredAmountTaxesData.taxCode;

                                        if (amount != null) {
                                            // The value goes through the same string round trip
                                            // and shortest-decimal BigDecimal conversion as the
                                            // quantity.
                                            double amountStr = MobileUtil.stringToDoubleWithLocale(amount.amount + "");
                                            incurredAmountTaxes.setAmountInBigDecimal(BigDecimal.valueOf(amountStr));

                                            // A tax amount without a currency still stores the
                                            // amount but leaves the row's currency text and uri
                                            // unset.
                                            if (amount.currency != null) {
                                                incurredAmountTaxes.setCurrencyValue(amount.currency.displayText);
                                                incurredAmountTaxes.setCurrencyUri(amount.currency.uri);
                                            }
                                        }
                                        // Tax code is set only when present. Each source row
                                        // yields one output row, even when both amount and tax
                                        // code are null.
                                        if (taxCode != null) {
                                            incurredAmountTaxes.setTaxCodeValue(taxCode.displayText);
                                            incurredAmountTaxes.setTaxCodeUri(taxCode.uri);
                                        }
                                        incurredAmountTaxesDataList.add(incurredAmountTaxes);
                                    }
                                    expenseEntryData.setIncurredAmountTaxes(incurredAmountTaxesDataList);
                                }

                                // Incurred date parts are copied as they are, unlike the sheet
                                // date, which is stored as strings.
                                if (expenseEntiresData.incurredDate != null) {
                                    expenseEntryData.setDay(expenseEntiresData.incurredDate.day);
                                    expenseEntryData.setMonth(expenseEntiresData.incurredDate.month);
                                    expenseEntryData.setYear(expenseEntiresData.incurredDate.year);

                                }

                                // The entry uri is copied unconditionally, so a null uri stays
                                // null.
                                expenseEntryData.setExpenseEntryUri(expenseEntiresData.uri);
                                ArrayList<LoadMapper.D.Details.Entries.CustomFields> detailsExpenseCustomFieldsDataList = expenseEntiresData.customFields;
                                ArrayList<ExpenseCustomFieldsData> customFieldsDataList = new ArrayList<ExpenseCustomFieldsData>();
                                // Custom fields are attached only when the source list has at
                                // least one item, so a null or empty source leaves them unset
                                // rather than empty. Each item's customField and customFieldType
                                // are read without checks.
                                if (detailsExpenseCustomFieldsDataList != null && detailsExpenseCustomFieldsDataList.size() != 0) {
                                    for (int j = 0; j < detailsExpenseCustomFieldsDataList.size(); j++) {
                                        ExpenseCustomFieldsData expenseCustomFieldsData = new ExpenseCustomFieldsData();
                                        LoadMapper.D.Details.Entries.CustomFields expenseEntriesCustomFields = detailsExpenseCustomFieldsDataList.get(j);
                                        LoadMapper.D.Details.Entries.CustomFields.CustomField customFields = expenseEntriesCustomFields.customField;

                                        expenseCustomFieldsData.setCustomUdfName(customFields.displayText);
                                        expenseCustomFieldsData.setGroupUri(customFields.groupUri);
                                        expenseCustomFieldsData.setGroupName(customFields.name);
                                        expenseCustomFieldsData.setUri(customFields.uri);

                                        expenseCustomFieldsData.setTypeUri(expenseEntriesCustomFields.customFieldType.uri);

                                        // Empty text counts as no value, so only non-empty text is
                                        // stored.
                                        if (expenseEntriesCustomFields.text != null && !expenseEntriesCustomFields.text.isEmpty()) {
                                            expenseCustomFieldsData.setCustomUdfValue(expenseEntriesCustomFields.text);
                                        }

                                        // A number is stored as the text produced by string
                                        // concatenation, since the setter takes a String.
                                        if (expenseEntriesCustomFields.number != null) {
                                            expenseCustomFieldsData.setCustomUdfNumberValue(expenseEntriesCustomFields.number + "");
                                        }

                                        if (expenseEntriesCustomFields.dropDownOption != null) {
                                            expenseCustomFieldsData.setDropDownOption(expenseEntriesCustomFields.dropDownOption);
                                        }

                                        // A date value keeps day, month and year as separate parts
                                        // on the custom field.
                                        if (expenseEntriesCustomFields.date != null) {
                                            expenseCustomFieldsData.setDay(expenseEntriesCustomFields.date.day);
                                            expenseCustomFieldsData.setMonth(expenseEntriesCustomFields.date.month);
                                            expenseCustomFieldsData.setYear(expenseEntriesCustomFields.date.year);
                                        }
                                        customFieldsDataList.add(expenseCustomFieldsData);

                                    }
                                    expenseEntryData.setExpenseCustomFieldsData(customFieldsDataList);

                                }

                                // Every non-null source entry adds exactly one item, even when
                                // most of its fields were missing.
                                expenseDetailsDataList.add(expenseEntryData);
                            }
                        }
                        // Sets the same list object that was attached before parsing, now holding
                        // the mapped entries.
                        expensesData.setExpenseDetailsList(expenseDetailsDataList);

                    }
                } catch (Exception e) {
                    // The exception is only printed. The caller gets no signal, and the sheet
                    // keeps every value set before the failure.
                    e.printStackTrace();
                }
            }
        }
    }

}
