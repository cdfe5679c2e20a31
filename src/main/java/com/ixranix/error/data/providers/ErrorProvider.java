/*
 * Stores, deletes and clears error records in the ErrorData SQLite table, using a database
 * obtained from an injected Connection. Each write method gets the database through getDatabase
 * and runs one statement inside a transaction. It marks the transaction successful and ends it in
 * finally, so a statement that throws is rolled back. SQLException and connection failures are
 * rethrown as StackServiceFailure, which carries only the original stack trace.
 */
package com.ixranix.error.data.providers;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;

import javax.inject.Inject;
import javax.inject.Named;

public class ErrorProvider implements IErrorProvider {

  /**
   * Source of the database; the no-argument constructor leaves it null, and then every operation
   * fails in getDatabase.
   */
  public Connection connection;


  public ErrorProvider(){}

  @Inject
  public ErrorProvider(@Named("DatabaseConnection") Connection connection) {
    this.connection = connection;
  }

  /**
   * Returns the row id from insertWithOnConflict, which is -1 if the insert fails, or 0 when
   * getDatabase yields null. CONFLICT_REPLACE replaces a row that clashes with a table constraint
   * instead of failing.
   */
  @Override
  public final long insertErrorMessage(long timestamp,
      String tag, String uri, String errorMessage) throws
      StackServiceFailure {
    SQLiteDatabase database = null;
    long rowId = 0;
    try {
      ContentValues values = new ContentValues();
      values.put("ErrorMessage", errorMessage);
      values.put("ErrorTimeStamp", timestamp);
      values.put("ErrorUri", uri);
      values.put("ErrorTag", tag);
      database = getDatabase();
      if (database != null) {
        database.beginTransaction();
        rowId = database.insertWithOnConflict(
            "ErrorData", null, values,
            SQLiteDatabase.CONFLICT_REPLACE);
        database.setTransactionSuccessful();
      }
    } catch (SQLException e) {
      throw new StackServiceFailure("Database Error", e.getStackTrace());
    } finally {
      if (database != null) {
        database.endTransaction();
      }
    }
    return rowId;
  }

  /**
   * Removes every row whose ErrorUri equals uri, which is bound as a query argument rather than
   * spliced into the SQL.
   */
  @Override
  public final void deleteErrorMessages(String uri) throws StackServiceFailure {
    SQLiteDatabase database = null;
    try {
      database = getDatabase();
      if (database != null) {
        database.beginTransaction();
        database.delete("ErrorData",
            "ErrorUri=?",
            (new String[]{uri}));
        database.setTransactionSuccessful();
      }
    } catch (SQLException e) {
      throw new StackServiceFailure("Database Error", e.getStackTrace());
    } finally {
      if (database != null && database.inTransaction()) {
        database.endTransaction();
      }
    }
  }

  /**
   * Deletes all rows of ErrorData, since a null where clause matches every row.
   */
  public final void clearErrors() throws StackServiceFailure {
    SQLiteDatabase database = null;
    try {
      database = getDatabase();
      if (database != null) {
        database.beginTransaction();
        database.delete("ErrorData", null, null);
        database.setTransactionSuccessful();
      }
    } catch (SQLException e) {
      throw new StackServiceFailure("Database Error", e.getStackTrace());
    } finally {
      if (database != null && database.inTransaction()) {
        database.endTransaction();
      }
    }
  }

  /**
   * Casts the result of execute(null) to SQLiteDatabase and turns a StackServiceException into a
   * StackServiceFailure.
   */
  public final SQLiteDatabase getDatabase() throws StackServiceFailure {
    if (this.connection == null) {
      throw new StackServiceFailure("Database Error", new StackTraceElement[0]);
    }
    try {
      return (SQLiteDatabase) this.connection.execute(null);
    } catch (StackServiceException exception) {
      throw new StackServiceFailure("Database Error", exception.getStackTrace());
    }
  }

}
