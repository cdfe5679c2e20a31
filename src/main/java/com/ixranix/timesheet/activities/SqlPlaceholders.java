/*
 * Appends count comma-separated question marks, for example 3 gives "?,?,?". A count of zero or
 * less appends nothing.
 */
package com.ixranix.timesheet.activities;

public abstract class SqlPlaceholders {
  public static void appendPlaceholders(final StringBuilder query, int count) {
    for (int i = 0; i < count; i++) {
      query.append("?");
      if (i < count - 1)
        query.append(",");
    }
  }
}
