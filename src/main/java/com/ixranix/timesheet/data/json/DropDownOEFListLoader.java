/*
 * Turns a JSON array into a DropDownOEFListMapper whose response list holds one
 * DropDownOEFResponse per array element. The shared JsonMapperHelper does the parsing, and any
 * failure surfaces as StackOnlyServiceException.
 */
package com.ixranix.timesheet.data.json;

import app.events.StackOnlyServiceException;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.DropDownOEFListMapper;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.util.List;

public class DropDownOEFListLoader {

    public final JsonMapperHelper mapperHelper = new JsonMapperHelper();

    public final DropDownOEFListMapper loadDropDownOEFList(String json) throws StackOnlyServiceException {
        DropDownOEFListMapper dropDownOEFListMapperObject = new DropDownOEFListMapper();
        List<DropDownOEFListMapper.DropDownOEFResponse> dropDownOEFResponseList;
        // The list is read as a whole and then set on the mapper, so the mapper is never returned
        // partly filled.
        dropDownOEFResponseList = mapperHelper.readObjectList(DropDownOEFListMapper.DropDownOEFResponse.class, json);
        dropDownOEFListMapperObject.setDropDownOEFResponseList(dropDownOEFResponseList);
        return dropDownOEFListMapperObject;
    }
}
