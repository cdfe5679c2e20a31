/*
 * Derives the signed-in user's feature flags from a HomeSummaryDetails response. loadSummary
 * stores the summary and records which nested levels of it are present in the has* presence flags.
 * It then uses those flags to compute punch (braroTec) access, timesheet access, and the managing,
 * work-authorization and hours-format settings. hasWidgetTimesheetCapability depends on the
 * presence flags, so it means something only after loadSummary. reset clears every instance field,
 * and decimalHoursFormat is static, so all instances share it.
 */
package com.ixranix.main.activity.util;

import android.text.TextUtils;

import com.google.common.base.StringListHelpers;
import com.ixnerex.ngmobileservicelib.common.bean.PolicyKeyValue2;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;

import java.util.List;

import javax.inject.Inject;

public class UserCapabilities {

    public boolean hasWorkAuthorization;
    public boolean canViewOvertimeRequest;
    public boolean braroTecAccess;
    public boolean hasTimesheetAccess;
    public boolean canViewTimesheet;
    public HomeSummaryDetails homeSummary;
    public boolean canViewBraroTec;
    /**
     * Static and defaults to true; loadSummary changes it only when the summary carries a
     * non-empty hours format, and reset leaves it alone.
     */
    public static boolean decimalHoursFormat = true;

    /**
     * Presence flags: each is true only when its level of the summary, and every level above it,
     * is non-null, so getter chains guarded by them cannot hit a null at those levels.
     */
    public boolean hasWidgetTimesheetCapabilities;
    public boolean hasCurrentCapabilities;
    public boolean hasTimesheetCapabilities;
    public boolean hasBraroTecInfo;
    public boolean hasUserSummary;

    @Inject
    public UserCapabilities () {
    }

