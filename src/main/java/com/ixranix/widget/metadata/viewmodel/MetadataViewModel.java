/*
 * Builds paged, text-searchable metadata requests for a timesheet and hands each one to the
 * injected MetadataController under a fixed numeric dispatch id, together with one shared
 * MetadataViewModelHandler callback. The kinds covered are activities, clients, projects, tasks,
 * programs, billing rates, breaks, filter options, object extension fields and the user's
 * timestamp. Each fetch method stores the caller's context, creates the callback on first use
 * through initCallback, and fills a request, most of them through setCommonRequestFields and,
 * where filters apply, applyFilterOptions. It then puts the request in a one-entry map under that
 * request type's key. Cached lists are read back from the injected observables, to which a caller
 * attaches one Observer with addObservers and detaches it with removeObservers. Because the class
 * is a singleton, context, callback and filterOptions are shared by every caller, and
 * clearObservableData resets the cached lists and the filters together.
 */
package com.ixranix.widget.metadata.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProgramReference1;
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableNameComparator;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionTargetParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ProjectTargetParameter1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetTargetParameter1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.BillableMetadataCombinationRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.MetadataRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectDependentTimeEntryOEF;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectDependentTimeEntryOEFRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectDependentTimeEntryOEFTagsRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TextSearchParameter1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetActivitiesRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBillingRateRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBreaksRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetClientsRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetGetFirstBillingRatesRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProgramsRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProjectsByClientRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProjectsByProgramRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetTasksRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.UserCurrentTimestampRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.WBSFilterOptionsMetadataRequest;
import com.ixranix.common.RecordInfo;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.BillableOptionsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.ProjectDependentTimeEntryOEFTagsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.ProjectDependentTimeEntryOEFsObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetActivityObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetBillingRateObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetBreakObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetClientObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProgramObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProjectObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetSearchFilterObservable;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetTaskObservable;
import com.ixranix.widget.metadata.viewmodel.observable.UserCurrentTimestampObservable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Only one instance exists, so context, callback and filterOptions hold whatever the most recent
 * caller left in them, and two screens using it at once share that state.
 */
@Singleton
public class MetadataViewModel {
    /**
     * Handler passed to every dispatch. initCallback creates it once and then reuses it, so every
     * request of every kind reports to the same object.
     */
    public MetadataViewModelHandler callback;
    @Inject
    MetadataController metadataController;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    BillableOptionsObservable billableOptionsObservable;
    @Inject
    TimesheetActivityObservable timesheetActivityObservable;
    @Inject
    TimesheetClientObservable timesheetClientObservable;
    @Inject
    TimesheetProgramObservable timesheetProgramObservable;
    @Inject
    TimesheetProjectObservable timesheetProjectObservable;
    @Inject
    TimesheetTaskObservable timesheetTaskObservable;
    @Inject
    TimesheetBillingRateObservable timesheetBillingRateObservable;
    @Inject
    TimesheetBreakObservable timesheetBreakObservable;
    @Inject
    TimesheetSearchFilterObservable timesheetSearchFilterObservable;
    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;
    @Inject
    ProjectDependentTimeEntryOEFsObservable projectDependentTimeEntryOEFsObservable;
    @Inject
    ProjectDependentTimeEntryOEFTagsObservable projectDependentTimeEntryOEFTagsObservable;
    @Inject
    UserCurrentTimestampObservable userCurrentTimestampObservable;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    /**
     * Last context handed to a fetch method. initCallback copies it onto the handler, so each
     * fetch method sets it before calling initCallback; reversing that order would leave the
     * handler with the previous caller's context.
     */
    public Context context;
    /**
     * Raw map from timesheet URI to a map of filter key to BaseReference1AndTargetParameter1, read
     * by getFilterOptionsUris. It is null until a caller assigns it, and clearObservableData
     * resets it to null.
     */
    public HashMap filterOptions;
    /**
     * Injected fields are set only after this empty constructor returns, so none of them can be
     * used inside it.
     */
    @Inject
    public MetadataViewModel() {
    }

    /**
     * Builds the handler only when none exists yet, passing this view model and the injected
     * errorHandler. The context is refreshed on every call, so a later fetch from another Activity
     * updates the existing handler instead of creating a new one.
     */
    public final void initCallback(){
        if(callback ==null){
            callback = new MetadataViewModelHandler(this, errorHandler, 0);
        }
        callback.context = context;
    }

