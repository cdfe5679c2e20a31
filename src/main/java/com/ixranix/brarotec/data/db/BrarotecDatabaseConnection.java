/*
 * Builds and upgrades the SQLite schema for punches, their extension field values, client links
 * and saved punch cards. onCreate drops four tables if present and creates the newest layout in
 * one pass. onUpgrade instead starts at the old version in a switch whose cases fall through, then
 * runs a shared tail that rebuilds the client tables and adds columns. On the path from versions
 * below 35, punch cards stored as serialized blobs are read out, their table is rebuilt with plain
 * columns, and each card is written back as a row. Failures while reading or writing cards are
 * logged and swallowed, so the upgrade carries on.
 */
package com.ixranix.brarotec.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializableInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields; every method works only on the SQLiteDatabase passed in.
 */
public class BrarotecDatabaseConnection {

    /**
     * Drops the punch, extension value, mapping and punch card tables first, so the following
     * CREATE TABLE statements cannot clash. The two client tables use IF NOT EXISTS and are not
     * dropped, so existing copies of them are kept.
     */
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS BrarotecPunchCard");
        db.execSQL("DROP TABLE IF EXISTS time_punch_oef_value");
        db.execSQL("DROP TABLE IF EXISTS user_and_object_extension_mapping");
        db.execSQL("DROP TABLE IF EXISTS time_punch");

        // Newest punch layout. punch_state defaults to 0, last_sync_time to the insert time,
        // time_entry_available to 1 and client_selection_required to 0; onUpgrade adds the last
        // two by ALTER TABLE.
        String createBraroTecTableSql = "CREATE TABLE time_punch (punch_uri TEXT PRIMARY KEY UNIQUE NOT NULL, " +
                "user_uri TEXT, " +
                "client_name TEXT, " +
                "client_uri TEXT, " +
                "project_name TEXT, " +
                "project_uri TEXT, " +
                "task_name TEXT, " +
                "task_uri TEXT, " +
                "activity_name TEXT, " +
                "activity_uri TEXT, " +
                "break_name TEXT, " +
                "break_uri TEXT, " +
                "action_uri TEXT NOT NULL, " +
                "latitude DOUBLE, " +
                "longitude DOUBLE, " +
                "accuracy DOUBLE, " +
                "address TEXT, " +
                "punch_time LONG, " +
                "punch_state NUMBER(1) DEFAULT 0, " +
                "last_sync_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
                "image_path TEXT, " +
                "time_entry_available INTEGER NOT NULL DEFAULT (1), " +
                "client_selection_required INTEGER DEFAULT 0);";
        db.execSQL(createBraroTecTableSql);

        // Extension values hang off a punch through punch_uri. SQLite applies the delete and
        // update cascades only when foreign key enforcement is on for the connection.
        String createBraroTecOefSql = "" +
                "CREATE TABLE time_punch_oef_value (punch_uri TEXT NOT NULL REFERENCES time_punch (punch_uri) ON DELETE CASCADE ON UPDATE CASCADE, " +
                "oef_uri TEXT NOT NULL, " +
                " oef_display_text TEXT, " +
                "text_value TEXT, " +
                "numeric_value TEXT, " +
                "tag_uri TEXT, " +
                " tag_display_text TEXT, " +
                "oef_type_uri TEXT);";
        // One row per extension, action and user. ON CONFLICT REPLACE makes a repeated triple
        // delete the old row and insert the new one, so its _id changes instead of the insert
        // failing.
        String createMappingSql = "" +
                "CREATE TABLE user_and_object_extension_mapping (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE NOT NULL," +
                "oef_uri TEXT REFERENCES oef_details (uri) ON DELETE CASCADE NOT NULL," +
                "action_uri TEXT NOT NULL ," +
                "user_uri TEXT NOT NULL," +
                "collect_at_time_of_punch INTEGER NOT NULL DEFAULT (0), " +
                "UNIQUE (oef_uri,action_uri,user_uri) ON CONFLICT REPLACE" +
                ");";

        db.execSQL(createBraroTecOefSql);
        db.execSQL(createMappingSql);

        db.execSQL("DROP TABLE IF EXISTS BrarotecPunchCard");

        // A second card for the same user, client, project and task replaces the first. SQLite
        // treats NULLs as distinct in UNIQUE checks, so only non-null values collide here.
        db.execSQL("CREATE TABLE IF NOT EXISTS BrarotecPunchCard (" +
                "_id INTEGER PRIMARY KEY, " +
                "punchCardUserUri TEXT NOT NULL, " +
                "created INTEGER, " +
                "lastPunched INTEGER, " +
                "clientUri TEXT, " +
                "client_display_text TEXT, " +
                "projectUri TEXT NOT NULL, " +
                "project_display_text TEXT, " +
                "taskUri TEXT, " +
                "task_display_text TEXT, " +
                "clientSelectionRequired INTEGER DEFAULT 0, " +
                "all_client_uri TEXT, " +
                " UNIQUE (punchCardUserUri, clientUri, projectUri, taskUri) ON CONFLICT REPLACE" +
                ");");

