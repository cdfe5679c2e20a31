package app.timeoff.listeners;

import android.os.Message;

import app.tasks.TaskRunnable;
import app.network.SessionManager;
import app.ui.ActivityHolder;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter;

// kind 0 = multi-day timeoff recyclerview adapter (dismiss dialog, then send message 20009 to the adapter's handler)
// kind 1 = TaskRunnable (if the held activity is a LoginActivity and the session check passes, finish it; then dismiss dialog)
public final class DialogCallbackListener implements AlertDialogCallback {

    /**
     * Any kind other than 0 takes the TaskRunnable path. The target must match the kind, or the
     * cast throws.
     */
    public final int kind;
    public final Object target;

    public DialogCallbackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onButtonClicked(IxnerexAlertDialog dialog) {
        switch (this.kind) {
            case 0:
                // The dialog is dismissed before the adapter's handler receives 20009.
                dialog.dismissDialog();
                MultidayTimeoffRecyclerviewAdapter adapter = ((MultidayTimeoffRecyclerviewAdapter) this.target);
                Message msg = new Message();
                msg.what = 20009;
                adapter.handler.sendEmptyMessage(20009);
                return;
            default:
                TaskRunnable taskRunnable = (TaskRunnable) this.target;
                // The instanceof check guards the cast. A LoginActivity is finished only when the
                // session check passes, and the dialog is dismissed afterwards in every case.
                if ((((ActivityHolder) taskRunnable.target).activity) instanceof LoginActivity) {
                    if (SessionManager.isSessionValid()) {
                        ((LoginActivity) ((ActivityHolder) taskRunnable.target).activity).finish();
                    }
                }
                dialog.dismissDialog();
        }
    }
}
