/*
 * A tap posts a UiActionRunnable, built with this listener and 4, to a Handler on the current
 * thread's looper, so the action runs after the click callback returns.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.ixranix.timesheet.data.tos.WeekdayData;

public class InOutClickListener2 implements View.OnClickListener {

    public final InOutFragment fragment;

    public InOutClickListener2(InOutFragment fragment, WeekdayData dayData, ImageView img) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Handler handler = new Handler();
        handler.post(new UiActionRunnable(this, 4));
    }


}
