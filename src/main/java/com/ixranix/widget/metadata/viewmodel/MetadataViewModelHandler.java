/*
 * Routes Android Messages that carry metadata responses to observables held by a view model,
 * choosing the view model type by the messageGroup fixed at construction. Group 0 treats the view
 * model as a MetadataViewModel and dispatches on msg.what across many request types, after first
 * sending error notifications keyed by msg.arg1. Any other group treats it as an OEFTagsViewModel
 * and handles only request 18001. Most list responses follow one pattern: a null obj becomes an
 * empty list, a "loadMoreMetaData" request appends the page to the observable's current list, any
 * other request replaces it, and the "HasMore" bundle flag is copied into the wrapper that is
 * pushed to the observable.
 */
package com.ixranix.widget.metadata.viewmodel;

import android.os.Message;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryTaskDetails1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.MetadataRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.OEFTagRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetActivitiesRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBillingRateDetails1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBillingRateRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBreaksRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetClientsRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetGetFirstBillingRatesRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProgramsRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProjectsByClientRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProjectsByProgramRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetTasksRequest;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.metadata.view.tos.MetadataActivity;
import com.ixranix.widget.metadata.view.tos.MetadataBillingRate;
import com.ixranix.widget.metadata.view.tos.MetadataBreak;
import com.ixranix.widget.metadata.view.tos.MetadataClient;
import com.ixranix.widget.metadata.view.tos.MetadataOEFTags;
import com.ixranix.widget.metadata.view.tos.MetadataProgram;
import com.ixranix.widget.metadata.view.tos.MetadataProject;
import com.ixranix.widget.metadata.view.tos.MetadataTask;
import com.ixranix.widget.metadata.viewmodel.observable.OEFTagsObservable;

import errorhandling.ErrorMessageHandler;

import app.format.TaskViewPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handler bound to one view model; all work happens in handleMessage on whatever thread the
 * handler's looper runs, and each branch casts viewModel to the type its group expects.
 */
public final class MetadataViewModelHandler extends ErrorMessageHandler {

    /**
     * Selects the dispatch branch: 0 means a MetadataViewModel with many request types, any other
     * value means an OEFTagsViewModel with only the OEF tag request. It is final, so one handler
     * serves one group for its whole life.
     */
    public final int messageGroup;
    /**
     * Held as Object and cast on every message; if messageGroup does not match the real type, the
     * cast throws ClassCastException when the first message arrives, not here.
     */
    public final Object viewModel;

    /**
     * Stores the view model and group as given; the ErrorHandler goes to the superclass, which
     * receives every message before this class dispatches it.
     */
    public MetadataViewModelHandler(Object referencedObject, ErrorHandler errorHandler, int messageGroup) {
        super(errorHandler);
        this.messageGroup = messageGroup;
        this.viewModel = referencedObject;
    }

