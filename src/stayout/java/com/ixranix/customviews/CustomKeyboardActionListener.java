/*
 * Handles key presses from a custom time-entry keyboard and writes them into the focused in or out
 * time field of a day's list. onKey first finds the target field, taking the adapter's
 * selectedInOutField and falling back to window focus. Hour keys and minute keys then build a
 * 12-hour time string piece by piece, either from a template or by merging into the current text
 * through getUpdatedTimeValue. The previous, next and Done keys first check the text through
 * isInputValid, which can also rewrite partial text. Moves between fields post a runnable that
 * scrolls the list, swaps backgrounds, reopens the keyboard through displayKeyboard and stores the
 * new field in the adapter, which onKey reads on the next press.
 */
package com.ixranix.customviews;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixranix.R;
import com.ixranix.timesheet.activities.DayListInOutAdapter;
import com.ixranix.timesheet.activities.TimesheetDayViewsInOutFragment;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.regex.Pattern;

/**
 * One instance serves the keyboard of one fragment and adapter. It holds no time text of its own
 * and looks up the focused field again on every key.
 */
public class CustomKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {

    /**
     * Used only by the -2 key, to find the project row whose BraroTec it ensures exists.
     */
    private WeekdayData weekdayData;

    /**
     * Supplies the activity used for dialogs, drawables and the window-focus fallback. It also
     * holds currentlyFocussedFieldId, which Done clears and displayKeyboard sets.
     */
    private TimesheetDayViewsInOutFragment mTargetFragment;

    /**
     * Row of the field being entered or left, written by handleNextKey and handlePreviousKey. The
     * posted runnables read this field when they run, not the value it had at posting, so a second
     * move before they run changes which row they scroll to.
     */
    private int mCurrentRow = -1;

    /**
     * Adapter shared with the list: it owns selectedInOutField and selectedGroupViewInOutField,
     * the list view, the group count and the calls that show and hide the keyboard.
     */
    private DayListInOutAdapter objDayListInOutAdapter;


    /**
     * Only the fragment, the weekday data and the adapter are stored; the other arguments are not
     * kept, and the target field is found again on each key press.
     */
    public CustomKeyboardActionListener(TimesheetData objTimesheetData, WeekdayData mArrayDataList, TextView btnTargetText, int position, TimesheetDayViewsInOutFragment mTargetFragment, DayListInOutAdapter objDayListInOutAdapter) {
        this.mTargetFragment = mTargetFragment;
        weekdayData = mArrayDataList;
        this.objDayListInOutAdapter = objDayListInOutAdapter;
    }

