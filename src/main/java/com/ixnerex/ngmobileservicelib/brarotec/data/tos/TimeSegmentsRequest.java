/*
 * Builds the request for one day's time segments for one user, from a MinimalDate and a user URI.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.MinimalDate;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter;

@JsonIgnoreProperties ( ignoreUnknown = true )
public class TimeSegmentsRequest {

    public MinimalDate date;
    public UserTargetParameter user;

    // Wraps userUri in a new UserTargetParameter, setting only its uri. The date is stored as the
    // same reference it was given, and a null userUri is stored as null.
    public static TimeSegmentsRequest create(MinimalDate date, String userUri) {

        UserTargetParameter userTargetParameter = new UserTargetParameter();
        userTargetParameter.uri = userUri;

        TimeSegmentsRequest request = new TimeSegmentsRequest();
        request.date = date;
        request.user = userTargetParameter;

        return  request;
    }

}