    /**
     * Fills the fields shared by paged metadata requests. The page comes from
     * recordRange.position, the page size is fixed at 50, and recordRange.label becomes the query
     * text, searched in both name and display text. For example, a RecordInfo with position 2 and
     * label "Des" yields page 2, 50 items and query "Des". Callers that need another page size
     * overwrite it after this call.
     */
    public static void setCommonRequestFields(RecordInfo recordRange, String requestAction, MetadataRequest request, String timesheetUri) {
        request.requestAction = requestAction;
        request.timesheetUri = timesheetUri;
        request.page = recordRange.position;
        request.pageSize = 50;
        TextSearchParameter1 textSearch = new TextSearchParameter1();
        textSearch.queryText = recordRange.label;
        request.textSearch = textSearch;
        textSearch.searchInName = true;
        textSearch.searchInDisplayText = true;
    }

    /**
     * Unlike most fetch methods, this one takes the request action from the caller and applies no
     * filter options. A null entry sends nothing, although the context is still stored.
     */
    public final void fetchTimesheetActivities(Context context, RecordInfo entry, String requestAction, String timesheetUri) {
        this.context = context;
        if (entry != null) {
            initCallback();
            TimesheetActivitiesRequest timesheetActivitiesRequest = new TimesheetActivitiesRequest();
            MetadataViewModel.setCommonRequestFields(entry, requestAction, timesheetActivitiesRequest, timesheetUri);

            // The controller receives each request inside a one-entry map keyed by the request
            // type's REQUEST_KEY.
            HashMap<String, MetadataRequest> map = new HashMap<>();
            map.put(MetadataRequest.REQUEST_KEY, timesheetActivitiesRequest);
            metadataController.dispatch(8968, callback, map);

        }
    }

    /**
     * Requests clients for the timesheet, narrowed by projectUri and, only when it is non-empty,
     * by dateRange. Any stored filter options for this timesheet are added before dispatch.
     */
    public final void fetchTimesheetClients(Context context, RecordInfo entry, String timesheetUri, String projectUri, String dateRange) {
        this.context = context;
        if (entry != null) {
            initCallback();
            TimesheetClientsRequest timesheetClientsRequest = new TimesheetClientsRequest();
            setCommonRequestFields(entry, "refreshMetaData", timesheetClientsRequest, timesheetUri);
            timesheetClientsRequest.projectUri = projectUri;
            if (!TextUtils.isEmpty(dateRange)) {
                timesheetClientsRequest.dateRange = dateRange;
            }
            // Must follow setCommonRequestFields, because the filters are looked up by the
            // timesheetUri that this call has just set on the request.
            applyFilterOptions(timesheetClientsRequest);
            HashMap<String, MetadataRequest> map = new HashMap<>();
            map.put(MetadataRequest.REQUEST_KEY, timesheetClientsRequest);
            metadataController.dispatch(8967, callback, map);

        }
    }

    /**
     * Requests the projects of a client. The client's display text decides how projects without a
     * client are treated, and dateRange is copied only when non-empty.
     */
    public final void fetchTimesheetProjectsByClient(MainActivity mainActivity, RecordInfo entry, ClientReference1 clientReference1, String timesheetUri, String dateRange) {
        this.context = mainActivity;
        if (entry != null) {
            initCallback();
            TimesheetProjectsByClientRequest timesheetProjectsByClientRequest = new TimesheetProjectsByClientRequest();
            if (!TextUtils.isEmpty(dateRange)) {
                timesheetProjectsByClientRequest.dateRange = dateRange;
            }
            setCommonRequestFields(entry, "refreshMetaData", timesheetProjectsByClientRequest, timesheetUri);
            // Compares the display text with the localized any-client and no-client strings built
            // from the client label. A match on the first sets the not-filtered behavior, a match
            // on the second sets the filtered behavior, and any other text sets no behavior.
            // Whenever display text is present, the client URI is copied as well.
            if (clientReference1 != null && !TextUtils.isEmpty(clientReference1.displayText)) {
                String clientLabel = AppUtils.getStringSafe(context, StringResources.client);
                if (context.getString(StringResources.any_client_text, clientLabel).equals(clientReference1.displayText)) {
                    timesheetProjectsByClientRequest.clientNullFilterBehaviorUri = "urn:ixnerex:client-null-filter-behavior:not-filtered";
                } else if (context.getString(StringResources.no_client_text, clientLabel).equals(clientReference1.displayText)) {
                    timesheetProjectsByClientRequest.clientNullFilterBehaviorUri = "urn:ixnerex:client-null-filter-behavior:filtered";
                }
                timesheetProjectsByClientRequest.clientUri = clientReference1.uri;
            }
            applyFilterOptions(timesheetProjectsByClientRequest);
            HashMap<String, MetadataRequest> map = new HashMap<>();
            map.put(MetadataRequest.REQUEST_KEY, timesheetProjectsByClientRequest);
            metadataController.dispatch(8966, callback, map);

        }
    }

