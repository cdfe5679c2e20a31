/*
 * Click handler for the receipt photo dialog's two buttons. Take-photo dismisses the dialog, then
 * either requests a missing permission through the fragment or opens the camera.
 * Choose-from-library dismisses the dialog and opens the gallery picker. Clicks on any other view
 * id do nothing, and exceptions are reported through the error tracker with the fragment's
 * activity.
 */
package com.ixranix.expenses.activities;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ReceiptPhotoClickListener implements View.OnClickListener {
    public final ExpenseEntryFragment fragment;
    /**
     * Set from outside once the dialog is shown; the take-photo branch dismisses it only when it
     * is non-null.
     */
    public ReceiptPhotoDialogFragment dialog;

    public ReceiptPhotoClickListener(ExpenseEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExpenseEntryFragment frg = fragment;
        try {
            HashMap<String, String> bcrumb = new HashMap<>();
            // Local class used only to read the enclosing method name, onClick, for the
            // breadcrumb; inside this method it shadows the package's PermissionChecker.
            class PermissionChecker {}
            if (PermissionChecker.class.getEnclosingMethod() != null) {
                final String methodName = PermissionChecker.class.getEnclosingMethod().getName();
                bcrumb.put("breadCrumbText", "Class:"+this.getClass().getName()+"======="+"Method:"+methodName);
                AppUtils.addBreadcrumb(bcrumb);
            }
            if (view.getId() == ViewIds.expenses_addexpenseentryfragment_addreceiptphotodialog_takephotobutton) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Each tap asks for at most one missing permission, camera before storage. Codes
                // 1001 and 1004 tell the two requests apart. The camera opens only once both are
                // granted; storage exists to ask for only up to Android 9 (maxSdkVersion 28).
                if (!frg.permissionHelper.hasPermission(frg.getActivity(), Manifest.permission.CAMERA)) {
                    frg.showRequestPermissionDialog(new String[]{Manifest.permission.CAMERA}, 1001);
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !frg.permissionHelper.hasPermission(frg.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    frg.showRequestPermissionDialog(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1004);
                } else {
                    frg.proceedToOpenTheCamera();
                }
            } else if (view.getId() == ViewIds.expenses_addexpenseentryfragment_addreceiptphotodialog_choosefromlibrarybutton) {
                dialog.dismiss();
                frg.proceedToPickReceiptFromGallery();
            }
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, frg.getActivity(), null);
        }
    }
}