    /**
     * Both branches call the superclass first and then inspect msg.what, msg.obj, msg.arg1 and the
     * data bundle; observables that are null on the model are skipped, so a response for a screen
     * without that observable is dropped.
     */
    @Override
    public final void handleMessage(Message msg) {

        switch (messageGroup) {
            case 0:
                // Runs the superclass handling before any observable is updated here, so whatever
                // ErrorMessageHandler does with the message happens first.
                super.handleMessage(msg);
                int requestType = msg.what;
                Object obj = msg.obj;
                // The cast assumes group 0 always pairs with a MetadataViewModel.
                MetadataViewModel model = ((MetadataViewModel) viewModel);
                // a failed request carries its tag in arg1 and the exception in obj
                if (obj != null) {
                    // Only three tags raise error notifications; any other arg1 value with a
                    // non-null obj skips this block. The casts assume obj is an Exception whenever
                    // arg1 matches one of these tags.
                    switch (msg.arg1) {
                        case 8961:
                            if (model.timesheetBillingRateObservable != null) {
                                model.timesheetBillingRateObservable.notifyError((Exception) obj);
                                // Clearing the stored billing rates after an error means the next
                                // load-more page for request 8962 finds a null list and starts a
                                // new ArrayList, instead of appending to rates from before the
                                // failure.
                                model.timesheetBillingRateObservable.billingRates = null;
                            }
                            break;
                        case 8921:
                            if (model.projectDependentTimeEntryOEFsObservable != null) {
                                model.projectDependentTimeEntryOEFsObservable.notifyError((Exception) obj);
                            }
                            break;
                        case 8920:
                            if (model.projectDependentTimeEntryOEFTagsObservable != null) {
                                model.projectDependentTimeEntryOEFTagsObservable.notifyError((Exception) obj);
                            }
                            break;
                    }
                }
                // This switch runs after the error block for every message, whatever arg1 held.
                switch (requestType) {
                    case 8948:
                        // Billable options are not paged: the response list, or an empty list when
                        // obj is null, is published as is.
                        List options;
                        if (obj != null) {
                            options = (List) obj;
                        } else {
                            options = Collections.emptyList();
                        }
                        if (model.billableOptionsObservable != null) {
                            model.billableOptionsObservable.notifyOptions(options);
                        }
                        break;
                    case 8949:
                        // Paging pattern for breaks. If the observable holds 20 breaks and a
                        // load-more page of 20 arrives, addAll grows that same list to 40 and the
                        // wrapper carries all 40. A request with any other action publishes only
                        // the new page, which replaces the old list.
                        MetadataBreak tsBreaks = new MetadataBreak();
                        List breaks;
                        if (obj != null) {
                            breaks = (List) obj;
                        } else {
                            breaks = Collections.emptyList();
                        }
                        if (model.timesheetBreakObservable != null) {
                            // The observable's own list reference, so a load-more appends to it
                            // directly, not to a copy.
                            List existingList = model.timesheetBreakObservable.breaks;
                            // Because && short-circuits, the request is cast and stored into
                            // tsBreaks.timesheetBreaksRequest only when the bundle holds a
                            // non-null value under MetadataRequest.REQUEST_KEY. If that value is
                            // not a TimesheetBreaksRequest, the cast throws ClassCastException.
                            if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey(MetadataRequest.REQUEST_KEY) && msg.getData().get(MetadataRequest.REQUEST_KEY) != null && "loadMoreMetaData".equals((tsBreaks.timesheetBreaksRequest = (TimesheetBreaksRequest) msg.getData().get(MetadataRequest.REQUEST_KEY)).requestAction)) {
                                if (existingList == null) {
                                    existingList = new ArrayList<>();
                                }
                                existingList.addAll(breaks);
                                breaks = existingList;
                            }
                            tsBreaks.breaks = breaks;
                            if (msg.getData() != null && msg.getData() != null) {
                                // A missing "HasMore" flag reads as false, so a response without
                                // it ends paging for breaks.
                                tsBreaks.hasMore = msg.getData().getBoolean("HasMore", false);
                            }
                            model.timesheetBreakObservable.updateBreaks(tsBreaks);
                        }
                        break;
                    // The timestamp is published only when obj is present; a null response leaves
                    // the observable untouched rather than publishing an empty value.
                    case 8919:
                        if (obj != null) {
                            if (model.userCurrentTimestampObservable != null) {
                                model.userCurrentTimestampObservable.publishTimestamp((DateTimeDetails1) obj);
                            }
                        }
                        break;
                    // Success path for the tags whose errors the arg1 block reports under the same
                    // tag; a null obj publishes nothing.
                    case 8920:
                        if (obj != null) {
                            if (model.projectDependentTimeEntryOEFTagsObservable != null) {
                                model.projectDependentTimeEntryOEFTagsObservable.setTags((List) obj);
                            }
                        }
                        break;
                    // Same as the tags case, but for the OEF list; a null obj is ignored.
                    case 8921:
                        if (obj != null) {
                            if (model.projectDependentTimeEntryOEFsObservable != null) {
                                model.projectDependentTimeEntryOEFsObservable.setOefs((List) obj);
                            }
                        }
                        break;
                    // Eight request types share one publishing path and differ only in the filter
                    // name key chosen by the inner switch.
                    case 8937:
                    case 8938:
                    case 8939:
                    case 8940:
                    case 8941:
                    case 8942:
                    case 8943:
                    case 8945:
                        if (model.timesheetSearchFilterObservable != null) {
                            // Each of the eight outer cases has a mapping below, so the emptiness
                            // check further down passes for all of them.
                            String filterName = "";
                            switch (requestType) {
                                case 8937:
                                    filterName = "pjcm";
                                    break;
                                case 8938:
                                    filterName = "pjet";
                                    break;
                                case 8939:
                                    filterName = "pjsc";
                                    break;
                                case 8940:
                                    filterName = "pjcc";
                                    break;
                                case 8941:
                                    filterName = "pjdep";
                                    break;
                                case 8942:
                                    filterName = "pjdiv";
                                    break;
                                case 8943:
                                    filterName = "pjloc";
                                    break;
                                case 8945:
                                    filterName = "pjm";
                                    break;
                            }
                            if (!TextUtils.isEmpty(filterName)) {
                                List responseFilterData = Collections.emptyList();
                                // msg.obj is the same value as obj; a null response publishes an
                                // empty list under the filter name.
                                if (msg.obj != null) {
                                    responseFilterData = (List) msg.obj;
                                }
                                model.timesheetSearchFilterObservable.publishFilter(
                                        filterName, responseFilterData);
                            }
                        }
                        break;
                    // Published only when the bundle names an OEF definition, because that URI
                    // forms part of the filter key.
                    case 8944:
                        if (msg.getData() != null && msg.getData().containsKey("oefDefinitionUri")) {
                            List responseData = Collections.emptyList();
                            if (msg.obj != null) {
                                responseData = (List) msg.obj;
                            }
                            // For a definition URI u the key becomes "pjtagoef:u", so each
                            // definition gets its own filter entry. If the key exists but maps to
                            // null, string concatenation yields "pjtagoef:null".
                            String filter = "pjtagoef:" + msg.getData().get("oefDefinitionUri");
                            if (model.timesheetSearchFilterObservable != null) {
                                model.timesheetSearchFilterObservable.publishFilter(filter, responseData);
                            }
                        }
                        break;
                    // Billing rate details are published only when obj is present; a null response
                    // sends nothing, and errors for this tag were already reported above.
                    case 8961:
                        if (obj != null) {
                            TimesheetBillingRateDetails1 timesheetBillingRateDetails = (TimesheetBillingRateDetails1) obj;
                            if (msg.getData() != null && msg.getData() != null) {
                                // The originating request sits under
                                // TimesheetGetFirstBillingRatesRequest.REQUEST_KEY, not
                                // MetadataRequest.REQUEST_KEY, and is attached to the details
                                // object before publishing.
                                if (msg.getData().containsKey(TimesheetGetFirstBillingRatesRequest.REQUEST_KEY) && msg.getData().get(TimesheetGetFirstBillingRatesRequest.REQUEST_KEY) != null) {
                                    timesheetBillingRateDetails.timesheetGetFirstBillingRatesRequest = (TimesheetGetFirstBillingRatesRequest) msg.getData().get(TimesheetGetFirstBillingRatesRequest.REQUEST_KEY);
                                }
                            }
                            if (model.timesheetBillingRateObservable != null) {
                                model.timesheetBillingRateObservable.updateBillingRateDetails(timesheetBillingRateDetails);
                            }
                        }
                        break;
                    case 8962:
                        // Same paging pattern as breaks, applied to the observable's billingRates,
                        // the list the 8961 error path sets to null.
                        MetadataBillingRate metadataBillingRate = new MetadataBillingRate();
                        List billingRates;
                        if (obj != null) {
                            billingRates = (List) obj;
                        } else {
                            billingRates = Collections.emptyList();
                        }
                        if (model.timesheetBillingRateObservable != null) {
                            List existingList = model.timesheetBillingRateObservable.billingRates;
                            // The request is stored into
                            // metadataBillingRate.timesheetBillingRateRequest as a side effect of
                            // the test, and only when the bundle holds it.
                            if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey(MetadataRequest.REQUEST_KEY) && msg.getData().get(MetadataRequest.REQUEST_KEY) != null && "loadMoreMetaData".equals((metadataBillingRate.timesheetBillingRateRequest = (TimesheetBillingRateRequest) msg.getData().get(MetadataRequest.REQUEST_KEY)).requestAction)) {
                                if (existingList == null) {
                                    existingList = new ArrayList<>();
                                }
                                existingList.addAll(billingRates);
                                billingRates = existingList;
                            }
                            metadataBillingRate.billingRates = billingRates;
                            if (msg.getData() != null && msg.getData() != null) {
                                metadataBillingRate.hasMore = msg.getData().getBoolean("HasMore", false);
                            }
                            model.timesheetBillingRateObservable.updateBillingRates(metadataBillingRate);
                        }
                        break;
                    case 8963:
                        // Same paging pattern for programs; a load-more page appends to the
                        // observable's programs list.
                        MetadataProgram metadataPrograms = new MetadataProgram();
                        List programs;
                        if (obj != null) {
                            programs = (List) obj;
                        } else {
                            programs = Collections.emptyList();
                        }
                        if (model.timesheetProgramObservable != null) {
                            List existingList = model.timesheetProgramObservable.programs;
                            if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey(MetadataRequest.REQUEST_KEY) && msg.getData().get(MetadataRequest.REQUEST_KEY) != null && "loadMoreMetaData".equals((metadataPrograms.timesheetProgramsRequest = (TimesheetProgramsRequest) msg.getData().get(MetadataRequest.REQUEST_KEY)).requestAction)) {
                                if (existingList == null) {
                                    existingList = new ArrayList<>();
                                }
                                existingList.addAll(programs);
                                programs = existingList;
                            }
                            metadataPrograms.programs = programs;
                            if (msg.getData() != null && msg.getData() != null) {
                                metadataPrograms.hasMore = msg.getData().getBoolean("HasMore", false);
                            }
                            model.timesheetProgramObservable.updatePrograms(metadataPrograms);
                        }
                        break;
                    case 8964:
                        // Same paging pattern for projects requested by program; the request is
                        // stored in timesheetProjectsByProgramRequest.
                        MetadataProject projectsProgram = new MetadataProject();
                        List projectsByProgram;
                        if (obj != null) {
                            projectsByProgram = (List) obj;
                        } else {
                            projectsByProgram = Collections.emptyList();
                        }
                        if (model.timesheetProjectObservable != null) {
                            // Projects by program (8964) and projects by client (8966) share
                            // timesheetProjectObservable.projects. A load-more page of either
                            // kind appends to whatever that list holds.
                            List ExistingList = model.timesheetProjectObservable.projects;
                            if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey(MetadataRequest.REQUEST_KEY) && msg.getData().get(MetadataRequest.REQUEST_KEY) != null && "loadMoreMetaData".equals((projectsProgram.timesheetProjectsByProgramRequest = (TimesheetProjectsByProgramRequest) msg.getData().get(MetadataRequest.REQUEST_KEY)).requestAction)) {
                                if (ExistingList == null) {
                                    ExistingList = new ArrayList<>();
                                }
                                ExistingList.addAll(projectsByProgram);
                                projectsByProgram = ExistingList;
                            }
                            projectsProgram.projects = projectsByProgram;
                            if (msg.getData() != null && msg.getData() != null) {
                                projectsProgram.hasMore = msg.getData().getBoolean("HasMore", false);
                            }
                            model.timesheetProjectObservable.updateProjects(projectsProgram);
                        }
                        break;

                    case 8965:
                        // Tasks follow the same paging pattern, but each task in the new page may
                        // have its display text rewritten before the merge.
                        MetadataTask tsTasks = new MetadataTask();
                        List<TimeEntryTaskDetails1> tsTasksE;
                        if (obj != null) {
                            // Unchecked cast; the loop accesses fields of each element, so a list
                            // of another type fails with ClassCastException there.
                            tsTasksE = (List<TimeEntryTaskDetails1>) obj;
                            // prefix the task name with its full path when the full hierarchy is to be shown
                            for(TimeEntryTaskDetails1 details: tsTasksE){
                                // Requires a task object, a non-empty full path and the
                                // full-hierarchy view option. The option is read again for each
                                // task.
                                if(details.task!=null && !TextUtils.isEmpty(details.taskFullPath) && "urn:ixnerex:policy:timesheet:widget-timesheet:task-view-options:view-full-hierarchy".equals(TaskViewPreferences.getTaskViewOption())) {
                                    // Mutates the response objects in place and inserts no
                                    // separator: a full path P and display text T become PT.
                                    details.task.displayText = details.taskFullPath+details.task.displayText;
                                }
                            }
                        } else {
                            tsTasksE = Collections.emptyList();
                        }
                        if (model.timesheetTaskObservable != null) {
                            List existingList = model.timesheetTaskObservable.tasks;

                            // The request is stored into tsTasks.timesheetTasksRequest when
                            // present; only the "loadMoreMetaData" action appends.
                            if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey(MetadataRequest.REQUEST_KEY) && msg.getData().get(MetadataRequest.REQUEST_KEY) != null && "loadMoreMetaData".equals((tsTasks.timesheetTasksRequest = (TimesheetTasksRequest) msg.getData().get(MetadataRequest.REQUEST_KEY)).requestAction)) {
                                if (existingList == null) {
                                    existingList = new ArrayList<>();
                                }
                                existingList.addAll(tsTasksE);
                                tsTasksE = existingList;
                            }

                            tsTasks.tasks = tsTasksE;

                            if (msg.getData() != null && msg.getData() != null) {
                                tsTasks.hasMore = msg.getData().getBoolean("HasMore", false);
                            }
                            model.timesheetTaskObservable.updateTasks(tsTasks);

                        }
                        break;

                    case 8966:
                        // Same paging pattern for projects requested by client, writing to the
                        // same projects list as the by-program case, with the request stored in
                        // timesheetProjectsByClientRequest.
                        MetadataProject projectsClient = new MetadataProject();
                        List projects;
                        if (obj != null) {
                            projects = (List) obj;
                        } else {
                            projects = Collections.emptyList();
                        }
                        if (model.timesheetProjectObservable != null) {
                            List existingList = model.timesheetProjectObservable.projects;
                            if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey(MetadataRequest.REQUEST_KEY) && msg.getData().get(MetadataRequest.REQUEST_KEY) != null && "loadMoreMetaData".equals((projectsClient.timesheetProjectsByClientRequest = (TimesheetProjectsByClientRequest) msg.getData().get(MetadataRequest.REQUEST_KEY)).requestAction)) {
                                if (existingList == null) {
                                    existingList = new ArrayList<>();
                                }
                                existingList.addAll(projects);
                                projects = existingList;
                            }
                            projectsClient.projects = projects;
                            if (msg.getData() != null && msg.getData() != null) {
                                projectsClient.hasMore = msg.getData().getBoolean("HasMore", false);
                            }
                            model.timesheetProjectObservable.updateProjects(projectsClient);
                        }
                        break;
                    case 8967:
                        // Same paging pattern for clients, appending to or replacing the
                        // observable's clients list.
                        MetadataClient metadataClients = new MetadataClient();
                        List clients;
                        if (obj != null) {
                            clients = (List) obj;
                        } else {
                            clients = Collections.emptyList();
                        }
                        if (model.timesheetClientObservable != null) {
                            List existingList = model.timesheetClientObservable.clients;
                            if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey(MetadataRequest.REQUEST_KEY) && msg.getData().get(MetadataRequest.REQUEST_KEY) != null && "loadMoreMetaData".equals((metadataClients.timesheetClientsRequest = (TimesheetClientsRequest) msg.getData().get(MetadataRequest.REQUEST_KEY)).requestAction)) {
                                if (existingList == null) {
                                    existingList = new ArrayList<>();
                                }
                                existingList.addAll(clients);
                                clients = existingList;
                            }
                            metadataClients.clients = clients;
                            if (msg.getData() != null && msg.getData() != null) {
                                metadataClients.hasMore = msg.getData().getBoolean("HasMore", false);
                            }
                            model.timesheetClientObservable.updateClients(metadataClients);
                        }
                        break;

                    case 8968:
                        // Same paging pattern for activities, appending to or replacing the
                        // observable's activities list.
                        MetadataActivity activities = new MetadataActivity();
                        List activitiesList;
                        if (obj != null) {
                            activitiesList = (List) obj;
                        } else {
                            activitiesList = Collections.emptyList();
                        }
                        if (model.timesheetActivityObservable != null) {
                            List existingList = model.timesheetActivityObservable.activities;
                            if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey(MetadataRequest.REQUEST_KEY) && msg.getData().get(MetadataRequest.REQUEST_KEY) != null && "loadMoreMetaData".equals((activities.timesheetActivitiesRequest = (TimesheetActivitiesRequest) msg.getData().get(MetadataRequest.REQUEST_KEY)).requestAction)) {
                                if (existingList == null) {
                                    existingList = new ArrayList<>();
                                }
                                existingList.addAll(activitiesList);
                                activitiesList = existingList;
                            }
                            activities.activities = activitiesList;
                            if (msg.getData() != null && msg.getData() != null) {
                                activities.hasMore = msg.getData().getBoolean("HasMore", false);
                            }
                            model.timesheetActivityObservable.updateActivities(activities);
                        }
                        break;
                }
                break;
            // Any messageGroup other than 0 lands here; only request 18001 is handled, and every
            // other what value gets only the superclass handling.
            default:
                super.handleMessage(msg);
                // The cast to OEFTagsViewModel below happens only for request 18001, so other
                // messages in this group never touch viewModel.
                int requestTag = msg.what;
                if (requestTag == 18001) {
                    // Same paging pattern as the group-0 lists, applied to OEF tags.
                    MetadataOEFTags metadataOefTags = new MetadataOEFTags();
                    List oefTagList;
                    if (msg.obj != null) {
                        oefTagList = (List) msg.obj;
                    } else {
                        oefTagList = Collections.emptyList();
                    }
                    // The observable is read once for the null check and the existing list, but
                    // the update call below reads the field from the view model again.
                    OEFTagsObservable observable = ((OEFTagsViewModel) viewModel).oefTagsObservable;
                    if (observable != null) {
                        List existingList = observable.oefTags;
                        // Load-more pages of OEF tags append to observable.oefTags. Any other
                        // request replaces it. The request is taken from
                        // OEFTagRequest.REQUEST_KEY, not MetadataRequest.REQUEST_KEY, and must be
                        // an OEFTagRequest.
                        if (msg.getData() != null && msg.getData() != null && msg.getData().containsKey(OEFTagRequest.REQUEST_KEY) && msg.getData().get(OEFTagRequest.REQUEST_KEY) != null && "loadMoreMetaData".equals((metadataOefTags.oefTagRequest = (OEFTagRequest) msg.getData().get(OEFTagRequest.REQUEST_KEY)).requestAction)) {
                            if (existingList == null) {
                                existingList = new ArrayList<>();
                            }
                            existingList.addAll(oefTagList);
                            oefTagList = existingList;
                        }
                        metadataOefTags.oefTags = oefTagList;
                        // A missing "HasMore" flag reads as false, which ends paging of OEF tags.
                        if (msg.getData() != null && msg.getData() != null) {
                            metadataOefTags.hasMore = msg.getData().getBoolean("HasMore", false);
                        }
                        ((OEFTagsViewModel) viewModel).oefTagsObservable.updateOefTags(metadataOefTags);
                    }
                }
                break;
        }

    }
}
