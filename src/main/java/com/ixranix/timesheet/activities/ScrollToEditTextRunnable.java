/*
 * Scrolls the in/out fragment's main scroll view down by the bottom coordinate of a given edit
 * field. idx is stored in mode, but all four cases in the constructor and in run() do the same
 * thing.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.customviews.EditTextWithBackIntercept;

public final class ScrollToEditTextRunnable implements Runnable {

    /**
     * Every case assigns the same fields, so any idx value is accepted.
     */
    public ScrollToEditTextRunnable(InOutFragment outerObj, EditTextWithBackIntercept field, int idx) {
        switch (idx) {
            case 0: {
                fragment = outerObj;
                this.editText = field;
                break;
            }
            case 1: {
                fragment = outerObj;
                this.editText = field;

                break;
            }
            case 2: {
                fragment = outerObj;
                this.editText = field;
                break;
            }
            default: {
                fragment = outerObj;
                this.editText = field;
                break;
            }
        }
        mode = idx;
    }

    public final InOutFragment fragment;
    public final EditTextWithBackIntercept editText;
    public final int mode;

    @Override
    public final void run() {
        switch(mode) {
            case 0: {
                // The scroll is relative: a field whose bottom is 800 px within its parent scrolls
                // the view 800 px further each time this runs, so running it twice scrolls twice
                // as far.
                fragment.mainScrollView.scrollBy(0, editText.getBottom());
                break;
            }
            case 1: {
                fragment.mainScrollView.scrollBy(0, editText.getBottom());
                break;
            }
            case 2: {
                fragment.mainScrollView.scrollBy(0, editText.getBottom());
                break;
            }
            default: {
                fragment.mainScrollView.scrollBy(0, editText.getBottom());
                break;
            }
        }
    }
}
