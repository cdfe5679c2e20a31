/*
 * Watches an in/out time field of InOutFragment as the user types. When no sync is running and the
 * focused field holds text, it refreshes the options menu, sets the IxraNixApp save flags outside
 * view mode, and splits the field's tag into a field name and row index. If the other field of the
 * same row (InField paired with OutField) also holds text, that row's check button is shown and
 * its total and carry-forward views are hidden. At four characters, focus moves to the next
 * editable field; on the last row's OutField, focus is cleared and the custom keyboard hidden
 * instead.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.ixranix.IxraNixApp;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

public class InOutFieldWatcher implements TextWatcher {
    public final EditTextWithBackIntercept textField;
    public final InOutFragment fragment;

    public InOutFieldWatcher(EditTextWithBackIntercept editText, InOutFragment inOutFragment, WeekdayData weekdayData) {
        this.textField = editText;
        this.fragment = inOutFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        EditTextWithBackIntercept textField = this.textField;
        InOutFragment fragment = this.fragment;
        View checkImage = null;
        View totalTimeViewLayout = null;
        View carryForwardImage = null;

        try {

            // Returns early while isSyncInProgress(false) reports a running sync.
            if (fragment.isSyncInProgress(false))
                return;

            // Changes on an unfocused field are ignored, so only the field being edited drives
            // these updates.
            if(textField.hasFocus()) {
                String inoutValue = s.toString();

                if (inoutValue != null && !inoutValue.isEmpty()) {
                    fragment.getActivity().invalidateOptionsMenu();

                    if(!fragment.isViewMode){
                        IxraNixApp.canBackSave=true;
                        IxraNixApp.canAutoSave=true;
                    }

                    int length = inoutValue.length();

                    String ID;
                    int PIndex;

                    // Tag format: <FieldName>_<rowIndex>
                    String tag = (String) textField.getTag();
                    // Tag "OutField_3" gives ID "OutField" and PIndex 3; a tag without "_" or with
                    // a non-numeric index throws, and the catch below reports it.
                    String[] tagArray = tag.split("_");

                    ID = tagArray[0];
                    PIndex = Integer.parseInt(tagArray[1]);

                    // Row views share the same index suffix as the field's tag.
                    totalTimeViewLayout=fragment.mainScrollView.findViewWithTag("totalInOutHoursParentlayout_"+PIndex);
                    checkImage =fragment.mainScrollView.findViewWithTag("checkButtonTag_"+PIndex);
                    carryForwardImage= fragment.mainScrollView.findViewWithTag("carryForwardImage_"+PIndex);

                    // Code to check state of entries so that we can show check button.
                    if (ID.equals("InField")) {

                        // Typing in an InField looks up the row's OutField; the check button
                        // appears only when both fields hold text.
                        EditTextWithBackIntercept InField = (EditTextWithBackIntercept)this.fragment.mainScrollView.findViewWithTag("OutField_"+PIndex);

                        if( InField!= null && InField.getText() != null) {
                            String inFieldText =InField.getText().toString();
                            if(inFieldText!=null&&!inFieldText.isEmpty()) {
                                checkImage .setVisibility(View.VISIBLE);
                                totalTimeViewLayout.setVisibility(View.GONE);
                                checkImage .setClickable(true);
                                carryForwardImage.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        if (ID.equals("OutField")) {
                            EditTextWithBackIntercept InField = (EditTextWithBackIntercept)fragment.mainScrollView.findViewWithTag("InField_"+PIndex);;
                            if( InField!= null && InField.getText() != null) {
                                String inFieldText =InField.getText().toString();
                                if(inFieldText!=null&&!inFieldText.isEmpty()) {
                                    checkImage .setVisibility(View.VISIBLE);
                                    totalTimeViewLayout.setVisibility(View.GONE);
                                    checkImage .setClickable(true);
                                    carryForwardImage.setVisibility(View.GONE);

                                }
                            }
                        }
                    }
                    // Code to Move to next input
                    if (length == 4) {

                        // The last row is index size() - 1 of the weekday's project list; with 5
                        // rows, a four-character OutField_4 closes input rather than moving on.
                        if (ID.equals("OutField")&&PIndex == fragment.weekDayData.getTimesheetProject().size() - 1) {

                            fragment.selectedInOutField.clearFocus();
                            fragment.hideCustomKeyboard();
                        }
                        else {
                            // The forward search may land on a LinearLayout, so one more forward
                            // search is tried from it to reach the next text field.
                            View  v = textField.focusSearch(View.FOCUS_FORWARD);
                            if (v instanceof LinearLayout){
                                v =((LinearLayout)v).focusSearch(View.FOCUS_FORWARD);
                            }
                            if (v instanceof EditTextWithBackIntercept) {
                                // The fragment's selectedInOutField follows focus so it can later
                                // clear focus on the active field.
                                fragment.selectedInOutField=(EditTextWithBackIntercept) v;
                                v.requestFocus();
                            }
                        }
                    }
                    // Keeps the cursor at the end of the text after each change.
                    textField.setSelection(textField.getText().length());
                }
            }
        }catch (Exception exception){
            AppUtils.handleErrorWithTracker(exception,fragment.getActivity(),null);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
