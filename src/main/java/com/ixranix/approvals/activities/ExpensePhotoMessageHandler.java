/*
 * Handles result messages for the approvals expense-photo screen by updating
 * ApprovalsExpensePhotoFragment's views and navigation. handleMessage lets the base class run
 * first, then drops the message if it was already handled or if the activity or fragment is gone.
 * It then dispatches on msg.what: 1001 shows the progress bar, 1002 hides it and reports the error
 * in msg.obj, 5040 clears the receipt photo and swaps in the entry fragment, and 6036 shows a
 * fetched receipt. A fetched image is decoded into the fragment's image view, while a PDF is
 * written to a file and handed to an external viewer.
 */
package com.ixranix.approvals.activities;

import android.app.AlertDialog;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.objectextension.DialogDismissListener;
import app.resources.ids.StringIds;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpensePhotoReceiptData;
import com.ixranix.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Holds no state of its own; the fragment, the activity, messageHandled and the liveness checks
 * all come from the base class.
 */
public class ExpensePhotoMessageHandler extends ActivityFragmentHandler {

    /**
     * The activity is read from the fragment at construction time, so the handler must be built
     * after the fragment is attached; a detached fragment's getActivity() returns null.
     */
    public ExpensePhotoMessageHandler(ApprovalsExpensePhotoFragment fragment) {
        super(fragment.getActivity(), fragment);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        // A stale message that arrives after the screen is torn down is logged at WARN level with
        // the three flags and ignored, so no view of a dead fragment is touched.
        if (messageHandled || !isActivityAlive() || !isFragmentAlive()) {
            LogHandler.getInstance().writeLog(
                    "WARN",
                    ApprovalsExpensePhotoFragment.TAG,
                    "messageHandled: " + messageHandled
                            + ", hasActiveActivity: " + isActivityAlive()
                            + ", hasActiveFragment: " + isFragmentAlive());
            return;
        }

        ApprovalsExpensePhotoFragment fragment = (ApprovalsExpensePhotoFragment) getFragment();
        if (fragment == null) {
            return;
        }

        try {
            // The fragment can still be detached here, and without an activity none of the window,
            // intent or dialog calls below can run.
            if (fragment.getActivity() == null) {
                return;
            }

            if (msg.what == 1001) {
                fragment.progressBar.setVisibility(View.VISIBLE);
                return;
            }

            if (msg.what == 1002) {
                fragment.progressBar.setVisibility(View.INVISIBLE);
                // Clears the window's not-touchable flag so the screen accepts touches again, then
                // passes msg.obj to the shared error handler.
                fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                AppUtils.handleErrorWithTracker(msg.obj, fragment.getActivity(), null);
                return;
            }

            if (msg.what == 5040) {
                handleApprovalsPhotoReceiptSuccess(fragment);
                return;
            }

            if (msg.what == 6036) {
                handleApprovalsFetchPhotoSuccess(fragment, msg);
                return;
            }
        } catch (Exception e) {
            // A failure inside any branch is reported here instead of escaping the handler, for
            // example an IOException from writing the PDF or the IllegalArgumentException
            // Base64.decode throws on a bad payload.
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }

    private void handleApprovalsPhotoReceiptSuccess(ApprovalsExpensePhotoFragment fragment) {
        // Drops the image extras from the host activity's intent, so nothing that reads this
        // intent later still finds the old photo.
        fragment.getActivity().getIntent().removeExtra("ImageData");
        fragment.getActivity().getIntent().removeExtra("ImageName");
        fragment.getActivity().getIntent().removeExtra("ImageUri");

        ExpenseDetailsData expenseDetails = (ExpenseDetailsData)
                fragment.getActivity().getIntent().getSerializableExtra("ApprovalsExpenseEntryData");

        // The stored expense entry has its three receipt-photo fields cleared and is written back
        // under the same key, so the intent holds the updated object.
        if (expenseDetails != null) {
            expenseDetails.expenseReceiptphotoMimeType = null;
            expenseDetails.expenseReceiptphoto = null;
            expenseDetails.expenseReceiptphotoUri = null;
            fragment.getActivity().getIntent().putExtra("ApprovalsExpenseEntryData", expenseDetails);
        }

        // Replaces this fragment with a new ApprovalsExpenseEntryFragment in the main container,
        // using the popout animation for enter and exit. The back stack is popped afterwards as a
        // separate asynchronous step.
        ApprovalsExpenseEntryFragment addFrag = new ApprovalsExpenseEntryFragment();
        FragmentManager fm = fragment.getParentFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.popout, R.anim.popout, 0, 0);
        ft.add(R.id.ixranix_containeractivity_fragment_main, addFrag);
        ft.remove(fragment);
        ft.commit();
        fragment.getParentFragmentManager().popBackStack();
    }

