/*
 * Answers feature-flag questions for the rest of the library, with one method per flag. Most
 * methods pass the injected LaunchDarklyConfig and a fixed flag key to
 * FragmentTransactionHelper.isFeatureEnabled and return its boolean unchanged. The two non-boolean
 * settings bypass that helper and the injected field. They read the static
 * LaunchDarklyConfig.client directly and fall back to a built-in default when it is null.
 * isLaunchDarklyReady delegates to the static LaunchDarklyConfig.updateConnectionState. Apart from
 * that static client, the only state is the config reference set at construction.
 */
package com.ixnerex.ngmobileservicelib.appconfig.util;

import SharedDataHolder.FragmentTransactionHelper;

import com.launchdarkly.sdk.LDValue;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LaunchDarklyConfigUtil implements ILaunchDarklyConfigUtil {
    /**
     * Handed to every boolean flag check. It is public and not final, so code outside the class
     * can also replace it after construction.
     */
    public LaunchDarklyConfig launchDarklyConfig;

    /**
     * Leaves launchDarklyConfig null, so the boolean checks then receive null as their config. The
     * int and String getters are unaffected because they read the static client instead.
     */
    @SuppressWarnings("unused")
    public LaunchDarklyConfigUtil() {
    }

    /**
     * Called by LaunchDarklyConfigUtil_Factory when the injector builds the singleton.
     */
    @Inject
    public LaunchDarklyConfigUtil(LaunchDarklyConfig launchDarklyConfig) {
        this.launchDarklyConfig = launchDarklyConfig;
    }

    /**
     * Each key string below must match the flag key defined in LaunchDarkly character for
     * character. A typo is not caught here; the call just checks a different key.
     */
    @Override
    public final boolean isAgileApprovalBottomSheetEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "timecore-mobile-agile-approval-bottomsheet");
    }

    @Override
    public final boolean isMultipleBreakRemindersEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "ta-CII-2771-multiple-break-reminders");
    }

    @Override
    public final boolean isBreakReminderNotificationEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "ta-break-reminder-notification");
    }

    @Override
    public final boolean isMealBreakWaiverForInOutEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "comp-9815-meal-break-waiver-support-for-in-out");
    }

    @Override
    public final boolean isToilMessageOnTimesheetEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "timecore-update-toil-message-on-timesheet");
    }

    @Override
    public final boolean isHolidayCalendarEffectiveDatesEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "core-holiday-calendar-effective-dates");
    }

    @Override
    public final boolean isAndroidSpinnerVisibilityFixEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "timecore-android-spinner-visibility-fix");
    }

    @Override
    public final boolean is24HourWithMidnightSplitEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "timecore-24-hour-with-midnight-split");
    }

    @Override
    public final boolean isToilPayCodeSpecificTimeOffTypeEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "ta-toil-pay-code-specific-time-off-type-mobile");
    }

    @Override
    public final boolean isEnhancedTimesheetValidationUsabilityEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "core-enhanced-timesheet-validation-usability");
    }

    @Override
    public final boolean isTimeOffDeleteApprovalEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "ta-time-off-delete-approval");
    }

    @Override
    public final boolean isUserTaskEstimatesEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "polaris-user-task-estimates-android");
    }

    @Override
    public final boolean isTimeOffDateOefEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "timecore-time-off-date-oef");
    }

    /**
     * Unlike the boolean checks, this reads the static client directly, so the injected config
     * plays no part in the result.
     */
    @Override
    public final int getMaxTaskSelectorFavorites() {
        // Falls back to 0 when the LaunchDarkly client is not available
        return LaunchDarklyConfig.client != null
                ? LaunchDarklyConfig.client.jsonValueVariation("core-wbs-max-task-selector-favorites", LDValue.of(0)).intValue() : 0;
    }

    @Override
    public final String getInOutEntryOption() {
        // With no client, callers always get "disabled". The same string is also the default
        // handed to the client, so a missing flag value and a missing client both come back as
        // "disabled".
        String entryOption = "disabled";
        if (LaunchDarklyConfig.client != null) {
            entryOption = LaunchDarklyConfig.client.jsonValueVariation("timecore-in-out-24-hour-entry-option", LDValue.of("disabled")).stringValue();
        }
        return entryOption;
    }

    @Override
    public final boolean isWorkAuthorizationEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "ta-work-authorization-mobile");
    }

    @Override
    public final boolean isTimePunchesInOutAllocationTogetherEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "timecore-support-time-punches-in-out-allocation-together");
    }

    @Override
    public final boolean isNewLocationApiSamsungFixEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "timecore-android-new-location-api-samsung-fix");
    }

    @Override
    public final boolean isMobileLDConnectionCheckEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "mobile-ld-connection-check");
    }

    @Override
    public final boolean isBillingSummaryWidgetEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "pcb-billing-summary-widget");
    }

    @Override
    public final boolean isTimePunchesInOutAllocationTogetherCleanupEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "timecore-support-time-punches-in-out-allocation-together-cleanup");
    }

    @Override
    public final boolean isClientSideTimesheetValidationEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "timecore-client-side-timesheet-validation");
    }

    @Override
    public final boolean isDuplicateTimeEntriesMobileEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "timecore-cii-2796-duplicate-time-entries-mobile");
    }

    @Override
    public final boolean isWorkAuthorizationMobileQ2Enabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "ta-work-authorization-mobile-q2");
    }

    /**
     * LaunchDarklyConfig.updateConnectionState starts the client when it can and tells whether it
     * is ready.
     */
    @Override
    public final boolean isLaunchDarklyReady() {
        return LaunchDarklyConfig.updateConnectionState();
    }

    /**
     * Read by AppUtils and MobileUtil before they parse amounts typed in the user's locale.
     */
    @Override
    public final boolean isLocalizedNumberParsingEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "timecore-localized-number-parsing");
    }

    @Override
    public final boolean isTimeOffBalanceMultilingualFixEnabled() {
        return FragmentTransactionHelper.isFeatureEnabled(this.launchDarklyConfig, "timecore-cii-3072-view-timeoff-balance-multilingual-fix");
    }
}
