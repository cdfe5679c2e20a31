/*
 * One touch listener serving two uses, chosen by type. Type 0 forwards to the pay pager's
 * swipe-to-refresh handling, with target as the host fragment. Any other type treats target as a
 * ClickDebouncer.
 */
package com.ixranix.widget.pay.view;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import debounce.ClickDebouncer;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public ViewTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                return PayWidgetContainerFragment.onViewPagerTouch((Fragment) target, view, motionEvent);
            default:
                ClickDebouncer debouncer = (ClickDebouncer) target;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    long timeNow = System.currentTimeMillis() - debouncer.lastTouchTime;
                    // Only releases count. If the time since the last release is from 0 to 300 ms,
                    // isRepeatTouch stays as the previous release left it (true) while
                    // onTouchReleased runs. A later release, or a clock that went backwards,
                    // clears the flag first. The event is never consumed.
                    boolean noClickValue = !(timeNow >= 0 && timeNow <= 300);
                    if (noClickValue) debouncer.isRepeatTouch = false;
                    debouncer.onTouchReleased();
                    debouncer.isRepeatTouch = true;
                    debouncer.lastTouchTime = System.currentTimeMillis();
                }
                return false;
        }
    }
}
