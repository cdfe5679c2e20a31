/*
 * Stores multi-day time-off details in the local SQLite table Timeoff_Details, keyed by the
 * time-off URI. Each write method opens the database through the named database Connection and
 * converts the incoming mapper into a TimeoffDetails object with TimeoffDetailsConverter, which
 * also receives the feature-flag util. It then serializes that object into a row and updates or
 * replaces rows, while hasDetails deletes rows by URI. Any failure, including one in obtaining the
 * database, is rethrown as CausedServiceException, and when getDatabase returns null the methods
 * do nothing.
 */
package com.ixranix.timeoff.data.providers;

import app.timeoff.mapping.TimeoffDetailsConverter;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.events.StackServiceException;
import app.events.StackServiceFailure;
import app.events.CausedServiceException;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.timeoff.data.providers.IMultidayTimeoffProvider;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetailsMapper;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;

import javax.inject.Inject;
import javax.inject.Named;

public class MultidayTimeoffProvider implements IMultidayTimeoffProvider {

    public final Connection connection;
    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    public MultidayTimeoffProvider(@Named("DatabaseConnection") Connection connection,
                                   ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        this.connection = connection;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }

    @Override
    public final void submitDetails(TimeoffDetailsMapper details) throws CausedServiceException {
        SQLiteDatabase database = null;
        try {
            database = getDatabase();
            // A null database is not treated as an error: the method returns without writing and
            // without throwing.
            if (database != null) {
                ContentValues contentValues = new ContentValues();
                TimeoffDetails uiObject = new TimeoffDetails();
                // The converter fills uiObject from details; its URI becomes the key for the
                // update below, so a mapper whose URI matches no row changes nothing.
                TimeoffDetailsConverter.populateTimeoffDetails(details, uiObject, launchDarklyConfigUtil);
                contentValues.put("TimeofftUIObject", SerializationUtil.serialize(uiObject));
                contentValues.put("LoadMapper", SerializationUtil.serialize(details));
                // This is an update only: if no row with this URI exists yet, nothing is inserted
                // and no error is raised. Both the UI object and the original mapper are stored,
                // each serialized.
                database.update("Timeoff_Details", contentValues, "TimeOffUri = ?",
                        new String[]{uiObject.getUri()});
            }
        } catch (Exception ex) {
            // Only the stack trace of the caught exception is passed on, not the exception itself;
            // this also catches the StackServiceFailure thrown by getDatabase.
            throw new CausedServiceException("Database Error", ex.getStackTrace(), "MultidayTimeoffProvider");
        } finally {
            // Runs on both success and failure; if the database reports an open transaction, it is
            // ended here.
            if (database != null && database.inTransaction()) {
                database.endTransaction();
            }
        }
    }

    @Override
    public final void cancelDetails(TimeoffDetailsMapper timeoffDetailsMapper) throws CausedServiceException {
        SQLiteDatabase database = null;
        try {
            database = getDatabase();
            if (database != null) {
                ContentValues contentValues = new ContentValues();
                TimeoffDetails uiObject = new TimeoffDetails();
                TimeoffDetailsConverter.populateTimeoffDetails(timeoffDetailsMapper, uiObject, launchDarklyConfigUtil);

                contentValues.put("TimeOffUri", uiObject.getUri());
                contentValues.put("TimeofftUIObject", SerializationUtil.serialize(uiObject));
                // With CONFLICT_REPLACE, a row that clashes on a unique constraint is removed and
                // this one inserted instead of failing. Only the URI and UI object are written, so
                // columns such as LoadMapper take their defaults in the new row.
                database.insertWithOnConflict("Timeoff_Details", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            }
        } catch (Exception ex) {
            throw new CausedServiceException("Database Error", ex.getStackTrace(), "MultidayTimeoffProvider");
        } finally {
            if (database != null && database.inTransaction())
                database.endTransaction();
        }
    }

    @Override
    public final boolean hasDetails(String uri) throws CausedServiceException {
        SQLiteDatabase database = null;
        boolean isUpdated = false;
        try {
            database = getDatabase();
            if (database != null) {
                // Removes every row with this URI; for example, two matching rows give rowsDeleted
                // = 2 and a result of true, and no match gives false.
                int rowsDeleted = database.delete("Timeoff_Details",
                        "TimeOffUri = ?", new String[]{uri});
                if (rowsDeleted > 0) {
                    isUpdated = true;
                }
            }
        } catch (Exception ex) {
            throw new CausedServiceException("Database Error", ex.getStackTrace(), "MultidayTimeoffProvider");
        } finally {
            if (database != null && database.inTransaction()) {
                database.endTransaction();
            }
        }
        // Also false when getDatabase returned null, since no delete ran.
        return isUpdated;
    }

    /**
     * The result of the Connection's execute is cast to SQLiteDatabase, so the named connection
     * must return one. A StackServiceException becomes a StackServiceFailure carrying its stack
     * trace, and any other exception, including a failed cast, passes through unchanged.
     */
    public final SQLiteDatabase getDatabase() throws StackServiceFailure {
        try {
            return (SQLiteDatabase) this.connection.execute(null);
        } catch (StackServiceException ex) {
            throw new StackServiceFailure("Database Error", ex.getStackTrace());
        }
    }
}
