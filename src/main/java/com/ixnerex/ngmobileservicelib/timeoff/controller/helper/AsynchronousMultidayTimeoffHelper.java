/*
 * Implements each IMultidayTimeoffHelper operation by starting a new Thread that runs a
 * MultidayTimeoffRunnable, so every call returns to its caller at once. The twelve methods differ
 * only in the integer code they pass, and each of 0 through 11 is used exactly once. The runnable
 * gets this helper together with what, handler and request, all unchanged. The injected
 * MultidayTimeoffHelper is kept in a public final field.
 */
package com.ixnerex.ngmobileservicelib.timeoff.controller.helper;

import android.os.Handler;

import java.util.Map;

import javax.inject.Inject;

import tasks.MultidayTimeoffRunnable;

public class AsynchronousMultidayTimeoffHelper implements IMultidayTimeoffHelper
{
    public final MultidayTimeoffHelper multidayTimeoffHelper;

    @Inject
    public AsynchronousMultidayTimeoffHelper(MultidayTimeoffHelper multidayTimeoffHelper)
    {
        this.multidayTimeoffHelper = multidayTimeoffHelper;
    }

    /**
     * Code 8 is the only thing that marks this call as distinct from the others here. Any
     * renumbering must match how MultidayTimeoffRunnable reads these codes, and no two methods may
     * share a code.
     */
    @Override
    public final void createMultidayTimeoff(final int what, final Handler handler,
                                            final Map request)
    {
        // Execute on separate thread.
        (new Thread(new MultidayTimeoffRunnable(
                this, what, handler, request,
                8))).start();
    }

    /**
     * Nothing waits for the thread, so two calls made one after the other may finish in either
     * order.
     */
    @Override
    public final void updateMultidayTimeoff(final int what, final Handler handler,
                                            final Map request)
    {
        // Execute on separate thread.
        (new Thread(new MultidayTimeoffRunnable(
                this, what, handler, request,
                1))).start();
    }

    /**
     * A fresh thread is started on each call, with no pool or cap, so a burst of calls creates one
     * thread per call.
     */
    @Override
    public final void fetchMultidayTimeoffs(final int what, final Handler handler,
                                            final Map request)
    {
        // Execute on separate thread.
        (new Thread(new MultidayTimeoffRunnable(
                this, what, handler, request,
                2))).start();
    }

    @Override
    public final void fetchMultidayTimeoffDetails(final int what,
                                                  final Handler handler,
                                                  final Map request)
    {
        // Execute on separate thread.
        (new Thread(new MultidayTimeoffRunnable(
                this, what, handler, request,
                7))).start();
    }

    @Override
    public final void deleteMultidayTimeoff(final int what, final Handler handler,
                                            final Map request)
    {
        // Execute on separate thread.
        (new Thread(new MultidayTimeoffRunnable(
                this, what, handler, request,
                0))).start();
    }

    /**
     * For example, MultidayTimeoffController sends code 20007 here. The thread then runs a
     * runnable built from (this, 20007, handler, request, 3).
     */
    @Override
    public final void saveMultidayTimeoff(final int what, final Handler handler, final Map request)
    {
        // Execute on separate thread.
        (new Thread(new MultidayTimeoffRunnable(
                this, what, handler, request,
                3))).start();
    }

    /**
     * MultidayTimeoffController reaches this method from both 20011 and 20014. Both runs get code
     * 11, and only the what value passed on differs between them.
     */
    @Override
    public final void validateMultidayTimeoff(final int what, final Handler handler,
                                              final Map request)
    {
        // Execute on separate thread.
        (new Thread(new MultidayTimeoffRunnable(
                this, what, handler, request,
                11))).start();
    }

    @Override
    public final void withdrawMultidayTimeoff(final int what, final Handler handler,
                                              final Map request)
    {
        // Execute on separate thread.
        (new Thread(new MultidayTimeoffRunnable(
                this, what, handler, request,
                10))).start();
    }

    @Override
    public final void cancelMultidayTimeoff(final int what, final Handler handler,
                                            final Map request)
    {
        // Execute on separate thread.
        (new Thread(new MultidayTimeoffRunnable(
                this, what, handler, request,
                9))).start();
    }

    /**
     * From MultidayTimeoffController, request code 20020 arrives here and becomes a runnable with
     * what 20020 and code 4.
     */
    @Override
    public final void approveMultidayTimeoff(final int what, final Handler handler,
                                             final Map request)
    {
        // Execute on separate thread.
        (new Thread(new MultidayTimeoffRunnable(
                this, what, handler, request,
                4))).start();
    }

    @Override
    public final void rejectMultidayTimeoff(final int what, final Handler handler,
                                            final Map request)
    {
        // Execute on separate thread.
        (new Thread(new MultidayTimeoffRunnable(
                this, what, handler, request,
                6))).start();
    }

    /**
     * MultidayTimeoffController routes 20003 here, so the runnable receives what 20003 and code 5.
     */
    @Override
    public final void copyMultidayTimeoff(final int what, final Handler handler,
                                          final Map request)
    {
        // Execute on separate thread.
        (new Thread(new MultidayTimeoffRunnable(
                this, what, handler, request,
                5))).start();
    }
}
