/*
 * Jackson target classes that mirror the JSON for an expense sheet. The root holds one object with
 * four branches: permitted approval actions, header details with line entries, approval history,
 * and capability flags. Jackson fills the public fields by matching JSON keys to field names,
 * working down through the static nested classes. Every class skips keys it has no field for.
 * Absent keys leave objects and lists null, numbers 0 and booleans false, so readers must
 * null-check each level. Every class is Serializable, so a loaded sheet can be passed or stored as
 * one object graph.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * ignoreUnknown lets the response carry more keys than this class declares without Jackson
 * failing. A class-level annotation does not carry over to nested types, which is why each nested
 * class repeats it; any new nested class needs it as well.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoadMapper implements Serializable {

    /**
     * Java serialization uses this fixed id to accept a stream whose field layout still fits this
     * class. Every nested class repeats it with the same value, and an incompatible field type
     * change still makes older streams unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Bound from the top-level JSON key of the same name. If that key is missing this stays null,
     * so every access below it must check first.
     */
    public ExpenseSheetData2 d;

    @Override
    public String toString()
    {
        // String concatenation prints a null reference as the word null instead of throwing, so
        // this is safe to call before d is filled.
        return "ClassPojo [d = "+ d +"]";
    }
    /**
     * Groups the four branches of the payload. They are bound independently, so any one can be
     * null while the others are filled.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ExpenseSheetData2 implements Serializable {

        private static final long serialVersionUID = 1L;
        public PermittedApprovalActions permittedApprovalActions;

        public Details details;

        public ApprovalDetails approvalDetails;

        public Capabilities capabilities;

        @Override
        public String toString()
        {
            // PermittedApprovalActions, Details and Capabilities declare no toString, so those
            // three print as class name and hash code. Only approvalDetails shows its contents
            // here.
            return "ClassPojo [permittedApprovalActions = "+ permittedApprovalActions +", details = "+ details +", approvalDetails = "+ approvalDetails +", capabilities = "+ capabilities +"]";
        }
        /**
         * Each flag is a primitive boolean. Under Jackson's default settings, an action that is
         * missing or sent as null reads as false, i.e. not permitted. Code cannot tell an absent
         * flag from an explicit false.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class PermittedApprovalActions implements Serializable {

            private static final long serialVersionUID = 1L;
            public boolean canSubmit;

            public boolean canForceApproveReject;

            public boolean canUnsubmit;

            public boolean canReopen;

            public boolean canApproveReject;

        }
        /**
         * Sheet header plus its line items in entries. The totals are taken as sent and this class
         * never recomputes them from the entries.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Details implements Serializable {

            private static final long serialVersionUID = 1L;
            /**
             * The amount types differ across the sheet. Billable and incurred totals are double,
             * the reimbursement total is String, and entry gross and net amounts are BigDecimal.
             * Comparing or summing them needs an explicit conversion to one type first.
             */
            public BillableAmountTotal billableAmountTotal;

            /**
             * Absent key leaves this null; when present, its three ints are not range-checked.
             */
            public ExpenseDate date;

            public IncurredAmountTotal incurredAmountTotal;

            public String description;

            /**
             * False both when the key is absent and when it is sent as false.
             */
            public boolean noticeExplicitlyAccepted;

            public ReimbursementCurrency reimbursementCurrency;

            public LastModifiedDateTime lastModifiedDateTime;

            public String uri;

            public ExpenseSheetNotice expenseSheetNotice;

            public Owner owner;

            public ReimbursementAmountTotal reimbursementAmountTotal;

            /**
             * Resolves to Details.Entries, not ApprovalDetails.Entries, because the nearer nested
             * name wins. It is null when the key is absent and an empty list when the JSON array
             * is empty, so check both before indexing.
             */
            public ArrayList<Entries> entries;

            public String trackingNumber;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class IncurredAmountTotal implements Serializable {

                private static final long serialVersionUID = 1L;
                /**
                 * double holds the nearest binary fraction, so a value such as 0.1 is not exact.
                 * Round before display or equality checks.
                 */
                public double amount;

                public Currency currency;

                @Override
                public String toString()
                {
                    return "ClassPojo [amount = "+ amount +", currency = "+ currency +"]";
                }
            }
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ExpenseSheetNotice implements Serializable {

                private static final long serialVersionUID = 1L;
                /**
                 * Keeps the order of the JSON array. Null when the key is absent.
                 */
                public ArrayList<String> expenseNoticeOptionUris;

                public String title;

                public String description;

                @Override
                public String toString()
                {
                    return "ClassPojo [expenseNoticeOptionUris = "+ expenseNoticeOptionUris +", title = "+ title +", description = "+ description +"]";
                }
            }
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class BillableAmountTotal implements Serializable {

                private static final long serialVersionUID = 1L;
                public double amount;

                public Currency currency;

                @Override
                public String toString()
                {
                    return "ClassPojo [amount = "+ amount +", currency = "+ currency +"]";
                }
            }
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ReimbursementCurrency implements Serializable {

                private static final long serialVersionUID = 1L;
                /**
                 * All four parts are plain strings; any one can be null when the JSON omits it.
                 */
                public String symbol;

                public String displayText;

                public String name;

                public String uri;

                @Override
                public String toString()
                {
                    return "ClassPojo [symbol = "+ symbol +", displayText = "+ displayText +", name = "+ name +", uri = "+ uri +"]";
                }
            }
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Owner implements Serializable {

                private static final long serialVersionUID = 1L;
                public String displayText;

                public String slug;

                public String uri;

                public String loginName;

                @Override
                public String toString()
                {
                    return "ClassPojo [displayText = "+ displayText +", slug = "+ slug +", uri = "+ uri +", loginName = "+ loginName +"]";
                }
            }
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ReimbursementAmountTotal implements Serializable {

                private static final long serialVersionUID = 1L;
                /**
                 * Kept as text: Jackson accepts a JSON number or string here and stores its
                 * textual form. Parse it, for example with new BigDecimal(amount), before any
                 * arithmetic, and check for null first.
                 */
                public String amount;

                public Currency currency;

                @Override
                public String toString()
                {
                    return "ClassPojo [amount = "+ amount +", currency = "+ currency +"]";
                }
            }
            /**
             * Holds calendar parts directly, alongside a timeZone reference and a valueInUtc
             * breakdown that adds milliseconds. This class does no conversion between them. Each
             * absent int reads 0, so a missing year cannot be told from year 0.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class LastModifiedDateTime implements Serializable {

                private static final long serialVersionUID = 1L;
                public int month;

                public int day;

                /**
                 * Null when absent; even then, the int parts above may still be filled.
                 */
                public TimeZone timeZone;

                public ValueInUtc valueInUtc;

                public int second;

                public int minute;

                public int year;

                public int hour;
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class ValueInUtc implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public int month;

                    public int day;

                    public int year;

                    public int second;

                    /**
                     * Present only in this UTC breakdown; the enclosing class has no millisecond
                     * field.
                     */
                    public int millisecond;

                    public int minute;

                    public int hour;

                }
                /**
                 * A different type from java.util.TimeZone and from the TimeZone nested under
                 * Timestamp. Inside LastModifiedDateTime the simple name resolves to this class.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class TimeZone implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public String displayText;

                    public String uri;

                    @Override
                    public String toString()
                    {
                        return "ClassPojo [displayText = "+ displayText +", uri = "+ uri +"]";
                    }
                }

            }
            /**
             * Year, month and day ints with no validation. If the key exists but its parts are
             * absent, all three stay 0, and LocalDate.of(0, 0, 0) would throw because month 0 is
             * out of range.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ExpenseDate implements Serializable {

                private static final long serialVersionUID = 1L;
                public int month;

                public int day;

                public int year;

            }
            /**
             * One line of the sheet. incurredAmountGross and incurredAmountNet are BigDecimal,
             * while reimbursementAmount, rate and tax amounts are double. The class neither
             * computes nor cross-checks these values.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Entries implements Serializable {

                private static final long serialVersionUID = 1L;
                public IncurredAmountGross incurredAmountGross;

                public ReimbursementAmount reimbursementAmount;

                public ExpenseCode expenseCode;

                public String expenseReimbursementOptionUri;

                /**
                 * Reads 0 when absent. Dividing a double by it yields Infinity or NaN instead of
                 * an exception; for example, 10.0 / 0.0 gives Infinity.
                 */
                public double exchangeRate;

                /**
                 * Same int layout as ExpenseDate but a separate type, so values must be copied
                 * field by field between them.
                 */
                public IncurredDate incurredDate;

                public String projectTimeAndExpenseEntryTypeUri;

                public String taskTimeAndExpenseEntryTypeUri;

                public PaymentMethod paymentMethod;

                public Project project;

                public String expenseBillingOptionUri;

                public String uri;

                public IncurredAmountNet incurredAmountNet;

                /**
                 * Also 0 when absent, so a rate times quantity product would come out 0 without
                 * any error.
                 */
                public double quantity;

                public ExpenseReceipt expenseReceipt;

                /**
                 * Null when absent; each element carries its own value slots.
                 */
                public ArrayList<CustomFields> customFields;

                public Task task;

                /**
                 * One element per tax line, in JSON array order. Null when absent, so iterate only
                 * after a null check.
                 */
                public ArrayList<IncurredAmountTaxes> incurredAmountTaxes;

                public Rate rate;

                public String description;

                public Client client;

                /**
                 * Both bill-to-client flags default to false when missing, and nothing here
                 * relates one to the other.
                 */
                public boolean disableBillToClient;

                public boolean displayBillToClient;
                /**
                 * Keeps every value slot side by side: date, dropDownOption, number and text.
                 * Nothing here picks one by customFieldType, so readers must check which slots are
                 * non-null. number is a String and needs parsing before numeric use.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class CustomFields implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public CustomFieldDate date;

                    public CustomFieldType customFieldType;

                    public String dropDownOption;

                    public CustomField customField;

                    public String number;

                    public String text;

                    @Override
                    public String toString()
                    {
                        // Prints text, customField, number and customFieldType only; date and
                        // dropDownOption never appear in this string.
                        return "ClassPojo [text = "+ text +", customField = "+ customField +", number = "+ number +", customFieldType = "+ customFieldType +"]";
                    }
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class CustomFieldDate implements Serializable {

                        private static final long serialVersionUID = 1L;
                        public int month;

                        public int day;

                        public int year;

                    }
                    /**
                     * Declares no toString, so in the CustomFields string it shows as class name
                     * and hash code rather than its uri.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class CustomFieldType implements Serializable {

                        private static final long serialVersionUID = 1L;
                        public String uri;

                    }
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class CustomField implements Serializable {

                        private static final long serialVersionUID = 1L;
                        public String displayText;

                        public String name;

                        public String uri;

                        public String groupUri;

                        @Override
                        public String toString()
                        {
                            return "ClassPojo [displayText = "+ displayText +", name = "+ name +", uri = "+ uri +", groupUri = "+ groupUri +"]";
                        }
                    }

                }
                /**
                 * double, unlike the BigDecimal gross and net amounts of the same entry.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class ReimbursementAmount implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public double amount;

                    public Currency currency;

                    @Override
                    public String toString()
                    {
                        return "ClassPojo [amount = "+ amount +", currency = "+ currency +"]";
                    }
                }
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class ExpenseCode implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public String displayText;

                    public String name;

                    public String uri;

                    @Override
                    public String toString()
                    {
                        return "ClassPojo [displayText = "+ displayText +", name = "+ name +", uri = "+ uri +"]";
                    }
                }
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class IncurredAmountNet implements Serializable {

                    private static final long serialVersionUID = 1L;
                    /**
                     * BigDecimal keeps decimal digits exactly, unlike the doubles elsewhere.
                     * Compare values with compareTo, because equals also compares scale: 1.0 and
                     * 1.00 are not equal under equals.
                     */
                    public BigDecimal amount;

                    public Currency currency;

                    @Override
                    public String toString()
                    {
                        return "ClassPojo [amount = "+ amount +", currency = "+ currency +"]";
                    }
                }
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class IncurredAmountGross implements Serializable {

                    private static final long serialVersionUID = 1L;
                    /**
                     * Null when the key is absent; calling a method on it without a check throws
                     * NullPointerException.
                     */
                    public BigDecimal amount;

                    public Currency currency;

                    @Override
                    public String toString()
                    {
                        return "ClassPojo [amount = "+ amount +", currency = "+ currency +"]";
                    }
                }
                /**
                 * Separate from the Project type in ProjectClientDataMapper even though the fields
                 * match. Values cannot be assigned across without copying; the same holds for
                 * Client below.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Project implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public String displayText;

                    public String name;

                    public String slug;

                    public String uri;

                    @Override
                    public String toString()
                    {
                        return "ClassPojo [displayText = "+ displayText +", name = "+ name +", slug = "+ slug +", uri = "+ uri +"]";
                    }
                }
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Client implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public String displayText;

                    public String name;

                    public String slug;

                    public String uri;

                    @Override
                    public String toString()
                    {
                        return "ClassPojo [displayText = "+ displayText +", name = "+ name +", slug = "+ slug +", uri = "+ uri +"]";
                    }
                }
                /**
                 * No toString, so a Task prints only as class name and hash code.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Task implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public String displayText;

                    public String uri;

                }
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Rate implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public double amount;

                    public Currency currency;

                    @Override
                    public String toString()
                    {
                        return "ClassPojo [amount = "+ amount +", currency = "+ currency +"]";
                    }
                }
                /**
                 * A reference only; the class holds displayText and uri and no receipt content.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class ExpenseReceipt implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public String displayText;

                    public String uri;

                    @Override
                    public String toString()
                    {
                        return "ClassPojo [displayText = "+ displayText +", uri = "+ uri +"]";
                    }
                }
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class IncurredDate implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public int month;

                    public int day;

                    public int year;

                }
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class PaymentMethod implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public String displayText;

                    public String name;

                    public String uri;

                    @Override
                    public String toString()
                    {
                        return "ClassPojo [displayText = "+ displayText +", name = "+ name +", uri = "+ uri +"]";
                    }
                }
                /**
                 * The numeric value sits one level deeper, so read it as amount.amount. The outer
                 * field is null when the tax line has no amount key.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class IncurredAmountTaxes implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public Amount amount;

                    public TaxCode taxCode;

                    @Override
                    public String toString()
                    {
                        return "ClassPojo [amount = "+ amount +", taxCode = "+ taxCode +"]";
                    }
                    /**
                     * Nested name Amount is local to IncurredAmountTaxes, so outside code refers
                     * to it through that class.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Amount implements Serializable {

                        private static final long serialVersionUID = 1L;
                        public double amount;

                        public Currency currency;

                        @Override
                        public String toString()
                        {
                            return "ClassPojo [amount = "+ amount +", currency = "+ currency +"]";
                        }
                    }
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class TaxCode implements Serializable {

                        private static final long serialVersionUID = 1L;
                        public String displayText;

                        public String name;

                        public String uri;

                        @Override
                        public String toString()
                        {
                            return "ClassPojo [displayText = "+ displayText +", name = "+ name +", uri = "+ uri +"]";
                        }
                    }

                }

            }

        }
        /**
         * Approval history: a sheet reference, a status, and an ordered list of events in entries.
         * The list keeps the JSON array order.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ApprovalDetails implements Serializable {

            private static final long serialVersionUID = 1L;
            public ExpenseSheet expenseSheet;

            public ApprovalStatus approvalStatus;

            /**
             * Resolves to ApprovalDetails.Entries, a different type from Details.Entries despite
             * the same simple name. Outside this class, qualify each by its enclosing class to
             * keep them apart.
             */
            public ArrayList<Entries> entries;

            @Override
            public String toString()
            {
                return "ClassPojo [expenseSheet = "+ expenseSheet +", approvalStatus = "+ approvalStatus +", entries = "+ entries +"]";
            }
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ExpenseSheet implements Serializable {

                private static final long serialVersionUID = 1L;
                public String displayText;

                public String slug;

                public String uri;

                @Override
                public String toString()
                {
                    return "ClassPojo [displayText = "+ displayText +", slug = "+ slug +", uri = "+ uri +"]";
                }
            }
            /**
             * Both parts are strings as sent; this class does not map them to any fixed set of
             * values.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ApprovalStatus implements Serializable {

                private static final long serialVersionUID = 1L;
                public String displayText;

                public String uri;

                @Override
                public String toString()
                {
                    return "ClassPojo [displayText = "+ displayText +", uri = "+ uri +"]";
                }
            }
            /**
             * One approval event. Its toString prints timestamp and authority as class name and
             * hash code, since neither declares its own toString.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Entries implements Serializable {

                private static final long serialVersionUID = 1L;
                public Timestamp timestamp;

                public Authority authority;

                /**
                 * Free text, null when absent.
                 */
                public String comments;

                public Action action;

                @Override
                public String toString()
                {
                    return "ClassPojo [timestamp = "+ timestamp +", authority = "+ authority +", action = "+ action +", comments = "+ comments +"]";
                }
                /**
                 * Same layout as LastModifiedDateTime but a distinct type with its own nested
                 * ValueInUtc and TimeZone. Values of one cannot be assigned to the other.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Timestamp implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public int month;

                    public int day;

                    public TimeZone timeZone;

                    public ValueInUtc valueInUtc;

                    public int second;

                    public int minute;

                    public int year;

                    public int hour;
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class ValueInUtc implements Serializable {

                        private static final long serialVersionUID = 1L;
                        public int month;

                        public int day;

                        public int year;

                        public int second;

                        public int millisecond;

                        public int minute;

                        public int hour;

                    }
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class TimeZone implements Serializable {

                        private static final long serialVersionUID = 1L;
                        public String displayText;

                        public String uri;

                        @Override
                        public String toString()
                        {
                            return "ClassPojo [displayText = "+ displayText +", uri = "+ uri +"]";
                        }
                    }

                }
                /**
                 * Any of actingUser, authorityType or displayText can be null when the JSON omits
                 * it. There is no toString here.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Authority implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public ActingUser actingUser;

                    public AuthorityType authorityType;

                    public String displayText;
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class AuthorityType implements Serializable {

                        private static final long serialVersionUID = 1L;
                        public String displayText;

                        public String uri;

                        @Override
                        public String toString()
                        {
                            return "ClassPojo [displayText = "+ displayText +", uri = "+ uri +"]";
                        }
                    }
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class ActingUser implements Serializable {

                        private static final long serialVersionUID = 1L;
                        public String displayText;

                        public String slug;

                        public String uri;

                        public String loginName;

                        @Override
                        public String toString()
                        {
                            return "ClassPojo [displayText = "+ displayText +", slug = "+ slug +", uri = "+ uri +", loginName = "+ loginName +"]";
                        }
                    }

                }
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Action implements Serializable {

                    private static final long serialVersionUID = 1L;
                    public String displayText;

                    public String uri;

                    @Override
                    public String toString()
                    {
                        return "ClassPojo [displayText = "+ displayText +", uri = "+ uri +"]";
                    }
                }

            }

        }
        /**
         * Flags are independent. Nothing here ties a canEdit flag to its canView partner, or
         * entryAgainstProjectsRequired to entryAgainstProjectsAllowed, so code must check each
         * flag it relies on. Every absent boolean reads false.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Capabilities implements Serializable {

            private static final long serialVersionUID = 1L;
            public boolean canViewReceipt;

            public boolean canViewPaymentMethod;

            public boolean canViewNetAmount;

            public boolean entryAgainstProjectsAllowed;

            public boolean canViewExpenseCode;

            public boolean canDeleteExpenseSheet;

            public boolean entryAgainstProjectsRequired;

            public boolean canViewTask;

            public boolean canEditExpenseCode;

            public boolean canEditNetAmount;

            public boolean canEditTaxAmounts;

            public boolean canViewBillToClient;

            public boolean canViewRate;

            public boolean canEditReceipt;

            /**
             * The only non-boolean field in this class; null when absent rather than false.
             */
            public String expenseNoticePolicyUri;

            public boolean canEditExpenseSheet;

            public boolean canEditPaymentMethod;

            public boolean canViewEntryDescription;

            public boolean canViewReimburse;

            public boolean canEditBillToClient;

            public boolean commentsRequiredOnResubmission;

            public boolean canViewEntryReimbursementAmount;

            public boolean canEditRate;

            public boolean canEditEntryDescription;

            public boolean selectProjectByClient;

            public boolean canViewExchangeRate;

            public boolean canEditExchangeRate;

            public boolean canEditReimburse;

            public boolean selectProjectByProgram;

            public boolean canEditTask;

            public boolean canViewTaxAmounts;

        }

    }

}
