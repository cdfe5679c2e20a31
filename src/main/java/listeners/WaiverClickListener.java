package listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment;
import com.ixranix.widget.validation.view.adapter.DayValidationAdapter;
import com.ixranix.widget.validation.view.adapter.WidgetPlatformBraroTecTimesheetValidationBaseAdapter;

/**
 * The option button of a validation message with a waiver: opens the waiver dialog for the message
 * the button carries as its tag. kind tells the list: 4 the day validation list, 5 the punch
 * (brarotec) timesheet validation list, whose read-only rows open nothing.
 */
public final class WaiverClickListener implements View.OnClickListener {
    public final Activity activity;
    public final PunchPermissionSet permissionSet;
    public final boolean readOnly;
    public final int kind;

    public WaiverClickListener(DayValidationAdapter.WaiverViewHolder holder, int kind) {
        this.activity = holder.activity;
        this.permissionSet = holder.permissionSet;
        this.readOnly = false;
        this.kind = kind;
    }

    public WaiverClickListener(WidgetPlatformBraroTecTimesheetValidationBaseAdapter.WaiverViewHolder holder, int kind) {
        this.activity = holder.activity;
        this.permissionSet = holder.permissionSet;
        this.readOnly = holder.readOnly;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (readOnly || !(view.getTag() instanceof ObjectValidationMessage1)) return;
        WidgetPlatformWaiverDialogFragment dialog = WidgetPlatformWaiverDialogFragment.newInstance(
                (ObjectValidationMessage1) view.getTag(), permissionSet, kind == 5);
        try {
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), WidgetPlatformWaiverDialogFragment.TAG);
        } catch (IllegalStateException e) {
            LogHandler.getInstance().writeLog("ERROR", WidgetPlatformWaiverDialogFragment.TAG, e.toString());
        }
    }
}
