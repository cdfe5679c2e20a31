package com.ixranix.timesheet.data.tos;

import java.io.Serializable;

/**
 * The time of a punch, as a punch-history notification hands it on ("punchTime" extra) and as
 * AttendanceData holds it.
 */
public class PunchTimeDetails implements Serializable {

    private static final long serialVersionUID = 1L;
}
