/*
 * Deserialized list of supervised users plus a select-all flag; unknown JSON fields are ignored.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SupervisedUsersDetails {
    public static final String REQUEST_KEY = SupervisedUsersDetails.class.getSimpleName();
    public List<SupervisedUserData> users;
    public String selectAll;

    public SupervisedUsersDetails() {
    }

}
