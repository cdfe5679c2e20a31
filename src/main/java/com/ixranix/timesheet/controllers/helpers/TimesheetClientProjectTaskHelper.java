/*
 * Loads client, project, task and assignment lists on the calling thread and posts each result in
 * a Bundle to the given Handler. Every load method asks the task provider first. Only a null
 * answer makes it read from SearchDAO and hand that result, with the request's URIs, to a provider
 * write call whose StackServiceFailure is logged and ignored. Success posts successCode. A
 * TimesheetException or StackServiceFailure from the reads posts 1002 with the exception in obj.
 * Other runtime exceptions are not caught and reach the caller.
 */
package com.ixranix.timesheet.controllers.helpers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.events.StackServiceFailure;

import com.ixranix.timesheet.data.daos.SearchDAO;
import com.ixranix.timesheet.data.providers.ITimesheetClientProjectTaskProvider;
import com.ixranix.timesheet.data.tos.ProjectClientData;

import com.ixranix.exceptions.TimesheetException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class TimesheetClientProjectTaskHelper implements ITimesheetClientProjectTaskHelper {
    public final SearchDAO searchDao;
    public final ITimesheetClientProjectTaskProvider taskProvider;

    @Inject
    public TimesheetClientProjectTaskHelper(ITimesheetClientProjectTaskProvider provider, SearchDAO searchDAO) {
        this.taskProvider = provider;
        this.searchDao = searchDAO;
    }

    @Override
    public final void loadClients(int successCode, Handler callingHandler, HashMap params) {

        Message uiMsg;
        try {
            List data = taskProvider.getProjects(params);

            if(data == null) {
                // On null, tasks are read from the DAO with refresh set. They are then passed,
                // with the timesheet and project URIs from params, to deleteClients, and sent
                // under "TaskArray".
                data = searchDao.getTasks(params, true);
                HashMap dataToDelete = new HashMap();
                String timesheetUri = (String) params.get("TimesheetUri");
                String clientUri = (String) params.get("ProjectUri");
                dataToDelete.put("TimesheetUri", timesheetUri);
                dataToDelete.put("ProjectUri", clientUri);

                dataToDelete.put("TaskArray",data);

                try {
                    taskProvider.deleteClients(dataToDelete);
                } catch (StackServiceFailure stackServiceFailure) {
                    // A failed write is only logged, so the reply still carries the data read from
                    // the DAO.
                    Log.e("TimesheetClientProjectTaskHelper", stackServiceFailure.toString());
                }
            }

            uiMsg = callingHandler.obtainMessage(successCode);
            Bundle dataBundle = new Bundle();
            // The cast throws ClassCastException if the List is not Serializable, and that
            // exception is not caught here.
            dataBundle.putSerializable("TaskArray", (Serializable) data);
            uiMsg.setData(dataBundle);
            callingHandler.sendMessage(uiMsg);

        }  catch (TimesheetException | StackServiceFailure ex) {
            uiMsg = callingHandler.obtainMessage(1002);
            uiMsg.obj = ex;
            callingHandler.sendMessage(uiMsg);

        }
    }

    @Override
    public final void loadProjects(int successCode, Handler callingHandler, HashMap params) {
        Message uiMsg;
        try {
            ProjectClientData data = taskProvider.getProjectClientData(params);

            if(data == null) {
                // On null, the DAO's project-or-client data is passed to saveProjectTasks and then
                // sent under "ProjectClientArray".
                data = searchDao.getProjectsOrClients(params, true);
                HashMap dataToDelete = new HashMap();

                dataToDelete.put("timesheetUri", (String) params.get("timesheetUri"));

                dataToDelete.put("ProjectClientArray",data);

                try {
                    taskProvider.saveProjectTasks(dataToDelete);
                } catch (StackServiceFailure stackServiceFailure) {
                    Log.e("TimesheetClientProjectTaskHelper", stackServiceFailure.toString());
                }
            }

            uiMsg = callingHandler.obtainMessage(successCode);
            Bundle dataBundle = new Bundle();
            dataBundle.putSerializable("ProjectClientArray", data);
            uiMsg.setData(dataBundle);
            callingHandler.sendMessage(uiMsg);

        }  catch (TimesheetException | StackServiceFailure ex) {
            uiMsg = callingHandler.obtainMessage(1002);
            uiMsg.obj = ex;
            callingHandler.sendMessage(uiMsg);

        }
    }

    @Override
    public final void loadTasks(int successCode, Handler callingHandler, HashMap params) {
        Message uiMsg;
        try {

            List data = taskProvider.getClients(params);

            if(data == null) {
                data = searchDao.getProjects(params);
                HashMap dataToDelete = new HashMap();

                dataToDelete.put("TimesheetUri", (String) params.get("TimesheetUri"));
                dataToDelete.put("ProjectArray",data);

                try {
                    taskProvider.deleteTasks(dataToDelete);
                } catch (StackServiceFailure stackServiceFailure) {
                    Log.e("TimesheetClientProjectTaskHelper", stackServiceFailure.toString());
                }
            }

            uiMsg = callingHandler.obtainMessage(successCode);
            Bundle dataBundle = new Bundle();
            dataBundle.putSerializable("ProjectArray", (Serializable) data);
            uiMsg.setData(dataBundle);
            callingHandler.sendMessage(uiMsg);

        }  catch (TimesheetException | StackServiceFailure ex) {
            uiMsg = callingHandler.obtainMessage(1002);
            uiMsg.obj = ex;
            callingHandler.sendMessage(uiMsg);

        }
    }

    @Override
    public final void loadAssignments(int successCode, Handler callingHandler, HashMap params) {

        Message uiMsg;
        try {
            List data = taskProvider.getTasks(params);

            if(data == null) {
                data = searchDao.getBillingRates(params, true);

                HashMap dataToDelete = new HashMap();
                String timesheetUri = (String) params.get("TimesheetUri");
                String clientUri = (String) params.get("ProjectUri");
                String projectUri = (String) params.get("TaskUri");
                dataToDelete.put("TimesheetUri", timesheetUri);
                dataToDelete.put("ProjectUri", clientUri);
                dataToDelete.put("TaskUri", projectUri);

                dataToDelete.put("BillingArray", data);
                try {
                    taskProvider.deleteProjects(dataToDelete);
                } catch (StackServiceFailure stackServiceFailure) {
                    Log.e("TimesheetClientProjectTaskHelper", stackServiceFailure.toString());
                }
            }

            uiMsg = callingHandler.obtainMessage(successCode);
            Bundle dataBundle = new Bundle();
            dataBundle.putSerializable("BillingArray", (Serializable) data);
            uiMsg.setData(dataBundle);
            callingHandler.sendMessage(uiMsg);

        }  catch (TimesheetException  | StackServiceFailure ex) {
            uiMsg = callingHandler.obtainMessage(1002);
            uiMsg.obj = ex;
            callingHandler.sendMessage(uiMsg);

        }
    }


}
