/*
 * Converts dropdown OEF data to and from JSON through one shared JsonMapperHelper.
 * getDropDownOEFList puts the list that unwrapDataArray returns for DropDownOEFResponse into a new
 * DropDownOEFListMapper. getDropDownOEFOptionsRequestJson turns a request into a string with
 * wrapObject. Both methods pass JsonOperationException on to the caller.
 */
package com.ixranix.timesheet.data.json;

import com.ixnerex.ngmobileservicelib.exception.JsonOperationException;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.DropDownOEFListMapper;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.timesheet.data.tos.DropDownOEFOptionsRequest;

public class DropDownOEFOptionsJsonHandler {
    private final JsonMapperHelper jsonMapperHelper = new JsonMapperHelper();

    public DropDownOEFListMapper getDropDownOEFList(String jsonDropDownOEFList) throws JsonOperationException {
        DropDownOEFListMapper dropDownOEFListMapper = new DropDownOEFListMapper();
        dropDownOEFListMapper.setDropDownOEFResponseList(
                jsonMapperHelper.unwrapDataArray(jsonDropDownOEFList, DropDownOEFListMapper.DropDownOEFResponse.class));
        return  dropDownOEFListMapper;
    }

    public String getDropDownOEFOptionsRequestJson(DropDownOEFOptionsRequest request) throws JsonOperationException {
        return jsonMapperHelper.wrapObject(request);
    }
}
