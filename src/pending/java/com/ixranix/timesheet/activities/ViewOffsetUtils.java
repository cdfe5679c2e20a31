package com.ixranix.timesheet.activities;

import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;

public abstract class ViewOffsetUtils {


    /**
     * Returns a j2.d_2 for mode 1 and a j2.i_2 for any other mode.
     */
    public static PositionCallback createDelegate(int mode) {
        return (mode == 1) ? new j2.d_2()
                : new j2.i_2();
    }

    /**
     * Stores the sum over all ancestor views in holder.b.l and calls holder.m() when it changed.
     */
    public static void updateViewOffset(final View view, final j2.g holder) {
        j2.f_2 draw = holder.b;
        if (draw.b != null && draw.b.a) {
            draw = holder.b;

            // Walks up through the view's ancestors and adds up their values.
            float offsetAmount = 0f;
            final ViewParent parent = view.getParent();
            // The walk stops at the first parent that is not a View, such as the view root. A view
            // with no parent sums to 0.
            for (ViewParent viewParent = parent; viewParent instanceof View; viewParent = viewParent.getParent()) {
                final View parentView = (View) viewParent;
                WeakHashMap viewMap = Q.V_2.a;
                offsetAmount += Q.J_2.i(parentView);
            }
            // holder.m() runs only when the total changes, so repeated calls with the same layout
            // do nothing.
            if (draw.l != offsetAmount) {
                draw.l = offsetAmount;
                holder.m();
            }
        }
    }
}
