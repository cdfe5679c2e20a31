/*
 * Singleton channel that reports submit and resubmit progress to observers, each publish method
 * setting the changed flag and then notifying synchronously with a payload whose type marks the
 * event: Message, String status or the ClearLabels marker, a one-entry HashMap for the successful
 * entry count, Exception, Boolean.TRUE for success, and batch status or batch result objects.
 */
package com.ixranix.widget.common.viewmodel.observable;

import android.os.Message;

import com.ixnerex.ngmobileservicelib.widget.data.tos.BatchResult;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetSubmitBatchStatusResponse;

import java.util.HashMap;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SubmitResubmitObservable extends Observable {

    public static final int INITIAL_STATE = 0;

    @Inject
    public SubmitResubmitObservable() {
    }

    public final void publishMessage(Message msg) {
        setChanged();
        this.notifyObservers(msg);
    }

    public final void clearLabels() {
        setChanged();
        // Sent as a plain String, so it reaches observers on the same path as publishStatus
        // strings and is recognised only by this literal.
        this.notifyObservers("ClearLabels");
    }

    public final void publishUpdateSuccessfulEntryCount(Integer valueCount) {
        // Wraps the count under key UpdateSuccessfulEntryCount so observers can tell it from other
        // payloads; for example 3 is delivered as {UpdateSuccessfulEntryCount=3}, and a null count
        // is stored as a null value.
        HashMap<String,Integer> hashMap=new HashMap<String, Integer>();
        hashMap.put("UpdateSuccessfulEntryCount",valueCount);
        setChanged();
        this.notifyObservers(hashMap);
    }

    public final void publishError(Exception error) {
        setChanged();
        this.notifyObservers(error);
    }

    public final void publishSuccess() {
        setChanged();
        // The literal true is autoboxed to Boolean.TRUE.
        this.notifyObservers(true);
    }

    public final void publishStatus(String statusMessage) {
        setChanged();
        this.notifyObservers(statusMessage);
    }

    /**
     * notifies observer(s) of the batch status response of the submit/resubmit operation.
     * @param status
     */
    public final void publishBatchStatus(TimesheetSubmitBatchStatusResponse status) {
        setChanged();
        this.notifyObservers(status);
    }

    /**
     * notifies observer(s) of the batch result of the submit/resubmit operation.
     * @param result
     */
    public final void publishBatchResult(BatchResult result) {
        setChanged();
        this.notifyObservers(result);
    }


}
