/*
 * Holds three label strings, each built by appendString from a string resource id when the class
 * is first loaded. Each label uses IxraNixApp.contAct when that is set, and otherwise
 * SessionManager.context. Because the fields are static final, later changes of context or
 * language do not refresh them.
 */
package clock;

import app.network.SessionManager;

import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;

public class ClockLabels {
    public static final String clockedInLabel = com.google.common.base.StringListHelpers.appendString(IxraNixApp.contAct == null ? SessionManager.context : IxraNixApp.contAct, StringResources.clocked_in, new StringBuilder());
    public static final String clockedOutLabel = com.google.common.base.StringListHelpers.appendString(IxraNixApp.contAct == null ? SessionManager.context : IxraNixApp.contAct, StringResources.clocked_out_text, new StringBuilder());
    public static final String breakStartedLabel = com.google.common.base.StringListHelpers.appendString(IxraNixApp.contAct == null ? SessionManager.context : IxraNixApp.contAct, StringResources.started_break_text, new StringBuilder());
}
