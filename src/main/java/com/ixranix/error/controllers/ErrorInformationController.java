/*
 * Routes an error message code to one handler method of an injected IErrorInformationHelper. The
 * Android Handler and data map pass through unchanged, so the helper can post its result back. The
 * helper arrives through the constructor and may be set again through the public field afterwards.
 */
package com.ixranix.error.controllers;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.error.controller.helper.IErrorInformationHelper;

import java.util.HashMap;

import javax.inject.Inject;

public class ErrorInformationController {

    @Inject
    public IErrorInformationHelper errorInformationHelper;

    @Inject
    public ErrorInformationController(IErrorInformationHelper errorInformationHelper) {
        this.errorInformationHelper = errorInformationHelper;
    }

    /**
     * Codes 21001 and 21005 both go to network handling, 21002 to client handling and 21003 to
     * server handling. Any other code falls through the switch, and nothing is called or sent.
     */
    public final void handleError(int messageCode, Handler handler, HashMap handlerData) {
        switch (messageCode) {
            case 21001:
                errorInformationHelper.handleNetworkError(messageCode, handler, handlerData);
                break;
            case 21002:
                errorInformationHelper.handleClientError(messageCode, handler, handlerData);
                break;
            case 21003:
                errorInformationHelper.handleServerError(messageCode,handler, handlerData);
                break;
            case 21005:
                errorInformationHelper.handleNetworkError(messageCode,handler, handlerData);
                break;
        }
    }

}
