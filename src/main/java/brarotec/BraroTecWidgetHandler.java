/*
 * Turns result messages for the widget into updates on a view model's observables. handleMessage
 * first lets the base class process the message and clears the view model's refreshing flag. If
 * the inherited handled flag is then set, it posts the exception in message.obj to the action or
 * timeline observable chosen by arg1, and stops. Otherwise message.what selects the payload to
 * post: a bulk punch result, a punch list, a timeline, a delete marker or extension details.
 */
package brarotec;

import SharedDataHolder.FragmentTransactionHelper;

import android.os.Message;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.ObjectExtensionDetailsForAllActions;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkResults2;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecWidgetTimeline;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import errorhandling.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.List;

public final class BraroTecWidgetHandler extends ErrorMessageHandler {

    public final BraroTecWidgetViewModel viewModel;

    public BraroTecWidgetHandler(BraroTecWidgetViewModel braroTecWidgetViewModel, ErrorHandler aErrorHandler) {
        super(aErrorHandler);
        this.viewModel = braroTecWidgetViewModel;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // Cleared for every message, error or not, before any branch can return.
        viewModel.refreshing = false;

        // handled is read only after super.handleMessage has run; on this path message.obj is cast
        // to Exception for the listed arg1 codes.
        if(handled){
            switch (message.arg1) {
                case 8989:
                case 8993:
                case 8994:
                    viewModel.braroTecActionObservable.postException((Exception) message.obj);
                    break;
                case 8976:
                    viewModel.timelineObservable.postException((Exception) message.obj);
                    break;
            }
            LogHandler logHandler = LogHandler.getInstance();
            FragmentTransactionHelper.appendAndLog(new StringBuilder("messageHandled: "), handled, logHandler, "WARN",
                    "com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel");
            // Returning here keeps an error message from also reaching the success dispatch on
            // message.what below.
            return;
        }

        switch (message.what) {
            case 8993:
                if (message.getData() != null && message.getData() != null &&
                        message.getData().containsKey("PunchWithCreatedAtTimeBulkResult2") &&
                        message.getData().get("PunchWithCreatedAtTimeBulkResult2") != null) {
                    PunchWithCreatedAtTimeBulkResults2 punchWithCreatedAtTimeBulkResult2 =
                            (PunchWithCreatedAtTimeBulkResults2) message.getData().get("PunchWithCreatedAtTimeBulkResult2");
                    viewModel.braroTecActionObservable.postValue(punchWithCreatedAtTimeBulkResult2);
                }
                break;
            case 8989:
                // Only an ArrayList payload is forwarded; null or any other type posts nothing.
                if (message.obj instanceof ArrayList) {
                    List punches = (List) message.obj;
                    viewModel.braroTecActionObservable.postValue(punches);
                }
                break;
            case 8976:
                if (message.obj instanceof BraroTecWidgetTimeline) {
                    BraroTecWidgetTimeline braroTecWidgetTimeline = (BraroTecWidgetTimeline) message.obj;
                    if (viewModel.timelineObservable != null) {
                        viewModel.timelineObservable.setTimeline(braroTecWidgetTimeline);
                    }
                }
                break;
            case 8994:
                // No payload is carried for this code; the fixed string "deletePunch" is posted as
                // the value.
                viewModel.braroTecActionObservable.postValue("deletePunch");
                break;
            case 14030:
                // Unlike the other cases, a payload of the wrong type is not dropped: null is
                // posted as the extension details.
                ObjectExtensionDetailsForAllActions oefDetails =
                        message.obj instanceof ObjectExtensionDetailsForAllActions ?
                                (ObjectExtensionDetailsForAllActions) message.obj : null;
                if (viewModel.braroTecOEFObservable != null) {
                    viewModel.braroTecOEFObservable.postObjectExtensionDetails(oefDetails);
                }
        }
    }
}
