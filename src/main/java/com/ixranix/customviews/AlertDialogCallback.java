package com.ixranix.customviews;

/**
 * Gets the shared IxnerexAlertDialog instance when a dialog button is pressed.
 */
public interface AlertDialogCallback {
    void onButtonClicked(IxnerexAlertDialog dialog);
}
