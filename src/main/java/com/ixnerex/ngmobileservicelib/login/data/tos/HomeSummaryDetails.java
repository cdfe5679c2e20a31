/*
 * Models the JSON for a user's home summary as a tree of beans that Jackson binds and Java
 * serialization can store. The root keeps one SummaryData under the key "d". SummaryData holds
 * currency, custom terms, custom-field data, navigation links, field limits and timesheet periods,
 * plus a UserSummary whose nested classes carry capability flags for each area. Jackson matches
 * each JSON key to a public field, or to the name it derives from a setter or getter. Most classes
 * skip unknown keys, but CustomTerms, ExpenseCapabilities, DefaultActivity,
 * CurrentTimeoffCapabilities and TimesheetCapabilities.CurrentCapabilities do not. Nothing here
 * validates values, and a missing key leaves a boolean false, an int 0 and a reference null.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.PolicyKeyValue2;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetPeriodDetails1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Jackson reads the top-level JSON object into this class. Because unknown keys are skipped, only
 * the "d" key has any effect; for example {"d":{"currentTimesheetUri":"x"},"other":1} fills the
 * payload and drops "other".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeSummaryDetails implements Serializable
{
    /**
     * A fixed version id keeps Java serialization of stored instances apart from the default id
     * the runtime would compute from the class shape. Every nested class but DefaultActivity
     * declares the same fixed id.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stays null when the JSON has no "d" key or gives it as null, and then any read through getD
     * or getData throws NullPointerException.
     */
    private SummaryData d;

    public SummaryData getD()
    {
        return d;
    }

    /**
     * Jackson derives the property name "d" from this setter and from getD, so renaming either
     * accessor changes the key that is expected on reading and written on output.
     */
    public void setD(SummaryData d)
    {
        this.d = d;
    }

    /** The name the approval screens read the summary under; not a JSON property. */
    @JsonIgnore
    public SummaryData getData()
    {
        // Returns the same reference as getD, so a change made through either accessor is seen
        // through both.
        return d;
    }

    /**
     * Private fields are bound through their setters. The public fields from navigationLinks
     * onward have no accessors and are bound directly by field name. For example,
     * {"currentTimesheetUri":"x"} gives getCurrentTimesheetUri() "x", and every other reference
     * field stays null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SummaryData implements Serializable
    {
        private static final long serialVersionUID = 1L;

        /**
         * Null when the key is absent; BaseCurrency then offers no symbol for formatting amounts.
         */
        private BaseCurrency baseCurrency;

        private String currentTimesheetUri;

        /**
         * Because the type is ArrayList and not List, Jackson builds an ArrayList for it. The
         * field is null, not empty, when the key is missing.
         */
        private ArrayList<CustomTerms> customTerms;

        private ExpenseEntryCustomFieldsData expenseEntryCustomFieldsData;

        /**
         * A count carried as text. Jackson accepts a JSON string here and, under its default
         * scalar coercion, a JSON number too, so a caller that needs arithmetic must parse it and
         * handle null.
         */
        private String numberOfTimesheetsPendingMyApproval;

        /**
         * These custom-field holders are bound whole through their setters, and each is null when
         * its key is absent.
         */
        private TimeOffCustomFieldsData timeOffCustomFieldsData;

        private TimeSheetCustomFieldsData timeSheetCustomFieldsData;

        private TimeSheetEntryCustomFieldsData timeSheetEntryCustomFieldsData;

        /**
         * Row-level custom fields reuse the entry-level type, so the two keys are read into the
         * same shape, and a change to that type affects both.
         */
        private TimeSheetEntryCustomFieldsData timeSheetRowCustomFieldsData;

        /**
         * Root of the per-user capability tree; null when absent, so every capability lookup has
         * to pass through a null check here first.
         */
        private UserSummary userSummary;

        /**
         * No field from here down has a getter or setter, so Jackson reads and writes each by its
         * exact name, and renaming one changes its JSON key.
         */
        public NavigationLinks navigationLinks;

        /**
         * This is a field and not an is-getter, so its JSON key keeps the "is" prefix and must be
         * sent as "isMultiUserSupportEnabled".
         */
        public boolean isMultiUserSupportEnabled;

        public boolean useTimesheetTimeEntryCoordinatedApprovalService;

        /**
         * Left at 0 when the key is absent, which cannot be told apart from a sent 0; no unit or
         * range is enforced here.
         */
        public int multiuserModeAutoLogoutTimeout;

        public DisplaySettings displaySettings;

        /**
         * Null when the key is absent, and then none of the three limits is available.
         */
        public ObjectExtensionFieldLimits objectExtensionFieldLimits;

        /**
         * Kept as the list Jackson built, or null when absent. Any element type held in this tree
         * must be Serializable, or writing the tree with Java serialization throws
         * NotSerializableException.
         */
        public List<TimesheetPeriodDetails1> timesheetPeriodsForUser;

        public BaseCurrency getBaseCurrency()
        {
            return baseCurrency;
        }

        public String getCurrentTimesheetUri()
        {
            return currentTimesheetUri;
        }

        public ArrayList<CustomTerms> getCustomTerms()
        {
            return customTerms;
        }

        public ExpenseEntryCustomFieldsData getExpenseEntryCustomFieldsData()
        {
            return expenseEntryCustomFieldsData;
        }

        public String getNumberOfTimesheetsPendingMyApproval()
        {
            return numberOfTimesheetsPendingMyApproval;
        }

        public TimeOffCustomFieldsData getTimeOffCustomFieldsData()
        {
            return timeOffCustomFieldsData;
        }

        public TimeSheetCustomFieldsData getTimeSheetCustomFieldsData()
        {
            return timeSheetCustomFieldsData;
        }

        public TimeSheetEntryCustomFieldsData getTimeSheetEntryCustomFieldsData()
        {
            return timeSheetEntryCustomFieldsData;
        }

        public TimeSheetEntryCustomFieldsData getTimeSheetRowCustomFieldsData()
        {
            return timeSheetRowCustomFieldsData;
        }

        public UserSummary getUserSummary()
        {
            return userSummary;
        }

        public void setBaseCurrency(BaseCurrency baseCurrency)
        {
            this.baseCurrency = baseCurrency;
        }

        public void setCurrentTimesheetUri(String currentTimesheetUri)
        {
            this.currentTimesheetUri = currentTimesheetUri;
        }

        /**
         * The setters store references as given, without copying. A caller that keeps the passed
         * list and later changes it also changes this summary.
         */
        public void setCustomTerms(ArrayList<CustomTerms> customTerms)
        {
            this.customTerms = customTerms;
        }

        public void setExpenseEntryCustomFieldsData(ExpenseEntryCustomFieldsData expenseEntryCustomFieldsData)
        {
            this.expenseEntryCustomFieldsData = expenseEntryCustomFieldsData;
        }

        public void setNumberOfTimesheetsPendingMyApproval(String numberOfTimesheetsPendingMyApproval)
        {
            this.numberOfTimesheetsPendingMyApproval = numberOfTimesheetsPendingMyApproval;
        }

        public void setTimeOffCustomFieldsData(TimeOffCustomFieldsData timeOffCustomFieldsData)
        {
            this.timeOffCustomFieldsData = timeOffCustomFieldsData;
        }

        public void setTimeSheetCustomFieldsData(TimeSheetCustomFieldsData timeSheetCustomFieldsData)
        {
            this.timeSheetCustomFieldsData = timeSheetCustomFieldsData;
        }

        public void setTimeSheetEntryCustomFieldsData(TimeSheetEntryCustomFieldsData timeSheetEntryCustomFieldsData)
        {
            this.timeSheetEntryCustomFieldsData = timeSheetEntryCustomFieldsData;
        }

        public void setTimeSheetRowCustomFieldsData(TimeSheetEntryCustomFieldsData timeSheetRowCustomFieldsData)
        {
            this.timeSheetRowCustomFieldsData = timeSheetRowCustomFieldsData;
        }

        /**
         * Replaces the whole capability tree at once; nothing merges the old and new values.
         */
        public void setUserSummary(UserSummary userSummary)
        {
            this.userSummary = userSummary;
        }

    }

    /**
     * Each int stays 0 when its key is missing, so a limit that was not sent looks the same as a
     * sent limit of 0.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ObjectExtensionFieldLimits implements Serializable
    {
        private static final long serialVersionUID = 1L;

        public int textObjectExtensionFieldMaxLength;

        public int numericObjectExtensionFieldMaxPrecision;

        public int numericObjectExtensionFieldMaxScale;
    }

    /**
     * The list of application links is this class's only content.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NavigationLinks implements Serializable
    {

        private static final long serialVersionUID = 1L;

        /**
         * Null when the key is absent; present but empty when the JSON sends [].
         */
        public List<ApplicationUrl> applicationUrls;
    }

    /**
     * One link entry, an id paired with a url. Both are plain strings with no check on their
     * format.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApplicationUrl implements Serializable
    {

        private static final long serialVersionUID = 1L;

        public String id;

        public String url;
    }

    /**
     * Currency reference bound through setters; both strings are null when their keys are missing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BaseCurrency implements Serializable
    {
        private static final long serialVersionUID = 1L;

        private String symbol;

        private String uri;

        public String getSymbol()
        {
            return symbol;
        }

        public String getUri()
        {
            return uri;
        }

        public void setSymbol(String symbol)
        {
            this.symbol = symbol;
        }

        public void setUri(String uri)
        {
            this.uri = uri;
        }
    }

    /**
     * Pairs an original term with a custom one. It has no ignoreUnknown, so unless the mapper
     * disables Jackson's default check, a list element with an extra key makes reading the whole
     * summary fail.
     */
    public static class CustomTerms implements Serializable
    {
        private static final long serialVersionUID = 1L;

        private String customTerm;

        private String originalTerm;

        public String getCustomTerm()
        {
            return customTerm;
        }

        public String getOriginalTerm()
        {
            return originalTerm;
        }

        public void setCustomTerm(String customTerm)
        {
            this.customTerm = customTerm;
        }

        public void setOriginalTerm(String originalTerm)
        {
            this.originalTerm = originalTerm;
        }
    }

    /**
     * Per-user settings and capabilities. Private fields bind through setters and public ones by
     * field name, so isPromptApprovalCommentWhenRequired is read from the key with the "is" prefix
     * kept.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UserSummary implements Serializable
    {

        private static final long serialVersionUID = 1L;

        /**
         * Approval settings for each area live under this object, which is null when the key is
         * absent.
         */
        private ApprovalCapabilities approvalCapabilities;

        private ExpenseCapabilities expenseCapabilities;

        private Language language;

        /**
         * Punch-in moment kept as separate parts; see PunchInTime for how those parts are stored.
         */
        private PunchInTime punchInTime;

        private ShiftCapabilities shiftCapabilities;

        private BraroTecCapabilities braroTecCapabilities;

        private TimeoffCapabilities timeoffCapabilities;

        private TimesheetCapabilities timesheetCapabilities;

        private User user;

        private WorkWeekStartDay workWeekStartDay;

        public boolean isPromptApprovalCommentWhenRequired;

        /**
         * Date pattern text as received; nothing here parses or checks it.
         */
        public String jsDateFormat;

        public boolean hasClientRepRoleOnly;

        /**
         * canViewTotalBillableHoursAndAmounts, canViewTotalTimeOffAndOvertimeHours and
         * canViewTotalBreakHours sit at user level. ManagingCapabilities has flags with the same
         * names, read from its own nested key, so the two sets can differ.
         */
        public boolean canViewTotalBillableHoursAndAmounts;

        public boolean canViewTotalTimeOffAndOvertimeHours;

        public boolean canViewTotalBreakHours;

        public boolean disableMobileChatWithSupportForTenant;

        /**
         * Null when absent. When the object is present, any flag missing inside it reads as false.
         */
        public ManagingCapabilities managingCapabilities;

        public WorkAuthorizationCapabilities workAuthorizationCapabilities;

        public ApprovalCapabilities getApprovalCapabilities()
        {
            return approvalCapabilities;
        }

        public ExpenseCapabilities getExpenseCapabilities()
        {
            return expenseCapabilities;
        }

        public Language getLanguage()
        {
            return language;
        }

        public PunchInTime getPunchInTime()
        {
            return punchInTime;
        }

        public ShiftCapabilities getShiftCapabilities()
        {
            return shiftCapabilities;
        }

        public BraroTecCapabilities getBraroTecCapabilities()
        {
            return braroTecCapabilities;
        }

        public TimeoffCapabilities getTimeoffCapabilities()
        {
            return timeoffCapabilities;
        }

        public TimesheetCapabilities getTimesheetCapabilities()
        {
            return timesheetCapabilities;
        }

        public User getUser()
        {
            return user;
        }

        public WorkWeekStartDay getWorkWeekStartDay()
        {
            return workWeekStartDay;
        }

        public void setApprovalCapabilities(ApprovalCapabilities approvalCapabilities)
        {
            this.approvalCapabilities = approvalCapabilities;
        }

        public void setExpenseCapabilities(ExpenseCapabilities expenseCapabilities)
        {
            this.expenseCapabilities = expenseCapabilities;
        }

        public void setLanguage(Language language)
        {
            this.language = language;
        }

        public void setPunchInTime(PunchInTime punchInTime)
        {
            this.punchInTime = punchInTime;
        }

        public void setShiftCapabilities(ShiftCapabilities shiftCapabilities)
        {
            this.shiftCapabilities = shiftCapabilities;
        }

        public void setBraroTecCapabilities(BraroTecCapabilities braroTecCapabilities)
        {
            this.braroTecCapabilities = braroTecCapabilities;
        }

        public void setTimeoffCapabilities(TimeoffCapabilities timeoffCapabilities)
        {
            this.timeoffCapabilities = timeoffCapabilities;
        }

        public void setTimesheetCapabilities(TimesheetCapabilities timesheetCapabilities)
        {
            this.timesheetCapabilities = timesheetCapabilities;
        }

        public void setUser(User user)
        {
            this.user = user;
        }

        public void setWorkWeekStartDay(WorkWeekStartDay workWeekStartDay)
        {
            this.workWeekStartDay = workWeekStartDay;
        }

        /**
         * A flat set of boolean permissions with no accessors. Any key not sent reads as false, so
         * a permission that was left out looks the same as one that was denied.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ManagingCapabilities implements Serializable
        {
            private static final long serialVersionUID = 1L;

            public boolean canViewTotalProjectHoursAndAmounts;

            public boolean canViewTotalBreakHours;

            public boolean canViewTimesheet;

            public boolean canEditTimesheet;

            public boolean canApproveRejectTimesheet;

            public boolean canSubmitTimesheet;

            public boolean canReopenTimesheetAfterApprovals;

            public boolean canForceApproveRejectTimesheet;

            public boolean canDeleteTimesheet;

            public boolean canReopenTimesheet;

            public boolean canResubmitTimesheetWithBlankComments;

            public boolean canViewTotalTimeOffAndOvertimeHours;

            public boolean canViewBraroTec;

            public boolean canEditBraroTec;

            public boolean canApproverViewBraroTec;

            public boolean canViewPayDetails;

            public boolean canViewTimeOff;

            public boolean canEditTimeOff;

            public boolean canDeleteTimeOff;

            public boolean canViewTotalBillableHoursAndAmounts;

            public boolean canSubmitTimeOff;

            public boolean canViewMineTec;

            public boolean canViewOvertimeRequest;

            public boolean canEditOvertimeRequest;
        }

        /**
         * Three areas bind through setters. The work-authorization part is a public field, so its
         * JSON key is workAuthorizationApprovalCapabilities, not the class name
         * WorkAuthorizationApprovalsCapabilities.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ApprovalCapabilities implements Serializable
        {

            private static final long serialVersionUID = 1L;

            private ExpenseApprovalCapabilities expenseApprovalCapabilities;

            private TimeoffApprovalCapabilities timeoffApprovalCapabilities;

            private TimesheetApprovalCapabilities timesheetApprovalCapabilities;

            public WorkAuthorizationApprovalsCapabilities workAuthorizationApprovalCapabilities;

            public ExpenseApprovalCapabilities getExpenseApprovalCapabilities()
            {
                return expenseApprovalCapabilities;
            }

            public TimeoffApprovalCapabilities getTimeoffApprovalCapabilities()
            {
                return timeoffApprovalCapabilities;
            }

            public TimesheetApprovalCapabilities getTimesheetApprovalCapabilities()
            {
                return timesheetApprovalCapabilities;
            }

            public void setExpenseApprovalCapabilities(ExpenseApprovalCapabilities expenseApprovalCapabilities)
            {
                this.expenseApprovalCapabilities = expenseApprovalCapabilities;
            }

            public void setTimeoffApprovalCapabilities(TimeoffApprovalCapabilities timeoffApprovalCapabilities)
            {
                this.timeoffApprovalCapabilities = timeoffApprovalCapabilities;
            }

            public void setTimesheetApprovalCapabilities(TimesheetApprovalCapabilities timesheetApprovalCapabilities)
            {
                this.timesheetApprovalCapabilities = timesheetApprovalCapabilities;
            }

            /**
             * Jackson derives "areRejectCommentsRequired" from the is-getter and the setter, and
             * "isExpenseApprover" from getIsExpenseApprover and setIsExpenseApprover, so both keys
             * match the field names. areApproveCommentRequired is bound directly as a public
             * field.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ExpenseApprovalCapabilities implements Serializable
            {
                private static final long serialVersionUID = 1L;

                private boolean areRejectCommentsRequired;

                private boolean isExpenseApprover;

                public boolean areApproveCommentRequired;

                public boolean isAreRejectCommentsRequired()
                {
                    return areRejectCommentsRequired;
                }

                public void setAreRejectCommentsRequired(boolean areRejectCommentsRequired)
                {
                    this.areRejectCommentsRequired = areRejectCommentsRequired;
                }

                public boolean getIsExpenseApprover()
                {
                    return isExpenseApprover;
                }

                public void setIsExpenseApprover(boolean isExpenseApprover)
                {
                    this.isExpenseApprover = isExpenseApprover;
                }
            }

            /**
             * Binds the same way as the expense variant; its approver key is "isTimeOffApprover".
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class TimeoffApprovalCapabilities implements Serializable
            {
                private static final long serialVersionUID = 1L;

                private boolean areRejectCommentsRequired;

                private boolean isTimeOffApprover;

                public boolean areApproveCommentRequired;

                public boolean isAreRejectCommentsRequired()
                {
                    return areRejectCommentsRequired;
                }

                public void setAreRejectCommentsRequired(boolean areRejectCommentsRequired)
                {
                    this.areRejectCommentsRequired = areRejectCommentsRequired;
                }

                public boolean getIsTimeOffApprover()
                {
                    return isTimeOffApprover;
                }

                public void setIsTimeOffApprover(boolean isTimeOffApprover)
                {
                    this.isTimeOffApprover = isTimeOffApprover;
                }
            }

            /**
             * Binds the same way again, plus viewDistributedTimeType as a public field; the
             * approver key is "isTimesheetApprover".
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class TimesheetApprovalCapabilities implements Serializable
            {
                private static final long serialVersionUID = 1L;

                private boolean areRejectCommentsRequired;

                private boolean isTimesheetApprover;

                public boolean viewDistributedTimeType;

                public boolean areApproveCommentRequired;

                public boolean isAreRejectCommentsRequired()
                {
                    return areRejectCommentsRequired;
                }

                public void setAreRejectCommentsRequired(boolean areRejectCommentsRequired)
                {
                    this.areRejectCommentsRequired = areRejectCommentsRequired;
                }

                public boolean getIsTimesheetApprover()
                {
                    return isTimesheetApprover;
                }

                public void setIsTimesheetApprover(boolean isTimesheetApprover)
                {
                    this.isTimesheetApprover = isTimesheetApprover;
                }

            }

            /**
             * Only public fields, so each key is the exact field name, including the "is" prefix
             * on isOvertimeRequestApprover.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class WorkAuthorizationApprovalsCapabilities implements Serializable
            {

                private static final long serialVersionUID = 1L;

                public boolean isOvertimeRequestApprover;

                public boolean areApproveCommentRequired;

                public boolean areRejectCommentsRequired;

            }

        }

        /**
         * Unlike its nested class, this one has no ignoreUnknown, so under Jackson's default
         * settings an extra key at this level fails the read. The getter isHasExpenseAccess and
         * its setter map to the key "hasExpenseAccess".
         */
        public static class ExpenseCapabilities implements Serializable
        {
            private static final long serialVersionUID = 1L;

            private CurrentCapabilities currentCapabilities;

            /**
             * Left false when its key is absent, whatever the nested capabilities say; the two are
             * independent values.
             */
            private boolean hasExpenseAccess;

            public CurrentCapabilities getCurrentCapabilities()
            {
                return currentCapabilities;
            }

            public boolean isHasExpenseAccess()
            {
                return hasExpenseAccess;
            }

            public void setCurrentCapabilities(CurrentCapabilities currentCapabilities)
            {
                this.currentCapabilities = currentCapabilities;
            }

            public void setHasExpenseAccess(boolean hasExpenseAccess)
            {
                this.hasExpenseAccess = hasExpenseAccess;
            }

            /**
             * Expense rights as public booleans, plus one policy uri. Its simple name is shared
             * with TimesheetCapabilities.CurrentCapabilities, so code outside these classes has to
             * qualify which one it means.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class CurrentCapabilities implements Serializable
            {
                private static final long serialVersionUID = 1L;

                public boolean allowFutureDatedExpenses;

                public boolean canDeleteExpenseSheet;

                public boolean canEditBillToClient;

                public boolean canEditEntryDescription;

                public boolean canEditExchangeRate;

                public boolean canEditExpenseCode;

                public boolean canEditExpenseSheet;

                public boolean canEditNetAmount;

                public boolean canEditPaymentMethod;

                public boolean canEditRate;

                public boolean canEditReceipt;

                public boolean canEditReimburse;

                public boolean canEditTask;

                public boolean canEditTaxAmounts;

                public boolean canOwnerOverrideRatedExpenseAmount;

                public boolean canViewBillToClient;

                public boolean canViewEntryDescription;

                public boolean canViewEntryReimbursementAmount;

                public boolean canViewExchangeRate;

                public boolean canViewExpenseCode;

                public boolean canViewNetAmount;

                public boolean canViewPaymentMethod;

                public boolean canViewRate;

                public boolean canViewReceipt;

                public boolean canViewReimburse;

                public boolean canViewTask;

                public boolean canViewTaxAmounts;

                public boolean commentsRequiredOnResubmission;

                /**
                 * entryAgainstProjectsAllowed and entryAgainstProjectsRequired are separate keys,
                 * and this class does not tie one to the other.
                 */
                public boolean entryAgainstProjectsAllowed;

                public boolean entryAgainstProjectsRequired;

                /**
                 * Uri string, null when absent; the only non-boolean field in this set.
                 */
                public String expenseNoticePolicyUri;

                public boolean selectProjectByClient;

                public boolean selectProjectByProgram;
            }
        }

        /**
         * Four independent strings bound through setters; nothing here checks them against each
         * other.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Language implements Serializable
        {
            private static final long serialVersionUID = 1L;

            private String cultureCode;

            private String displayText;

            private String languageCode;

            private String uri;

            public String getCultureCode()
            {
                return cultureCode;
            }

            public String getDisplayText()
            {
                return displayText;
            }

            public String getLanguageCode()
            {
                return languageCode;
            }

            public String getUri()
            {
                return uri;
            }

            public void setCultureCode(String cultureCode)
            {
                this.cultureCode = cultureCode;
            }

            public void setDisplayText(String displayText)
            {
                this.displayText = displayText;
            }

            public void setLanguageCode(String languageCode)
            {
                this.languageCode = languageCode;
            }

            public void setUri(String uri)
            {
                this.uri = uri;
            }

        }

        /**
         * Stores the punch-in moment as separate int parts plus a zone reference. Each missing
         * part reads as 0, and nothing here checks ranges or builds a date, so a consumer has to
         * assemble and validate the parts itself.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class PunchInTime implements Serializable
        {
            private static final long serialVersionUID = 1L;

            private int day;

            private int hour;

            private int minute;

            private int month;

            private int second;

            private TimeZone timeZone;

            private int year;

            public int getDay()
            {
                return day;
            }

            public int getHour()
            {
                return hour;
            }

            public int getMinute()
            {
                return minute;
            }

            public int getMonth()
            {
                return month;
            }

            public int getSecond()
            {
                return second;
            }

            public TimeZone getTimeZone()
            {
                return timeZone;
            }

            public int getYear()
            {
                return year;
            }

            public void setDay(int day)
            {
                this.day = day;
            }

            public void setHour(int hour)
            {
                this.hour = hour;
            }

            public void setMinute(int minute)
            {
                this.minute = minute;
            }

            public void setMonth(int month)
            {
                this.month = month;
            }

            public void setSecond(int second)
            {
                this.second = second;
            }

            public void setTimeZone(TimeZone timeZone)
            {
                this.timeZone = timeZone;
            }

            public void setYear(int year)
            {
                this.year = year;
            }

            /**
             * A zone as display text and a uri, not java.util.TimeZone. Because the simple names
             * match, a file that imports both must qualify one of them.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class TimeZone implements Serializable
            {
                private static final long serialVersionUID = 1L;

                private String displayText;

                private String uri;

                public String getDisplayText()
                {
                    return displayText;
                }

                public String getUri()
                {
                    return uri;
                }

                public void setDisplayText(String displayText)
                {
                    this.displayText = displayText;
                }

                public void setUri(String uri)
                {
                    this.uri = uri;
                }
            }
        }

        /**
         * canViewShifts reads false when its key is absent.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ShiftCapabilities implements Serializable
        {
            private static final long serialVersionUID = 1L;

            public boolean canViewShifts;
        }

        /**
         * Punch-related flags bound as public fields. Flags such as geolocationRequired and
         * auditImageRequired are only stored here; no code in this class acts on them.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class BraroTecCapabilities implements Serializable
        {
            private static final long serialVersionUID = 1L;

            /**
             * Together with hasManualBraroTecAccess, decides isPunchUser.
             */
            public boolean hasBraroTecAccess;

            /**
             * Either this flag or hasBraroTecAccess makes isPunchUser true.
             */
            public boolean hasManualBraroTecAccess;

            public boolean hasProjectAccess;

            public boolean hasActivityAccess;

            public boolean hasClientAccess;

            public boolean hasBillingAccess;

            public boolean hasBreakAccess;

            public boolean hasMapAccess;

            public boolean canEditBraroTec;

            public boolean canTransferBraroTecToTimesheet;

            public boolean canViewBraroTec;

            public boolean activitySelectionRequired;

            public boolean projectTaskSelectionRequired;

            public boolean geolocationRequired;

            public boolean auditImageRequired;

            /**
             * Break type uri as text; null when absent.
             */
            public String defaultBreakTypeUri;

            public DefaultActivity defaultActivity;

            public boolean canEditOwnBraroTecNonTimeFields;

            /**
             * Null when the key is absent. When it is present, each list inside starts out empty.
             */
            public BraroTecExtensionFields braroTecExtensionFields;

            /**
             * True when either punch access flag is set. For example, hasBraroTecAccess false and
             * hasManualBraroTecAccess true gives true. As a public boolean is-getter, Jackson
             * also writes it out as a "punchUser" property. When that property is read back it is
             * skipped, because unknown properties are ignored here.
             */
            public boolean isPunchUser()
            {
                return hasBraroTecAccess || hasManualBraroTecAccess;
            }
        }

        /**
         * Activity reference whose three strings bind through setters. It has no ignoreUnknown, so
         * under Jackson's default settings an extra key inside defaultActivity fails the whole
         * read.
         */
        public static class DefaultActivity implements Serializable
        {

            private String displayText;

            private String name;

            private String uri;

            public String getDisplayText()
            {
                return displayText;
            }

            public String getName()
            {
                return name;
            }

            public String getUri()
            {
                return uri;
            }

            public void setDisplayText(String displayText)
            {
                this.displayText = displayText;
            }

            public void setName(String name)
            {
                this.name = name;
            }

            public void setUri(String uri)
            {
                this.uri = uri;
            }

        }

        /**
         * Lists of extension field definitions for each punch action. Each starts as an empty
         * ArrayList, so a missing key leaves it empty rather than null, though an explicit JSON
         * null still replaces it with null.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class BraroTecExtensionFields implements Serializable
        {
            private static final long serialVersionUID = 1L;

            public List<ObjectExtensionDefinitionDetails1> collectAtTimeOfPunchFieldBindings = new ArrayList<ObjectExtensionDefinitionDetails1>();

            public List<ObjectExtensionDefinitionDetails1> punchInFieldBindings = new ArrayList<ObjectExtensionDefinitionDetails1>();

            public List<ObjectExtensionDefinitionDetails1> punchOutFieldBindings = new ArrayList<ObjectExtensionDefinitionDetails1>();

            public List<ObjectExtensionDefinitionDetails1> punchStartBreakFieldBindings = new ArrayList<ObjectExtensionDefinitionDetails1>();

            public List<ObjectExtensionDefinitionDetails1> punchTransferFieldBindings = new ArrayList<ObjectExtensionDefinitionDetails1>();

            /**
             * The keys for this field and the next must match exactly, including the lower-case
             * "with", because Jackson compares property names case-sensitively by default.
             */
            public List<ObjectExtensionDefinitionDetails1> displayTransferFieldBindingswithInPunch = new ArrayList<ObjectExtensionDefinitionDetails1>();

            public List<ObjectExtensionDefinitionDetails1> displayTransferFieldBindingswithOutPunch = new ArrayList<ObjectExtensionDefinitionDetails1>();

        }

        /**
         * hasTimeoffBookingAccess is both a public field and the target of an is-getter and a
         * setter. Jackson merges them into the single key "hasTimeoffBookingAccess".
         * isMultiDayTimeOffOptionAvailable has no accessor, so its key keeps the "is" prefix.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TimeoffCapabilities implements Serializable
        {
            private static final long serialVersionUID = 1L;

            private CurrentTimeoffCapabilities currentCapabilities;

            public boolean hasTimeoffBookingAccess;

            public boolean isMultiDayTimeOffOptionAvailable;

            public CurrentTimeoffCapabilities getCurrentCapabilities()
            {
                return currentCapabilities;
            }

            public boolean isHasTimeoffBookingAccess()
            {
                return hasTimeoffBookingAccess;
            }

            public void setCurrentCapabilities(CurrentTimeoffCapabilities currentCapabilities)
            {
                this.currentCapabilities = currentCapabilities;
            }

            public void setHasTimeoffBookingAccess(boolean hasTimeoffBookingAccess)
            {
                this.hasTimeoffBookingAccess = hasTimeoffBookingAccess;
            }

            /**
             * Time-off rights, display format and enabled custom field uris, all bound through
             * setters. There is no ignoreUnknown here, so under Jackson's default settings a key
             * not mapped here fails the read.
             */
            public static class CurrentTimeoffCapabilities implements Serializable
            {

                private static final long serialVersionUID = 1L;

                /**
                 * Null when absent, so a membership check needs a null guard first.
                 */
                private ArrayList<String> enabledCustomFieldUris;

                private String timeoffDisplayFormat;

                private boolean canDeleteTimeOff;

                private boolean canEditTimeOff;

                public ArrayList<String> getEnabledCustomFieldUris()
                {
                    return enabledCustomFieldUris;
                }

                public String getTimeoffDisplayFormat()
                {
                    return timeoffDisplayFormat;
                }

                public boolean isCanDeleteTimeOff()
                {
                    return canDeleteTimeOff;
                }

                public boolean isCanEditTimeOff()
                {
                    return canEditTimeOff;
                }

                public void setCanDeleteTimeOff(boolean canDeleteTimeOff)
                {
                    this.canDeleteTimeOff = canDeleteTimeOff;
                }

                public void setCanEditTimeOff(boolean canEditTimeOff)
                {
                    this.canEditTimeOff = canEditTimeOff;
                }

                public void setEnabledCustomFieldUris(ArrayList<String> enabledCustomFieldUris)
                {
                    this.enabledCustomFieldUris = enabledCustomFieldUris;
                }

                public void setTimeoffDisplayFormat(String timeoffDisplayFormat)
                {
                    this.timeoffDisplayFormat = timeoffDisplayFormat;
                }
            }
        }

        /**
         * Inside this class the field type CurrentCapabilities resolves to the class nested just
         * below it, not to the expense class with the same simple name.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TimesheetCapabilities implements Serializable
        {
            private static final long serialVersionUID = 1L;

            private CurrentCapabilities currentCapabilities;

            /**
             * Bound through the getter isHasClientsAvailableForTimeAllocation and its setter,
             * which gives the key "hasClientsAvailableForTimeAllocation".
             */
            private boolean hasClientsAvailableForTimeAllocation;

            private boolean hasTimesheetAccess;

            /**
             * Hour format text as received; nothing here checks or parses it.
             */
            private String timesheetHourFormat;

            public CurrentCapabilities getCurrentCapabilities()
            {
                return currentCapabilities;
            }

            public String getTimesheetHourFormat()
            {
                return timesheetHourFormat;
            }

            public boolean isHasClientsAvailableForTimeAllocation()
            {
                return hasClientsAvailableForTimeAllocation;
            }

            public boolean isHasTimesheetAccess()
            {
                return hasTimesheetAccess;
            }

            public void setCurrentCapabilities(CurrentCapabilities currentCapabilities)
            {
                this.currentCapabilities = currentCapabilities;
            }

            public void setHasClientsAvailableForTimeAllocation(boolean hasClientsAvailableForTimeAllocation)
            {
                this.hasClientsAvailableForTimeAllocation = hasClientsAvailableForTimeAllocation;
            }

            public void setHasTimesheetAccess(boolean hasTimesheetAccess)
            {
                this.hasTimesheetAccess = hasTimesheetAccess;
            }

            public void setTimesheetHourFormat(String timesheetHourFormat)
            {
                this.timesheetHourFormat = timesheetHourFormat;
            }

            /**
             * Detailed timesheet rights as public fields. There is no ignoreUnknown, so under
             * Jackson's default settings any key not declared here fails the whole read.
             */
            public static class CurrentCapabilities implements Serializable
            {
                private static final long serialVersionUID = 1L;

                /**
                 * Both uri lists are null when their keys are absent, and empty only when the JSON
                 * sends [].
                 */
                public ArrayList<String> enabledCustomFieldUris;

                public ArrayList<String> enabledEntryCustomFieldUris;

                public boolean timesheetCommentsRequired;

                public boolean hasProjectAccess;

                public boolean hasActivityAccess;

                public boolean hasClientAccess;

                public boolean hasProgramAccess;

                public boolean hasBillingAccess;

                public boolean hasBreakAccess;

                public boolean activitySelectionRequired;

                public boolean projectTaskSelectionRequired;

                public String timesheetNoticePolicyUri;

                public boolean canEditTimesheet;

                public boolean canDeleteTimesheet;

                public boolean commentsRequiredOnResubmission;

                /**
                 * A flag only; no code here looks at the entries for overlap.
                 */
                public boolean overlappingTimeEntriesPermitted;

                public boolean hasTimesheetTimeOffAccess;

                public String timesheetFormat;

                /**
                 * Widget settings as key-value objects. The list and its elements travel with the
                 * tree when it is written with Java serialization.
                 */
                public ArrayList<PolicyKeyValue2> widgetTimesheetCapabilities;
            }
        }

        /**
         * The user's identity fields. displayText, loginName, slug and uri bind through setters;
         * firstName and lastName bind directly as public fields.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class User implements Serializable
        {

            private static final long serialVersionUID = 1L;

            private String displayText;

            private String loginName;

            private String slug;

            private String uri;

            public String firstName;

            public String lastName;

            public String getDisplayText()
            {
                return displayText;
            }

            public String getLoginName()
            {
                return loginName;
            }

            public String getSlug()
            {
                return slug;
            }

            public String getUri()
            {
                return uri;
            }

            public void setDisplayText(String displayText)
            {
                this.displayText = displayText;
            }

            public void setLoginName(String loginName)
            {
                this.loginName = loginName;
            }

            public void setSlug(String slug)
            {
                this.slug = slug;
            }

            public void setUri(String uri)
            {
                this.uri = uri;
            }

        }

        /**
         * Week start day as display text and a uri. It carries no numeric day, so any day
         * arithmetic has to map one of these strings.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class WorkWeekStartDay implements Serializable
        {
            private static final long serialVersionUID = 1L;

            private String displayText;

            private String uri;

            public String getDisplayText()
            {
                return displayText;
            }

            public String getUri()
            {
                return uri;
            }

            public void setDisplayText(String displayText)
            {
                this.displayText = displayText;
            }

            public void setUri(String uri)
            {
                this.uri = uri;
            }

        }

    }

}
