/*
 * Records on the entry fragment which input was touched. Selector 0 marks the payment method
 * spinner, 1 marks the date UDF view, and any other value marks the date view.
 */
package com.ixranix.expenses.activities;

import android.view.MotionEvent;
import android.view.View;

public final class ExpenseEntryTouchListener implements View.OnTouchListener
{
    public final int selector;
    public final ExpenseEntryFragment fragment;


    public ExpenseEntryTouchListener(ExpenseEntryFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {

        ExpenseEntryFragment fragmentTrack = fragment;
        switch (selector) {
            case 0:
                fragmentTrack.paymentMethodSpinnerClicked = true;
                break;
            case 1:
                fragmentTrack.dateUdfViewClicked = true;
                break;
            default:
                fragmentTrack.dateViewClicked = true;
                break;
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;          
        
    }
}
