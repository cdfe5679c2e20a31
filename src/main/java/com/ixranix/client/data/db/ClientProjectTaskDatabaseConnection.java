/*
 * Creates and migrates the SQLite tables that hold client, project and task lookups, with one set
 * for time entries and one set prefixed for expenses, plus a page-index table for each set. The
 * caller passes in an open database, and the class keeps no state of its own. onCreate builds
 * every table in its current layout. onUpgrade drops and rebuilds tables whose layout changed and
 * then adds two columns to project_details. Each row is keyed by user_uri together with the entity
 * URI. UNIQUE ... ON CONFLICT REPLACE makes inserting a duplicate key replace the old row instead
 * of failing.
 */
package com.ixranix.client.data.db;

import android.database.sqlite.SQLiteDatabase;

public class ClientProjectTaskDatabaseConnection {

	/**
	 * IF NOT EXISTS leaves a table that already exists, with its rows and its layout, unchanged.
	 */
	public void onCreate(SQLiteDatabase db)
	{
		// One row per client per user. Re-inserting the same client_uri and user_uri replaces the
		// earlier row.
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS client_details " +
						"(_id INTEGER PRIMARY KEY, " +
						"user_uri TEXT NOT NULL, " +
						"client_uri TEXT NOT NULL, " +
						"display_text TEXT, " +
						"name TEXT, " +
						" UNIQUE (client_uri, user_uri) ON CONFLICT REPLACE" +
				        ");");