        // Client links per punch, with at most one row for each punch and client pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS punch_clients (" +
                "_id INTEGER PRIMARY KEY, " +
                "punch_uri TEXT NOT NULL REFERENCES time_punch(punch_uri) ON UPDATE CASCADE ON DELETE CASCADE, " +
                "client_uri TEXT NOT NULL, " +
                "client_display_text TEXT, " +
                "client_name TEXT, " +
                " UNIQUE (punch_uri, client_uri) ON CONFLICT REPLACE" +
                ");");

        // Rows are deleted with the punch card they point to through punch_card_id. The unique key
        // leaves out punch_card_id, so the same project, user and client saved under another card
        // replaces the earlier row.
        db.execSQL("CREATE TABLE IF NOT EXISTS punch_card_client_project_combination (" +
                "_id INTEGER PRIMARY KEY, " +
                "user_uri TEXT NOT NULL, " +
                "project_uri TEXT NOT NULL, " +
                "client_uri TEXT NOT NULL, " +
                "client_display_text TEXT, " +
                "client_name TEXT, " +
                "punch_card_id INTEGER, " +
                "CONSTRAINT foreign_key_constraint_name FOREIGN KEY (punch_card_id) REFERENCES BrarotecPunchCard(_id) ON DELETE CASCADE " +
                "UNIQUE (project_uri, user_uri, client_uri) ON CONFLICT REPLACE);");
    }


    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Versions up to 36 run their cascading steps first; versions 37 to 40 go straight
        // to the client table steps below; any other version stops here.
        if (oldVersion != 40) {
            switch (oldVersion) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                    // Versions up to 26 drop the punch card table and recreate it in the blob
                    // layout, so it starts empty. They then fall through to the steps for 27 to
                    // 34, where the migration finds no rows.
                    db.execSQL("DROP TABLE IF EXISTS BrarotecPunchCard");
                    db.execSQL("CREATE TABLE IF NOT EXISTS BrarotecPunchCard (" +
                            "_id INTEGER PRIMARY KEY, " +
                            "punchCardUserUri TEXT NOT NULL, " +
                            "created INTEGER, " +
                            "lastPunched INTEGER, " +
                            "punchedCount INTEGER DEFAULT 0, " +
                            "clientUri TEXT, " +
                            "projectUri TEXT NOT NULL, " +
                            "taskUri TEXT, " +
                            "punchCardObject BLOB NOT NULL, " +
                            " UNIQUE (punchCardUserUri, clientUri, projectUri, taskUri) ON CONFLICT REPLACE" +
                            ");");

                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                    // Drops and recreates the punch tables, discarding any stored punches and
                    // extension values, before the punch cards are converted.
                    db.execSQL("DROP TABLE IF EXISTS time_punch_oef_value");
                    db.execSQL("DROP TABLE IF EXISTS user_and_object_extension_mapping");
                    db.execSQL("DROP TABLE IF EXISTS time_punch");

                    // Built without time_entry_available and client_selection_required. The 35/36
                    // case and the shared tail add those columns, and adding either a second time
                    // would throw a duplicate column error.
                    String createBraroTecTableSql = "CREATE TABLE time_punch (punch_uri TEXT PRIMARY KEY UNIQUE NOT NULL, " +
                            "user_uri TEXT, " +
                            "client_name TEXT, " +
                            "client_uri TEXT, " +
                            "project_name TEXT, " +
                            "project_uri TEXT, " +
                            "task_name TEXT, " +
                            "task_uri TEXT, " +
                            "activity_name TEXT, " +
                            "activity_uri TEXT, " +
                            "break_name TEXT, " +
                            "break_uri TEXT, " +
                            "action_uri TEXT NOT NULL, " +
                            "latitude DOUBLE, " +
                            "longitude DOUBLE, " +
                            "accuracy DOUBLE, " +
                            "address TEXT, " +
                            "punch_time LONG, " +
                            "punch_state NUMBER(1) DEFAULT 0, " +
                            "last_sync_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
                            "image_path TEXT);";
                    db.execSQL(createBraroTecTableSql);

                    String createBraroTecOefSql = "" +
                            "CREATE TABLE time_punch_oef_value (punch_uri TEXT NOT NULL REFERENCES time_punch (punch_uri) ON DELETE CASCADE ON UPDATE CASCADE, " +
                            "oef_uri TEXT NOT NULL, " +
                            " oef_display_text TEXT, " +
                            "text_value TEXT, " +
                            "numeric_value TEXT, " +
                            "tag_uri TEXT, " +
                            " tag_display_text TEXT, " +
                            "oef_type_uri TEXT);";
                    String createMappingSql = "" +
                            "CREATE TABLE user_and_object_extension_mapping (" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE NOT NULL," +
                            "oef_uri TEXT REFERENCES oef_details (uri) ON DELETE CASCADE NOT NULL," +
                            "action_uri TEXT NOT NULL ," +
                            "user_uri TEXT NOT NULL," +
                            "collect_at_time_of_punch INTEGER NOT NULL DEFAULT (0), " +
                            "UNIQUE (oef_uri,action_uri,user_uri) ON CONFLICT REPLACE" +
                            ");";

                    db.execSQL(createBraroTecOefSql);
                    db.execSQL(createMappingSql);

                    db.execSQL("DROP TABLE IF EXISTS LastPunchDetails");
                    // Must run while BrarotecPunchCard still has its punchCardObject blob column,
                    // because getAllPunchCards reads that column before the table is rebuilt.
                    handlePunchCardDataMigration(db);
                case 35:
                case 36:
                    // Every lower case falls through to here, so each upgrade from 36 or below
                    // adds this column once.
                    db.execSQL("ALTER TABLE time_punch ADD COLUMN time_entry_available INTEGER NOT NULL DEFAULT (1)");
                    break;
                case 37:
                case 38:
                case 39:
                    break;
                default:
                    return;
            }



        }
        // Shared tail for every old version from 1 to 40. It rebuilds the client link table from
        // scratch, so existing links are lost.
        db.execSQL("DROP TABLE IF EXISTS punch_clients");

        db.execSQL("CREATE TABLE IF NOT EXISTS punch_clients (" +
                "_id INTEGER PRIMARY KEY, " +
                "punch_uri TEXT NOT NULL REFERENCES time_punch(punch_uri) ON UPDATE CASCADE ON DELETE CASCADE, " +
                "client_uri TEXT NOT NULL, " +
                "client_display_text TEXT, " +
                "client_name TEXT, " +
                " UNIQUE (punch_uri, client_uri) ON CONFLICT REPLACE" +
                ");");

        // Neither the time_punch rebuilt above nor the one an upgrade from 35 to 40 finds has this
        // column yet, so the ALTER can succeed.
        db.execSQL("ALTER TABLE time_punch ADD COLUMN client_selection_required INTEGER DEFAULT 0");

        // Dropped and recreated, so any stored client and project combinations are discarded.
        db.execSQL("DROP TABLE IF EXISTS punch_card_client_project_combination");


        db.execSQL("CREATE TABLE IF NOT EXISTS punch_card_client_project_combination (" +
                "_id INTEGER PRIMARY KEY, " +
                "user_uri TEXT NOT NULL, " +
                "project_uri TEXT NOT NULL, " +
                "client_uri TEXT NOT NULL, " +
                "client_display_text TEXT, " +
                "client_name TEXT, " +
                "punch_card_id INTEGER, " +
                "CONSTRAINT foreign_key_constraint_name FOREIGN KEY (punch_card_id) REFERENCES BrarotecPunchCard(_id) ON DELETE CASCADE " +
                "UNIQUE (project_uri, user_uri, client_uri) ON CONFLICT REPLACE);");

        // Adds two columns the layout from handlePunchCardDataMigration lacks. Existing rows get 0
        // here, and an empty string for all_client_uri on the next line.
        db.execSQL("ALTER TABLE BrarotecPunchCard ADD COLUMN clientSelectionRequired INTEGER  DEFAULT 0");

        db.execSQL("ALTER TABLE BrarotecPunchCard ADD COLUMN all_client_uri TEXT  DEFAULT ''");

    }


    /**
     * Reads every card first because the drop on the next line destroys the rows. The rebuilt
     * table keeps the id, user, both times, and the three URIs with their display texts. It no
     * longer has punchedCount or the blob.
     */
    private void handlePunchCardDataMigration(SQLiteDatabase db) {
        List<PunchCard> punchCardList = getAllPunchCards(db);
        db.execSQL("DROP TABLE IF EXISTS BrarotecPunchCard");
        db.execSQL("CREATE TABLE IF NOT EXISTS BrarotecPunchCard (" +
                "_id INTEGER PRIMARY KEY, " +
                "punchCardUserUri TEXT NOT NULL, " +
                "created INTEGER, " +
                "lastPunched INTEGER, " +
                "clientUri TEXT, " +
                "client_display_text TEXT, " +
                "projectUri TEXT NOT NULL, " +
                "project_display_text TEXT, " +
                "taskUri TEXT, " +
                "task_display_text TEXT, " +
                " UNIQUE (punchCardUserUri, clientUri, projectUri, taskUri) ON CONFLICT REPLACE" +
                ");");

        // getAllPunchCards always returns a list, so this check only skips the write when no cards
        // were read.
        if (punchCardList != null && !punchCardList.isEmpty()) {
            migratePunchCards(db, punchCardList);
        }
    }

    /**
     * Writes each card as one row inside a single transaction. The commit is marked only after the
     * whole loop, so an exception on any card rolls back every row and is only logged. An empty or
     * null list commits nothing.
     */
    public void migratePunchCards(SQLiteDatabase db, List<PunchCard> punchCardList) {
        LogHandler.getLogHandler().log("Info", "onUpgrade","migratePunchCards");
        try {
            db.beginTransaction();
            if(punchCardList != null && !punchCardList.isEmpty()) {
                for (PunchCard punchCard : punchCardList) {
                    ContentValues cv = new ContentValues();
                    cv.put("lastPunched", punchCard.lastPunchedTimestamp);
                    cv.put("punchCardUserUri", punchCard.userUri);
                    ClientReference1 client = punchCard.client;
                    // A null reference, an empty URI or the literal "_none" is stored as an empty
                    // string. Example: two cards with the same user, project and task, whose
                    // client URIs are "_none" and null, both store clientUri "". Under the table's
                    // UNIQUE ... ON CONFLICT REPLACE, the later card then replaces the earlier
                    // one.
                    cv.put("clientUri",
                            client != null && !TextUtils.isEmpty(client.uri) && !"_none".equals(client.uri) ?
                                    client.uri : "");
                    // Display text is blanked only for a null reference. A "_none" reference keeps
                    // its text even though its URI is stored empty.
                    cv.put("client_display_text", client == null ? "" : client.displayText);
                    ProjectReference1 project = punchCard.project;
                    // projectUri is NOT NULL in the new table, and the empty string satisfies that
                    // constraint.
                    cv.put("projectUri",
                            project != null && !TextUtils.isEmpty(project.uri) && !"_none".equals(project.uri) ?
                                    project.uri : "");
                    cv.put("project_display_text", project == null ? "" : project.displayText);
                    TaskReference1 task = punchCard.task;
                    cv.put("taskUri",
                            task != null && !TextUtils.isEmpty(task.uri) && !"_none".equals(task.uri) ?
                                    task.uri : "");
                    cv.put("task_display_text", task == null ? "" : task.displayText);
                    cv.put("created", punchCard.created);
                    // Keeps each card's original row id. CONFLICT_REPLACE makes a clash on _id or
                    // on the unique key overwrite the existing row instead of failing.
                    cv.put("_id", punchCard.id);
                    db.insertWithOnConflict("BrarotecPunchCard", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                }

                db.setTransactionSuccessful();

            }
        } catch (Exception e) {
            LogHandler.getLogHandler().log("Warn", "onUpgrade migratePunchCards Exception",e.toString());
        } finally {
            // Ending the transaction without setTransactionSuccessful discards every insert made
            // inside it.
            if(db != null && db.inTransaction())
                db.endTransaction();
        }
    }


    /**
     * Returns cards decoded from the punchCardObject blob, with id, created, lastPunched and
     * userUri taken from their columns rather than from the blob. On any exception, reading stops,
     * the error is logged and the cards read so far are returned. Causes include a missing column,
     * which throws from getColumnIndexOrThrow, or a blob that fails to decode.
     */
    private List<PunchCard> getAllPunchCards(SQLiteDatabase db) {
        LogHandler.getLogHandler().log("Info", "onUpgrade", "getAllPunchCards");
        List<PunchCard> punchCardList = new ArrayList<>();
        Cursor cursor = null;

        try {
            cursor = db.query("BrarotecPunchCard", null, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    long rawId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    byte[] object = cursor.getBlob(cursor.getColumnIndexOrThrow("punchCardObject"));
                    long createTime = cursor.getLong(cursor.getColumnIndexOrThrow("created"));
                    long lastPunched = cursor.getLong(cursor.getColumnIndexOrThrow("lastPunched"));
                    String punchCardUserUri = cursor.getString(cursor.getColumnIndexOrThrow("punchCardUserUri"));

                    // A blob that decodes to another type throws ClassCastException, which the
                    // catch below handles like any other failure.
                    PunchCard lastCard = (PunchCard) SerializableInterface.deserialize(object);
                    lastCard.id = rawId;
                    lastCard.created = createTime;
                    lastCard.lastPunchedTimestamp = lastPunched;
                    lastCard.userUri = punchCardUserUri;
                    punchCardList.add(lastCard);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogHandler.getLogHandler().log("Warn", "onUpgrade getAllPunchCards Exception",e.toString());
        } finally {
            // Closed in finally, so the cursor is released on both the normal and the exception
            // path.
            if (cursor != null) {
                cursor.close();
            }
        }
        LogHandler.getLogHandler().log("Info", "onUpgrade getAllPunchCards returned ", punchCardList.size() + " punch cards");
        return punchCardList;
    }

}
