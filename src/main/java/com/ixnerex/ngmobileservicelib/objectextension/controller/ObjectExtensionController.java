/*
 * Dispatches object extension load requests onto new background threads and picks the
 * PagingObjectExtensionTask mode from the worker ID. The shared injected async helper is handed to
 * every task it starts, and the method returns without waiting for the thread.
 */
package com.ixnerex.ngmobileservicelib.objectextension.controller;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.objectextension.controller.helper.AsynchronousObjectExtensionHelper;

import tasks.PagingObjectExtensionTask;

import java.util.HashMap;

import javax.inject.Inject;

public class ObjectExtensionController implements IObjectExtensionController {
    public final AsynchronousObjectExtensionHelper asyncHelper;

    @Inject
    public ObjectExtensionController(AsynchronousObjectExtensionHelper objectExtensionHelper) {
        this.asyncHelper = objectExtensionHelper;
    }

    @Override
    public final void loadObjectExtensions(int workerID, Handler uiHandler, HashMap bundle) {
        // the last argument selects which loading task the runnable performs
        switch (workerID) {
            // 18001 and 18002 share mode 0, but the original worker ID is still passed to the
            // task.
            case 18001:
            case 18002:
                new Thread(new PagingObjectExtensionTask(asyncHelper, workerID, uiHandler, bundle, 0)).start();
                break;
            case 18003:
                new Thread(new PagingObjectExtensionTask(asyncHelper, workerID, uiHandler, bundle, 1)).start();
                break;
            // Any other ID starts no thread.
            default:
                break;
        }
    }
}
