/*
 * Runnable that acts on one EditTextWithBackIntercept according to a variant fixed at
 * construction. Variants 0 and 2 select the whole text; variant 1 first feeds the field a
 * synthetic tap and then selects everything; every other variant only requests focus. It touches
 * views, so it must run on the UI thread, for example by being posted to a view or handler.
 */
package com.ixranix.timesheet.activities;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ixranix.customviews.EditTextWithBackIntercept;

public final class FocusSelectRunnable implements Runnable {
    public final int variant;
    public final EditTextWithBackIntercept editText;

    public FocusSelectRunnable(EditTextWithBackIntercept editText, int variant) {
        this.variant = variant;
        this.editText = editText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EditTextWithBackIntercept editTextWithBackIntercept;
        MotionEvent downEvent;
        switch (this.variant) {
            case 0:
                editTextWithBackIntercept = this.editText;
                // Selects from 0 to the text length, so "12.5" gets the range 0 to 4, and an empty
                // field gets an empty selection at 0.
                editTextWithBackIntercept.setSelection(0, editTextWithBackIntercept.getText().toString().length());
                return;
            case 1:
                // Simulates a tap (down, then up) before selecting all text
                downEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, 0.0f, 0.0f, 0);
                EditTextWithBackIntercept editTextWithBackIntercept2 = this.editText;
                editTextWithBackIntercept2.dispatchTouchEvent(downEvent);
                editTextWithBackIntercept2.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1, 0.0f, 0.0f, 0));
                // The selection is set after the tap because the tap can itself move the cursor
                // and would otherwise collapse the selection.
                editTextWithBackIntercept2.setSelection(0, editTextWithBackIntercept2.getText().toString().length());
                return;
            case 2:
                editTextWithBackIntercept = this.editText;
                editTextWithBackIntercept.setSelection(0, editTextWithBackIntercept.getText().toString().length());
                return;
            // Variants 3, 4 and 5 and the default all do the same thing.
            case 3:
                this.editText.requestFocus();
                return;
            case 4:
                this.editText.requestFocus();
                return;
            case 5:
                this.editText.requestFocus();
                return;
            default:
                this.editText.requestFocus();
                return;
        }
    }
}
