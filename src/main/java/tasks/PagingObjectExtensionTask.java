package tasks;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.common.controller.helper.AsynchronousTablePagingObjectHelper;
import com.ixnerex.ngmobileservicelib.objectextension.controller.helper.AsynchronousObjectExtensionHelper;

import java.util.HashMap;

/**
 * Background task of the asynchronous paging and object-extension helpers: for the paging helper
 * operation 0 queries the page number and 1 sets the page; for the object-extension helper both
 * operations load the object extensions, the only load its helper has, under the caller's id.
 * Each answers through the caller's handler.
 */
public final class PagingObjectExtensionTask implements Runnable {

    private final AsynchronousTablePagingObjectHelper pagingHelper;
    private final AsynchronousObjectExtensionHelper objectExtensionHelper;
    private final int what;
    private final Handler handler;
    private final HashMap params;
    private final int operation;

    public PagingObjectExtensionTask(AsynchronousTablePagingObjectHelper helper, int what, Handler handler, HashMap params, int operation) {
        this.pagingHelper = helper;
        this.objectExtensionHelper = null;
        this.what = what;
        this.handler = handler;
        this.params = params;
        this.operation = operation;
    }

    public PagingObjectExtensionTask(AsynchronousObjectExtensionHelper helper, int what, Handler handler, HashMap params, int operation) {
        this.pagingHelper = null;
        this.objectExtensionHelper = helper;
        this.what = what;
        this.handler = handler;
        this.params = params;
        this.operation = operation;
    }

    @Override
    public void run() {
        if (pagingHelper != null) {
            if (operation == 0) {
                pagingHelper.helper.queryPageNumber(what, handler, params);
            } else if (operation == 1) {
                pagingHelper.helper.setPage(what, handler, params);
            }
        } else if (operation == 0 || operation == 1) {
            objectExtensionHelper.objectExtensionHelper.loadObjectExtensions(what, handler, params);
        }
    }
}
