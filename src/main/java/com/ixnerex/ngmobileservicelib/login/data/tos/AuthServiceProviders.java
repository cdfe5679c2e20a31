/*
 * Holds one process-wide map of String keys to String values in a static field. The map is read
 * and replaced only through static accessors, never through an instance.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthServiceProviders {

    /**
     * Starts as an empty HashMap, so the getter returns null only if someone passes null to the
     * setter.
     */
    private static Map<String, String> authServiceProvidersMap = new HashMap<String, String>();

    public static Map<String, String> getAuthServiceProvidersMap() {
        return authServiceProvidersMap;
    }

    public static void setAuthServiceProvidersMap(
            Map<String, String> authServiceProvidersMap) {
        AuthServiceProviders.authServiceProvidersMap = authServiceProvidersMap;
    }
}
