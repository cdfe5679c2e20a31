/*
 * Click listener for the flat expense amount fragment. Every click logs a breadcrumb, but only the
 * done button hides the keyboard and dispatches request 5043, with no parameters, through the
 * fragment's expenses controller.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.R;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class FlatExpenseAmountClickListener implements View.OnClickListener
{
	public final Handler handler;
	public final FlatExpenseAmountFragment fragment;

	public FlatExpenseAmountClickListener(Handler handler, FlatExpenseAmountFragment fragment)
	{
		this.handler = handler;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		FlatExpenseAmountFragment fragment = this.fragment;
		try
		{
			HashMap<String, Object> map = new HashMap<String, Object>();
			if(new Object() {}.getClass().getEnclosingMethod()!=null) {
				String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
				// getClass returns the runtime class, so a subclass would log its own name; the
				// method part is always onClick, since that method is final.
				map.put("breadCrumbText", "Class:" + FlatExpenseAmountClickListener.this.getClass().getName() + "=======" + "Method:" + methodName);
				AppUtils.addBreadcrumb(map);
			}
			if(v.getId() == R.id.expenses_addexpenseentryfragment_flatexpenseamountfragment_donebutton) {
				AppUtils.hideKeyboard(fragment.getActivity());
				fragment.mExpensesController.dispatch(5043, this.handler, null);
			}
		}
		catch(Exception e)
		{
			AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
		}
	}
}
