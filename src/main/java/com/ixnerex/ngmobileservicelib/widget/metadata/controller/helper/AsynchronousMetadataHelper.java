/*
 * Implements IMetadataHelper by wrapping each request in a MetadataDispatchTask and starting a new
 * Thread for it, so MetadataController.dispatch returns before any work is done. The handlers
 * differ only in the trailing int they hand the task. Across the 26 handlers these values cover 0
 * through 25, each used once, so each request code has its own value that cannot be derived from
 * the code. Each task also receives this helper object, which exposes the injected MetadataHelper
 * in a public field, plus the caller's Handler and map as passed.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper;

import app.metadata.MetadataDispatchTask;

import android.os.Handler;

import java.util.HashMap;

import javax.inject.Inject;

// Runs each metadata request on its own worker thread.
public class AsynchronousMetadataHelper implements IMetadataHelper {

    /**
     * Injected through AsynchronousMetadataHelper_Factory and fixed for the object's life; every
     * task is given this helper object and so can reach this field.
     */
    public final MetadataHelper metadataHelper;

    @Inject
    public AsynchronousMetadataHelper(MetadataHelper metadataHelper) {
        this.metadataHelper = metadataHelper;
    }

    /**
     * A fresh, unpooled thread is started per call, so two 8948 requests issued back to back run
     * concurrently with no guaranteed order between them. The same Handler and map references the
     * controller received go straight into the task constructor.
     */
    @Override
    public final void handleCode8948(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 2));
        t.start();
    }

    /**
     * Trace: dispatch(8949, h, m) lands here and starts a thread whose task is built with (this,
     * 8949, h, m, 1). This neighbouring code 8948 gets 2, so adjacent codes do not share a
     * trailing value.
     */
    @Override
    public final void handleCode8949(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 1));
        t.start();
    }

    /**
     * Trailing values do not follow code order: 8940 gets 8 while the next code up, 8941, gets 7.
     * The value for a code has to be read from this table, not computed.
     */
    @Override
    public final void handleCode8940(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 8));
        t.start();
    }

    @Override
    public final void handleCode8941(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 7));
        t.start();
    }

    /**
     * 8968 is the highest code in the 89xx block, yet its trailing value is 10, mid-range.
     */
    @Override
    public final void handleCode8968(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 10));
        t.start();
    }

    @Override
    public final void handleCode8967(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 18));
        t.start();
    }

    @Override
    public final void handleCode8966(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 22));
        t.start();
    }

    @Override
    public final void handleCode8965(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 23));
        t.start();
    }

    @Override
    public final void handleCode8963(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 19));
        t.start();
    }

    @Override
    public final void handleCode8962(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 20));
        t.start();
    }

    @Override
    public final void handleCode8961(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 21));
        t.start();
    }

    /**
     * 8938 gets 11 and 8937 gets 12, another pair where the value runs opposite to the code.
     */
    @Override
    public final void handleCode8938(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 11));
        t.start();
    }

    @Override
    public final void handleCode8939(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 9));
        t.start();
    }

    @Override
    public final void handleCode8942(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 6));
        t.start();
    }

    @Override
    public final void handleCode8944(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 4));
        t.start();
    }

    @Override
    public final void handleCode8945(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 3));
        t.start();
    }

    @Override
    public final void handleCode8921(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 15));
        t.start();
    }

    @Override
    public final void handleCode8920(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 16));
        t.start();
    }

    /**
     * 8919, 8920 and 8921 take 17, 16 and 15: a run of three codes counting down while the codes
     * count up.
     */
    @Override
    public final void handleCode8919(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 17));
        t.start();
    }

    @Override
    public final void handleCode8943(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 5));
        t.start();
    }

    @Override
    public final void handleCode8937(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 12));
        t.start();
    }

    @Override
    public final void handleCode8924(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 14));
        t.start();
    }

    @Override
    public final void handleCode8925(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 13));
        t.start();
    }

    @Override
    public final void handleCode8964(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 24));
        t.start();
    }

    /**
     * 18001 takes 0, the lowest trailing value; it goes through the same new-thread path as every
     * 89xx code.
     */
    @Override
    public final void handleCode18001(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 0));
        t.start();
    }

    /**
     * 8958 takes 25, the highest value; with it, every value from 0 to 25 is used exactly once in
     * this class.
     */
    @Override
    public final void handleCode8958(int metadataCode, Handler handler, HashMap requestHashMap){
        Thread t = new Thread(new MetadataDispatchTask(this, metadataCode, handler, requestHashMap, 25));
        t.start();
    }



}
