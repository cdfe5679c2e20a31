package com.ixranix.timesheet.data.providers;

import com.ixnerex.ngmobileservicelib.connection.Connection;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Holds the database connection injected under the DatabaseConnection name and has no methods of
 * its own.
 */
public class ActivitySummaryProvider {

    public final Connection connection;

    @Inject
    public ActivitySummaryProvider(@Named("DatabaseConnection") Connection connection) {
        this.connection = connection;
    }
}
