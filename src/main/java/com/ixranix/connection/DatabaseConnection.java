/*
 * Creates, migrates and opens the app's local SQLite database. DatabaseConnection extends
 * SQLiteOpenHelper, so the file is not touched until execute calls getWritableDatabase. At that
 * point the framework runs onCreate for a file with no schema version, or onUpgrade when the
 * stored version is lower than the one given to the constructor, and then onOpen on every open.
 * onCreate calls createTables and then builds its own tables, dropping most of them by name
 * beforehand, and that is what lets onUpgrade call it again on an existing file. onUpgrade runs
 * one main fall-through switch on the old version and then one switch per table group. All calls
 * to execute share the handle cached in database.
 */
package com.ixranix.connection;

import app.network.ServiceRequest;
import app.network.SessionManager;
import app.connection.DatabaseConnectionHolder;
import brarotec.BraroTecSchema;
import clientproject.ClientProjectSchema;
import activity.ActivitySchema;
import paging.PagingObjectSchema;
import errordata.ErrorDataSchema;
import timeoff.DefaultTimeOffTypeSchema;
import oef.OefSchema;
import expensetype.ProjectBasedExpenseTypeSchema;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;

import java.util.ArrayList;

/**
 * execute is the entry point for the Connection interface and returns the opened SQLiteDatabase
 * typed as Object. Each instance holds one cached handle, which execute fills on its first
 * successful open and then keeps returning.
 */
