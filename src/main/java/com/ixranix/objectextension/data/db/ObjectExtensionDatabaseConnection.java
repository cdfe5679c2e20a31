/*
 * Builds and migrates the SQLite schema for object extension fields. oef_details holds one row per
 * field uri, object_extension_tag_details holds the tags that belong to a field, and
 * object_extension_tags_page_number keeps one page counter per field. oef_default_value_details
 * holds default values keyed by user uri and field uri. onCreate and the oldest upgrade path run
 * the same drop-and-create sequence, so a schema change has to be made in both places. onUpgrade
 * runs exactly one step chosen by the old version, because every case ends in break.
 */
package com.ixranix.objectextension.data.db;

import android.database.sqlite.SQLiteDatabase;

public class ObjectExtensionDatabaseConnection {

    /**
     * The three older tables are dropped first, so the create statements below do not fail on a
     * database that already holds them.
     */
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS object_extension_tag_details");
        db.execSQL("DROP TABLE IF EXISTS oef_details");
        db.execSQL("DROP TABLE IF EXISTS object_extension_tags_page_number");

        // UNIQUE ON CONFLICT REPLACE makes an insert with an existing uri delete the old row and
        // store the new one, so inserting the same field again overwrites it instead of failing.
        db.execSQL("CREATE TABLE oef_details " +
                "(uri TEXT NOT NULL UNIQUE ON CONFLICT REPLACE," +
                "name TEXT," +
                "definition_type_uri TEXT NOT NULL," +
                "code TEXT," +
                "description TEXT," +
                "default_dropdown_uri VARCHAR," +
                "default_dropdown_value VARCHAR," +
                "default_numeric_value VARCHAR," +
                "default_text_value VARCHAR" +
                ");");

        // Tags point at their field through oef_uri. ON DELETE CASCADE removes them together with
        // the field row, but SQLite applies this only while foreign-key enforcement is switched on
        // for the connection.
        db.execSQL("CREATE TABLE object_extension_tag_details " +
                "(uri TEXT NOT NULL UNIQUE ON CONFLICT REPLACE," +
                "display_text TEXT NOT NULL," +
                "oef_uri TEXT REFERENCES oef_details (uri) ON DELETE CASCADE" +
                ");");

        // Because oef_uri is UNIQUE here, each field has at most one page-number row, and that row
        // starts at 0 when no page_number is given.
        db.execSQL("CREATE TABLE object_extension_tags_page_number " +
                "(oef_uri TEXT UNIQUE NOT NULL REFERENCES oef_details (uri) ON DELETE CASCADE," +
                "page_number INTEGER DEFAULT 0" +
                ");");

        // This table has no key or uniqueness rule, so several rows for the same user_uri and
        // oef_uri pair can coexist.
        db.execSQL("CREATE TABLE oef_default_value_details " +
                "(user_uri TEXT," +
                 "oef_uri TEXT," +
                 "default_dropdown_uri VARCHAR," +
                 "default_dropdown_value VARCHAR," +
                 "default_numeric_value VARCHAR," +
                 "default_text_value VARCHAR" +
                 ");");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Versions 35 to 43 and anything above 45 match no case and leave the schema as it is. For
        // example, oldVersion 44 adds the four default columns and then creates the defaults
        // table, while oldVersion 45 only creates the table.
        switch (oldVersion) {
            case 44:
                db.execSQL("ALTER TABLE oef_details ADD COLUMN default_dropdown_uri VARCHAR");
                db.execSQL("ALTER TABLE oef_details ADD COLUMN default_dropdown_value VARCHAR");
                db.execSQL("ALTER TABLE oef_details ADD COLUMN default_numeric_value VARCHAR");
                db.execSQL("ALTER TABLE oef_details ADD COLUMN default_text_value VARCHAR");

                // Version 44 gets the defaults table here as well, because break keeps it from
                // reaching the case 45 step.
                db.execSQL("CREATE TABLE oef_default_value_details " +
                        "(user_uri TEXT," +
                        "oef_uri TEXT," +
                        "default_dropdown_uri VARCHAR," +
                        "default_dropdown_value VARCHAR," +
                        "default_numeric_value VARCHAR," +
                        "default_text_value VARCHAR" +
                        ");");
                break;

            case 45:
                db.execSQL("CREATE TABLE oef_default_value_details " +
                        "(user_uri TEXT," +
                        "oef_uri TEXT," +
                        "default_dropdown_uri VARCHAR," +
                        "default_dropdown_value VARCHAR," +
                        "default_numeric_value VARCHAR," +
                        "default_text_value VARCHAR" +
                        ");");
                break;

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
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
                // Databases at versions 1 to 34 are rebuilt from scratch with the same statements
                // as onCreate, so any rows in the three dropped tables are lost.
                db.execSQL("DROP TABLE IF EXISTS object_extension_tag_details");
                db.execSQL("DROP TABLE IF EXISTS oef_details");
                db.execSQL("DROP TABLE IF EXISTS object_extension_tags_page_number");

                db.execSQL("CREATE TABLE oef_details " +
                        "(uri TEXT NOT NULL UNIQUE ON CONFLICT REPLACE," +
                        "name TEXT," +
                        "definition_type_uri TEXT NOT NULL," +
                        "code TEXT," +
                        "description TEXT," +
                        "default_dropdown_uri VARCHAR," +
                        "default_dropdown_value VARCHAR," +
                        "default_numeric_value VARCHAR," +
                        "default_text_value VARCHAR" +
                        ");");

                db.execSQL("CREATE TABLE object_extension_tag_details " +
                        "(uri TEXT NOT NULL UNIQUE ON CONFLICT REPLACE," +
                        "display_text TEXT NOT NULL," +
                        "oef_uri TEXT REFERENCES oef_details (uri) ON DELETE CASCADE" +
                        ");");

                db.execSQL("CREATE TABLE object_extension_tags_page_number " +
                        "(oef_uri TEXT UNIQUE NOT NULL REFERENCES oef_details (uri) ON DELETE CASCADE," +
                        "page_number INTEGER DEFAULT 0" +
                        ");");

                db.execSQL("CREATE TABLE oef_default_value_details " +
                        "(user_uri TEXT," +
                        "oef_uri TEXT," +
                        "default_dropdown_uri VARCHAR," +
                        "default_dropdown_value VARCHAR," +
                        "default_numeric_value VARCHAR," +
                        "default_text_value VARCHAR" +
                        ");");
                break;
        }
    }
}
