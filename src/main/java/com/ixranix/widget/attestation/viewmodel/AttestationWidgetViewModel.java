/*
 * Keeps the attestation status of a timesheet widget and links the screen to remote status
 * requests. The status itself lives in the shared AttestationStatusObservable: reads and local
 * edits go straight to it. Fetches and updates are sent through WidgetController with one reused
 * ResponseCallback that is built around that same observable. Container fragments register with
 * the observable to receive statuses or errors. An update publishes the new status at once and
 * sends it onward only when the timesheet is editable; republish and clear act on the stored
 * current and previous statuses.
 */
package com.ixranix.widget.attestation.viewmodel;

import callbacks.ResponseCallback;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.AttestationStatus;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.UpdateAttestationStatusRequest;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment;
import com.ixranix.widget.attestation.viewmodel.observable.AttestationStatusObservable;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AttestationWidgetViewModel {

    /**
     * Overwritten by every fetch or update call, then copied into the callback's context, so it
     * holds whichever context called last.
     */
    public Context context;

    @Inject
    AttestationStatusObservable attestationStatusObservable;

    @Inject
    WidgetController widgetController;

    @Inject
    ErrorHandler errorHandler;

    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;

    /**
     * Created lazily by the first fetch or update and then shared by both, with its context reset
     * on each call.
     */
    public ResponseCallback statusRequest;

    @Inject
    public AttestationWidgetViewModel() {
    }

    public final String getAttestationStatusUri() {
        AttestationStatus status;
        // Reads under the observable's own lock, the same lock setStatus takes while shifting
        // current into previous.
        synchronized (attestationStatusObservable) {
            status = attestationStatusObservable.currentStatus;
        }
        // The status is null before any status has been set and after clearAttestationStatus.
        if (status != null) {
            return status.attestationStatusUri;
        }
        return null;
    }

    /**
     * Records the URI without notifying observers, but the old current status still moves into
     * previousStatus.
     */
    public final void setAttestationStatusUri(String uri) {
        AttestationStatus status = new AttestationStatus();
        status.attestationStatusUri = uri;
        attestationStatusObservable.setStatus(status, false);
    }

    public final void fetchAttestationStatus(Context context, String timesheetUri) {
        this.context = context;
        // A null or empty timesheet URI sends nothing, yet the context above has already been
        // stored.
        if (!TextUtils.isEmpty(timesheetUri)) {
            if (statusRequest == null) {
                statusRequest = new ResponseCallback(attestationStatusObservable, errorHandler, 3);
            }
            statusRequest.context = this.context;
            // The request id is the wall-clock time in milliseconds, so two calls within the same
            // millisecond get the same id.
            long requestId = System.currentTimeMillis();
            HashMap<String, Object> requestParams = new HashMap<>();
            TimesheetBaseRequest request = new TimesheetBaseRequest();
            request.timesheetUri = timesheetUri;
            requestParams.put(TimesheetBaseRequest.REQUEST_KEY, request);
            widgetController.dispatch(8974, statusRequest, requestParams, requestId);
        }
    }

    public final void addStatusObserver(AttestationWidgetContainerFragment observer) {
        attestationStatusObservable.addObserver(observer);
    }

    public final void removeStatusObserver(AttestationWidgetContainerFragment observer) {
        attestationStatusObservable.deleteObserver(observer);
    }

    public final void updateAttestationStatus(FragmentActivity context, String timesheetUri, String attestationStatusUri) {
        this.context = context;
        // Both URIs must be non-empty, or nothing is published or sent.
        if (!TextUtils.isEmpty(timesheetUri) && !TextUtils.isEmpty(attestationStatusUri)) {
            AttestationStatus status = new AttestationStatus();
            status.attestationStatusUri = attestationStatusUri;
            // Observers are notified before any request is made, so the screen shows the new
            // status even when the timesheet is not editable.
            attestationStatusObservable.setStatus(status, true);

            // Only editable timesheets send the update onward; otherwise the change stays local.
            if (timesheetWidgetsViewModel.isTimesheetEditable()) {
                if (statusRequest == null) {
                    statusRequest = new ResponseCallback(attestationStatusObservable, errorHandler, 3);
                }
                statusRequest.context = this.context;
                long requestId = System.currentTimeMillis();
                HashMap<String, Object> requestParams = new HashMap<>();
                UpdateAttestationStatusRequest request = new UpdateAttestationStatusRequest();
                request.timesheetUri = timesheetUri;
                request.attestationStatusUri = attestationStatusUri;
                requestParams.put(UpdateAttestationStatusRequest.REQUEST_KEY, request);
                widgetController.dispatch(8975, statusRequest, requestParams, requestId);
            }
        }
    }

    /**
     * Sets the previous status as current and notifies. Because setStatus shifts current into
     * previous, a current B with previous A becomes current A with previous B, and a second call
     * swaps them back.
     */
    public final void republishAttestationStatus() {
        AttestationStatus previousStatus;
        synchronized (attestationStatusObservable) {
            previousStatus = attestationStatusObservable.previousStatus;
        }
        if (previousStatus != null) {
            attestationStatusObservable.setStatus(previousStatus, true);
        }
    }

    public final void clearAttestationStatus() {
        // Guards calls made before injection has filled the field. Both statuses are cleared under
        // the lock without notifying observers.
        if (attestationStatusObservable != null) {
            synchronized (attestationStatusObservable) {
                attestationStatusObservable.previousStatus = null;
                attestationStatusObservable.currentStatus = null;
            }
        }
    }
}
