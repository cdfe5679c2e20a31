/*
 * Reacts to messages sent back to the approvals expense photo screen by updating its fragment. It
 * can toggle the progress bar and touch blocking, show a downloaded receipt, or replace the screen
 * with ApprovalsExpenseEntryFragment. Receipt state passes between screens as extras on the
 * hosting activity's intent, so the entry screen reads whatever this handler puts there or
 * removes. A message is acted on only when the base handler left it unhandled and both activity
 * and fragment are still active. Any exception thrown while acting is logged instead of
 * propagated.
 */
package com.ixranix.approvals.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpensePhotoReceiptData;
import com.ixranix.utils.MobileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/*
    Handles the messages of the approvals expense photo screen:

    1001  shows the progress bar
    1002  makes the window touchable again and logs the error
    5040  clears the receipt image from the intent and returns to the expense entry screen
    6036  shows the downloaded receipt image, or writes a PDF receipt to storage and opens it
    5013  stores the loaded image in the intent and returns to the expense entry screen
 */

class ExpensePhotoFragmentUIHandler extends BaseUIHandler {

    /**
     * Passes up the activity the fragment holds at construction time, which is null if the
     * fragment is not yet attached.
     */
    public ExpensePhotoFragmentUIHandler(ApprovalsExpensePhotoFragment fragment) {
        super(fragment.getActivity(), fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        // The base class runs first and may set messageHandled, so only messages it leaves
        // unhandled reach the switch below.
        super.handleMessage(msg);
        if(!messageHandled && hasActiveActivity() && hasActiveFragment()) {
            final ApprovalsExpensePhotoFragment fragment = (ApprovalsExpensePhotoFragment) getFragment();
            // Every case touches the activity or its views, so a missing fragment or a detached
            // activity ends handling quietly.
            if (fragment == null) {
                return;
            }
            try {
                if (fragment.getActivity() == null) {
                    return;
                }
                switch (msg.what) {
                    case 1001:
                        fragment.progressBar.setVisibility(View.VISIBLE);
                        break;

                    case 1002:
                        fragment.progressBar.setVisibility(View.INVISIBLE);
                        // Clears FLAG_NOT_TOUCHABLE so the user can interact again after a failed
                        // request, and msg.obj carries the error handed to logError.
                        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        MobileUtil.logError(msg.obj, fragment.getActivity());
                        break;

                    case 5040:

                        // Drops all three image extras so the entry screen no longer finds a
                        // receipt image in the intent.
                        fragment.getActivity().getIntent().removeExtra("ImageData");
                        fragment.getActivity().getIntent().removeExtra("ImageName");
                        fragment.getActivity().getIntent().removeExtra("ImageUri");

                        ExpenseDetailsData expenseDetailsData = (ExpenseDetailsData) fragment.getActivity().getIntent().getSerializableExtra("ApprovalsExpenseEntryData");

                        // The entry data may be absent. When it is present, its receipt MIME type,
                        // content and URI are nulled and the object is stored back under the same
                        // key, so the entry screen reads the cleared fields.
                        if (expenseDetailsData != null) {
                            expenseDetailsData.expenseReceiptphotoMimeType = null;
                            expenseDetailsData.expenseReceiptphoto = null;
                            expenseDetailsData.expenseReceiptphotoUri = null;
                            fragment.getActivity().getIntent().putExtra("ApprovalsExpenseEntryData",
                                    expenseDetailsData);
                        }
                        ApprovalsExpenseEntryFragment approvalsExpenseEntryFragment = new ApprovalsExpenseEntryFragment();
                        // Adds a fresh entry fragment and removes this one in a single
                        // transaction. commit() is only scheduled, while popBackStackImmediate
                        // pops the top back stack entry at once.
                        fragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.popout, R.animator.popout)
                                .add(R.id.fragments_layout, approvalsExpenseEntryFragment)
                                .remove(fragment).commit();
                        fragment.getFragmentManager().popBackStackImmediate();
                        break;

                    case 6036:
                        // The download has finished, so the shared progress flag, the progress bar
                        // and the touch block are reset before any early return below. A missing
                        // bundle, receipt, payload or image ends the case silently and leaves the
                        // screen unchanged.
                        Util.DISPLAY_PROGRESSBAR = false;
                        fragment.progressBar.setVisibility(View.INVISIBLE);
                        fragment.getActivity().getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        Bundle bundle = msg.getData();
                        if (bundle == null) return;
                        ExpensePhotoReceiptData photoReceiptData = (ExpensePhotoReceiptData) bundle.getSerializable("ExpensePhotoReceiptData");
                        if (photoReceiptData == null) return;
                        if (photoReceiptData.d == null) return;
                        ExpensePhotoReceiptData.ReceiptPayload.Image image = photoReceiptData.d.image;
                        if (image == null) return;
                        // Any MIME type other than exactly application/pdf, null included, is
                        // treated as an image.
                        if (!"application/pdf".equals(image.mimeType)) {
                            byte[] base64Image = photoReceiptData.d.image.base64ImageData.getBytes();
                            // Base64.decode throws IllegalArgumentException on malformed text, and
                            // the outer catch logs it.
                            byte[] imgdata = Base64.decode(base64Image, Base64.DEFAULT);
                            // The decoded bytes go to loadResizedBitmap with 350 by 350 as the
                            // target size. The image stays on this screen, so unlike the PDF
                            // branch nothing is popped.
                            Bitmap resizedBitmap = fragment
                                    .loadResizedBitmap(imgdata, 350, 350);
                            fragment.photoImageView.setImageBitmap(resizedBitmap);
                            break;
                        } else {
                            // These decoded bytes are the raw PDF file that one of the branches
                            // below writes out.
                            byte[] base64_2 = Base64.decode(photoReceiptData.d.image.base64ImageData, Base64.DEFAULT);

                            //Location 1: the app's cache, shared with the viewer through the FileProvider
                            File cacheFile = new File(fragment.getActivity().getCacheDir(), "temp.pdf");

                            //Location 2:
                            File emmcFile = new File("/mnt/emmc/temp.pdf");

                            File externalStoragePrivateFile = new File("/storage/sdcard0/temp.pdf");

                            File cacheDir = fragment.getActivity().getCacheDir();
                            // Three locations are tried in order: the app cache directory, then
                            // /mnt/emmc if that directory exists, then the sdcard0 path. Each one
                            // overwrites temp.pdf, so only the latest receipt is kept.
                            if(cacheDir.exists()){
                                // The file is deleted and recreated and the stream opens with
                                // append false, so no bytes of an older, longer PDF remain.
                                cacheFile.delete();
                                cacheFile.createNewFile();
                                FileOutputStream os = new FileOutputStream(cacheFile, false);
                                try {
                                    os.write(base64_2);
                                    os.flush();
                                } finally {
                                    // close() runs in finally so the stream is released even if
                                    // write fails. The IOException still reaches the outer catch
                                    // and is logged.
                                    os.close();
                                }
                                // The photo screen is popped before the viewer starts, so it is
                                // already gone when the viewer returns.
                                fragment.getFragmentManager().popBackStackImmediate();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // FileProvider exposes the cache file as a content URI under
                                // authority com.ixranix.provider. That authority must match a
                                // provider declared for the app whose paths cover the cache
                                // directory, or getUriForFile throws IllegalArgumentException.
                                intent.setDataAndType(FileProvider.getUriForFile(fragment.getActivity(), "com.ixranix.provider", cacheFile), "application/pdf");
                                // This flag lets the external viewer read the content URI.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                try {
                                    fragment.getActivity().startActivity(intent);
                                } catch (Exception e) {
                                    AlertDialog.Builder alert_box = new AlertDialog.Builder(fragment.getActivity(), R.style.alertDialogTheme);
                                    alert_box.setMessage(MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.expense_nopdf_viewer_msg))
                                            .setCancelable(false)
                                            .setPositiveButton(MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.dialog_ok_msg_text), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            });
                                    AlertDialog alert = alert_box.create();
                                    alert.show();
                                }
                            }else if(new File("/mnt/emmc").exists()){
                                emmcFile.delete();
                                emmcFile.createNewFile();
                                FileOutputStream os = new FileOutputStream(emmcFile, false);
                                try {
                                    os.write(base64_2);
                                    os.flush();
                                } finally {
                                    os.close();
                                }
                                fragment.getFragmentManager().popBackStackImmediate();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // This fallback passes a file URI built from the path and adds no
                                // grant flag, unlike the cache branch.
                                intent.setDataAndType(Uri.fromFile(new File(emmcFile.getPath())), "application/pdf");
                                try {
                                    fragment.getActivity().startActivity(intent);
                                } catch (Exception e) {
                                    AlertDialog.Builder alert_box = new AlertDialog.Builder(fragment.getActivity(), R.style.alertDialogTheme);
                                    alert_box.setMessage(MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.expense_nopdf_viewer_msg))
                                            .setCancelable(false)
                                            .setPositiveButton(MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.dialog_ok_msg_text), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            });
                                    AlertDialog alert = alert_box.create();
                                    alert.show();
                                }
                            }else{
                                // Only this last location has its own IOException handler. A
                                // failed write here shows the external storage permission toast
                                // and still pops the screen, instead of reaching the outer catch.
                                try {
                                    externalStoragePrivateFile.delete();
                                    externalStoragePrivateFile.createNewFile();
                                    FileOutputStream os = new FileOutputStream(externalStoragePrivateFile, false);
                                    try {
                                        os.write(base64_2);
                                        os.flush();
                                    } finally {
                                        os.close();
                                    }
                                    fragment.getFragmentManager().popBackStackImmediate();
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.fromFile(new File(externalStoragePrivateFile.getPath())), "application/pdf");

                                    try {
                                        fragment.getActivity().startActivity(intent);
                                    } catch (Exception e) {
                                        AlertDialog.Builder alert_box = new AlertDialog.Builder(fragment.getActivity(), R.style.alertDialogTheme);
                                        alert_box.setMessage(MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.expense_nopdf_viewer_msg))
                                                .setCancelable(false)
                                                .setPositiveButton(MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.dialog_ok_msg_text), new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                        AlertDialog alert = alert_box.create();
                                        alert.show();
                                    }
                                } catch (IOException ie) {
                                    // the PDF could not be written, report the failed download
                                    Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.permission_message_for_external_storage),
                                            Toast.LENGTH_LONG).show();
                                    fragment.getFragmentManager().popBackStackImmediate();
                                }
                            }
                            // Ends the PDF branch. The image branch breaks earlier, so control
                            // never falls into case 5013.
                            break;
                        }
                    case 5013:
                        // msg.obj must be a Map; a Map whose ImageData entry is not a Bitmap
                        // throws ClassCastException, which is logged below. A missing entry stores
                        // null.
                        Map<?,?> data =(Map<?,?>) msg.obj ;
                        Bitmap bitmap = (Bitmap) data.get("ImageData");
                        // The bitmap reaches the entry screen as an intent extra, the counterpart
                        // of the removals in case 5040.
                        fragment.getActivity().getIntent().putExtra("ImageData", bitmap);
                        ApprovalsExpenseEntryFragment expenseEntryFragment = new ApprovalsExpenseEntryFragment();
                        // Four animators are given, so enter, exit and both pop transitions
                        // animate, unlike the popout-only pair in case 5040.
                        fragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout)
                                .add(R.id.fragments_layout, expenseEntryFragment)
                                .remove(fragment).commit();
                        fragment.getFragmentManager().popBackStackImmediate();
                        break;
                    default:
                        // Unknown message codes return without logging anything.
                        return;
                }
            } catch (Exception e) {
                // Logs exceptions from any case, such as a failed file write in the cache or emmc
                // branch or a bad cast of msg.obj.
                MobileUtil.logError(e, fragment.getActivity());
            }
        } else {
            // Records why the message was skipped by logging all three guard values.
            LogHandler.getLogHandler().log("WARN",
                    ApprovalsExpensePhotoFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveActivity: " + hasActiveActivity() + ", hasActiveFragment: " + hasActiveFragment());
        }
    }

}
