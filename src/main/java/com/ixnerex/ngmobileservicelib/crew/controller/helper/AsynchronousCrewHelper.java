/*
 * Runs each crew operation off the calling thread. Every method starts a new Thread whose body is
 * a CrewHelperTask built from this helper, the request ID, the Handler, the request map and an
 * integer code. The method returns once the thread has started, so the call itself gives no result
 * back. Each of the fourteen methods uses a different code, covering 0 through 13 once each. No
 * thread pool or limit is applied, so concurrent calls run in separate threads.
 */
package com.ixnerex.ngmobileservicelib.crew.controller.helper;

import app.crew.async.CrewHelperTask;

import android.os.Handler;

import java.util.HashMap;

import javax.inject.Inject;

public class AsynchronousCrewHelper implements ICrewHelper {

	/**
	 * Injected ICrewHelper, fixed at construction; it is readable from outside because it is
	 * public and final.
	 */
	public final ICrewHelper crewHelper;

	@Inject
	public AsynchronousCrewHelper(ICrewHelper mCrewHelper) {
		crewHelper = mCrewHelper;
	}

	/**
	 * Passes code 9 to the task; requestId, handler and request go through unchanged.
	 */
	@Override
	public final void getTimeEntries(final int requestId, final Handler handler,
                                     final HashMap request) {
        // A new Thread is made per call and start returns at once; the task gets the same map
        // object the caller holds, not a copy.
        new Thread(new CrewHelperTask(this,requestId,handler,request, 9)).start();
	}

	@Override
	public final void getSupervisedUsers(final int requestId, final Handler handler,
                                         final HashMap request) {
        new Thread(new CrewHelperTask(this,requestId,handler,request, 5)).start();
	}

	@Override
	public final void saveSupervisedUsers(final int requestId, final Handler handler,
                                          final HashMap request) {
        new Thread(new CrewHelperTask(this,requestId,handler,request, 6)).start();

    }

	@Override
	public final void massAddPunch(final int requestId, final Handler handler,
                                   final HashMap request) {
        // Code 2; CrewController routes ID 21015 here.
        new Thread(new CrewHelperTask(this,requestId,handler,request, 2)).start();

    }

	@Override
	public final void copyTimeEntries(final int requestId, final Handler handler,
                                      final HashMap request) {
        new Thread(new CrewHelperTask(this,requestId,handler,request, 11)).start();

    }

	@Override
	public final void addTimeEntries(final int requestId, final Handler handler,
                                     final HashMap request) {
                new Thread(new CrewHelperTask(this,requestId,handler,request, 10)).start();
	}

	@Override
	public final void submitTimesheets(final int requestId, final Handler handler,
                                       final HashMap request) {
        new Thread(new CrewHelperTask(this,requestId,handler,request, 13)).start();
    }

	@Override
	public final void getTimesheetScriptCalculationStatus(final int requestId,
                                                          final Handler handler, final HashMap request) {
        // Code 12; CrewController sends both 21008 and 21010 here, so both IDs reach the task with
        // this same code.
        new Thread(new CrewHelperTask(this,requestId,handler,request, 12)).start();

	}

	@Override
	public final void getTimesheetSummary(final int requestId, final Handler handler,
                                          final HashMap request) {
        // Code 0; reached from ID 21011.
        new Thread(new CrewHelperTask(this,requestId,handler,request, 0)).start();
	}

	@Override
	public final void getUserList(final int requestId, final Handler handler,
                                  final HashMap request) {
        new Thread(new CrewHelperTask(this,requestId,handler,request, 7)).start();

	}

	@Override
	public final void getCrewDetails(final int requestId, final Handler handler,
                                     final HashMap request) {
        new Thread(new CrewHelperTask(this,requestId,handler,request, 8)).start();

	}

	@Override
	public final void removeUser(final int requestId, final Handler handler,
                                 final HashMap request) {
                new Thread(new CrewHelperTask(this,requestId,handler,request, 3)).start();

    }

	@Override
	public final void getMassOptions(final int requestId, final Handler handler,
                                     final HashMap request) {
                new Thread(new CrewHelperTask(this,requestId,handler,request, 4)).start();

    }

    /**
     * Code 1; CrewController routes ID 21014 here.
     */
    @Override
    public final void fetchTimeEntries(final int requestId, final Handler handler,
                                       final HashMap request) {
                new Thread(new CrewHelperTask(this,requestId,handler,request, 1)).start();

    }
}
