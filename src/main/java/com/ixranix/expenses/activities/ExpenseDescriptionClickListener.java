/*
 * Sends the text typed in the expense description box to the expenses controller when the button
 * is tapped. A breadcrumb naming this class and the click method is logged first. The EditText is
 * then looked up inside the view given to the constructor, and its text is wrapped under the key
 * DescriptionText and submitted as request 5010 with the constructor's handler. Any exception is
 * handed to the error tracker with the fragment's activity.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ExpenseDescriptionClickListener implements View.OnClickListener{

    public final Handler handler;
    public final View view;
    public final ExpenseDescriptionFragment fragment;

    public ExpenseDescriptionClickListener(Handler handler, View view, ExpenseDescriptionFragment fragment){
        this.handler = handler;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Local class declared only so that getEnclosingMethod() yields this onClick method,
            // whose name goes into the breadcrumb text, for example Class:<runtime class
            // name>=======Method:onClick.
            class ExpenseResultCallback {}
            if (ExpenseResultCallback.class.getEnclosingMethod() != null) {
                final Method enclosingMethod = ExpenseResultCallback.class.getEnclosingMethod();
                String className = getClass().getName();
                String methodName = enclosingMethod.getName();
                Map<String, Object> breadCrumbTagMap = new HashMap();
                StringBuilder sbBreadCrumbText = new StringBuilder();
                sbBreadCrumbText.append("Class:");
                sbBreadCrumbText.append(className);
                sbBreadCrumbText.append("=======Method:");
                sbBreadCrumbText.append(methodName);

                final String strbreadCumb = sbBreadCrumbText.toString();
                breadCrumbTagMap.put("breadCrumbText", strbreadCumb);
                AppUtils.addBreadcrumb(breadCrumbTagMap);
            }
            
            EditText descriptionEditText;
            String descriptionString;
            // Uses the view field rather than the clicked view, since the parameter shadows the
            // field, so the description box must live inside the view passed to the constructor.
            descriptionEditText = this.view.findViewById(ViewIds.expense_addexpenseentryfragment_dataildescription_edittext);

            descriptionString = descriptionEditText.getText().toString();
            final Map<String, Object> descriptionInput = new HashMap<>();
            descriptionInput.put("DescriptionText", descriptionString);
            fragment.mExpensesController.handleRequest(5010, handler, descriptionInput);
        }catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
