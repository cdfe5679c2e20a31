/*
 * Builds the JSON request for a page of activities and parses the reply into a list of
 * ActivityReference1, handing both directions to one JsonMapperHelper per handler. A null request
 * throws JsonOperationException before anything is serialized.
 */
package com.ixnerex.ngmobileservicelib.activity.data.json;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.activity.data.tos.PageOfActivitiesRequest;
import com.ixnerex.ngmobileservicelib.exception.JsonOperationException;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.util.List;

public class ActivityJsonHandler {

    JsonMapperHelper jsonMapperHelper = new JsonMapperHelper();

    public String getPageOfActivitesAvailableForUserRequest(PageOfActivitiesRequest mPageOfActivitiesRequest) throws JsonOperationException {
        if (mPageOfActivitiesRequest != null) {
            return jsonMapperHelper.wrapObject(mPageOfActivitiesRequest);
        } else {
            throw new JsonOperationException("JSON Error", null);
        }
    }

    /**
     * Reply text goes to unwrapDataArray as it is, so null or empty text is handled however that
     * helper handles it.
     */
    public List<ActivityReference1> getPageOfActivitiesAvailableForUser(String jsonData) throws JsonOperationException {
        return jsonMapperHelper.unwrapDataArray(jsonData, ActivityReference1.class);
    }

}
