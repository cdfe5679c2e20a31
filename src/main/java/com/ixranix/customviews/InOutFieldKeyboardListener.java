/*
 * Handles a numeric keyboard for a plain in/out text field. Digit keys append to the field, -2
 * deletes the last character and -1 asks the fragment to hide the custom keyboard. The field acted
 * on is the fragment's selectedInOutField, or the window's current focus when none is stored.
 */
package com.ixranix.customviews;

import android.inputmethodservice.KeyboardView;
import android.widget.TextView;

import com.ixranix.timesheet.activities.InOutFragment;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;

public class InOutFieldKeyboardListener implements KeyboardView.OnKeyboardActionListener {
    public final InOutFragment fragment;
    public InOutFieldKeyboardListener(TimesheetData timesheetData, WeekdayData weekdayData, TextView timesheetTitleTextView, int i, InOutFragment inOutFragment) {
        this.fragment = inOutFragment;
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void onKey(int keyCode, int[] keyCodes) {
        // When selectedInOutField is null, the current focus is cast, so a focused view of another
        // type throws ClassCastException.
        InOutFragment inOutFragment = this.fragment;
        EditTextWithBackIntercept focusedView;
        if (inOutFragment != null) {
            focusedView = inOutFragment.selectedInOutField;
            if (focusedView == null) {
                focusedView = (EditTextWithBackIntercept) inOutFragment.getActivity().getWindow().getCurrentFocus();
            }
        } else {
            focusedView = null;
        }
        // With no editable text, the digit keys start from an empty string, while -2 does nothing.
        CharSequence text = focusedView.getEditableText();
        String str;
        if (text != null) {
            str = text.toString();
        } else {
            str = "";
        }

        switch (keyCode) {
            case -2:
                // The tag must be a String. "InField" and any other tag value take the same steps.
                // An empty field stays empty, and "123" becomes "12".
                if (((String) focusedView.getTag()).equals("InField")) {
                    if (text != null) {
                        focusedView.setText(text.length() == 0 ? "" : text.toString().substring(0, text.length() - 1));
                        return;
                    }
                    return;
                } else {
                    if (text != null) {
                        focusedView.setText(text.length() == 0 ? "" : text.toString().substring(0, text.length() - 1));
                        return;
                    }
                    return;
                }
            // -1 only hides the keyboard and leaves the text as it is.
            case -1:
                if (this.fragment != null) {
                    this.fragment.hideCustomKeyboard();
                    return;
                }
                return;
            // Digits are appended by string concatenation with no limit on length or range, so
            // "12" followed by key 3 gives "123".
            case 0:
                focusedView.setText(str + 0);
                return;
            case 1:
                focusedView.setText(str + 1);
                return;
            case 2:
                focusedView.setText(str + 2);
                return;
            case 3:
                focusedView.setText(str + 3);
                return;
            case 4:
                focusedView.setText(str + 4);
                return;
            case 5:
                focusedView.setText(str + 5);
                return;
            case 6:
                focusedView.setText(str + 6);
                return;
            case 7:
                focusedView.setText(str + 7);
                return;
            case 8:
                focusedView.setText(str + 8);
                return;
            case 9:
                focusedView.setText(str + 9);
                return;
            // Any other code is ignored.
            default:
                return;
        }
    }

    /**
     * Only onKey reacts. The remaining callbacks do nothing.
     */
    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void onPress(int primaryCode) {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void onRelease(int primaryCode) {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void onText(CharSequence charSequence) {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void swipeDown() {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void swipeLeft() {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void swipeRight() {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public final void swipeUp() {
    }
}
