/*
 * Opens a themed date dialog when a CustomDatePicker is clicked and writes the chosen date back to
 * it or to its target view. The dialog starts at the date held by the picker's dateTextView when
 * there is one, or else at the picker's own date. It is capped at maxDate when that is set. On
 * selection the date is formatted as a localized month name, a two-digit day and the year, and the
 * day, month and year are stored with a 1-based month.
 */
package com.ixranix.customviews;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.MobileUtil;

class CustomDatePickerOnClickListener implements View.OnClickListener{

    private CustomDatePicker customDatePicker;
    CustomDatePickerOnClickListener(CustomDatePicker datePicker){
        this.customDatePicker=datePicker;
    }
    @Override
    public void onClick(View v) {

        // Clicks on a listener built with a null picker do nothing.
        if(customDatePicker!=null){

            // The picker's own click listener is told first, before the dialog opens.
            if(customDatePicker.getClickListener() != null) {
                customDatePicker.getClickListener().listen(v);
            }

            final DatePickerDialog datePickerDialog;
            DatePickerDateSetListener datePickerDateSetListener = new DatePickerDateSetListener();
            if(customDatePicker.dateTextView!=null) {
                // Stored months are 1-based, while DatePickerDialog takes 0-based months, so 3 is
                // passed as 2. MainActivity.instance supplies the dialog's context.
                datePickerDialog = new DatePickerDialog(MainActivity.instance,R.style.dateTimePicker,datePickerDateSetListener, customDatePicker.dateTextView.getYear()  , (customDatePicker.dateTextView.getMonth() - 1), customDatePicker.dateTextView.getDay());
                datePickerDialog.show();
                // Once the dialog is shown, this blocks focus from reaching the picker's child
                // views.
                datePickerDialog.getDatePicker().setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
            }else{
                datePickerDialog = new DatePickerDialog(MainActivity.instance,R.style.dateTimePicker,datePickerDateSetListener, customDatePicker.getYear() , (customDatePicker.getMonth() - 1) , customDatePicker.getDay());
                datePickerDialog.show();
                datePickerDialog.getDatePicker().setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
            }

            // The upper bound is applied after show, and only when maxDate is set.
            if(datePickerDialog.getDatePicker() != null && customDatePicker.maxDate != null)
            {

                datePickerDialog.getDatePicker().setMaxDate(customDatePicker.maxDate);

            }

        }
    }

    private class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener{

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Acts only while the picker is shown.
            if(view.isShown()){
                String dateStringTo = "";
                String monthArray[] =new String[12];
                // Month names come from string resources, with index 0 holding the first month to
                // match the 0-based monthOfYear. The context is IxraNixApp.contAct, or the app
                // context when that is null.
                monthArray[0] =""+MobileUtil.getResourceBundleString(IxraNixApp.contAct==null?IxraNixApp.getContext():IxraNixApp.contAct, R.string.January_Key);
                monthArray[1] =""+MobileUtil.getResourceBundleString(IxraNixApp.contAct==null?IxraNixApp.getContext():IxraNixApp.contAct, R.string.Febuary_Key);
                monthArray[2] =""+MobileUtil.getResourceBundleString(IxraNixApp.contAct==null?IxraNixApp.getContext():IxraNixApp.contAct, R.string.March);
                monthArray[3] =""+MobileUtil.getResourceBundleString(IxraNixApp.contAct==null?IxraNixApp.getContext():IxraNixApp.contAct, R.string.April_Key);
                monthArray[4] =""+MobileUtil.getResourceBundleString(IxraNixApp.contAct==null?IxraNixApp.getContext():IxraNixApp.contAct, R.string.May_Key);
                monthArray[5] =""+MobileUtil.getResourceBundleString(IxraNixApp.contAct==null?IxraNixApp.getContext():IxraNixApp.contAct, R.string.June_Key);
                monthArray[6] =""+MobileUtil.getResourceBundleString(IxraNixApp.contAct==null?IxraNixApp.getContext():IxraNixApp.contAct, R.string.July_Key);
                monthArray[7] =""+MobileUtil.getResourceBundleString(IxraNixApp.contAct==null?IxraNixApp.getContext():IxraNixApp.contAct, R.string.August_Key);
                monthArray[8] =""+MobileUtil.getResourceBundleString(IxraNixApp.contAct==null?IxraNixApp.getContext():IxraNixApp.contAct, R.string.September_Key);
                monthArray[9] =""+MobileUtil.getResourceBundleString(IxraNixApp.contAct==null?IxraNixApp.getContext():IxraNixApp.contAct, R.string.October_Key);
                monthArray[10] =""+MobileUtil.getResourceBundleString(IxraNixApp.contAct==null?IxraNixApp.getContext():IxraNixApp.contAct, R.string.November_Key);
                monthArray[11] =""+MobileUtil.getResourceBundleString(IxraNixApp.contAct==null?IxraNixApp.getContext():IxraNixApp.contAct, R.string.December_Key);
                String date=""+dayOfMonth;
                String datemm=""+dayOfMonth;
                // Days 1 to 9 get a leading zero. Day 5 with monthOfYear 2 gives the name at index
                // 2, then " 05, " and the year; day 15 stays "15".
                if(dayOfMonth >= 1 && dayOfMonth <= 9 && date.length() == 1)
                {
                    date="0"+dayOfMonth;
                    dateStringTo= monthArray[monthOfYear ]+" "+date+", "+year;
                }
                else
                {
                    dateStringTo= monthArray[monthOfYear ]+" "+datemm+", "+year;
                }
                if(customDatePicker.getTargetView() !=null)
                {
                    // When a target view is set, it gets the date instead of the clicked picker.
                    // The field keeps pointing at the target afterwards, so later clicks through
                    // this listener also use the target.
                    customDatePicker = customDatePicker.getTargetView();
                }

                customDatePicker.setDay(dayOfMonth);
                // Stored back as 1-based, matching the subtraction made when the dialog opens.
                customDatePicker.setMonth(monthOfYear + 1);
                customDatePicker.setYear(year);

                // The formatted text is set last, after the numeric fields.
                customDatePicker.setText(dateStringTo);
            }
        }
    }


}
