/*
 * Debounces typing in the expense type search box. Each text change stores the trimmed text in the
 * shared Util.SEARCH_TEXT, cancels any pending search timer and schedules a new one. The
 * fragment's searchExpenseType therefore runs for page 1 only after the text has stayed unchanged
 * for 350 ms.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

class ExpenseTypeSearchPaneTextWatcher implements TextWatcher {

    private ExpenseTypeSearchFragment objExpenseTypeSearchFragment;
    private String projectUri;
    private String expenseSheetUri;
    private Timer objTimer;
    /**
     * Gains one "in-progress" entry per keystroke, and the same list instance is passed to every
     * scheduled search.
     */
    private ArrayList<String> callStack=new ArrayList<String>();

    public ExpenseTypeSearchPaneTextWatcher(ExpenseTypeSearchFragment objExpenseTypeSearchFragment, String projectUri, String expenseSheetUri, Handler handler, Timer objTimer) {
        this.objExpenseTypeSearchFragment = objExpenseTypeSearchFragment;
        this.projectUri = projectUri;
        this.expenseSheetUri = expenseSheetUri;
        this.objTimer = objTimer;

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        try{
            HashMap<String,String> breadCrumb=new HashMap<String,String>();
            // The anonymous class's enclosing method is onTextChanged, so that name goes into the
            // breadcrumb log.
            if(new Object(){}.getClass().getEnclosingMethod()!=null) {
                String methodName=new Object(){}.getClass().getEnclosingMethod().getName();
                breadCrumb.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                MobileUtil.logBreadCrumb(breadCrumb);
            }
            System.out.println("onTextChanged called..........................\n" +
                    "input String ->" + s.toString());
            // Kept trimmed in a static field; the UI handler reads it to choose between indexed
            // fast scroll and plain results.
            Util.SEARCH_TEXT = s.toString().trim();
            callStack.add("in-progress");
            // Restart the delay so the search runs only after typing pauses
            if ( objTimer !=null ) {
                objTimer.cancel();
            }
            // A cancelled Timer cannot schedule again, so a new one replaces it; only this
            // object's field is updated.
            objTimer = new Timer();
            objTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread, not the UI thread, and receives the
                    // untrimmed text s.
                    objExpenseTypeSearchFragment.searchExpenseType(s, expenseSheetUri,projectUri, 1,callStack);
                }
            }, 350);
        }catch (Exception e){
            MobileUtil.logError(e,objExpenseTypeSearchFragment.getActivity());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,int after) {
    }
}
