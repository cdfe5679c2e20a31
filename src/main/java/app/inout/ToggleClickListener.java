/*
 * Handles clicks that flip expand or collapse flags on three overview adapters, open a date picker
 * dialog for a CustomDatePicker, or close the waiver dialog. The action value picks the case, and
 * target must be of the type that case casts to. Action 3 and values other than 0 to 5 do nothing.
 */
package app.inout;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.ViewGroup;

import app.punch.overview.PunchWidgetOverviewAdapter;
import app.timedistribution.overview.TimeDistributionOverviewAdapter;
import app.timeoff.listeners.TimeoffDateSetListener;

import com.ixranix.StyleResources;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment;

public final class ToggleClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this listener runs.
    public final int action;
    /**
     * Case 4 passes this whole listener, not the picker, to TimeoffDateSetListener.
     */
    public Object target;

    public ToggleClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Cases 0 to 2 flip a single boolean on the adapter before it redraws, so the rows
                // see the new value.
                InOutOverviewAdapter adapter = (InOutOverviewAdapter) this.target;
                adapter.expanded = !adapter.expanded;
                adapter.notifyDataSetChanged();
                return;
            case 1:
                TimeDistributionOverviewAdapter adapter2 = (TimeDistributionOverviewAdapter) this.target;
                adapter2.showMore = !adapter2.showMore;
                adapter2.notifyDataSetChanged();
                return;
            case 2:
                PunchWidgetOverviewAdapter adapter3 = (PunchWidgetOverviewAdapter) this.target;
                adapter3.collapsed = !adapter3.collapsed;
                adapter3.notifyDataSetChanged();
                return;
            case 4:
                CustomDatePicker customDatePicker = (CustomDatePicker) this.target;
                if (customDatePicker != null) {
                    // The picker's own click listener, when one is set, runs before the dialog
                    // opens.
                    if (((CustomDatePicker) this.target).getClickListener() != null) {
                        ((CustomDatePicker) this.target).getClickListener().onClick(view);
                    }
                    TimeoffDateSetListener listener = new TimeoffDateSetListener(this);
                    DatePickerDialog datePickerDialog;
                    // A stored date is used before the picker's year, month and day getters. Its
                    // month is 1-based, while DatePickerDialog takes 0-based months, so March (3)
                    // is passed as 2.
                    if (((CustomDatePicker) this.target).date != null) {
                        datePickerDialog = new DatePickerDialog(MainActivity.instance, StyleResources.dateTimePicker, listener, ((CustomDatePicker) this.target).date.getYear(), ((CustomDatePicker) this.target).date.getMonth() - 1, ((CustomDatePicker) this.target).date.getDay());
                        datePickerDialog.show();
                        // Blocking descendant focus stops the picker's inner fields from taking
                        // focus when the dialog opens.
                        datePickerDialog.getDatePicker().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    } else {
                        // The picker's stored month is 1-based, so it is passed minus one too.
                        datePickerDialog = new DatePickerDialog(MainActivity.instance, StyleResources.dateTimePicker, listener, ((CustomDatePicker) this.target).getYear(), ((CustomDatePicker) this.target).getMonth() - 1, ((CustomDatePicker) this.target).getDay());
                        datePickerDialog.show();
                        datePickerDialog.getDatePicker().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    }

                    // When pendingDate is set, it caps the latest date that can be chosen; the cap
                    // is applied after the dialog is already showing.
                    if (datePickerDialog.getDatePicker() != null && ((CustomDatePicker) this.target).pendingDate != null) {
                        datePickerDialog.getDatePicker().setMaxDate(((CustomDatePicker) this.target).pendingDate);
                    }
                    return;
                }
                return;
            case 5:
                ((WidgetPlatformWaiverDialogFragment) this.target).onCloseClick();
                return;
        }

    }
}
