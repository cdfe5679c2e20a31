/*
 * Reads timesheet, expense sheet and time-off items that have stored approval actions, and sends
 * each queued action to the matching DAO. For each kind, a getter loads one row by URI from a
 * local SQLite table and deserializes its stored blobs. The getter returns them in a map whose
 * values match the parameters of the process method for that kind. A caller passes those values
 * back in, and each process call consumes only one queued code. The getters share the database
 * through getDatabase.
 */
package com.ixranix.cache;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.events.StackServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.OvertimeRequestsDAO;
import com.ixranix.approvals.data.daos.ApprovalsDAO;
import com.ixranix.approvals.data.daos.ExpensesApprovalsDAO;
import com.ixranix.approvals.data.daos.TimeoffApprovalsDAO;
import com.ixranix.approvals.data.tos.ApprovalTimesheetDetails;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.approvals.data.tos.ExpenseSheetData;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.timesheet.data.tos.TimesheetData;

import java.util.HashMap;
import java.util.PriorityQueue;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class PendingApprovalActions
{
	/**
	 * The result of its execute(null) is cast to SQLiteDatabase in getDatabase.
	 */
	public final Connection databaseConnection;
	public final OvertimeRequestsDAO overtimeRequestsDAO;
	public final ExpensesApprovalsDAO expensesApprovalsDAO;
	public final TimeoffApprovalsDAO timeoffApprovalsDAO;
	public final ApprovalsDAO approvalsDAO;

	@Inject
	public PendingApprovalActions(@Named("DatabaseConnection") Connection databaseConnection,
                                  ExpensesApprovalsDAO expensesApprovalsDAO,
                                  OvertimeRequestsDAO overtimeRequestsDAO,
                                  TimeoffApprovalsDAO timeoffApprovalsDAO,
                                  ApprovalsDAO approvalsDAO) {
		this.databaseConnection = databaseConnection;
		this.expensesApprovalsDAO = expensesApprovalsDAO;
		this.overtimeRequestsDAO = overtimeRequestsDAO;
		this.timeoffApprovalsDAO = timeoffApprovalsDAO;
		this.approvalsDAO = approvalsDAO;
	}

	/**
	 * Rewraps a StackServiceException as a StackServiceFailure with the message "Database Error",
	 * keeping only its stack trace.
	 */
	public final SQLiteDatabase getDatabase() throws StackServiceFailure
	{
		try
		{
			return (SQLiteDatabase) databaseConnection.execute(null);
		}
		catch (StackServiceException e)
		{
			throw new StackServiceFailure("Database Error", e.getStackTrace());
		}
	}
	
	/**
	 * Returns an empty map if the database is null, if no row matches or if an SQLException is
	 * thrown. Otherwise the map holds "TimesheetData", "PendingActionQueue" and
	 * "PendingTimesheetUIObject", read from the first matching row only.
	 */
	public final HashMap getTimesheetActions(String timeSheetUri) throws StackServiceFailure
	{
		Cursor timesheetActionCursor = null;
		HashMap timesheetActionsData = new HashMap();
		
		try
		{
			SQLiteDatabase db = getDatabase();
			
			if (db!=null)
			{
				// Selects only the three blob columns read below, and binds the URI as an
				// argument.
				timesheetActionCursor = db.query("ApprovalsTimesheetData", new String []{"TimesheetUIObject", "PendingQueueActions", "PendingTimesheetUIObject"}, "TimeSheetUri=?",
						new String []{timeSheetUri}, null, null, null);

				if (timesheetActionCursor!=null &&timesheetActionCursor.moveToFirst())
				{
					byte[] byteTimesheetActionObject = timesheetActionCursor.getBlob(timesheetActionCursor.getColumnIndexOrThrow("TimesheetUIObject"));
					// Only SQLException is caught, so a failure to deserialize or cast a blob
					// reaches the caller.
					TimesheetData timesheetActionObject = (TimesheetData) SerializationUtil.deserialize(byteTimesheetActionObject);

					byte[] bytePendingTimesheetActionQueue = timesheetActionCursor.getBlob(timesheetActionCursor.getColumnIndexOrThrow("PendingQueueActions"));
					Object queueObj = SerializationUtil.deserialize(bytePendingTimesheetActionQueue);
					// Falls back to an empty queue when the stored blob is not a PriorityQueue, so
					// a found row always yields a non-null queue under "PendingActionQueue".
					PriorityQueue timesheetActionQueue = new PriorityQueue();
					if ((queueObj != null) && (queueObj instanceof PriorityQueue)) {
						timesheetActionQueue = (PriorityQueue) queueObj;
					}
					
					byte[] byteTimesheetUIObject = timesheetActionCursor.getBlob(timesheetActionCursor.getColumnIndexOrThrow("PendingTimesheetUIObject"));
					ApprovalTimesheetDetails timesheetUIObject = (ApprovalTimesheetDetails) SerializationUtil.deserialize(byteTimesheetUIObject);

					timesheetActionsData.put("TimesheetData", timesheetActionObject);
					timesheetActionsData.put("PendingActionQueue", timesheetActionQueue);
					timesheetActionsData.put("PendingTimesheetUIObject", timesheetUIObject);
				}		
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			
		}
		finally
		{
			// Closes the cursor on every path, including after an exception.
			if (timesheetActionCursor != null && !timesheetActionCursor.isClosed())
			{
				timesheetActionCursor.close();
			}
		}
		return timesheetActionsData;
	}
	
	/**
	 * Follows the same pattern as getTimesheetActions on PendingApprovalsExpenseSheetsNew, with
	 * the keys "ExpenseSheetData", "ExpenseData" and "PendingActionQueue".
	 */
	public final HashMap getExpenseSheetActions(String expenseSheetUri) throws StackServiceFailure
	{
		Cursor expenseActionCursor = null;
		HashMap expenseActionsData = new HashMap();
		
		try
		{
			SQLiteDatabase db = getDatabase();
			if (db!=null)
			{
				// Passes null for the columns, so every column is fetched, though only three are
				// read below.
				expenseActionCursor = db.query("PendingApprovalsExpenseSheetsNew", null, "expenseSheetUri=?",
						new String []{expenseSheetUri}, null, null, null);

				if (expenseActionCursor!=null &&expenseActionCursor.moveToFirst())
				{
					byte[] byteExpenseActionObject = expenseActionCursor.getBlob(expenseActionCursor.getColumnIndexOrThrow("PendingExpenseUIObject"));
					ExpenseSheetData expenseSheetActionObject = (ExpenseSheetData) SerializationUtil.deserialize(byteExpenseActionObject);
					
					byte[] bytePendingExpenseActionQueue = expenseActionCursor.getBlob(expenseActionCursor.getColumnIndexOrThrow("PendingQueueActions"));
					Object queueObj = SerializationUtil.deserialize(bytePendingExpenseActionQueue);
					PriorityQueue expenseActionQueue = new PriorityQueue();
					if ((queueObj != null) && (queueObj instanceof PriorityQueue)) {
						expenseActionQueue = (PriorityQueue) queueObj;
					}
					
					byte[] byteExpenseData = expenseActionCursor.getBlob(expenseActionCursor.getColumnIndexOrThrow("ExpenseUIObject"));
					ExpenseData expenseDataObject = (ExpenseData) SerializationUtil.deserialize(byteExpenseData);
					
					expenseActionsData.put("ExpenseSheetData", expenseSheetActionObject);
					expenseActionsData.put("ExpenseData", expenseDataObject);
					expenseActionsData.put("PendingActionQueue", expenseActionQueue);
				}
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (expenseActionCursor != null && !expenseActionCursor.isClosed())
			{
				expenseActionCursor.close();
			}
		}
		return expenseActionsData;
	}
	
	/**
	 * Follows the same pattern on Approval_Timeoff_Details, with the keys
	 * "PendingApprovalsTimeOffDetails", "TimeoffDetails" and "PendingActionQueue".
	 */
	public final HashMap getTimeoffActions(String timeOffUri) throws StackServiceFailure
	{
		Cursor timeOffActionCursor = null;
		HashMap timeoffActionsData = new HashMap();
		
		try
		{
			SQLiteDatabase db = getDatabase();
			
			if (db!=null)
			{
				timeOffActionCursor = db.query("Approval_Timeoff_Details", 
						new String []{"PendingTimeoffUIObject", "PendingQueueActions", "TimeofftUIObject", "LoadMapper"},
						"TimeOffUri=?",  new String []{timeOffUri}, null, null, null);

				if (timeOffActionCursor!=null &&timeOffActionCursor.moveToFirst())
				{
					byte[] byteTimeoffActionObject = timeOffActionCursor.getBlob(timeOffActionCursor.getColumnIndexOrThrow("PendingTimeoffUIObject"));
					PendingApprovalsTimeOffDetails timeoffActionObject = (PendingApprovalsTimeOffDetails) SerializationUtil.deserialize(byteTimeoffActionObject);
					
					byte[] bytePendingTimeoffActionQueue = timeOffActionCursor.getBlob(timeOffActionCursor.getColumnIndexOrThrow("PendingQueueActions"));
					Object queueObj = SerializationUtil.deserialize(bytePendingTimeoffActionQueue);
					PriorityQueue timeoffActionQueue = new PriorityQueue();
					if ((queueObj != null) && (queueObj instanceof PriorityQueue)) {
						timeoffActionQueue = (PriorityQueue) queueObj;
					}
					
					byte[] byteTimeofftUIObject = timeOffActionCursor.getBlob(timeOffActionCursor.getColumnIndexOrThrow("TimeofftUIObject"));
					TimeoffDetails timeoffUIObject = (TimeoffDetails) SerializationUtil.deserialize(byteTimeofftUIObject);
					
					timeoffActionsData.put("PendingApprovalsTimeOffDetails", timeoffActionObject);
					timeoffActionsData.put("TimeoffDetails", timeoffUIObject);
					timeoffActionsData.put("PendingActionQueue", timeoffActionQueue);
				}
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (timeOffActionCursor != null && !timeOffActionCursor.isClosed())
			{
				timeOffActionCursor.close();
			}
		}
		return timeoffActionsData;
	}
	
	// Queued action 6 approves, 7 rejects
	public final ApprovalsResponse processTimesheetActions(TimesheetData timesheetActionObject, ApprovalTimesheetDetails approvalsList, PriorityQueue actionsQueue)
	{
		Integer approvalStatus = null;
		ApprovalsResponse serviceResponse = null;
		// poll removes the smallest code by natural Integer order, even when that code is neither
		// 6 nor 7. The method returns null for a null or empty queue or any other code. For
		// example, a queue holding 7 and 6 approves on the first call and rejects on the second.
		if (actionsQueue != null && actionsQueue.size() > 0)
		{
			// The queue must hold Integers, because a head of any other type is removed and then
			// fails this cast.
			approvalStatus = (Integer) actionsQueue.poll();
			if (approvalStatus.equals(6))
			{
				serviceResponse = approvalsDAO.approveOrRejectTimesheet(timesheetActionObject, approvalsList, "approve");
			}
			else if (approvalStatus.equals(7))
			{
				serviceResponse = approvalsDAO.approveOrRejectTimesheet(timesheetActionObject, approvalsList, "reject");
			}
		}
		return serviceResponse;
	}
	
	/**
	 * Uses the same code rule with the expenses DAO, passing the sheet data first and the expense
	 * data second.
	 */
	public final ApprovalsResponse processExpenseSheetActions(ExpenseSheetData expenseActionObject, ExpenseData approvalsList, PriorityQueue actionsQueue)
	{
		Integer approvalStatus = null;
		ApprovalsResponse serviceResponse = null;
		if (actionsQueue != null && actionsQueue.size() > 0)
		{
			approvalStatus = (Integer) actionsQueue.poll();
			if (approvalStatus.equals(6))
			{
				 serviceResponse = expensesApprovalsDAO.approveOrRejectExpenses(expenseActionObject, approvalsList, "approve");	
			}
			else if (approvalStatus.equals(7))
			{
				 serviceResponse = expensesApprovalsDAO.approveOrRejectExpenses(expenseActionObject, approvalsList, "reject");
			}
		}
		return serviceResponse;
	}
	
	/**
	 * Uses the same code rule with the time-off DAO, passing the TimeoffDetails before the pending
	 * approvals object.
	 */
	public final ApprovalsResponse processTimeoffActions(TimeoffDetails timeoffActionObject, PendingApprovalsTimeOffDetails approvalsList, PriorityQueue actionsQueue)
	{
		Integer approvalStatus = null;
		ApprovalsResponse serviceResponse = null;
		if (actionsQueue != null && actionsQueue.size() > 0)
		{
			approvalStatus = (Integer) actionsQueue.poll();
			if (approvalStatus.equals(6))
			{
				serviceResponse = timeoffApprovalsDAO.approveOrRejectTimeoff(timeoffActionObject, approvalsList, "approve");
			}
			else if (approvalStatus.equals(7))
			{
				serviceResponse = timeoffApprovalsDAO.approveOrRejectTimeoff(timeoffActionObject, approvalsList, "reject");
			}
		}
		return serviceResponse;
	}

	// The names the background replay of the pending-actions queue calls these under.
	public final ApprovalsResponse processTimesheetAction(TimesheetData timesheetActionObject, ApprovalTimesheetDetails approvalsList, PriorityQueue actionsQueue) {
		// Delegates unchanged, so each call still consumes one queued code.
		return processTimesheetActions(timesheetActionObject, approvalsList, actionsQueue);
	}

	public final ApprovalsResponse processTimeOffAction(TimeoffDetails timeoffActionObject, PendingApprovalsTimeOffDetails approvalsList, PriorityQueue actionsQueue) {
		// Keeps the argument order of processTimeoffActions, with the TimeoffDetails first.
		return processTimeoffActions(timeoffActionObject, approvalsList, actionsQueue);
	}

	public final ApprovalsResponse processExpenseAction(ExpenseSheetData expenseActionObject, ExpenseData approvalsList, PriorityQueue actionsQueue) {
		return processExpenseSheetActions(expenseActionObject, approvalsList, actionsQueue);
	}
}
