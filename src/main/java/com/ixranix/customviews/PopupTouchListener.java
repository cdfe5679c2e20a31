package com.ixranix.customviews;

import android.view.MotionEvent;
import android.view.View;

/**
 * mode selects the type of target: 0 means a PopupWindowController, the only one the app creates.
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
                // Other modes were the support library's list-popup touch interceptor, which the
                // shrinker merged into this class; nothing here creates one (see
                // PopupTouchListener.merged-library-code.txt in src/stayout).
                return false;
        }
    }
}
