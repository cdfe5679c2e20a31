/*
 * Reacts to messages for the receipt-photo screen. It shows and hides the progress bar, reports
 * errors, displays a fetched receipt, opens the delete confirmation and tidies up after a receipt
 * is removed. Each message first passes through the base handler. It is dropped with a warning log
 * if the base has already handled it or if the activity or fragment is no longer alive. A PDF
 * receipt is decoded to a temporary file and handed to an external viewer after this screen is
 * closed; an image receipt is decoded, scaled and shown in the fragment's image view.
 */
package com.ixranix.expenses.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.resources.ids.StringIds;
import app.widget.ui.DialogButtonAction;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpensePhotoReceiptData;
import com.ixranix.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ExpensePhotoHandler extends ActivityFragmentHandler {

    /**
     * Passes the fragment's current activity along with the fragment to the base handler, which
     * supplies the liveness checks and the getActivity and getFragment calls used below.
     */
    public ExpensePhotoHandler(ExpensePhotoFragment fragment) {
        super(fragment.getActivity(), fragment);
    }

    @Override
    public final void handleMessage(Message msg) {
        // The base class runs first and may set messageHandled, in which case nothing below runs.
        super.handleMessage(msg);

        if(messageHandled || !isActivityAlive() || !isFragmentAlive())
        {
            LogHandler.getInstance().log("WARN", ExpensePhotoFragment.TAG, "messageHandled: "+messageHandled +", hasActiveActivity: "+isActivityAlive()+", hasActiveFragment: "+isFragmentAlive());
            return;
        }

        Activity activity = getActivity();
        ExpensePhotoFragment fragment = (ExpensePhotoFragment) getFragment();
        // Extra null guard on top of the liveness checks, since every case dereferences both
        // references.
        if(fragment == null || activity == null)
            return;

        try{
            switch(msg.what){
                // 1001 shows the progress bar. 1002 hides it, clears FLAG_NOT_TOUCHABLE so touches
                // work again, and reports msg.obj to the error tracker.
                case 1001:
                    fragment.progressBar.setVisibility(View.VISIBLE);
                    break;

                case 1002:
                    fragment.progressBar.setVisibility(View.INVISIBLE);
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    AppUtils.handleErrorWithTracker(msg.obj, activity, null);
                    break;

                // The downtime-check flag, the progress bar and the touch flag are reset before
                // any early return, so an empty result still leaves the screen usable.
                case 5039:
                    ServiceUtils.isDownTimeCheckStarted = false;
                    fragment.progressBar.setVisibility(View.INVISIBLE);
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // The payload arrives in the message bundle under ExpensePhotoReceiptData; a
                    // missing payload, body d or image ends handling silently.
                    ExpensePhotoReceiptData objExpensePhotoReceiptData = (ExpensePhotoReceiptData) msg.getData().getSerializable("ExpensePhotoReceiptData");
                    FileOutputStream fos;

                    if(objExpensePhotoReceiptData == null)
                        return;
                    if(objExpensePhotoReceiptData.d == null)
                        return;
                    if(objExpensePhotoReceiptData.d.image == null)
                        return;

                    // PDF receipts are written to a file and opened through an ACTION_VIEW intent;
                    // every other mime type is treated as an image in the else branch.
                    if("application/pdf".equals(objExpensePhotoReceiptData.d.image.mimeType)){
                        AppUtils.disableFileUriExposure();

                        // Decoded once and reused by whichever of the three file locations below
                        // is taken.
                        byte[] decodedString1 = Base64.decode(objExpensePhotoReceiptData.d.image.base64ImageData, Base64.DEFAULT);
                        // First choice is tempExpense.pdf in the app's internal files directory,
                        // used when that directory exists; the leading slash in the child name
                        // still resolves inside that directory.
                        File file1 = new File(IxraNixApp.getContext().getFilesDir(), "/tempExpense.pdf");
                        if (new File(IxraNixApp.getContext().getFilesDir().getPath()).exists()) {
                            // Deleting and then recreating gives a fresh empty file, and the
                            // stream is opened with append false, so a PDF from an earlier view is
                            // fully replaced.
                            file1.delete();
                            file1.createNewFile();
                            fos = new FileOutputStream(file1, false);
                            try {
                                fos.write(decodedString1);
                                fos.flush();
                            } finally {
                                fos.close();
                            }
                            // The photo screen is popped before the viewer starts, so it closes
                            // whether or not a viewer is found.
                            fragment.getParentFragmentManager().popBackStack();

                            Intent intent1 = new Intent(Intent.ACTION_VIEW);
                            // The internal file is shared through the FileProvider authority
                            // com.ixranix.provider, and the intent carries a read grant for the
                            // receiving app.
                            intent1.setDataAndType(FileProvider.getUriForFile(IxraNixApp.getContext(), "com.ixranix.provider", file1), "application/pdf");
                            intent1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            try {
                                activity.startActivity(intent1);
                            } catch (Exception e6) {
                                Map<String, Object> objInput = new HashMap<>();
                                objInput.put("Message", AppUtils.getStringSafe(getActivity(), StringResources.expense_nopdf_viewer_msg));
                                objInput.put("PositiveButtonLabel", AppUtils.getStringSafe(getActivity(), StringIds.dialog_ok_msg_text));
                                objInput.put("PositiveButtonListener", new DialogButtonAction(14));
                                IxnerexAlertDialog.show(getActivity(), false, objInput, "horizontal_button_mode").showDialog();
                            }
                        } else {
                            file1 = new File("/mnt/emmc"
                                    + "/temp.pdf");
                            if (new File("/mnt/emmc")
                                    .exists()) {
                                file1.delete();
                                file1.createNewFile();
                                fos = new FileOutputStream(file1, false);
                                try {
                                    fos.write(decodedString1);
                                    fos.flush();
                                } finally {
                                    fos.close();
                                }
                                fragment.getParentFragmentManager().popBackStack();

                                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                                Uri tempuri1 = Uri.fromFile(new File(file1.getPath()));
                                intent1.setDataAndType(tempuri1, "application/pdf");

                                try {
                                    activity.startActivity(intent1);
                                } catch (Exception e6) {
                                    Map<String, Object> objInput = new HashMap<>();
                                    objInput.put("Message", AppUtils.getStringSafe(getActivity(), StringResources.expense_nopdf_viewer_msg));
                                    objInput.put("PositiveButtonLabel", AppUtils.getStringSafe(getActivity(), StringIds.dialog_ok_msg_text));
                                    objInput.put("PositiveButtonListener", new DialogButtonAction(15));
                                    IxnerexAlertDialog.show(getActivity(), false, objInput, "horizontal_button_mode").showDialog();
                                }
                            } else {
                                    // Last fallback is temp.pdf under /storage/sdcard0, written
                                    // without checking the directory first. An IOException while
                                    // creating or writing the file shows the external-storage
                                    // permission toast, closes the screen and returns without
                                    // starting a viewer.
                                    Intent intent1;
                                    try {
                                        file1 = new File(
                                                "/storage/sdcard0"
                                                        + "/temp.pdf");
                                        file1.delete();
                                        file1.createNewFile();
                                        fos = new FileOutputStream(file1, false);
                                        try {
                                            fos.write(decodedString1);
                                            fos.flush();
                                        } finally {
                                            fos.close();
                                        }
                                        fragment.getParentFragmentManager().popBackStack();
                                        intent1 = new Intent(Intent.ACTION_VIEW);
                                        Uri tempuri1 = Uri.fromFile(new File(file1.getPath()));
                                        intent1.setDataAndType(tempuri1, "application/pdf");
                                    } catch (IOException e7) {
                                        try {
                                            e7.printStackTrace();
                                            Toast toast = Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(StringResources.permission_message_for_external_storage), Toast.LENGTH_LONG);
                                            toast.show();
                                            fragment.getParentFragmentManager().popBackStack();
                                        }
                                        catch (Exception e8) {
                                            AppUtils.handleErrorWithTracker(e8, activity, null);
                                        }
                                        return;
                                    }

                                    try {
                                        activity.startActivity(intent1);
                                    } catch (Exception e9) {
                                        Map<String, Object> objInput = new HashMap<>();
                                        objInput.put("Message", AppUtils.getStringSafe(getActivity(), StringResources.expense_nopdf_viewer_msg));
                                        objInput.put("PositiveButtonLabel", AppUtils.getStringSafe(getActivity(), StringIds.dialog_ok_msg_text));
                                        objInput.put("PositiveButtonListener", new DialogButtonAction(16));
                                        IxnerexAlertDialog.show(getActivity(), false, objInput, "horizontal_button_mode").showDialog();
                                    }
                                }
                        }
                    }else {
                        // Image receipts are decoded and loaded through loadResizedBitmap with 350
                        // by 350 as the requested size before being shown.
                        byte[] decodedString = Base64.decode(objExpensePhotoReceiptData.d.image.base64ImageData.getBytes(), Base64.DEFAULT);
                        Bitmap originalBitmap = fragment.loadResizedBitmap(decodedString, 350, 350);
                        fragment.photoImageView.setImageBitmap(originalBitmap);
                    }

                    break;

                case 5016:
                    // On a delete request, the confirmation dialog and a
                    // ReceiptDeleteClickListener are linked both ways, and the listener is given
                    // the fragment's own handler.
                    ReceiptDeleteClickListener expenseEntryDeleteClickListener = new ReceiptDeleteClickListener(fragment, fragment.handler);
                    final DeleteConfirmDialogFragment dialogFragment = new DeleteConfirmDialogFragment();
                    dialogFragment.clickListener = expenseEntryDeleteClickListener;
                    dialogFragment.dialogType = "expensePhotoDeleteDialog";
                    expenseEntryDeleteClickListener.dialog = dialogFragment;
                    dialogFragment.show(fragment.getParentFragmentManager(), "photoDeleteDialog");

                    break;

                case 5040:
                    // After a delete, the image extras are dropped from the intent and the entry's
                    // receipt fields are cleared.
                    activity.getIntent().removeExtra("ImageData");
                    activity.getIntent().removeExtra("ImageName");
                    activity.getIntent().removeExtra("ImageUri");

                    ExpenseDetailsData objExpenseDetailData = (ExpenseDetailsData) activity.getIntent().getSerializableExtra("ExpenseDetailData");
                    objExpenseDetailData.expenseReceiptphotoMimeType = null;
                    // This check must run before the URI is cleared below; otherwise
                    // IsExpenseEdited would never be set.
                    if (objExpenseDetailData.expenseReceiptphotoUri != null && !objExpenseDetailData.expenseReceiptphotoUri.isEmpty())
                        activity.getIntent().putExtra("IsExpenseEdited", true);
                    objExpenseDetailData.expenseReceiptphoto = null;
                    objExpenseDetailData.expenseReceiptphotoUri = null;

                    // Written back under the same key, so the intent holds the cleared entry once
                    // this screen is popped.
                    activity.getIntent().putExtra("ExpenseDetailData", objExpenseDetailData);
                    fragment.getParentFragmentManager().popBackStack();
                    break;
            }
        }catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, activity, null);
        }
    }
}