    /**
     * Follows the client variant but uses the program label. It reuses the any_client_text and
     * no_client_text formats, with the program label substituted, to recognise the two special
     * program choices and set the matching program null-filter behavior.
     */
    public final void fetchTimesheetProjectsByProgram(MainActivity mainActivity, RecordInfo entry, ProgramReference1 programReference1, String timesheetUri) {
        this.context = mainActivity;
        if (entry != null) {
            initCallback();
            TimesheetProjectsByProgramRequest timesheetProjectsByProgramRequest = new TimesheetProjectsByProgramRequest();
            setCommonRequestFields(entry, "refreshMetaData", timesheetProjectsByProgramRequest, timesheetUri);

            if (programReference1 != null && !TextUtils.isEmpty(programReference1.displayText)) {
                String programLabel = AppUtils.getStringSafe(context, StringResources.program);
                if (context.getString(StringResources.any_client_text, programLabel).equals(programReference1.displayText)) {
                    timesheetProjectsByProgramRequest.programNullFilterBehaviorUri = "urn:ixnerex:program-null-filter-behavior:not-filtered";
                } else if (context.getString(StringResources.no_client_text, programLabel).equals(programReference1.displayText)) {
                    timesheetProjectsByProgramRequest.programNullFilterBehaviorUri = "urn:ixnerex:program-null-filter-behavior:filtered";
                }
                timesheetProjectsByProgramRequest.programUri = programReference1.uri;
            }

            applyFilterOptions(timesheetProjectsByProgramRequest);
            HashMap<String, MetadataRequest> map = new HashMap<>();
            map.put(MetadataRequest.REQUEST_KEY, timesheetProjectsByProgramRequest);
            metadataController.dispatch(8964, callback, map);

        }
    }

    /**
     * Sends nothing when entry is null or projectUri is empty. taskUri and selectedViewByOption
     * are copied only when non-empty and are otherwise left unset on the request.
     */
    public final void fetchTimesheetTasks(MainActivity mainActivity, RecordInfo entry, String projectUri, String timesheetUri, String taskUri, String selectedViewByOption) {
        this.context = mainActivity;
        if (entry != null && !TextUtils.isEmpty(projectUri)) {
            initCallback();
            TimesheetTasksRequest timesheetTasksRequest = new TimesheetTasksRequest();
            setCommonRequestFields(entry, "refreshMetaData", timesheetTasksRequest, timesheetUri);
            timesheetTasksRequest.projectUri = projectUri;
            if (!(TextUtils.isEmpty(taskUri))) {
                timesheetTasksRequest.taskUri = taskUri;
            }
            if (!(TextUtils.isEmpty(selectedViewByOption))) {
                timesheetTasksRequest.selectedViewByOption = selectedViewByOption;
            }
            HashMap<String, MetadataRequest> map = new HashMap<>();
            // The request object is changed in place, so adding filters after the map is created
            // but before the put still reaches the dispatched object.
            applyFilterOptions(timesheetTasksRequest);
            map.put(MetadataRequest.REQUEST_KEY, timesheetTasksRequest);
            metadataController.dispatch(8965, callback, map);

        }
    }

    /**
     * Requires a non-empty projectUri. taskUri is copied as given, even when it is null or empty,
     * and no filter options are applied.
     */
    public final void fetchTimesheetBillingRates(Context context, RecordInfo entry, String requestAction, String projectUri, String taskUri, String timesheetUri) {
        this.context = context;
        if (entry != null && !TextUtils.isEmpty(projectUri)) {
            initCallback();
            TimesheetBillingRateRequest timesheetBillingRateRequest = new TimesheetBillingRateRequest();
            setCommonRequestFields(entry, requestAction, timesheetBillingRateRequest, timesheetUri);
            timesheetBillingRateRequest.projectUri = projectUri;
            timesheetBillingRateRequest.taskUri = taskUri;
            HashMap<String, MetadataRequest> map = new HashMap<>();
            map.put(MetadataRequest.REQUEST_KEY, timesheetBillingRateRequest);
            metadataController.dispatch(8962, callback, map);

        }
    }

