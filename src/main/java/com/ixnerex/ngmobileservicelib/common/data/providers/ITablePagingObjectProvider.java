/*
 * Contract for a paged table data source: count matching rows, and move the paging window to a
 * start row.
 */
package com.ixnerex.ngmobileservicelib.common.data.providers;

import app.events.StackServiceFailure;

public interface ITablePagingObjectProvider {
    int getRowCount(String id, String filter, String order) throws StackServiceFailure;

    void updatePagingState(String id, String filter, int startRowIndex, String order) throws StackServiceFailure;
}
