package app.format;

import android.text.TextUtils;

import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;

public class TimesheetStatusUtils {
    /**
     * Every label is resolved once, when the class first loads. The current activity is used if
     * set, otherwise the application context. The labels keep that text for the life of the
     * process.
     */
    public static final String pendingSubmissionText = com.ixranix.utils.AppUtils.getStringSafe(IxraNixApp.contAct != null?IxraNixApp.contAct:IxraNixApp.getContext(), StringResources.pending_submission_state_text).toString();
    static {
        com.ixranix.utils.AppUtils.getStringSafe(IxraNixApp.contAct != null?IxraNixApp.contAct:IxraNixApp.getContext(), StringResources.cancel_submission_state_text);
    }
    public static final String submittedText = com.ixranix.utils.AppUtils.getStringSafe(IxraNixApp.contAct != null?IxraNixApp.contAct:IxraNixApp.getContext(), StringResources.submitted_text).toString();
    public static final String deletedText = com.ixranix.utils.AppUtils.getStringSafe(IxraNixApp.contAct != null?IxraNixApp.contAct:IxraNixApp.getContext(), StringResources.deleted_state_text).toString();
    public static final String pendingReopenText = com.ixranix.utils.AppUtils.getStringSafe(IxraNixApp.contAct != null?IxraNixApp.contAct:IxraNixApp.getContext(), StringResources.pending_reopen_state_text).toString();
    public static final String pendingDeleteText = com.ixranix.utils.AppUtils.getStringSafe(IxraNixApp.contAct != null?IxraNixApp.contAct:IxraNixApp.getContext(), StringResources.pending_delete_state_text).toString();
    public static final String pendingApprovalText = com.ixranix.utils.AppUtils.getStringSafe(IxraNixApp.contAct != null?IxraNixApp.contAct:IxraNixApp.getContext(), StringResources.pending_approval_state_text).toString();
    public static final String pendingRejectionText = com.ixranix.utils.AppUtils.getStringSafe(IxraNixApp.contAct != null?IxraNixApp.contAct:IxraNixApp.getContext(), StringResources.pending_rejection_state_text).toString();
    public static final String pendingCreationText = com.ixranix.utils.AppUtils.getStringSafe(IxraNixApp.contAct != null?IxraNixApp.contAct:IxraNixApp.getContext(), StringResources.pending_creation_state_text).toString();
    public static final String pendingSaveText = com.ixranix.utils.AppUtils.getStringSafe(IxraNixApp.contAct != null?IxraNixApp.contAct:IxraNixApp.getContext(), StringResources.pending_save_state_text).toString();

    /**
     * Returns the timesheet status to send to the server for save entries
     * <p>
     * The logic: If the entry text is the pending submission or submitted text, return the "Waiting" urn. If the entry text is the
     * pending reopen text, return the "Open" urn. Else return the given timesheet status urn
     *
     * @param entryText the displayed state text of the entry
     * @param timesheetStatusUrn the current timesheet status urn
     * @return the timesheet status urn to send
     */
    public static String resolveStatusUrn(String entryText, String timesheetStatusUrn) {
        // entryText must equal a label exactly, in the language resolved at load. A null entryText
        // matches nothing, because equals is called on the label. It falls through to return
        // timesheetStatusUrn unchanged.
        if (pendingSubmissionText.equals(entryText) || submittedText.equals(entryText)) {
            return "urn:ixnerex:timesheet-status:waiting";
        } else if (pendingReopenText.equals(entryText)) {
            return "urn:ixnerex:timesheet-status:open";
        } else if (TextUtils.isEmpty(entryText)) {
            // do nothing
        }
        // Any text other than the submission, submitted and reopen labels keeps the caller's
        // status. This includes the deleted and pending-delete, approval, rejection, creation and
        // save labels.
        return timesheetStatusUrn;
    }
}
