/*
 * Reacts to typing in an in/out time field of InOutFragment by updating that row's controls and
 * moving focus. The field's tag gives its type and row index, which are used to find sibling views
 * by tag in the fragment's scroll view. Once both the In and Out fields of a row hold text, the
 * row's check button is shown and made clickable, and its hours layout and carry-forward image are
 * hidden. After the fourth character, focus moves to the next entry field, or on the last row's
 * Out field the keyboard is dismissed. Changes are ignored during a sync and on fields without
 * focus.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixranix.IxraNixApp;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

class InOutButtonDefaultTextChangeListener implements TextWatcher {

    private EditTextWithBackIntercept objInOutFieldDefault;
    private InOutFragment inOutFragment;

    public InOutButtonDefaultTextChangeListener(EditTextWithBackIntercept objInOutField, InOutFragment inOutFragment, WeekdayData weekDayData) {
        this.objInOutFieldDefault = objInOutField;
        this.inOutFragment = inOutFragment;
    }

    public void beforeTextChanged(CharSequence beforeText, int start, int count,
                                  int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        try {
            // All handling is skipped while the fragment reports a sync in progress.
            if(inOutFragment.isSyncInProgress(false)){
                return;
            }
            // Only the focused field reacts, so text placed into other fields does not change
            // flags, controls or focus.
            if (this.objInOutFieldDefault.hasFocus()) {
                String strInOut = s.toString();
                // Clearing a field to empty leaves the flags and row controls as they were.
                if ((strInOut != null) && (!strInOut.isEmpty())) {
                    // Rebuilds the options menu so it can reflect the edited state.
                    inOutFragment.getActivity().invalidateOptionsMenu();
                    if (!inOutFragment.isViewMode) {
                        IxraNixApp.canBackSave = true;
                        IxraNixApp.canAutoSave = true;
                    }
                    int strLength = strInOut.length();

                    // Field tag has the form "<FieldType>_<rowIndex>"
                    String[] strInOuttag = ((String) objInOutFieldDefault.getTag()).split("_");
                    String strInputDetailsType = strInOuttag[0];
                    // A tag of "OutField_2" gives type "OutField" and row 2, so the lookups use
                    // "InField_2", "checkButtonTag_2" and so on; a tag without a numeric part
                    // throws here, and the exception is caught and logged.
                    int intParentInOutId = Integer.parseInt(strInOuttag[1]);

                    View hoursParentLayout = inOutFragment.mainScrollView.findViewWithTag("totalInOutHoursParentlayout_" + intParentInOutId);
                    View checkBtnView = inOutFragment.mainScrollView.findViewWithTag("checkButtonTag_" + intParentInOutId);
                    View carryForwardImage = inOutFragment.mainScrollView.findViewWithTag("carryForwardImage_" + intParentInOutId);

                    if (strInputDetailsType.equals("InField")) {
                        EditText outView = (EditTextWithBackIntercept) inOutFragment.mainScrollView.findViewWithTag("OutField_" + intParentInOutId);
                        // If the other field of the row is still empty, the row's controls are
                        // left unchanged; a missing check button, hours layout or image throws and
                        // is caught below.
                        if (outView != null && outView.getText() != null && !outView.getText().toString().isEmpty()) {
                            checkBtnView.setVisibility(View.VISIBLE);
                            hoursParentLayout.setVisibility(View.GONE);
                            checkBtnView.setClickable(true);
                            carryForwardImage.setVisibility(View.GONE);
                        }
                    } else if (strInputDetailsType.equals("OutField")) {
                        EditText inView = (EditTextWithBackIntercept) inOutFragment.mainScrollView.findViewWithTag("InField_" + intParentInOutId);
                        if (inView != null && inView.getText() != null && !inView.getText().toString().isEmpty()) {
                            checkBtnView.setVisibility(View.VISIBLE);
                            hoursParentLayout.setVisibility(View.GONE);
                            checkBtnView.setClickable(true);
                            carryForwardImage.setVisibility(View.GONE);
                        }
                    }
                    // Reaching four characters advances the cursor; shorter or longer text keeps
                    // focus where it is.
                    if (strLength == 4) {

                        // With three projects, size minus one is 2, so "OutField_2" is the last
                        // row and only the keyboard is closed, while "InField_2" moves forward
                        // instead.
                        if (strInputDetailsType.equals("OutField") && intParentInOutId == inOutFragment.weekDayData.getTimesheetProject().size() - 1) {
                            inOutFragment.selectedInOutField.clearFocus();
                            inOutFragment.hideCustomKeyboard();
                        } else {
                            View nextParentView = objInOutFieldDefault.focusSearch(View.FOCUS_FORWARD);
                            // Focus search can land on a LinearLayout container, so one more
                            // forward search is made from it; only one hop is taken.
                            if (nextParentView instanceof LinearLayout) {
                                nextParentView = nextParentView.focusSearch(View.FOCUS_FORWARD);
                            }
                            // If the next focusable view is not an entry field, focus and
                            // selectedInOutField stay as they are.
                            if (nextParentView instanceof EditTextWithBackIntercept) {
                                inOutFragment.selectedInOutField = (EditTextWithBackIntercept) nextParentView;
                                nextParentView.requestFocus();
                            }
                        }
                    }

                    // Keeps the cursor at the end of this field's text after each change.
                    objInOutFieldDefault.setSelection(objInOutFieldDefault.getText().length());
                }
            }

        } catch (Exception e) {
            MobileUtil.logError(e, inOutFragment.getActivity());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
