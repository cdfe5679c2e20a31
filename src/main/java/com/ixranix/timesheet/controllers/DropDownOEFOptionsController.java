/*
 * Passes request ids 17001 and 17002 to the injected helper's loadOptions, along with the same
 * handler and parameters.
 */
package com.ixranix.timesheet.controllers;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.common.IController2;
import com.ixranix.timesheet.controllers.helpers.IDropDownOEFOptionsHelper;

import java.util.Map;

import javax.inject.Inject;

public class DropDownOEFOptionsController implements IController2 {

    public final IDropDownOEFOptionsHelper helper;

    @Inject
    public DropDownOEFOptionsController(IDropDownOEFOptionsHelper helper) {
        this.helper = helper;
    }

    public final void handleRequest(int requestId, Handler handler, Map params) {
        // Any other id falls through the switch, so the helper is not called and the handler gets
        // no message.
        switch (requestId) {
            case 17001:
            case 17002:
                this.helper.loadOptions(requestId, handler, params);
                break;
        }
    }
}
