package com.ixranix.timesheet.data.tos;

import java.io.Serializable;

/**
 * The punch time that a punch-history deep link carries as its "punchTime" extra, handed on
 * unchanged to the home screen; AttendanceData keeps one too.
 */
public class PunchTimeDetails implements Serializable {
    private static final long serialVersionUID = 1L;
}
