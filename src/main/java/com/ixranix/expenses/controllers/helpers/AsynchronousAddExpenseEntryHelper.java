/*
 * Runs the AddExpenseEntryHelper operations off the calling thread. Each method starts a new
 * Thread with an async task and returns at once, and results reach the caller only through
 * uiHandler. The tasks receive this wrapper, whose public addExpenseEntryHelper field exposes the
 * synchronous helper. Because every call gets its own thread, two calls made in sequence, such as
 * a save and then a validate, may finish in either order.
 */
package com.ixranix.expenses.controllers.helpers;

import async.AddExpenseEntryHashMapTask;
import async.AddExpenseEntryMapTask;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AsynchronousAddExpenseEntryHelper implements IAddExpenseEntryHelper {

    public final AddExpenseEntryHelper addExpenseEntryHelper;

    @Inject
    public AsynchronousAddExpenseEntryHelper(final AddExpenseEntryHelper addExpenseEntryHelper) {
        this.addExpenseEntryHelper = addExpenseEntryHelper;
    }

    @Override
    public final void saveExpenseEntry(int webserviceType, final Handler uiHandler, final HashMap parameterMap) {
        // Save and validate share AddExpenseEntryHashMapTask and differ only in the last argument,
        // 0 here and 1 in validateExpenseEntry.
        Thread hashMapTaskThread = new Thread(new AddExpenseEntryHashMapTask(this, webserviceType, uiHandler, parameterMap, 0));
        hashMapTaskThread.start();
    }

    @Override
    public final void loadExpenseEntry(int webserviceType, final Handler uiHandler, final Map parameterMap) {

        // The three Map-based calls share AddExpenseEntryMapTask with last arguments 1 for load, 0
        // for options and 2 for defaults. Changing these values changes which call the task
        // receives.
        Thread mapTaskThread = new Thread(new AddExpenseEntryMapTask(this, webserviceType, uiHandler, parameterMap, 1));
        mapTaskThread.start();
    }

    @Override
    public final void getExpenseEntryOptions(int webserviceType, final Handler uiHandler, final Map parameterMap) {

        Thread mapTaskThread = new Thread(new AddExpenseEntryMapTask(this, webserviceType, uiHandler, parameterMap, 0));
        mapTaskThread.start();
    }

    @Override
    public final void getExpenseEntryDefaults(int webserviceType, final Handler uiHandler, final Map parameterMap) {

        Thread mapTaskThread = new Thread(new AddExpenseEntryMapTask(this, webserviceType, uiHandler, parameterMap, 2));
        mapTaskThread.start();
    }

    @Override
    public final void validateExpenseEntry(int webserviceType, final Handler uiHandler, final HashMap parameterMap) {
        Thread hashMapTaskThread = new Thread(new AddExpenseEntryHashMapTask(this, webserviceType, uiHandler, parameterMap, 1));
        hashMapTaskThread.start();
    }
}
