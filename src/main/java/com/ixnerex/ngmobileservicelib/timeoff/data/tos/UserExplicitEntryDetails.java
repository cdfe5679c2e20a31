/*
 * Plain serializable holder for one explicit time-off entry: a date, display text, a relative
 * duration URI, two durations and start and end times, bound by Jackson ignoring unknown
 * properties.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;

import java.io.Serializable;

@JsonIgnoreProperties ( ignoreUnknown = true)
public class UserExplicitEntryDetails implements Serializable {


    private static final long serialVersionUID = 1L;

    public Date1              date;

    public String             displayText;

    public String             relativeDurationUri;
    // Primitive doubles stay 0.0 when the JSON omits them, so a missing value cannot be told from
    // zero.
    public double                 scheduleDuration;

    public double                 specificDuration;

    public Time1              timeEnded;

    public Time1              timeStarted;

}
