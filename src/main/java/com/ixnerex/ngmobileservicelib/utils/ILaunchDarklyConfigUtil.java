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

    boolean isDuplicateTimeEntriesMobileEnabled();

    boolean isEnhancedTimesheetValidationUsabilityEnabled();

    boolean isHolidayCalendarEffectiveDatesEnabled();

    boolean isLdConnectionCheckEnabled();

    boolean isLocalizedNumberParsingEnabled();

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