    /**
     * Requests programs for the timesheet, narrowed by projectUri and with the stored filter
     * options applied.
     */
    public final void fetchTimesheetPrograms(MainActivity mainActivity, RecordInfo entry, String timesheetUri, String projectUri) {
        this.context = mainActivity;
        if (entry != null) {
            initCallback();
            TimesheetProgramsRequest timesheetProgramsRequest = new TimesheetProgramsRequest();
            setCommonRequestFields(entry, "refreshMetaData", timesheetProgramsRequest, timesheetUri);
            timesheetProgramsRequest.projectUri = projectUri;
            applyFilterOptions(timesheetProgramsRequest);
            HashMap<String, MetadataRequest> map = new HashMap<>();
            map.put(MetadataRequest.REQUEST_KEY, timesheetProgramsRequest);
            metadataController.dispatch(8963, callback, map);

        }
    }

    /**
     * Breaks use the common paging and search fields but a larger page, and no filter options.
     */
    public final void fetchTimesheetBreaks(FragmentActivity mainActivity, RecordInfo entry, String timesheetUri) {
        this.context = mainActivity;
        if (entry != null) {
            initCallback();
            MetadataRequest breaksRequest = new TimesheetBreaksRequest();
            setCommonRequestFields(entry, "refreshMetaData", breaksRequest, timesheetUri);
            // Must come after setCommonRequestFields; otherwise that call would reset the page
            // size to 50.
            breaksRequest.pageSize = 100;
            HashMap<String, MetadataRequest> map = new HashMap<>();
            map.put(MetadataRequest.REQUEST_KEY, breaksRequest);
            metadataController.dispatch(8949, callback, map);

        }
    }

    /**
     * Uses no paging or text search. The request carries the timesheet, project, task and action
     * plus a fixed cap of 50 results, and it is sent only when both projectUri and timesheetUri
     * are non-empty.
     */
    public final void fetchFirstBillingRates(Context mainActivity, String projectUri, String taskUri, String requestAction, String timesheetUri) {
        this.context = mainActivity;
        if (!TextUtils.isEmpty(projectUri) && !TextUtils.isEmpty(timesheetUri)) {
            initCallback();
            TimesheetGetFirstBillingRatesRequest request = new TimesheetGetFirstBillingRatesRequest();
            request.timesheetUri = timesheetUri;
            request.projectUri = projectUri;
            request.taskUri = taskUri;
            request.maximumResultCount = 50;
            request.requestAction = requestAction;
            HashMap<String, TimesheetGetFirstBillingRatesRequest> map = new HashMap<>();
            map.put(TimesheetGetFirstBillingRatesRequest.REQUEST_KEY, request);
            metadataController.dispatch(8961, callback, map);

        }
    }

    /**
     * Stores no context, so the handler keeps the context left by the previous call. Nothing is
     * sent unless timesheetUri and projectUri are non-empty, while taskUri may be null.
     */
    public final void fetchBillableMetadataCombination(String timesheetUri, String projectUri, String taskUri) {
        if ( !TextUtils.isEmpty(timesheetUri) && !TextUtils.isEmpty(projectUri) ) {
            BillableMetadataCombinationRequest request = new BillableMetadataCombinationRequest();
            request.timesheetUri = timesheetUri;
            request.projectUri = projectUri;
            request.taskUri = taskUri;
            initCallback();
            HashMap<String, BillableMetadataCombinationRequest> map = new HashMap<>();
            map.put(BillableMetadataCombinationRequest.REQUEST_KEY, request);
            metadataController.dispatch(8948, callback, map);
        }
    }

    /**
     * Returns the observable's own list rather than a copy, so changes made by the caller affect
     * the cache. It is null after clearObservableData until the list is set again.
     */
    public final List getBillingRates() {
        return timesheetBillingRateObservable.billingRates;
    }

    /**
     * Same as getBillingRates, for the cached break list.
     */
    public final List getBreaks() {
        return timesheetBreakObservable.breaks;
    }

