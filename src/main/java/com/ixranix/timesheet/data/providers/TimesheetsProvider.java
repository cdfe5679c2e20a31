/*
 * Caches timesheet data in an SQLite database reached through the injected connection, and keeps
 * the last sync time in the default SharedPreferences. Every table method first calls
 * openDatabase. When that yields null, writers do nothing and readers return an empty or default
 * result. Most methods take an isApproval flag that picks between the user's own tables and the
 * matching pending-approval tables. Batch writers run in one transaction each, and SQLExceptions
 * are rethrown as StackServiceFailure with the original stack trace.
 */
package com.ixranix.timesheet.data.providers;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.util.Log;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.NoticeDetails;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.PriorityQueue;

import javax.inject.Inject;
import javax.inject.Named;

import lombok.SneakyThrows;

public class TimesheetsProvider {

	/**
	 * Connection injected under the name DatabaseConnection; openDatabase is its only reader, and
	 * every table method goes through it.
	 */
	public final Connection dbConnection;

	@Inject
	public TimesheetsProvider(@Named("DatabaseConnection") Connection dbConnection){
		this.dbConnection = dbConnection;
	}

	/**
	 * Returns the stored timestamp, or 0 when none has been saved yet, so 0 means never updated.
	 */
	public static long getLastUpdatedTime() throws StackServiceFailure {
		long lastUpdatedTime = 0;
		try {
			final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext());
			lastUpdatedTime = sharedPreferences.getLong("TIMESHEET_LASTUPDATEDTIME", 0);
		} catch (SQLException se) {
			throw new StackServiceFailure("Database Error", se.getStackTrace());
		}
		return lastUpdatedTime;
	}

	public static void setLastUpdatedTime(final long lastUpdatedTime) throws StackServiceFailure {
		try {
			final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext());
			final SharedPreferences.Editor editor = sharedPreferences.edit();
			// commit writes synchronously before returning, so a following getLastUpdatedTime
			// reads the new value.
			editor.putLong("TIMESHEET_LASTUPDATEDTIME", lastUpdatedTime).commit();
		} catch (SQLException se) {
			throw new StackServiceFailure("Database Error", se.getStackTrace());
		}
	}

	/**
	 * Writes approval history rows into the user's table or, when isApproval is set, into the
	 * pending-approval one, all in one transaction. CONFLICT_REPLACE makes a row whose unique key
	 * matches a stored row replace it, so sending the same entries again does not duplicate them.
	 * An empty array commits an empty transaction; a null one throws NullPointerException. If the
	 * database cannot be opened, nothing is written and no error is raised.
	 */
	public final void insertApprovalsHistory(ContentValues[] timeValuesArray, boolean isApproval)
			throws StackServiceFailure {
		SQLiteDatabase sqlDb = null;
		try {
			sqlDb = openDatabase();
			if (sqlDb != null) {
				sqlDb.beginTransaction();
				for (ContentValues timeValues : timeValuesArray) {
					if (!isApproval)
						sqlDb.insertWithOnConflict("TimesheetApprovalsHistory",
								null, timeValues, SQLiteDatabase.CONFLICT_REPLACE);
					else
						sqlDb.insertWithOnConflict(
								"PendingApprovalTimesheetApproverHistory",
								null, timeValues, SQLiteDatabase.CONFLICT_REPLACE);
				}
				// Marking success here is what makes endTransaction commit; an SQLException from
				// any insert skips it, so the whole batch rolls back.
				sqlDb.setTransactionSuccessful();
			}
		} catch (SQLException se) {
			throw new StackServiceFailure("Database Error", se.getStackTrace());
		} finally {
			// The guard is needed because beginTransaction was only called when openDatabase
			// returned a database.
			if (sqlDb != null) {
				sqlDb.endTransaction();
			}
		}
	}

	/**
	 * Same batch-replace pattern as insertApprovalsHistory, for custom field values, with the
	 * target table chosen by isApproval.
	 */
	public final void insertCustomFields(ContentValues[] customFieldsValuesArray,
										 boolean isApproval) throws StackServiceFailure {
		SQLiteDatabase sqlDb = null;
		try {
			sqlDb = openDatabase();
			if (sqlDb != null) {
				sqlDb.beginTransaction();
				for (ContentValues timeValues : customFieldsValuesArray) {
					if (!isApproval) {
						sqlDb.insertWithOnConflict("TimesheetCustomFields", null, timeValues, SQLiteDatabase.CONFLICT_REPLACE);
					} else {
						sqlDb.insertWithOnConflict("PendingApprovalTimesheetCustomFields", null, timeValues, SQLiteDatabase.CONFLICT_REPLACE);
					}
				}
				sqlDb.setTransactionSuccessful();
			}
		} catch (SQLException se) {
			throw new StackServiceFailure("Database Error", se.getStackTrace());
		} finally {
			if (sqlDb != null) {
				sqlDb.endTransaction();
			}
		}
	}

	/**
	 * Stores the timesheet disclaimer (one row: the user's, or the one of the timesheets pending
	 * approval), replacing the stored one.
	 */
	public final void insertDisclaimer(ContentValues values, boolean isApproval) throws StackServiceFailure {
		insertSingleRow(isApproval ? "PendingApprovalDisclaimer" : "Disclaimer", null, values);
	}

	/** Stores the notice of one timesheet (values hold its timesheeturi), replacing the stored one. */
	public final void insertNotice(ContentValues values, boolean isApproval) throws StackServiceFailure {
		insertSingleRow(isApproval ? "ApprovalsNotice" : "Notice", values.getAsString("timesheeturi"), values);
	}

	/** Deletes the table's row (of timesheetUri, or all when it is null) and inserts values, in one transaction. */
	private void insertSingleRow(String table, String timesheetUri, ContentValues values) throws StackServiceFailure {
		SQLiteDatabase sqlDb = null;
		try {
			sqlDb = openDatabase();
			if (sqlDb != null) {
				sqlDb.beginTransaction();
				// A null uri clears the whole table, which keeps the disclaimer to one row; for a
				// notice whose values lack timesheeturi, getAsString yields null and every stored
				// notice is cleared as well.
				if (timesheetUri == null) {
					sqlDb.delete(table, null, null);
				} else {
					sqlDb.delete(table, "timesheeturi=?", new String[] { timesheetUri });
				}
				// insertOrThrow raises SQLException on failure instead of returning -1, so the
				// delete above rolls back and the old row survives.
				sqlDb.insertOrThrow(table, null, values);
				sqlDb.setTransactionSuccessful();
			}
		} catch (SQLException se) {
			throw new StackServiceFailure("Database Error", se.getStackTrace());
		} finally {
			if (sqlDb != null) {
				sqlDb.endTransaction();
			}
		}
	}

	/**
	 * Batch-replaces timesheet summary rows into TimesheetData or PendingApprovalTimesheets in one
	 * transaction; a row that clashes on the table's unique key overwrites the stored one.
	 */
	public final void insertTimesheets(ContentValues[] timeValuesArray, boolean isApproval)
			throws StackServiceFailure {
		SQLiteDatabase sqlDb = null;
		try {
			sqlDb = openDatabase();
			if (sqlDb != null) {
				sqlDb.beginTransaction();
				for (ContentValues timeValues : timeValuesArray) {
					if (!isApproval)
						sqlDb.insertWithOnConflict("TimesheetData", null,
								timeValues, SQLiteDatabase.CONFLICT_REPLACE);
					else
						sqlDb.insertWithOnConflict("PendingApprovalTimesheets",
								null, timeValues, SQLiteDatabase.CONFLICT_REPLACE);
				}
				sqlDb.setTransactionSuccessful();
			}
		} catch (SQLException se) {
			throw new StackServiceFailure("Database Error", se.getStackTrace());
		} finally {
			if (sqlDb != null) {
				sqlDb.endTransaction();
			}
		}
	}

	/**
	 * Same transactional replace pattern for permitted approval action rows, user or
	 * pending-approval table.
	 */
	public final void insertPermittedApprovalActions(
			ContentValues[] approvalActionValuesArray, boolean isApproval)
			throws StackServiceFailure {
		SQLiteDatabase sqlDb = null;
		try {
			sqlDb = openDatabase();
			if (sqlDb != null) {
				sqlDb.beginTransaction();
				for (ContentValues approvalActionValues : approvalActionValuesArray) {
					if (!isApproval)
						sqlDb.insertWithOnConflict(
								"TimeSheetPermittedApprovalActions", null,
								approvalActionValues,
								SQLiteDatabase.CONFLICT_REPLACE);
					else
						sqlDb.insertWithOnConflict(
								"PendingApprovalTimeSheetPermittedApprovalActions",
								null, approvalActionValues,
								SQLiteDatabase.CONFLICT_REPLACE);
				}
				sqlDb.setTransactionSuccessful();
			}
		} catch (SQLException se) {
			throw new StackServiceFailure("Database Error",
					se.getStackTrace());
		} finally {
			if (sqlDb != null) {
				sqlDb.endTransaction();
			}
		}
	}

	/**
	 * Builds one TimesheetData per row of the user's TimesheetData table; this reader has no
	 * approval variant. Returns an empty list when the table is empty or the database cannot be
	 * opened.
	 */
	public final ArrayList<TimesheetData> getTimesheets() throws StackServiceFailure {
		ArrayList<TimesheetData> timesheetList = new ArrayList<TimesheetData>();
		SQLiteDatabase sqlDb = null;
		Cursor timesheetCursor = null;
		try {
			sqlDb = openDatabase();
			if(sqlDb != null) {
				timesheetCursor = sqlDb.query("TimesheetData", new String[]{"StatusUri","PendingState","Timeoff_hours", "TimeSheetUri", "Overtime_hours", "Reg_hours","StartDate","EndDate","TotalTime"},
						null, null, null, null, null);

				// moveToFirst is false for an empty result, which skips the loop.
				if (timesheetCursor.moveToFirst()) {
					do {
						TimesheetData td = new TimesheetData();
						// getColumnIndexOrThrow throws IllegalArgumentException for a missing
						// column; that is not an SQLException, so it escapes without being
						// wrapped.
						td.setTimesheetURI(timesheetCursor.getString(timesheetCursor.getColumnIndexOrThrow("TimeSheetUri")));
						td.setTimesheetApprovalStatusUri(timesheetCursor.getString(timesheetCursor.getColumnIndexOrThrow("StatusUri")));
						td.setPendingState(timesheetCursor.getString(timesheetCursor.getColumnIndexOrThrow("PendingState")));
						// Start and end dates are stored as epoch milliseconds and turned back
						// into Date objects.
						td.setStartDate(new Date(timesheetCursor.getLong(timesheetCursor.getColumnIndexOrThrow("StartDate"))));
						td.setEndDate(new Date(timesheetCursor.getLong(timesheetCursor.getColumnIndexOrThrow("EndDate"))));
						// The four hour totals are read as text and passed through
						// AppUtils.formatNumberString with 2 before being set on the timesheet.
						td.setTimeoffDurationText(AppUtils.formatNumberString(2,
								timesheetCursor.getString(timesheetCursor.getColumnIndexOrThrow("Timeoff_hours"))));
						td.setOvertimeDurationText(AppUtils.formatNumberString(2,
								timesheetCursor.getString(timesheetCursor.getColumnIndexOrThrow("Overtime_hours"))));
						td.setRegularDurationText(AppUtils.formatNumberString(2,
								timesheetCursor.getString(timesheetCursor.getColumnIndexOrThrow("Reg_hours"))));
						td.setTotalDurationText(AppUtils.formatNumberString(2,
								timesheetCursor.getString(timesheetCursor.getColumnIndexOrThrow("TotalTime"))));
						timesheetList.add(td);
					} while (timesheetCursor.moveToNext());
				}
			}
		} catch(SQLException se) {
			throw new StackServiceFailure("Database Error", se.getStackTrace());
		} finally {
			// The cursor is closed on every path, including when a StackServiceFailure is thrown.
			if (timesheetCursor != null && !timesheetCursor.isClosed()) {
				timesheetCursor.close();
			}
		}
		return timesheetList;
	}

	/**
	 * Asks the connection for its database and casts the result to SQLiteDatabase. A
	 * StackServiceException is logged and turned into a null return, so each caller must check for
	 * null.
	 */
	public final SQLiteDatabase openDatabase() {
		SQLiteDatabase sqlDb = null;
		try {
			sqlDb = (SQLiteDatabase) dbConnection.execute(null);
		} catch (StackServiceException e) {
			LogHandler.getInstance().writeLog("Error",
					"Error while connecting to Database",
					"Error while connecting to Database");
		}
		return sqlDb;
	}

	/**
	 * Loads the custom fields of td's timesheet from the user or approval table, matched on
	 * timesheetUri; td must not be null. Returns an empty list when no rows match or the database
	 * cannot be opened.
	 */
	public final ArrayList<CustomFieldsTimesheetData> getCustomFields(
			boolean isApproval, TimesheetData td) throws StackServiceFailure {
		ArrayList<CustomFieldsTimesheetData> cfvList = new ArrayList<CustomFieldsTimesheetData>();
		SQLiteDatabase sqlDb = null;
		Cursor customFieldsCursor = null;
		try {
			sqlDb = openDatabase();
			if (sqlDb != null) {
					if (!isApproval) {
						customFieldsCursor = sqlDb.query("TimesheetCustomFields",
								null, "timesheetUri=?",
								new String[] { td.getTimesheetURI() }, null, null, null, null);
					} else {
						customFieldsCursor = sqlDb.query(
								"PendingApprovalTimesheetCustomFields",
								null, "timesheetUri=?",
								new String[] { td.getTimesheetURI() }, null, null,
								null);
					}
					if(customFieldsCursor.moveToFirst()){
						do
						{
							CustomFieldsTimesheetData cf = new CustomFieldsTimesheetData();
							cf.setFieldType(customFieldsCursor.getString(customFieldsCursor.getColumnIndexOrThrow("entry_type")));
							cf.setFieldTypeUri(customFieldsCursor.getString(customFieldsCursor.getColumnIndexOrThrow("entryUri")));
							if(cf.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")){
								// Date fields hold epoch milliseconds as text, and -1 marks an
								// unset date, which leaves the field with no DateValue. Text that
								// is not a number throws NumberFormatException, which is not
								// wrapped.
								long timestamp = Long.valueOf(customFieldsCursor.getString(customFieldsCursor.getColumnIndexOrThrow("timesheetEntryDate")));
								if(timestamp != -1) {
									Calendar cal = Calendar.getInstance();
									cal.clear();
									cal.setTimeInMillis(timestamp);
									CustomFieldsTimesheetData.DateValue dv = new CustomFieldsTimesheetData.DateValue();
									dv.setDay(cal.get(Calendar.DATE));
									// Calendar.MONTH counts from 0, hence the +1: a date in March
									// gives 2 from the calendar and month 3 here. Day, month and
									// year follow the default time zone of Calendar.getInstance.
									dv.setMonth(cal.get(Calendar.MONTH)+1);
									dv.setYear(cal.get(Calendar.YEAR));
									cf.setDateValue(dv);
								}
							}
							if(cf.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")){
								// The option URI is read only for drop-down fields; other types
								// leave it unset.
								cf.setDropdownOptionUri(customFieldsCursor.getString(customFieldsCursor.getColumnIndexOrThrow("dropDownOptionURI")));
							}
							// parseBoolean gives true only for "true" in any letter case; null,
							// "1" or "yes" all give false.
							cf.setEnabled(Boolean.parseBoolean(customFieldsCursor.getString(customFieldsCursor.getColumnIndexOrThrow("isEnabled"))));
							cf.setVisible(Boolean.parseBoolean(customFieldsCursor.getString(customFieldsCursor.getColumnIndexOrThrow("isVisible"))));
							cf.setRequired(Boolean.parseBoolean(customFieldsCursor.getString(customFieldsCursor.getColumnIndexOrThrow("isRequired"))));
							cf.setFieldUri(customFieldsCursor.getString(customFieldsCursor.getColumnIndexOrThrow("udf_uri")));
							cf.setName(customFieldsCursor.getString(customFieldsCursor.getColumnIndexOrThrow("udf_name")));
							cf.setFieldValue(customFieldsCursor.getString(customFieldsCursor.getColumnIndexOrThrow("udfValue")));
							cf.setModuleName(customFieldsCursor.getString(customFieldsCursor.getColumnIndexOrThrow("moduleName")));
							cf.setGroupUri(customFieldsCursor.getString(customFieldsCursor.getColumnIndexOrThrow("groupUri")));
							cfvList.add(cf);
						}
						while (customFieldsCursor.moveToNext());
					}
			}
		} catch (SQLException se) {
			throw new StackServiceFailure("Database Error", se.getStackTrace());
		} finally {
			if (customFieldsCursor != null && !customFieldsCursor.isClosed()) {
				customFieldsCursor.close();
			}
		}
		return cfvList;
	}

	/**
	 * Copies the disclaimer's description and title onto td instead of returning them. Each row
	 * overwrites the previous one, so with several rows the last wins; with none, td is left as it
	 * was.
	 */
	public final void getDisclaimer(boolean isApproval, TimesheetData td)
			throws StackServiceFailure {
		SQLiteDatabase sqlDb = null;
		Cursor disclaimerCursor = null;
		try {
			sqlDb = openDatabase();
			if (sqlDb != null) {
				if (!isApproval) {
						disclaimerCursor = sqlDb.query("Disclaimer", new String[] {"description", "title", "module"},
								null, null, null, null, null);
				} else {
						disclaimerCursor = sqlDb.query(
								"PendingApprovalDisclaimer", new String[] {"description", "title", "module"}, null, null,
								null, null, null);
				}
				if (disclaimerCursor!= null && disclaimerCursor.moveToFirst()) {
					do {
						td.setTimesheetNoticeDescription(disclaimerCursor.getString(disclaimerCursor.getColumnIndexOrThrow("description")));
						td.setTimesheetNoticeTitle(disclaimerCursor.getString(disclaimerCursor.getColumnIndexOrThrow("title")));
					} while (disclaimerCursor.moveToNext());
				}
			}
		} catch (SQLException se) {
			throw new StackServiceFailure("Database Error", se.getStackTrace());
		} finally {
			if (disclaimerCursor != null && !disclaimerCursor.isClosed()) {
				disclaimerCursor.close();
			}
		}
	}

	/**
	 * Sets td's notice details from its timesheet's notice row, in the user or approval table. A
	 * new NoticeDetails is built per row and the last one wins; with no row, td's notice is
	 * untouched.
	 */
	public final void getNotice(boolean isApproval, TimesheetData td)
			throws StackServiceFailure {
		SQLiteDatabase sqlDb = null;
		Cursor noticeCursor = null;
		try {
			sqlDb = openDatabase();
			NoticeDetails noticeDetails;
			if (sqlDb != null) {
				if (!isApproval) {
						noticeCursor = sqlDb.query("Notice", null, "timesheeturi=?",
								new String[] { td.getTimesheetURI() }, null, null, null, null);
				} else {
						noticeCursor = sqlDb.query("ApprovalsNotice",
								null, "timesheeturi=?",
								new String[] { td.getTimesheetURI() }, null, null, null, null);
				}
			}
			// If the database could not be opened, the cursor stays null and this check skips the
			// read.
			if (noticeCursor != null && noticeCursor.moveToFirst()) {
				do {
					noticeDetails = new NoticeDetails();
					noticeDetails.setText(noticeCursor.getString(noticeCursor.getColumnIndexOrThrow(
									"description")));
					noticeDetails.setTitle(noticeCursor.getString(noticeCursor.getColumnIndexOrThrow(
									"title")));
					td.setNoticeDetails(noticeDetails);
				} while (noticeCursor.moveToNext());
			}
		} catch (SQLException se) {
			throw new StackServiceFailure("Database Error", se.getStackTrace());
		} finally {
			if (noticeCursor != null && !noticeCursor.isClosed()) {
				noticeCursor.close();
			}
		}
	}

	/**
	 * Returns the saved page number for the Timesheets module. It defaults to 1 when the database
	 * cannot be opened, no row exists, or the value is null or the text "null". An SQLException
	 * also yields 1 here rather than an error, unlike the other readers.
	 */
	public final int getPageNumber() {
		int pageNumber = 1;
		//check pageData and populate
		SQLiteDatabase sqlDb = null;
		Cursor pageCursor = null;
		try {
			sqlDb = openDatabase();
			if (sqlDb != null) {
					pageCursor = sqlDb.query("PageInfo", new String[] { "PageNumber" }, "ModuleName=?",
							new String[] { "Timesheets"}, null, null, null, null);
				if (pageCursor.moveToFirst()) {
					String pn = pageCursor.getString(pageCursor.getColumnIndexOrThrow("PageNumber"));
					if(pn != null && !pn.equals("null")){
						// A stored "3" returns 3; text that is not a number throws
						// NumberFormatException, which is not caught.
						pageNumber = Integer.parseInt(pn);
					}
				}
			}
		} catch (SQLException se) {
			return pageNumber;
		} finally {
			if (pageCursor != null && !pageCursor.isClosed()) {
				pageCursor.close();
			}
		}
		return pageNumber;
	}

	/**
	 * Tells whether a timesheet has unsettled changes: true when its Modified flag is 1, its
	 * pending action queue holds entries, or its stored TimesheetData has saveInFlight set. An
	 * unknown uri, or no database, gives false.
	 */
	public final boolean isModified(String timesheetURI) throws StackServiceFailure {
		boolean isModified = false;
		SQLiteDatabase sqlDb = null;
		Cursor timesheetCursor = null;
		try {
			sqlDb = openDatabase();
			if(sqlDb != null) {
					timesheetCursor = sqlDb.query("TimesheetData", new String[]{"Modified", "PendingQueueActions", "TimesheetUIObject"},
							"TimeSheetUri=?", new String[] { timesheetURI}, null, null, null);

				if (timesheetCursor.moveToFirst()) {
					do {
						// Both blobs are deserialized with SerializationUtil; a null result counts
						// as no queue or no timesheet, not as a change.
						PriorityQueue<Map<String, String>> queue = (PriorityQueue<Map<String, String>>) SerializationUtil
								.deserialize(timesheetCursor.getBlob(timesheetCursor.getColumnIndexOrThrow("PendingQueueActions")));
						boolean isDirty = (timesheetCursor.getInt(timesheetCursor.getColumnIndexOrThrow("Modified")) == 1) ? true : false;
						TimesheetData timesheet = (TimesheetData) SerializationUtil.deserialize(timesheetCursor.getBlob(timesheetCursor.getColumnIndexOrThrow("TimesheetUIObject")));
						// Each row overwrites isModified, so the last matching row decides.
						// Example: Modified 0 with a queue of two actions gives true.
						isModified = isDirty || (queue != null && !queue.isEmpty()) || (timesheet != null && timesheet.saveInFlight);
						Log.i("Debug", "Timesheet "+ timesheetURI + " Is Modified "+ isDirty
								+ " Pending Actions "+ queue);
					} while (timesheetCursor.moveToNext());
				}
			}
		} catch(SQLException se) {
			throw new StackServiceFailure("Database Error", se.getStackTrace());
		} finally {
			if (timesheetCursor != null && !timesheetCursor.isClosed()) {
				timesheetCursor.close();
			}
		}
		return isModified;
	}

	/**
	 * Clears every row of TimesheetData in one delete, without a transaction and without touching
	 * the approval tables or the page number. SneakyThrows lets the checked StackServiceFailure
	 * leave the method without a throws clause.
	 */
	@SneakyThrows
	public final void deleteTimesheets(){
		SQLiteDatabase sqlDb = null;
		try {
			sqlDb = openDatabase();
			if (sqlDb != null) {
				sqlDb.delete("TimesheetData",null,null);
			}
		} catch (SQLException se) {
			throw new StackServiceFailure("Database Error", se.getStackTrace());
		}
	}

	/**
	 * Empties the cached timesheets pending approval; the rows that reference them by a cascading
	 * key go with them.
	 */
	public final void deleteAllApprovalsTimesheetsData() throws StackServiceFailure {
		try {
			SQLiteDatabase sqlDb = openDatabase();
			if (sqlDb != null) {
				sqlDb.delete("PendingApprovalTimesheets",null,null);
			}
		} catch (SQLException se) {
			throw new StackServiceFailure("Database Error", se.getStackTrace());
		}
	}

	/**
	 * Deletes the single timesheet row matched on TimeSheetUri; SneakyThrows lets the wrapped
	 * failure escape unchecked from the caller's view.
	 */
	@SneakyThrows
	public final void deleteTimesheet(String timesheetURI){
		SQLiteDatabase sqlDb = null;
		try {
			sqlDb = openDatabase();
			if (sqlDb != null) {
				sqlDb.delete("TimesheetData","TimeSheetUri=?",new String[] { timesheetURI });
			}
		} catch (SQLException se) {
			throw new StackServiceFailure("Database Error", se.getStackTrace());
		}
	}

	/**
	 * Stores index as the Timesheets page in PageInfo; CONFLICT_REPLACE replaces a row that
	 * clashes on a unique key, and getPageNumber reads the first Timesheets row back.
	 */
	@SneakyThrows
	public final void setPageNumber(int index) {
		SQLiteDatabase sqlDb = null;
		try {
			sqlDb = openDatabase();
			if (sqlDb != null) {
				ContentValues contentValues = new ContentValues();
				contentValues.put("PageNumber", index);
				contentValues.put("ModuleName", "Timesheets");
				sqlDb.insertWithOnConflict("PageInfo", null,
						contentValues, SQLiteDatabase.CONFLICT_REPLACE);
			}
		} catch (SQLException se) {
			throw new StackServiceFailure("Database Error", se.getStackTrace());
		}
	}
}
