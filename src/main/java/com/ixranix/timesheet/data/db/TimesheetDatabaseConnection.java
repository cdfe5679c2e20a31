/*
 * Defines the SQLite schema for cached timesheet data. Four tables hold serialized UI objects as
 * BLOBs, keyed by timesheet, project and task URIs. Two more tables hold dropdown OEF options and
 * their page numbers. onCreate builds the schema, and onUpgrade makes no changes.
 */
package com.ixranix.timesheet.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.ixranix.connection.DatabaseConnection;

public class TimesheetDatabaseConnection {

	private DatabaseConnection dbc;
	public TimesheetDatabaseConnection(DatabaseConnection dbc){
		this.dbc= dbc;		
	}
	
	public TimesheetDatabaseConnection(){		
	}

	public void onCreate(SQLiteDatabase db) {
		 // UNIQUE ... ON CONFLICT REPLACE makes a second insert with the same key replace the old
		 // row instead of failing. date_added defaults to the insert time in Unix seconds.
		 String timesheetProjectClientDataCmd =  "CREATE TABLE IF NOT EXISTS TimesheetProjectClientData (_id INTEGER PRIMARY KEY, timesheetUri TEXT NOT NULL, clientProjectDataUIObject BLOB NOT NULL, date_added INTEGER DEFAULT (strftime('%s', 'now')), UNIQUE (timesheetUri) ON CONFLICT REPLACE);";	        
	        db.execSQL(timesheetProjectClientDataCmd);
	         
	        String timesheetProjectTaskDataCmd =  "CREATE TABLE IF NOT EXISTS TimesheetProjectTaskData (_id INTEGER PRIMARY KEY, timesheetUri TEXT NOT NULL, projectUri TEXT NOT NULL, projectTaskDataUIObject BLOB NOT NULL, date_added INTEGER DEFAULT (strftime('%s', 'now')), UNIQUE (timesheetUri, projectUri) ON CONFLICT REPLACE);";
	        db.execSQL(timesheetProjectTaskDataCmd);
	        
	        // taskUri may be NULL, and SQLite treats NULLs as distinct in a UNIQUE constraint, so
	        // rows with a null task do not replace one another.
	        String timesheetBillingDataCmd =  "CREATE TABLE IF NOT EXISTS TimesheetBillingData (_id INTEGER PRIMARY KEY, timesheetUri TEXT NOT NULL, projectUri TEXT NOT NULL, taskUri TEXT, billingDataUIObject BLOB NOT NULL, date_added INTEGER DEFAULT (strftime('%s', 'now')), UNIQUE (timesheetUri, projectUri, taskUri) ON CONFLICT REPLACE);";
	        db.execSQL(timesheetBillingDataCmd);
	        
	        String timesheetProjectDataCmd =  "CREATE TABLE IF NOT EXISTS TimesheetProjectData (_id INTEGER PRIMARY KEY, timesheetUri TEXT NOT NULL, projectDataUIObject BLOB NOT NULL, date_added INTEGER DEFAULT (strftime('%s', 'now')), UNIQUE (timesheetUri) ON CONFLICT REPLACE);";
	        db.execSQL(timesheetProjectDataCmd);

		 //Table for tracking Drop Down+OEF page numbers; dropped and recreated here
		 String dropDownOefOptionsPageNumberTrackerTableDropCommand= "DROP TABLE IF EXISTS DropDownOefOptionsPageNumberTracker";
		 // These two tables are dropped on every onCreate call, so any stored options and page
		 // numbers are lost. The tracker is recreated first because the options table's foreign
		 // key refers to it.
		 db.execSQL(dropDownOefOptionsPageNumberTrackerTableDropCommand);
		 String dropDownOefOptionsPageNumberTrackerTableCreateCommand= "CREATE TABLE IF NOT EXISTS DropDownOefOptionsPageNumberTracker "+
				 "(OefUri VARCHAR PRIMARY KEY, "+
				 "PageNumber INTEGER);";
		 db.execSQL(dropDownOefOptionsPageNumberTrackerTableCreateCommand);
		 // DropDown+OEF Options			 
		 String dropDownOefOptionsTableDropCommand= "DROP TABLE IF EXISTS DropDownOefOptions";  
		 db.execSQL(dropDownOefOptionsTableDropCommand);
		 // Each option URI may appear only once across all OEFs. Deleting a tracker row cascades
		 // to its options only when SQLite foreign key enforcement is on.
		 String dropDownOefOptionsTableCreateCommand= "CREATE TABLE IF NOT EXISTS DropDownOefOptions "+			 
				 "("+
				 "OefUri VARCHAR, "+
				 "DropDownOefOptionUri VARCHAR, "+
				 "DropDownOefOptionDisplayText VARCHAR, "+
				 "UNIQUE(DropDownOefOptionUri) ON CONFLICT REPLACE,"+
				 "FOREIGN KEY (OefUri) "+
				 "REFERENCES DropDownOefOptionsPageNumberTracker (OefUri) ON DELETE CASCADE"+
				 ");";
		 db.execSQL(dropDownOefOptionsTableCreateCommand);
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
}
