package app.inout;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import app.punch.overview.PunchWidgetOverviewAdapter;
import app.timedistribution.overview.TimeDistributionOverviewAdapter;
import app.timeoff.listeners.TimeoffDateSetListener;

import com.google.android.material.datepicker.l_2;
import com.ixranix.StyleResources;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment;

import f.h_2;
import k.b_2;
import l.q_2;
import widget.compat.a1_2;

/**
 * One listener shared by several unrelated views. action picks the branch, and target must be the
 * type that branch casts to, or onClick throws.
 */
public final class ToggleClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this listener runs.
    public final int action;
    public Object target;

    public ToggleClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Cases 0 to 2 flip a single boolean on the adapter before d() runs, so d() sees
                // the new value.
                InOutOverviewAdapter adapter = (InOutOverviewAdapter) this.target;
                adapter.expanded = !adapter.expanded;
                adapter.d();
                return;
            case 1:
                TimeDistributionOverviewAdapter adapter2 = (TimeDistributionOverviewAdapter) this.target;
                adapter2.showMore = !adapter2.showMore;
                adapter2.d();
                return;
            case 2:
                PunchWidgetOverviewAdapter adapter3 = (PunchWidgetOverviewAdapter) this.target;
                adapter3.collapsed = !adapter3.collapsed;
                adapter3.d();
                return;
            case 3:
                l_2 picker = (l_2) this.target;
                // Swaps 1 and 2. Any other value is left unchanged.
                int i = picker.g_2;
                if (i == 2) {
                    picker.h(1);
                    return;
                }
                if (i == 1) {
                    picker.h(2);
                    return;
                }
                return;
            case 4:
                CustomDatePicker customDatePicker = (CustomDatePicker) this.target;
                // A null target makes the click do nothing.
                if (customDatePicker != null) {
                    // The picker's own click listener runs before the dialog opens.
                    if (((CustomDatePicker) this.target).getClickListener() != null) {
                        ((CustomDatePicker) this.target).getClickListener().onClick(view);
                    }
                    // The date-set listener receives this ToggleClickListener, not the picker.
                    TimeoffDateSetListener listener = new TimeoffDateSetListener(this);
                    DatePickerDialog datePickerDialog;
                    if (((CustomDatePicker) this.target).date != null) {
                        // DatePickerDialog takes zero-based months, so a stored month of 3 is
                        // passed as 2.
                        datePickerDialog = new DatePickerDialog(MainActivity.instance, StyleResources.dateTimePicker, listener, ((CustomDatePicker) this.target).date.getYear(), ((CustomDatePicker) this.target).date.getMonth() - 1, ((CustomDatePicker) this.target).date.getDay());
                        datePickerDialog.show();
                        datePickerDialog.getDatePicker().setDescendantFocusability(393216);
                    } else {
                        // These getters are passed unchanged, so getMonth() must already be
                        // zero-based here.
                        datePickerDialog = new DatePickerDialog(MainActivity.instance, StyleResources.dateTimePicker, listener, ((CustomDatePicker) this.target).getYear(), ((CustomDatePicker) this.target).getMonth(), ((CustomDatePicker) this.target).getDay());
                        datePickerDialog.show();
                        datePickerDialog.getDatePicker().setDescendantFocusability(393216);
                    }

                    // The max date is applied after show(), and only when a pending date exists.
                    if (datePickerDialog.getDatePicker() != null && ((CustomDatePicker) this.target).pendingDate != null) {
                        datePickerDialog.getDatePicker().setMaxDate(((CustomDatePicker) this.target).pendingDate);
                    }
                    return;
                }
                return;
            case 5:
                ((WidgetPlatformWaiverDialogFragment) this.target).onCloseClick();
                return;
            case 6:
                h_2 controller = (h_2) this.target;
                Button button = controller.f;
                controller.v.obtainMessage(1, controller.b).sendToTarget();
                return;
            case 7:
                ((b_2) this.target).a();
                return;
            default:
                q_2 menuItem = null;
                // Collapses only when both the presenter and its item are non-null. Otherwise the
                // click does nothing.
                a1_2 presenter = ((Toolbar) this.target).O;
                if (presenter != null) {
                    menuItem = presenter.d;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
        }

    }
}
