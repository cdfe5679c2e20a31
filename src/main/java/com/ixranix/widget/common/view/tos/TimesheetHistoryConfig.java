package com.ixranix.widget.common.view.tos;

/**
 * Plain holder of two independent history flags. It is not Parcelable.
 */
public class TimesheetHistoryConfig {
    public boolean showModificationHistory;
    public boolean showApprovalHistory;
}
