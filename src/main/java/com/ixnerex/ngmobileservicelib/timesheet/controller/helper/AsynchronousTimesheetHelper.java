/*
 * Implements ITimesheetHelper by starting a new, unpooled Thread for each call. That thread runs a
 * HelperTaskRunnable given this helper, the action ID, the Handler, the input map and an integer
 * code. Each operation passes its own code, 0 through 11, with no code used twice. These methods
 * return as soon as the thread is started, so nothing thrown on the worker can reach the caller.
 * The wrapped TimesheetHelper is called directly only by validateSheet, and only when no Handler
 * is given.
 */
package com.ixnerex.ngmobileservicelib.timesheet.controller.helper;

import android.os.Handler;

import app.events.TracedServiceException;

import java.util.Map;

import javax.inject.Inject;

import tasks.HelperTaskRunnable;

public class AsynchronousTimesheetHelper implements ITimesheetHelper {

    /**
     * In this class it is called directly only from validateSheet's null-handler branch.
     */
    public final TimesheetHelper timesheetHelper;

    @Inject
    public AsynchronousTimesheetHelper(TimesheetHelper timesheetHelper) {
        this.timesheetHelper = timesheetHelper;
    }

    /**
     * Passes code 5. A fresh thread is created on every call, so repeated loads run concurrently
     * with no ordering between them.
     */
    @Override
    public void loadSheet(int actionId, Handler responseHandler, Map inputParams) {
        (new Thread(new HelperTaskRunnable(
                this,
                actionId,
                responseHandler,
                inputParams,
                5
        ))).start();
    }

    /**
     * Passes code 9. The controller routes both 8989 and 21013 here.
     */
    @Override
    public void saveSheet(int actionId, Handler responseHandler, Map inputParams) {
        (new Thread(new HelperTaskRunnable(
                this,
                actionId,
                responseHandler,
                inputParams,
                9
        ))).start();
    }

    /**
     * Passes code 4.
     */
    @Override
    public void submitSheet(int actionId, Handler responseHandler, Map inputParams) {
        (new Thread(new HelperTaskRunnable(
                this,
                actionId,
                responseHandler,
                inputParams,
                4
        ))).start();
    }

    @Override
    public void approveSheet(int actionId, Handler responseHandler, Map inputParams) {
        (new Thread(new HelperTaskRunnable(
                this,
                actionId,
                responseHandler,
                inputParams,
                0
        ))).start();
    }

    @Override
    public void rejectSheet(int actionId, Handler responseHandler, Map inputParams) {
        (new Thread(new HelperTaskRunnable(
                this,
                actionId,
                responseHandler,
                inputParams,
                2
        ))).start();
    }

    @Override
    public void copySheet(int actionId, Handler responseHandler, Map inputParams) {
        (new Thread(new HelperTaskRunnable(
                this,
                actionId,
                responseHandler,
                inputParams,
                10
        ))).start();
    }

    /**
     * Passes code 8.
     */
    @Override
    public void deleteSheet(int actionId, Handler responseHandler, Map inputParams) {
        (new Thread(new HelperTaskRunnable(
                this,
                actionId,
                responseHandler,
                inputParams,
                8
        ))).start();
    }

    @Override
    public void lockSheet(int actionId, Handler responseHandler, Map inputParams) {
        (new Thread(new HelperTaskRunnable(
                this,
                actionId,
                responseHandler,
                inputParams,
                1
        ))).start();
    }

    @Override
    public void unlockSheet(int actionId, Handler responseHandler, Map inputParams) {
        (new Thread(new HelperTaskRunnable(
                this,
                actionId,
                responseHandler,
                inputParams,
                6
        ))).start();
    }

    @Override
    public void refreshSheet(int actionId, Handler responseHandler, Map inputParams) {
        (new Thread(new HelperTaskRunnable(
                this,
                actionId,
                responseHandler,
                inputParams,
                11
        ))).start();
    }

    /**
     * This is the only method here that can throw TracedServiceException to its caller, and it
     * does so only through the synchronous branch. The threaded branch, which passes code 3,
     * returns once the thread is started.
     */
    @Override
    public void validateSheet(int actionId, Handler responseHandler, Map inputParams) throws TracedServiceException {
        // Without a handler there is nobody to notify, so run synchronously.
        if(responseHandler == null){
            // responseHandler is null on this path and is passed on as null.
            timesheetHelper.validateSheet(actionId, responseHandler, inputParams);
        }else{
            (new Thread(new HelperTaskRunnable(
                    this,
                    actionId,
                    responseHandler,
                    inputParams,
                    3
            ))).start();
        }
    }

    /**
     * Passes code 7. The controller routes both 8994 and 21012 here.
     */
    @Override
    public void exportSheet(int actionId, Handler responseHandler, Map inputParams) {
        (new Thread(new HelperTaskRunnable(
                this,
                actionId,
                responseHandler,
                inputParams,
                7
        ))).start();
    }
}
