/*
 * Stores and reads punches, punch cards, client lists and object extension field data in a local
 * SQLite database for the punch screens. Every public method obtains the database through
 * openDatabase, runs its statements inside a beginTransaction, setTransactionSuccessful and
 * endTransaction bracket, and turns SQLException into StackServiceFailure. Punch rows live in
 * time_punch, with their clients in punch_clients and their field values in time_punch_oef_value;
 * readPunchDetails maps a time_punch row, and queryPunchDetails and getPunchPair add clients and
 * field values to it. Punch cards live in BrarotecPunchCard plus
 * punch_card_client_project_combination, written by savePunchCard and read by queryPunchCards.
 * Per-user definition mappings and default values are written by updateAll, countMatching and
 * saveAttributes, and are read back by queryObjectExtensionDefinitions and loadDefaultValues.
 */
package com.ixranix.brarotec.data.providers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Pair;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.google.common.base.StringListHelpers;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.common.bean.DefaultOefValues;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.DisplayTextUri;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.Location;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Holds no state of its own apart from the injected connection, so each call opens its own
 * database handle and transaction. Write methods that leave the transaction unmarked have it
 * rolled back by the endTransaction call in their finally block.
 */
public class PunchWithAttributeProvider implements IPunchWithAttributeProvider {
    /**
     * The only route to the database: openDatabase casts the result of connection.execute(null) to
     * SQLiteDatabase, and every query and write in this class goes through that call.
     */
    public final Connection connection;

    @Inject
    public PunchWithAttributeProvider(@Named("DatabaseConnection") Connection connection) {
        this.connection = connection;
    }

    /**
     * Wraps a StackServiceException from the connection in a StackServiceFailure that keeps the
     * original stack trace, so callers only ever handle StackServiceFailure. A null result is
     * passed through, and every caller checks for it before use.
     */
    public final SQLiteDatabase openDatabase() throws StackServiceFailure {
        try {
            return (SQLiteDatabase) this.connection.execute(null);
        } catch (StackServiceException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        }
    }

    @Override
    public final void saveAttributes(String userReference, List<ObjectExtensionDefinitionDetails1> value) throws StackServiceFailure {
        // Both arguments are required, and a missing one fails at once, before the database is
        // opened. An empty list passes this check, and the method then commits a transaction that
        // contains no inserts.
        if (value == null || userReference == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        SQLiteStatement sqLiteStatement;
        SQLiteDatabase sqLiteDatabase = openDatabase();
        try {
            if (sqLiteDatabase != null) {
                // The statement is compiled once, outside the loop, and reused for every row. Each
                // entry's uri is bound with bindString, which rejects null, so each definition
                // must carry a uri.
                sqLiteStatement = sqLiteDatabase.compileStatement("INSERT INTO oef_default_value_details (user_uri,oef_uri,default_dropdown_uri,default_dropdown_value,default_numeric_value,default_text_value) VALUES (?,?,?,?,?,?);");
                // All inserts share one transaction, so a failure on any row rolls back every row
                // written earlier in the same call.
                sqLiteDatabase.beginTransaction();
                for (ObjectExtensionDefinitionDetails1 entry : value) {
                    // Clearing the bindings matters when defaultValue is null: parameters 3 to 6
                    // then stay unbound and are written as NULL, rather than carrying over the
                    // previous entry's values.
                    sqLiteStatement.clearBindings();
                    sqLiteStatement.bindString(1, userReference);
                    sqLiteStatement.bindString(2, entry.uri);
                    // With a default present, each missing part is stored as "" instead of NULL.
                    // loadDefaultValues uses TextUtils.isEmpty, which treats "" like null, so
                    // these blanks are never mistaken for a real default.
                    if (entry.defaultValue != null) {
                        String dropDownUri = entry.defaultValue.uri;
                        if (dropDownUri == null) {
                            dropDownUri = "";
                        }
                        sqLiteStatement.bindString(3, dropDownUri);
                        String dropDownValue = entry.defaultValue.displayText;
                        if (dropDownValue == null) {
                            dropDownValue = "";
                        }
                        sqLiteStatement.bindString(4, dropDownValue);
                        String number = entry.defaultValue.number;
                        if (number == null) {
                            number = "";
                        }
                        sqLiteStatement.bindString(5, number);
                        String text = entry.defaultValue.text;
                        if (text == null) {
                            text = "";
                        }
                        sqLiteStatement.bindString(6, text);
                    }
                    sqLiteStatement.executeInsert();
                }
                // Marking success only after the whole loop means endTransaction commits every
                // insert, or none if the loop threw.
                sqLiteDatabase.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            try {
                // inTransaction is checked because the transaction is never begun when the
                // database is null or compileStatement throws. Any failure in endTransaction
                // itself is only logged.
                if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                    sqLiteDatabase.endTransaction();
                }
            } catch (Exception e) {
                LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
            }
        }
    }

        @Override
        public final void deleteByUri(String uri) throws StackServiceFailure {
             if (uri == null) {
                  throw new StackServiceFailure("Database Error", null);
              }
              SQLiteDatabase db = null;
              try {
                  db = openDatabase();
                  if (db != null) {
                      db.beginTransaction();
                      db.delete("time_punch", "(punch_state=3 OR punch_state=2) AND user_uri=?", new String[]{uri});
                      db.setTransactionSuccessful();
                  }
              } catch (SQLException e) {
                  throw new StackServiceFailure("Database Error", e.getStackTrace());
              } finally {
                  if (db != null) {
                      try {
                          if (db.inTransaction()) {
                              db.endTransaction();
                          }
                      } catch (Exception e) {
                          LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                      }
                  }
              }
        }

    @Override
    public final boolean hasPunch(String uri) throws StackServiceFailure {
        SQLiteDatabase db = null;
        // Starts as true, so the method also returns true when no row matches and, through the
        // final return, when the database is null.
        boolean timeEntryAvailable = true;
        Cursor cursor = null;
        try {
            db = openDatabase();
            if (db != null) {
                cursor = db.query("time_punch",null,"punch_uri=?",new String[]{uri},null, null, null);
                if (cursor.moveToFirst()) {
                    timeEntryAvailable = cursor.getInt(cursor.getColumnIndexOrThrow("time_entry_available")) == 1;
                }
                // Without a stored punch the time entry counts as available
                return timeEntryAvailable;
            }
        } catch(SQLException e) {
            LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            try {
                if(cursor!=null) {
                    cursor.close();
                }
            } catch(Exception e) {
                LogHandler.getInstance().writeLog("WARN","PunchWithAttributeProvider",e.toString());
            }
        }
        return true;
    }

    @Override
    public final void deletePunchCard(PunchCard punchCard, String userReference) throws StackServiceFailure {
        if (userReference == null || punchCard == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        long punchCardQuery;
        SQLiteDatabase sqLiteDatabase = openDatabase();
        try {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.beginTransaction();
                punchCardQuery = punchCard.id;
                // Only a card with a positive id has a stored row (savePunchCard sets id from the
                // insert), so an id of 0 or less deletes nothing but still commits an empty
                // transaction.
                if (punchCardQuery > 0) {
                    sqLiteDatabase.delete("BrarotecPunchCard", "_id = ?", new String[]{Long.toString(punchCardQuery)});
                }
                sqLiteDatabase.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            try {
                if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                    sqLiteDatabase.endTransaction();
                }
            } catch (Exception e) {
                LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
            }
        }
    }

    @Override
    public final ArrayList<ObjectExtensionDefinitionDetails1> findPunches(String resourceId, String resourceUri, boolean flag) throws StackServiceFailure {
        return queryObjectExtensionDefinitions(resourceId,resourceUri,flag,false);
    }

    /**
     * resourceId is bound as user_uri and resourceUri as action_uri. Each mapping joins to its
     * oef_details row, and the result is a list of definitions, each carrying at most one default
     * value taken from the mapping row.
     */
    public final ArrayList<ObjectExtensionDefinitionDetails1> queryObjectExtensionDefinitions(String resourceId, String resourceUri, boolean collectedAtPunchOnly, boolean notCollectedAtPunchOnly) throws StackServiceFailure {
        if (resourceId == null || resourceUri == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        ArrayList<ObjectExtensionDefinitionDetails1> savedAtPunch = new ArrayList<>();
        SQLiteDatabase db = openDatabase();
        Cursor cursor = null;
        try {
                    if (db != null) {
                        ObjectExtensionDefinitionDetails1 objectExtensionDefinitionDetails1;
                        // The transaction is only committed when at least one row was read; with
                        // no rows it ends unmarked, which for this read-only query changes
                        // nothing.
                        db.beginTransaction();
                        String sql = "SELECT * FROM user_and_object_extension_mapping INNER JOIN oef_details ON user_and_object_extension_mapping.oef_uri=oef_details.uri WHERE user_and_object_extension_mapping.user_uri=? AND user_and_object_extension_mapping.action_uri=?";
                        // collectedAtPunchOnly takes precedence over notCollectedAtPunchOnly. With
                        // neither set, all mappings for the user and action are returned.
                        if (collectedAtPunchOnly) {
                            sql = "SELECT * FROM user_and_object_extension_mapping INNER JOIN oef_details ON user_and_object_extension_mapping.oef_uri=oef_details.uri WHERE user_and_object_extension_mapping.user_uri=? AND user_and_object_extension_mapping.action_uri=? AND user_and_object_extension_mapping.collect_at_time_of_punch=1";
                        } else if (notCollectedAtPunchOnly) {
                            sql = "SELECT * FROM user_and_object_extension_mapping INNER JOIN oef_details ON user_and_object_extension_mapping.oef_uri=oef_details.uri WHERE user_and_object_extension_mapping.user_uri=? AND user_and_object_extension_mapping.action_uri=? AND user_and_object_extension_mapping.collect_at_time_of_punch=0";
                        }
                        // Ordering by the mapping's _id returns definitions in the order updateAll
                        // inserted them, so callers see a stable field order.
                        cursor = db.rawQuery(sql + " ORDER BY user_and_object_extension_mapping._id ASC", new String[]{resourceId, resourceUri});
                        if (cursor.moveToFirst()) {
                            do {
                                objectExtensionDefinitionDetails1 = new ObjectExtensionDefinitionDetails1();
                                objectExtensionDefinitionDetails1.uri = cursor.getString(cursor.getColumnIndexOrThrow("uri"));
                                objectExtensionDefinitionDetails1.code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
                                objectExtensionDefinitionDetails1.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                                objectExtensionDefinitionDetails1.definitionTypeUri = cursor.getString(cursor.getColumnIndexOrThrow("definition_type_uri"));
                                objectExtensionDefinitionDetails1.description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
                                // A default is attached only when its column matches the
                                // definition type and is non-empty. For example, a numeric
                                // definition with default_dropdown_uri set but
                                // default_numeric_value "" gets no default; a text definition
                                // whose default_text_value is "abc" gets defaultValue.text "abc"
                                // and nothing else.
                                if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(objectExtensionDefinitionDetails1.definitionTypeUri) && !TextUtils.isEmpty(cursor.getString(cursor.getColumnIndexOrThrow("default_dropdown_uri")))) {
                                    objectExtensionDefinitionDetails1.defaultValue = new DefaultOefValues();
                                    objectExtensionDefinitionDetails1.defaultValue.uri = cursor.getString(cursor.getColumnIndexOrThrow("default_dropdown_uri"));
                                    objectExtensionDefinitionDetails1.defaultValue.displayText = cursor.getString(cursor.getColumnIndexOrThrow("default_dropdown_value"));
                                } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(objectExtensionDefinitionDetails1.definitionTypeUri) && !TextUtils.isEmpty(cursor.getString(cursor.getColumnIndexOrThrow("default_numeric_value")))) {
                                    objectExtensionDefinitionDetails1.defaultValue = new DefaultOefValues();
                                    objectExtensionDefinitionDetails1.defaultValue.number = cursor.getString(cursor.getColumnIndexOrThrow("default_numeric_value"));
                                } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(objectExtensionDefinitionDetails1.definitionTypeUri) && !TextUtils.isEmpty(cursor.getString(cursor.getColumnIndexOrThrow("default_text_value")))) {
                                    objectExtensionDefinitionDetails1.defaultValue = new DefaultOefValues();
                                    objectExtensionDefinitionDetails1.defaultValue.text = cursor.getString(cursor.getColumnIndexOrThrow("default_text_value"));
                                }
                                // Definitions without a usable default are still added, with
                                // defaultValue left null; updatePunch relies on that null to skip
                                // them.
                                savedAtPunch.add(objectExtensionDefinitionDetails1);
                            } while (cursor.moveToNext());
                            db.setTransactionSuccessful();
                        }
                    }
                } catch(SQLException e) {
                    LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
                    throw new StackServiceFailure("Database Error", e.getStackTrace());
                } finally {
                    try {
                        if (cursor != null) {
                            cursor.close();
                        }
                        if (db != null && db.inTransaction()) {
                            db.endTransaction();
                        }
                    } catch(Exception e) {
                        LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                    }
                }

