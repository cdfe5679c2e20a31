/*
 * Maps each tapped entry-form row, identified by its view ID, to an ExpensesController dispatch
 * code, passing the listener's handler. The client, project, task and type rows send no data. The
 * amount row builds a map from the hosting activity's intent extras, and the description row sends
 * the current description text. The receipt row either opens a photo dialog or dispatches. A view
 * with any other ID does nothing, and exceptions go to AppUtils.handleErrorWithTracker.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

/**
 * Routes taps on entry-form rows to controller dispatches.
 */
public final class ExpenseEntryClickListener implements View.OnClickListener {

    /**
     * These fields are public and mutable: the constructor sets them, but callers may replace them
     * later. Each tap reads them once into locals.
     */
    public ExpenseEntryFragment fragment;
    public Handler handler;

    public ExpenseEntryClickListener(ExpenseEntryFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }


    @Override
    public final void onClick(View v) {
        ExpenseEntryFragment fragmentTrack = fragment;
        Handler handlerTrack = handler;

        try {
            HashMap bread = new HashMap<String, Object>();
            if (getClass().getEnclosingMethod() != null) {
                final String methodName = getClass().getEnclosingMethod().getName();
                bread.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(bread);
            }
            if (v.getId() == ViewIds.expenses_addexpenseentryfragment_expense_client_linearlayout) {
                fragmentTrack.mExpensesController.dispatch(5052,
                        handlerTrack, null);}
            else if (v.getId() == ViewIds.expenses_addexpenseentryfragment_expense_project_linearlayout) {
              fragmentTrack.mExpensesController.dispatch(5053,
                      handlerTrack, null);}
            else if (v.getId() == ViewIds.expenses_addexpenseentryfragment_expense_task_linearlayout) {
                fragmentTrack.mExpensesController.dispatch(5054,
                        handlerTrack, null);}
            else if (v.getId() == ViewIds.expenses_addexpenseentryfragment_expense_type_linearlayout) {
                fragmentTrack.mExpensesController.dispatch(5032,
                        handlerTrack, null);}
            else if (v.getId() == ViewIds.expenses_addexpenseentryfragment_expense_amount_layout) {
                String uri;
                String expenseSheetUri;
                // Both URIs and the detail object come from the activity's launching intent, so
                // they are null when the intent lacks those extras. The detail object is also
                // stored on the fragment before it is dispatched with code 5037.
                uri = fragmentTrack.getActivity().getIntent().getStringExtra("ExpenseTypeUri");
                expenseSheetUri = fragmentTrack.getActivity().getIntent().getStringExtra("ExpenseSheetUri");
                HashMap dataMapAmount = new HashMap();
                dataMapAmount.put("expenseTypeUri", uri);
                dataMapAmount.put("expenseSheetUri", expenseSheetUri);
                fragmentTrack.expenseDetailsData = (ExpenseDetailsData) fragmentTrack.getActivity().getIntent().getSerializableExtra("ExpenseDetailData");
                dataMapAmount.put("ExpenseDetailData", fragmentTrack.expenseDetailsData);
                fragmentTrack.mExpensesController.dispatch(5037,
                        handlerTrack, dataMapAmount);
            } else if (v.getId() == ViewIds.expenses_addexpenseentryfragment_detail_description_relativelayout) {
                HashMap dataMapDesc = new HashMap();

                // The description row forwards whatever the TextView currently shows, under the
                // descriptiondata key.
                dataMapDesc.put("descriptiondata", fragmentTrack.descriptionTextView.getText().toString());

                fragmentTrack.mExpensesController.dispatch(5008,
                        handlerTrack, dataMapDesc);
            } else if (v.getId() == ViewIds.expenses_addexpenseentryfragment_detail_receiptphoto_relativelayout) {
                // The receipt label decides the path. While it reads the localized add-photo text,
                // a ReceiptPhotoDialogFragment is shown; otherwise code 5038 is dispatched with no
                // data.
                if (fragmentTrack.photoReceipt.getText().equals(AppUtils.getStringSafe(fragmentTrack.getActivity(), StringResources.expense_addphoto_text))) {
                    ReceiptPhotoClickListener rPhotoListner = new ReceiptPhotoClickListener(fragmentTrack);
                    ReceiptPhotoDialogFragment dialog = new ReceiptPhotoDialogFragment();

                    // The listener and the dialog are linked in both directions before show, so
                    // the listener can reach the dialog it belongs to.
                    dialog.clickListener = rPhotoListner;
                    rPhotoListner.dialog = dialog;
                    dialog.show(fragmentTrack.getParentFragmentManager(), "dialog");
                } else {
                    fragmentTrack.mExpensesController.dispatch(5038,
                            handlerTrack, null);
                }
            }

        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, fragmentTrack.getActivity(), null);
        }
    }
}
