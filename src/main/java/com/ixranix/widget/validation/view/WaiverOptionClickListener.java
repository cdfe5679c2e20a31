/*
 * Turns a tap on a waiver option button into a waiver acknowledgement request for the dialog it
 * was built for. The option value comes from the button's tag and is also stored as the waiver's
 * selected option on the dialog's message. The request is then dispatched with the dialog's
 * handler, under a code chosen by crew status.
 */
package com.ixranix.widget.validation.view;

import android.view.View;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationWaiverSelectedOptionDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.AcknowledgeValidationWaiverRequest;

import java.util.HashMap;

public final class WaiverOptionClickListener implements View.OnClickListener {
  public final WidgetPlatformWaiverDialogFragment fragment;

  public WaiverOptionClickListener(final WidgetPlatformWaiverDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    AcknowledgeValidationWaiverRequest acknowledgeValidationWaiverRequest = new AcknowledgeValidationWaiverRequest();
    acknowledgeValidationWaiverRequest.validationWaiverOptionValue = view.getTag().toString();

    // Option buttons exist only when the message and its waiver were non-null, so these reads find
    // both; selectedOption is created on first use.
    if(WidgetPlatformWaiverDialogFragment.getObjectValidationMessage1(fragment).waiver.selectedOption == null) {
      WidgetPlatformWaiverDialogFragment.getObjectValidationMessage1(fragment).waiver.selectedOption = new ObjectValidationWaiverSelectedOptionDetails1();
    }

    WidgetPlatformWaiverDialogFragment.getObjectValidationMessage1(fragment).waiver.selectedOption.optionValue = view.getTag().toString();

    acknowledgeValidationWaiverRequest.validationWaiverUri = WidgetPlatformWaiverDialogFragment.getObjectValidationMessage1(fragment).waiver.uri;
    HashMap<String,Object> params=new HashMap<String,Object>();
    params.put("punchAckValidateWaiverRequest",acknowledgeValidationWaiverRequest);
    // The isTimesheetWaiver entry is added only when the timesheet-waiver flag is on and the
    // dialog is not a BraroTec validation.
    if(fragment.launchDarklyConfigUtil.isTimesheetWaiverEnabled() && !fragment.isBraroTecValidation)
    {
        params.put("isTimesheetWaiver",true);
    }
    // Crew waivers and own waivers go through different requests
    if(fragment.punchPermissionSet.isFromCrew) {
      fragment.widgetController.dispatchWithoutDelay(21016, fragment.objUIHandler, params);
    }
    else {
      fragment.widgetController.dispatchWithoutDelay(14004, fragment.objUIHandler, params);
    }

  }
}
