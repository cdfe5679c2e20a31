/*
 * Applies Android Message responses to the time off in lieu view model: after the superclass
 * checks a message for errors, a failure goes to the matching observable; otherwise the payload is
 * stored or passed on. Summary and details both end up in the details held by
 * TimeOffInLieuObservable, which is read and written under that object's lock.
 */
package com.ixranix.widget.timeoffinlieu.viewmodel;

import SharedDataHolder.FragmentTransactionHelper;

import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffInLieuDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffInLieuSummary;
import errorhandling.ErrorMessageHandler;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuObservable;

import java.util.ArrayList;

public final class TimeOffInLieuMessageHandler extends ErrorMessageHandler {
    public final TimeOffInLieuViewModel viewModel;

    public TimeOffInLieuMessageHandler(TimeOffInLieuViewModel viewModel, ErrorHandler errorHandler) {
        super(errorHandler);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Cleared before either branch, so a failed response ends loading just as a successful one
        // does.
        viewModel.isLoading = false;
        // On errors the code comes from msg.arg1 and msg.obj must be an Exception, while
        // successful payloads below are keyed by msg.what instead.
        if (handled) {
            // 8971: summary, 8973: details, 8970: actions
            if (8973 == msg.arg1 || 8971 == msg.arg1) {
                viewModel.timeOffInLieuObservable.notifyError((Exception)msg.obj);
            } else if (8970 == msg.arg1) {
                viewModel.timeOffInLieuActionObservable.notifyError((Exception)msg.obj);
            }
            // Logging and the return run for every handled message, even one whose arg1 matches
            // none of the codes, so no data case runs after an error.
            LogHandler handler = LogHandler.getInstance();
            // appends the flag to the builder and logs the result
            FragmentTransactionHelper.appendAndLog(new StringBuilder("messageHandled: "), handled, handler, "WARN", "TimeOffInLieuViewModel");
            return;
        }
        switch (msg.what) {
            case 8971: {
                if (msg.obj != null) {
                    TimeOffInLieuSummary summary = (TimeOffInLieuSummary) msg.obj;
                    TimeOffInLieuObservable timeOffInLieuObservable = viewModel.timeOffInLieuObservable;
                    if (timeOffInLieuObservable != null) {
                        TimeOffInLieuDetails details;
                        synchronized (timeOffInLieuObservable) {
                            details = timeOffInLieuObservable.details;
                        }
                        // The summary is kept only by attaching it to details already received; if
                        // no details have arrived yet, it is dropped.
                        if (details != null) {
                            details.summary = summary;
                            // The UI refreshes only when the time entries view model is not
                            // loading; the details case uses the same check.
                            if (!viewModel.timeEntriesViewModel.isLoading) {
                                viewModel.refreshUiData();
                            }
                        }
                    }
                }
                break;
            }
            case 8973: {
                if (msg.obj != null) {
                    TimeOffInLieuDetails details = (TimeOffInLieuDetails) msg.obj;
                    TimeOffInLieuObservable timeOffInLieuObservable = viewModel.timeOffInLieuObservable;
                    if (timeOffInLieuObservable != null) {
                        synchronized (timeOffInLieuObservable) {
                            timeOffInLieuObservable.details = details;
                        }
                        if (!viewModel.timeEntriesViewModel.isLoading) {
                            viewModel.refreshUiData();
                        }
                    }
                }
                break;
            }
            case 8970: {
                if (msg.obj != null) {
                    ArrayList actions = (ArrayList) msg.obj;
                    // An empty list notifies no one.
                    if (!actions.isEmpty() && viewModel.timeOffInLieuActionObservable != null) {
                        viewModel.timeOffInLieuActionObservable.notifyActions(actions);
                    }
                }
                break;
            }
        }
    }
}
