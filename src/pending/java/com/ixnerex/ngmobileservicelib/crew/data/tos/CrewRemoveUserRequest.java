package com.ixnerex.ngmobileservicelib.crew.data.tos;

import java.util.ArrayList;

/**
 * Request carrying the URIs of the users to remove from the crew (mobile-backend/crew/mgmt/user).
 */
public class CrewRemoveUserRequest {

    public static final String REQUEST_KEY = "CrewRemoveUserRequest";
    public ArrayList<String> userUris;

    public CrewRemoveUserRequest() {
    }
}
