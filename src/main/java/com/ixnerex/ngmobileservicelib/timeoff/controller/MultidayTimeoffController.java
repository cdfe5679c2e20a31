package com.ixnerex.ngmobileservicelib.timeoff.controller;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.IMultidayTimeoffHelper;

import java.util.Map;

import javax.inject.Inject;

/**
 * Every branch forwards requestType, handler and request unchanged to exactly one helper method.
 */
public class MultidayTimeoffController
{
    public final IMultidayTimeoffHelper multidayTimeoffHelper;

    @Inject
    public MultidayTimeoffController(IMultidayTimeoffHelper multidayTimeoffHelper)
    {
        this.multidayTimeoffHelper = multidayTimeoffHelper;
    }

    // Routes a request code to the helper call that does its work (the helper's method names
    // don't tell it: 20002 booking params, 20003 the proposal patch, 20011 the type's extension
    // fields, 20012 the draft, 20006 and 20019 the booking's removal, 20020 the proposal from dates, 20021
    // the booking's changes); unknown codes are ignored.
    public final void dispatch(int requestType, Handler handler,
                               Map request)
    {
        final IMultidayTimeoffHelper helper = this.multidayTimeoffHelper;

        switch (requestType)
        {
            // Codes 7019, 20007 and 20008 (a custom field's drop-down options, first, refreshed
            // and next page) all reach saveMultidayTimeoff. The received code itself is passed on
            // unchanged as what.
            case 7019:
                helper.saveMultidayTimeoff(requestType, handler, request);
                break;

            case 20002:
                helper.deleteMultidayTimeoff(requestType, handler, request);
                break;

            case 20003:
                helper.copyMultidayTimeoff(requestType, handler, request);
                break;

            case 20004:
                helper.updateMultidayTimeoff(requestType, handler, request);
                break;

            case 20005:
                helper.rejectMultidayTimeoff(requestType, handler, request);
                break;

            case 20006:
                helper.fetchMultidayTimeoffs(requestType, handler, request);
                break;

            case 20007:
            case 20008:
                helper.saveMultidayTimeoff(requestType, handler, request);
                break;

            case 20011:
                helper.validateMultidayTimeoff(requestType, handler, request);
                break;

            case 20012:
                helper.withdrawMultidayTimeoff(requestType, handler, request);
                break;

            case 20014:
                helper.validateMultidayTimeoff(requestType, handler, request);
                break;

            case 20018:
                helper.deleteMultidayTimeoff(requestType, handler, request);
                break;

            case 20019:
                helper.fetchMultidayTimeoffs(requestType, handler, request);
                break;

            case 20020:
                helper.approveMultidayTimeoff(requestType, handler, request);
                break;

            case 20021:
                helper.rejectMultidayTimeoff(requestType, handler, request);
                break;
        }
    }

    // The form the time-off screens call.
    public final void sendRequest(int requestType, Handler handler, Map request) {
        dispatch(requestType, handler, request);
    }
}
