/*
 * Runs each punch and attribute operation off the caller's thread. Every IPunchWithAttributeHelper
 * method starts a new Thread running a PunchWithAttributeRunnable, which carries this helper, the
 * request code, the handler, the map and an integer that selects the operation. Calls return at
 * once and are neither queued nor limited, so two requests made close together run on separate
 * threads with no ordering between them. The wrapped PunchWithAttributeHelper is injected and kept
 * in a public field.
 */
package com.ixranix.brarotec.controller.helper;

import runnables.PunchWithAttributeRunnable;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class AsynchronousPunchWithAttributeHelper implements IPunchWithAttributeHelper {
    /**
     * Injected helper that the asynchronous methods wrap. It is public, so it can be reached
     * through the helper reference each runnable is given.
     */
    public final PunchWithAttributeHelper punchWithAttributeHelper;

    @Inject
    public AsynchronousPunchWithAttributeHelper(PunchWithAttributeHelper punchWithAttributeHelper) {
        new AtomicBoolean();
        this.punchWithAttributeHelper = punchWithAttributeHelper;
    }

    @Override // com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper
    public final void punchIn(int requestCode, Handler handler, HashMap hashMap) {
        // Each of the twelve methods passes a different selector, covering 0 to 11 with no
        // repeats. A line copied without changing that last value would make two operations pass
        // the same selector.
        new Thread(new PunchWithAttributeRunnable(this, requestCode, handler, hashMap, 11)).start();
    }

    @Override // com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper
    public final void punchOut(int requestCode, Handler handler, HashMap hashMap) {
        new Thread(new PunchWithAttributeRunnable(this, requestCode, handler, hashMap, 7)).start();
    }

    @Override // com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper
    public final void startBreak(int requestCode, Handler handler, HashMap hashMap) {
        new Thread(new PunchWithAttributeRunnable(this, requestCode, handler, hashMap, 10)).start();
    }

    @Override // com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper
    public final void endBreak(int requestCode, Handler handler, HashMap hashMap) {
        new Thread(new PunchWithAttributeRunnable(this, requestCode, handler, hashMap, 1)).start();
    }

    @Override // com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper
    public final void transfer(int requestCode, Handler handler, HashMap hashMap) {
        new Thread(new PunchWithAttributeRunnable(this, requestCode, handler, hashMap, 8)).start();
    }

    @Override // com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper
    public final void updateActivity(int requestCode, Handler handler, HashMap hashMap) {
        new Thread(new PunchWithAttributeRunnable(this, requestCode, handler, hashMap, 6)).start();
    }

    @Override // com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper
    public final void updateClient(int requestCode, Handler handler, HashMap hashMap) {
        new Thread(new PunchWithAttributeRunnable(this, requestCode, handler, hashMap, 2)).start();
    }

    @Override // com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper
    public final void updateProject(int requestCode, Handler handler, HashMap hashMap) {
        // Project updates use selector 0. The selector values do not follow the order of the
        // methods, so check each value here rather than assuming one.
        new Thread(new PunchWithAttributeRunnable(this, requestCode, handler, hashMap, 0)).start();
    }

    @Override // com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper
    public final void updateTask(int requestCode, Handler handler, HashMap hashMap) {
        new Thread(new PunchWithAttributeRunnable(this, requestCode, handler, hashMap, 4)).start();
    }

    @Override // com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper
    public final void updateLocation(int requestCode, Handler handler, HashMap hashMap) {
        new Thread(new PunchWithAttributeRunnable(this, requestCode, handler, hashMap, 9)).start();
    }

    @Override // com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper
    public final void updateImage(int requestCode, Handler handler, HashMap hashMap) {
        new Thread(new PunchWithAttributeRunnable(this, requestCode, handler, hashMap, 5)).start();
    }

    @Override // com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper
    public final void updateExtensionFields(int requestCode, Handler handler, HashMap hashMap) {
        // Like the others, this returns before the work runs. The caller learns of completion only
        // through whatever the runnable does with the handler and the request code it was given.
        new Thread(new PunchWithAttributeRunnable(this, requestCode, handler, hashMap, 3)).start();
    }
}
