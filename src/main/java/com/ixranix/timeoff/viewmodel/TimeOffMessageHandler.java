/*
 * Handles the android.os.Message replies that come back for the 7014 time-off request and passes
 * the outcome to the view model's TimeOffObservable. The base ErrorMessageHandler sees each
 * message first. If the inherited handled flag is set afterwards, the message takes the error
 * path. Otherwise a 7014 reply carrying TimeoffDetails gets its multiday balance filled in through
 * the view model's TimeoffUtil before observers are notified.
 */
package com.ixranix.timeoff.viewmodel;

import android.os.Message;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.exceptions.util.ErrorHandler;

import errorhandling.ErrorMessageHandler;

public final class TimeOffMessageHandler extends ErrorMessageHandler {

    public final TimeOffViewModel viewModel;

    public TimeOffMessageHandler(TimeOffViewModel timeOffViewModel, ErrorHandler errorHandler) {
        super(errorHandler);
        this.viewModel = timeOffViewModel;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // On the error path, only messages with arg1 7014 reach observers, with msg.obj cast to
        // Exception; every handled message is logged and stops here. This case tests arg1, while
        // the success case below tests what.
        if (this.handled) {
            if (msg.arg1 == 7014) {
                this.viewModel.timeOffObservable.notifyError((Exception) msg.obj);
            }
            LogHandler.getInstance().log("WARN", "TimeOffViewModel", "messageHandled: " + this.handled);
            return;
        }
        if (msg.what == 7014) {
            Object msgObj = msg.obj;
            if(msgObj != null && msgObj instanceof TimeoffDetails) {
                TimeoffDetails timeoffDetails =  (TimeoffDetails) msgObj;
                if(timeoffDetails.multidayTimeoffDetails != null) {
                    // The balance comes from timeOffBalanceSummary when isMultidayTimeoff is true
                    // and from legacyBalanceInfo otherwise; nothing is built when
                    // multidayTimeoffDetails is null.
                    if(timeoffDetails.isMultidayTimeoff) {
                        timeoffDetails.multidayTimeoffDetails.multidayTimeoffBalance =
                                this.viewModel.timeoffUtil.buildMultidayBalance(timeoffDetails.timeOffBalanceSummary);
                    }else {
                        timeoffDetails.multidayTimeoffDetails.multidayTimeoffBalance =
                                this.viewModel.timeoffUtil.buildMultidayBalance(timeoffDetails.legacyBalanceInfo);
                    }
                }
                if(this.viewModel.timeOffObservable != null)
                    this.viewModel.timeOffObservable.notifyDetails(timeoffDetails);
            }
        }
    }


}
