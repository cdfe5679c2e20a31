/*
 * Fetches the server downtime status, turns it into a user-facing message and shows it in an error
 * dialog on the activity's UI thread, then records it as a validation error. If the response is
 * empty or does not parse into three values, a generic server-unavailable text is used instead.
 * Any exception is sent to the ErrorHandler on the UI thread after the overlay is hidden.
 */
package com.ixranix.exceptions.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixnerex.ngmobileservicelib.tracking.ITracker;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible to get the server maintenance data from server and process.
 */
public class ServerMaintenanceCheckHandler extends Thread {
	private Context context;
	private OverlayHandler objOverlayHandler;
	private String errorId;
	private ErrorHandler errorHandler;

	public ServerMaintenanceCheckHandler(ErrorHandler errorHandler, Context context, OverlayHandler objOverlayHandler, String errorId) {
		this.context = context;
		this.objOverlayHandler = objOverlayHandler;
		this.errorId = errorId;
		this.errorHandler=errorHandler;
	}

	/**
	 * Fetching and parsing run on whatever thread calls this; dialog and overlay work is posted
	 * through runOnUiThread because views may only be touched on the main thread.
	 */
	public void run() {
		try {
			String serverIsAliveJsonResp = Util.fetchSystemDownTime();
			String message = "";

			if (!TextUtils.isEmpty(serverIsAliveJsonResp)) {
				ArrayList<Object> response = Util.parseServerDownTime(serverIsAliveJsonResp);
				// Only a three-element result is used, read as a Boolean and two Longs; a wrong
				// element type throws ClassCastException, which the catch below handles.
				if ((response != null) && (response.size() == 3)) {
					message = MobileUtil.getServerDownMessage((Boolean) response.get(0),
							((Long) response.get(1)), (Long) response.get(2));
				}
			}

			// Covers an empty response, an unusable parse result or an empty formatted message;
			// the helper's context is used so this works even when the field context is null.
			if (message.isEmpty()) {
				message += MobileUtil.getResourceBundleString(SessionManagementHelper.getContext(),
						R.string.loc_server_unavailable);
			}

			// Without an Activity there is nowhere to show the dialog, so the message is dropped.
			if (context != null && context instanceof Activity) {
				final String errorMessage = message;

				( (Activity) context).runOnUiThread(new Runnable() {

					@Override public void run() {
						// Checked again on the UI thread because the activity may start finishing
						// after the task was posted.
						if ((context != null) && !(((Activity) context).isFinishing())) {
							if (objOverlayHandler != null) {
								objOverlayHandler.hideOverlay();
							}

							Map<String, Object> arguments = new HashMap<>();
							arguments.put("Message", errorMessage);
							arguments.put("Title",
									MobileUtil.getResourceBundleString(context, R.string.loc_error));
							arguments.put("PositiveButtonLabel",
									MobileUtil.getResourceBundleString(context,
											R.string.loc_alert_button_ok));
							arguments.put("PositiveButtonListener",
									new IxnerexAlertDialog.IxnerexAlertDialogClickListener() {
										@Override public void onClick(IxnerexAlertDialog dialog) {
											// On the login screen with a valid session, OK also
											// closes that activity before dismissing the dialog.
											if (context instanceof LoginActivity && SessionManagementHelper.isValidSession()) {
												((LoginActivity) context).finish();
												}
												dialog.dismiss();
											}
									});

							IxnerexAlertDialog.getIxnerexAlertDialog(context, false,
									arguments, "horizontal_button_mode").show();
							MobileUtil.recordError(context, errorId, errorMessage,
									ITracker.ErrorEventKeys.ErrorTypes.VALIDATION_ERROR.ordinal(), null);
						}
					}
				});
			}
		} catch (final Exception ex) {
			// Exceptions from the fetch, parse or casts end here; the same Activity check applies,
			// and the overlay is hidden first so the screen is not left covered.
			if (context != null && context instanceof Activity) {
				( (Activity) context).runOnUiThread(new Runnable() {

					@Override public void run() {
						if (objOverlayHandler != null) {
							objOverlayHandler.hideOverlay();
						}
						if (errorHandler != null)
							errorHandler.handleError(ex, context);
					}
				});
			}

		}
	}

}
