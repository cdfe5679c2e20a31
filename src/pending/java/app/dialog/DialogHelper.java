package app.dialog;

import R.s_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixranix.customviews.ActionCallback;
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment;

import f.i_2;

import app.databinding.TimeEntryDetailsPartialBinding;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;

import java.math.BigDecimal;

/**
 * One class serves three unrelated roles, chosen by constructor. Each method casts target to its
 * own type, so calling a method built for another role throws ClassCastException. themeResId is
 * the dialog theme for createDialog, the argument to C in a, and the digit count for
 * notifyChanged.
 */
public final class DialogHelper implements s_2, ActionCallback {
    public int themeResId;
    public Object target;

    /**
     * Needs target to be an f.f_2, as set by the Context constructor. A non-null e goes to alert.n
     * and title and icon are then skipped. Each title or icon is copied to its view only if that
     * view already exists.
     */
    public i_2 createDialog() {
        i_2 dialog = new i_2(((f.f_2) this.target).a, themeResId);
        View view = ((f.f_2) this.target).e;
        f.h_2 alert = dialog.h;
        if (view != null) {
            alert.n = view;
        } else {
            CharSequence title = ((f.f_2) this.target).d;
            if (title != null) {
                alert.d = title;
                TextView titleView = alert.l;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = ((f.f_2) this.target).c;
            if (icon != null) {
                alert.j = icon;
                ImageView iconView = alert.k;
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                    alert.k.setImageDrawable(icon);
                }
            }
        }
        // The list is built only when g is set, and i switches both the row layout (s or t) and
        // single-choice mode.
        if (((f.f_2) this.target).g != null) {
            AlertController$RecycleListView listView = (AlertController$RecycleListView) ((f.f_2) this.target).b.inflate(alert.r, null);
            int layout = ((f.f_2) this.target).i ? alert.s : alert.t;
            ListAdapter adapter = (ListAdapter) ((f.f_2) this.target).g;
            if (adapter == null) {
                adapter = new f.g(((f.f_2) this.target).a, layout, android.R.id.text1, null);
            }
            alert.o = adapter;
            alert.p = ((f.f_2) this.target).j;
            if (((f.f_2) this.target).h != null) {
                listView.setOnItemClickListener(new f.e_2((f.f_2) this.target, alert));
            }
            if (((f.f_2) this.target).i) {
                listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            }
            alert.e_3 = listView;
        }
        // Every dialog is cancelable, including by an outside touch, and any earlier cancel or
        // dismiss listener is cleared. The key listener is set only when f is non-null.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        if (((f.f_2) this.target).f != null) {
            dialog.setOnKeyListener(((f.f_2) this.target).f);
        }
        return dialog;
    }

    /**
     * The value resolved from theme 0 is stored and also used to resolve the theme that wraps the
     * context, so builder and dialog share it.
     */
    public DialogHelper(Context context) {
        int resId = i_2.f(context, 0);
        target = new f.f_2(new ContextThemeWrapper(context, i_2.f(context, resId)));
        themeResId = resId;
    }

    public DialogHelper(Object obj, int i) {
        target = obj;
        themeResId = i;
    }

    public DialogHelper(int i, M.h_2[] arr) {
        themeResId = i;
        target = arr;
    }

    /**
     * Needs target to be a BottomSheetBehavior. Always returns true.
     */
    @Override
    public boolean a(View view) {
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
        bottomSheetBehavior.C(themeResId);
        return true;
    }

    /**
     * Needs target to be the fragment. Does nothing until its binding exists. Invalid text clears
     * modifiedTime and leaves the field as typed. Valid text is converted and written back in days
     * or in snapped decimal hours, with themeResId fixed digits.
     */
    @Override
    public void notifyChanged() {
        TimeDistributionTimeEntryDetailsFragment timeDistributionTimeEntryDetailsFragment = (TimeDistributionTimeEntryDetailsFragment) target;
        if (timeDistributionTimeEntryDetailsFragment.timeEntryDetailsPartialBinding != null) {
            TimeEntryDetailsPartialBinding cellBinding = timeDistributionTimeEntryDetailsFragment.timeEntryDetailsPartialBinding;
            String timeText = cellBinding.timeEntryDecimalTimeEntry.getEnglishNumericValue();
            if (timeDistributionTimeEntryDetailsFragment.timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.isValidNumber() == true) {
                timeDistributionTimeEntryDetailsFragment.modifiedTime = DurationConverter.toCalendarDay(new BigDecimal(timeText));
            } else {
                timeDistributionTimeEntryDetailsFragment.modifiedTime = null;
            }
            double value;
            CalendarDay calendarDay = timeDistributionTimeEntryDetailsFragment.modifiedTime;
            if (calendarDay != null) {
                if (timeDistributionTimeEntryDetailsFragment.isDaysTimeEntryChecked) {
                    value = DurationConverter.toDays(timeDistributionTimeEntryDetailsFragment.modifiedTime, timeDistributionTimeEntryDetailsFragment.timeDistributionViewModel.getHoursPerDay());
                } else {
                    DurationConverter.snapToNearestMinutes(timeDistributionTimeEntryDetailsFragment.modifiedTime, timeDistributionTimeEntryDetailsFragment.permissionSet.snapToNearestMin);
                    value = DurationConverter.toDecimalHours(timeDistributionTimeEntryDetailsFragment.modifiedTime);
                }
                timeDistributionTimeEntryDetailsFragment.timeEntryDetailsPartialBinding.timeEntryDecimalTimeEntry.setText(NumberFormatUtils.formatFixedDigits(themeResId, value));
            }
        }
    }

    public DialogHelper() {}
}
