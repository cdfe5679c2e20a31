package com.ixranix.customviews;

import android.view.MotionEvent;
import android.view.View;

import widget.compat.PopupOwner;

/**
 * mode selects the type of target: 0 means a PopupWindowController, and any other value means a
 * PopupOwner.
 */
public final class PopupTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public PopupTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                PopupWindowController controller = (PopupWindowController) target;
                boolean touchOutside = false;

                int action = event.getAction();
                if (action == MotionEvent.ACTION_OUTSIDE) {
                    controller.popupWindow.dismiss();
                    touchOutside = true;

                }
                // A touch outside the popup dismisses it and consumes the event. Any other touch
                // is passed on.
                return touchOutside;

            default:
                int action1 = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();

                PopupOwner owner = (PopupOwner) target;

                if (action1 == MotionEvent.ACTION_DOWN) {
                    if (owner.popupWindow != null && owner.popupWindow.isShowing()) {
                        // x and y are relative to the touched view and are checked against the
                        // popup's width and height.
                        if (x >= 0 && x < owner.popupWindow.getWidth() && y >= 0 && y < owner.popupWindow.getHeight()) {
                            // A press inside the popup schedules dismissal after 250 ms. An
                            // ACTION_UP before then cancels it, so only a press held that long
                            // closes the popup.
                            owner.handler.postDelayed(owner.dismissRunnable, 250);
                            return false;
                        }
                    }
                }
                if (action1 == MotionEvent.ACTION_UP) {
                    owner.handler.removeCallbacks(owner.dismissRunnable);
                }
                // Always false, so the touch still reaches the view's own handling.
                return false;
        }
    }
}
