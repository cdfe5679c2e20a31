package com.ixranix.timesheet.activities;

import android.view.View;

import androidx.emoji2.text.f_2;
import androidx.recyclerview.widget.d_2;
import androidx.recyclerview.widget.i_2;

public abstract class RecyclerViewScrollCalculator {

    public static int computeScrollExtent(i_2 state, f_2 helper, View view, View view2, d_2 layoutManager, boolean smoothScrollbarEnabled) {
        int abs;
        // Any of these guards returns 0, so an empty layout, an empty state or a missing view
        // gives no scrollbar.
        if (layoutManager.G() == 0 || state.b() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // The +1 counts both ends, so equal T values give an extent of 1.
            return Math.abs(d_2.T(view) - d_2.T(view2)) + 1;
        }
        int b = helper.b(view2);

        // Capped at helper.l() even when the span between the two views is larger.
        abs = Math.min(helper.l(), b - helper.e(view));
        return abs;
    }

    public static int computeScrollOffset(i_2 state, f_2 helper, View view, View view2, d_2 layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.G() == 0 || state.b() == 0 || view == null || view2 == null) {
            return 0;
        }
        int min = Math.min(d_2.T(view), d_2.T(view2));
        int max = Math.max(d_2.T(view), d_2.T(view2));
        // In reverse layout the base counts from the end. With state.b() = 20 and the larger T =
        // 14, it is 20 - 14 - 1 = 5. It is never below 0.
        int max2 = reverseLayout ? Math.max(0, (state.b() - max) - 1) : Math.max(0, min);
        if (!smoothScrollbarEnabled) {
            return max2;
        }
        int abs = Math.abs(helper.b(view2) - helper.e(view));
        int abs2 = (Math.abs(d_2.T(view) - d_2.T(view2)) + 1);
        return Math.round(((float) abs / abs2) * max2 + (helper.k() - helper.e(view)));
    }

    public static int computeScrollRange(i_2 state, f_2 helper, View view, View view2, d_2 layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.G() == 0 || state.b() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.b();
        }
        // Float division and multiplication, then truncated toward zero by the int cast.
        return (int) (((float) (helper.b(view2) - helper.e(view))) / ((float) (Math.abs(d_2.T(view) - d_2.T(view2)) + 1)) * ((float) state.b()));
    }
}