		// client_selection_required defaults to 0. all_client_uri has no default here, so fresh
		// installs store NULL when it is omitted, while rows migrated by onUpgrade receive ''.
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS project_details " +
						"(_id INTEGER PRIMARY KEY, " +
						"user_uri TEXT NOT NULL, " +
						"project_uri TEXT NOT NULL, " +
						"client_uri TEXT, " +
						"project_display_text TEXT, " +
						"project_name TEXT, " +
						"client_display_text TEXT, " +
						"client_name TEXT, " +
						"client_selection_required INTEGER DEFAULT 0," +
						"all_client_uri TEXT, " +
						" UNIQUE (project_uri, user_uri) ON CONFLICT REPLACE" +
						");");

		// One row per project, client and user. project_id points at project_details._id. The
		// cascade takes effect only when foreign key enforcement is on for the connection, which
		// SQLite leaves off by default.
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS client_project_combination " +
						"(_id INTEGER PRIMARY KEY, " +
						"user_uri TEXT NOT NULL, " +
						"project_uri TEXT NOT NULL, " +
						"client_uri TEXT NOT NULL, " +
						"client_display_text TEXT, " +
						"client_name TEXT, " +
						"project_id INTEGER, " +
						"CONSTRAINT foreign_key_constraint_name FOREIGN KEY (project_id) REFERENCES project_details(_id) ON DELETE CASCADE " +
						"UNIQUE (project_uri, user_uri, client_uri) ON CONFLICT REPLACE" +
						");");

		// The unique key leaves out project_uri. The same task_uri under two projects for one user
		// therefore keeps only the last row inserted.
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS task_details " +
						"(_id INTEGER PRIMARY KEY, " +
						"user_uri TEXT NOT NULL, " +
						"project_uri TEXT NOT NULL, " +
						"task_uri TEXT NOT NULL, " +
						"task_display_text TEXT, " +
						" UNIQUE (task_uri, user_uri) ON CONFLICT REPLACE" +
				        ");");

		// identifier is NOT NULL with a default, so a row inserted without an identifier still
		// falls under the unique key. That keeps one page_number per table name for that user.
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS client_project_task_page_index_table " +
						"(_id INTEGER PRIMARY KEY, " +
						"index_table_name TEXT NOT NULL, " +
						"user_uri TEXT NOT NULL, " +
						"identifier TEXT NOT NULL DEFAULT 'NOT APPLICABLE', " +
						"page_number INTEGER, " +
						" UNIQUE (index_table_name, identifier, user_uri) ON CONFLICT REPLACE" +
				        ");");

		// The expense tables repeat the time-entry layouts. Their project table adds billing and
		// entry-type URIs and has no client-selection columns.
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS expense_client_details " +
						"(_id INTEGER PRIMARY KEY, " +
						"user_uri TEXT NOT NULL, " +
						"client_uri TEXT NOT NULL, " +
						"display_text TEXT, " +
						"name TEXT, " +
						" UNIQUE (client_uri, user_uri) ON CONFLICT REPLACE" +
						");");

		db.execSQL(
				"CREATE TABLE IF NOT EXISTS expense_client_project_task_page_index_table " +
						"(_id INTEGER PRIMARY KEY, " +
						"index_table_name TEXT NOT NULL, " +
						"user_uri TEXT NOT NULL, " +
						"identifier TEXT NOT NULL DEFAULT 'NOT APPLICABLE', " +
						"page_number INTEGER, " +
						" UNIQUE (index_table_name, identifier, user_uri) ON CONFLICT REPLACE" +
						");");

		db.execSQL(
				"CREATE TABLE IF NOT EXISTS expense_project_details " +
						"(_id INTEGER PRIMARY KEY, " +
						"user_uri TEXT NOT NULL, " +
						"project_uri TEXT NOT NULL, " +
						"client_uri TEXT, " +
						"project_display_text TEXT, " +
						"project_name TEXT, " +
						"client_display_text TEXT, " +
						"project_billing_type_uri TEXT, " +
						"project_time_and_expense_entry_type_uri TEXT, " +
						"client_name TEXT, " +
						" UNIQUE (project_uri, user_uri) ON CONFLICT REPLACE" +
						");");

		// Unlike task_details, this table also stores an entry-type URI and a full path for each
		// task.
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS expense_task_details " +
						"(_id INTEGER PRIMARY KEY, " +
						"user_uri TEXT NOT NULL, " +
						"project_uri TEXT NOT NULL, " +
						"task_uri TEXT NOT NULL, " +
						"task_display_text TEXT, " +
						"task_time_and_expense_entry_type_uri TEXT, " +
						"task_full_path TEXT, " +
						" UNIQUE (task_uri, user_uri) ON CONFLICT REPLACE" +
						");");
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion){

		// Cases fall through. Each old version runs its own block and every later block down to
		// the break. For example, oldVersion 30 rebuilds the expense tables and then runs the
		// version 40 step. Versions 36–39 run the version 40 step. Anything above 40 reaches default
		// and changes nothing.
		switch(oldVersion)
		{
			// Versions 1 to 28 drop the four time-entry tables, losing their rows, and rebuild
			// them. The rebuilt project_details lacks client_selection_required and
			// all_client_uri, which the version 40 step adds later in this fall-through.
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
				db.execSQL("DROP TABLE IF EXISTS client_details");
				db.execSQL("DROP TABLE IF EXISTS project_details");
				db.execSQL("DROP TABLE IF EXISTS task_details");
				db.execSQL("DROP TABLE IF EXISTS client_project_task_page_index_table");

				db.execSQL(
						"CREATE TABLE IF NOT EXISTS client_details " +
								"(_id INTEGER PRIMARY KEY, " +
								"user_uri TEXT NOT NULL, " +
								"client_uri TEXT NOT NULL, " +
								"display_text TEXT, " +
								"name TEXT, " +
								" UNIQUE (client_uri, user_uri) ON CONFLICT REPLACE" +
								");");

				db.execSQL(
						"CREATE TABLE IF NOT EXISTS project_details " +
								"(_id INTEGER PRIMARY KEY, " +
								"user_uri TEXT NOT NULL, " +
								"project_uri TEXT NOT NULL, " +
								"client_uri TEXT, " +
								"project_display_text TEXT, " +
								"project_name TEXT, " +
								"client_display_text TEXT, " +
								"client_name TEXT, " +
								" UNIQUE (project_uri, user_uri) ON CONFLICT REPLACE" +
								");");

				db.execSQL(
						"CREATE TABLE IF NOT EXISTS task_details " +
								"(_id INTEGER PRIMARY KEY, " +
								"user_uri TEXT NOT NULL, " +
								"project_uri TEXT NOT NULL, " +
								"task_uri TEXT NOT NULL, " +
								"task_display_text TEXT, " +
								" UNIQUE (task_uri, user_uri) ON CONFLICT REPLACE" +
								");");

				db.execSQL(
						"CREATE TABLE IF NOT EXISTS client_project_task_page_index_table " +
								"(_id INTEGER PRIMARY KEY, " +
								"index_table_name TEXT NOT NULL, " +
								"user_uri TEXT NOT NULL, " +
								"identifier TEXT NOT NULL DEFAULT 'NOT APPLICABLE', " +
								"page_number INTEGER, " +
								" UNIQUE (index_table_name, identifier, user_uri) ON CONFLICT REPLACE" +
								");");
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
				// Versions 29 to 35 drop and rebuild the four expense tables, losing their rows,
				// in the same layout onCreate uses.
				db.execSQL("DROP TABLE IF EXISTS expense_client_details");
				db.execSQL("DROP TABLE IF EXISTS expense_project_details");
				db.execSQL("DROP TABLE IF EXISTS expense_task_details");
				db.execSQL("DROP TABLE IF EXISTS expense_client_project_task_page_index_table");

				db.execSQL(
						"CREATE TABLE IF NOT EXISTS expense_client_details " +
								"(_id INTEGER PRIMARY KEY, " +
								"user_uri TEXT NOT NULL, " +
								"client_uri TEXT NOT NULL, " +
								"display_text TEXT, " +
								"name TEXT, " +
								" UNIQUE (client_uri, user_uri) ON CONFLICT REPLACE" +
								");");

				db.execSQL(
						"CREATE TABLE IF NOT EXISTS expense_project_details " +
								"(_id INTEGER PRIMARY KEY, " +
								"user_uri TEXT NOT NULL, " +
								"project_uri TEXT NOT NULL, " +
								"client_uri TEXT, " +
								"project_display_text TEXT, " +
								"project_name TEXT, " +
								"client_display_text TEXT, " +
								"project_billing_type_uri TEXT, " +
								"project_time_and_expense_entry_type_uri TEXT, " +
								"client_name TEXT, " +
								" UNIQUE (project_uri, user_uri) ON CONFLICT REPLACE" +
								");");

				db.execSQL(
						"CREATE TABLE IF NOT EXISTS expense_task_details " +
								"(_id INTEGER PRIMARY KEY, " +
								"user_uri TEXT NOT NULL, " +
								"project_uri TEXT NOT NULL, " +
								"task_uri TEXT NOT NULL, " +
								"task_display_text TEXT, " +
								"task_time_and_expense_entry_type_uri TEXT, " +
								"task_full_path TEXT, " +
								" UNIQUE (task_uri, user_uri) ON CONFLICT REPLACE" +
								");");

				db.execSQL(
						"CREATE TABLE IF NOT EXISTS expense_client_project_task_page_index_table " +
								"(_id INTEGER PRIMARY KEY, " +
								"index_table_name TEXT NOT NULL, " +
								"user_uri TEXT NOT NULL, " +
								"identifier TEXT NOT NULL DEFAULT 'NOT APPLICABLE', " +
								"page_number INTEGER, " +
								" UNIQUE (index_table_name, identifier, user_uri) ON CONFLICT REPLACE" +
								");");

			case 36:
			case 37:
			case 38:
			case 39:
			case 40:

				// The combination table is rebuilt empty. Any rows it held are lost, even for
				// users whose project rows survive.
				db.execSQL("DROP TABLE IF EXISTS client_project_combination");

				db.execSQL(
						"CREATE TABLE IF NOT EXISTS client_project_combination " +
								"(_id INTEGER PRIMARY KEY, " +
								"user_uri TEXT NOT NULL, " +
								"project_uri TEXT NOT NULL, " +
								"client_uri TEXT NOT NULL, " +
								"client_display_text TEXT, " +
								"client_name TEXT, " +
								"project_id INTEGER, " +
								"CONSTRAINT foreign_key_constraint_name FOREIGN KEY (project_id) REFERENCES project_details(_id) ON DELETE CASCADE " +
								"UNIQUE (project_uri, user_uri, client_uri) ON CONFLICT REPLACE" +
								");");

				// ALTER TABLE ADD COLUMN throws if the column already exists. This step therefore
				// relies on project_details lacking both columns when it runs, which holds after
				// the version 1 to 28 rebuild.
				db.execSQL("ALTER TABLE project_details ADD COLUMN client_selection_required INTEGER  DEFAULT 0");

				// Existing rows get '' for the new column. This differs from onCreate, where the
				// same column has no default.
				db.execSQL("ALTER TABLE project_details ADD COLUMN all_client_uri TEXT  DEFAULT ''");
				break;
						// An oldVersion of 0, a negative value or anything above 40 changes
						// nothing.
						default:
								break;
				}
		}

}
