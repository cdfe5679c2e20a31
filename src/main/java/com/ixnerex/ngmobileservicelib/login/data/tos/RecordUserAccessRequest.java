/*
 * Request body that records one kind of user access, identified by the URI held in the nested
 * parameter object.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

public class RecordUserAccessRequest {

    public static final String REQUEST_KEY = "RecordUserAccessRequest";

    public UserAccessParam userAccessParam;

    public static class UserAccessParam{

        public String accessTypeUri;
    }
}
