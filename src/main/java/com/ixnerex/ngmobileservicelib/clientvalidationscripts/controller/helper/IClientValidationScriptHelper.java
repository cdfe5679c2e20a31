/*
 * Contract for running client validation scripts, given an Android Handler and a map of request
 * metadata.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper;

import android.os.Handler;

import java.util.HashMap;

public interface IClientValidationScriptHelper {
    void runValidationScripts(Handler handler, HashMap<String, Object> requestMetadata);
}