    private void handleApprovalsFetchPhotoSuccess(ApprovalsExpensePhotoFragment fragment, Message msg)
            throws IOException {
        // Resets the shared static downtime-check flag and unblocks the screen before any payload
        // checks, so the UI recovers even when the payload turns out to be incomplete.
        ServiceUtils.isDownTimeCheckStarted = false;
        fragment.progressBar.setVisibility(View.INVISIBLE);
        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // Each level of the response is checked in turn (bundle, receipt data, d, image); a
        // missing level ends the method silently with nothing shown.
        Bundle mBundle = msg.getData();
        if (mBundle == null) return;

        ExpensePhotoReceiptData objReceiptData =
                (ExpensePhotoReceiptData) mBundle.getSerializable("ExpensePhotoReceiptData");
        if (objReceiptData == null) return;

        ExpensePhotoReceiptData.ReceiptPayload objReceiptPayload = objReceiptData.d;
        if (objReceiptPayload == null) return;

        ExpensePhotoReceiptData.ReceiptPayload.Image objReceiptImage = objReceiptPayload.image;
        if (objReceiptImage == null) return;

        String mimeType = objReceiptImage.mimeType;
        // Only the exact string "application/pdf" selects the file path. Any other value,
        // including null, is treated as an image: "image/png" is decoded into a bitmap, and so is
        // "APPLICATION/PDF", because equals is case-sensitive.
        if (!"application/pdf".equals(mimeType)) {
            byte[] decodedString = Base64.decode(
                    objReceiptData.d.image.base64ImageData.getBytes(), Base64.DEFAULT);
            // The decoded bytes go to the fragment with 350 and 350 as the size arguments, and the
            // returned bitmap replaces the image view's contents.
            Bitmap decodedByte = fragment.loadResizedBitmap(decodedString, 350, 350);
            fragment.photoImageView.setImageBitmap(decodedByte);
            return;
        }

        AppUtils.disableFileUriExposure();
        byte[] decodedString = Base64.decode(objReceiptData.d.image.base64ImageData, Base64.DEFAULT);

        // The primary target has a fixed name in the app's internal files directory, so each
        // fetched PDF overwrites the previous one.
        File targetPdf = new File(
                IxraNixApp.getContext().getFilesDir(), "/" + "tempExpense.pdf");
        File dirPath = new File(IxraNixApp.getContext().getFilesDir().getPath());

        // Three locations are tried in order: the internal files directory, then /mnt/emmc, then
        // /storage/sdcard0. The first one found to exist is used, and the last one is tried
        // without any existence check.
        if (dirPath.exists()) {
            // Deleting and recreating the file, then opening the stream with append set to false,
            // leaves only the new bytes in it; the finally block closes the stream even when the
            // write throws.
            targetPdf.delete();
            targetPdf.createNewFile();
            FileOutputStream fos = new FileOutputStream(targetPdf, false);
            try {
                fos.write(decodedString);
                fos.flush();
            } finally {
                fos.close();
            }

            // The photo screen is popped whether or not a PDF viewer is found below.
            fragment.getParentFragmentManager().popBackStack();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // FileProvider gives the viewer a content URI for the internal file, and the grant
            // flag lets the receiving app read it. The authority string must match a provider
            // declared in the app manifest; otherwise getUriForFile throws and the outer catch
            // reports it.
            Uri uri = FileProvider.getUriForFile(
                    IxraNixApp.getContext(), "com.ixranix.provider", targetPdf);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                fragment.getActivity().startActivity(intent);
            } catch (Exception e) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        fragment.getActivity(), R.style.alertDialogTheme);
                builder.setMessage(AppUtils.getStringSafe(fragment.getActivity(), R.string.expense_nopdf_viewer_msg))
                        .setCancelable(false)
                        .setPositiveButton(
                                AppUtils.getStringSafe(fragment.getActivity(), StringIds.dialog_ok_msg_text),
                                new DialogDismissListener(1));
                AlertDialog alert = builder.create();
                alert.show();
            }
        } else {
            // Reached only when the internal files directory does not exist.
            File extPdf = new File("/" + "mnt" + "/" + "emmc" + "/" + "temp.pdf");
            File extPath = new File("/" + "mnt" + "/" + "emmc");

            if (extPath.exists()) {
                extPdf.delete();
                extPdf.createNewFile();
                FileOutputStream fos = new FileOutputStream(extPdf, false);
                try {
                    fos.write(decodedString);
                    fos.flush();
                } finally {
                    fos.close();
                }

                fragment.getParentFragmentManager().popBackStack();

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // In this branch the viewer gets a plain file URI with no read-permission grant,
                // unlike the FileProvider branch above.
                Uri uri = Uri.fromFile(new File(extPdf.getPath()));
                intent.setDataAndType(uri, "application/pdf");

                try {
                    fragment.getActivity().startActivity(intent);
                } catch (Exception e) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            fragment.getActivity(), R.style.alertDialogTheme);
                    builder.setMessage(AppUtils.getStringSafe(fragment.getActivity(), R.string.expense_nopdf_viewer_msg))
                            .setCancelable(false)
                            .setPositiveButton(
                                    AppUtils.getStringSafe(fragment.getActivity(), StringIds.dialog_ok_msg_text),
                                    new DialogDismissListener(2));
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            } else {
                try {
                    // Last fallback. Here an IOException shows a storage-permission toast and pops
                    // the screen, instead of reaching the outer error handler.
                    File file1 = new File("/" + "storage" + "/" + "sdcard0" + "/" + "temp.pdf");
                    file1.delete();
                    file1.createNewFile();
                    FileOutputStream fos = new FileOutputStream(file1, false);
                    try {
                        fos.write(decodedString);
                        fos.flush();
                    } finally {
                        fos.close();
                    }

                    fragment.getParentFragmentManager().popBackStack();

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.fromFile(new File(file1.getPath()));
                    intent.setDataAndType(uri, "application/pdf");

                    try {
                        fragment.getActivity().startActivity(intent);
                    } catch (Exception e) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                fragment.getActivity(), R.style.alertDialogTheme);
                        builder.setMessage(AppUtils.getStringSafe(fragment.getActivity(), R.string.expense_nopdf_viewer_msg))
                                .setCancelable(false)
                                .setPositiveButton(
                                        AppUtils.getStringSafe(fragment.getActivity(), StringIds.dialog_ok_msg_text),
                                        new DialogDismissListener(3));
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(fragment.getActivity(),
                            fragment.getActivity().getResources().getString(
                                    R.string.permission_message_for_external_storage),
                            Toast.LENGTH_LONG).show();
                    fragment.getParentFragmentManager().popBackStack();
                    return;
                }
            }
        }
    }
}
