/*
 * Stores outgoing requests in a local SQLite table for later sending and then signals the app to
 * process that queue. enqueue opens the database lazily through openDatabase, which asks the
 * injected connection for it, and keeps it in the database field for later calls. Each request is
 * written inside a transaction as an action id plus its data in serialized form, and the broadcast
 * is sent only after the insert succeeds.
 */
package com.ixranix.cache.data.providers;

import app.network.SessionManager;

import android.content.ContentValues;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.cache.data.providers.ICacheProvider;
import com.ixnerex.ngmobileservicelib.cache.data.tos.QueuedRequest;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixranix.IxraNixApp;

import javax.inject.Inject;
import javax.inject.Named;

public class CacheProvider implements ICacheProvider {

    public final Connection connection;
    public SQLiteDatabase database;

    @Inject
    public CacheProvider(@Named("DatabaseConnection") Connection connection){
        this.connection = connection;
    }

    //Method to Enqueue the request in the database
    @Override
    public final void enqueue(QueuedRequest queuedRequest) {
        try {

                // A failed open leaves the field null, so the next enqueue tries again; returning
                // here still runs finally, which skips endTransaction because database is null.
                if (database == null)
                    database = openDatabase();
                if (database == null)
                    return;

                database.beginTransaction();
                long rowId = 0;
                ContentValues initialValues = new ContentValues();
                initialValues.put("action_id",
                        queuedRequest.action);
                initialValues.put("request_data",
                        SerializationUtil.serialize(queuedRequest.data));

                // With CONFLICT_REPLACE, a row that breaks a uniqueness constraint of the table
                // replaces the existing row instead of failing.
                rowId = database
                        .insertWithOnConflict("gen3_queued_request",
                                null, initialValues,
                                SQLiteDatabase.CONFLICT_REPLACE);

                // Throwing here skips setTransactionSuccessful and the broadcast, so
                // endTransaction in finally rolls the insert back and the catch logs the message.
                if (rowId <= 0) {
                    throw new SQLException(
                            "Failed to insert row into : action_id");
                }

                database.setTransactionSuccessful();

            Intent broadcast = new Intent("com.ixnerex.intent.action.PROCESS_QUEUED_REQUESTS");
            // Setting the package limits delivery of the broadcast to receivers inside this app.
            broadcast.setPackage(IxraNixApp.getContext().getPackageName());
            SessionManager.context.sendBroadcast(broadcast);

        } catch (SQLException ex) {
            // A request that cannot be stored is logged and dropped
            LogHandler.getInstance().writeLog("Error", "Error while queuing request", String.valueOf(ex.getMessage()));
        } finally {
            if (database != null)
                database.endTransaction();
        }

    }

    public final SQLiteDatabase openDatabase(){

        SQLiteDatabase database = null;
        try {
            // The connection is called with a null argument and its result cast; a
            // StackServiceException yields null instead of propagating.
            database = (SQLiteDatabase) this.connection.execute(null);
        }catch (StackServiceException e){
            LogHandler.getInstance().writeLog("Error", "Error while connecting to Database", "Error while connecting to Database");
        }
        return database;
    }
}
