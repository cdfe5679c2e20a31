package com.ixranix.customviews;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Holds the PopupWindow of a popup shown over a screen (the help tips): a touch outside the popup
 * dismisses it. Subclasses set anchoredTo to their content and show the window.
 */
public class PopupWindowController {
    public final Context context;
    public final PopupWindow popupWindow;
    public final WindowManager windowManager;
    public View anchoredTo;

    public PopupWindowController(Context context) {
        this.context = context;
        this.popupWindow = new PopupWindow(context);
        this.popupWindow.setTouchInterceptor(new PopupTouchListener(this, 0));
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
