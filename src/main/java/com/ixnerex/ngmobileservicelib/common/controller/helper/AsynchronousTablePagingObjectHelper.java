/*
 * Runs paging calls off the calling thread. queryPageNumber and setPage each start a new Thread
 * for a PagingObjectExtensionTask, passing this helper, the handler code, the handler and the
 * parameters. The two methods differ only in the final argument, 0 or 1. Both return at once, and
 * no thread is reused.
 */
package com.ixnerex.ngmobileservicelib.common.controller.helper;

import tasks.PagingObjectExtensionTask;

import android.os.Handler;

import java.util.HashMap;

import javax.inject.Inject;

public class AsynchronousTablePagingObjectHelper implements ITablePagingObjectHelper {

    public final TablePagingObjectHelper helper;

    @Inject
    public AsynchronousTablePagingObjectHelper(TablePagingObjectHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void queryPageNumber(int handlerCode, final Handler handler, final HashMap parameters) {
        Thread thread = new Thread(new PagingObjectExtensionTask(this, handlerCode, handler, parameters, 0));
        thread.start();
    }

    @Override
    public final void setPage(int handlerCode, final Handler handler, final HashMap parameters) {
        Thread thread = new Thread(new PagingObjectExtensionTask(this, handlerCode, handler, parameters, 1));
        thread.start();
    }
}
