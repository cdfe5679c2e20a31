/*
 * Acknowledges a validation waiver on click: the clicked view's tag supplies the chosen option,
 * and the WaiverDialogFragment supplies the waiver URI, the controller and the reply handler.
 */
package com.ixranix.brarotec.activities;

import android.view.View;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.AcknowledgeValidationWaiverRequest;

import java.util.HashMap;

/**
 * Sends the waiver option taken from the clicked view's tag as an acknowledgement request
 */
public final class WaiverAcknowledgeListener implements View.OnClickListener {

    /**
     * This dialog is used for the waiver URI, the widget controller and the handler on every
     * click.
     */
    public final WaiverDialogFragment dialog;

    public WaiverAcknowledgeListener(WaiverDialogFragment dialog){

        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {

        final WaiverDialogFragment dlg =
                this.dialog;

        AcknowledgeValidationWaiverRequest request = new AcknowledgeValidationWaiverRequest();

        // The tag has to be set and non-null on every option view, because its string form is the
        // option value that gets sent.
        request.validationWaiverOptionValue = v.getTag().toString();
        request.validationWaiverUri = WaiverDialogFragment.getObjectValidationMessage(dlg).waiver.uri;

        final HashMap<String, Object> requestParameters = new HashMap<>();
        // The request is placed in the parameter map under this key for the controller call below.
        requestParameters.put("punchAckValidateWaiverRequest", request);
        // Replies are delivered to the dialog's handler.
        dlg.widgetController.execute(
                14004,
                dlg.objUIHandler,
                requestParameters);

    }
}
