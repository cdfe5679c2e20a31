/*
 * Request that carries object extension field values to save for a timesheet, with the timesheet
 * URI coming from the base request. Its own REQUEST_KEY hides the one in the base class, so each
 * request type has a different key.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;

import java.util.ArrayList;

public class TimesheetFieldsSaveRequest extends TimesheetBaseRequest {
    public static final String REQUEST_KEY = TimesheetFieldsSaveRequest.class.getSimpleName();

    public ArrayList<ObjectExtensionFieldValueDetails1> fields;
}
