/*
 * Touch listener for EditTextWithBackIntercept fields whose behaviour is picked by an integer
 * variant fixed at construction. Variants 0 and 5 focus the field and show the cursor, then return
 * false so the field still handles the touch itself. Variants 1 to 4 deliver the touch to the
 * field by hand while its input type is TYPE_NULL, and consume it. Any other variant consumes the
 * touch without acting. The view passed in must be an EditTextWithBackIntercept, or the cast
 * throws.
 */
package com.ixranix.timesheet.activities;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

import com.ixranix.customviews.EditTextWithBackIntercept;

public final class EditTextTouchListener2 implements View.OnTouchListener {
    public final int variant;

    public EditTextTouchListener2(int variant) {
        this.variant = variant;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                EditTextWithBackIntercept editTextWithBackIntercept = (EditTextWithBackIntercept) view;
                editTextWithBackIntercept.requestFocus();
                editTextWithBackIntercept.setCursorVisible(true);
                return false;
            case 1:
                // Handles the touch with input type cleared so the soft keyboard is not shown
                EditTextWithBackIntercept editTextWithBackIntercept2 = (EditTextWithBackIntercept) view;
                // The original input type is saved first so it can be restored afterwards; without
                // the restore the field would be left with TYPE_NULL.
                int inputType = editTextWithBackIntercept2.getInputType();
                editTextWithBackIntercept2.setInputType(InputType.TYPE_NULL);
                editTextWithBackIntercept2.onTouchEvent(motionEvent);
                editTextWithBackIntercept2.setInputType(inputType);
                // Returns true because the event was already delivered by hand; returning false
                // would let the field handle it a second time with its real input type.
                return true;
            // Variants 2, 3 and 4 repeat variant 1 exactly.
            case 2:
                EditTextWithBackIntercept editTextWithBackIntercept3 = (EditTextWithBackIntercept) view;
                int inputType2 = editTextWithBackIntercept3.getInputType();
                editTextWithBackIntercept3.setInputType(InputType.TYPE_NULL);
                editTextWithBackIntercept3.onTouchEvent(motionEvent);
                editTextWithBackIntercept3.setInputType(inputType2);
                return true;
            case 3:
                EditTextWithBackIntercept editTextWithBackIntercept4 = (EditTextWithBackIntercept) view;
                int inputType3 = editTextWithBackIntercept4.getInputType();
                editTextWithBackIntercept4.setInputType(InputType.TYPE_NULL);
                editTextWithBackIntercept4.onTouchEvent(motionEvent);
                editTextWithBackIntercept4.setInputType(inputType3);
                return true;
            case 4:
                EditTextWithBackIntercept editTextWithBackIntercept5 = (EditTextWithBackIntercept) view;
                int inputType4 = editTextWithBackIntercept5.getInputType();
                editTextWithBackIntercept5.setInputType(InputType.TYPE_NULL);
                editTextWithBackIntercept5.onTouchEvent(motionEvent);
                editTextWithBackIntercept5.setInputType(inputType4);
                return true;
            case 5:
                EditTextWithBackIntercept editTextWithBackIntercept6 = (EditTextWithBackIntercept) view;
                editTextWithBackIntercept6.requestFocus();
                editTextWithBackIntercept6.setCursorVisible(true);
                return false;
            // Unknown variants swallow the touch, so the field gets no touch handling at all.
            default:
                return true;
        }
    }
}