public final class DatabaseConnection extends SQLiteOpenHelper implements
		Connection {

	/**
	 * Database variable
	 */
	public SQLiteDatabase database;
	/**
	 * Only execute reads this field, to delete the database file when opening is not allowed. The
	 * constructor does not assign it, so that delete happens only after some other code has set a
	 * context here.
	 */
	public Context context;

	/**
	 * Instance of DatabaseConnection
	 */
	public static DatabaseConnection instance = null;

	/**
	 * Creates a new database instance
	 *
	 * @param cxt
	 *            - a Application Context
	 * @param name
	 *            - a String Name
	 * @param factory
	 *            - a CursorFactory
	 * @param version
	 *            - a Integer version
	 */
	public DatabaseConnection(final Context cxt, final String name,
			final SQLiteDatabase.CursorFactory factory, final int version) {

		// SQLiteOpenHelper only records these values here and opens nothing, so onCreate and
		// onUpgrade run later, inside the first getWritableDatabase call in execute. version is
		// the target that the framework compares with the version stored in the file. A higher
		// stored version goes to the default onDowngrade, which throws.
		super(cxt, name, factory, version);
	}

	/**
	 * Creates a database instance
	 */
	@Override
	public synchronized Object execute(final ServiceRequest request) {

		// The method is synchronized so that two callers cannot both find database null and race
		// to open it. A non-empty base URL together with a host that SessionManager does not
		// restrict opens or reuses the database. Any other state skips opening and, if a context
		// has been assigned, deletes the file Ixnerex.db.
		if (!TextUtils.isEmpty(BaseUrlUtil.getBaseUrl())
				&& SessionManager.isNotRestrictedHost()) {

			// The handle is opened at most once per instance while it stays non-null, so the
			// create or upgrade check inside getWritableDatabase runs only on that first open.
			if (database == null) {

				// This may run onCreate or onUpgrade before it returns. An SQLException they
				// rethrow leaves execute without assigning database, so the field stays null and
				// the next call tries the open again.
				database = this.getWritableDatabase();
			}
		} else {

			// This branch leaves database as it was. The return below therefore gives a handle
			// opened on an earlier call, or null if none was ever opened.
			if (context != null) {

				context.deleteDatabase("Ixnerex.db");
			}
		}
		return database;
	}

	/**
	 * SQLiteOpenHelper calls this for a file that has no schema version yet, and onUpgrade also
	 * calls it directly on an existing file. Every table in this method is dropped with IF EXISTS
	 * before its CREATE. A repeat call therefore discards the old rows and layout and ends with
	 * the layout below, where a plain CREATE would fail on a name that already exists.
	 */
	@Override
	public void onCreate(final SQLiteDatabase db) {

		try {

			// createTables builds the BLOB-backed, lookup, punch and extension-field tables, and
			// the row-per-field tables follow here. onUpgrade relies on a single onCreate call to
			// rebuild everything both parts own.
			createTables(db);

			// SQLite keeps foreign key enforcement per connection and does not store it in the
			// file, which is why onOpen sets it again on every open. The ON DELETE CASCADE clauses
			// below act only while enforcement is on.
			db.execSQL("PRAGMA foreign_keys=ON;");
			db.execSQL("DROP TABLE IF EXISTS TermReplacementMapping");
			// StringResId is an INTEGER PRIMARY KEY, so it is the table's rowid. StringResName is
			// UNIQUE, so a second insert with the same name fails unless the insert asks for
			// conflict handling. onUpgrade's case 41 step rebuilds the table with the same
			// columns.
			final String createTermReplaceMap = "CREATE TABLE TermReplacementMapping " + "(StringResId INTEGER PRIMARY KEY, "
					+ "StringResName VARCHAR  DEFAULT '' UNIQUE," + "MappedString VARCHAR  DEFAULT''"
					+ ");";

			db.execSQL(createTermReplaceMap);

			// ApprovalsTimeSheetsWithTimeEntries schema creation
			db.execSQL("DROP TABLE IF EXISTS ApprovalsTimeSheetsWithTimeEntries");
			// The only column is the key, so the table works as a set of timesheet URIs: each one
			// can appear once, and a row means only that the URI is present.
			final String createApprovalsTimeSheetsWithTimeEntries = "CREATE TABLE IF NOT EXISTS "
					+ "ApprovalsTimeSheetsWithTimeEntries (TimeSheetUri VARCHAR  PRIMARY KEY);";

			db.execSQL(createApprovalsTimeSheetsWithTimeEntries);

			// PreviousApprovalsTimeSheetsWithTimeEntries schema creation
			db.execSQL("DROP TABLE IF EXISTS PreviousApprovalsTimeSheetsWithTimeEntries");
			// Same single-key shape as the table above; onUpgrade's case 42 step rebuilds both
			// tables with this text.
			final String createPreviousApprovalsTimeSheetsWithTimeEntries = "CREATE TABLE IF NOT EXISTS "
					+ "PreviousApprovalsTimeSheetsWithTimeEntries (TimeSheetUri VARCHAR  PRIMARY KEY);";

			db.execSQL(createPreviousApprovalsTimeSheetsWithTimeEntries);

			// Timeoff schema creation
			db.execSQL("DROP TABLE IF EXISTS Timeoff");
			// LONG is not a type SQLite knows. Under its affinity rules, a type name that contains
			// none of INT, CHAR, CLOB, TEXT, BLOB, REAL, FLOA or DOUB gets NUMERIC affinity, so
			// the -1 default and millisecond values are stored as integers, while DOUBLE gets
			// REAL. NOT NULL on the key matters because SQLite otherwise lets a primary key that
			// is not INTEGER hold NULL.
			final String createTimeoffTable = "CREATE TABLE Timeoff "
					+ "(timeoffUri VARCHAR  DEFAULT '' PRIMARY KEY  NOT NULL,"
					+ "startDate LONG DEFAULT -1," + "endDate LONG DEFAULT -1,"
					+ "totalDurationDecimal DOUBLE DEFAULT 0," + "totalDurationHour VARCHAR  DEFAULT '',"
					+ "approvalStatusUri VARCHAR  DEFAULT '',"
					+ "approvalStatusText VARCHAR  DEFAULT ''," + "totalTimeoffDays VARCHAR  DEFAULT '',"
					+ "timeoffTypeName VARCHAR  DEFAULT ''," + "timeoffTypeUri VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createTimeoffTable);

			// TimeoffTypeBalanceSummary schema creation
			db.execSQL("DROP TABLE IF EXISTS TimeoffTypeBalanceSummary");
			// Nothing here stops two rows for the same timeOffTypeUri, because the table has no
			// key. Hours, Minutes and Seconds have text affinity, so they compare as strings: '9'
			// sorts after '10'.
			final String createTimeoffTypeBalanceSummary = "CREATE TABLE TimeoffTypeBalanceSummary "
					+ "(timeOffTypeUri VARCHAR  DEFAULT ''," + "timeOffTypeName VARCHAR  DEFAULT ''," +"timeTrackingOptionUri VARCHAR  DEFAULT '',"
					+ "timeOffDisplayFormatUri VARCHAR  DEFAULT '',"
					+ "Hours VARCHAR  DEFAULT ''," + "Minutes VARCHAR  DEFAULT ''," + "Seconds VARCHAR  DEFAULT '',"
					+ "timeTakenOrRemainingDurationHour VARCHAR  DEFAULT ''," + "timeTakenOrRemainingDurationDecimal DOUBLE DEFAULT 0,"
					+ "timeTakenOrRemainingDurationDays VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createTimeoffTypeBalanceSummary);

			//HolidayCalendar schema creation
			db.execSQL("DROP TABLE IF EXISTS HolidayCalendar");
			// The table is a set of names, because its only column is the primary key. Inserting a
			// name that is already present fails with a constraint error unless the insert asks
			// for conflict handling.
			final String createHolidayCalendar = "CREATE TABLE HolidayCalendar "
					+ "(timeOffTypeName VARCHAR  DEFAULT '' PRIMARY KEY NOT NULL" + ");";

			db.execSQL(createHolidayCalendar);

			//CompanyHolidays schema creation
			db.execSQL("DROP TABLE IF EXISTS CompanyHolidays");
			// This five-column layout is the one that onUpgrade's case 38 step writes. Its case 26
			// step writes a three-column version without the duration columns, which the onCreate
			// at case 27 and the case 38 step then replace.
			final String createCompanyHolidays = "CREATE TABLE CompanyHolidays "
					+ "(holidayUri VARCHAR  DEFAULT '',"
					+ "holidayDate VARCHAR  DEFAULT '',"
					+ "holidayDurationType VARCHAR  DEFAULT '',"
					+ "holidayDuration VARCHAR  DEFAULT '',"
					+ "holidayName VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createCompanyHolidays);

			//HoursPerWorkDay schema creation
			db.execSQL("DROP TABLE IF EXISTS HoursPerWorkDay");
			// These columns have INTEGER affinity, unlike the text Hours, Minutes and Seconds of
			// TimeoffTypeBalanceSummary. A value written as the text '8' is therefore stored as
			// the integer 8. The table has no key, so it can hold several rows.
			final String createHoursPerWorkDay = "CREATE TABLE HoursPerWorkDay "
					+ "(Hours INTEGER DEFAULT 0,"
					+ "Minutes INTEGER DEFAULT 0,"
					+ "Seconds INTEGER DEFAULT 0"  + ");";

			db.execSQL(createHoursPerWorkDay);


			// Disclaimer schema creation
			db.execSQL("DROP TABLE IF EXISTS Disclaimer");
			// Same three text columns as PendingApprovalDisclaimer, ExpenseDisclaimer and
			// PendingApprovalsExpenseDisclaimer further down. With no key, every insert adds a
			// row, even one identical to an existing row.
			final String createDisclaimerTable = "CREATE TABLE Disclaimer "
					+ "(title VARCHAR  DEFAULT '',"
					+ "description VARCHAR  DEFAULT '',"
					+ "module VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createDisclaimerTable);

			// UserDefinedFields schema creation
			db.execSQL("DROP TABLE IF EXISTS UserDefinedFields");
			// AUTOINCREMENT makes SQLite choose an _id above the largest value this table has ever
			// used, so the id of a deleted row is never handed out again. Flags, numeric limits
			// and date limits are all text columns here.
			final String createUserDefinedFields = "CREATE TABLE UserDefinedFields "
					+ "(_id INTEGER DEFAULT 0 PRIMARY KEY AUTOINCREMENT,"
					+ "uri VARCHAR  DEFAULT '',"
					+ "name VARCHAR  DEFAULT '',"
					+ "enabled VARCHAR  DEFAULT '',"
					+ "required VARCHAR  DEFAULT '',"
					+ "visible VARCHAR  DEFAULT '',"
					+ "textDefaultValue VARCHAR  DEFAULT '',"
					+ "numericDefaultValue VARCHAR  DEFAULT '',"
					+ "numericMinValue VARCHAR  DEFAULT '',"
					+ "numericMaxValue VARCHAR  DEFAULT '',"
					+ "numericDecimalPlaces VARCHAR  DEFAULT '',"
					+ "dateDefaultValue VARCHAR  DEFAULT '',"
					+ "isDateDefaultValueToday VARCHAR  DEFAULT '',"
					+ "dateMinValue VARCHAR  DEFAULT '',"
					+ "dateMaxValue VARCHAR  DEFAULT '',"
					+ "udfType VARCHAR  DEFAULT '',"
					+ "moduleName VARCHAR  DEFAULT '',"
					+ "dropDownOptionDefaultURI VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createUserDefinedFields);

			// ExpenseEntries schema creation
			db.execSQL("DROP TABLE IF EXISTS ExpenseEntries");
			// expenseEntryUri is the key, and expenseSheetUri ties each entry to an ExpenseSheets
			// row. With enforcement on, deleting a sheet deletes its entries, and that delete
			// cascades on to ExpenseCustomFields through entryUri. The numbered tax amount,
			// currency, currency URI, code and code URI columns leave room for up to five taxes
			// per entry.
			final String createExpenseEntries = "CREATE TABLE ExpenseEntries "
					+ "(expenseSheetUri VARCHAR  DEFAULT '',"
					+ "expenseEntryUri VARCHAR  DEFAULT '' PRIMARY KEY  NOT NULL,"
					+ "quantity VARCHAR  DEFAULT '',"
					+ "rate VARCHAR  DEFAULT '',"
					+ "rateCurrencyValue VARCHAR  DEFAULT '',"
					+ "expenseCode VARCHAR  DEFAULT '',"
					+ "expenseCodeUri VARCHAR  DEFAULT '',"
					+ "expenseReceipt LONG DEFAULT -1,"
					+ "expenseReceiptUri VARCHAR  DEFAULT '',"
					+ "expenseBillingOptionUri VARCHAR  DEFAULT '',"
					+ "expenseReimbursementOptionUri VARCHAR  DEFAULT '',"
					+ "paymentMethod VARCHAR  DEFAULT '',"
					+ "paymentMethodUri VARCHAR  DEFAULT '',"
					+ "expenseDescription VARCHAR  DEFAULT '',"
					+ "expenseProject VARCHAR  DEFAULT '',"
					+ "expenseProjectUri VARCHAR  DEFAULT '',"
					+ "entryIncurredAmountNet VARCHAR  DEFAULT '',"
					+ "entryIncurredAmountTotal VARCHAR  DEFAULT '',"
					+ "entryExpenseCurrency VARCHAR  DEFAULT '',"
					+ "entryExpenseCurrencyUri VARCHAR  DEFAULT '',"
					+ "entryExpenseReimbursementDefaultCurrency VARCHAR  DEFAULT '',"
					+ "entryExpenseReimbursementDefaultCurrencyUri VARCHAR  DEFAULT '',"
					+ "entryIncurredDay VARCHAR  DEFAULT '',"
					+ "entryIncurredMonth VARCHAR  DEFAULT '',"
					+ "entryIncurredYear VARCHAR  DEFAULT '',"
					+ "taxAmountOne VARCHAR  DEFAULT '',"
					+ "taxAmountTwo VARCHAR  DEFAULT '',"
					+ "taxAmountThree VARCHAR  DEFAULT '',"
					+ "taxAmountFour VARCHAR  DEFAULT '',"
					+ "taxAmountFive VARCHAR  DEFAULT '',"
					+ "taxCurrencyOne VARCHAR  DEFAULT '',"
					+ "taxCurrencyTwo VARCHAR  DEFAULT '',"
					+ "taxCurrencyThree VARCHAR  DEFAULT '',"
					+ "taxCurrencyFour VARCHAR  DEFAULT '',"
					+ "taxCurrencyFive VARCHAR  DEFAULT '',"
					+ "taxCurrencyUriOne VARCHAR  DEFAULT '',"
					+ "taxCurrencyUriTwo VARCHAR  DEFAULT '',"
					+ "taxCurrencyUriThree VARCHAR  DEFAULT '',"
					+ "taxCurrencyUriFour VARCHAR  DEFAULT '',"
					+ "taxCurrencyUriFive VARCHAR  DEFAULT '',"
					+ "taxCodeOne VARCHAR  DEFAULT '',"
					+ "taxCodeTwo VARCHAR  DEFAULT '',"
					+ "taxCodeThree VARCHAR  DEFAULT '',"
					+ "taxCodeFour VARCHAR  DEFAULT '',"
					+ "taxCodeFive VARCHAR  DEFAULT '',"
					+ "taxCodeUriOne VARCHAR  DEFAULT '',"
					+ "taxCodeUriTwo VARCHAR  DEFAULT '',"
					+ "taxCodeUriThree VARCHAR  DEFAULT '',"
					+ "taxCodeUriFour VARCHAR  DEFAULT '',"
					+ "taxCodeUriFive VARCHAR  DEFAULT '',"
					+ "isRated VARCHAR  DEFAULT '',"
					+ "expenseDetailDay VARCHAR  DEFAULT '',"
					+ "expenseDetailMonth VARCHAR  DEFAULT '',"
					+ "expenseDetailYear VARCHAR  DEFAULT '',"
					+ "canSubmit VARCHAR  DEFAULT '',"
					+ "canUnSubmit VARCHAR  DEFAULT '',"
					+ "incurredAmountTotal VARCHAR  DEFAULT '',"
					+ "incurredAmountTotalCurrency VARCHAR  DEFAULT '',"
					+ "incurredAmountTotalCurrencyUri VARCHAR  DEFAULT '',"
					+ "reimbursementAmountTotal VARCHAR  DEFAULT '',"
					+ "reimbursementAmountTotalCurrency VARCHAR  DEFAULT '',"
					+ "reimbursementAmountTotalCurrencyUri VARCHAR  DEFAULT '',"
					+ "approvalStatus VARCHAR  DEFAULT '',"
					+ "approvalStatusUri VARCHAR  DEFAULT '',"
					+ "lastAction VARCHAR  DEFAULT '',"
					+ "canViewBillToClient VARCHAR  DEFAULT '',"
					+ "canViewPaymentMethod VARCHAR  DEFAULT '',"
					+ "canViewReimburse VARCHAR  DEFAULT '',"
					+ "entryAgainstProjectsAllowed VARCHAR  DEFAULT '',"
					+ "noticeExplicitlyAccepted VARCHAR  DEFAULT '',"
					+ "entryAgainstProjectsRequired VARCHAR  DEFAULT '',"
					+ "canViewReceipt VARCHAR  DEFAULT '', "
					+ "FOREIGN KEY (expenseSheetUri) REFERENCES"
					+ " ExpenseSheets (expenseSheetUri) ON DELETE CASCADE);";

			db.execSQL(createExpenseEntries);

			// ExpenseCustomFields schema creation
			db.execSQL("DROP TABLE IF EXISTS ExpenseCustomFields");
			// The link to the parent goes through entryUri, not expenseSheetUri, so a sheet delete
			// reaches these rows only by way of their entry. While enforcement is on, each row's
			// entryUri must match an existing expenseEntryUri. A row left at the '' default would
			// need an entry whose key is ''.
			final String createExpenseCustomFields = "CREATE TABLE ExpenseCustomFields "
					+ "(expenseSheetUri VARCHAR  DEFAULT '',"
					+ "udf_name VARCHAR  DEFAULT '',"
					+ "udf_uri VARCHAR  DEFAULT '',"
					+ "entry_type VARCHAR  DEFAULT '',"
					+ "entryTypeUri VARCHAR  DEFAULT '',"
					+ "udfValue VARCHAR  DEFAULT '',"
					+ "moduleName VARCHAR  DEFAULT '',"
					+ "dropDownOptionURI VARCHAR  DEFAULT '',"
					+ "groupUri VARCHAR  DEFAULT '',"
					+ "udfNumberValue VARCHAR  DEFAULT '',"
					+ "day VARCHAR  DEFAULT '',"
					+ "month VARCHAR  DEFAULT '',"
					+ "year VARCHAR  DEFAULT '',"
					+ "entryUri VARCHAR  DEFAULT '',"
					+ "FOREIGN KEY (entryUri) REFERENCES "
					+ "ExpenseEntries (expenseEntryUri) ON DELETE CASCADE);";

			db.execSQL(createExpenseCustomFields);


			// Expense Approvals History Schema Creation for Submitted Expenses
			db.execSQL("DROP TABLE IF EXISTS expenseApprovalsHistory");
			// Each history entry is one row, with no key. With enforcement on, expensesheetUri
			// must name an ExpenseSheets row, and deleting that row removes its history.
			// onUpgrade's case 12 step rebuilds this table and the next one with the same text.
			final String createExpenseApprovalHistoryTable = "CREATE TABLE expenseApprovalsHistory (expensesheetUri VARCHAR  DEFAULT '',comments VARCHAR  DEFAULT '',name VARCHAR  DEFAULT '',uri VARCHAR  DEFAULT '',actionStatus VARCHAR  DEFAULT '',actionDate LONG DEFAULT -1,actionUri VARCHAR  DEFAULT '',FOREIGN KEY (expensesheetUri) REFERENCES ExpenseSheets (expenseSheetUri) ON DELETE CASCADE);";
			db.execSQL(createExpenseApprovalHistoryTable);

			// Expense Approvals History Schema Creation for Pending Approvals Expenses
			db.execSQL("DROP TABLE IF EXISTS approvalsExpenseApprovalsHistory");
			// PendingApprovalsExpenseSheets is created further down. SQLite does not check that a
			// parent table exists when a foreign key is declared, only when rows are written, so
			// this order works.
			final String createApprovalsExpenseApprovalHistoryTable = "CREATE TABLE approvalsExpenseApprovalsHistory (expensesheetUri VARCHAR  DEFAULT '',comments VARCHAR  DEFAULT '',name VARCHAR  DEFAULT '',uri VARCHAR  DEFAULT '',actionStatus VARCHAR  DEFAULT '',actionDate LONG DEFAULT -1,actionUri VARCHAR  DEFAULT '',FOREIGN KEY (expensesheetUri) REFERENCES PendingApprovalsExpenseSheets (expenseSheetUri) ON DELETE CASCADE);";
			db.execSQL(createApprovalsExpenseApprovalHistoryTable);

			// PendingapprovalTimesheets schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimesheets");
			// Most PendingApproval tables below cascade on this timesheetUri. Deleting one row
			// here clears that sheet's custom fields, summaries, notice, permitted actions,
			// approver history, time entries, break data and widget history. Durations are text
			// here, while Timeoff stores its total as DOUBLE.
			final String createPendingApprovalTimesheetsTable = "CREATE TABLE PendingApprovalTimesheets "
					+ "(approvalStatus VARCHAR  DEFAULT '',"
					+ "approval_dueDate LONG DEFAULT -1,"
					+ "approval_dueDateText VARCHAR  DEFAULT '',"
					+ "username VARCHAR  DEFAULT '',"
					+ "userUri VARCHAR  DEFAULT '',"
					+ "timesheetUri VARCHAR  DEFAULT '' PRIMARY KEY  NOT NULL,"
					+ "timesheetperiod VARCHAR  DEFAULT '',"
					+ "startDate LONG DEFAULT -1,"
					+ "endDate LONG DEFAULT -1,"
					+ "totalDurationDecimal VARCHAR  DEFAULT '',"
					+ "totalDurationHour VARCHAR  DEFAULT '',"
					+ "overtimeDurationDecimal VARCHAR  DEFAULT '',"
					+ "overtimeDurationHour VARCHAR  DEFAULT '',"
					+ "timeoffDurationDecimal VARCHAR  DEFAULT '',"
					+ "timeoffDurationHour VARCHAR  DEFAULT '',"
					+ "regularDurationDecimal VARCHAR  DEFAULT '',"
					+ "regularDurationHour VARCHAR  DEFAULT '',"
					+ "mealBreakPenalties INTEGER DEFAULT 0," + "dueDate LONG DEFAULT -1" + ");";

			db.execSQL(createPendingApprovalTimesheetsTable);

			// PendingApprovalsExpenseSheets Schema Creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalsExpenseSheets");
			// This is the parent of PendingApprovalsExpenseEntries and
			// approvalsExpenseApprovalsHistory. The due and submitted dates are split into day,
			// month and year text columns, next to dueDateText and the numeric
			// expensesheetDateMillis.
			final String createPendingApprovalsExpenseSheets = "CREATE TABLE PendingApprovalsExpenseSheets "
					+ "(expenseSheetUri VARCHAR  DEFAULT '' PRIMARY KEY  NOT NULL,"
					+ "dueDay VARCHAR  DEFAULT '',"
					+ "dueMonth VARCHAR  DEFAULT '',"
					+ "dueYear VARCHAR  DEFAULT '',"
					+ "employeeName VARCHAR  DEFAULT '',"
					+ "reimbursementAmount VARCHAR  DEFAULT '',"
					+ "expensesheetDescription VARCHAR  DEFAULT '',"
					+ "expensesheetDate VARCHAR  DEFAULT '',"
					+ "expensesheetDateMillis LONG DEFAULT -1,"
					+ "checked VARCHAR  DEFAULT '',"
					+ "submittedDay VARCHAR  DEFAULT '',"
					+ "submittedMonth VARCHAR  DEFAULT '',"
					+ "submittedYear VARCHAR  DEFAULT '',"
					+ "approvalStatus VARCHAR  DEFAULT '',"
					+ "approvalStatusUri VARCHAR  DEFAULT '',"
					+ "dueDateText VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createPendingApprovalsExpenseSheets);

			// PendingApprovalsExpenseEntries Schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalsExpenseEntries");
			// The columns are the same as in ExpenseEntries; only the parent of the foreign key
			// differs. onUpgrade's case 5 and case 11 steps alter both tables together, adding
			// noticeExplicitlyAccepted and approvalStatusUri.
			final String createPendingApprovalsExpenseEntries = "CREATE TABLE PendingApprovalsExpenseEntries "
					+ "(expenseSheetUri VARCHAR  DEFAULT '',"
					+ "expenseEntryUri VARCHAR  DEFAULT '' PRIMARY KEY  NOT NULL,"
					+ "quantity VARCHAR  DEFAULT '',"
					+ "rate VARCHAR  DEFAULT '',"
					+ "rateCurrencyValue VARCHAR  DEFAULT '',"
					+ "expenseCode VARCHAR  DEFAULT '',"
					+ "expenseCodeUri VARCHAR  DEFAULT '',"
					+ "expenseReceipt LONG DEFAULT -1,"
					+ "expenseReceiptUri VARCHAR  DEFAULT '',"
					+ "expenseBillingOptionUri VARCHAR  DEFAULT '',"
					+ "expenseReimbursementOptionUri VARCHAR  DEFAULT '',"
					+ "paymentMethod VARCHAR  DEFAULT '',"
					+ "paymentMethodUri VARCHAR  DEFAULT '',"
					+ "expenseDescription VARCHAR  DEFAULT '',"
					+ "expenseProject VARCHAR  DEFAULT '',"
					+ "expenseProjectUri VARCHAR  DEFAULT '',"
					+ "entryIncurredAmountNet VARCHAR  DEFAULT '',"
					+ "entryIncurredAmountTotal VARCHAR  DEFAULT '',"
					+ "entryExpenseCurrency VARCHAR  DEFAULT '',"
					+ "entryExpenseCurrencyUri VARCHAR  DEFAULT '',"
					+ "entryExpenseReimbursementDefaultCurrency VARCHAR  DEFAULT '',"
					+ "entryExpenseReimbursementDefaultCurrencyUri VARCHAR  DEFAULT '',"
					+ "entryIncurredDay VARCHAR  DEFAULT '',"
					+ "entryIncurredMonth VARCHAR  DEFAULT '',"
					+ "entryIncurredYear VARCHAR  DEFAULT '',"
					+ "taxAmountOne VARCHAR  DEFAULT '',"
					+ "taxAmountTwo VARCHAR  DEFAULT '',"
					+ "taxAmountThree VARCHAR  DEFAULT '',"
					+ "taxAmountFour VARCHAR  DEFAULT '',"
					+ "taxAmountFive VARCHAR  DEFAULT '',"
					+ "taxCurrencyOne VARCHAR  DEFAULT '',"
					+ "taxCurrencyTwo VARCHAR  DEFAULT '',"
					+ "taxCurrencyThree VARCHAR  DEFAULT '',"
					+ "taxCurrencyFour VARCHAR  DEFAULT '',"
					+ "taxCurrencyFive VARCHAR  DEFAULT '',"
					+ "taxCurrencyUriOne VARCHAR  DEFAULT '',"
					+ "taxCurrencyUriTwo VARCHAR  DEFAULT '',"
					+ "taxCurrencyUriThree VARCHAR  DEFAULT '',"
					+ "taxCurrencyUriFour VARCHAR  DEFAULT '',"
					+ "taxCurrencyUriFive VARCHAR  DEFAULT '',"
					+ "taxCodeOne VARCHAR  DEFAULT '',"
					+ "taxCodeTwo VARCHAR  DEFAULT '',"
					+ "taxCodeThree VARCHAR  DEFAULT '',"
					+ "taxCodeFour VARCHAR  DEFAULT '',"
					+ "taxCodeFive VARCHAR  DEFAULT '',"
					+ "taxCodeUriOne VARCHAR  DEFAULT '',"
					+ "taxCodeUriTwo VARCHAR  DEFAULT '',"
					+ "taxCodeUriThree VARCHAR  DEFAULT '',"
					+ "taxCodeUriFour VARCHAR  DEFAULT '',"
					+ "taxCodeUriFive VARCHAR  DEFAULT '',"
					+ "isRated VARCHAR  DEFAULT '',"
					+ "expenseDetailDay VARCHAR  DEFAULT '',"
					+ "expenseDetailMonth VARCHAR  DEFAULT '',"
					+ "expenseDetailYear VARCHAR  DEFAULT '',"
					+ "canSubmit VARCHAR  DEFAULT '',"
					+ "canUnSubmit VARCHAR  DEFAULT '',"
					+ "incurredAmountTotal VARCHAR  DEFAULT '',"
					+ "incurredAmountTotalCurrency VARCHAR  DEFAULT '',"
					+ "incurredAmountTotalCurrencyUri VARCHAR  DEFAULT '',"
					+ "reimbursementAmountTotal VARCHAR  DEFAULT '',"
					+ "reimbursementAmountTotalCurrency VARCHAR  DEFAULT '',"
					+ "reimbursementAmountTotalCurrencyUri VARCHAR  DEFAULT '',"
					+ "approvalStatus VARCHAR  DEFAULT '',"
					+ "approvalStatusUri VARCHAR  DEFAULT '',"
					+ "lastAction VARCHAR  DEFAULT '',"
					+ "canViewBillToClient VARCHAR  DEFAULT '',"
					+ "canViewPaymentMethod VARCHAR  DEFAULT '',"
					+ "canViewReimburse VARCHAR  DEFAULT '',"
					+ "entryAgainstProjectsAllowed VARCHAR  DEFAULT '',"
					+ "noticeExplicitlyAccepted VARCHAR  DEFAULT '',"
					+ "entryAgainstProjectsRequired VARCHAR  DEFAULT '',"
					+ "canViewReceipt VARCHAR  DEFAULT ''," + "FOREIGN KEY (expenseSheetUri) REFERENCES PendingApprovalsExpenseSheets (expenseSheetUri) ON DELETE CASCADE);";

			db.execSQL(createPendingApprovalsExpenseEntries);

			// PendingApprovalsExpenseCustomFields Schema Creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalsExpenseCustomFields");
			// This table mirrors ExpenseCustomFields, with entryUri pointing at
			// PendingApprovalsExpenseEntries. Rows therefore cascade from a pending sheet through
			// its entries.
			final String createPendingApprovalsExpenseCustomFields = "CREATE TABLE PendingApprovalsExpenseCustomFields "
					+ "(expenseSheetUri VARCHAR  DEFAULT '',"
					+ "udf_name VARCHAR  DEFAULT '',"
					+ "udf_uri VARCHAR  DEFAULT '',"
					+ "entry_type VARCHAR  DEFAULT '',"
					+ "entryTypeUri VARCHAR  DEFAULT '',"
					+ "udfValue VARCHAR  DEFAULT '',"
					+ "moduleName VARCHAR  DEFAULT '',"
					+ "dropDownOptionURI VARCHAR  DEFAULT '',"
					+ "groupUri VARCHAR  DEFAULT '',"
					+ "udfNumberValue VARCHAR  DEFAULT '',"
					+ "day VARCHAR  DEFAULT '',"
					+ "month VARCHAR  DEFAULT '',"
					+ "year VARCHAR  DEFAULT '',"
					+ "entryUri VARCHAR  DEFAULT '',"
					+ "FOREIGN KEY (entryUri) REFERENCES PendingApprovalsExpenseEntries (expenseEntryUri) ON DELETE CASCADE);";

			db.execSQL(createPendingApprovalsExpenseCustomFields);

			// TimeoffDetails schema creation
			db.execSQL("DROP TABLE IF EXISTS TimeoffDetails");
			// timeoffUri is both this table's key and its foreign key to Timeoff. That allows at
			// most one details row per Timeoff row, and the details row goes when its Timeoff row
			// is deleted. Hour and minute parts use -1 defaults, while the decimal forms default
			// to 0.
			final String createTimeoffDetailsTable = "CREATE TABLE TimeoffDetails "
					+ "(startDate LONG DEFAULT -1,"
					+ "endDate LONG DEFAULT -1,"
					+ "totalDurationDecimal DOUBLE DEFAULT 0,"
					+ "totalDurationHour LONG DEFAULT -1,"
					+ "totalDurationMinutes LONG DEFAULT -1,"
					+ "approvalStatus VARCHAR  DEFAULT '',"
					+ "approvalStatusUri VARCHAR  DEFAULT '',"
					+ "totalTimeoffDays VARCHAR  DEFAULT '',"
					+ "timeoffUri VARCHAR  DEFAULT '' PRIMARY KEY  NOT NULL,"
					+ "timeoffTypeName VARCHAR  DEFAULT '',"
					+ "timeoffTypeUri VARCHAR  DEFAULT '',"
					+ "shiftDurationDecimal DOUBLE DEFAULT 0,"
					+ "shiftDurationHour VARCHAR  DEFAULT '',"
					+ "comments VARCHAR  DEFAULT '',"
					+ "endDateDurationDecimal DOUBLE DEFAULT 0,"
					+ "endDateRelativeDurationUri VARCHAR  DEFAULT '',"
					+ "endDateCalendarDurationHour LONG DEFAULT -1,"
					+ "endDateCalendarDurationMinutes LONG DEFAULT -1,"
					+ "endDateDurationMinutes LONG DEFAULT -1,"
					+ "endDateDurationHour LONG DEFAULT -1,"
					+ "endDateTime VARCHAR  DEFAULT '',"
					+ "endDateTimeHours LONG DEFAULT -1,"
					+ "endDateTimeMinutes LONG DEFAULT -1,"
					+ "startDateDurationDecimal DOUBLE DEFAULT 0,"
					+ "startDateRelativeDurationUri VARCHAR  DEFAULT '',"
					+ "startDateCalendarDurationHour LONG DEFAULT -1,"
					+ "startDateCalendarDurationMinutes LONG DEFAULT -1,"
					+ "startDateDurationMinutes LONG DEFAULT -1,"
					+ "startDateDurationHour LONG DEFAULT -1,"
					+ "startDateTime VARCHAR  DEFAULT '',"
					+ "startDateTimeHours LONG DEFAULT -1,"
					+ "startDateTimeMinutes LONG DEFAULT -1,"
					+ "balancesDurationDecimal DOUBLE DEFAULT 0,"
					+ "balancesDurationHour VARCHAR  DEFAULT '',"
					+ "balancesDurationDays VARCHAR  DEFAULT '',"
					+ "endEntryDurationUri VARCHAR  DEFAULT '',"
					+ "startEntryDurationUri VARCHAR  DEFAULT '',"
					+ "hasTimeOffEditAcess VARCHAR  DEFAULT '',"
					+ "canSubmitTimeoff VARCHAR  DEFAULT '',"
					+ "hasTimeOffDeletetAcess VARCHAR  DEFAULT '',"
					+ "FOREIGN KEY (timeoffUri) REFERENCES Timeoff (timeoffUri) ON DELETE CASCADE" + ");";

			db.execSQL(createTimeoffDetailsTable);

			// PendingApprovalTimesheetCustomFields schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimesheetCustomFields");
			// Holds custom field values at sheet level, one row per field and with no key. The
			// rows go when their PendingApprovalTimesheets row is deleted.
			final String createPendingApprovalTimesheetCustomFieldsTable = "CREATE TABLE PendingApprovalTimesheetCustomFields "
					+ "(udf_name VARCHAR  DEFAULT '',"
					+ "udf_uri VARCHAR  DEFAULT '',"
					+ "entry_type VARCHAR  DEFAULT '',"
					+ "entryUri VARCHAR  DEFAULT '',"
					+ "udfValue VARCHAR  DEFAULT '',"
					+ "timesheetUri VARCHAR  DEFAULT '',"
					+ "moduleName VARCHAR  DEFAULT '',"
					+ "dropDownOptionURI VARCHAR  DEFAULT '',"
					+ "groupUri VARCHAR  DEFAULT '',"
					+ "isEnabled VARCHAR  DEFAULT '',"
					+ "isRequired VARCHAR  DEFAULT '',"
					+ "isVisible VARCHAR  DEFAULT '',"
					+ "timesheetEntryDate LONG DEFAULT -1," + "FOREIGN KEY (timesheetUri) REFERENCES"
					+ " PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE);";

			db.execSQL(createPendingApprovalTimesheetCustomFieldsTable);

			// PendingApprovalsTimeentryCustomFields schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimeEntryCustomFields");
			// Column for column, this is the same as PendingApprovalTimesheetRowCustomFields
			// below. The two tables differ only in name, and onUpgrade's case 6 step rebuilds the
			// row table with this same list.
			final String createPendingApprovalTimeEntryCustomFieldsTable = "CREATE TABLE PendingApprovalTimeEntryCustomFields "
					+ "(weekdaydate LONG DEFAULT -1,"
					+ "rowuri VARCHAR  DEFAULT '',"
					+ "udf_name VARCHAR  DEFAULT '',"
					+ "udf_uri VARCHAR  DEFAULT '',"
					+ "entry_type VARCHAR  DEFAULT '',"
					+ "entryUri VARCHAR  DEFAULT '',"
					+ "udfValue VARCHAR  DEFAULT '',"
					+ "timesheetUri VARCHAR  DEFAULT '',"
					+ "moduleName VARCHAR  DEFAULT '',"
					+ "dropDownOptionURI VARCHAR  DEFAULT '',"
					+ "groupUri VARCHAR  DEFAULT '',"
					+ "isEnabled VARCHAR  DEFAULT '',"
					+ "isRequired VARCHAR  DEFAULT '',"
					+ "isVisible VARCHAR  DEFAULT '',"
					+ "timesheetEntryDate LONG DEFAULT -1,"
					+ "defaultTimesheetEntryDate LONG DEFAULT -1,"
					+ "defaultDropDownOptionURI VARCHAR  DEFAULT '',"
					+ "defaultDropDownOptionValue VARCHAR  DEFAULT '',"
					+ "defaultNumericValue VARCHAR  DEFAULT '',"
					+ "numDecimalPlaces VARCHAR  DEFAULT '',"
					+ "defaultTextValue VARCHAR  DEFAULT '',"
					+ "FOREIGN KEY (timesheetUri) REFERENCES "
					+ "PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE);";

			db.execSQL(createPendingApprovalTimeEntryCustomFieldsTable);

			// PendingApprovalTimesheetRowCustomFields schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimesheetRowCustomFields");
			final String createPendingApprovalTimesheetRowCustomFieldsTable = "CREATE TABLE PendingApprovalTimesheetRowCustomFields "
					+ "(weekdaydate LONG DEFAULT -1,"
					+ "rowuri VARCHAR  DEFAULT '',"
					+ "udf_name VARCHAR  DEFAULT '',"
					+ "udf_uri VARCHAR  DEFAULT '',"
					+ "entry_type VARCHAR  DEFAULT '',"
					+ "entryUri VARCHAR  DEFAULT '',"
					+ "udfValue VARCHAR  DEFAULT '',"
					+ "timesheetUri VARCHAR  DEFAULT '',"
					+ "moduleName VARCHAR  DEFAULT '',"
					+ "dropDownOptionURI VARCHAR  DEFAULT '',"
					+ "groupUri VARCHAR  DEFAULT '',"
					+ "isEnabled VARCHAR  DEFAULT '',"
					+ "isRequired VARCHAR  DEFAULT '',"
					+ "isVisible VARCHAR  DEFAULT '',"
					+ "timesheetEntryDate LONG DEFAULT -1,"
					+ "defaultTimesheetEntryDate LONG DEFAULT -1,"
					+ "defaultDropDownOptionURI VARCHAR  DEFAULT '',"
					+ "defaultDropDownOptionValue VARCHAR  DEFAULT '',"
					+ "defaultNumericValue VARCHAR  DEFAULT '',"
					+ "numDecimalPlaces VARCHAR  DEFAULT '',"
					+ "defaultTextValue VARCHAR  DEFAULT ''," + "FOREIGN KEY (timesheetUri) "
					+ "REFERENCES PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE);";

			db.execSQL(createPendingApprovalTimesheetRowCustomFieldsTable);

			// PendingApprovalsTimeoffEntryCustomFields schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimeOffEntryCustomFields");
			// This is the time-off form of the two tables above. It adds timeallocationuri and has
			// timeoffEntryDate where they have timesheetEntryDate. Its cascade on timesheetUri is
			// the same.
			final String createPendingApprovalTimeOffEntryCustomFieldsTable = "CREATE TABLE PendingApprovalTimeOffEntryCustomFields "
					+ "(weekdaydate LONG DEFAULT -1,"
					+ "rowuri VARCHAR  DEFAULT '',"
					+ "timeallocationuri VARCHAR  DEFAULT '',"
					+ "udf_name VARCHAR  DEFAULT '',"
					+ "udf_uri VARCHAR  DEFAULT '',"
					+ "entry_type VARCHAR  DEFAULT '',"
					+ "entryUri VARCHAR  DEFAULT '',"
					+ "udfValue VARCHAR  DEFAULT '',"
					+ "timesheetUri VARCHAR  DEFAULT '',"
					+ "moduleName VARCHAR  DEFAULT '',"
					+ "dropDownOptionURI VARCHAR  DEFAULT '',"
					+ "groupUri VARCHAR  DEFAULT '',"
					+ "isEnabled VARCHAR  DEFAULT '',"
					+ "isRequired VARCHAR  DEFAULT '',"
					+ "isVisible VARCHAR  DEFAULT '',"
					+ "timeoffEntryDate LONG DEFAULT -1,"
					+ "defaultTimesheetEntryDate LONG DEFAULT -1,"
					+ "defaultDropDownOptionURI VARCHAR  DEFAULT '',"
					+ "defaultDropDownOptionValue VARCHAR  DEFAULT '',"
					+ "defaultNumericValue VARCHAR  DEFAULT '',"
					+ "numDecimalPlaces VARCHAR  DEFAULT '',"
					+ "defaultTextValue VARCHAR  DEFAULT '',"
					+ "FOREIGN KEY (timesheetUri) REFERENCES "
					+ "PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE);";

			db.execSQL(createPendingApprovalTimeOffEntryCustomFieldsTable);

			// PendingApprovalTimesheetProjectSummary schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimesheetProjectSummary");
			// The decimal duration has INTEGER affinity, so an integral value such as 8.0 is
			// stored as 8, while 7.5 cannot convert without loss and stays REAL. The payroll,
			// billing and activity summaries share this shape.
			final String createPendingApprovalTimesheetProjectSummaryTable = "CREATE TABLE PendingApprovalTimesheetProjectSummary "
					+ "(timesheetUri VARCHAR  DEFAULT '',"
					+ "projectUri VARCHAR  DEFAULT '',"
					+ "projectName VARCHAR  DEFAULT '',"
					+ "projectDurationDecimal INTEGER DEFAULT 0,"
					+ "projectDurationHour VARCHAR  DEFAULT '',"
					+ " FOREIGN KEY (timesheetUri) REFERENCES"
					+ " PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE);";

			db.execSQL(createPendingApprovalTimesheetProjectSummaryTable);

			// PendingApprovalTimesheetPayrollSummary schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimesheetPayrollSummary");
			final String createPendingApprovalTimesheetPayrollSummaryTable = "CREATE TABLE PendingApprovalTimesheetPayrollSummary "
					+ "(timesheetUri VARCHAR  DEFAULT '',"
					+ "payrollUri VARCHAR  DEFAULT '',"
					+ "payrollName VARCHAR  DEFAULT '',"
					+ "payrollDurationDecimal INTEGER DEFAULT 0,"
					+ "payrollDurationHour VARCHAR  DEFAULT '',"
					+ " FOREIGN KEY (timesheetUri) REFERENCES PendingApprovalTimesheets "
					+ "(timesheetUri) ON DELETE CASCADE);";

			db.execSQL(createPendingApprovalTimesheetPayrollSummaryTable);

			// PendingApprovalTimesheetBillingSummary schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimesheetBillingSummary");
			final String createPendingApprovalTimesheetBillingSummaryTable = "CREATE TABLE PendingApprovalTimesheetBillingSummary "
					+ "(timesheetUri VARCHAR  DEFAULT '',"
					+ "billingUri VARCHAR  DEFAULT '',"
					+ "billingName VARCHAR  DEFAULT '',"
					+ "billingDurationDecimal INTEGER DEFAULT 0,"
					+ "billingDurationHour VARCHAR  DEFAULT '',"
					+ " FOREIGN KEY (timesheetUri) REFERENCES "
					+ "PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE);";

			db.execSQL(createPendingApprovalTimesheetBillingSummaryTable);

			// PendingApprovalTimesheetDaySummary schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimesheetDaySummary");
			// One row per day entry of a pending sheet, with access flags kept as text.
			// changeReasonEntries, canEditTimesheet, timesheetNoticePolicyUri and
			// timesheetCommentsRequired are the columns that onUpgrade adds by ALTER for versions
			// above 8, so they have to stay in this layout.
			final String createPendingApprovalTimesheetDaySummaryTable = "CREATE TABLE PendingApprovalTimesheetDaySummary "
					+ "(timesheetUri VARCHAR  DEFAULT '',"
					+ "availableTimeOffTypeCount LONG DEFAULT -1,"
					+ "hasTimesheetTimeOffAccess VARCHAR  DEFAULT '',"
					+ "timesheetCommentsRequired VARCHAR  DEFAULT '',"
					+ "hasActivityAccess VARCHAR  DEFAULT '',"
					+ "hasBreakAccess VARCHAR  DEFAULT '',"
					+ "hasClientAccess VARCHAR  DEFAULT '',"
					+ "hasProgramAccess VARCHAR  DEFAULT '',"
					+ "hasProjectAccess VARCHAR  DEFAULT '',"
					+ "hasBillingAccess VARCHAR  DEFAULT '',"
					+ "noticeExplicitlyAccepted VARCHAR  DEFAULT '',"
					+ "timesheetEntryUri VARCHAR  DEFAULT '',"
					+ "timesheetEntryDate INTEGER DEFAULT 0,"
					+ "timesheetEntryTotalDurationDecimal DOUBLE DEFAULT 0,"
					+ "timesheetEntryTotalDurationHour VARCHAR  DEFAULT '',"
					+ "timeOffDurationDecimal DOUBLE DEFAULT 0,"
					+ "timeOffDurationHour VARCHAR  DEFAULT '',"
					+ "workingTimeDurationDecimal DOUBLE DEFAULT 0,"
					+ "workingTimeDurationHour VARCHAR  DEFAULT '',"
					+ "hasComments VARCHAR  DEFAULT '',"
					+ "isHolidayDayOff VARCHAR  DEFAULT '',"
					+ "canEditTimesheet VARCHAR  DEFAULT '',"
					+ "timesheetNoticePolicyUri VARCHAR  DEFAULT '',"
					+ "timesheetFormatUri VARCHAR  DEFAULT '',"
					+ "activitySelectionRequired VARCHAR  DEFAULT '',"
					+ "projectTaskSelectionRequired VARCHAR  DEFAULT '',"
					+ "isWeeklyDayOff VARCHAR  DEFAULT '',"
					+ "changeReasonEntries VARCHAR  DEFAULT '',"
					+ "FOREIGN KEY (timesheetUri) REFERENCES "
					+ "PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE);";

			db.execSQL(createPendingApprovalTimesheetDaySummaryTable);


			// PendingApprovalTimesheetActivitySummary schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimesheetActivitySummary");
			final String createPendingApprovalTimesheetActivitySummaryTable = "CREATE TABLE PendingApprovalTimesheetActivitySummary "
					+ "(timesheetUri VARCHAR  DEFAULT '',"
					+ "activityUri VARCHAR  DEFAULT '',"
					+ "activityName VARCHAR  DEFAULT '',"
					+ "activityDurationDecimal INTEGER DEFAULT 0,"
					+ "activityDurationHour VARCHAR  DEFAULT '',"
					+ " FOREIGN KEY (timesheetUri) REFERENCES "
					+ "PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE);";

			db.execSQL(createPendingApprovalTimesheetActivitySummaryTable);

			// Activity summary of the user's own timesheets (written by ActivitySummaryProvider)
			db.execSQL("DROP TABLE IF EXISTS TimesheetActivitySummary");
			// The columns are the same as in PendingApprovalTimesheetActivitySummary, but there is
			// no foreign key, so these rows never cascade from any timesheet row.
			final String createTimesheetActivitySummaryTable = "CREATE TABLE TimesheetActivitySummary "
					+ "(timesheetUri VARCHAR  DEFAULT '',"
					+ "activityUri VARCHAR  DEFAULT '',"
					+ "activityName VARCHAR  DEFAULT '',"
					+ "activityDurationDecimal INTEGER DEFAULT 0,"
					+ "activityDurationHour VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createTimesheetActivitySummaryTable);

			// PendingApprovalDisclaimer schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalDisclaimer");
			final String createPendingApprovalDisclaimerTable = "CREATE TABLE PendingApprovalDisclaimer "
					+ "(title VARCHAR  DEFAULT '',"
					+ "description VARCHAR  DEFAULT '',"
					+ "module VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createPendingApprovalDisclaimerTable);

			// Approvals Notice schema creation
			db.execSQL("DROP TABLE IF EXISTS ApprovalsNotice");
			// Tied to a pending sheet through timesheeturi and removed with it. Notice below has
			// the same columns with no foreign key.
			final String createApprovalsNoticeTable = "CREATE TABLE ApprovalsNotice "
					+ "(title VARCHAR  DEFAULT '',"
					+ "description VARCHAR  DEFAULT '',"
					+ "timesheeturi VARCHAR  DEFAULT '',"
					+ "FOREIGN KEY (timesheeturi) REFERENCES "
					+ "PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE" + ");";

			db.execSQL(createApprovalsNoticeTable);

			// Notice of the user's own timesheets (read by TimesheetsProvider.getNotice)
			db.execSQL("DROP TABLE IF EXISTS Notice");
			final String createNoticeTable = "CREATE TABLE Notice "
					+ "(title VARCHAR  DEFAULT '',"
					+ "description VARCHAR  DEFAULT '',"
					+ "timesheeturi VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createNoticeTable);

			// PendingapprovalTimesheetPermittedApprovalActions
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimeSheetPermittedApprovalActions");
			// Permissions and widget orders are integers that default to 0. Eight of these
			// columns, canUnsubmitAfterApprovals through punchWidgetOrder, are the ones that
			// onUpgrade's case 14 and case 15 steps add for versions above 8.
			final String createPendingApprovalTimesheetPermittedApprovalActionsTable = "CREATE TABLE PendingApprovalTimeSheetPermittedApprovalActions "
					+ "(timesheetUri VARCHAR  DEFAULT '',"
					+ "canApproveReject INTEGER DEFAULT 0,"
					+ "canForceApproveReject INTEGER DEFAULT 0,"
					+ "canReopen INTEGER DEFAULT 0,"
					+ "canSubmit INTEGER DEFAULT 0,"
					+ "canUnsubmit INTEGER DEFAULT 0,"
					+ "canUnsubmitAfterApprovals INTEGER DEFAULT 0,"
					+ "canUnsubmitBeforeApprovals INTEGER DEFAULT 0,"
					+ "canDisplayBreaks INTEGER DEFAULT 0,"
					+ "canDisplayComments INTEGER DEFAULT 0,"
					+ "hasCommentsPermission INTEGER DEFAULT 0,"
					+ "hasInOutWidgetPermission INTEGER DEFAULT 0,"
					+ "hasPunchWidgetPermission INTEGER DEFAULT 0,"
					+ "hasApprovalsWidgetPermission INTEGER DEFAULT 0,"
					+ "hasBraroTecInToBreakPermission INTEGER DEFAULT 0,"
					+ "inOutWidgetOrder INTEGER DEFAULT 0,"
					+ "punchWidgetOrder INTEGER DEFAULT 0,"
					+ "module VARCHAR  DEFAULT ''," + "FOREIGN KEY (timesheetUri) REFERENCES "
					+ "PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE" + ");";

			db.execSQL(createPendingApprovalTimesheetPermittedApprovalActionsTable);

			// ApproverHistory schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimesheetApproverHistory");
			// Same columns as the expense history tables, linked to its pending sheet through the
			// cascading timesheetUri.
			final String createPendingApprovalTimesheetApproverHistoryTable = "CREATE TABLE PendingApprovalTimesheetApproverHistory "
					+ "(timesheetUri VARCHAR  DEFAULT '',"
					+ "comments VARCHAR  DEFAULT '',"
					+ "name VARCHAR  DEFAULT '',"
					+ "uri VARCHAR  DEFAULT '',"
					+ "actionStatus VARCHAR  DEFAULT '',"
					+ "actionDate LONG DEFAULT -1,"
					+ "actionUri VARCHAR  DEFAULT ''," + "FOREIGN KEY (timesheetUri) REFERENCES"
					+ " PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE);";

			db.execSQL(createPendingApprovalTimesheetApproverHistoryTable);

			// PendingApprovalTimeEntries schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimeEntries");
			// One row per time entry of a pending sheet. time_in and time_out are text, and the
			// project and task dates are NUMERIC with -1 defaults. onUpgrade's case 5 step adds
			// the client and date columns to older layouts.
			final String createPendingApprovalTimeEntriesTable = "CREATE TABLE PendingApprovalTimeEntries "
					+ "(timesheetUri VARCHAR  DEFAULT '',"
					+ "timePunchesUri VARCHAR  DEFAULT '',"
					+ "timeAllocationUri VARCHAR  DEFAULT '',"
					+ "timeOffUri VARCHAR  DEFAULT '',"
					+ "correlatedTimeOffUri VARCHAR  DEFAULT '',"
					+ "timeOffTypeName VARCHAR  DEFAULT '',"
					+ "entryType VARCHAR  DEFAULT '',"
					+ "timesheetEntryDate LONG DEFAULT -1,"
					+ "durationHourFormat VARCHAR  DEFAULT '',"
					+ "durationDecimalFormat VARCHAR  DEFAULT '',"
					+ "projectUri VARCHAR  DEFAULT '',"
					+ "projectName VARCHAR  DEFAULT '',"
					+ "taskUri VARCHAR  DEFAULT '',"
					+ "taskName VARCHAR  DEFAULT '',"
					+ "clientUri VARCHAR  DEFAULT '',"
					+ "clientName VARCHAR  DEFAULT '',"
					+ "programUri VARCHAR  DEFAULT '',"
					+ "programName VARCHAR  DEFAULT '',"
					+ "billingUri VARCHAR  DEFAULT '',"
					+ "billingName VARCHAR  DEFAULT '',"
					+ "activityUri VARCHAR  DEFAULT '',"
					+ "activityName VARCHAR  DEFAULT '',"
					+ "comments VARCHAR  DEFAULT '',"
					+ "time_in VARCHAR  DEFAULT '',"
					+ "time_out VARCHAR  DEFAULT '',"
					+ "projectStartDate LONG DEFAULT -1,"
					+ "projectEndDate LONG DEFAULT -1,"
					+ "taskStartDate LONG DEFAULT -1,"
					+ "taskEndDate LONG DEFAULT -1,"
					+ "rowuri VARCHAR  DEFAULT ''," + " FOREIGN KEY (timesheetUri) REFERENCES "
					+ "PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE);";

			db.execSQL(createPendingApprovalTimeEntriesTable);

			// ExpensesCurrency schema creation
			db.execSQL("DROP TABLE IF EXISTS ExpensesCurrency");
			// onUpgrade's case 4 step builds this table with currencyURI first. The onCreate at
			// case 8 that follows replaces it with this column order.
			final String createExpensesCurrencyTable = "CREATE TABLE ExpensesCurrency "
					+ "(currencyName VARCHAR  DEFAULT '',currencyURI VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createExpensesCurrencyTable);

			// PaymentMethod schema creation
			db.execSQL("DROP TABLE IF EXISTS PaymentMethod");
			final String createPaymentMethodTable = "CREATE TABLE PaymentMethod "
					+ "(paymentMethodURI VARCHAR  DEFAULT '',paymentMethodName VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createPaymentMethodTable);

			// ExpenseDisclaimer schema creation
			db.execSQL("DROP TABLE IF EXISTS ExpenseDisclaimer");
			final String createExpenseDisclaimerTable = "CREATE TABLE ExpenseDisclaimer "
					+ "(title VARCHAR  DEFAULT '',"
					+ "description VARCHAR  DEFAULT '',"
					+ "module VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createExpenseDisclaimerTable);

			// PendingApprovalsExpenseDisclaimer schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalsExpenseDisclaimer");
			final String createPendingApprovalsExpenseDisclaimerTable = "CREATE TABLE PendingApprovalsExpenseDisclaimer "
					+ "(title VARCHAR  DEFAULT '',"
					+ "description VARCHAR  DEFAULT '',"
					+ "module VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createPendingApprovalsExpenseDisclaimerTable);

			// PendingApprovalTimesheetBreakData schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimesheetBreakData");
			// onUpgrade's case 5 step builds this table without breakRowUri. Its case 14 step adds
			// the column for versions above 8, while older versions get it from the onCreate at
			// case 8.
			final String createPendingApprovalTimesheetBreakDataTable = "CREATE TABLE PendingApprovalTimesheetBreakData "
					+ "(timesheetUri VARCHAR  DEFAULT '',"
					+ "breakUri VARCHAR  DEFAULT '',"
					+ "breakName VARCHAR  DEFAULT '',"
					+ "breakComments VARCHAR  DEFAULT '',"
					+ "breakDate LONG DEFAULT -1,"
					+ "breakInTime LONG DEFAULT -1,"
					+ "breakOutTime LONG DEFAULT -1, "
					+ "breakRowUri VARCHAR  DEFAULT ''," + " FOREIGN KEY (timesheetUri) REFERENCES "
					+ "PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE);";

			db.execSQL(createPendingApprovalTimesheetBreakDataTable);

			// TrackTimePunches Schema Creation
			db.execSQL("DROP TABLE IF EXISTS TrackTimePunches");
			// onUpgrade's case 9 step rebuilds this table without
			// TrackTimePunchesIsMidnightCrossover. The onCreate calls that follow it, from case 21
			// on, restore this layout. The table has no key, so punch ids are not unique here.
			final String createTrackTimePunchesTable = "CREATE TABLE TrackTimePunches ("
					+ "TrackTimePunchesPunchId VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesProjectName VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesProjectUri VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesTaskName VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesTaskUri VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesActivityName VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesActivityUri VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesClientName VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesClientUri VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesBillingName VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesBillingUri VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesBreakName VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesBreakUri VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesInPunchMillis LONG DEFAULT -1,"
					+ "TrackTimePunchesLattitudeInDegrees DOUBLE DEFAULT 0,"
					+ "TrackTimePunchesLongitudeInDegrees DOUBLE DEFAULT 0,"
					+ "TrackTimePunchesAccuracyInMeters DOUBLE DEFAULT 0,"
					+ "TrackTimePunchesIsMidnightCrossover VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesOutPunchMillis LONG DEFAULT -1);";

			db.execSQL(createTrackTimePunchesTable);

			// ApprovalsWidgetPunchHistory Schema Creation
			db.execSQL("DROP TABLE IF EXISTS ApprovalsWidgetPunchHistory");
			// Stores the widget data as text per pending sheet. onUpgrade's case 15 step rebuilds
			// the table with this same layout.
			final String createApprovalsWidgetPunchHistoryTable = "CREATE TABLE ApprovalsWidgetPunchHistory "
					+ "(teamTimeWidgetData VARCHAR  DEFAULT '',"
					+ "timeSheetUri VARCHAR  DEFAULT '',"
					+ "FOREIGN KEY (timeSheetUri) REFERENCES PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE);";

			db.execSQL(createApprovalsWidgetPunchHistoryTable);

			// Gen3SavedRequests schema creation
			db.execSQL("DROP TABLE IF EXISTS gen3_queued_request");
			// AUTOINCREMENT gives each new row an _id larger than any this table has used, so ids
			// rise with the order of insertion and are never reused. Both payload columns accept
			// NULL.
			final String createGen3SavedRequestTable = "CREATE TABLE gen3_queued_request ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ " action_id INTEGER NULL,"
					+ " request_data BLOB NULL);";

			db.execSQL(createGen3SavedRequestTable);

			db.execSQL("DROP TABLE IF EXISTS userInfo");
			// The table has no key, so several rows may share a uri. onUpgrade's case 44 to 46
			// step empties it with a DELETE and keeps the layout.
			final String createUserInfo = "CREATE TABLE userInfo ("
					+ "uri VARCHAR  DEFAULT '',"
					+ " displayText VARCHAR  DEFAULT '',"
					+ " userinfodata BLOB NULL);";

			db.execSQL(createUserInfo);
			db.execSQL("DROP TABLE IF EXISTS HomeSummary2");
			// Same uri and BLOB pair as userInfo but without displayText, and with no key either.
			final String createHomeSummary2 = "CREATE TABLE HomeSummary2 ("
					+ "uri VARCHAR  DEFAULT '',"
					+ " userinfodata BLOB NULL);";

			db.execSQL(createHomeSummary2);
		} catch (SQLException e) {

			e.printStackTrace();
			// The rethrow keeps SQLiteOpenHelper from marking its create or upgrade transaction
			// successful. None of the tables from this call are committed, the stored version
			// stays as it was, and the exception reaches the caller of getWritableDatabase.
			throw e;
		}
	}

	/**
	 * Uses two styles. Most tables are dropped and rebuilt on every call. Others are created only
	 * IF NOT EXISTS with no drop: the TimesheetProject, TimesheetProjectTask, TimesheetBilling and
	 * TimesheetProject data tables, punch_clients, punch_card_client_project_combination, the
	 * client, project, task and activity lists, paging_object_table and oef_default_value_details.
	 * That second group keeps its rows and existing columns across repeat calls, so a layout
	 * change there reaches an existing file only through onUpgrade.
	 */
	public void createTables(SQLiteDatabase db) {
		db.execSQL("DROP TABLE IF EXISTS TimesheetData");
		// Modified and SyncInProgress default to 0. ActivityData further down names TimeSheetUri
		// as its cascading parent key, so deleting a timesheet row here removes its activity data.
		db.execSQL("CREATE TABLE IF NOT EXISTS TimesheetData (TimeSheetUri VARCHAR  PRIMARY KEY,StartDate LONG,EndDate LONG,StatusUri VARCHAR,PendingState VARCHAR,Timeoff_hours VARCHAR,Overtime_hours VARCHAR,Reg_hours VARCHAR,TotalTime INTEGER,TimesheetUIObject BLOB,GetDataMapper BLOB,PendingQueueActions BLOB,Modified INTEGER DEFAULT 0,SyncInProgress INTEGER DEFAULT 0,Load3Mapper BLOB);");
		db.execSQL("DROP TABLE IF EXISTS PageInfo");
		// One row per module name, with PageNumber starting at 0 when the insert leaves it out.
		db.execSQL("CREATE TABLE IF NOT EXISTS PageInfo (ModuleName VARCHAR  PRIMARY KEY,PageNumber INTEGER DEFAULT 0);");
		db.execSQL("DROP TABLE IF EXISTS PreviousApprovalsTimesheetData");
		db.execSQL("CREATE TABLE IF NOT EXISTS PreviousApprovalsTimesheetData (TimeSheetUri VARCHAR  PRIMARY KEY,PreviousTimesheetUIObject BLOB,TimesheetUIObject BLOB,GetDataMapper BLOB,PendingQueueActions BLOB,Modified INTEGER DEFAULT 0,Load3Mapper BLOB);");
		db.execSQL("DROP TABLE IF EXISTS ApprovalsTimesheetData");
		db.execSQL("CREATE TABLE IF NOT EXISTS ApprovalsTimesheetData (TimeSheetUri VARCHAR  PRIMARY KEY,PendingTimesheetUIObject BLOB,TimesheetUIObject BLOB,GetDataMapper BLOB,PendingQueueActions BLOB,Modified INTEGER DEFAULT 0,Load3Mapper BLOB);");
		db.execSQL("DROP TABLE IF EXISTS BreakData");
		db.execSQL("CREATE TABLE IF NOT EXISTS BreakData (_id INTEGER PRIMARY KEY AUTOINCREMENT, BreakUIObject BLOB,BreakDataMapper BLOB);");
		db.execSQL("DROP TABLE IF EXISTS ExpenseCodeData");
		db.execSQL("CREATE TABLE IF NOT EXISTS ExpenseCodeData (_id INTEGER PRIMARY KEY AUTOINCREMENT, ExpenseCodeUIObject BLOB,ExpenseCodeMapper BLOB);");
		db.execSQL("DROP TABLE IF EXISTS ExpenseClientProjectData");
		// The key is also the foreign key to ExpenseSheets, so there is at most one row per sheet,
		// and it is deleted together with that sheet.
		db.execSQL("CREATE TABLE IF NOT EXISTS ExpenseClientProjectData (ExpenseClientProjectExpensesheetUri VARCHAR PRIMARY KEY, ExpenseClientProjectUIObject BLOB,ExpenseClientProjectMapper BLOB,FOREIGN KEY (ExpenseClientProjectExpensesheetUri) REFERENCES ExpenseSheets (expenseSheetUri) ON DELETE CASCADE);");
		db.execSQL("DROP TABLE IF EXISTS ExpenseUdfDropDownData");
		db.execSQL("CREATE TABLE IF NOT EXISTS ExpenseUdfDropDownData (ExpenseUdfDropDownCustomFieldUri VARCHAR PRIMARY KEY, ExpenseUdfDropDownUIObject BLOB,ExpenseUdfDropDownMapper BLOB);");
		db.execSQL("DROP TABLE IF EXISTS ActivityData");
		// Keyed by the timesheet URI, which also references TimesheetData. That allows one row per
		// timesheet, removed when the timesheet row goes.
		db.execSQL("CREATE TABLE IF NOT EXISTS ActivityData (ActivityDataTimesheetUri VARCHAR PRIMARY KEY, ActivityUIObject BLOB,ActivityDataMapper BLOB,FOREIGN KEY (ActivityDataTimesheetUri) REFERENCES TimesheetData (TimeSheetUri) ON DELETE CASCADE);");
		db.execSQL("DROP TABLE IF EXISTS Timeoff_Details");
		// onUpgrade's case 26 step recreates this table with the same columns. The two approval
		// variants after it share the keying but hold a pending or previous object in place of the
		// local URI and booking request.
		db.execSQL("CREATE TABLE IF NOT EXISTS Timeoff_Details (TimeOffUri VARCHAR  PRIMARY KEY,TimeOffLocalUri VARCHAR,TimeofftUIObject BLOB,TimeofftBookingRequestObject BLOB,LoadMapper BLOB,PendingQueueActions BLOB,Modified INTEGER DEFAULT 0 );");
		db.execSQL("DROP TABLE IF EXISTS Approval_Timeoff_Details");
		db.execSQL("CREATE TABLE IF NOT EXISTS Approval_Timeoff_Details (TimeOffUri VARCHAR  PRIMARY KEY,PendingTimeoffUIObject BLOB,TimeofftUIObject BLOB,LoadMapper BLOB,PendingQueueActions BLOB,Modified INTEGER DEFAULT 0 );");
		db.execSQL("DROP TABLE IF EXISTS Approval_Previous_Timeoff_Details");
		db.execSQL("CREATE TABLE IF NOT EXISTS Approval_Previous_Timeoff_Details (TimeOffUri VARCHAR  PRIMARY KEY,PreviousTimeoffUIObject BLOB,TimeofftUIObject BLOB,LoadMapper BLOB,PendingQueueActions BLOB,Modified INTEGER DEFAULT 0 );");
		db.execSQL("DROP TABLE IF EXISTS PreviousApprovalsTimesheetData");
		db.execSQL("CREATE TABLE IF NOT EXISTS PreviousApprovalsTimesheetData (TimeSheetUri VARCHAR  PRIMARY KEY,PreviousTimesheetUIObject BLOB,TimesheetUIObject BLOB,GetDataMapper BLOB,PendingQueueActions BLOB,Modified INTEGER DEFAULT 0,Load3Mapper BLOB);");
		db.execSQL("DROP TABLE IF EXISTS Shift_Details");
		db.execSQL("CREATE TABLE IF NOT EXISTS Shift_Details (ShiftPrimaryKey VARCHAR  PRIMARY KEY,ShiftUIObject BLOB,ShiftMapper BLOB,ShiftTimeOffMapper BLOB )");
		db.execSQL("DROP TABLE IF EXISTS DropDownUdfData");
		db.execSQL("CREATE TABLE IF NOT EXISTS DropDownUdfData (CustomFieldUri VARCHAR  PRIMARY KEY,DropDownUdfUIObject BLOB,DropDownUdfDataMapper BLOB);");
		db.execSQL("DROP TABLE IF EXISTS ExpenseSheets");
		// This is the cascade parent for ExpenseClientProjectData, ProjectClientData,
		// ExpenseEntries and expenseApprovalsHistory through expenseSheetUri. onUpgrade's case 29
		// step rebuilds it with the same columns.
		db.execSQL("CREATE TABLE IF NOT EXISTS ExpenseSheets (expenseSheetUri VARCHAR  PRIMARY KEY,localexpenseSheetUri VARCHAR,ExpenseUIObject BLOB,LoadMapper BLOB,SubmitExpenseSheetRequestObject BLOB,NewExpenseSheetCreationRequestObject BLOB,DeleteExpenseSheetRequestObject BLOB,PendingQueueActions BLOB,Modified INTEGER DEFAULT 0);");
		db.execSQL("DROP TABLE IF EXISTS PendingApprovalsExpenseSheetsNew");
		db.execSQL("CREATE TABLE IF NOT EXISTS PendingApprovalsExpenseSheetsNew (expenseSheetUri VARCHAR  PRIMARY KEY,PendingExpenseUIObject BLOB,ExpenseUIObject BLOB,LoadMapper BLOB,PendingQueueActions BLOB,Modified INTEGER DEFAULT 0 );");
		db.execSQL("DROP TABLE IF EXISTS PreviousApprovalsExpenseSheets");
		db.execSQL("CREATE TABLE IF NOT EXISTS PreviousApprovalsExpenseSheets (expenseSheetUri VARCHAR  PRIMARY KEY,PreviousExpenseUIObject BLOB,ExpenseUIObject BLOB,LoadMapper BLOB,PendingQueueActions BLOB,Modified INTEGER DEFAULT 0 );");
		db.execSQL("DROP TABLE IF EXISTS NewExpenseSheetCurrency");
		db.execSQL("CREATE TABLE NewExpenseSheetCurrency (_id INTEGER PRIMARY KEY AUTOINCREMENT, CurrencyUIObject BLOB NULL,PaymentUIObject BLOB NULL);");
		db.execSQL("DROP TABLE IF EXISTS ProjectClientData");
		db.execSQL("CREATE TABLE IF NOT EXISTS ProjectClientData (ProjectClientExpensesheetUri VARCHAR PRIMARY KEY, ProjectClientUIObject BLOB,ProjectUIObject BLOB,ClientUIObject BLOB,ProjectClientDataMapper BLOB,FOREIGN KEY (ProjectClientExpensesheetUri) REFERENCES ExpenseSheets (expenseSheetUri) ON DELETE CASCADE);");
		db.execSQL("DROP TABLE IF EXISTS ExpenseRecieptPhotoData");
		db.execSQL("CREATE TABLE IF NOT EXISTS ExpenseRecieptPhotoData (_id INTEGER PRIMARY KEY AUTOINCREMENT, ExpenseRecieptPhotoUri BLOB,ExpenseRecieptPhotoPath BLOB);");
		db.execSQL("DROP TABLE IF EXISTS PunchHistory");
		// PunchHistory and TeamTime share one layout, keyed by a date string, so there is one row
		// per date in each.
		db.execSQL("CREATE TABLE IF NOT EXISTS PunchHistory (PunchHistoryDate VARCHAR  PRIMARY KEY,PunchHistoryMapper BLOB,PunchHistoryUiObject BLOB,PunchHistoryPendingQueueAction BLOB,PunchHistoryModification INTEGER DEFAULT 0 );");
		db.execSQL("DROP TABLE IF EXISTS TeamTime");
		db.execSQL("CREATE TABLE IF NOT EXISTS TeamTime (PunchHistoryDate VARCHAR  PRIMARY KEY,PunchHistoryMapper BLOB,PunchHistoryUiObject BLOB,PunchHistoryPendingQueueAction BLOB,PunchHistoryModification INTEGER DEFAULT 0 );");
		db.execSQL("DROP TABLE IF EXISTS TeamBraroTecRequest");
		// TeamBraroTecRequest and PunchHistoryRequest share one layout keyed by PunchURI.
		// IsEditedOrAdded has no default and is NULL unless the insert writes it.
		db.execSQL("CREATE TABLE IF NOT EXISTS TeamBraroTecRequest (PunchURI VARCHAR  PRIMARY KEY,IsEditedOrAdded INTEGER,PunchRequestObject BLOB,PunchDateValue VARCHAR,PunchHistoryPendingQueueAction BLOB,PunchHistoryModification INTEGER DEFAULT 0 );");
		db.execSQL("DROP TABLE IF EXISTS PunchHistoryRequest");
		db.execSQL("CREATE TABLE IF NOT EXISTS PunchHistoryRequest (PunchURI VARCHAR  PRIMARY KEY,IsEditedOrAdded INTEGER,PunchRequestObject BLOB,PunchDateValue VARCHAR,PunchHistoryPendingQueueAction BLOB,PunchHistoryModification INTEGER DEFAULT 0 );");
		db.execSQL("DROP TABLE IF EXISTS TeamBraroTecDelete");
		// Neither delete table has a key, so the same object can be stored more than once.
		db.execSQL("CREATE TABLE IF NOT EXISTS TeamBraroTecDelete (PunchDeleteObject VARCHAR,PunchHistoryPendingQueueAction BLOB,PunchHistoryModification INTEGER DEFAULT 0 );");
		db.execSQL("DROP TABLE IF EXISTS PunchHistoryDelete");
		db.execSQL("CREATE TABLE IF NOT EXISTS PunchHistoryDelete (PunchDeleteObject VARCHAR,PunchHistoryPendingQueueAction BLOB,PunchHistoryModification INTEGER DEFAULT 0 );");
		db.execSQL("DROP TABLE IF EXISTS ClockInOutPunchRequest");
		db.execSQL("CREATE TABLE IF NOT EXISTS ClockInOutPunchRequest (PunchURI VARCHAR  PRIMARY KEY,PunchRequestObject BLOB,ClockInOutPunchPendingQueueAction BLOB,ClockInOutPunchModification INTEGER DEFAULT 0 );");
		db.execSQL("DROP TABLE IF EXISTS WidgetBrarotec");
		db.execSQL("CREATE TABLE IF NOT EXISTS WidgetBrarotec (PunchURI VARCHAR  PRIMARY KEY,IsEditedOrAdded INTEGER,WidgetBrarotecSaveRequest BLOB,PunchDateValue VARCHAR,WidgetBrarotecTimesheetUri VARCHAR);");
		db.execSQL("DROP TABLE IF EXISTS WidgetBraroTecDelete");
		db.execSQL("CREATE TABLE IF NOT EXISTS WidgetBraroTecDelete (widgetPunchDeleteObject VARCHAR,PunchHistoryPendingQueueAction BLOB,PunchHistoryModification INTEGER DEFAULT 0 );");
		db.execSQL("DROP TABLE IF EXISTS ActivityDataForUser");
		db.execSQL("CREATE TABLE IF NOT EXISTS ActivityDataForUser (ActivityDataUserUri VARCHAR PRIMARY KEY, ActivityUIObject BLOB,ActivityDataMapper BLOB);");
		db.execSQL("DROP TABLE IF EXISTS TeamTimeUserOefTable");
		db.execSQL("CREATE TABLE IF NOT EXISTS TeamTimeUserOefTable (TeamTimeUserUri VARCHAR PRIMARY KEY, TeamTimeOefObject BLOB);");

		new BraroTecSchema();
		db.execSQL("DROP TABLE IF EXISTS BrarotecPunchCard");
		// time_punch_oef_value references time_punch, so the child table is dropped before its
		// parent.
		db.execSQL("DROP TABLE IF EXISTS time_punch_oef_value");
		db.execSQL("DROP TABLE IF EXISTS user_and_object_extension_mapping");
		db.execSQL("DROP TABLE IF EXISTS time_punch");
		// punch_uri is the primary key and is also declared UNIQUE and NOT NULL. last_sync_time
		// defaults to CURRENT_TIMESTAMP, the UTC insert time as text in the form YYYY-MM-DD
		// HH:MM:SS. onUpgrade builds this table without the last two columns and then adds them by
		// ALTER, so the end result matches this layout.
		db.execSQL("CREATE TABLE time_punch (punch_uri TEXT PRIMARY KEY UNIQUE NOT NULL, user_uri TEXT, client_name TEXT, client_uri TEXT, project_name TEXT, project_uri TEXT, task_name TEXT, task_uri TEXT, activity_name TEXT, activity_uri TEXT, break_name TEXT, break_uri TEXT, action_uri TEXT NOT NULL, latitude DOUBLE, longitude DOUBLE, accuracy DOUBLE, address TEXT, punch_time LONG, punch_state NUMBER(1) DEFAULT 0, last_sync_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP, image_path TEXT, time_entry_available INTEGER NOT NULL DEFAULT (1), client_selection_required INTEGER DEFAULT 0);");
		// ON UPDATE CASCADE follows key changes as well as deletes. For example, changing a
		// punch's punch_uri from a to b also rewrites its extension values here to b, and deleting
		// the punch removes them.
		db.execSQL("CREATE TABLE time_punch_oef_value (punch_uri TEXT NOT NULL REFERENCES time_punch (punch_uri) ON DELETE CASCADE ON UPDATE CASCADE, oef_uri TEXT NOT NULL,  oef_display_text TEXT, text_value TEXT, numeric_value TEXT, tag_uri TEXT,  tag_display_text TEXT, oef_type_uri TEXT);");
		// oef_details is created further down, which SQLite allows. Inserting a second row with
		// the same oef_uri, action_uri and user_uri deletes the first and inserts the new one
		// under a fresh AUTOINCREMENT _id.
		db.execSQL("CREATE TABLE user_and_object_extension_mapping (_id INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE NOT NULL,oef_uri TEXT REFERENCES oef_details (uri) ON DELETE CASCADE NOT NULL,action_uri TEXT NOT NULL ,user_uri TEXT NOT NULL,collect_at_time_of_punch INTEGER NOT NULL DEFAULT (0), UNIQUE (oef_uri,action_uri,user_uri) ON CONFLICT REPLACE);");
		db.execSQL("DROP TABLE IF EXISTS BrarotecPunchCard");
		// Under the UNIQUE clause, a card for the same user, client, project and task replaces the
		// older one. NULLs never match each other in a UNIQUE constraint, though, so two cards
		// with NULL clientUri and otherwise equal values are both kept. The onUpgrade migration
		// writes '' instead of NULL for exactly that reason.
		db.execSQL("CREATE TABLE IF NOT EXISTS BrarotecPunchCard (_id INTEGER PRIMARY KEY, punchCardUserUri TEXT NOT NULL, created INTEGER, lastPunched INTEGER, clientUri TEXT, client_display_text TEXT, projectUri TEXT NOT NULL, project_display_text TEXT, taskUri TEXT, task_display_text TEXT, clientSelectionRequired INTEGER DEFAULT 0, all_client_uri TEXT,  UNIQUE (punchCardUserUri, clientUri, projectUri, taskUri) ON CONFLICT REPLACE);");
		// Holds one row per punch and client pair, since a repeat pair replaces the earlier row.
		// The rows follow their time_punch row on update and on delete. This table is not dropped
		// here, so repeat calls keep its rows.
		db.execSQL("CREATE TABLE IF NOT EXISTS punch_clients (_id INTEGER PRIMARY KEY, punch_uri TEXT NOT NULL REFERENCES time_punch(punch_uri) ON UPDATE CASCADE ON DELETE CASCADE, client_uri TEXT NOT NULL, client_display_text TEXT, client_name TEXT,  UNIQUE (punch_uri, client_uri) ON CONFLICT REPLACE);");
		// punch_card_id ties each row to a BrarotecPunchCard _id, and deleting the card deletes
		// its rows. The UNIQUE key leaves out punch_card_id, so the same project, user and client
		// saved under another card replaces the earlier row.
		db.execSQL("CREATE TABLE IF NOT EXISTS punch_card_client_project_combination (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, project_uri TEXT NOT NULL, client_uri TEXT NOT NULL, client_display_text TEXT, client_name TEXT, punch_card_id INTEGER, CONSTRAINT foreign_key_constraint_name FOREIGN KEY (punch_card_id) REFERENCES BrarotecPunchCard(_id) ON DELETE CASCADE UNIQUE (project_uri, user_uri, client_uri) ON CONFLICT REPLACE);");

		new DatabaseConnectionHolder(this);
		// date_added defaults to strftime('%s','now'), the Unix time in seconds at the moment of
		// insert. UNIQUE with REPLACE keeps one row per timesheet.
		db.execSQL("CREATE TABLE IF NOT EXISTS TimesheetProjectClientData (_id INTEGER PRIMARY KEY, timesheetUri TEXT NOT NULL, clientProjectDataUIObject BLOB NOT NULL, date_added INTEGER DEFAULT (strftime('%s', 'now')), UNIQUE (timesheetUri) ON CONFLICT REPLACE);");
		// A REPLACE deletes the old row and inserts a new one. Saving the same timesheet and
		// project again therefore also resets date_added to the time of the new insert and assigns
		// a new _id.
		db.execSQL("CREATE TABLE IF NOT EXISTS TimesheetProjectTaskData (_id INTEGER PRIMARY KEY, timesheetUri TEXT NOT NULL, projectUri TEXT NOT NULL, projectTaskDataUIObject BLOB NOT NULL, date_added INTEGER DEFAULT (strftime('%s', 'now')), UNIQUE (timesheetUri, projectUri) ON CONFLICT REPLACE);");
		// taskUri may be NULL. Rows with a NULL task and the same timesheet and project never
		// replace each other, because NULLs are distinct in UNIQUE.
		db.execSQL("CREATE TABLE IF NOT EXISTS TimesheetBillingData (_id INTEGER PRIMARY KEY, timesheetUri TEXT NOT NULL, projectUri TEXT NOT NULL, taskUri TEXT, billingDataUIObject BLOB NOT NULL, date_added INTEGER DEFAULT (strftime('%s', 'now')), UNIQUE (timesheetUri, projectUri, taskUri) ON CONFLICT REPLACE);");
		db.execSQL("CREATE TABLE IF NOT EXISTS TimesheetProjectData (_id INTEGER PRIMARY KEY, timesheetUri TEXT NOT NULL, projectDataUIObject BLOB NOT NULL, date_added INTEGER DEFAULT (strftime('%s', 'now')), UNIQUE (timesheetUri) ON CONFLICT REPLACE);");

		// To create table for  oefDropdown values
		db.execSQL("DROP TABLE IF EXISTS DropDownOefOptionsPageNumberTracker");
		// One page-number row per extension field URI. The options table below cascades from it.
		db.execSQL("CREATE TABLE IF NOT EXISTS DropDownOefOptionsPageNumberTracker (OefUri VARCHAR PRIMARY KEY, PageNumber INTEGER);");
		db.execSQL("DROP TABLE IF EXISTS DropDownOefOptions");
		// The UNIQUE key covers only the option URI, so an option saved under a different OefUri
		// replaces the existing row. While enforcement is on, each OefUri must have a tracker row,
		// and deleting the tracker row deletes its options.
		db.execSQL("CREATE TABLE IF NOT EXISTS DropDownOefOptions (OefUri VARCHAR, DropDownOefOptionUri VARCHAR, DropDownOefOptionDisplayText VARCHAR, UNIQUE(DropDownOefOptionUri) ON CONFLICT REPLACE,FOREIGN KEY (OefUri) REFERENCES DropDownOefOptionsPageNumberTracker (OefUri) ON DELETE CASCADE);");

		//  To create table for  client project task
		new ClientProjectSchema();
		// The client, project, task and expense lists below are created only IF NOT EXISTS. An
		// existing table therefore keeps its rows and columns, and onUpgrade's client switch drops
		// and rebuilds these tables for older versions.
		db.execSQL("CREATE TABLE IF NOT EXISTS client_details (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, client_uri TEXT NOT NULL, display_text TEXT, name TEXT,  UNIQUE (client_uri, user_uri) ON CONFLICT REPLACE);");
		// client_selection_required and all_client_uri are part of this layout. onUpgrade's client
		// switch rebuilds project_details without them and then adds them by ALTER.
		db.execSQL("CREATE TABLE IF NOT EXISTS project_details (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, project_uri TEXT NOT NULL, client_uri TEXT, project_display_text TEXT, project_name TEXT, client_display_text TEXT, client_name TEXT, client_selection_required INTEGER DEFAULT 0,all_client_uri TEXT,  UNIQUE (project_uri, user_uri) ON CONFLICT REPLACE);");
		// project_id references project_details _id, so deleting a project row removes its
		// combinations. Uniqueness covers project, user and client, not project_id.
		db.execSQL("CREATE TABLE IF NOT EXISTS client_project_combination (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, project_uri TEXT NOT NULL, client_uri TEXT NOT NULL, client_display_text TEXT, client_name TEXT, project_id INTEGER, CONSTRAINT foreign_key_constraint_name FOREIGN KEY (project_id) REFERENCES project_details(_id) ON DELETE CASCADE UNIQUE (project_uri, user_uri, client_uri) ON CONFLICT REPLACE);");
		db.execSQL("CREATE TABLE IF NOT EXISTS task_details (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, project_uri TEXT NOT NULL, task_uri TEXT NOT NULL, task_display_text TEXT,  UNIQUE (task_uri, user_uri) ON CONFLICT REPLACE);");
		// identifier is NOT NULL with the default 'NOT APPLICABLE'. A NULL identifier would let
		// two rows for the same table name and user coexist, since UNIQUE treats NULLs as
		// distinct. The default keeps one page row for each such pair.
		db.execSQL("CREATE TABLE IF NOT EXISTS client_project_task_page_index_table (_id INTEGER PRIMARY KEY, index_table_name TEXT NOT NULL, user_uri TEXT NOT NULL, identifier TEXT NOT NULL DEFAULT 'NOT APPLICABLE', page_number INTEGER,  UNIQUE (index_table_name, identifier, user_uri) ON CONFLICT REPLACE);");
		db.execSQL("CREATE TABLE IF NOT EXISTS expense_client_details (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, client_uri TEXT NOT NULL, display_text TEXT, name TEXT,  UNIQUE (client_uri, user_uri) ON CONFLICT REPLACE);");
		db.execSQL("CREATE TABLE IF NOT EXISTS expense_client_project_task_page_index_table (_id INTEGER PRIMARY KEY, index_table_name TEXT NOT NULL, user_uri TEXT NOT NULL, identifier TEXT NOT NULL DEFAULT 'NOT APPLICABLE', page_number INTEGER,  UNIQUE (index_table_name, identifier, user_uri) ON CONFLICT REPLACE);");
		db.execSQL("CREATE TABLE IF NOT EXISTS expense_project_details (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, project_uri TEXT NOT NULL, client_uri TEXT, project_display_text TEXT, project_name TEXT, client_display_text TEXT, project_billing_type_uri TEXT, project_time_and_expense_entry_type_uri TEXT, client_name TEXT,  UNIQUE (project_uri, user_uri) ON CONFLICT REPLACE);");
		db.execSQL("CREATE TABLE IF NOT EXISTS expense_task_details (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, project_uri TEXT NOT NULL, task_uri TEXT NOT NULL, task_display_text TEXT, task_time_and_expense_entry_type_uri TEXT, task_full_path TEXT,  UNIQUE (task_uri, user_uri) ON CONFLICT REPLACE);");

		// Activity details and activity details paging object
		new ActivitySchema();
		// Keyed by activity and user together. The same activity saved for a second user is a
		// separate row, while saving it again for the same user replaces the row.
		db.execSQL("CREATE TABLE IF NOT EXISTS activity_details (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, activity_uri TEXT NOT NULL, display_text TEXT, name TEXT,  UNIQUE (activity_uri, user_uri) ON CONFLICT REPLACE);");

		new PagingObjectSchema();
		// Same shape and NOT APPLICABLE default as client_project_task_page_index_table, with
		// table_name in place of index_table_name.
		db.execSQL("CREATE TABLE IF NOT EXISTS paging_object_table (_id INTEGER PRIMARY KEY, table_name TEXT NOT NULL, user_uri TEXT NOT NULL, identifier TEXT NOT NULL DEFAULT 'NOT APPLICABLE', page_number INTEGER,  UNIQUE (table_name, identifier, user_uri) ON CONFLICT REPLACE);");

		new ErrorDataSchema();
		db.execSQL("DROP TABLE IF EXISTS ErrorData");
		// One row per ErrorUri. onUpgrade's ErrorData switch rebuilds the table with this layout
		// for versions up to 31.
		db.execSQL("CREATE TABLE IF NOT EXISTS ErrorData (ErrorUri VARCHAR  PRIMARY KEY,ErrorTag VARCHAR,ErrorTimeStamp LONG,ErrorMessage VARCHAR);");

		new DefaultTimeOffTypeSchema();
		db.execSQL("DROP TABLE IF EXISTS DefaultTimeOffType");
		// No key, and created without IF NOT EXISTS, which is safe only because the drop comes
		// just before it.
		db.execSQL("CREATE TABLE DefaultTimeOffType (DefaultTimeOffType_Uri VARCHAR  DEFAULT '',DefaultTimeOffType_Name VARCHAR  DEFAULT '',DefaultTimeOffType_DisplayText VARCHAR  DEFAULT '');");

		// TimeoffTypes schema creation
		db.execSQL("DROP TABLE IF EXISTS TimeoffTypes");
		// onUpgrade's case 4 step adds isEnabled to older layouts. Its case 26 step writes a
		// narrower version without the display-format and notice columns, and the onCreate at case
		// 27 then replaces that version with this one.
		final String createTimeoffTypesTable = "CREATE TABLE TimeoffTypes "
				+ "(timeoffTypeUri VARCHAR  DEFAULT '' PRIMARY KEY NOT NULL,"
				+ "timeOffTypeName VARCHAR  DEFAULT '',"
				+ "displayFormatUri VARCHAR  DEFAULT '',"
				+ "noticeTitle VARCHAR  DEFAULT '',"
				+ "noticeDescription VARCHAR  DEFAULT '',"
				+ "minimumTimeOffIncrementPolicyUri VARCHAR  DEFAULT '',"
				+ "startEndTimeSpecificationRequirementUri VARCHAR  DEFAULT '',"
				+ "isEnabled VARCHAR  DEFAULT '',"
				+ "timeOffBalanceTrackingOptionUri VARCHAR  DEFAULT ''" + ");";

		db.execSQL(createTimeoffTypesTable);

		new OefSchema();
		db.execSQL("DROP TABLE IF EXISTS object_extension_tag_details");
		db.execSQL("DROP TABLE IF EXISTS oef_details");
		db.execSQL("DROP TABLE IF EXISTS object_extension_tags_page_number");
		// uri is UNIQUE ON CONFLICT REPLACE, so a plain insert of an existing uri replaces its row
		// and does not fail. The four default_* columns are in the CREATE here, whereas onUpgrade
		// builds the table without them and adds them by ALTER.
		db.execSQL("CREATE TABLE oef_details (uri TEXT NOT NULL UNIQUE ON CONFLICT REPLACE,name TEXT,definition_type_uri TEXT NOT NULL,code TEXT,description TEXT,default_dropdown_uri VARCHAR,default_dropdown_value VARCHAR,default_numeric_value VARCHAR,default_text_value VARCHAR);");
		db.execSQL("CREATE TABLE object_extension_tag_details (uri TEXT NOT NULL UNIQUE ON CONFLICT REPLACE,display_text TEXT NOT NULL,oef_uri TEXT REFERENCES oef_details (uri) ON DELETE CASCADE);");
		// oef_uri is UNIQUE and NOT NULL, which gives one page-number row per extension field.
		db.execSQL("CREATE TABLE object_extension_tags_page_number (oef_uri TEXT UNIQUE NOT NULL REFERENCES oef_details (uri) ON DELETE CASCADE,page_number INTEGER DEFAULT 0);");
		// Created only IF NOT EXISTS and never dropped here, so it keeps its rows across repeat
		// calls. Because the table may already exist, onUpgrade's first extension-field block also
		// creates it with IF NOT EXISTS.
		db.execSQL("CREATE TABLE IF NOT EXISTS oef_default_value_details (user_uri TEXT,oef_uri TEXT,default_dropdown_uri VARCHAR,default_dropdown_value VARCHAR,default_numeric_value VARCHAR,default_text_value VARCHAR);");

		new ProjectBasedExpenseTypeSchema();
		db.execSQL("DROP TABLE IF EXISTS ProjectBasedExpenseType");
		// One row per project URI, with the expense type list held as a single BLOB.
		db.execSQL("CREATE TABLE IF NOT EXISTS ProjectBasedExpenseType (project_uri VARCHAR  PRIMARY KEY,project_based_expense_type_list BLOB);");
	}

	/**
	 * Called whenever a database version update is required
	 *
	 * @param db
	 *            - a SQLiteDatabase instance
	 * @param oldVersion
	 *            - a Integer old version
	 * @param newVersion
	 *            - a Integer new version
	 */
	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion,
						  final int newVersion) {

		// SQLiteOpenHelper calls this in the same kind of transaction as onCreate, when the stored
		// version is lower than the target. newVersion appears only in the final log line. The
		// upgrade is seven switches on oldVersion run in order. Each one enters at the case for
		// the old version and falls through later cases to a break or its end. For example,
		// version 40 rebuilds the term, approvals and userInfo tables, adds the extension-field
		// defaults, then the punch clients and client/project combination steps.
		System.out
				.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& onUpgrade &&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&");
		// Cases fall through so that an older version also gets every later migration step
		switch (oldVersion) {

		// Versions 1 and 2 have no case here and fall to default, so they skip this switch and
		// take only the group switches below. The same goes for any version above 46.
		case 3:
		case 4:

			db.execSQL("DROP TABLE IF EXISTS ExpensesCurrency");
			final String createExpensesCurrencyTable = "CREATE TABLE ExpensesCurrency "
					+ "(currencyURI VARCHAR  DEFAULT '',currencyName VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createExpensesCurrencyTable);

			// PaymentMethod schema creation
			db.execSQL("DROP TABLE IF EXISTS PaymentMethod");
			final String createPaymentMethodTable = "CREATE TABLE PaymentMethod "
					+ "(paymentMethodURI VARCHAR  DEFAULT '',paymentMethodName VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createPaymentMethodTable);
			db.execSQL("ALTER TABLE TimeoffTypes ADD COLUMN isEnabled VARCHAR  DEFAULT ''");

		case 5:
			// ExpenseDisclaimer schema creation
			db.execSQL("DROP TABLE IF EXISTS ExpenseDisclaimer");
			final String createExpenseDisclaimerTable = "CREATE TABLE ExpenseDisclaimer "
					+ "(title VARCHAR  DEFAULT '',"
					+ "description VARCHAR  DEFAULT '',"
					+ "module VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createExpenseDisclaimerTable);

			// PendingApprovalsExpenseDisclaimer schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalsExpenseDisclaimer");
			final String createPendingApprovalsExpenseDisclaimerTable = "CREATE TABLE PendingApprovalsExpenseDisclaimer "
					+ "(title VARCHAR  DEFAULT '',"
					+ "description VARCHAR  DEFAULT '',"
					+ "module VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createPendingApprovalsExpenseDisclaimerTable);

			db.execSQL("ALTER TABLE ExpenseEntries ADD COLUMN noticeExplicitlyAccepted VARCHAR  DEFAULT ''");
			db.execSQL("ALTER TABLE PendingApprovalsExpenseEntries ADD COLUMN noticeExplicitlyAccepted VARCHAR  DEFAULT ''");

			// PendingApprovalTimesheetBreakData schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimesheetBreakData");
			final String createPendingApprovalTimesheetBreakDataTable = "CREATE TABLE PendingApprovalTimesheetBreakData "
					+ "(timesheetUri VARCHAR  DEFAULT '',"
					+ "breakUri VARCHAR  DEFAULT '',"
					+ "breakName VARCHAR  DEFAULT '',"
					+ "breakComments VARCHAR  DEFAULT '',"
					+ "breakDate LONG DEFAULT -1,"
					+ "breakInTime LONG DEFAULT -1,"
					+ "breakOutTime LONG DEFAULT -1, "
					+ "FOREIGN KEY (timesheetUri) REFERENCES "
					+ "PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE);";

			// This layout has no breakRowUri. Versions 9 to 14 get the column from the case 14
			// ALTER, and versions 3 to 8 get it from the onCreate at case 8.
			db.execSQL(createPendingApprovalTimesheetBreakDataTable);

			db.execSQL("ALTER TABLE PendingApprovalTimesheetDaySummary ADD COLUMN timesheetCommentsRequired VARCHAR  DEFAULT ''");

			db.execSQL("ALTER TABLE PendingApprovalTimeEntries ADD COLUMN clientUri VARCHAR  DEFAULT ''");
			db.execSQL("ALTER TABLE PendingApprovalTimeEntries ADD COLUMN clientName VARCHAR  DEFAULT ''");
			db.execSQL("ALTER TABLE PendingApprovalTimeEntries ADD COLUMN projectStartDate LONG DEFAULT -1");
			db.execSQL("ALTER TABLE PendingApprovalTimeEntries ADD COLUMN projectEndDate LONG DEFAULT -1");
			db.execSQL("ALTER TABLE PendingApprovalTimeEntries ADD COLUMN taskStartDate LONG DEFAULT -1");
			db.execSQL("ALTER TABLE PendingApprovalTimeEntries ADD COLUMN taskEndDate LONG DEFAULT -1");

		case 6:
			// PendingApprovalTimesheetRowCustomFields schema creation
			db.execSQL("DROP TABLE IF EXISTS PendingApprovalTimesheetRowCustomFields");
			// For versions 3 to 6 the onCreate at case 8 rebuilds this table straight away with
			// the same column list.
			final String createPendingApprovalTimesheetRowCustomFieldsTable = "CREATE TABLE PendingApprovalTimesheetRowCustomFields "
					+ "(weekdaydate LONG DEFAULT -1,"
					+ "rowuri VARCHAR  DEFAULT '',"
					+ "udf_name VARCHAR  DEFAULT '',"
					+ "udf_uri VARCHAR  DEFAULT '',"
					+ "entry_type VARCHAR  DEFAULT '',"
					+ "entryUri VARCHAR  DEFAULT '',"
					+ "udfValue VARCHAR  DEFAULT '',"
					+ "timesheetUri VARCHAR  DEFAULT '',"
					+ "moduleName VARCHAR  DEFAULT '',"
					+ "dropDownOptionURI VARCHAR  DEFAULT '',"
					+ "groupUri VARCHAR  DEFAULT '',"
					+ "isEnabled VARCHAR  DEFAULT '',"
					+ "isRequired VARCHAR  DEFAULT '',"
					+ "isVisible VARCHAR  DEFAULT '',"
					+ "timesheetEntryDate LONG DEFAULT -1,"
					+ "defaultTimesheetEntryDate LONG DEFAULT -1,"
					+ "defaultDropDownOptionURI VARCHAR  DEFAULT '',"
					+ "defaultDropDownOptionValue VARCHAR  DEFAULT '',"
					+ "defaultNumericValue VARCHAR  DEFAULT '',"
					+ "numDecimalPlaces VARCHAR  DEFAULT '',"
					+ "defaultTextValue VARCHAR  DEFAULT '',"
					+ "FOREIGN KEY (timesheetUri) REFERENCES "
					+ "PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE);";

			db.execSQL(createPendingApprovalTimesheetRowCustomFieldsTable);

		case 7:

		case 8:
			// Version 8 enters here directly, and versions 3 to 7 reach it by fall-through. For
			// them it discards the tables the steps above just built and recreates them in
			// onCreate's layout.
			onCreate(db);
		case 9:
			// Without the midnight crossover column this layout differs from onCreate's. Every
			// version that runs this step then reaches the onCreate calls from case 21 on, which
			// rebuild the table with that column.
			db.execSQL("DROP TABLE IF EXISTS TrackTimePunches");
			final String createTrackTimePunchesTable = "CREATE TABLE TrackTimePunches ("
					+ "TrackTimePunchesPunchId VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesProjectName VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesProjectUri VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesTaskName VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesTaskUri VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesActivityName VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesActivityUri VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesClientName VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesClientUri VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesBillingName VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesBillingUri VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesBreakName VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesBreakUri VARCHAR  DEFAULT '',"
					+ "TrackTimePunchesInPunchMillis LONG DEFAULT -1,"
					+ "TrackTimePunchesLattitudeInDegrees DOUBLE DEFAULT 0,"
					+ "TrackTimePunchesLongitudeInDegrees DOUBLE DEFAULT 0,"
					+ "TrackTimePunchesAccuracyInMeters DOUBLE DEFAULT 0,"
					+ "TrackTimePunchesOutPunchMillis LONG DEFAULT -1);";
			db.execSQL(createTrackTimePunchesTable);

		case 10:
			// Up to version 8 the onCreate at case 8 has already built the tables below with these
			// columns, and adding one again would fail. The ALTERs of cases 10 to 15 run only for later
			// versions.
			if (oldVersion > 8) {
				db.execSQL("ALTER TABLE PendingApprovalTimesheetDaySummary ADD COLUMN changeReasonEntries VARCHAR  DEFAULT ''");
			}

		case 11:


			if (oldVersion > 8) {
				db.execSQL("ALTER TABLE ExpenseEntries ADD COLUMN approvalStatusUri VARCHAR  DEFAULT ''");
				db.execSQL("ALTER TABLE PendingApprovalsExpenseEntries ADD COLUMN approvalStatusUri VARCHAR  DEFAULT ''");
				db.execSQL("ALTER TABLE ExpenseSheets ADD COLUMN approvalStatusUri VARCHAR  DEFAULT ''");
				db.execSQL("ALTER TABLE PendingApprovalsExpenseSheets ADD COLUMN approvalStatusUri VARCHAR  DEFAULT ''");
			}

		case 12:
			// Expense approvals history tables recreation
			db.execSQL("DROP TABLE IF EXISTS expenseApprovalsHistory");
			// Versions 9 to 12 enter the chain above the onCreate at case 8, so this rebuild is
			// how they get these two history tables in their current layout.
			final String createExpenseApprovalHistoryTable = "CREATE TABLE expenseApprovalsHistory (expensesheetUri VARCHAR  DEFAULT '',comments VARCHAR  DEFAULT '',name VARCHAR  DEFAULT '',uri VARCHAR  DEFAULT '',actionStatus VARCHAR  DEFAULT '',actionDate LONG DEFAULT -1,actionUri VARCHAR  DEFAULT '',FOREIGN KEY (expensesheetUri) REFERENCES ExpenseSheets (expenseSheetUri) ON DELETE CASCADE);";
			db.execSQL(createExpenseApprovalHistoryTable);
			db.execSQL("DROP TABLE IF EXISTS approvalsExpenseApprovalsHistory");
			final String createApprovalsExpenseApprovalHistoryTable = "CREATE TABLE approvalsExpenseApprovalsHistory (expensesheetUri VARCHAR  DEFAULT '',comments VARCHAR  DEFAULT '',name VARCHAR  DEFAULT '',uri VARCHAR  DEFAULT '',actionStatus VARCHAR  DEFAULT '',actionDate LONG DEFAULT -1,actionUri VARCHAR  DEFAULT '',FOREIGN KEY (expensesheetUri) REFERENCES PendingApprovalsExpenseSheets (expenseSheetUri) ON DELETE CASCADE);";
			db.execSQL(createApprovalsExpenseApprovalHistoryTable);

		case 13:
		case 14:


			db.execSQL("ALTER TABLE TimesheetBreakData ADD COLUMN breakRowUri VARCHAR  DEFAULT ''");
			if (oldVersion > 8) {
				db.execSQL("ALTER TABLE PendingApprovalTimesheetBreakData ADD COLUMN breakRowUri VARCHAR  DEFAULT ''");

				db.execSQL("ALTER TABLE PendingApprovalTimeSheetPermittedApprovalActions ADD COLUMN canUnsubmitAfterApprovals INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE PendingApprovalTimeSheetPermittedApprovalActions ADD COLUMN canUnsubmitBeforeApprovals INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE PendingApprovalTimeSheetPermittedApprovalActions ADD COLUMN canDisplayBreaks INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE PendingApprovalTimeSheetPermittedApprovalActions ADD COLUMN canDisplayComments INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE PendingApprovalTimeSheetPermittedApprovalActions ADD COLUMN hasCommentsPermission INTEGER DEFAULT 0");
			}

		case 15:

			if (oldVersion > 8) {
				db.execSQL("ALTER TABLE PendingApprovalTimesheetDaySummary ADD COLUMN canEditTimesheet VARCHAR  DEFAULT ''");
				db.execSQL("ALTER TABLE PendingApprovalTimesheetDaySummary ADD COLUMN timesheetNoticePolicyUri VARCHAR  DEFAULT ''");
				db.execSQL("ALTER TABLE PendingApprovalTimeSheetPermittedApprovalActions ADD COLUMN hasApprovalsWidgetPermission INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE PendingApprovalTimeSheetPermittedApprovalActions ADD COLUMN hasInOutWidgetPermission INTEGER DEFAULT 0");

				db.execSQL("ALTER TABLE PendingApprovalTimeSheetPermittedApprovalActions ADD COLUMN hasPunchWidgetPermission INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE PendingApprovalTimeSheetPermittedApprovalActions ADD COLUMN hasBraroTecInToBreakPermission INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE PendingApprovalTimeSheetPermittedApprovalActions ADD COLUMN inOutWidgetOrder INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE PendingApprovalTimeSheetPermittedApprovalActions ADD COLUMN punchWidgetOrder INTEGER DEFAULT 0");
			}

			// IF EXISTS makes this a no-op when the old file has no table of that name.
			db.execSQL("DROP TABLE IF EXISTS WidgetPunchHistory");
			// ApprovalsWidgetPunchHistory Schema Creation
			db.execSQL("DROP TABLE IF EXISTS ApprovalsWidgetPunchHistory");
			// Versions 9 to 15 get the widget history table here. Earlier versions already have it
			// from the onCreate at case 8, and every version up to 15 gets it again from the
			// onCreate calls that follow.
			final String createApprovalsWidgetPunchHistoryTable = "CREATE TABLE "
					+ "ApprovalsWidgetPunchHistory (teamTimeWidgetData VARCHAR  DEFAULT '',"
					+ "timeSheetUri VARCHAR  DEFAULT '',"
					+ "FOREIGN KEY (timeSheetUri) REFERENCES "
					+ "PendingApprovalTimesheets (timesheetUri) ON DELETE CASCADE);";

			db.execSQL(createApprovalsWidgetPunchHistoryTable);
		case 16:

		case 17:

		case 18:

		case 19:

		case 20:

		case 21:
			// Versions 16 to 21 run onCreate here, again at case 22, at case 24 and at case 27.
			// Each call drops and rebuilds the same tables, so the repeats end with the same
			// tables one call would leave.
			onCreate(db);
		case 22:
			onCreate(db);
		case 23:
			// Version 23 enters here, and the drop discards its stored rows. Earlier versions have
			// just had this table from onCreate.
			db.execSQL("DROP TABLE IF EXISTS TeamTimeUserOefTable");
			String teamTimeUserOefTable = "CREATE TABLE IF NOT EXISTS TeamTimeUserOefTable (TeamTimeUserUri VARCHAR PRIMARY KEY, TeamTimeOefObject BLOB);";
			db.execSQL(teamTimeUserOefTable);
		case 24:
			// Version 24 enters at this onCreate. Versions 25 and 26 skip it and get their first
			// onCreate at case 27.
			onCreate(db);
		case 25:
		case 26:

			// Timeoff schema creation
			db.execSQL("DROP TABLE IF EXISTS Timeoff");
			// For versions 25 and 26 this Timeoff rebuild and the time-off tables after it are
			// replaced by the onCreate at case 27. The tables that onCreate drops and recreates
			// end up in its layout.
			final String createTimeoffTable = "CREATE TABLE Timeoff "
					+ "(timeoffUri VARCHAR  DEFAULT '' PRIMARY KEY  NOT NULL,"
					+ "startDate LONG DEFAULT -1," + "endDate LONG DEFAULT -1,"
					+ "totalDurationDecimal DOUBLE DEFAULT 0,"
					+ "totalDurationHour VARCHAR  DEFAULT '',"
					+ "approvalStatusUri VARCHAR  DEFAULT '',"
					+ "approvalStatusText VARCHAR  DEFAULT '',"
					+ "totalTimeoffDays VARCHAR  DEFAULT '',"
					+ "timeoffTypeName VARCHAR  DEFAULT '',"
					+ "timeoffTypeUri VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createTimeoffTable);

			// TimeoffTypes schema creation
			db.execSQL("DROP TABLE IF EXISTS TimeoffTypes");
			// This TimeoffTypes has no displayFormatUri, noticeTitle or noticeDescription. The
			// onCreate at case 27 brings the table back to the full layout for every version that
			// runs this step.
			final String createTimeoffTypesTable = "CREATE TABLE TimeoffTypes "
					+ "(timeoffTypeUri VARCHAR  DEFAULT '' PRIMARY KEY NOT NULL,"
					+ "timeOffTypeName VARCHAR  DEFAULT '',"
					+ "minimumTimeOffIncrementPolicyUri VARCHAR  DEFAULT '',"
					+ "startEndTimeSpecificationRequirementUri VARCHAR  DEFAULT '',"
					+ "isEnabled VARCHAR  DEFAULT '',"
					+ "timeOffBalanceTrackingOptionUri VARCHAR  DEFAULT ''" + ");";

			db.execSQL(createTimeoffTypesTable);

			// HolidayCalendar schema creation
			db.execSQL("DROP TABLE IF EXISTS HolidayCalendar");
			final String createHolidayCalendar = "CREATE TABLE HolidayCalendar "
					+ "(timeOffTypeName VARCHAR  DEFAULT '' PRIMARY KEY NOT NULL"
					+ ");";

			db.execSQL(createHolidayCalendar);

			// CompanyHolidays schema creation
			db.execSQL("DROP TABLE IF EXISTS CompanyHolidays");
			final String createCompanyHolidays = "CREATE TABLE CompanyHolidays "
					+ "(holidayUri VARCHAR  DEFAULT '',"
					+ "holidayDate VARCHAR  DEFAULT ''," + 
					"holidayName VARCHAR  DEFAULT ''"
					+ ");";

			db.execSQL(createCompanyHolidays);
			// Time off schema creation
			db.execSQL("DROP TABLE IF EXISTS Timeoff_Details");
			final String Create_Timeoff_DetailsTable = "CREATE TABLE IF NOT EXISTS "
					+ "Timeoff_Details (TimeOffUri VARCHAR  PRIMARY KEY,TimeOffLocalUri VARCHAR,TimeofftUIObject BLOB,TimeofftBookingRequestObject BLOB,LoadMapper BLOB,"
					+ "PendingQueueActions BLOB,Modified INTEGER DEFAULT 0 );";
			db.execSQL(Create_Timeoff_DetailsTable);

			//TimeoffTypeBalanceSummaryTable schema creation
			db.execSQL("DROP TABLE IF EXISTS TimeoffTypeBalanceSummary");
			final String createTimeoffTypeBalanceSummaryTable = "CREATE TABLE TimeoffTypeBalanceSummary "
					+ "(timeOffTypeUri VARCHAR  DEFAULT '',"
					+ "timeOffTypeName VARCHAR  DEFAULT '',"
					+ "timeTrackingOptionUri VARCHAR  DEFAULT '',"
					+ "timeOffDisplayFormatUri VARCHAR  DEFAULT '',"
					+ "Hours VARCHAR  DEFAULT '',"
					+ "Minutes VARCHAR  DEFAULT '',"
					+ "Seconds VARCHAR  DEFAULT '',"
					+ "timeTakenOrRemainingDurationHour VARCHAR  DEFAULT '',"
					+ "timeTakenOrRemainingDurationDecimal DOUBLE DEFAULT 0,"
					+ "timeTakenOrRemainingDurationDays VARCHAR  DEFAULT ''"
					+ ");";
			db.execSQL(createTimeoffTypeBalanceSummaryTable);

		case 27:

			// Every version from 3 to 27 reaches this call. It drops and recreates every table
			// onCreate owns, so layouts built by the earlier cases for those tables are replaced
			// again here. Only the steps from case 28 on act on the final layouts. Version 27's
			// saved punch cards are set aside around it and put back, for the punch steps below
			// to migrate.
			if (oldVersion == 27) {
				db.execSQL("ALTER TABLE BrarotecPunchCard RENAME TO BrarotecPunchCardKept");
			}
			onCreate(db);
			if (oldVersion == 27) {
				// The rename works because onCreate looks up BrarotecPunchCard by name alone: it
				// drops and recreates that name and never touches BrarotecPunchCardKept. Dropping
				// the fresh, empty table afterwards frees the name for the kept one.
				db.execSQL("DROP TABLE BrarotecPunchCard");
				db.execSQL("ALTER TABLE BrarotecPunchCardKept RENAME TO BrarotecPunchCard");
			}
		case 28:

			// Timesheet Data Schema Creation
			db.execSQL("DROP TABLE IF EXISTS TimesheetData");
			// Version 28 enters here with its own stored rows, which the drop discards. For
			// versions 3 to 27 this repeats what onCreate just did.
			String createReplicationMapping = "CREATE TABLE IF NOT EXISTS "
					+ "TimesheetData (TimeSheetUri VARCHAR  PRIMARY KEY,StartDate LONG,EndDate LONG,StatusUri VARCHAR,PendingState VARCHAR,Timeoff_hours VARCHAR,Overtime_hours VARCHAR,Reg_hours VARCHAR,TotalTime INTEGER,"
					+ "TimesheetUIObject BLOB,GetDataMapper BLOB,PendingQueueActions BLOB,Modified INTEGER DEFAULT 0,SyncInProgress INTEGER DEFAULT 0,Load3Mapper BLOB);";
			db.execSQL(createReplicationMapping);

			// Previous Approvals Timesheet Data Schema Creation
			db.execSQL("DROP TABLE IF EXISTS PreviousApprovalsTimesheetData");
			createReplicationMapping = "CREATE TABLE IF NOT EXISTS "
					+ "PreviousApprovalsTimesheetData (TimeSheetUri VARCHAR  PRIMARY KEY,PreviousTimesheetUIObject BLOB,TimesheetUIObject BLOB,GetDataMapper BLOB,"
					+ "PendingQueueActions BLOB,Modified INTEGER DEFAULT 0,Load3Mapper BLOB);";
			db.execSQL(createReplicationMapping);
			db.execSQL("DROP TABLE IF EXISTS ApprovalsTimesheetData");
			// Approvals Timesheet Data Schema Creation
			createReplicationMapping = "CREATE TABLE IF NOT EXISTS "
					+ "ApprovalsTimesheetData (TimeSheetUri VARCHAR  PRIMARY KEY,PendingTimesheetUIObject BLOB,TimesheetUIObject BLOB,GetDataMapper BLOB,"
					+ "PendingQueueActions BLOB,Modified INTEGER DEFAULT 0,Load3Mapper BLOB);";
			db.execSQL(createReplicationMapping);
		case 29:

			// Expense sheets schema creation
			db.execSQL("DROP TABLE IF EXISTS ExpenseSheets");
			// Versions 28 and 29 lose their stored expense sheets here, because the drop comes
			// before the CREATE and no rows are copied across.
			final String createExpenseSheets = "CREATE TABLE IF NOT EXISTS "
					+ "ExpenseSheets (expenseSheetUri VARCHAR  PRIMARY KEY,localexpenseSheetUri VARCHAR,ExpenseUIObject BLOB,LoadMapper BLOB,SubmitExpenseSheetRequestObject BLOB,NewExpenseSheetCreationRequestObject BLOB,"
					+ "DeleteExpenseSheetRequestObject BLOB,PendingQueueActions BLOB,Modified INTEGER DEFAULT 0);";
			db.execSQL(createExpenseSheets);

			// NewExpenseSheet Currency schema creation
			db.execSQL("DROP TABLE IF EXISTS NewExpenseSheetCurrency");
			final String createNewExpenseSheetCurrencySchema = "CREATE TABLE NewExpenseSheetCurrency "
					+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT, CurrencyUIObject BLOB NULL,PaymentUIObject BLOB NULL);";
			db.execSQL(createNewExpenseSheetCurrencySchema);

		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
		case 36:
		case 37:
		case 38:

			// Versions 30 to 38 enter at this CompanyHolidays rebuild. It writes the same five
			// columns as onCreate.
			db.execSQL("DROP TABLE IF EXISTS CompanyHolidays");
			final String createCompanyHolidays2nd = "CREATE TABLE CompanyHolidays "
					+ "(holidayUri VARCHAR  DEFAULT '',"
					+ "holidayDate VARCHAR  DEFAULT '',"
					+ "holidayDurationType VARCHAR  DEFAULT '',"
					+ "holidayDuration VARCHAR  DEFAULT '',"
					+ "holidayName VARCHAR  DEFAULT ''"
					+ ");";

			db.execSQL(createCompanyHolidays2nd);
		case 39:
		case 40:
		case 41:

			// Versions 39 to 41 enter here. The table is rebuilt with the same unique
			// StringResName as in onCreate.
			db.execSQL("DROP TABLE IF EXISTS TermReplacementMapping");
			String createTermReplaceMap1 = "CREATE TABLE TermReplacementMapping "
					+ "(StringResId INTEGER PRIMARY KEY, "
					+ "StringResName VARCHAR  DEFAULT '' UNIQUE,MappedString VARCHAR  DEFAULT''"
					+ ");";
			db.execSQL(createTermReplaceMap1);

		case 42:
			// ApprovalsTimeSheetsWithTimeEntries schema creation
			db.execSQL("DROP TABLE IF EXISTS ApprovalsTimeSheetsWithTimeEntries");
			// Versions up to 42 run this step and then the case 43 step. Both leave the same empty
			// ApprovalsTimeSheetsWithTimeEntries table.
			final String createApprovalsTimeSheetsWithTimeEntries = "CREATE TABLE IF NOT EXISTS "
					+ "ApprovalsTimeSheetsWithTimeEntries (TimeSheetUri VARCHAR  PRIMARY KEY);";

			db.execSQL(createApprovalsTimeSheetsWithTimeEntries);

			// PreviousApprovalsTimeSheetsWithTimeEntries schema creation
			db.execSQL("DROP TABLE IF EXISTS PreviousApprovalsTimeSheetsWithTimeEntries");
			final String createPreviousApprovalsTimeSheetsWithTimeEntries = "CREATE TABLE IF NOT EXISTS "
					+ "PreviousApprovalsTimeSheetsWithTimeEntries (TimeSheetUri VARCHAR  PRIMARY KEY);";

			db.execSQL(createPreviousApprovalsTimeSheetsWithTimeEntries);
		case 43:
			// ApprovalsTimeSheetsWithTimeEntries schema creation
			db.execSQL("DROP TABLE IF EXISTS ApprovalsTimeSheetsWithTimeEntries");
			// Version 43 enters at this second copy of the rebuild.
			db.execSQL("CREATE TABLE IF NOT EXISTS ApprovalsTimeSheetsWithTimeEntries (TimeSheetUri VARCHAR  PRIMARY KEY);");
		case 44:
		case 45:
		case 46:
			// Rows are cleared and the layout is kept. For versions up to 27, onCreate has already
			// rebuilt userInfo empty. This break is the only one in the chain, so it ends the
			// fall-through for every entry point from 3 to 46.
			db.execSQL("DELETE FROM userInfo");
			break;

		default:
			break;

		}
		new OefSchema();
		// This switch covers the extension-field tables. Versions up to 34 rebuild them, 35 to 45
		// take smaller steps, and every other version leaves them as they are.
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
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
				// For versions 3 to 27 this drops the extension-field tables that the onCreate
				// calls above just built. For versions 1 and 2 it drops whatever the old file
				// holds.
				db.execSQL("DROP TABLE IF EXISTS object_extension_tag_details");
				db.execSQL("DROP TABLE IF EXISTS oef_details");
				db.execSQL("DROP TABLE IF EXISTS object_extension_tags_page_number");
				// The table is created without the four default_* columns so that the ALTERs below
				// can add them. Adding a column that already exists makes ALTER TABLE fail. The
				// end result matches the oef_details of createTables.
				String oefDetails = "CREATE TABLE oef_details (uri TEXT NOT NULL UNIQUE ON CONFLICT REPLACE,name TEXT,definition_type_uri TEXT NOT NULL,code TEXT,description TEXT);";
				db.execSQL(oefDetails);
				String oefTag = "CREATE TABLE object_extension_tag_details (uri TEXT NOT NULL UNIQUE ON CONFLICT REPLACE,display_text TEXT NOT NULL,oef_uri TEXT REFERENCES oef_details (uri) ON DELETE CASCADE);";
				db.execSQL(oefTag);
				String oefTagPageNumber = "CREATE TABLE object_extension_tags_page_number (oef_uri TEXT UNIQUE NOT NULL REFERENCES oef_details (uri) ON DELETE CASCADE,page_number INTEGER DEFAULT 0);";
				db.execSQL(oefTagPageNumber);
				db.execSQL("ALTER TABLE oef_details ADD COLUMN default_dropdown_uri VARCHAR");
				db.execSQL("ALTER TABLE oef_details ADD COLUMN default_dropdown_value VARCHAR");
				db.execSQL("ALTER TABLE oef_details ADD COLUMN default_numeric_value VARCHAR");
				db.execSQL("ALTER TABLE oef_details ADD COLUMN default_text_value VARCHAR");
				// IF NOT EXISTS is needed because, for versions up to 27, onCreate has already
				// created this table. A plain CREATE would throw for those versions.
				String oefDefaultValueDetails = "CREATE TABLE IF NOT EXISTS oef_default_value_details (user_uri TEXT,oef_uri TEXT,default_dropdown_uri VARCHAR,default_dropdown_value VARCHAR,default_numeric_value VARCHAR,default_text_value VARCHAR);";
				db.execSQL(oefDefaultValueDetails);
				break;
			// The break after the 1–34 block keeps those versions out of this case. An upgrade
			// from 35 to 44 adds these columns and the default-value table.
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
				// Versions 35 to 44 reach no onCreate call in the main chain, so their oef_details
				// is the layout stored in the file. These ALTERs add the default columns to it.
				db.execSQL("ALTER TABLE oef_details ADD COLUMN default_dropdown_uri VARCHAR");
				db.execSQL("ALTER TABLE oef_details ADD COLUMN default_dropdown_value VARCHAR");
				db.execSQL("ALTER TABLE oef_details ADD COLUMN default_numeric_value VARCHAR");
				db.execSQL("ALTER TABLE oef_details ADD COLUMN default_text_value VARCHAR");
				// This is a plain CREATE without IF NOT EXISTS, so it throws if the file already
				// holds a table of this name.
				String oefDefaultValueDetails1 = "CREATE TABLE oef_default_value_details (user_uri TEXT,oef_uri TEXT,default_dropdown_uri VARCHAR,default_dropdown_value VARCHAR,default_numeric_value VARCHAR,default_text_value VARCHAR);";
				db.execSQL(oefDefaultValueDetails1);
				break;
			case 45:
				String oefDefaultValueDetails2 = "CREATE TABLE oef_default_value_details (user_uri TEXT,oef_uri TEXT,default_dropdown_uri VARCHAR,default_dropdown_value VARCHAR,default_numeric_value VARCHAR,default_text_value VARCHAR);";
				// Version 45 gets only the default-value table and none of the column ALTERs.
				db.execSQL(oefDefaultValueDetails2);
		}
		new BraroTecSchema();
		// This switch covers the punch tables. Versions up to 40 take steps here. Anything above
		// 40 skips it entirely.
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
				// Versions 1 to 26 get a fresh BrarotecPunchCard with the columns that the reader
				// below expects: _id, punchCardObject, created, lastPunched and punchCardUserUri.
				// Because it is new and empty, the read finds no cards for these versions.
				db.execSQL("DROP TABLE IF EXISTS BrarotecPunchCard");
				String braroTecQuery = "" +
						"CREATE TABLE IF NOT EXISTS BrarotecPunchCard (" +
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
						");";
				db.execSQL(braroTecQuery);
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
				// Every stored punch and its extension values are discarded here. Nothing copies
				// them into the rebuilt tables.
				db.execSQL("DROP TABLE IF EXISTS time_punch_oef_value");
				db.execSQL("DROP TABLE IF EXISTS user_and_object_extension_mapping");
				db.execSQL("DROP TABLE IF EXISTS time_punch");
				// This time_punch has no time_entry_available or client_selection_required column.
				// The case 35 and case 40 steps add them, so the finished table matches
				// createTables.
				String braroTecTable =
						"CREATE TABLE time_punch (" +
								"punch_uri TEXT PRIMARY KEY UNIQUE NOT NULL, " +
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
								"image_path TEXT" +
								");";
				db.execSQL(braroTecTable);
				String braroTecOEFtable =
					"CREATE TABLE time_punch_oef_value ("+
							"punch_uri TEXT NOT NULL REFERENCES time_punch (punch_uri) ON DELETE CASCADE ON UPDATE CASCADE, "+
							"oef_uri TEXT NOT NULL, "+
							" oef_display_text TEXT, "+
							"text_value TEXT, "+
							"numeric_value TEXT, "+
							"tag_uri TEXT, "+
							" tag_display_text TEXT, "+
							"oef_type_uri TEXT"+
					");";
				db.execSQL(braroTecOEFtable);
				// Same layout as in createTables, including the REPLACE on oef_uri, action_uri and
				// user_uri.
				String userAndOEFMapping =
						"CREATE TABLE user_and_object_extension_mapping (" +
							"_id INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE NOT NULL," +
							"oef_uri TEXT REFERENCES oef_details (uri) ON DELETE CASCADE NOT NULL," +
							"action_uri TEXT NOT NULL ,"+
							"user_uri TEXT NOT NULL," +
							"collect_at_time_of_punch INTEGER NOT NULL DEFAULT (0)," +
							" UNIQUE (oef_uri,action_uri,user_uri) ON CONFLICT REPLACE" +
							");";
				db.execSQL(userAndOEFMapping);
				db.execSQL("DROP TABLE IF EXISTS LastPunchDetails");
				LogHandler.getInstance().writeLog("Info", "onUpgrade", "getAllPunchCards");
				ArrayList<PunchCard> punchCards = new ArrayList<>();
				// The existing cards are read into memory before BrarotecPunchCard is dropped,
				// because the drop below destroys the only copy of them.
				Cursor cursor = null;
				try {
					// Reads every row in no set order. If the table is missing, query throws, and
					// the catch below turns that into a logged warning and an empty list.
					cursor = db.query("BrarotecPunchCard", null, null, null, null, null,
							null);

					// moveToFirst returns false on an empty table, so the loop body never runs and
					// no cards are migrated.
					if (cursor.moveToFirst()) {
						do {
							// getColumnIndexOrThrow throws when the old table lacks one of the
							// five named columns. The catch then ends the read, keeping only the
							// cards added before that point.
							long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
							byte[] filter = cursor.getBlob(cursor
									.getColumnIndexOrThrow("punchCardObject"));
							long created = cursor.getLong(cursor
									.getColumnIndexOrThrow("created"));
							long lastPunchedTimestamp = cursor.getLong(cursor
									.getColumnIndexOrThrow("lastPunched"));
							String userUri = cursor.getString(cursor
									.getColumnIndexOrThrow("punchCardUserUri"));

							// deserialize rebuilds the PunchCard from the stored bytes. The four
							// column values read above then overwrite its id, created,
							// lastPunchedTimestamp and userUri, so the table's values win over the
							// ones held in the blob.
							PunchCard punchCard = (PunchCard) SerializationUtil
									.deserialize(filter);
							punchCard.id = id;
							punchCard.created = created;
							punchCard.lastPunchedTimestamp = lastPunchedTimestamp;
							punchCard.userUri = userUri;
							punchCards.add(punchCard);
						} while (cursor.moveToNext());
					}
				} catch (Exception e) {
					// A failure while reading does not stop the upgrade. Cards added before the
					// failure stay in the list and are still written to the new table.
					LogHandler.getInstance().writeLog("Warn", "onUpgrade getAllPunchCards Exception",
							e.toString());
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}
				LogHandler.getInstance().writeLog("Info", "onUpgrade getAllPunchCards returned ",
						punchCards.size() + " punch cards");
				// This drop comes only after the read has finished, because the cards in memory
				// are the only copy of the old data.
				db.execSQL("DROP TABLE IF EXISTS BrarotecPunchCard");
				// The new layout drops punchedCount and punchCardObject and adds display-text
				// columns for client, project and task. clientSelectionRequired and all_client_uri
				// are added later by ALTER, in the case 40 step.
				String braroTecQuery1 = ""
						+ "CREATE TABLE IF NOT EXISTS BrarotecPunchCard ("
						+ "_id INTEGER PRIMARY KEY, "
						+ "punchCardUserUri TEXT NOT NULL, "
						+ "created INTEGER, "
						+ "lastPunched INTEGER, "
						+ "clientUri TEXT, "
						+ "client_display_text TEXT, "
						+ "projectUri TEXT NOT NULL, "
						+ "project_display_text TEXT, "
						+ "taskUri TEXT, "
						+ "task_display_text TEXT, "
						+ " UNIQUE (punchCardUserUri, clientUri, projectUri, taskUri) ON CONFLICT REPLACE" + ");";
				db.execSQL(braroTecQuery1);
				if (punchCards.isEmpty() == false) {
					LogHandler.getInstance().writeLog("Info", "onUpgrade", "migratePunchCards");
					try {
						// This begins inside the upgrade's own transaction, so it is a nested one.
						// By SQLiteDatabase's rules, ending it without setTransactionSuccessful
						// makes the enclosing upgrade transaction roll back as well.
						db.beginTransaction();
						if (punchCards.isEmpty() == false) {
							for (PunchCard punchCard : punchCards) {
								ContentValues values = new ContentValues();

								values.put("lastPunched", punchCard.lastPunchedTimestamp);
								values.put("punchCardUserUri", punchCard.userUri);
								// A URI that is null, empty or the string _none is written as ''.
								// Writing '' instead of NULL lets cards with no client match in
								// the UNIQUE key. For example, client _none, project p1 and a null
								// task give clientUri '', projectUri p1 and taskUri ''.
								values.put("clientUri",
																punchCard.client != null
																&& TextUtils.isEmpty(punchCard.client.uri) == false
																&& !("_none".equals(punchCard.client.uri))
																? punchCard.client.uri : "");
								// The display text comes from the card's client whenever one is
								// present, even when its URI was written as ''. Only a null client
								// gives ''.
								values.put("client_display_text",
																punchCard.client == null ? "" : punchCard.client.displayText);
								// projectUri is NOT NULL in the new layout. Writing '' for a
								// missing project keeps the insert from failing that constraint.
								values.put("projectUri",
																punchCard.project != null
																&& TextUtils.isEmpty(punchCard.project.uri) == false
																&& !("_none".equals(punchCard.project.uri))
																? punchCard.project.uri : "");
								values.put("project_display_text",
																punchCard.project == null ? "" : punchCard.project.displayText);
								values.put("taskUri",
																punchCard.task != null && TextUtils.isEmpty(punchCard.task.uri) == false
																&& !("_none".equals(punchCard.task.uri))
																? punchCard.task.uri : "");
								values.put("task_display_text",
																punchCard.task == null ? "" : punchCard.task.displayText);
								values.put("created", punchCard.created);
								// The old _id is written back, so each card keeps its id. With
								// CONFLICT_REPLACE, two cards that collapse to the same user,
								// client, project and task key leave only the one inserted last.
								values.put("_id", punchCard.id);

								db.insertWithOnConflict("BrarotecPunchCard", null, values,
																SQLiteDatabase.CONFLICT_REPLACE);
							}
							// This is reached only after every card has been inserted, so the
							// nested transaction is marked successful for the whole batch or not
							// at all.
							db.setTransactionSuccessful();
						}
					} catch (Exception e) {
						LogHandler.getInstance().writeLog("Warn", "onUpgrade migratePunchCards Exception",
								e.toString());
					} finally {
						if (db.inTransaction()) {
							db.endTransaction();
						}
					}

				}
			case 35:
			case 36:
				// SQLite allows adding a NOT NULL column only when it has a non-null default.
				// After this ALTER, every existing punch reads time_entry_available as 1.
				db.execSQL("ALTER TABLE time_punch ADD COLUMN time_entry_available INTEGER NOT NULL DEFAULT (1)");
			// Versions 35 and 36 fall through to here as well. Versions 37 to 40 also enter here,
			// and the earlier punch steps are skipped for them.
			case 37:
			case 38:
			case 39:
			case 40:
				// For versions up to 27, onCreate created punch_clients only IF NOT EXISTS.
				// Dropping it here first means each entry point ends with this layout and no
				// stored rows.
				db.execSQL("DROP TABLE IF EXISTS punch_clients");
				db.execSQL("CREATE TABLE IF NOT EXISTS punch_clients ("
									+"_id INTEGER PRIMARY KEY, "
									+"punch_uri TEXT NOT NULL "
										+"REFERENCES time_punch(punch_uri) "
										+"ON UPDATE CASCADE "
										+"ON DELETE CASCADE, "
									+"client_uri TEXT NOT NULL, "
									+"client_display_text TEXT, "
									+"client_name TEXT, "
									+ " UNIQUE (punch_uri, client_uri) ON CONFLICT REPLACE" + ");");
				// For versions up to 34, time_punch was rebuilt above without this column.
				// Versions 35 to 40 keep their own stored layout, and the column is added to it
				// here.
				db.execSQL("ALTER TABLE time_punch ADD COLUMN client_selection_required INTEGER DEFAULT 0");
				db.execSQL("DROP TABLE IF EXISTS punch_card_client_project_combination");
				String clientProjectDataCombinationTable = "" +
						"CREATE TABLE IF NOT EXISTS punch_card_client_project_combination (" +
						"_id INTEGER PRIMARY KEY, " +
						"user_uri TEXT NOT NULL, " +
						"project_uri TEXT NOT NULL, " +
						"client_uri TEXT NOT NULL, " +
						"client_display_text TEXT, " +
						"client_name TEXT, " +
						"punch_card_id INTEGER, " +
						"CONSTRAINT foreign_key_constraint_name FOREIGN KEY (punch_card_id) " +
						"REFERENCES BrarotecPunchCard(_id) ON DELETE CASCADE " +
						"UNIQUE (project_uri, user_uri, client_uri) ON CONFLICT REPLACE" +
						");";
				// The new layout matches the combination table in createTables, with the same
				// REPLACE on project, user and client.
				db.execSQL(clientProjectDataCombinationTable);
				// These ALTERs add the two columns that the migrated layout left out.
				// all_client_uri gets '' as its default here, so existing rows read '', whereas
				// the CREATE in createTables gives it no default.
				db.execSQL("ALTER TABLE BrarotecPunchCard ADD COLUMN clientSelectionRequired INTEGER  DEFAULT 0");
				db.execSQL("ALTER TABLE BrarotecPunchCard ADD COLUMN all_client_uri TEXT  DEFAULT ''");
		}

		new DatabaseConnectionHolder(this);
		new ClientProjectSchema();

		// This switch covers the client, project and task lists. Versions up to 28 rebuild the
		// time lists, versions up to 35 rebuild the expense lists, and versions up to 40 reach
		// the combination step.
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
			case 27:
			case 28:
				// For versions up to 28 the time lists are dropped and rebuilt, discarding their
				// rows, including any rows onCreate kept in place with IF NOT EXISTS.
				db.execSQL("DROP TABLE IF EXISTS client_details");
				db.execSQL("DROP TABLE IF EXISTS project_details");
				db.execSQL("DROP TABLE IF EXISTS task_details");
				db.execSQL("DROP TABLE IF EXISTS client_project_task_page_index_table");
				db.execSQL("CREATE TABLE IF NOT EXISTS client_details (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, client_uri TEXT NOT NULL, display_text TEXT, name TEXT,  UNIQUE (client_uri, user_uri) ON CONFLICT REPLACE);");
				// This project_details omits client_selection_required and all_client_uri. The
				// case 40 step below adds them, which would fail if the columns were already here.
				db.execSQL("CREATE TABLE IF NOT EXISTS project_details (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, project_uri TEXT NOT NULL, client_uri TEXT, project_display_text TEXT, project_name TEXT, client_display_text TEXT, client_name TEXT,  UNIQUE (project_uri, user_uri) ON CONFLICT REPLACE);");
				db.execSQL("CREATE TABLE IF NOT EXISTS task_details (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, project_uri TEXT NOT NULL, task_uri TEXT NOT NULL, task_display_text TEXT,  UNIQUE (task_uri, user_uri) ON CONFLICT REPLACE);");
				db.execSQL("CREATE TABLE IF NOT EXISTS client_project_task_page_index_table (_id INTEGER PRIMARY KEY, index_table_name TEXT NOT NULL, user_uri TEXT NOT NULL, identifier TEXT NOT NULL DEFAULT 'NOT APPLICABLE', page_number INTEGER,  UNIQUE (index_table_name, identifier, user_uri) ON CONFLICT REPLACE);");
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
				// Versions up to 35 rebuild the expense lists with the same layouts as
				// createTables. Later versions keep their own.
				db.execSQL("DROP TABLE IF EXISTS expense_client_details");
				db.execSQL("DROP TABLE IF EXISTS expense_project_details");
				db.execSQL("DROP TABLE IF EXISTS expense_task_details");
				db.execSQL("DROP TABLE IF EXISTS expense_client_project_task_page_index_table");
				db.execSQL("CREATE TABLE IF NOT EXISTS expense_client_details (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, client_uri TEXT NOT NULL, display_text TEXT, name TEXT,  UNIQUE (client_uri, user_uri) ON CONFLICT REPLACE);");
				db.execSQL("CREATE TABLE IF NOT EXISTS expense_project_details (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, project_uri TEXT NOT NULL, client_uri TEXT, project_display_text TEXT, project_name TEXT, client_display_text TEXT, project_billing_type_uri TEXT, project_time_and_expense_entry_type_uri TEXT, client_name TEXT,  UNIQUE (project_uri, user_uri) ON CONFLICT REPLACE);");
				db.execSQL("CREATE TABLE IF NOT EXISTS expense_task_details (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, project_uri TEXT NOT NULL, task_uri TEXT NOT NULL, task_display_text TEXT, task_time_and_expense_entry_type_uri TEXT, task_full_path TEXT,  UNIQUE (task_uri, user_uri) ON CONFLICT REPLACE);");
				db.execSQL("CREATE TABLE IF NOT EXISTS expense_client_project_task_page_index_table (_id INTEGER PRIMARY KEY, index_table_name TEXT NOT NULL, user_uri TEXT NOT NULL, identifier TEXT NOT NULL DEFAULT 'NOT APPLICABLE', page_number INTEGER,  UNIQUE (index_table_name, identifier, user_uri) ON CONFLICT REPLACE);");
			// Anything above 40 skips this switch. Versions 36 to 40 and everything that fell
			// through get the combination table and the two project_details columns.
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
				// Rebuilt after project_details so that project_id's foreign key names a table
				// that now exists. Existing combination rows are discarded.
				db.execSQL("DROP TABLE IF EXISTS client_project_combination");
				db.execSQL("CREATE TABLE IF NOT EXISTS client_project_combination (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, project_uri TEXT NOT NULL, client_uri TEXT NOT NULL, client_display_text TEXT, client_name TEXT, project_id INTEGER, CONSTRAINT foreign_key_constraint_name FOREIGN KEY (project_id) REFERENCES project_details(_id) ON DELETE CASCADE UNIQUE (project_uri, user_uri, client_uri) ON CONFLICT REPLACE);");
				// Versions 36 to 40 keep their stored project_details, and these ALTERs add the
				// two columns to it.
				db.execSQL("ALTER TABLE project_details ADD COLUMN client_selection_required INTEGER  DEFAULT 0");
				db.execSQL("ALTER TABLE project_details ADD COLUMN all_client_uri TEXT  DEFAULT ''");
		}

		new ActivitySchema();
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
			case 27:
			case 28:
			case 29:
				// Versions up to 29 rebuild activity_details with the layout from createTables.
				// Later versions keep theirs unchanged.
				db.execSQL("DROP TABLE IF EXISTS activity_details");
				db.execSQL("CREATE TABLE IF NOT EXISTS activity_details (_id INTEGER PRIMARY KEY, user_uri TEXT NOT NULL, activity_uri TEXT NOT NULL, display_text TEXT, name TEXT,  UNIQUE (activity_uri, user_uri) ON CONFLICT REPLACE);");
		}

		new PagingObjectSchema();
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
			case 27:
			case 28:
			case 29:
				// Versions up to 29 rebuild paging_object_table. Later versions keep the table as
				// stored.
				db.execSQL("DROP TABLE IF EXISTS paging_object_table");
				db.execSQL("CREATE TABLE IF NOT EXISTS paging_object_table (_id INTEGER PRIMARY KEY, table_name TEXT NOT NULL, user_uri TEXT NOT NULL, identifier TEXT NOT NULL DEFAULT 'NOT APPLICABLE', page_number INTEGER,  UNIQUE (table_name, identifier, user_uri) ON CONFLICT REPLACE);");
		}

		new ErrorDataSchema();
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
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
				// Versions up to 31 rebuild ErrorData. Later versions keep their rows.
				db.execSQL("DROP TABLE IF EXISTS ErrorData");
				db.execSQL("CREATE TABLE IF NOT EXISTS ErrorData (ErrorUri VARCHAR  PRIMARY KEY,ErrorTag VARCHAR,ErrorTimeStamp LONG,ErrorMessage VARCHAR);");
		}

		new DefaultTimeOffTypeSchema();
		new ProjectBasedExpenseTypeSchema();

		// This runs for every oldVersion, including versions that matched no case in any switch.
		Log.w("DatabaseConnection",
				"Upgrading database from version " + oldVersion + " to "
						+ newVersion + ", which will destroy all old data");
	}


	/**
	 * SQLiteOpenHelper calls this on every open, after any onCreate or onUpgrade has finished, so
	 * each new connection turns foreign key enforcement on before callers use it.
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		db.execSQL("PRAGMA foreign_keys=ON;");
	}
}