    // Returns the definitions of the first entry for the project, sorted by name and limited to two.
    public final List getTimeEntryOefDefinitions(String selectedProjectUri) {
        // Scans the cached entries in order and stops at the first one whose project URI equals
        // selectedProjectUri. It returns null when no list is cached or no entry matches, and
        // returns an entry that has no definitions as it is, whether null or empty.
        List projDependentProjectTimeEntryOefList = projectDependentTimeEntryOEFsObservable.oefs;
        if (projDependentProjectTimeEntryOefList != null) {
            for (Iterator iterator = projDependentProjectTimeEntryOefList.iterator(); iterator.hasNext(); ) {
                ProjectDependentTimeEntryOEF projectDependentTimeEntryOEF = (ProjectDependentTimeEntryOEF) iterator.next();
                if (projectDependentTimeEntryOEF.getProject() != null && projectDependentTimeEntryOEF.getProject().uri.equals(selectedProjectUri)) {
                    List objectExtensionFieldDefinitions = projectDependentTimeEntryOEF.getDefinitions();

                    if (objectExtensionFieldDefinitions != null && !objectExtensionFieldDefinitions.isEmpty()) {
                        // Sorting happens in place, so the cached entry's list keeps the new
                        // order. When it holds more than two items, a two-item subList view of it
                        // is returned; for five definitions, the first two after sorting come
                        // back.
                        Collections.sort(objectExtensionFieldDefinitions, new DisplayableNameComparator());
                        if (objectExtensionFieldDefinitions.size() > 2) {
                            objectExtensionFieldDefinitions = objectExtensionFieldDefinitions.subList(0, 2);
                        }
                    }
                    return objectExtensionFieldDefinitions;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Passes the chosen break type straight to the break observable.
     */
    public final void selectBreakType(BreakTypeReference1 breakTypeReference) {
        timesheetBreakObservable.notifyBreakType(breakTypeReference);
    }

    /**
     * Maps each known performer code to its own dispatch id. Any other code maps to -1, and the
     * call then does nothing at all, not even storing the context.
     */
    public final void fetchWbsFilterOptions(MainActivity mainActivity, String performerUri, String searchQuery, String timesheetUri) {
        int resultDispatcherId;
        switch (performerUri) {
            case "pjm":		resultDispatcherId = 8945;		break;
            case "pjcc":	resultDispatcherId = 8940;		break;
            case "pjcm":	resultDispatcherId = 8937;		break;
            case "pjet":	resultDispatcherId = 8938;		break;
            case "pjsc":	resultDispatcherId = 8939;		break;
            case "pjdep":	resultDispatcherId = 8941;		break;
            case "pjdiv":	resultDispatcherId = 8942;		break;
            case "pjloc":	resultDispatcherId = 8943;		break;
            default:		resultDispatcherId = -1;		break;
        }
        if (resultDispatcherId != -1) {
            this.context = mainActivity;
            HashMap<String, WBSFilterOptionsMetadataRequest> requestDataMap = null;
            // An empty timesheetUri leaves the map null, so nothing is dispatched even though the
            // code was known.
            if (!TextUtils.isEmpty(timesheetUri)) {
                initCallback();
                WBSFilterOptionsMetadataRequest request = new WBSFilterOptionsMetadataRequest();
                request.timesheetUri = timesheetUri;
                request.searchQuery = searchQuery;
                requestDataMap = new HashMap<>();
                requestDataMap.put(WBSFilterOptionsMetadataRequest.Companion.getREQUEST_KEY(), request);
            }
            if (requestDataMap != null) {
                metadataController.dispatch(resultDispatcherId, callback, requestDataMap);
            }
        }
    }

    /**
     * Filter options scoped by an object extension field definition, sent under id 8944 whenever
     * both timesheetUri and oefDefinitionUri are non-empty. searchQuery is copied as given.
     */
    public final void fetchWbsFilterOptionsByOef(MainActivity mainActivity, String searchQuery, String timesheetUri, String oefDefinitionUri) {
        this.context = mainActivity;
        if (!TextUtils.isEmpty(timesheetUri) && !TextUtils.isEmpty(oefDefinitionUri)) {
            initCallback();
            WBSFilterOptionsMetadataRequest request = new WBSFilterOptionsMetadataRequest();
            request.timesheetUri = timesheetUri;
            request.searchQuery = searchQuery;
            request.oefDefinitionUri = oefDefinitionUri;
            HashMap<String, WBSFilterOptionsMetadataRequest> requestDataMap = new HashMap<>();
            requestDataMap.put(WBSFilterOptionsMetadataRequest.Companion.getREQUEST_KEY(), request);
            metadataController.dispatch(8944, callback, requestDataMap);
        }
    }

    /**
     * Requests the object extension fields of several projects in one call. When timesheetUri is
     * empty or projectUris is empty, nothing happens, not even storing the context.
     */
    public final void fetchProjectDependentTimeEntryOefs(Context context, String timesheetUri, ArrayList projectUris) {
        if (!TextUtils.isEmpty(timesheetUri) && !projectUris.isEmpty()) {
            this.context = context;
            ProjectDependentTimeEntryOEFRequest queryParameter = new ProjectDependentTimeEntryOEFRequest();
            TimesheetTargetParameter1 timesheetTargetParameter1 = new TimesheetTargetParameter1();
            timesheetTargetParameter1.uri = timesheetUri;
            queryParameter.timesheet = timesheetTargetParameter1;
            ArrayList projectTargetParameter1s = new ArrayList();
            ProjectTargetParameter1 projectTargetParameter1 = null;
            // The update clause adds the target built in the body, so each URI yields exactly one
            // ProjectTargetParameter1, in the list's order. For ["p1","p2"], the list becomes two
            // targets with URIs p1 and p2.
            for (Iterator iterator = projectUris.iterator(); iterator.hasNext(); projectTargetParameter1s.add(projectTargetParameter1)) {
                String projectUri = (String) iterator.next();
                projectTargetParameter1 = new ProjectTargetParameter1();
                projectTargetParameter1.uri = projectUri;
            }
            queryParameter.projects = projectTargetParameter1s;
            initCallback();
            HashMap<String, ProjectDependentTimeEntryOEFRequest> map = new HashMap<>();
            map.put(ProjectDependentTimeEntryOEFRequest.Companion.getREQUEST_KEY(), queryParameter);
            metadataController.dispatch(8921, callback, map);
        }
    }

    /**
     * Tag lookup for one field of one project, fixed to page 1 with up to 100 results. searchQuery
     * is matched in name and display text, and the timesheet, project and field URIs must all be
     * non-empty.
     */
    public final void fetchProjectDependentTimeEntryOefTags(MainActivity mainActivity, String timesheetUri, String projectUri, String oefUri, String searchQuery) {
        if (!TextUtils.isEmpty(timesheetUri) && !TextUtils.isEmpty(projectUri) && !TextUtils.isEmpty(oefUri)) {
            this.context = mainActivity;
            ProjectDependentTimeEntryOEFTagsRequest request = new ProjectDependentTimeEntryOEFTagsRequest();
            request.page = 1;
            request.pageSize = 100;
            request.timesheet = new TimesheetTargetParameter1();
            request.timesheet.uri = timesheetUri;
            request.project = new ProjectTargetParameter1();
            request.project.uri = projectUri;
            request.objectExtensionFieldDefinition = new ObjectExtensionDefinitionTargetParameter1();
            request.objectExtensionFieldDefinition.uri = oefUri;
            request.textSearch = new TextSearchParameter1();
            request.textSearch.queryText = searchQuery;
            request.textSearch.searchInName = true;
            request.textSearch.searchInDisplayText = true;
            initCallback();
            HashMap<String, ProjectDependentTimeEntryOEFTagsRequest> map = new HashMap<>();
            map.put(ProjectDependentTimeEntryOEFTagsRequest.Companion.getREQUEST_KEY(), request);
            metadataController.dispatch(8920, callback, map);

        }
    }

    /**
     * Registers one Observer on all twelve observables, so it is told of changes of every metadata
     * kind and can tell them apart only by the Observable argument it receives.
     */
    public final void addObservers(Observer observer) {
        timesheetActivityObservable.addObserver(observer);
        timesheetClientObservable.addObserver(observer);
        timesheetProjectObservable.addObserver(observer);
        timesheetTaskObservable.addObserver(observer);
        timesheetProgramObservable.addObserver(observer);
        timesheetBillingRateObservable.addObserver(observer);
        timesheetBreakObservable.addObserver(observer);
        billableOptionsObservable.addObserver(observer);
        timesheetSearchFilterObservable.addObserver(observer);
        projectDependentTimeEntryOEFsObservable.addObserver(observer);
        projectDependentTimeEntryOEFTagsObservable.addObserver(observer);
        userCurrentTimestampObservable.addObserver(observer);
    }

    /**
     * Undoes addObservers on the same twelve observables and must be given the same Observer
     * instance.
     */
    public final void removeObservers(Observer observer) {
        timesheetActivityObservable.deleteObserver(observer);
        timesheetClientObservable.deleteObserver(observer);
        timesheetProjectObservable.deleteObserver(observer);
        timesheetTaskObservable.deleteObserver(observer);
        timesheetProgramObservable.deleteObserver(observer);
        timesheetBillingRateObservable.deleteObserver(observer);
        timesheetBreakObservable.deleteObserver(observer);
        billableOptionsObservable.deleteObserver(observer);
        timesheetSearchFilterObservable.deleteObserver(observer);
        projectDependentTimeEntryOEFsObservable.deleteObserver(observer);
        projectDependentTimeEntryOEFTagsObservable.deleteObserver(observer);
        userCurrentTimestampObservable.deleteObserver(observer);
    }

    /**
     * Clears the cached lists of eight observables and the stored filter options by plain
     * assignment, calling no notification. Billable options, search filter, field tags and
     * timestamp data are left unchanged.
     */
    public final void clearObservableData() {
        timesheetActivityObservable.activities = null;
        timesheetClientObservable.clients = null;
        timesheetProjectObservable.projects = null;
        timesheetTaskObservable.tasks = null;
        timesheetProgramObservable.programs = null;
        timesheetBillingRateObservable.billingRates = null;
        timesheetBreakObservable.breaks = null;
        projectDependentTimeEntryOEFsObservable.oefs = null;
        filterOptions = null;
    }

    /**
     * Turns the stored filters for one timesheet into a plain key-to-URI map for requests. Null
     * references and references with an empty URI are dropped, and the marker "_none" becomes an
     * empty string. Example: {status: uri "urn:a", type: uri "_none", area: null} gives {status:
     * "urn:a", type: ""}. Returns null when nothing is stored for the timesheet, and an empty map
     * when every entry is dropped.
     */
    public final HashMap getFilterOptionsUris(String timesheetUri) {
        if(filterOptions != null && !filterOptions.isEmpty() ){
            Map filterUrisMap = (Map) filterOptions.get(timesheetUri);
            if(filterUrisMap != null && !filterUrisMap.isEmpty()){
                HashMap requestFilterOptions = new HashMap();
                Set set = filterUrisMap.entrySet();
                for(Iterator i = set.iterator(); i.hasNext();){
                    Map.Entry mentry = (Map.Entry)i.next();
                    String key = (String)mentry.getKey();
                    BaseReference1AndTargetParameter1 reference = (BaseReference1AndTargetParameter1) mentry.getValue();
                    if(reference != null && !TextUtils.isEmpty(reference.uri)){
                        if("_none".equals(reference.uri)){
                            requestFilterOptions.put(key,"");
                        }else{
                            requestFilterOptions.put(key, reference.uri);
                        }
                    }
                }
                return requestFilterOptions;
            }
        }
        return null;
    }

    /**
     * Sets filters on the request only when at least one survives conversion, so a request for a
     * timesheet without usable filters keeps its filterOptions unchanged.
     */
    public final void applyFilterOptions(MetadataRequest request) {
        Map filterOptions = getFilterOptionsUris(request.timesheetUri);
        if(filterOptions != null && !filterOptions.isEmpty()){
            request.filterOptions = filterOptions;
        }
    }

    /**
     * Asks for the user's current timestamp. An empty userUri sends nothing and leaves the stored
     * context unchanged.
     */
    public final void fetchUserCurrentTimestamp(Context context,String userUri) {
        if(!TextUtils.isEmpty(userUri)) {
            this.context = context;
            UserCurrentTimestampRequest timestampRequest = new UserCurrentTimestampRequest();
            timestampRequest.userUri = userUri;
            initCallback();
            HashMap<String, UserCurrentTimestampRequest> requestDataMap = new HashMap<>();
            requestDataMap.put(UserCurrentTimestampRequest.Companion.getREQUEST_KEY(), timestampRequest);
            metadataController.dispatch(8919, callback, requestDataMap);
        }
    }
}