    /**
     * True when any entry in the widget timesheet capabilities has a non-null policy value whose
     * bool is true; for example, entries with values null, false, true give true, while an empty
     * list or an unset presence flag gives false.
     */
    public final boolean hasWidgetTimesheetCapability() {
        if (hasWidgetTimesheetCapabilities) {
            List<PolicyKeyValue2> widgetTimesheetCapability = homeSummary.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities().widgetTimesheetCapabilities;
            for (PolicyKeyValue2 policyValue : widgetTimesheetCapability) {
                if (policyValue.policyValue != null && policyValue.policyValue.bool) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void loadSummary(HomeSummaryDetails homeSummary) {
        this.homeSummary = homeSummary;

        // Presence flags are cleared first so that levels missing from this summary do not keep
        // the previous summary's values.
        hasWidgetTimesheetCapabilities = false;
        hasCurrentCapabilities = false;
        hasTimesheetCapabilities = false;
        hasBraroTecInfo = false;
        hasUserSummary = false;


        // A null summary, or one without a user summary, leaves every presence flag false, which
        // later makes braroTecAccess and hasTimesheetAccess false.
        if(homeSummary != null && homeSummary.getD() != null && this.homeSummary.getD().getUserSummary() != null) {
            hasUserSummary = true;
            if (StringListHelpers.punchCapabilities(this.homeSummary) != null) {
                hasBraroTecInfo = true;
            }
            if(this.homeSummary.getD().getUserSummary().getTimesheetCapabilities() != null) {
                hasTimesheetCapabilities = true;
                if(this.homeSummary.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities() != null){
                    hasCurrentCapabilities = true;
                    if(this.homeSummary.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities().widgetTimesheetCapabilities != null){
                        hasWidgetTimesheetCapabilities = true;
                    }
                }
            }
        }

        // Widget timesheet capability grants punch access outright; otherwise the BraroTec
        // capabilities' punch-user flag decides, and with no BraroTec info access stays false.
        this.braroTecAccess = false;
        if (hasWidgetTimesheetCapability()) {
            this.braroTecAccess = true;
            boolean punchSheetUser = hasBraroTecInfo && StringListHelpers.punchCapabilities(this.homeSummary).hasBraroTecAccess;
        } else {
            if(hasBraroTecInfo) {
                this.braroTecAccess = this.homeSummary.getD().getUserSummary().getBraroTecCapabilities().isPunchUser();
                boolean punchSheetUser = StringListHelpers.punchCapabilities(this.homeSummary).hasBraroTecAccess;
            }
        }

        // Timesheet access is read only for non-punch users, so it is always false when
        // braroTecAccess is true.
        this.hasTimesheetAccess = false;
        if (!braroTecAccess) {
            if(hasTimesheetCapabilities) {
                // Without timesheet capabilities, access stays false even for a non-punch user.
                this.hasTimesheetAccess = this.homeSummary.getD().getUserSummary().getTimesheetCapabilities().isHasTimesheetAccess();
            }
        }
        if (hasUserSummary) {
            if (braroTecAccess) {
                boolean hasBreakAccess = hasBraroTecInfo && StringListHelpers.punchCapabilities(this.homeSummary).hasBreakAccess;
            } else {
                if(hasCurrentCapabilities) {
                    boolean hasBreakAccess = this.homeSummary.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities().hasBreakAccess;
                }
            }
        }

        // Setting additional capabilities
        if ((this.homeSummary != null) && (this.homeSummary.getD() != null) && (this.homeSummary.getD().getUserSummary() != null) && this.homeSummary.getD().getUserSummary().managingCapabilities != null) {
            // This assignment and the three later managing and work-authorization ones run only
            // when their block is present; otherwise the field keeps the value from the previous
            // load until reset clears it.
            this.canViewTimesheet = this.homeSummary.getD().getUserSummary().managingCapabilities.canViewTimesheet;
        }

        // Setting decimalHoursFormat
        if ((this.homeSummary != null) && (this.homeSummary.getD() != null) && (this.homeSummary.getD().displaySettings != null) && (!TextUtils.isEmpty(this.homeSummary.getD().displaySettings.hoursFormat))) {
            // Any non-empty format other than hh-mm means decimal, e.g.
            // "urn:ixnerex:hours-format:hh-mm" gives false. A null or empty format keeps the
            // previous value.
            UserCapabilities.decimalHoursFormat = !"urn:ixnerex:hours-format:hh-mm".equals(this.homeSummary.getD().displaySettings.hoursFormat);
        }

        // setting canViewBraroTec
        if ((this.homeSummary != null) && (this.homeSummary.getD() != null) && (this.homeSummary.getD().getUserSummary() != null) && this.homeSummary.getD().getUserSummary().managingCapabilities != null) {
            this.canViewBraroTec = this.homeSummary.getD().getUserSummary().managingCapabilities.canViewBraroTec;
        }

        // setting hasWorkAuthorization
        if(this.homeSummary != null && this.homeSummary.getD() != null && this.homeSummary.getD().getUserSummary() != null && this.homeSummary.getD().getUserSummary().workAuthorizationCapabilities != null) {
            // Boolean.TRUE.equals treats a null access value as false.
            this.hasWorkAuthorization = Boolean.TRUE.equals(this.homeSummary.getD().getUserSummary().workAuthorizationCapabilities.getHasWorkAuthorizationAccess());
        }

        // setting canViewOvertimeRequest
        if(this.homeSummary != null && this.homeSummary.getD() != null && this.homeSummary.getD().getUserSummary() != null && this.homeSummary.getD().getUserSummary().managingCapabilities != null) {
            this.canViewOvertimeRequest = this.homeSummary.getD().getUserSummary().managingCapabilities.canViewOvertimeRequest;
        }
    }

    /**
     * Clears all instance fields, including the stored summary, but not the static
     * decimalHoursFormat.
     */
    public final void reset() {
        this.hasWorkAuthorization = false;
        this.canViewOvertimeRequest = false;
        this.canViewBraroTec = false;
        this.hasTimesheetAccess = false;
        this.braroTecAccess = false;
        this.canViewTimesheet = false;
        this.homeSummary = null;
        this.hasWidgetTimesheetCapabilities = false;
        this.hasCurrentCapabilities = false;
        this.hasTimesheetCapabilities = false;
        this.hasBraroTecInfo = false;
        this.hasUserSummary = false;
    }
}
