/*
 * Parses reply text into an LDMobileSdkKey through the helper's unwrapDataWithoutD call, passing
 * the text on unchecked; failures surface as the declared JsonOperationException.
 */
package com.ixnerex.ngmobileservicelib.appconfig.data.json;

import com.ixnerex.ngmobileservicelib.appconfig.data.tos.LDMobileSdkKey;
import com.ixnerex.ngmobileservicelib.exception.JsonOperationException;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

public class AppConfigJsonHandler {

    JsonMapperHelper jsonMapperHelper = new JsonMapperHelper();

    public LDMobileSdkKey getLDMobileSdkKey(String jsonData) throws JsonOperationException {
        return jsonMapperHelper.unwrapDataWithoutD(jsonData, LDMobileSdkKey.class);
    }
}
