/*
 * Response listing, per user, overtime, regular and total work hours as Time2 values;
 * DashboardJsonHandler reads it with readObject, and each nested entry skips unknown JSON fields.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Time2;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;

import java.util.List;

public class OvertimeUsers {

    public List<OvertimeUserDetails> overtimeUsersDetails;

    public OvertimeUsers() {

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OvertimeUserDetails {
        public Time2 totalOvertimeHours;
        public Time2 totalRegularHours;
        public Time2 totalWorkHours;
        public UserReference1 user;
    }

}
