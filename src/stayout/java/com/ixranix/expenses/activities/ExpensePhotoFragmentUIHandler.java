/*
 * Receives messages for the expense photo screen and updates it once the base handler has not
 * consumed the message and both activity and fragment are active. It toggles the progress bar,
 * returns a captured bitmap and clears photo data through intent extras before popping the
 * fragment. It also opens the delete dialog and shows a loaded receipt. An image receipt is
 * decoded into the image view. A PDF is written to temp.pdf and opened in an external viewer, with
 * an alert if none can open it. Messages that arrive while inactive are logged as warnings.
 */
package com.ixranix.expenses.activities;

import android.app.Activity;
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
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpensePhotoReceiptData;
import com.ixranix.utils.MobileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class ExpensePhotoFragmentUIHandler extends BaseUIHandler {


	public ExpensePhotoFragmentUIHandler(ExpensePhotoFragment fragment) {
		super(fragment.getActivity(), fragment);
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);

		// Skips work already done by BaseUIHandler or arriving after the screen is gone. Those
		// cases fall to the warning log at the end.
		if (!messageHandled && hasActiveActivity() && hasActiveFragment()) {

			Activity activity = getActivity();
			ExpensePhotoFragment fragment = (ExpensePhotoFragment) getFragment();

			if (fragment == null || activity == null) {
				return;
			}

			try {
				switch (message.what) {
				case 1001: // start progress
					fragment.progressBar.setVisibility(View.VISIBLE);
					break;

				case 1002: // finish progress with error
					fragment.progressBar.setVisibility(View.INVISIBLE);
					// Clears FLAG_NOT_TOUCHABLE so the window accepts touches again once progress
					// ends.
					activity.getWindow().clearFlags(
							WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
					MobileUtil.logError(message.obj, activity);
					break;

				case 5013: // back to camera preview with the captured image

					// The bitmap travels back through the intent extra "ImageData". Popping the
					// back stack then returns to the previous screen, which reads it.
					Map<String, Bitmap> dataMap = (Map<String, Bitmap>) message.obj;
					Bitmap mImage = dataMap.get("ImageData");
					activity.getIntent().putExtra(
							"ImageData", mImage);
					fragment.getFragmentManager().popBackStackImmediate();

					break;

				case 5016: // ask to delete the photo

					// The listener is created first so the dialog can be built around it. The
					// dialog is then given back to the listener.
					DeletePhotoCustomDialogButtonClickListener delEntryCustomDialogButtonClickListener = new DeletePhotoCustomDialogButtonClickListener(
							fragment, fragment.handler);
					DeleteCustomDialog deletePhotoCustomDialog = DeleteCustomDialog
							.newInstance(
									delEntryCustomDialogButtonClickListener,
									"expensePhotoDeleteDialog");
					delEntryCustomDialogButtonClickListener
							.setDeletePhotoCustomDialog(deletePhotoCustomDialog);
					deletePhotoCustomDialog.show(fragment.getFragmentManager(),
							"photoDeleteDialog");
					break;

				case 5040: // photo removed from the expense entry

					// All three image extras are removed so no stale receipt remains in the
					// intent.
					activity.getIntent().removeExtra("ImageData");
					activity.getIntent().removeExtra("ImageName");
					activity.getIntent().removeExtra("ImageUri");
					
					ExpenseDetailsData currentExpenseDetailsData = (ExpenseDetailsData) activity.
							getIntent().getSerializableExtra(
									"ExpenseDetailData");
					currentExpenseDetailsData.expenseReceiptphotoMimeType = null;
					// "IsExpenseEdited" is set only when the entry already had a non-empty receipt
					// uri. Removing a photo that was never saved is not treated as an edit.
					if (currentExpenseDetailsData.expenseReceiptphotoUri != null
							&& !currentExpenseDetailsData.expenseReceiptphotoUri
							.isEmpty())
						activity.getIntent().putExtra("IsExpenseEdited", true);
					currentExpenseDetailsData.expenseReceiptphoto = null;
					currentExpenseDetailsData.expenseReceiptphotoUri = null;
					activity.getIntent().putExtra(
							"ExpenseDetailData",
							currentExpenseDetailsData);
					fragment.getFragmentManager().popBackStackImmediate();

					break;

				case 5039: // receipt loaded for preview
					// The progress bar and touch lock are cleared before the null checks, so an
					// empty response still unlocks the screen.
					Util.DISPLAY_PROGRESSBAR = false;
					fragment.progressBar.setVisibility(View.INVISIBLE);
					activity.getWindow().clearFlags(
							WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
					Bundle Data = message.getData();
					ExpensePhotoReceiptData s = (ExpensePhotoReceiptData) Data
							.getSerializable("ExpensePhotoReceiptData");
					// A missing wrapper, payload or image ends handling silently, with nothing
					// shown.
					if (s == null) {
						return;
					}
					if (s.d == null) {
						return;
					}
					if (s.d.image == null) {
						return;
					}

					if (!"application/pdf"
							.equals(s.d.image.mimeType)) {
					// Flag 0 is Base64.DEFAULT. The decoded bytes are scaled by the fragment using
					// bounds of 350 by 350.
					byte[] imgByteData = Base64.decode(s.d.image.base64ImageData.getBytes(), 0);
						Bitmap imageMap = fragment
								.loadResizedBitmap(imgByteData, 350, 350);
						fragment.photoImageView.setImageBitmap(imageMap);
					}
					else  {
					byte[] pdfByteData = Base64.decode(
							s.d.image.base64ImageData,0);
					// Any earlier temp.pdf in the cache directory is deleted and recreated, so
					// each receipt overwrites the last one.
					File receiptPDF = new File(activity.getCacheDir(), "temp.pdf");
					if (activity.getCacheDir().exists()) {
						receiptPDF.delete();
						receiptPDF.createNewFile();
						FileOutputStream fos = new FileOutputStream(receiptPDF, false);
						try {
							fos.write(pdfByteData);
							fos.flush();
						} finally {
							fos.close();
						}
						// The photo screen is popped before the viewer starts, so returning from
						// the viewer lands on the previous screen.
						fragment.getFragmentManager().popBackStackImmediate();
						Intent target = new Intent(Intent.ACTION_VIEW);
						// The cache file is shared through a FileProvider content uri. The
						// read-permission flag lets the external viewer open it.
						target.setDataAndType(
								FileProvider.getUriForFile(activity, "com.ixranix.provider", receiptPDF),
								"application/pdf");
						target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						try {
							activity.startActivity(target);
					} catch (Exception e) {
							Map<String, Object> map = new HashMap<String, Object>();
							map.put("Message",
									MobileUtil.getResourceBundleString(getActivity(),
											2131755451));
							map.put("PositiveButtonLabel",
									MobileUtil.getResourceBundleString(getActivity(),
											2131755377));
							map.put("PositiveButtonListener",
									new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
										@Override
										public void onClick(
												IxnerexAlertDialog dialog) {
											dialog.dismiss();
										}
									});
							IxnerexAlertDialog alert = IxnerexAlertDialog
									.getIxnerexAlertDialog(getActivity(), false,
											map,
											"horizontal_button_mode");
							alert.show();
						}
				} else {

						// Used only when the cache directory does not exist. The file is written
						// under /mnt/emmc when that directory exists, and passed as a plain file
						// uri.
						File receiptPDF1 = new File("/mnt/emmc/" + "temp.pdf");
						if (new File("/mnt/emmc").exists()) {
							receiptPDF1.delete();
							receiptPDF1.createNewFile();
							FileOutputStream fos = new FileOutputStream(
									receiptPDF1, false);
							try {
								fos.write(pdfByteData);
								fos.flush();
							} finally {
								fos.close();
							}
							fragment.getFragmentManager().popBackStackImmediate();
							Intent target1 = new Intent(Intent.ACTION_VIEW);
							target1.setDataAndType(
									Uri.fromFile(new File(receiptPDF1.getPath())),
									"application/pdf");
							try {
								activity.startActivity(target1);
						} catch (Exception e) {
								Map<String, Object> map = new HashMap<String, Object>();
								map.put("Message",
										MobileUtil.getResourceBundleString(getActivity(),
												2131755451));
								map.put("PositiveButtonLabel",
										MobileUtil.getResourceBundleString(getActivity(),
												2131755377));
								map.put("PositiveButtonListener",
										new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
											@Override
											public void onClick(
													IxnerexAlertDialog dialog) {
												dialog.dismiss();
											}
										});
								IxnerexAlertDialog alert = IxnerexAlertDialog
										.getIxnerexAlertDialog(getActivity(),
												false, map,
												"horizontal_button_mode");
								alert.show();
							}
					} else {
							try {
							// Used when neither the cache directory nor /mnt/emmc exists.
							File receiptPDF2 = new File("/storage/sdcard0/temp.pdf");
									receiptPDF2.delete();
									receiptPDF2.createNewFile();
									FileOutputStream fos = new FileOutputStream(
											receiptPDF2, false);
									try {
										fos.write(pdfByteData);
										fos.flush();
									} finally {
										fos.close();
									}
									fragment.getFragmentManager().popBackStackImmediate();
									Intent target = new Intent(Intent.ACTION_VIEW);
									target.setDataAndType(
											Uri.fromFile(new File(receiptPDF2.getPath())),
											"application/pdf");
									try {
										activity.startActivity(target);
								} catch (Exception e) {
										Map<String, Object> map = new HashMap<String, Object>();
										map.put("Message",
												MobileUtil.getResourceBundleString(getActivity(),
														2131755451));
										map.put("PositiveButtonLabel",
												MobileUtil.getResourceBundleString(getActivity(),
														2131755377));
										map.put("PositiveButtonListener",
												new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
													@Override
													public void onClick(
															IxnerexAlertDialog dialog) {
														dialog.dismiss();
													}
												});
										IxnerexAlertDialog alert = IxnerexAlertDialog
												.getIxnerexAlertDialog(getActivity(),
														false, map,
														"horizontal_button_mode");
										alert.show();
									}
							} catch (IOException e0) {
									Toast.makeText(fragment.getActivity(),
											fragment.getActivity().getResources()
													.getString(2131756062), Toast.LENGTH_LONG)
											.show();
									fragment.getFragmentManager().popBackStackImmediate();
								}

						}


					}
					}
					break;

				default:
					break;
				}

			} catch (Exception e) {
				// Any other exception from a message, including cast or file errors, is logged
				// instead of crashing the handler.
				MobileUtil.logError(e, activity);
			}

		} else {

			// Records which of the three conditions stopped the message, under the photo
			// fragment's tag.
			LogHandler logHandler = LogHandler.getLogHandler();
			logHandler
					.log("WARN",
							ExpensePhotoFragment.TAG,
							"messageHandled: " + messageHandled
									+ ", hasActiveActivity: "
									+ hasActiveActivity()
									+ ", hasActiveFragment: "
									+ hasActiveFragment());

		}
	}

}
