/*
 * Takes the replies to the fetch, save and file-upload requests that TimesheetFieldsViewModel
 * dispatches and feeds them back into that view model's flags and observables. The superclass
 * looks at each message first. If it marks the message handled, the reply is treated as a failure
 * and its exception goes to the matching action observable. Otherwise the message code picks the
 * success path.
 */
package com.ixranix.widget.timesheetfields.viewmodel;

import SharedDataHolder.FragmentTransactionHelper;

import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetFields;
import com.ixranix.exceptions.util.ErrorHandler;

import errorhandling.ErrorMessageHandler;

public final class TimesheetFieldsMessageHandler extends ErrorMessageHandler {

  /**
   * The view model whose flags and observables every reply updates; ensureHandler creates this
   * handler with that view model passed in.
   */
  public final TimesheetFieldsViewModel viewModel;

  public TimesheetFieldsMessageHandler(TimesheetFieldsViewModel model, ErrorHandler errorHandler) {
    super(errorHandler);
    this.viewModel = model;
  }

  @Override
  public final void handleMessage(Message message) {
    // Has to run first, because the handled flag checked below is read after it returns.
    super.handleMessage(message);
    final TimesheetFieldsViewModel viewModel = this.viewModel;

    if (this.handled) {
      // 8956 is the code saveTimesheetFields dispatches, and message.obj must then hold an
      // Exception or the cast throws ClassCastException.
      if (8956 == message.arg1) {
        viewModel.saving = false;
        viewModel.timesheetFieldsActionObservable.notifyError((Exception) message.obj);
      } else if (8955 == message.arg1) {
        // 8955 matches uploadFile's code; a failed fetch publishes nothing and only clears the
        // flag below and logs.
        viewModel.fileUploadActionObservable.publishError((Exception) message.obj);
      }
      // Cleared for every failure, whatever the message code.
      viewModel.uploading = false;
      LogHandler logHandler = LogHandler.getInstance();
      FragmentTransactionHelper.appendAndLog(new StringBuilder("messageHandled: "), this.handled, logHandler,
          "WARN", "TimesheetFieldsViewModel");
    } else {
      switch (message.what) {
        case 8957: {
          Object obj = message.obj;
          // A null result is ignored, leaving the flags and fields as they were.
          if (obj != null) {
            viewModel.uploading = false;
            TimesheetFields timesheetFields = (TimesheetFields) obj;
            viewModel.timesheetFieldsObservable.setFields(timesheetFields);
          }
          break;
        }
        case 8956: {
          if (message.obj != null) {
            viewModel.saving = false;
            // Publishes the fields kept by saveTimesheetFields rather than anything from the
            // reply, while the reply's Boolean goes to the action observable.
            viewModel.timesheetFieldsObservable.setFields(viewModel.timesheetFields);
            viewModel.timesheetFieldsActionObservable.notifyBoolean((Boolean) message.obj);
          }
          break;
        }
        case 8955: {
          // Completion is published whether or not message.obj holds anything.
          viewModel.fileUploadActionObservable.publishCompletion();
          break;
        }
        default:
          break;
      }
    }
  }
}
