/*
 * Declares one lookup that turns an untyped parameter map into a holder of drop-down option
 * entries, failing with TracedServiceException.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.daos;

import app.events.TracedServiceException;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.DropDownOEFListMapper;

import java.util.Map;

public interface IDropDownOEFOptionsDao {
    DropDownOEFListMapper getDropDownOEFOptions(Map parameters) throws TracedServiceException;
}
