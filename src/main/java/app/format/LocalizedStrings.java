/*
 * Holds shared constants: three interface texts resolved once, when the class is first
 * initialized, plus a fixed number of decimal places.
 */
package app.format;

import com.ixnerex.ngmobileservicelib.utils.Constants;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

public class LocalizedStrings extends Constants {
    // Each text prefers the current activity context and falls back to the application context.
    public static final String waitingForApprovalText = AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.waitingforapproval_text).toString();
    /**
     * Being static final, these texts keep the language in effect at initialization. A later
     * locale change does not update them.
     */
    public static final String unsubmitTimesheetText = AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.timesheet_unsubmit_timesheet).toString();
    public static final String submitText = AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.submit).toString();
    /**
     * A fixed value that does not depend on any context.
     */
    public static final Integer decimalPlaces = 3;
}
