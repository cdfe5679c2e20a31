/*
 * Touch listener that hides the soft keyboard through the fragment's activity on every touch. It
 * logs a breadcrumb first and reports any exception to the error tracker.
 */
package com.ixranix.expenses.activities;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class HideKeyboardTouchListener implements View.OnTouchListener {
    public final NewExpenseSheetFragment fragment;

    public HideKeyboardTouchListener(NewExpenseSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only Fragment's getActivity is needed, so the wider type is enough.
        Fragment frg = fragment;
        try {
            HashMap<String, String> bcrumb = new HashMap<>();
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                final String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                bcrumb.put("breadCrumbText", "Class:"+this.getClass().getName()+"======="+"Method:"+methodName);
                AppUtils.addBreadcrumb(bcrumb);
            }
            AppUtils.hideKeyboard(frg.getActivity());
        }catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, frg.getActivity(), null);
        }
        // Returning false leaves the event unconsumed, so the touched view still runs its own
        // handling, including after an error.
        return false;
    }
}
