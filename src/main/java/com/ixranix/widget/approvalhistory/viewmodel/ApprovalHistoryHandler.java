/*
 * Receives responses to the requests the view model dispatches and forwards them to the shared
 * ApprovalHistoryObservable. The base class looks at each message first. When it sets handled, the
 * payload is published to observers as an exception and a warning is logged. Otherwise the message
 * code picks the path: an approval history payload is cached and broadcast, a revisions payload is
 * broadcast as is, and any other code is ignored.
 */
package com.ixranix.widget.approvalhistory.viewmodel;

import SharedDataHolder.FragmentTransactionHelper;

import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ApprovalHistory;
import com.ixranix.exceptions.util.ErrorHandler;

import errorhandling.ErrorMessageHandler;

public final class ApprovalHistoryHandler extends ErrorMessageHandler {

    /**
     * Kept so that responses can reach the view model's observable.
     */
    public final ApprovalHistoryWidgetViewModel viewModel;

    public ApprovalHistoryHandler(ApprovalHistoryWidgetViewModel viewModel, ErrorHandler errorHandler) {
        super(errorHandler);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (this.handled) {
            this.viewModel.approvalHistoryObservable.publishError((Exception) message.obj);
            LogHandler logHandler = LogHandler.getInstance();
            FragmentTransactionHelper.appendAndLog(new StringBuilder("messageHandled: "), this.handled, logHandler, "WARN",
                    "com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel");
            // Returning here keeps an error payload from also reaching the response cases below.
            return;
        }
        switch (message.what) {
            // approval history response
            case 8969:
                if(message.obj != null) {
                    ApprovalHistory approvalHistory = (ApprovalHistory) message.obj;
                    if(this.viewModel.approvalHistoryObservable != null){
                        this.viewModel.approvalHistoryObservable.setApprovalHistory(approvalHistory);
                    }
                }
                break;
            // time entry revisions response
            case 8933:
                if(message.obj != null) {
                    this.viewModel.approvalHistoryObservable.publishObject(message.obj);
                }
                break;
        }
    }
}