    /**
     * Dispatches one key code. Codes 0 to 23 set the hour and meridiem, 100 to 155 in steps of
     * five set the minutes, -1 and -3 move backward and forward, -2 restores the In or Out label,
     * and Done closes the keyboard; any other code is ignored.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // selectedInOutField is written by the move handlers below, so after a previous or next
        // move it already points at the newly entered field even before window focus settles.
        View focusedCustomButton = objDayListInOutAdapter.selectedInOutField;
        if(focusedCustomButton == null) {
            focusedCustomButton = this.mTargetFragment.getActivity().getWindow().getCurrentFocus();
        }
        // Anything that is not a CustomInOutButton, including no focus at all, falls to the else
        // branch at the end, where only Done has an effect.
        if (focusedCustomButton != null && (focusedCustomButton instanceof CustomInOutButton)) {

            CustomInOutButton btnTargetText = (CustomInOutButton) focusedCustomButton;
            // The text is read once here; mTemp, isTextEmpty and start all describe the field as
            // it was before this key.
            Editable editable = btnTargetText.getEditableText();

            // A field with no Editable ignores every key, Done included, so the keyboard stays up.
            if (editable == null) {
                return;
            }
            boolean isTextEmpty = false;

            // The In or Out label counts as empty, so the first hour or minute key replaces the
            // label instead of being merged into it. The check is a substring test, so any text
            // containing those letters counts as empty.
            if (editable.toString().isEmpty() || (editable.toString().indexOf("In") != -1 || editable.toString().indexOf("Out") != -1)) {
                isTextEmpty = true;
            }

            String mTemp = editable.toString();


            // start is 0 for a label or empty text, otherwise the index of the first colon, or -1
            // when there is none. Hour keys write a fresh template only when start is 0; otherwise
            // they merge into the current text, which getUpdatedTimeValue splits at the colon and
            // so needs one.
            final int start = isTextEmpty ? 0 : (mTemp.toString().indexOf(":"));


            AlertDialog.Builder builderSave;
            AlertDialog alertDialogSave;

            switch (primaryCode) {
                case Keyboard.KEYCODE_DONE:

                    // The fragment's focused id is cleared before validation, so it stays empty
                    // even when the alert below keeps the user in the field.
                    mTargetFragment.currentlyFocussedFieldId = "";
                    // A label passes without checks. The || chain stops early, so isInputValid
                    // runs only on real time text, and it may rewrite that text, turning "10:mm
                    // AM" into "10:00 AM" before focus is cleared.
                    if (btnTargetText.getText().toString().contains("In") || btnTargetText.getText().toString().contains("Out") || isInputValid(btnTargetText)) {
                        focusedCustomButton.clearFocus();
                        focusedCustomButton.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background));
                        objDayListInOutAdapter.hideCustomKeyboard();
                        // FOCUS_BLOCK_DESCENDANTS stops any field inside the list from taking
                        // focus after this one is cleared and the keyboard is hidden.
                        objDayListInOutAdapter.getListView().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    }
                    else{
                        // Rejected text leaves the field focused and the keyboard open. The dialog
                        // is not cancelable, so it closes only through OK, whose handler puts
                        // focus back on the same field.
                        builderSave = new AlertDialog.Builder(
                                mTargetFragment.getActivity());
                        builderSave.setTitle(MobileUtil
                                .getResourceBundleString(
                                        mTargetFragment.getActivity(),
                                        R.string.validation_error_title));

                        //add ok button
                        builderSave
                                .setMessage(MobileUtil
                                        .getResourceBundleString(
                                                mTargetFragment.getActivity(),
                                                R.string.invalid_time))
                                .setCancelable(false)
                                .setPositiveButton(
                                        MobileUtil
                                                .getResourceBundleString(
                                                        mTargetFragment.getActivity(),
                                                        R.string.ok_alert_button),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();

                                                btnTargetText.requestFocus();
                                            }
                                        });


                        alertDialogSave = builderSave.create();
                        alertDialogSave.show();
                        return;
                    }
                    break;

                case -2:

                    // The custom id is split on underscores: element 1 is compared with "in", and
                    // element 3 is parsed as the index into the weekday's project list. An id with
                    // fewer than four parts, or a non-numeric element 3, throws here.
                    String [] idArrayNext = btnTargetText.getCustomId().split("_");
                    int position = Integer.parseInt(idArrayNext[3]);
                    // get throws IndexOutOfBoundsException when element 3 lies outside the project
                    // list.
                    TimesheetProjectData objTimesheetProjectData =  weekdayData.getTimesheetProject().get(position);
                    // Makes sure the row has a BraroTec object before the field shows its label
                    // again.
                    if (objTimesheetProjectData.getBraroTec() == null) {
                        BraroTec mBraroTec = new BraroTec();
                        objTimesheetProjectData.setBraroTec(mBraroTec);
                    }
                    // Any value other than "in" restores the Out label. This label is what the
                    // other keys treat as empty and what validation accepts as it is.
                    if(idArrayNext[1].equals("in"))
                    {
                        btnTargetText.setText("In");
                    }
                    else
                    {
                        btnTargetText.setText("Out");
                    }
                    break;


                // Previous key: same acceptance rule and alert as Done, but on success focus moves
                // backward instead of the keyboard closing. currentlyFocussedFieldId is not
                // cleared here; displayKeyboard sets it for the new field.
                case -1:
                    if (btnTargetText.getText().toString().contains("In") || btnTargetText.getText().toString().contains("Out") || isInputValid(btnTargetText)) {
                        handlePreviousKey(focusedCustomButton);
                    }
                    else {
                        builderSave = new AlertDialog.Builder(
                                mTargetFragment.getActivity());
                        builderSave.setTitle(MobileUtil
                                .getResourceBundleString(
                                        mTargetFragment.getActivity(),
                                        R.string.validation_error_title));

                        //add ok button
                        builderSave
                                .setMessage(MobileUtil
                                        .getResourceBundleString(
                                                mTargetFragment.getActivity(),
                                                R.string.invalid_time))
                                .setCancelable(false)
                                .setPositiveButton(
                                        MobileUtil
                                                .getResourceBundleString(
                                                        mTargetFragment.getActivity(),
                                                        R.string.ok_alert_button),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();

                                                btnTargetText.requestFocus();
                                            }
                                        });


                        alertDialogSave = builderSave.create();
                        alertDialogSave.show();
                        return;
                    }


                    break;

                case -3:
                    // Next key: same acceptance rule as previous, held in inputPassed. On failure
                    // the same non-cancelable alert returns focus to this field.
                    boolean inputPassed = false;


                    if (btnTargetText.getText().toString().contains("In") || btnTargetText.getText().toString().contains("Out") || isInputValid(btnTargetText)) {
                        inputPassed = true;
                    }

                    if (inputPassed) {
                        handleNextKey(focusedCustomButton);
                    } else {

                        builderSave = new AlertDialog.Builder(
                                mTargetFragment.getActivity());
                        builderSave.setTitle(MobileUtil
                                .getResourceBundleString(
                                        mTargetFragment.getActivity(),
                                        R.string.validation_error_title));

                        //add ok button
                        builderSave
                                .setMessage(MobileUtil
                                        .getResourceBundleString(
                                                mTargetFragment.getActivity(),
                                                R.string.invalid_time))
                                .setCancelable(false)
                                .setPositiveButton(
                                        MobileUtil
                                                .getResourceBundleString(
                                                        mTargetFragment.getActivity(),
                                                        R.string.ok_alert_button),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();

                                                btnTargetText.requestFocus();
                                            }
                                        });


                        alertDialogSave = builderSave.create();
                        alertDialogSave.show();
                        return;
                    }


                    break;

                // hour keys: codes 0-23 map to 12 AM through 11 PM
                case 0:
                    // Example: empty text or a label gives "12:mm AM"; existing "hh:05" gives
                    // "12:05 AM"; and "03:20 PM" gives "12:20 AM", because the meridiem from the
                    // key replaces the old one.
                    if (start == 0) {
                        btnTargetText.setText("12:mm AM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "12", "", "AM"));
                    }
                    break;

                case 1:
                    if (start == 0) {
                        btnTargetText.setText("01:mm AM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "01", "", "AM"));
                    }
                    break;

                case 2:
                    if (start == 0) {
                        btnTargetText.setText("02:mm AM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "02", "", "AM"));
                    }
                    break;

                case 3:
                    if (start == 0) {
                        btnTargetText.setText("03:mm AM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "03", "", "AM"));
                    }
                    break;

                case 4:
                    if (start == 0) {
                        btnTargetText.setText("04:mm AM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "04", "", "AM"));
                    }
                    break;

                case 5:
                    if (start == 0) {
                        btnTargetText.setText("05:mm AM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "05", "", "AM"));
                    }
                    break;

                case 6:
                    if (start == 0) {
                        btnTargetText.setText("06:mm AM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "06", "", "AM"));
                    }
                    break;

                case 7:
                    if (start == 0) {
                        btnTargetText.setText("07:mm AM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "07", "", "AM"));
                    }
                    break;

                case 8:
                    if (start == 0) {
                        btnTargetText.setText("08:mm AM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "08", "", "AM"));
                    }
                    break;

                case 9:
                    if (start == 0) {
                        btnTargetText.setText("09:mm AM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "09", "", "AM"));
                    }
                    break;


                case 10:
                    if (start == 0) {
                        btnTargetText.setText("10:mm AM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "10", "", "AM"));
                    }
                    break;

                case 11:
                    if (start == 0) {
                        btnTargetText.setText("11:mm AM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "11", "", "AM"));
                    }
                    break;

                // Code 12 keeps the hour text "12" but switches the meridiem to PM. Codes 13 to 23
                // subtract twelve for the shown hour, so code 15 shows "03".
                case 12:
                    if (start == 0) {
                        btnTargetText.setText("12:mm PM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "12", "", "PM"));
                    }
                    break;

                case 13:
                    if (start == 0) {
                        btnTargetText.setText("01:mm PM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "01", "", "PM"));
                    }
                    break;

                case 14:
                    if (start == 0) {
                        btnTargetText.setText("02:mm PM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "02", "", "PM"));
                    }
                    break;

                case 15:
                    if (start == 0) {
                        btnTargetText.setText("03:mm PM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "03", "", "PM"));
                    }
                    break;

                case 16:
                    if (start == 0) {
                        btnTargetText.setText("04:mm PM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "04", "", "PM"));
                    }
                    break;

                case 17:
                    if (start == 0) {
                        btnTargetText.setText("05:mm PM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "05", "", "PM"));
                    }
                    break;

                case 18:
                    if (start == 0) {
                        btnTargetText.setText("06:mm PM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "06", "", "PM"));
                    }
                    break;

                case 19:
                    if (start == 0) {
                        btnTargetText.setText("07:mm PM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "07", "", "PM"));
                    }
                    break;

                case 20:
                    if (start == 0) {
                        btnTargetText.setText("08:mm PM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "08", "", "PM"));
                    }
                    break;

                case 21:
                    if (start == 0) {
                        btnTargetText.setText("09:mm PM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "09", "", "PM"));
                    }
                    break;

                case 22:
                    if (start == 0) {
                        btnTargetText.setText("10:mm PM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "10", "", "PM"));
                    }
                    break;

                case 23:
                    if (start == 0) {
                        btnTargetText.setText("11:mm PM");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "11", "", "PM"));
                    }
                    break;

                // minute keys: code 100 + minutes
                case 100:
                    // Minute keys test isTextEmpty instead of start, so a label or blank becomes
                    // "hh:00" with no meridiem, and a later hour key adds one. On "07:mm PM" this
                    // key gives "07:00 PM".
                    if (isTextEmpty) {
                        btnTargetText.setText("hh:00");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "", "00", ""));
                    }
                    break;

                case 105:
                    if (isTextEmpty) {
                        btnTargetText.setText("hh:05");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "", "05", ""));
                    }
                    break;
                case 110:
                    if (isTextEmpty) {
                        btnTargetText.setText("hh:10");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "", "10", ""));
                    }

                    break;
                case 115:
                    if (isTextEmpty) {
                        btnTargetText.setText("hh:15");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "", "15", ""));
                    }
                    break;

                case 120:
                    if (isTextEmpty) {
                        btnTargetText.setText("hh:20");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "", "20", ""));
                    }
                    break;

                case 125:
                    if (isTextEmpty) {
                        btnTargetText.setText("hh:25");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "", "25", ""));
                    }
                    break;

                case 130:
                    if (isTextEmpty) {
                        btnTargetText.setText("hh:30");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "", "30", ""));
                    }
                    break;

                case 135:
                    if (isTextEmpty) {
                        btnTargetText.setText("hh:35");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "", "35", ""));
                    }
                    break;

                case 140:
                    if (isTextEmpty) {
                        btnTargetText.setText("hh:40");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "", "40", ""));
                    }
                    break;
                case 145:
                    if (isTextEmpty) {
                        btnTargetText.setText("hh:45");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "", "45", ""));
                    }
                    break;
                case 150:
                    if (isTextEmpty) {
                        btnTargetText.setText("hh:50");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "", "50", ""));
                    }
                    break;
                case 155:
                    if (isTextEmpty) {
                        btnTargetText.setText("hh:55");
                    } else {
                        btnTargetText.setText(getUpdatedTimeValue(mTemp, "", "55", ""));
                    }

                    break;


                // Unlisted codes, including minute codes off the five-minute grid, change nothing.
                default:
                    break;
            }


        }
        else {
            // With no time field focused, Done still hides the keyboard and blocks list focus, so
            // the keyboard can always be closed; every other key is ignored here.
            if(primaryCode == Keyboard.KEYCODE_DONE){
                objDayListInOutAdapter.hideCustomKeyboard();
                objDayListInOutAdapter.getListView().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            }
        }

    }

    /**
     * Moves to the next field in forward focus order. If the search finds nothing, or finds a view
     * that is not a CustomInOutButton, nothing changes and the current field keeps focus and the
     * keyboard.
     */
    private void handleNextKey(View focusedCustomButton) {
        View objFocusNext = focusedCustomButton.focusSearch(View.FOCUS_FORWARD);

        if (objFocusNext != null && objFocusNext instanceof CustomInOutButton) {

            mCurrentRow = 0;
            // The row is taken from the field being entered, not from the one being left.
            mCurrentRow = ((CustomInOutButton) objFocusNext).getActualListPosition();


            // Example with 5 groups: entering a field in row 2 selects row 1, one row above it;
            // entering row 4, the last, goes to the else branch and selects row 5.
            if (mCurrentRow < objDayListInOutAdapter.getGroupCount() - 1) {
                View finalToClear = focusedCustomButton;
                // The work is posted to a Handler of the calling thread instead of being done
                // inline, so it runs after this key event returns. The runnable then scrolls,
                // moves focus and swaps backgrounds in one pass.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        objDayListInOutAdapter.getListView().setSelection(mCurrentRow - 1);

                        finalToClear.clearFocus();
                        finalToClear.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background));


                        // selectedGroupViewInOutField is reset to the plain background as well, so
                        // after the move only objFocusNext shows the selected background.
                        if (objDayListInOutAdapter.selectedGroupViewInOutField != null) {
                            objDayListInOutAdapter.selectedGroupViewInOutField.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background));
                        }

                        objFocusNext.requestFocus();
                        objFocusNext.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background_selected));

                        // displayKeyboard also records the new field's id in the fragment. Setting
                        // selectedInOutField next makes onKey target this field on the following
                        // press.
                        displayKeyboard(objFocusNext);
                        objDayListInOutAdapter.selectedInOutField = (CustomInOutButton) objFocusNext;
                    }
                });
            } else {
                View finalToClear = focusedCustomButton;
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // In this branch the list selects the row after the entered one.
                        objDayListInOutAdapter.getListView().setSelection(mCurrentRow + 1);

                        finalToClear.clearFocus();
                        finalToClear.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background));
                        if (objDayListInOutAdapter.selectedGroupViewInOutField != null) {
                            objDayListInOutAdapter.selectedGroupViewInOutField.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background));
                        }

                        objFocusNext.requestFocus();
                        objFocusNext.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background_selected));
                        displayKeyboard(objFocusNext);
                        objDayListInOutAdapter.selectedInOutField = (CustomInOutButton) objFocusNext;
                    }
                });
            }
        }
    }

    /**
     * Moves to the previous field in backward focus order. The cast relies on onKey, which passes
     * only a CustomInOutButton. The scroll target depends on the current row: row 0 or below and
     * the last row are selected as they are, and any middle row selects the row above. With 5
     * groups, row 0 selects 0, row 4 selects 4 and row 2 selects 1.
     */
    private void handlePreviousKey(View focusedCustomButton) {
        {
            mCurrentRow = 0;
           /*
             * scroll list view upwards when previous is clicked
             */

            mCurrentRow = (((CustomInOutButton) focusedCustomButton)).getActualListPosition();

            if (mCurrentRow <= 0) {

                View finalToClear = focusedCustomButton;
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {

                        objDayListInOutAdapter.getListView().setSelection(mCurrentRow);

                        finalToClear.clearFocus();
                        finalToClear.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background));

                        // Unlike the next key, the target is searched inside the runnable, after
                        // the scroll request, and it is focused and highlighted only when it is a
                        // CustomInOutButton.
                        View objFocusNext = finalToClear.focusSearch(View.FOCUS_BACKWARD);

                        if (objDayListInOutAdapter.selectedGroupViewInOutField != null) {
                            objDayListInOutAdapter.selectedGroupViewInOutField.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background));
                        }


                        //requesting focus again
                        if (objFocusNext != null && objFocusNext instanceof CustomInOutButton) {
                            objFocusNext.requestFocus();
                            objFocusNext.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background_selected));
                        }

                        displayKeyboard(objFocusNext);
                        objDayListInOutAdapter.selectedInOutField = (CustomInOutButton) objFocusNext;
                    }
                });


            } else if (mCurrentRow == objDayListInOutAdapter.getGroupCount() - 1) {

                View finalToClear = focusedCustomButton;
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {

                        objDayListInOutAdapter.getListView().setSelection(mCurrentRow);

                        finalToClear.clearFocus();
                        finalToClear.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background));

                        View objFocusNext = finalToClear.focusSearch(View.FOCUS_BACKWARD);

                        if (objDayListInOutAdapter.selectedGroupViewInOutField != null) {
                            objDayListInOutAdapter.selectedGroupViewInOutField.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background));
                        }


                        //requesting focus again
                        if (objFocusNext != null && objFocusNext instanceof CustomInOutButton) {
                            objFocusNext.requestFocus();
                            objFocusNext.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background_selected));
                        }

                        displayKeyboard(objFocusNext);
                        objDayListInOutAdapter.selectedInOutField = (CustomInOutButton) objFocusNext;
                    }
                });


            } else {

                View finalToClear = focusedCustomButton;

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {


                        objDayListInOutAdapter.getListView().setSelection(mCurrentRow - 1);

                        // In this branch the backward search runs before the current field's focus
                        // is cleared, the reverse of the other two branches.
                        View objFocusNext = finalToClear.focusSearch(View.FOCUS_BACKWARD);

                        finalToClear.clearFocus();
                        finalToClear.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background));

                        if (objDayListInOutAdapter.selectedGroupViewInOutField != null) {
                            objDayListInOutAdapter.selectedGroupViewInOutField.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background));
                        }


                        //requesting focus again
                        if (objFocusNext != null && objFocusNext instanceof CustomInOutButton) {
                            finalToClear.clearFocus();
                            finalToClear.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background));
                            objFocusNext.requestFocus();
                            objFocusNext.setBackgroundDrawable(ContextCompat.getDrawable(mTargetFragment.getActivity(), R.drawable.inout_background_selected));
                        }

                        displayKeyboard(objFocusNext);
                        objDayListInOutAdapter.selectedInOutField = (CustomInOutButton) objFocusNext;
                    }
                });


            }
        }
    }

    /**
     * Opens the keyboard for a newly entered field and records its custom id in the fragment.
     * Element 1 of the id chooses between the in and out cases, and each case sets the two
     * booleans passed to showCustomKeyboard differently.
     */
    private void displayKeyboard(View objFocusNext) {
        CustomInOutButton mNextFocusObject = ((CustomInOutButton) objFocusNext);
        String[] idArray = mNextFocusObject.getCustomId().split("_");

        mTargetFragment.currentlyFocussedFieldId = mNextFocusObject.getCustomId();

        // For an in field the third flag is true only when element 3 of the id is 0. The
        // comparison unboxes the Integer, so it is numeric.
        if (idArray[1].equals("in")) {

            if (Integer.valueOf(idArray[3]) == 0) {
                objDayListInOutAdapter.showCustomKeyboard(objFocusNext, false, true);
            } else {
                objDayListInOutAdapter.showCustomKeyboard(objFocusNext, false, false);
            }

        }

        else if (idArray[1].equals("out")) {

            if (mNextFocusObject.getActualListPosition() == objDayListInOutAdapter.getGroupCount() - 1) {
                objDayListInOutAdapter.showCustomKeyboard(objFocusNext, true, false);

            } else {
                objDayListInOutAdapter.showCustomKeyboard(objFocusNext, false, false);
            }
        }

    }

    /**
     * Merges one key into text that contains a colon. A non-empty hours replaces the part before
     * the colon and sets the meridiem to am; a non-empty mins replaces the part after it and keeps
     * the meridiem. Callers pass exactly one of the two non-empty; with both empty the result is
     * the empty string.
     */
    private String getUpdatedTimeValue(String mTemp, String hours, String mins, String am) {
        String newTime = "";
        String[] times = mTemp.split(":");

        if (!hours.isEmpty()) {
            // times[1] still carries any meridiem. So "hh:05" with hours "10" gives "10:05", and
            // the next branch appends " AM". "10:30 AM" with hours "01" and am "PM" gives "01:30
            // AM", and the else branch then swaps AM for PM, yielding "01:30 PM".
            newTime = hours + ":" + times[1];
            if (((newTime.indexOf("AM")) == -1) && ((newTime.indexOf("PM")) == -1)) {

                newTime = newTime + " " + am;

            } else {
                if (((newTime.indexOf("AM")) != -1)) {
                    newTime = newTime.replace("AM", am);
                } else if (((newTime.indexOf("PM")) != -1)) {
                    newTime = newTime.replace("PM", am);
                }
            }

        }
        if (!mins.isEmpty()) {
            // The existing meridiem is kept, and text without one stays without one, so "hh:05"
            // with mins "45" gives "hh:45". For example, "10:mm AM" with mins "30" gives "10:30 AM".
            newTime = times[0] + ":" + mins + (times[1].contains("AM") ? " AM" : (times[1].contains("PM") ? " PM" : ""));
        }

        return newTime;
    }


    /**
     * Accepts three shapes, tried in order, and rewrites the field for the last two so that a full
     * time remains. "10:30 AM" passes as it is, "10:mm AM" becomes "10:00 AM", and "hh:45" becomes
     * "12:45 AM". Matching uses trimmed text and accepts lower-case am and pm. The digits are
     * checked only for count, one or two on each side, not for range.
     */
    public boolean isInputValid(CustomInOutButton mEditTextIn12HrsMode) {


        Pattern formatPattern = Pattern.compile("[0-9]?[0-9]:[0-9]?[0-9] (AM|PM|am|pm)");
        if (formatPattern.matcher(mEditTextIn12HrsMode.getText().toString().trim()).matches()) {
            return true;
        } else {
            formatPattern = Pattern.compile("[0-9]?[0-9]:(mm) (AM|PM|am|pm)");
            if (formatPattern.matcher(mEditTextIn12HrsMode.getText().toString().trim()).matches()) {
                // The replace works on the untrimmed text, so any spaces around it stay in the
                // field.
                mEditTextIn12HrsMode.setText(mEditTextIn12HrsMode.getText().toString().replace("mm", "00"));
                return true;
            } else {
                formatPattern = Pattern.compile("hh:[0-9]?[0-9]");
                if (formatPattern.matcher(mEditTextIn12HrsMode.getText().toString().trim()).matches()) {
                    // With only minutes entered, the hour defaults to 12 and the meridiem to AM.
                    mEditTextIn12HrsMode.setText(mEditTextIn12HrsMode.getText().toString().replace("hh", "12") + " AM");
                    return true;
                } else {
                    return false;
                }

            }
        }

    }


    /**
     * The other callbacks are required by the interface and left empty; all input is handled in
     * onKey from the key's primary code.
     */
    @Override
    public void onPress(int i) {

    }

    @Override
    public void onRelease(int i) {

    }

    @Override
    public void onText(CharSequence s) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }


}
