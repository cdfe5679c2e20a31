/*
 * Routes one service reply to the view model or observable it was made for. The base
 * ErrorMessageHandler sees every message first. After that, an Exception in obj goes to the
 * target's error method, and any other obj goes to its setter. kind, fixed at construction,
 * decides how viewModel is cast, so a mismatched pair fails with ClassCastException on the first
 * message. Kinds 0 and 4 also clear their model's busy flag on every reply.
 */
package callbacks;

import android.os.Bundle;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOptionsResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUserRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUsersDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.AttestationStatus;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffPolicy;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.galralia.view.tos.SupervisedUsers;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel;
import com.ixranix.widget.attestation.viewmodel.observable.AttestationStatusObservable;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;

import errorhandling.ErrorMessageHandler;

import java.util.ArrayList;

/**
 * Handler that hands one request's reply to the view model or observable it was made for. The
 * kind says what viewModel is: 0 TimesheetOEFViewModel, 1 CrewMassOptionsViewModel,
 * 2 CrewSupervisedViewModel, 3 AttestationStatusObservable, 4 TimesheetTimeOffViewModel (the
 * time-off policy or the bookings).
 * A failure arrives as an Exception in obj: the base handler reports it, the observable is told.
 */
public final class ResponseCallback extends ErrorMessageHandler {
    public final Object viewModel;
    public final int kind;

    public ResponseCallback(Object viewModel, ErrorHandler errorHandler, int kind) {
        super(errorHandler);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Runs before the routing below, for errors and results alike.
        super.handleMessage(msg);
        Object obj = msg.obj;
        // Anything that is not an Exception, null included, is treated as a result, and error
        // stays null.
        Exception error = obj instanceof Exception ? (Exception) obj : null;
        switch (kind) {
            case 0: {
                TimesheetOEFViewModel model = (TimesheetOEFViewModel) viewModel;
                // Cleared before the branch, so an error reply also ends the loading state.
                model.loading = false;
                if (error != null) {
                    model.timesheetOEFObservable.notifyError(error);
                } else {
                    // No type check here: null reaches updateOefs as it is, and a non-list obj
                    // throws ClassCastException.
                    model.timesheetOEFObservable.updateOefs((ArrayList) obj);
                }
                return;
            }
            case 1: {
                CrewMassOptionsViewModel model = (CrewMassOptionsViewModel) viewModel;
                if (error != null) {
                    model.crewMassOptionsObservable.notifyError(error);
                } else if (obj instanceof CrewMassOptionsResult) {
                    model.crewMassOptionsObservable.setMassOptionsResult((CrewMassOptionsResult) obj);
                }
                return;
            }
            case 2: {
                CrewSupervisedViewModel model = (CrewSupervisedViewModel) viewModel;
                if (error != null) {
                    model.crewSupervisedObservable.notifyError(error);
                } else if (obj instanceof SupervisedUsersDetails) {
                    SupervisedUsersDetails details = (SupervisedUsersDetails) obj;
                    SupervisedUsers users = new SupervisedUsers();
                    // The users object is built from two sources: the reply's details, and the
                    // paging flag and request carried in the message's Bundle.
                    users.supervisedUsers = details.users;
                    users.selectAllUri = details.selectAll;
                    Bundle data = msg.getData();
                    // getBoolean returns false when the key is absent, so a reply without HasMore
                    // is read as having no further page.
                    users.hasMore = data.getBoolean("HasMore");
                    // The request is read back from the Bundle under its REQUEST_KEY, so the
                    // observable receives the request that produced this page.
                    users.supervisedUserRequest = (SupervisedUserRequest) data.getParcelable(SupervisedUserRequest.REQUEST_KEY);
                    model.crewSupervisedObservable.setSupervisedUsers(users);
                }
                return;
            }
            case 3: {
                AttestationStatusObservable observable = (AttestationStatusObservable) viewModel;
                if (error != null) {
                    observable.notifyError(error);
                } else if (obj instanceof AttestationStatus) {
                    // An update (8975) replies with no status: the new one was published already.
                    observable.setStatus((AttestationStatus) obj, true);
                }
                return;
            }
            default: {
                TimesheetTimeOffViewModel model = (TimesheetTimeOffViewModel) viewModel;
                // Cleared on every reply, error or result, before the branch runs.
                model.requestPending = false;
                if (error != null) {
                    model.timesheetTimeOffObservable.publishError(error);
                } else if (obj instanceof TimeOffPolicy) {
                    model.timesheetTimeOffPolicyObservable.setPolicy((TimeOffPolicy) obj);
                } else {
                    model.timesheetTimeOffObservable.publishTimeOffs((ArrayList) obj);
                }
                return;
            }
        }
    }
}
