package com.ixnerex.ngmobileservicelib.utils;

/**
 * The LaunchDarkly feature flags the app reads. LaunchDarklyConfigUtil answers each from its flag
 * key; tests may stand in their own answers.
 */
public interface ILaunchDarklyConfigUtil {

    String getInOutEntryOption();

    boolean is24HourWithMidnightSplitEnabled();

    boolean isAgileApprovalBottomSheetEnabled();

    boolean isAndroidSpinnerVisibilityFixEnabled();

    boolean isBillingSummaryWidgetEnabled();

    boolean isBreakReminderNotificationEnabled();

    boolean isClientSideTimesheetValidationEnabled();

    /** The JavaScript sandbox runs the client-side validation scripts; MainActivity asks under this name. */
    default boolean isJavaScriptEnabled() {
        return isClientSideTimesheetValidationEnabled();
    }

    boolean isDuplicateTimeEntriesMobileEnabled();

    boolean isEnhancedTimesheetValidationUsabilityEnabled();

    boolean isHolidayCalendarEffectiveDatesEnabled();

    boolean isMobileLDConnectionCheckEnabled();

    boolean isLocalizedNumberParsingEnabled();

    /**
     * Whether the LaunchDarklyConfig client is up and has its flags; the login screens wait for it.
     */
    boolean isLaunchDarklyReady();

    /** The name the password screens poll under. */
    default boolean isReady() {
        return isLaunchDarklyReady();
    }

    /** The name the login screen and the time distribution widget read. */
    default boolean isLaunchDarklyEnabled() {
        return isLaunchDarklyReady();
    }

    boolean isMealBreakWaiverForInOutEnabled();

    boolean isMultipleBreakRemindersEnabled();

    boolean isNewLocationApiSamsungFixEnabled();

    boolean isTimeOffBalanceMultilingualFixEnabled();

    boolean isTimeOffDateOefEnabled();

    boolean isTimeOffDeleteApprovalEnabled();

    boolean isTimePunchesInOutAllocationTogetherCleanupEnabled();

    boolean isTimePunchesInOutAllocationTogetherEnabled();

    boolean isToilMessageOnTimesheetEnabled();

    boolean isToilPayCodeSpecificTimeOffTypeEnabled();

    boolean isUserTaskEstimatesEnabled();

    boolean isWorkAuthorizationEnabled();

    boolean isWorkAuthorizationMobileQ2Enabled();

    int getMaxTaskSelectorFavorites();

    /*
     * The names other screens ask the same flags under; each forwards to its flag.
     */

    default boolean isTimeoffDeleteRequestEnabled() {
        return isTimeOffDeleteApprovalEnabled();
    }

    default boolean isDateOefEnabled() {
        return isTimeOffDateOefEnabled();
    }

    default boolean isPayCodeTimeOffTypesEnabled() {
        return isToilPayCodeSpecificTimeOffTypeEnabled();
    }

    default boolean isClientSideValidationEnabled() {
        return isClientSideTimesheetValidationEnabled();
    }

    default boolean isBillingSummaryEnabled() {
        return isBillingSummaryWidgetEnabled();
    }

    default boolean isOvertimeRequestsEnabled() {
        return isWorkAuthorizationEnabled();
    }

    /** The push service asks under this name whether a delayed (break) reminder waits for its time. */
    default boolean isDelayedNotificationsEnabled() {
        return isBreakReminderNotificationEnabled();
    }

    /** The in/out screens ask under this name for the in/out-and-allocation-together flag. */
    default boolean isExtendedInOutEnabled() {
        return isTimePunchesInOutAllocationTogetherEnabled();
    }

    /*
     * Flags the screens ask for whose LaunchDarkly keys the code does not name: they answer the
     * flag default, off (as every flag does while the client holds no flags).
     */

    default boolean isApproveRejectCommentUIEnabled() {
        return false;
    }

    default boolean isClientValidationScriptsEnabled() {
        return false;
    }

    default boolean isJsonDateOefEnabled() {
        return false;
    }

    default boolean isUserHolidaySeriesEnabled() {
        return false;
    }

    default boolean isBookingFeatureEnabled() {
        return false;
    }

    default boolean isJsonDateFieldEnabled() {
        return false;
    }

    default boolean isInOutSummaryRefreshEnabled() {
        return false;
    }

    default boolean isProjectInOutEntryEnabled() {
        return false;
    }

    default boolean shouldReportRetryErrors() {
        return false;
    }

    default boolean isValidateGroupByEnabled() {
        return false;
    }

    default boolean isDuplicateClickPreventionEnabled() {
        return false;
    }

    default boolean isTimeEntryEditingEnabled() {
        return false;
    }

    default boolean isRetainValidationErrorsEnabled() {
        return false;
    }

    default boolean isJsonValueTypeEnabled() {
        return false;
    }

    default boolean isTimesheetValidationGroupByEnabled() {
        return false;
    }

    default boolean isExplicitProjectAllocationEnabled() {
        return false;
    }

    default boolean isOefEnabled() {
        return false;
    }

    default boolean isJsonDateExtensionFieldEnabled() {
        return false;
    }

    default boolean isTimeDistributionValidationEnabled() {
        return false;
    }

    default boolean isClearFocusOnDoneEnabled() {
        return false;
    }

    default boolean isLocationCaptureEnhancementEnabled() {
        return false;
    }

    default boolean isWidgetPolicyTextEnabled() {
        return false;
    }

    default boolean isTimesheetWaiverEnabled() {
        return false;
    }

    /** The redesigned waiver option button of the validation lists (asked by the validation adapters). */
    default boolean isWaiverRedesignEnabled() {
        return false;
    }

    /** Highlighting of the fields a validation message names (asked by the time distribution details). */
    default boolean isValidationHighlightEnabled() {
        return false;
    }

    default boolean isRestrictedOefEnabled() {
        return false;
    }

    default boolean isPunchLocationCaptureEnhancementEnabled() {
        return isLocationCaptureEnhancementEnabled();
    }

    default boolean isHolidaySeriesEnabled() {
        return isUserHolidaySeriesEnabled();
    }

    default boolean isWBSTimesheetSearchEnabled() {
        return false;
    }

    default boolean isNotificationCleanupEnabled() {
        return false;
    }

    default boolean isUniqueWorkTagEnabled() {
        return false;
    }

    default boolean isRebootReschedulingEnabled() {
        return false;
    }

    default boolean isFeatureEnabled() {
        return false;
    }

    default boolean isEnabled() {
        return false;
    }

    default boolean v() {
        return false;
    }
}
