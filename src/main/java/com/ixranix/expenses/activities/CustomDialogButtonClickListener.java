/*
 * Handles the two buttons of the add-receipt dialog: it dismisses the dialog, then either proceeds
 * to the camera or gallery or asks the fragment to request the missing permission under a request
 * code. The dialog reference comes from setAddReceiptCustomDialog; the camera path tolerates it
 * being unset, while the gallery path needs it, since a null there throws and is only logged.
 */
package com.ixranix.expenses.activities;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.lang.reflect.Method;
import java.util.HashMap;

class CustomDialogButtonClickListener implements View.OnClickListener {

    private ExpenseEntryFragment expenseEntryFragment;
    private AddReceiptCustomDialog addReceiptCustomDialog;

    public CustomDialogButtonClickListener(
            ExpenseEntryFragment expenseEntryFragment) {
        this.expenseEntryFragment = expenseEntryFragment;

    }

    public void setAddReceiptCustomDialog(AddReceiptCustomDialog mAddReceiptCustomDialog) {
        this.addReceiptCustomDialog = mAddReceiptCustomDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            HashMap<String, String> breadCrumb = new HashMap<>();
            Method enclosingMethod = new Object() {
            }.getClass().getEnclosingMethod();
            if (enclosingMethod != null) {
                breadCrumb.put("breadCrumbText",
                        "Class:" + getClass().getName() + "=======Method:" + enclosingMethod.getName());
                MobileUtil.logBreadCrumb(breadCrumb);
            }

            // Clicks from views with any other id fall through the switch and do nothing.
            switch (v.getId()) {
                case R.id.expense_addexpenseentryfragment_tapTextToTakePhoto_Text:
                    if (addReceiptCustomDialog != null)
                        addReceiptCustomDialog.dismiss();

                    // Camera permission is requested first. Storage is asked for only once camera
                    // is granted, and only up to Android 9 (maxSdkVersion 28), one permission per
                    // request. The camera opens only when every needed permission is held.
                    if (!expenseEntryFragment.permissionHelper.hasPermission(expenseEntryFragment.getActivity(), Manifest.permission.CAMERA)) {
                        // The break leaves without opening the camera; camera requests use code
                        // 1001, storage requests 1004.
                        expenseEntryFragment.showRequestPermissionDialog(new String[]{Manifest.permission.CAMERA},
                                1001);
                        break;
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                            && !expenseEntryFragment.permissionHelper.hasPermission(expenseEntryFragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        expenseEntryFragment.showRequestPermissionDialog(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1004);
                        break;
                    }
                    expenseEntryFragment.proceedToOpenTheCamera();
                    break;

                case R.id.expense_addexpenseentryfragment_tapTextToPickPhoto_Text:
                    addReceiptCustomDialog.dismiss();
                    // The read-images check runs first on every Android version; only when it
                    // fails is a version-specific permission requested.
                    if (expenseEntryFragment.permissionHelper.hasReadMediaImagesPermission(expenseEntryFragment.getActivity())) {
                        expenseEntryFragment.proceedToPickReceiptFromGallery();
                        break;
                    }
                    // Android 13 and later ask for READ_MEDIA_IMAGES with code 1005, earlier
                    // versions for READ_EXTERNAL_STORAGE with code 1002, each permission having
                    // its own request code.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        expenseEntryFragment.showRequestPermissionDialog(new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                1005);
                    } else {
                        expenseEntryFragment.showRequestPermissionDialog(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                1002);
                    }
                    break;
            }
        } catch (Exception ex) {
            MobileUtil.logError(ex, expenseEntryFragment.getActivity());
        }
    }
}
