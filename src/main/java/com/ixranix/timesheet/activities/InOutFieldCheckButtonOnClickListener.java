package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.WeekdayData;

/**
 * This class implements Listener for Inout field custom keyboard check button click
 * to move the Inout fieldFocus to the next Inout field and close the keyboard if
 * there are no more Inout fields to focus on.
 */
class InOutFieldCheckButtonOnClickListener implements View.OnClickListener {

    /**
     * selectedInOutField on this fragment is the field the check button advances from. It must be
     * non-null when a click is handled.
     */
    private InOutFragment inOutFragment;

    public InOutFieldCheckButtonOnClickListener(InOutFragment inOutFragment, WeekdayData weekdayData,
                                                ImageView inoutFieldCheckButton) {
        this.inOutFragment = inOutFragment;
    }

    @Override
    public void onClick(View view) {
        // The search runs in a later message on the looper of the thread that created the Handler,
        // not inside the click itself.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    View nextFocusView = null;
                    nextFocusView = inOutFragment.selectedInOutField.focusSearch(View.FOCUS_FORWARD);
                    // A layout container can be the next focusable view, so a single extra forward
                    // search steps past one of them. Two nested containers in a row end the chain.
                    if(nextFocusView instanceof LinearLayout || nextFocusView instanceof RelativeLayout){
                        nextFocusView = nextFocusView.focusSearch(View.FOCUS_FORWARD);
                    }
                    if(!(nextFocusView instanceof LinearLayout) && !(nextFocusView instanceof RelativeLayout)
                            && nextFocusView instanceof EditTextWithBackIntercept){
                        // Focus moves only to an empty field. If the next field is already filled,
                        // the keyboard closes rather than skipping ahead.
                        if(((EditTextWithBackIntercept) nextFocusView).getText().toString().isEmpty()){
                            /*
                            Cases when next field focus successfully moves to the next
                            In/out fields
                             */
                            inOutFragment.selectedInOutField = (EditTextWithBackIntercept) nextFocusView;
                            nextFocusView.requestFocus();
                        }else{
                            /*
                            Next field is already populated
                             */
                            inOutFragment.selectedInOutField.clearFocus();
                            inOutFragment.hideCustomKeyboard();
                        }
                    } else {
                        /*
                        Cases when simple next field focus fails
                        or when there are no more Inout fields
                         */
                        inOutFragment.selectedInOutField.clearFocus();
                        inOutFragment.hideCustomKeyboard();
                    }
                } catch (Exception e) {
                    // On error, focus and keyboard stay as they were and only a log line is
                    // written.
                    LogHandler.getLogHandler().log("Error", "InOutFieldCheckButtonOnClickListener", "Error in InOutFieldCheckButtonOnClickListener");
                }
            }
        });
    }
}
