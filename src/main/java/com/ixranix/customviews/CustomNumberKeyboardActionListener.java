/*
 * Turns key presses from a custom numeric KeyboardView into edits of the time field that the
 * InOutFragment has selected, or of the window's focused view when none is selected. Key codes 0
 * to 9 append that digit, -2 deletes the last character and -1 hides the keyboard. The other
 * listener callbacks do nothing. The only state is the fragment reference, and each key press
 * reads the target field from it again.
 */
package com.ixranix.customviews;

import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.ixranix.timesheet.activities.InOutFragment;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;

public class CustomNumberKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {

    /**
     * Supplies both the field to edit and the hideCustomKeyboard call; while it is null, every key
     * press does nothing.
     */
    private InOutFragment mTargetFragment;

    public CustomNumberKeyboardActionListener(TimesheetData timesheetData, WeekdayData timeSheetWorkItemTO, TextView workItem_hourTxt,int position, InOutFragment mTargetFragment) {
        this.mTargetFragment = mTargetFragment;
    }

    /**
     * Rebuilds the whole text instead of inserting at the cursor, so a digit always lands at the
     * end: "12" followed by key 3 becomes "123".
     */
    public void onKey(int primaryCode, int[] keyCodes) {
        EditText   focusCurrentTxt=null;
        if(mTargetFragment!=null) {
            focusCurrentTxt=mTargetFragment.selectedInOutField;
            if(focusCurrentTxt==null){
                // When the fragment has no selected field, the view that currently holds window
                // focus is used instead.
                focusCurrentTxt=(EditTextWithBackIntercept)mTargetFragment.getActivity().getWindow().getCurrentFocus();
            }
        }



        // With no field to edit, only the hide key (-1) still acts, and every other key is
        // dropped.
        if(focusCurrentTxt==null){
            if(primaryCode==-1 && mTargetFragment!=null) {
                mTargetFragment.hideCustomKeyboard();
            }
            return;
        }
        Editable editable = focusCurrentTxt.getEditableText();
        // A null Editable is treated as empty text, so a digit typed into such a field yields just
        // that digit.
        String editTextString=editable!=null?editable.toString():"";
        switch (primaryCode) {
            case 0:
                focusCurrentTxt.setText(editTextString+"0");
                break;
            case 1:
                focusCurrentTxt.setText(editTextString+"1");
                break;
            case 2:
                focusCurrentTxt.setText(editTextString+"2");
                break;
            case 3:
                focusCurrentTxt.setText(editTextString+"3");
                break;
            case 4:
                focusCurrentTxt.setText(editTextString+"4");
                break;
            case 5:
                focusCurrentTxt.setText(editTextString+"5");
                break;
            case 6:
                focusCurrentTxt.setText(editTextString+"6");
                break;
            case 7:
                focusCurrentTxt.setText(editTextString+"7");
                break;
            case 8:
                focusCurrentTxt.setText(editTextString+"8");
                break;
            case 9:
                focusCurrentTxt.setText(editTextString+"9");
                break;
            case -2:
                // backspace: drop the last character
                String focusTag = (String) focusCurrentTxt.getTag();
                // Every tag branch does the same thing: it drops the last character and leaves an
                // empty field empty, so "0930" becomes "093".
                if (focusTag.equals("InField")) {

                    if (editable != null) {
                       focusCurrentTxt.setText( editable.length() != 0 ? editable.toString().substring(0, editable.length() - 1) : "");
                    }
                } else if (focusTag.equals("OutField")){
                    if (editable != null) {
                        focusCurrentTxt.setText( editable.length() != 0 ? editable.toString().substring(0, editable.length() - 1) : "");
                    }
                } else {
                    if (editable != null) {
                        focusCurrentTxt.setText( editable.length() != 0 ? editable.toString().substring(0, editable.length() - 1) : "");
                    }
                }

                break;
            // The hide key needs no text field; it is also handled above when no field could be
            // found.
            case -1:
            if(mTargetFragment!=null) {
                mTargetFragment.hideCustomKeyboard();
            }
        }

    }

    public void onText(CharSequence text) {
    }


    public void onPress(int primaryCode) {
    }


    public void onRelease(int primaryCode) {
    }


    public void swipeLeft() {
    }


    public void swipeRight() {
    }


    public void swipeDown() {
    }


    public void swipeUp() {
    }
}