        // Returns an empty list, never null, when the database is null or nothing matches.
        return savedAtPunch;
    }

    @Override
    public final void deletePunch(String userUri) throws StackServiceFailure {
        SQLiteDatabase database = null;
        if (userUri == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        try {
            database = openDatabase();
            if (database != null) {
                database.beginTransaction();
                database.delete("oef_default_value_details","user_uri=?",new String[]{userUri});
                database.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            if (database != null) {
                try {
                    if (database.inTransaction()) {
                        database.endTransaction();
                    }
                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                }
            }
        }
    }

    /**
     * Runs in two phases. The first reads the matching BrarotecPunchCard rows into PunchCard
     * objects, newest lastPunched first and ties broken by newest created. The second loads the
     * alternative clients of each card that has a project. whereClause and whereValues go straight
     * to SQLiteDatabase.query, so null selects every card.
     */
    public final ArrayList<PunchCard> queryPunchCards(String whereClause, String[] whereValues) throws StackServiceFailure {
        String userUri = null;
        ArrayList<PunchCard> punchCards = new ArrayList<PunchCard>();
        SQLiteDatabase db = openDatabase();

        Cursor cursorPunchCardForUser = null;
        if (db != null) {
            try {
                // The whole first pass runs in one transaction, which is committed even when no
                // rows match.
                db.beginTransaction();
                cursorPunchCardForUser = db.query(
                    "BrarotecPunchCard",
                    null,
                    whereClause,
                    whereValues,
                    null,
                    null,
                    "lastPunched DESC, created DESC"
                );
                if (cursorPunchCardForUser.moveToFirst()) {
                    do {
                        // A card is kept only when it carries a client, project or task
                        boolean hasSelection = false;
                        PunchCard punchCard = new PunchCard();
                        punchCard.id = cursorPunchCardForUser.getLong(cursorPunchCardForUser.getColumnIndexOrThrow("_id"));
                        punchCard.created = cursorPunchCardForUser.getLong(cursorPunchCardForUser.getColumnIndexOrThrow("created"));
                        punchCard.lastPunchedTimestamp = cursorPunchCardForUser.getLong(cursorPunchCardForUser.getColumnIndexOrThrow("lastPunched"));
                        String clientUri = cursorPunchCardForUser.getString(cursorPunchCardForUser.getColumnIndexOrThrow("clientUri"));
                        String clientDisplayText = cursorPunchCardForUser.getString(cursorPunchCardForUser.getColumnIndexOrThrow("client_display_text"));
                        // Overwritten on each row, so after the loop userUri is the value of the
                        // last row read, including rows that were dropped for having no selection.
                        // With a whereClause on punchCardUserUri, every row carries the same
                        // value.
                        userUri = cursorPunchCardForUser.getString(cursorPunchCardForUser.getColumnIndexOrThrow("punchCardUserUri"));
                        // clientSelectionRequired is stored through a Boolean in savePunchCard, so
                        // it reads back as 1 or 0 here.
                        boolean clientSelectionRequired = cursorPunchCardForUser.getLong(cursorPunchCardForUser.getColumnIndexOrThrow("clientSelectionRequired")) == 1;
                        if (!TextUtils.isEmpty(clientUri)) {
                            punchCard.client = new ClientReference1();
                            punchCard.client.uri = clientUri;
                            punchCard.client.displayText = clientDisplayText;
                            hasSelection = true;
                        }
                        String projectUri = cursorPunchCardForUser.getString(cursorPunchCardForUser.getColumnIndexOrThrow("projectUri"));
                        String projectDisplayText = cursorPunchCardForUser.getString(cursorPunchCardForUser.getColumnIndexOrThrow("project_display_text"));
                        if (!TextUtils.isEmpty(projectUri)) {
                            punchCard.project = new ProjectReference1();
                            punchCard.project.uri = projectUri;
                            punchCard.project.displayText = projectDisplayText;
                            punchCard.project.isClientSelectionRequired = clientSelectionRequired;
                            hasSelection = true;
                        }
                        String taskUri = cursorPunchCardForUser.getString(cursorPunchCardForUser.getColumnIndexOrThrow("taskUri"));
                        String taskDisplayText = cursorPunchCardForUser.getString(cursorPunchCardForUser.getColumnIndexOrThrow("task_display_text"));
                        if (!TextUtils.isEmpty(taskUri)) {
                            punchCard.task = new TaskReference1();
                            punchCard.task.uri = taskUri;
                            punchCard.task.displayText = taskDisplayText;
                            hasSelection = true;
                        }
                        // For example, a row whose client, project and task uris are all "" (how
                        // savePunchCard stores missing ones) is skipped entirely and never reaches
                        // the caller.
                        if (hasSelection) {
                            punchCards.add(punchCard);
                        }
                    } while (cursorPunchCardForUser.moveToNext());
                }
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                try {
                    if (cursorPunchCardForUser != null) {
                        cursorPunchCardForUser.close();
                    }
                    if (db != null && db.inTransaction()) {
                        db.endTransaction();
                    }
                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("WARN","PunchWithAttributeProvider",e.toString());
                }
            }
        }
        // The second phase runs after the first transaction has ended. It opens the database again
        // and uses one transaction per card, so a failure here leaves the cards already filled in
        // untouched but drops the result.
        if(!punchCards.isEmpty()) {
            for(PunchCard card : punchCards) {
                // Combination rows are looked up by user and project only, not by card id, so two
                // cards with the same project get the same client list.
                if (card.project != null && !TextUtils.isEmpty(card.project.uri) && (card.project != null && !TextUtils.isEmpty(userUri))) {
                    Cursor cursorPunchCardForClientProjectCombination = null;
                    db = openDatabase();
                    if (db != null) {
                       try {
                           db.beginTransaction();
                           // Sorting by client_display_text descending gives the order of
                           // card.clients; callers that show the list see this order.
                           cursorPunchCardForClientProjectCombination = db.query("punch_card_client_project_combination", null,
                                   "user_uri=? AND project_uri=?",
                                   new String[]{userUri, card.project.uri},
                                   null, null, "client_display_text DESC");
                           if (cursorPunchCardForClientProjectCombination.moveToFirst()) {
                              // card.clients stays null when no combination row exists, rather
                              // than being set to an empty list.
                              card.clients = new ArrayList<ClientReference1>();
                              do{
                                  ClientReference1 reference = new ClientReference1();
                                  reference.uri = cursorPunchCardForClientProjectCombination.getString(cursorPunchCardForClientProjectCombination.getColumnIndexOrThrow("client_uri"));
                                  reference.displayText = cursorPunchCardForClientProjectCombination.getString(cursorPunchCardForClientProjectCombination.getColumnIndexOrThrow("client_display_text"));
                                  reference.name = cursorPunchCardForClientProjectCombination.getString(cursorPunchCardForClientProjectCombination.getColumnIndexOrThrow("client_name"));
                                  card.clients.add(reference);
                              } while(cursorPunchCardForClientProjectCombination.moveToNext());
                           }
                           db.setTransactionSuccessful();
                       }catch(SQLException e) {
                         LogHandler.getInstance().writeLog("ERROR","PunchWithAttributeProvider",e.toString());
                         throw new StackServiceFailure("Database Error", e.getStackTrace());
                       } finally {
                          if (cursorPunchCardForClientProjectCombination != null) {
                              cursorPunchCardForClientProjectCombination.close();
                          }
                          if (db != null) {
                             // Unlike the other finally blocks, this one is not wrapped in a try,
                             // so a failure in close or endTransaction propagates to the caller.
                             db.endTransaction();
                          }
                      }
                  }
                }
            }
        }
        return punchCards;
    }

    @Override
    public final ArrayList<PunchCard> getAll() throws StackServiceFailure {
        return queryPunchCards(null,null);
    }


    @Override
    public final ArrayList<PunchCard> attachPunchCard(PunchCard card, String userReference) throws StackServiceFailure {
        if (userReference == null || card == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        ArrayList<String> args = new ArrayList<String>();
        args.add(userReference);
        // Arguments are added in the same order as the four placeholders in the where clause
        // below: user, client, project, task.
        if (card.client == null || card.client.uri == null || "_none".equals(card.client.uri)) {
            args.add("");
        } else {
            args.add(card.client.uri);
        }
        if (card.project == null || card.project.uri == null || "_none".equals(card.project.uri)) {
            args.add("");
        } else {
            args.add(card.project.uri);
        }
        if (card.task == null || card.task.uri == null || "_none".equals(card.task.uri)) {
            args.add("");
        } else {
            args.add(card.task.uri);
        }
        String[] asArguments = new String[args.size()];
        args.toArray(asArguments);
        // Returns a list because more than one stored row can match the same combination; an empty
        // list means no such card exists.
        return queryPunchCards("punchCardUserUri=? AND clientUri=? AND projectUri=? AND taskUri=?", asArguments);
    }

    @Override
    public final ArrayList<PunchDetails> getPendingPunches() throws StackServiceFailure {
        // The cutoff uses the same "yyyy-MM-dd HH:mm:ss" GMT format that indexOfPunch and
        // countPunches write into last_sync_time. With fixed-width fields, string comparison then
        // follows time order.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        df.setTimeZone(TimeZone.getTimeZone("gmt"));
        Calendar calendar = Calendar.getInstance();
        // Only the instant matters here; setting the calendar's time zone afterwards does not move
        // it. For example, at 12:10:00 GMT the cutoff is "…12:05:00", so a state 1 row synced at
        // "…12:04:59" is returned and one synced at "…12:05:30" is not.
        calendar.add(Calendar.MINUTE, -5);
        calendar.setTimeZone(TimeZone.getTimeZone("gmt"));
        // The cutoff is written into the SQL text instead of being bound, which is why whereValues
        // is null. The result is null when nothing matches, as queryPunchDetails returns.
        return queryPunchDetails("punch_state=0 OR ( punch_state=1 AND last_sync_time<'" + df.format(new Date(calendar.getTimeInMillis()))+"')",null);

    }

    @Override
    public final boolean exists(String uri) throws StackServiceFailure {
        SQLiteDatabase sqLiteDatabase = null;
        boolean found = false;
        // Both null and "" fail with StackServiceFailure, unlike most methods here, which accept
        // "".
        if (!TextUtils.isEmpty(uri)) {
            sqLiteDatabase = openDatabase();
            String[] selectionArgs = new String[]{uri};
            if (sqLiteDatabase != null) {
                try {
                    if (DatabaseUtils.queryNumEntries(sqLiteDatabase, "time_punch", "punch_uri=?", selectionArgs) > 0) {
                        found = true;
                    }
                } catch (SQLException e) {
                    throw new StackServiceFailure("Database Error", e.getStackTrace());
                }
            }
        } else {
            throw new StackServiceFailure("Database Error", null);
        }
        return found;
    }

    @Override
    public final PunchDetails getPunchDetails(String uri) throws StackServiceFailure {
        if (uri == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        PunchDetails punchDetails = null;
        ArrayList<PunchDetails> punchDetailsList = queryPunchDetails("punch_uri=?", new String[]{uri});
        // The null check is needed because queryPunchDetails returns null, not an empty list, when
        // no row matches.
        if (punchDetailsList != null && punchDetailsList.size() > 0) {
            punchDetails = punchDetailsList.get(0);
        }
        return punchDetails;
    }

    /**
     * Maps every matching time_punch row through readPunchDetails and attaches its clients and
     * field values. whereClause and whereValues go straight to SQLiteDatabase.query, and a null
     * clause selects all punches.
     */
    public final ArrayList<PunchDetails> queryPunchDetails(String whereClause, String[] whereValues) throws StackServiceFailure {
        SQLiteDatabase sqLiteDatabase = null;
        // Stays null unless at least one row is read, so callers must treat null as "no punches".
        ArrayList<PunchDetails> punchDetailList = null;
        Cursor cursor = null;
        sqLiteDatabase = openDatabase();
        if (sqLiteDatabase != null) {
            try {
                sqLiteDatabase.beginTransaction();
                // No order is given, so the list follows whatever order SQLite returns the rows
                // in.
                cursor = sqLiteDatabase.query("time_punch", null,whereClause,whereValues,null, null, null);
                if (cursor.moveToFirst()) {
                   punchDetailList = new ArrayList<PunchDetails>();
                   do {
                    PunchDetails punchDetails = readPunchDetails(cursor);
                    // Clients are read on the same handle, inside this transaction, by
                    // loadClientReferences; the result is null when the punch has no client rows.
                    punchDetails.clients = loadClientReferences(sqLiteDatabase,punchDetails.uri);
                    // Field values come from a separate call that opens the database and a
                    // transaction of its own. The punch state is passed along because state 3
                    // changes how numeric values are formatted.
                    punchDetails.objectExtensionFieldValueDetails = queryObjectExtensionFieldValues(punchDetails.punchState,punchDetails.uri);
                    punchDetailList.add(punchDetails);
                   } while(cursor.moveToNext());
                }
                sqLiteDatabase.setTransactionSuccessful();
            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                        sqLiteDatabase.endTransaction();
                    }
                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                }
            }
        }
       // Null when the database is null or no row matches, as well as when the clause matches
       // nothing.
       return punchDetailList;
    }

    @Override
    public final int indexOfPunch(int state, String uri) throws StackServiceFailure {
        SQLiteDatabase sqLiteDatabase = null;
        int updateCount = -1;
        if (uri == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        sqLiteDatabase = openDatabase();
        if (sqLiteDatabase != null) {
            try {
                sqLiteDatabase.beginTransaction();
                ContentValues values = new ContentValues();
                values.put("punch_state", Integer.valueOf(state));
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                df.setTimeZone(TimeZone.getTimeZone("gmt"));
                String currentTimeStamp = df.format(new Date());
                values.put("last_sync_time", currentTimeStamp);
                // The value 2 is SQLiteDatabase.CONFLICT_ABORT. The timestamp written here is what
                // getPendingPunches later compares with its five-minute cutoff.
                updateCount = sqLiteDatabase.updateWithOnConflict("time_punch", values, "punch_uri = ?", new String[]{uri}, 2);
                sqLiteDatabase.setTransactionSuccessful();
            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                try {
                    if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                        sqLiteDatabase.endTransaction();
                    }
                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                }
            }
        }
        return updateCount;
    }

    @Override
    public final Pair<PunchDetails, PunchDetails> getPunchPair(String userUri) throws StackServiceFailure {
        if (userUri == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        PunchDetails zeroGeolocationPunchDetail = null;
        Pair<PunchDetails, PunchDetails> punchPair = null;
        ArrayList<PunchDetails> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        try {
            sqLiteDatabase = openDatabase();
            if (sqLiteDatabase != null) {
                sqLiteDatabase.beginTransaction();
                // The limit of 2 means only the latest two rows are ever read, however many
                // punches the user has.
                cursor = sqLiteDatabase.query("time_punch", null, "user_uri=?",new String[]{userUri},null, null, "punch_time DESC",String.valueOf(2));
                if (cursor.moveToFirst()) {
                  PunchDetails pd = readPunchDetails(cursor);
                  // Clients and field values are loaded for the latest punch only when its uri is
                  // set, because queryObjectExtensionFieldValues throws on a null uri.
                  if (pd.uri != null) {
                      pd.clients = loadClientReferences(sqLiteDatabase,pd.uri);
                      pd.objectExtensionFieldValueDetails = queryObjectExtensionFieldValues(pd.punchState,pd.uri);
                  }
                  if(cursor.moveToNext()) {
                    // The earlier punch gets its clients but not its field values, so its
                    // objectExtensionFieldValueDetails stays as readPunchDetails left it.
                    zeroGeolocationPunchDetail = readPunchDetails(cursor);
                    zeroGeolocationPunchDetail.clients = loadClientReferences(sqLiteDatabase,zeroGeolocationPunchDetail.uri);
                  }
                  punchPair = new Pair<PunchDetails,PunchDetails>(pd,zeroGeolocationPunchDetail);
                }
                sqLiteDatabase.setTransactionSuccessful();
            }
        } catch (SQLException e) {
           throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                    sqLiteDatabase.endTransaction();
                }
            } catch (Exception e) {
                LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
            }
        }
        return punchPair;
    }

    @Override
    public final long insertPunch(PunchDetails punchDetails) throws StackServiceFailure {
        if (punchDetails == null || punchDetails.uri == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        long rowId = 0;
        SQLiteDatabase db = openDatabase();
        ContentValues values = new ContentValues();
        values.put("user_uri",punchDetails.userUri);
        values.put("punch_uri",punchDetails.uri);
        // Uri and display name columns are each set only when non-empty, so a missing value leaves
        // the column to its table default instead of storing "".
        if (punchDetails.client != null && !TextUtils.isEmpty(punchDetails.client.uri)) {
            values.put("client_uri", punchDetails.client.uri);
        }
        if(punchDetails.client!=null && !TextUtils.isEmpty(punchDetails.client.displayText)) {
            values.put("client_name",punchDetails.client.displayText);
        }
        if (punchDetails.project != null && !TextUtils.isEmpty(punchDetails.project.uri)) {
             values.put("project_uri",punchDetails.project.uri);
             // The client selection flag is stored only together with a project uri, which matches
             // readPunchDetails copying it into the project.
             values.put("client_selection_required", Boolean.valueOf(punchDetails.project.isClientSelectionRequired));
        }
        if (punchDetails.project != null && !TextUtils.isEmpty(punchDetails.project.displayText)) {
             values.put("project_name", punchDetails.project.displayText);
        }
        if (punchDetails.task != null && !TextUtils.isEmpty(punchDetails.task.uri)) {
             values.put("task_uri", punchDetails.task.uri);
        }
        if(punchDetails.task != null && !TextUtils.isEmpty(punchDetails.task.displayText)) {
             values.put("task_name", punchDetails.task.displayText);
        }
        if (punchDetails.activity != null && !TextUtils.isEmpty(punchDetails.activity.uri)) {
             values.put("activity_uri", punchDetails.activity.uri);
        }
        if(punchDetails.activity != null && !TextUtils.isEmpty(punchDetails.activity.displayText)) {
             values.put("activity_name", punchDetails.activity.displayText);
        }
        if (punchDetails.breakInfo != null && !TextUtils.isEmpty(punchDetails.breakInfo.uri)) {
             values.put("break_uri", punchDetails.breakInfo.uri);
        }
        if(punchDetails.breakInfo != null && !TextUtils.isEmpty(punchDetails.breakInfo.displayText)) {
             values.put("break_name", punchDetails.breakInfo.displayText);
        }
        values.put("action_uri",punchDetails.actionUri);
        // Without a location no coordinates are put, and readPunchDetails only builds a Location
        // when both latitude and longitude are non-zero.
        if(punchDetails.location != null) {
             values.put("latitude", Double.valueOf(punchDetails.location.latitude));
             values.put("longitude",Double.valueOf(punchDetails.location.longitude));
             values.put("accuracy",Double.valueOf(punchDetails.location.accuracyInMeters));
             values.put("address",punchDetails.location.address);
        }
        values.put("image_path",punchDetails.imagePath);
        values.put("punch_time",Long.valueOf(punchDetails.time));
        // New local punches are always stored with time_entry_available set, so hasPunch reports
        // true for them.
        values.put("time_entry_available",Boolean.TRUE);
        if (db != null) {
            try {
                     db.beginTransaction();
                     // The value 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row is
                     // replaced rather than failing the insert.
                     rowId = db.insertWithOnConflict("time_punch", null, values, 5);
                     // Clients are written on the same handle and inside this transaction, so a
                     // failed client insert rolls back the punch row as well.
                     saveClientReferences(db,punchDetails.uri,punchDetails.clients);
                     db.setTransactionSuccessful();
            }catch(SQLException e) {
               LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
               throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
               try {
                 if (db != null && db.inTransaction()) {
                      db.endTransaction();
                 }
               }catch(Exception e){
                 LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
               }
            }
        }
        return rowId;
    }

    @Override
    public final void updatePunch(PunchDetails details) throws StackServiceFailure {
        if (details == null || TextUtils.isEmpty(details.userUri) || TextUtils.isEmpty(details.actionUri)) {
            return;
        }
        // A null list is replaced so that the defaults can be appended to it.
        if (details.objectExtensionFieldValueDetails == null) {
            details.objectExtensionFieldValueDetails = new ArrayList();
        }
        // The flags false and true select only mappings with collect_at_time_of_punch=0 for this
        // user and action.
        ArrayList<ObjectExtensionDefinitionDetails1> oefDetails = queryObjectExtensionDefinitions(details.userUri,details.actionUri,false, true);
        // Each existing value removes at most one definition with the same uri. The break right
        // after the remove keeps the index loop from skipping elements. Every existing value must
        // have a non-null definition.
        if (!oefDetails.isEmpty() && !details.objectExtensionFieldValueDetails.isEmpty()) {
            for (ObjectExtensionFieldValueDetails1 existingValue : details.objectExtensionFieldValueDetails) {
                for (int i = 0; i < oefDetails.size(); i++) {
                    // For example, with definitions A, B and C not collected at punch, and B
                    // already among the values, A and C remain. If only A has a default, one value
                    // for A is appended.
                    if (existingValue.definition.uri.equals(oefDetails.get(i).uri)) {
                        oefDetails.remove(oefDetails.get(i));
                        break;
                    }
                }
            }
        }
        for (ObjectExtensionDefinitionDetails1 definitionDetails : oefDetails) {
            if (definitionDetails.defaultValue != null) {
                ObjectExtensionFieldValueDetails1 defaultFieldValue = new ObjectExtensionFieldValueDetails1();
                defaultFieldValue.definition = new ObjectExtensionDefinitionReference1();
                defaultFieldValue.definition.uri = definitionDetails.uri;
                // The type uri is copied both onto the value and onto its definition reference,
                // matching how queryObjectExtensionFieldValues fills both from oef_type_uri.
                defaultFieldValue.definitionTypeUri = defaultFieldValue.definition.definitionTypeUri = definitionDetails.definitionTypeUri;
                if (!TextUtils.isEmpty(definitionDetails.defaultValue.uri)) {
                    defaultFieldValue.tag = new ObjectExtensionTagReference1();
                    defaultFieldValue.tag.uri = definitionDetails.defaultValue.uri;
                    defaultFieldValue.tag.displayText = definitionDetails.defaultValue.displayText;
                }
                // Text and number are copied even when null; only the tag depends on the default
                // having a dropdown uri.
                defaultFieldValue.textValue = definitionDetails.defaultValue.text;
                defaultFieldValue.numericValue = definitionDetails.defaultValue.number;
                details.objectExtensionFieldValueDetails.add(defaultFieldValue);
            }
        }
    }

    @Override
    public final void updateAll(List<ObjectExtensionDefinitionDetails1> details, String first, String second) throws StackServiceFailure {
        if (details == null || first == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        SQLiteDatabase db = openDatabase();
        if (db != null) {
            try {
                // Each definition uri and second are bound with bindString, which rejects null, so
                // they must be non-null. No existing rows are removed here; clearPunches deletes a
                // user's mappings.
                SQLiteStatement statement = db.compileStatement("INSERT INTO user_and_object_extension_mapping (oef_uri,action_uri,user_uri,collect_at_time_of_punch) VALUES (?,?,?,?);");
                db.beginTransaction();
                for (ObjectExtensionDefinitionDetails1 objectExtensionDefinitionDetails1 : details) {
                    statement.clearBindings();
                    statement.bindString(1, objectExtensionDefinitionDetails1.uri);
                    statement.bindString(2, second);
                    statement.bindString(3, first);
                    // Every row starts as not collected at punch time, so until countMatching
                    // runs, queryObjectExtensionDefinitions with collectedAtPunchOnly finds none
                    // of them.
                    statement.bindLong(4, 0);
                    statement.executeInsert();
                }
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                try {
                    if (db != null && db.inTransaction()) {
                        db.endTransaction();
                    }
                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                }
            }
        }
    }

    @Override
    public final void removePunch(String uri) throws StackServiceFailure {
        SQLiteDatabase database = null;
        if (uri == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        try {
            database = openDatabase();
            if(database != null) {
                database.beginTransaction();
                database.delete("time_punch","punch_uri=?",new String[]{uri});
                database.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            if (database != null) {
               try {
                    if (database.inTransaction()) {
                       database.endTransaction();
                    }
               } catch (Exception e) {
                   LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
               }
           }
       }
    }

    @Override
    public final int countPunches(String oldUri, String newUri) throws StackServiceFailure {
        if (oldUri == null || newUri == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        SQLiteDatabase sqLiteDatabase = null;
        int punchesCount = -1;
        sqLiteDatabase = openDatabase();
        if (sqLiteDatabase != null) {
            try {
                sqLiteDatabase.beginTransaction();
                ContentValues values = new ContentValues();
                values.put("punch_uri", newUri);
                values.put("punch_state", 2);
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                df.setTimeZone(TimeZone.getTimeZone("gmt"));
                String currentTimeStamp = df.format(new Date());
                values.put("last_sync_time", currentTimeStamp);
                // The value 2 is CONFLICT_ABORT. Only time_punch is changed, so punch_clients and
                // time_punch_oef_value rows keyed by the old punch uri are not updated here.
                punchesCount = sqLiteDatabase.updateWithOnConflict("time_punch", values, "punch_uri = ?", new String[]{oldUri}, 2);
                sqLiteDatabase.setTransactionSuccessful();
            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                try {
                    if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                        sqLiteDatabase.endTransaction();
                    }
                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                }
            }
        }
        return punchesCount;
    }

    @Override
    public final void clearPunches(String resourceId) throws StackServiceFailure {
        SQLiteDatabase sqLiteDatabase = null;
        if (resourceId == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        try {
            sqLiteDatabase = openDatabase();
            if (sqLiteDatabase != null) {
                sqLiteDatabase.beginTransaction();
                sqLiteDatabase.delete("user_and_object_extension_mapping", "user_uri=?", new String[]{resourceId});
                sqLiteDatabase.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            if (sqLiteDatabase != null) {
                try {
                    if (sqLiteDatabase.inTransaction()) {
                        sqLiteDatabase.endTransaction();
                    }
                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                }
            }
        }
    }

   @Override
   public final int countForUser(String userUri) throws StackServiceFailure {
       if (userUri == null) {
            throw new StackServiceFailure("Database Error", null);
       }
       SQLiteDatabase database = null;
       Cursor cursor = null;
       int entryCount = 0;
       try {
          database = openDatabase();
          if (database != null) {
             database.beginTransaction();
             // All columns are selected only for getCount, which makes SQLite step through every
             // matching row.
             cursor = database.query("time_punch",null,"(punch_state=0 OR punch_state=1) AND user_uri=?",new String[]{userUri},null,null,null);
             entryCount = cursor.getCount();
             database.setTransactionSuccessful();
          }
       }catch(SQLException e) {
           throw new StackServiceFailure("Database Error", e.getStackTrace());
       }finally {
           try {
              if(cursor!=null) {
                  cursor.close();
              }
              if (database != null && database.inTransaction()) {
                  database.endTransaction();
              }
           } catch (Exception e) {
            LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
           }
       }
       return entryCount;
   }

    /**
     * Marks the given definitions as collected at punch time for the user str. Returns the number
     * of mapping rows changed, or -1 when nothing was run.
     */
    @Override
    public final int countMatching(String str, List<ObjectExtensionDefinitionDetails1> attributes) throws StackServiceFailure {
        // Both arguments are required; an empty list passes this check and reaches the empty
        // branch below.
        if(attributes == null || str == null) {
            throw new StackServiceFailure("Database Error",null);
        }
        SQLiteDatabase db = null;
        int rowMatched = -1;
        db = openDatabase();
        if (db != null) {
            try {
                db.beginTransaction();
                // The where clause is built as one oef_uri=? term per attribute joined by OR, and
                // the user uri is added as the last argument.
                String whereclause = "";
                if (!attributes.isEmpty()) {
                    String[] whereValues = new String[attributes.size() + 1];
                    int sizeAttributes = attributes.size();
                    for (int i=0;i<sizeAttributes;i++) {
                        // For three attributes the loop builds "oef_uri=? OR oef_uri=? OR
                        // oef_uri=?" and fills whereValues[0..2]. The full clause is then
                        // "(oef_uri=? OR oef_uri=? OR oef_uri=?) AND user_uri=?", with str in
                        // whereValues[3].
                        whereclause = whereclause + "oef_uri=?" + (i + 1 < sizeAttributes ? " OR " : "");
                        whereValues[i] = attributes.get(i).uri;
                    }
                    whereValues[sizeAttributes] = str;
                    ContentValues values = new ContentValues();
                    values.put("collect_at_time_of_punch",1);
                    // The parentheses keep the OR terms from binding looser than the AND, so only
                    // this user's rows are changed.
                    rowMatched = db.update("user_and_object_extension_mapping", values, "(" + whereclause + ") AND user_uri=?", whereValues);
                }
                // Marked successful even when the list was empty and nothing ran, which then
                // leaves rowMatched at -1.
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                try {
                    if (db != null && db.inTransaction()) {
                        db.endTransaction();
                    }
                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                }
            }
        }
        return rowMatched;
    }

    @Override
    public final void replaceAttributes(String str, List<ObjectExtensionFieldValueDetails1> values) throws StackServiceFailure {
        if (str == null || values == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        SQLiteStatement statement;
        SQLiteDatabase db = openDatabase();
        try {
            if (db != null) {
                // Columns that may be absent are bound with bindNull instead of bindString, so
                // missing text, number, tag and type parts are stored as NULL, and
                // queryObjectExtensionFieldValues creates a tag only when tag_uri is non-null.
                statement = db.compileStatement("INSERT INTO time_punch_oef_value (punch_uri,oef_uri,oef_display_text,text_value,numeric_value,tag_uri,tag_display_text,oef_type_uri) VALUES (?,?,?,?,?,?,?,?);");
                db.beginTransaction();
                for (ObjectExtensionFieldValueDetails1 entry : values) {
                    statement.clearBindings();
                    statement.bindString(1, str);
                    statement.bindString(2, entry.definition.uri);
                    if (entry.definition.displayText == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, entry.definition.displayText);
                    }
                    if (entry.textValue != null) {
                        statement.bindString(4, entry.textValue);
                    } else {
                        statement.bindNull(4);
                    }
                    if (entry.numericValue != null) {
                        statement.bindString(5, entry.numericValue);
                    } else {
                        statement.bindNull(5);
                    }
                    if (entry.tag == null || entry.tag.uri == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, entry.tag.uri);
                    }
                    if (entry.tag == null || entry.tag.displayText == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, entry.tag.displayText);
                    }
                    if (entry.definitionTypeUri != null) {
                        statement.bindString(8, entry.definitionTypeUri);
                    } else {
                        statement.bindNull(8);
                    }
                    statement.executeInsert();
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
            throw new StackServiceFailure("Database Error", e.getStackTrace());
        } finally {
            try {
                if (db != null && db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (Exception e) {
                LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
            }
        }
    }

    @Override
    public final void saveAll(ArrayList<BraroTecV2> punches) throws StackServiceFailure {
        // An empty list returns before the database is opened, so no transaction is begun.
        if (punches.isEmpty()) {
            return;
        }
        SQLiteStatement statement;
        SQLiteDatabase db = null;
        db = openDatabase();
        if (db != null) {
            try {
                // Twenty-two parameters, bound in the same order as the column list. Any parameter
                // left unbound after clearBindings is written as NULL.
                statement = db.compileStatement("INSERT OR REPLACE INTO time_punch (punch_uri,user_uri,client_name,client_uri,project_name,project_uri,task_name,task_uri,activity_name,activity_uri,break_name,break_uri,action_uri,latitude,longitude,accuracy,address,punch_time,punch_state,image_path,time_entry_available,client_selection_required) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);");
                db.beginTransaction();
                for (BraroTecV2 punch : punches) {
                    statement.clearBindings();
                    // A punch without a uri is skipped entirely: no row, clients or field values
                    // are written for it.
                    if (!TextUtils.isEmpty(punch.uri)) {
                        statement.bindString(1, punch.uri);
                        if (punch.user == null || punch.user.uri == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, punch.user.uri);
                        }
                        // Missing punch-in attributes null out all four uri and name pairs, and
                        // within them each missing client, project, task or activity nulls out its
                        // own pair.
                        if (punch.punchInAttributes == null) {
                            statement.bindNull(3);
                            statement.bindNull(4);
                            statement.bindNull(5);
                            statement.bindNull(6);
                            statement.bindNull(7);
                            statement.bindNull(8);
                            statement.bindNull(9);
                            statement.bindNull(10);
                        } else {
                            if (punch.punchInAttributes.client == null) {
                                statement.bindNull(3);
                                statement.bindNull(4);
                            } else {
                                if (punch.punchInAttributes.client.displayText == null) {
                                    statement.bindNull(3);
                                } else {
                                    statement.bindString(3, punch.punchInAttributes.client.displayText);
                                }
                                if (punch.punchInAttributes.client.uri == null) {
                                    statement.bindNull(4);
                                } else {
                                    statement.bindString(4, punch.punchInAttributes.client.uri);
                                }

                            }
                            if (punch.punchInAttributes.project == null) {
                                statement.bindNull(5);
                                statement.bindNull(6);
                            } else {
                                if (punch.punchInAttributes.project.displayText == null) {
                                    statement.bindNull(5);
                                } else {
                                    statement.bindString(5, punch.punchInAttributes.project.displayText);
                                }
                                if (punch.punchInAttributes.project.uri == null) {
                                    statement.bindNull(6);
                                } else {
                                    statement.bindString(6, punch.punchInAttributes.project.uri);
                                }
                            }
                            if(punch.punchInAttributes.task == null) {
                                statement.bindNull(7);
                                statement.bindNull(8);
                            } else {
                                if(punch.punchInAttributes.task.displayText == null) {
                                    statement.bindNull(7);
                                } else {
                                    statement.bindString(7,punch.punchInAttributes.task.displayText);
                                }
                                if(punch.punchInAttributes.task.uri==null) {
                                    statement.bindNull(8);
                                } else {
                                    statement.bindString(8,punch.punchInAttributes.task.uri);
                                }
                            }
                            if (punch.punchInAttributes.activity == null) {
                                statement.bindNull(9);
                                statement.bindNull(10);
                            } else {
                                if (punch.punchInAttributes.activity.displayText == null) {
                                    statement.bindNull(9);
                                } else {
                                    statement.bindString(9, punch.punchInAttributes.activity.displayText);
                                }
                                if (punch.punchInAttributes.activity.uri == null) {
                                    statement.bindNull(10);
                                } else {
                                    statement.bindString(10, punch.punchInAttributes.activity.uri);
                                }
                            }
                        }
                        // Only the start-break attributes carry the break type; a missing type
                        // stores NULL for both break name and uri.
                        if (punch.punchStartBreakAttributes == null) {
                            statement.bindNull(11);
                            statement.bindNull(12);
                        } else {
                            if (punch.punchStartBreakAttributes.breakType == null) {
                                statement.bindNull(11);
                                statement.bindNull(12);
                            } else {
                                if (punch.punchStartBreakAttributes.breakType.displayText == null) {
                                    statement.bindNull(11);
                                } else {
                                    statement.bindString(11, punch.punchStartBreakAttributes.breakType.displayText);
                                }
                                if (punch.punchStartBreakAttributes.breakType.uri == null) {
                                    statement.bindNull(12);
                                } else {
                                    statement.bindString(12, punch.punchStartBreakAttributes.breakType.uri);
                                }
                            }
                        }
                        if (punch.actionUri == null) {
                            statement.bindNull(13);
                        } else {
                            statement.bindString(13, punch.actionUri);
                        }
                        // Missing coordinates are stored as 0 rather than NULL, so
                        // readPunchDetails, which needs both latitude and longitude non-zero,
                        // builds no Location for such a row.
                        if (punch.geolocation == null) {
                            statement.bindDouble(14, 0);
                            statement.bindDouble(15, 0);
                            statement.bindDouble(16, 0);
                            statement.bindNull(17);
                        } else {
                            if (punch.geolocation.gps == null) {
                                statement.bindDouble(14, 0);
                                statement.bindDouble(15, 0);
                                statement.bindDouble(16, 0);
                            } else {
                                statement.bindDouble(14, punch.geolocation.gps.latitudeInDegrees);
                                statement.bindDouble(15, punch.geolocation.gps.longitudeInDegrees);
                                statement.bindDouble(16, punch.geolocation.gps.accuracyInMeters);
                            }
                            if (punch.geolocation.address == null) {
                                statement.bindNull(17);
                            } else {
                                statement.bindString(17, punch.geolocation.address);
                            }
                        }
                        if (punch.punchTime != null) {
                            Calendar cal = Calendar.getInstance();
                            cal.clear();
                            // Calendar months are zero-based, hence month - 1.
                            // Calendar.getInstance uses the device's default time zone, so the
                            // fields are read as local time; for example, 2024/3/1 09:00:00
                            // becomes the local instant for 1 March at 09:00. A null punchTime
                            // leaves punch_time NULL.
                            cal.set(punch.punchTime.year, punch.punchTime.month - 1, punch.punchTime.day, punch.punchTime.hour, punch.punchTime.minute, punch.punchTime.second);
                            statement.bindLong(18, cal.getTimeInMillis());
                        }
                        // Every punch stored here gets state 3, which is also the state
                        // deleteByUri removes and the state in which
                        // queryObjectExtensionFieldValues normalizes numeric values.
                        statement.bindLong(19, 3);
                        if (punch.auditImage == null || punch.auditImage.getImageLink() == null || punch.auditImage.getImageLink().getHref() == null) {
                            statement.bindNull(20);
                        } else {
                            statement.bindString(20, punch.auditImage.getImageLink().getHref());
                        }
                        // An unknown availability is stored as 1, the same value insertPunch
                        // always writes.
                        if(punch.isTimeEntryAvailable != null) {
                            statement.bindLong(21, punch.isTimeEntryAvailable ? 1 : 0);
                        } else {
                            statement.bindLong(21,1);
                        }
                        // Client selection is read from the punch-in project and stored as 1 or 0,
                        // defaulting to 0 when there is no project.
                        if(punch.punchInAttributes != null && punch.punchInAttributes.project != null) {
                            statement.bindLong(22,punch.punchInAttributes.project.isClientSelectionRequired ? 1 : 0);
                        } else {
                            statement.bindLong(22,0);
                        }
                        statement.executeInsert();
                        // Client rows are written on the same handle inside this transaction,
                        // keyed by the punch uri.
                        if (punch.punchInAttributes != null) {
                            saveClientReferences(db,punch.uri,punch.punchInAttributes.clients);
                        }
                        // Field values are written through replaceAttributes, which opens the
                        // database and runs a transaction of its own for each punch.
                        if (punch.extensionFields != null && punch.extensionFields.values != null && !punch.extensionFields.values.isEmpty()) {
                            replaceAttributes(punch.uri, punch.extensionFields.values);
                        }
                    }
                }
                // Success is marked only after every punch was processed, so an SQLException from
                // any punch rolls back all the time_punch rows of this call.
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                try {
                    if (db != null && db.inTransaction()) {
                        db.endTransaction();
                    }
                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                }
            }
        }
    }

    /**
     * Maps the cursor's current time_punch row to a PunchDetails, leaving clients and field values
     * for the caller. The cursor must already be positioned on a row and must include every column
     * named here, since getColumnIndexOrThrow throws for a missing one.
     */
    public static PunchDetails readPunchDetails(Cursor cursor) {
        PunchDetails punchDetails = new PunchDetails();
        String uri = cursor.getString(cursor.getColumnIndexOrThrow("punch_uri"));
        String userUri = cursor.getString(cursor.getColumnIndexOrThrow("user_uri"));
        String clientDisplayName = cursor.getString(cursor.getColumnIndexOrThrow("client_name"));
        String clientUri = cursor.getString(cursor.getColumnIndexOrThrow("client_uri"));
        String projectDisplayName = cursor.getString(cursor.getColumnIndexOrThrow("project_name"));
        String projectUri = cursor.getString(cursor.getColumnIndexOrThrow("project_uri"));
        String taskDisplayName = cursor.getString(cursor.getColumnIndexOrThrow("task_name"));
        String taskUri = cursor.getString(cursor.getColumnIndexOrThrow("task_uri"));
        String activityDisplayName = cursor.getString(cursor.getColumnIndexOrThrow("activity_name"));
        String activityUri = cursor.getString(cursor.getColumnIndexOrThrow("activity_uri"));
        String breakDisplayName = cursor.getString(cursor.getColumnIndexOrThrow("break_name"));
        String breakUri = cursor.getString(cursor.getColumnIndexOrThrow("break_uri"));
        String actionUri = cursor.getString(cursor.getColumnIndexOrThrow("action_uri"));
        double latitude = cursor.getDouble(cursor.getColumnIndexOrThrow("latitude"));
        double longitude = cursor.getDouble(cursor.getColumnIndexOrThrow("longitude"));
        double accuracy = cursor.getDouble(cursor.getColumnIndexOrThrow("accuracy"));
        String address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
        String imagePath = cursor.getString(cursor.getColumnIndexOrThrow("image_path"));
        long punchTime = cursor.getLong(cursor.getColumnIndexOrThrow("punch_time"));
        // last_sync_time holds the "yyyy-MM-dd HH:mm:ss" GMT text written by indexOfPunch and
        // countPunches; it is parsed below into lastUpdatedTimestamp.
        String syncTime = cursor.getString(cursor.getColumnIndexOrThrow("last_sync_time"));
        boolean clientSelectionRequired = false;
        if (cursor.getColumnIndexOrThrow("client_selection_required") != -1) {
              clientSelectionRequired = cursor.getLong(cursor.getColumnIndexOrThrow("client_selection_required")) == 1;
        }
        long milliseconds = 0;
        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        df1.setTimeZone(TimeZone.getTimeZone("gmt"));
        // On a ParseException the stack trace is printed and milliseconds stays 0, so
        // lastUpdatedTimestamp is 0 for a row whose sync time cannot be parsed.
        try {
              milliseconds = df1.parse(syncTime).getTime();
        } catch (ParseException pe) {
              pe.printStackTrace();
        }
        int punchState = cursor.getInt(cursor.getColumnIndexOrThrow("punch_state"));
        punchDetails.uri = uri;
        punchDetails.userUri = userUri;
        punchDetails.punchState = punchState;
        // Empty and "_none" uris both leave client, project, task and activity null. The break
        // further down only checks for empty.
        if (!TextUtils.isEmpty(clientUri)) {
              if(!"_none".equals(clientUri)) {
                   punchDetails.client = new DisplayTextUri();
                   punchDetails.client.uri = clientUri;
                   if(!TextUtils.isEmpty(clientDisplayName)) {
                      punchDetails.client.displayText = clientDisplayName;
                   }
              }
        }
        if(!TextUtils.isEmpty(projectUri)) {
             if(!"_none".equals(projectUri)){
                punchDetails.project = new ProjectReference1();
                punchDetails.project.uri = projectUri;
                if(!TextUtils.isEmpty(projectDisplayName)) {
                   punchDetails.project.displayText = projectDisplayName;
                }
                // The client selection flag is copied only when a project is built, so without a
                // project the stored flag is not returned.
                punchDetails.project.isClientSelectionRequired = clientSelectionRequired;
            }
        }
        if(!TextUtils.isEmpty(taskUri)) {
             if(!"_none".equals(taskUri)){
                punchDetails.task = new DisplayTextUri();
                punchDetails.task.uri = taskUri;
                if(!TextUtils.isEmpty(taskDisplayName)) {
                    punchDetails.task.displayText = taskDisplayName;
                }
            }
        }
        if(!TextUtils.isEmpty(activityUri)) {
            if(!"_none".equals(activityUri)){
                punchDetails.activity = new DisplayTextUri();
                punchDetails.activity.uri = activityUri;
                if(!TextUtils.isEmpty(activityDisplayName)) {
                   punchDetails.activity.displayText = activityDisplayName;
                }
            }
        }
        if(!TextUtils.isEmpty(breakUri)) {
             punchDetails.breakInfo = new DisplayTextUri();
             punchDetails.breakInfo.uri = breakUri;
             if(!TextUtils.isEmpty(breakDisplayName)) {
                punchDetails.breakInfo.displayText = breakDisplayName;
             }
        }
        punchDetails.actionUri = actionUri;
        // Both coordinates must be non-zero. For example, latitude 0 and longitude 12.5 yields no
        // location from coordinates, and then the address check below decides.
        if(latitude != 0 && longitude != 0) {
             punchDetails.location = new Location();
             punchDetails.location.latitude = latitude;
             punchDetails.location.longitude = longitude;
             punchDetails.location.address = address;
             punchDetails.location.accuracyInMeters = accuracy;
        } else  if (!TextUtils.isEmpty(address) && address.equals("nolatlongdata")) {
             punchDetails.location = new Location();
        }
        punchDetails.imagePath = imagePath;
        punchDetails.time = punchTime;
        // lastUpdatedTimestamp holds the parsed sync time, not punch_time, which goes into time.
        punchDetails.lastUpdatedTimestamp = milliseconds;
        return punchDetails;
    }

    @Override
    public final void storeCard(PunchCard card, String str) throws StackServiceFailure {
        savePunchCard(card, str, false);
    }

    @Override
    public final void updateAll(PunchCard card, String str) throws StackServiceFailure {
        savePunchCard(card, str, true);
    }

    /**
     * Writes one BrarotecPunchCard row and then one combination row per client, all in one
     * transaction. str is the user uri and must not be null, and punchCard is read without a null
     * check.
     */
    public final void savePunchCard(PunchCard punchCard, String str, boolean isNew) throws StackServiceFailure {
        if (str == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        SQLiteDatabase db = null;
        db = openDatabase();
        ContentValues values = new ContentValues();
        // A lastPunchedTimestamp of 0 is not put, so on update the stored lastPunched keeps its
        // previous value.
        long lastPunchedTimestamp = punchCard.lastPunchedTimestamp;
        if (0 != lastPunchedTimestamp) {
            values.put("lastPunched", Long.valueOf(lastPunchedTimestamp));
        }
        values.put("punchCardUserUri", str);
        // A "_none" or empty uri is stored as "" so that attachPunchCard can match it with
        // plain equality.
        values.put("clientUri", (punchCard.client == null || TextUtils.isEmpty(punchCard.client.uri) || "_none".equals(punchCard.client.uri)) ? "" : punchCard.client.uri);
        // Display texts are stored as given, possibly null, while a missing client, project or
        // task stores "". Only the uris are normalized for matching.
        values.put("client_display_text", punchCard.client == null ? "" : punchCard.client.displayText);
        values.put("projectUri", (punchCard.project == null || TextUtils.isEmpty(punchCard.project.uri) || "_none".equals(punchCard.project.uri)) ? "" : punchCard.project.uri);
        values.put("project_display_text", punchCard.project == null ? "" : punchCard.project.displayText);
        values.put("taskUri", (punchCard.task == null || TextUtils.isEmpty(punchCard.task.uri) || "_none".equals(punchCard.task.uri)) ? "" : punchCard.task.uri);
        values.put("task_display_text", punchCard.task == null ? "" : punchCard.task.displayText);
        // Stored through a Boolean, and queryPunchCards reads it back by comparing with 1.
        values.put("clientSelectionRequired", Boolean.valueOf(punchCard.project != null && punchCard.project.isClientSelectionRequired));
        // all_client_uri holds the single client uri, or "" for none, unless a client list is
        // present. Unlike clientUri above, "_none" is not replaced here.
        String uri = (punchCard.client == null || TextUtils.isEmpty(punchCard.client.uri)) ? "" : punchCard.client.uri;
        // With a client list, every listed uri is folded in order through StringListHelpers, and
        // the result replaces the single client uri.
        if (punchCard.clients != null && !punchCard.clients.isEmpty()) {
            String allClientUris = "";
            for (ClientReference1 clientReference : punchCard.clients) {
                allClientUris = StringListHelpers.builderOf(allClientUris).append(clientReference.uri).toString();
            }
            uri = allClientUris;
        }
        values.put("all_client_uri", uri);
        if (db != null) {
            try {
                db.beginTransaction();
                // isNew chooses between inserting a fresh row and updating the row whose _id is
                // punchCard.id.
                if (isNew) {
                    if (0 == punchCard.created) {
                        punchCard.created = System.currentTimeMillis();
                    }
                    values.put("created", Long.valueOf(punchCard.created));
                    // CONFLICT_REPLACE (5) replaces a row that conflicts on a unique constraint
                    // instead of failing; a negative row id is logged and thrown as a failure.
                    long rowId = db.insertWithOnConflict("BrarotecPunchCard", null, values, 5);
                    // A negative row id throws before punchCard.id is set, and the finally block
                    // then rolls back the unmarked transaction.
                    if (0 > rowId) {
                        LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", "insertWithOnConflict PunchCard returned " + rowId);
                        throw new StackServiceFailure("Database Error", null);
                    }
                    punchCard.id = rowId;
                } else {
                    long punchCardId = punchCard.id;
                    // CONFLICT_ABORT (2). A card with an id of 0 or less skips the update without
                    // error. A positive id that matches no row (update count below 1) throws,
                    // which rolls the transaction back.
                    if (punchCardId > 0 && 1 > db.updateWithOnConflict("BrarotecPunchCard", values, "_id = ?", new String[]{Long.toString(punchCardId)}, 2)) {
                        throw new StackServiceFailure("Database Error", null);
                    }
                }
                // Combination rows are written after the card row, so on insert they can use the
                // id just set.
                SQLiteStatement sqLiteStatement = db.compileStatement("INSERT INTO punch_card_client_project_combination (user_uri,project_uri,client_uri,client_display_text,client_name,punch_card_id) VALUES (?,?,?,?,?,?);");
                    // Without a client list no combination rows change, so on update any existing
                    // rows for this card are kept.
                    if (punchCard.clients != null && !punchCard.clients.isEmpty()) {
                        // On update, the card's earlier client rows are replaced by the current list.
                        if (!isNew && punchCard.id > 0) {
                            db.delete("punch_card_client_project_combination", "punch_card_id = ?", new String[]{Long.toString(punchCard.id)});
                        }
                        // Each client becomes one row under the user and project, with missing or
                        // "_none" uris and missing texts stored as "". These are the rows
                        // queryPunchCards later finds by user and project.
                        for (ClientReference1 clientReference2 : punchCard.clients) {
                            sqLiteStatement.clearBindings();
                            sqLiteStatement.bindString(1, str);
                            sqLiteStatement.bindString(2, (punchCard.project == null || TextUtils.isEmpty(punchCard.project.uri) || "_none".equals(punchCard.project.uri)) ? "" : punchCard.project.uri);
                            sqLiteStatement.bindString(3, (clientReference2 == null || TextUtils.isEmpty(clientReference2.uri) || "_none".equals(clientReference2.uri)) ? "" : clientReference2.uri);
                            sqLiteStatement.bindString(4, (clientReference2 == null || TextUtils.isEmpty(clientReference2.displayText)) ? "" : clientReference2.displayText);
                            sqLiteStatement.bindString(5, (clientReference2 == null || TextUtils.isEmpty(clientReference2.name)) ? "" : clientReference2.name);
                            // On update with an id of 0 or less, the rows are still inserted, with
                            // that id as punch_card_id.
                            sqLiteStatement.bindLong(6, punchCard.id);
                            sqLiteStatement.executeInsert();
                        }
                    }
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                try {
                    if (db != null && db.inTransaction()) {
                        db.endTransaction();
                    }
                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                }
            }
        }
    }

    /**
     * Reads the punch's time_punch_oef_value rows as field values, rebuilding the definition
     * reference and optional tag from each row. The punch uri is required. For punchState 3,
     * numeric values are normalized.
     */
    public final ArrayList<ObjectExtensionFieldValueDetails1> queryObjectExtensionFieldValues(int punchState, String uri) throws StackServiceFailure {
        SQLiteDatabase db = null;
        if (uri == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        ArrayList<ObjectExtensionFieldValueDetails1> valueDetails = new ArrayList<ObjectExtensionFieldValueDetails1>();
        Cursor cursor = null;
        db = openDatabase();
        if (db != null) {
            try {
                // The transaction is only committed when at least one row was read; with no rows
                // it ends unmarked, which for this read changes nothing.
                db.beginTransaction();
                cursor = db.query("time_punch_oef_value", null, "punch_uri=?",new String[]{uri},null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1 = new ObjectExtensionFieldValueDetails1();
                        String oefUri = cursor.getString(cursor.getColumnIndexOrThrow("oef_uri"));
                        String oefTypeUri = cursor.getString(cursor.getColumnIndexOrThrow("oef_type_uri"));
                        ObjectExtensionDefinitionReference1 reference = new ObjectExtensionDefinitionReference1();
                        reference.uri = oefUri;
                        objectExtensionFieldValueDetails1.definition = reference;
                        reference.definitionTypeUri = oefTypeUri;
                        objectExtensionFieldValueDetails1.definitionTypeUri = oefTypeUri;
                        reference.displayText = cursor.getString(cursor.getColumnIndexOrThrow("oef_display_text"));
                        objectExtensionFieldValueDetails1.textValue = cursor.getString(cursor.getColumnIndexOrThrow("text_value"));
                        objectExtensionFieldValueDetails1.numericValue = cursor.getString(cursor.getColumnIndexOrThrow("numeric_value"));
                        // Only state 3 rows, the state saveAll stores server punches in, have
                        // their numeric text rewritten; other states return the text as stored.
                        if (3 == punchState && !TextUtils.isEmpty(objectExtensionFieldValueDetails1.numericValue)) {
                            try {
                                BigDecimal numericValue = new BigDecimal(objectExtensionFieldValueDetails1.numericValue);
                                // Zero is handled on its own so it always becomes "0". Other
                                // values lose trailing zeros but keep plain notation: "2.500"
                                // becomes "2.5", and "100.00" becomes "100" because toPlainString
                                // expands the 1E+2 that stripTrailingZeros gives.
                                if (numericValue.compareTo(BigDecimal.ZERO) == 0) {
                                    objectExtensionFieldValueDetails1.numericValue = BigDecimal.ZERO.toPlainString();
                                } else {
                                    objectExtensionFieldValueDetails1.numericValue = numericValue.stripTrailingZeros().toPlainString();
                                }
                            } catch (NumberFormatException e) {
                                // Text that is not a number is logged and returned unchanged.
                                LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                            }
                        }
                        String tagReferenceUri = cursor.getString(cursor.getColumnIndexOrThrow("tag_uri"));
                        // A tag is built only for a non-null tag_uri, matching replaceAttributes
                        // storing NULL when a tag or its uri is missing.
                        if (tagReferenceUri != null) {
                            ObjectExtensionTagReference1 tagReference = new ObjectExtensionTagReference1();
                            tagReference.uri = tagReferenceUri;
                            tagReference.displayText = cursor.getString(cursor.getColumnIndexOrThrow("tag_display_text"));
                            objectExtensionFieldValueDetails1.tag = tagReference;
                        }
                        valueDetails.add(objectExtensionFieldValueDetails1);
                    } while (cursor.moveToNext());
                    db.setTransactionSuccessful();
                }
            } catch (SQLException e2) {
                LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e2.toString());
                throw new StackServiceFailure("Database Error", e2.getStackTrace());
            } finally {
                try {
                  if(cursor!=null) {
                      cursor.close();
                  }
                  if (db != null && db.inTransaction()) {
                     db.endTransaction();
                  }
                } catch(Exception e) {
                   LogHandler.getInstance().writeLog("WARN","PunchWithAttributeProvider",e.toString());
                }
            }
        }
        return valueDetails;
    }

    /**
     * Inserts one punch_clients row per client for the given punch uri, using the caller's handle
     * and transaction and opening none of its own. Nothing is written when the list is null or
     * empty, or when the uri is empty.
     */
    public static void saveClientReferences(SQLiteDatabase db, String uri, List<ClientReference1> clientReferences) {
       if (clientReferences == null || clientReferences.isEmpty() || TextUtils.isEmpty(uri)) {
           return;
       }
       // The statement is compiled on each call, and its bindings are cleared before each row so a
       // null display text or name becomes NULL rather than the previous client's value.
       SQLiteStatement statement = db.compileStatement("INSERT INTO punch_clients (punch_uri,client_uri,client_display_text,client_name) VALUES (?,?,?,?);");
       for (ClientReference1 clientReference : clientReferences) {
           statement.clearBindings();
           statement.bindString(1,uri);
           // The client uri is bound with bindString, which rejects null, so every client in the
           // list needs a uri.
           statement.bindString(2,clientReference.uri);
           if (clientReference.displayText != null) {
              statement.bindString(3, clientReference.displayText);
           } else {
              statement.bindNull(3);
           }
           if (clientReference.name != null) {
              statement.bindString(4, clientReference.name);
           } else {
              statement.bindNull(4);
           }
           statement.executeInsert();
       }
    }

    /**
     * Reads the punch_clients rows for a punch uri on the caller's handle. It returns null, not an
     * empty list, both for an empty uri and when the punch has no client rows.
     */
    public static ArrayList<ClientReference1> loadClientReferences(SQLiteDatabase db, String uri) {
       if (TextUtils.isEmpty(uri)) {
           return null;
       }
       ArrayList<ClientReference1> clientReferenceList = null;
       Cursor cursor = db.query("punch_clients",null,"punch_uri=?",new String[]{uri},null,null,null);
       try {
           if (cursor.moveToFirst()) {
                clientReferenceList = new ArrayList<ClientReference1>();
                do {
                    ClientReference1 clientReference = new ClientReference1();
                    clientReference.uri = cursor.getString(cursor.getColumnIndexOrThrow("client_uri"));
                    clientReference.displayText = cursor.getString(cursor.getColumnIndexOrThrow("client_display_text"));
                    clientReference.name = cursor.getString(cursor.getColumnIndexOrThrow("client_name"));
                    clientReferenceList.add(clientReference);
                }while(cursor.moveToNext());
           }
       } finally {
          // The cursor is closed in finally even when reading a column throws.
          if(!cursor.isClosed()) {
             cursor.close();
          }
       }
       return clientReferenceList;
    }

    @Override
    public final ArrayList<PunchCard> getAttributesForAllCards(String str) throws StackServiceFailure {
        return queryPunchCards("punchCardUserUri=?", new String[]{str});
    }

    @Override
    public final ArrayList<ObjectExtensionDefinitionDetails1> loadDefaultValues(String userUri) throws StackServiceFailure {
        if (userUri == null) {
            throw new StackServiceFailure("Database Error", null);
        }
        ArrayList<ObjectExtensionDefinitionDetails1> defaultValues = new ArrayList<ObjectExtensionDefinitionDetails1>();
        Cursor cursor = null;
        SQLiteDatabase db = openDatabase();
        if (db != null) {
            try {
                db.beginTransaction();
                cursor = db.query("oef_default_value_details", null, "user_uri=?", new String[]{userUri}, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        ObjectExtensionDefinitionDetails1 definitionDetails = new ObjectExtensionDefinitionDetails1();
                        definitionDetails.uri = cursor.getString(cursor.getColumnIndexOrThrow("oef_uri"));
                        // The dropdown default wins over numeric, and numeric over text. For
                        // example, a row with default_dropdown_uri "" and default_numeric_value
                        // "5" yields defaultValue.number "5", since isEmpty treats the "" that
                        // saveAttributes stores as absent.
                        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndexOrThrow("default_dropdown_uri")))) {
                            definitionDetails.defaultValue = new DefaultOefValues();
                            definitionDetails.defaultValue.uri = cursor.getString(cursor.getColumnIndexOrThrow("default_dropdown_uri"));
                            definitionDetails.defaultValue.displayText = cursor.getString(cursor.getColumnIndexOrThrow("default_dropdown_value"));
                        } else if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndexOrThrow("default_numeric_value")))) {
                            definitionDetails.defaultValue = new DefaultOefValues();
                            definitionDetails.defaultValue.number = cursor.getString(cursor.getColumnIndexOrThrow("default_numeric_value"));
                        } else if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndexOrThrow("default_text_value")))) {
                            definitionDetails.defaultValue = new DefaultOefValues();
                            definitionDetails.defaultValue.text = cursor.getString(cursor.getColumnIndexOrThrow("default_text_value"));
                        }
                        // Rows with no non-empty default are still returned, with defaultValue
                        // left null.
                        defaultValues.add(definitionDetails);
                    } while (cursor.moveToNext());
                    db.setTransactionSuccessful();
                }
            } catch (SQLException e) {
                LogHandler.getInstance().writeLog("ERROR", "PunchWithAttributeProvider", e.toString());
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (db != null && db.inTransaction()) {
                        db.endTransaction();
                    }
                } catch (Exception e) {
                    LogHandler.getInstance().writeLog("WARN", "PunchWithAttributeProvider", e.toString());
                }
            }
        }
        return defaultValues;
    }
}
