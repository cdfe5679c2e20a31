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
}
