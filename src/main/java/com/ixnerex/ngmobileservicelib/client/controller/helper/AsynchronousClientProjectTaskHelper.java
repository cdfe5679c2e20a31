/*
 * Turns each client, project, task and entry request into work on its own new background thread,
 * so every dispatch call returns to its caller at once. Each method wraps this helper, the request
 * code, the Handler and the request map in a ClientProjectTaskRunnable and starts a fresh Thread.
 * The methods differ only in the integer passed last, a distinct value from 0 to 12 for each
 * method. No pool or queue is used, so two dispatches run concurrently and may finish in either
 * order.
 */
package com.ixnerex.ngmobileservicelib.client.controller.helper;

import task.ClientProjectTaskRunnable;

import android.os.Handler;

import java.util.Map;

import javax.inject.Inject;

public class AsynchronousClientProjectTaskHelper implements IClientProjectTaskHelper
{
	/**
	 * Set once by injection and never called by this class itself; it is public and final, so any
	 * code handed this instance, as each runnable is, can reach it.
	 */
	public final ClientProjectTaskHelper helper;
	@Inject
	public AsynchronousClientProjectTaskHelper(final ClientProjectTaskHelper helper)
	{
		this.helper = helper;
	}

	@Override
	public final void dispatchExpenseProjectsPageRequest(final int requestCode, final Handler handler, final Map requestMap)
	{
		// The trailing 6 is the only argument that sets this request apart from the others;
		// reusing a number another method already passes would make the two requests look the same
		// to the runnable.
		Thread thread = new Thread(new ClientProjectTaskRunnable(this, requestCode, handler, requestMap, 6));
		thread.start();
	}

	@Override
	public final void dispatchExpenseSheetTasksRequest(final int requestCode, final Handler handler, final Map requestMap)
	{
		Thread thread = new Thread(new ClientProjectTaskRunnable(this, requestCode, handler, requestMap, 4));
		thread.start();
	}


	@Override
	public final void dispatchPunchClientsPageRequest(final int requestCode, final Handler handler, final Map requestMap)
	{
		// Code 0 here, with 1 and 2 for the punch projects and punch tasks requests below; because
		// each call makes a new Thread, a burst of ten page requests starts ten threads at once.
		Thread thread = new Thread(new ClientProjectTaskRunnable(this, requestCode, handler, requestMap, 0));
		thread.start();
	}

	@Override
	public final void dispatchPunchProjectsPageRequest(final int requestCode, final Handler handler, final Map requestMap)
	{
		Thread thread = new Thread(new ClientProjectTaskRunnable(this, requestCode, handler, requestMap, 1));
		thread.start();
	}

	@Override
	public final void dispatchPunchTasksPageRequest(final int requestCode, final Handler handler, final Map requestMap)
	{
		Thread thread = new Thread(new ClientProjectTaskRunnable(this, requestCode, handler, requestMap, 2));
		thread.start();
	}

	@Override
	public final void dispatchExpenseClientsPageRequest(final int requestCode, final Handler handler, final Map requestMap)
	{
		Thread thread = new Thread(new ClientProjectTaskRunnable(this, requestCode, handler, requestMap, 3));
		thread.start();
	}

	@Override
	public final void dispatchCreateExpenseEntriesRequest(final int requestCode, final Handler handler, final Map requestMap)
	{
		Thread thread = new Thread(new ClientProjectTaskRunnable(this, requestCode, handler, requestMap, 7));
		thread.start();
	}

	@Override
	public final void dispatchCreateTimesheetEntriesRequest(final int requestCode, final Handler handler, final Map requestMap)
	{
		Thread thread = new Thread(new ClientProjectTaskRunnable(this, requestCode, handler, requestMap, 8));
		thread.start();
	}

	@Override
	public final void dispatchDeleteExpenseEntryRequest(final int requestCode, final Handler handler, final Map requestMap)
	{
		Thread thread = new Thread(new ClientProjectTaskRunnable(this, requestCode, handler, requestMap, 9));
		thread.start();
	}

    /**
     * Update passes 11 while saved expense sheet below passes 10, so the codes do not follow the
     * order of the methods; check the number, not the position, before editing.
     */
    @Override
    public final void dispatchUpdateExpenseEntryRequest(final int requestCode, final Handler handler, final Map requestMap)
    {
        Thread thread = new Thread(new ClientProjectTaskRunnable(this, requestCode, handler, requestMap, 11));
        thread.start();
    }

    @Override
    public final void dispatchSavedExpenseSheetRequest(final int requestCode, final Handler handler, final Map requestMap)
    {
        Thread thread = new Thread(new ClientProjectTaskRunnable(this, requestCode, handler, requestMap, 10));
        thread.start();
    }

    @Override
    public final void dispatchSavedBraroTecStatusRequest(final int requestCode, final Handler handler, final Map requestMap)
    {
        Thread thread = new Thread(new ClientProjectTaskRunnable(this, requestCode, handler, requestMap, 12));
        thread.start();
    }

    @Override
    public final void dispatchTimesheetTasksRequest(final int requestCode, final Handler handler, final Map requestMap)
    {
        Thread thread = new Thread(new ClientProjectTaskRunnable(this, requestCode, handler, requestMap, 5));
        thread.start();
    }
};
