/*
 * Watches a compound button and, while the expense entry fragment is editing an existing entry,
 * makes its Save button clickable on any toggle. It logs a breadcrumb first and sends any
 * exception to MobileUtil.logError.
 */
package com.ixranix.expenses.activities;

import android.widget.CompoundButton;

import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class ReimburseSwitchOnListener implements CompoundButton.OnCheckedChangeListener {
	
	private ExpenseEntryFragment objExpenseEntryFragment;
	
	public ReimburseSwitchOnListener(ExpenseEntryFragment objExpenseEntryFragment){
		
		this.objExpenseEntryFragment = objExpenseEntryFragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		try {
            // Breadcrumb with the calling class and method name
            Map<String, String> eventValue = new HashMap<String, String>();
            // The anonymous class's enclosing method is onCheckedChanged itself, so the breadcrumb
            // names this method; the null check guards the lookup.
            if(new Object(){}.getClass().getEnclosingMethod() != null){
            String callingMethodName = new Object(){}.getClass().getEnclosingMethod().getName();

            eventValue.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======" + "Method:" + callingMethodName);
            MobileUtil.logBreadCrumb(eventValue);
            }

            // isChecked is never read, so switching on or off both unlock Save; in add mode
            // nothing changes.
            if(objExpenseEntryFragment.addOrEditAction.equals("editexpenseentry")){

                objExpenseEntryFragment.saveButton.setClickable(true);
            }
		}catch (Exception e) {
	        	MobileUtil.logError(e,
	    				objExpenseEntryFragment.getActivity());
		}

		
	}
}
