/*
 * Reacts to an alert dialog's button press by acting on the code given at construction. Code 0,
 * and any code other than 1 to 4, starts a feedback email that asks to extend the evaluation and
 * names the company in IxraNixApp.company. Codes 1 and 3 start LoginActivity with auto-logout
 * extras, and code 1 also finishes the context when it is a MainActivity. Codes 2 and 4 close the
 * dialog and finish the context, so for them the context must be a LoginActivity or the cast
 * fails.
 */
package app.format;

import android.content.Context;
import android.content.Intent;

import com.google.common.base.StringListHelpers;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

public final class DialogActionListener implements AlertDialogCallback {
    /**
     * Picks the branch in onButtonClicked. Only 1 to 4 have their own handling, so a negative or
     * unknown value gets the same email as 0.
     */
    public final int action;
    public final Context context;

    public DialogActionListener(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
        switch (this.action) {
            case 0:
                // The body is the extension request, a company line and a blank line; the
                // thank-you text is added after that. The subject also ends with the company name.
                String body = AppUtils.getStringSafe(this.context, StringResources.message_body_please_extend_my_evaluation) + "\n" + AppUtils.getStringSafe(this.context, StringResources.message_body_company_name) + " " + IxraNixApp.company + "\n\n";
                this.context.startActivity(AppUtils.createFeedbackEmailIntent(AppUtils.getStringSafe(this.context, StringResources.message_sub_extend_my_evaluation) + " " + IxraNixApp.company, StringListHelpers.appendString(this.context, StringResources.message_body_thank_you, new StringBuilder(body))));
                // In the email branches the dialog is dismissed after the email activity starts;
                // every other branch dismisses first.
                ixnerexAlertDialog.dismissDialog();
                return;
            case 1:
                ixnerexAlertDialog.dismissDialog();
                Context context = this.context;
                Intent intent = new Intent(context, LoginActivity.class);
                // CLEAR_TOP drops any activities above an existing LoginActivity in the task.
                // NEW_TASK lets the start work from a context that is not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // LoginActivity reads these two extras; branch 3 sets the same pair.
                intent.putExtra("fromAutoLogout", true);
                intent.putExtra("type", "launch");
                context.startActivity(intent);
                if (context != null && (context instanceof MainActivity)) {
                    ((MainActivity) context).finish();
                }
                break;
            case 2:
                ixnerexAlertDialog.dismissDialog();
                ((LoginActivity) this.context).finish();
                return;
            case 3:
                ixnerexAlertDialog.dismissDialog();
                Context context2 = this.context;
                Intent intent2 = new Intent(context2, LoginActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.putExtra("fromAutoLogout", true);
                intent2.putExtra("type", "launch");
                context2.startActivity(intent2);
                return;
            case 4:
                ixnerexAlertDialog.dismissDialog();
                ((LoginActivity) this.context).finish();
                return;
            default:
                String body2 = AppUtils.getStringSafe(this.context, StringResources.message_body_please_extend_my_evaluation) + "\n" + AppUtils.getStringSafe(this.context, StringResources.message_body_company_name) + " " + IxraNixApp.company + "\n\n";
                this.context.startActivity(AppUtils.createFeedbackEmailIntent(AppUtils.getStringSafe(this.context, StringResources.message_sub_extend_my_evaluation) + " " + IxraNixApp.company, StringListHelpers.appendString(this.context, StringResources.message_body_thank_you, new StringBuilder(body2))));
                ixnerexAlertDialog.dismissDialog();
                return;
        }
    }
}
