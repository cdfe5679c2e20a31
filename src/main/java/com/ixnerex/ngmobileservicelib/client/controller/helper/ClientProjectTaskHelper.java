/*
 * Answers client, project and task requests by replying to an Android Handler with Messages whose
 * Bundles are filled by the static builder methods. Every dispatch method checks a raw parameters
 * Map, throws a service exception on missing or wrongly typed entries, and catches that exception
 * or a StackServiceFailure into a reply with what 1002. The page dispatchers pull a page from the
 * DAO and, when SessionManager.isNotRestrictedHost() is true, store it through the provider and
 * send back the provider's reread list. On such a host, a first page that is not a refresh also
 * gets an early reply built from the provider alone. The remaining dispatchers only call provider
 * methods to update entries, reset stored data or return a count.
 */
package com.ixnerex.ngmobileservicelib.client.controller.helper;

import app.network.SessionManager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;

import app.events.StackServiceFailure;
import app.events.SerializableCodedServiceException;
import app.events.SerializableTracedServiceException;

import com.ixnerex.ngmobileservicelib.client.data.daos.ClientProjectTaskDAO;
import com.ixnerex.ngmobileservicelib.client.data.providers.IClientProjectTaskProvider;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpensePageOfClientsRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpensePageOfProjectsRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpensePageOfTasksRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.PageOfClientsRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.PageOfProjectsRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.PageOfTasksRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectTypeAndExpenseEntryTypeReference;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Keeps no mutable state of its own: every call works only on its arguments and the two injected
 * collaborators, so concurrent calls share nothing here beyond what the provider and DAO share.
 */
public class ClientProjectTaskHelper implements IClientProjectTaskHelper {
    /**
     * Backing store for the page dispatchers: fetched pages are written into it, and lists read
     * back from it are what an unrestricted host sends, with isFromCache true for the early
     * first-page reply.
     */
    public final IClientProjectTaskProvider provider;
    /**
     * Source of each fresh page; every DAO getter receives the whole parameters map rather than
     * the unpacked request.
     */
    public final ClientProjectTaskDAO dao;

    /**
     * Both collaborators come from dependency injection and are never reassigned.
     */
    @Inject
    public ClientProjectTaskHelper(IClientProjectTaskProvider provider,
                                   ClientProjectTaskDAO dao) {
        this.provider = provider;
        this.dao = dao;
    }

    // ========================= Message Builder Methods =========================

    public static Message buildClientsPageMessage(Handler targetHandler, int responseCode,
                                                  Map paramsMap,
                                                  List clientsList,
                                                  boolean hasMorePage, boolean isFromCache, boolean pageReset) {
        // obtainMessage takes a Message from the handler's pool with what set to responseCode and
        // target set to targetHandler; the builder only fills it, and the caller must send it.
        Message message = targetHandler.obtainMessage(responseCode);
        Bundle bundle = new Bundle();

        // clientsList must be an ArrayList of Parcelable elements or null; any other List type
        // makes this cast throw ClassCastException, and neither catch clause in the dispatchers
        // handles that.
        bundle.putParcelableArrayList("clients", (ArrayList<? extends android.os.Parcelable>) clientsList);

        // The request is echoed only when present under its key and of the matching class, so the
        // receiver can read back which query this page answers; otherwise the key is simply absent
        // from the Bundle.
        if (paramsMap != null && !paramsMap.isEmpty() && paramsMap.containsKey(PageOfClientsRequest.REQUEST_KEY)
                && paramsMap.get(PageOfClientsRequest.REQUEST_KEY) instanceof PageOfClientsRequest) {
            PageOfClientsRequest request = (PageOfClientsRequest) paramsMap.get(PageOfClientsRequest.REQUEST_KEY);
            bundle.putParcelable(PageOfClientsRequest.REQUEST_KEY, request);
        }

        // HasMore and isFromCache are always written, but refreshData only when true, so a
        // receiver calling getBoolean("refreshData") gets the Bundle default false in every other
        // case.
        bundle.putBoolean("HasMore", hasMorePage);
        bundle.putBoolean("isFromCache", isFromCache);
        if (pageReset) {
            bundle.putBoolean("refreshData", pageReset);
        }

        message.setData(bundle);
        return message;
    }

    public static Message buildExpenseClientsPageMessage(Handler targetHandler, int responseCode,
                                                         Map paramsMap,
                                                         List clientsList,
                                                         boolean hasMorePage, boolean isFromCache, boolean pageReset) {
        // Same Bundle layout as buildClientsPageMessage, with the same key "clients", differing
        // only in echoing an ExpensePageOfClientsRequest.
        Message message = targetHandler.obtainMessage(responseCode);
        Bundle bundle = new Bundle();

        bundle.putParcelableArrayList("clients", (ArrayList<? extends android.os.Parcelable>) clientsList);

        // A PageOfClientsRequest in the map is not echoed here, because the instanceof test names
        // the expense request class.
        if (paramsMap != null && !paramsMap.isEmpty() && paramsMap.containsKey(ExpensePageOfClientsRequest.REQUEST_KEY)
                && paramsMap.get(ExpensePageOfClientsRequest.REQUEST_KEY) instanceof ExpensePageOfClientsRequest) {
            ExpensePageOfClientsRequest request = (ExpensePageOfClientsRequest) paramsMap.get(ExpensePageOfClientsRequest.REQUEST_KEY);
            bundle.putParcelable(ExpensePageOfClientsRequest.REQUEST_KEY, request);
        }

        bundle.putBoolean("HasMore", hasMorePage);
        bundle.putBoolean("isFromCache", isFromCache);
        if (pageReset) {
            bundle.putBoolean("refreshData", pageReset);
        }

        message.setData(bundle);
        return message;
    }

    public static Message buildExpenseProjectsPageMessage(Handler targetHandler, int responseCode,
                                                          Map paramsMap,
                                                          List projectsList,
                                                          boolean hasMorePage, boolean isFromCache, boolean pageReset) {
        // Same layout as the clients builders, with the list stored under "projects"; projectsList
        // must be an ArrayList of Parcelable elements or null for the cast below.
        Message message = targetHandler.obtainMessage(responseCode);
        Bundle bundle = new Bundle();

        bundle.putParcelableArrayList("projects",
                (ArrayList<? extends android.os.Parcelable>) projectsList);

        // Echoes only an ExpensePageOfProjectsRequest stored under its own REQUEST_KEY.
        if (paramsMap != null && !paramsMap.isEmpty() && paramsMap.containsKey(ExpensePageOfProjectsRequest.REQUEST_KEY)
                && paramsMap.get(ExpensePageOfProjectsRequest.REQUEST_KEY) instanceof ExpensePageOfProjectsRequest) {
            ExpensePageOfProjectsRequest request = (ExpensePageOfProjectsRequest) paramsMap.get(ExpensePageOfProjectsRequest.REQUEST_KEY);
            bundle.putParcelable(ExpensePageOfProjectsRequest.REQUEST_KEY, request);
        }

        bundle.putBoolean("HasMore", hasMorePage);
        bundle.putBoolean("isFromCache", isFromCache);
        if (pageReset) {
            bundle.putBoolean("refreshData", pageReset);
        }

        message.setData(bundle);
        return message;
    }

    public static Message buildExpenseTasksPageMessage(Handler targetHandler, int responseCode,
                                                       Map paramsMap,
                                                       List tasksList,
                                                       boolean hasMorePage, boolean isFromCache, boolean pageReset) {
        // The list goes under "tasks", the key buildTasksPageMessage also uses, so a receiver
        // tells the two apart by the echoed request class or by what.
        Message message = targetHandler.obtainMessage(responseCode);
        Bundle bundle = new Bundle();

        bundle.putParcelableArrayList("tasks", (ArrayList<? extends android.os.Parcelable>) tasksList);

        // Echoes only an ExpensePageOfTasksRequest.
        if (paramsMap != null && !paramsMap.isEmpty() && paramsMap.containsKey(ExpensePageOfTasksRequest.REQUEST_KEY)
                && paramsMap.get(ExpensePageOfTasksRequest.REQUEST_KEY) instanceof ExpensePageOfTasksRequest) {
            ExpensePageOfTasksRequest request = (ExpensePageOfTasksRequest) paramsMap.get(ExpensePageOfTasksRequest.REQUEST_KEY);
            bundle.putParcelable(ExpensePageOfTasksRequest.REQUEST_KEY, request);
        }

        bundle.putBoolean("HasMore", hasMorePage);
        bundle.putBoolean("isFromCache", isFromCache);
        if (pageReset) {
            bundle.putBoolean("refreshData", pageReset);
        }

        message.setData(bundle);
        return message;
    }

    public static Message buildProjectsPageMessage(Handler targetHandler, int responseCode,
                                                   Map paramsMap,
                                                   List projectsList,
                                                   boolean hasMorePage, boolean isFromCache, boolean pageReset) {
        // Used by dispatchPunchProjectsPageRequest; same "projects" key as the expense builder.
        Message message = targetHandler.obtainMessage(responseCode);
        Bundle bundle = new Bundle();

        bundle.putParcelableArrayList("projects",
                (ArrayList<? extends android.os.Parcelable>) projectsList);

        // Echoes only a PageOfProjectsRequest.
        if (paramsMap != null && !paramsMap.isEmpty() && paramsMap.containsKey(PageOfProjectsRequest.REQUEST_KEY)
                && paramsMap.get(PageOfProjectsRequest.REQUEST_KEY) instanceof PageOfProjectsRequest) {
            PageOfProjectsRequest request = (PageOfProjectsRequest) paramsMap.get(PageOfProjectsRequest.REQUEST_KEY);
            bundle.putParcelable(PageOfProjectsRequest.REQUEST_KEY, request);
        }

        bundle.putBoolean("HasMore", hasMorePage);
        bundle.putBoolean("isFromCache", isFromCache);
        if (pageReset) {
            bundle.putBoolean("refreshData", pageReset);
        }

        message.setData(bundle);
        return message;
    }

    public static Message buildTasksPageMessage(Handler targetHandler, int responseCode,
                                                Map paramsMap,
                                                List tasksList,
                                                boolean hasMorePage, boolean isFromCache, boolean pageReset) {
        // Used by dispatchPunchTasksPageRequest, which may pass an ArrayList straight from
        // getTaskTypes.
        Message message = targetHandler.obtainMessage(responseCode);
        Bundle bundle = new Bundle();

        bundle.putParcelableArrayList("tasks",
                (ArrayList<? extends android.os.Parcelable>) tasksList);

        // Echoes only a PageOfTasksRequest.
        if (paramsMap != null && !paramsMap.isEmpty() && paramsMap.containsKey(PageOfTasksRequest.REQUEST_KEY)
                && paramsMap.get(PageOfTasksRequest.REQUEST_KEY) instanceof PageOfTasksRequest) {
            PageOfTasksRequest request = (PageOfTasksRequest) paramsMap.get(PageOfTasksRequest.REQUEST_KEY);
            bundle.putParcelable(PageOfTasksRequest.REQUEST_KEY, request);
        }

        bundle.putBoolean("HasMore", hasMorePage);
        bundle.putBoolean("isFromCache", isFromCache);
        if (pageReset) {
            bundle.putBoolean("refreshData", pageReset);
        }

        message.setData(bundle);
        return message;
    }

    // ========================= Mapper Helpers =========================

    public static void applyNonBillableTypeDefault(List projectsList) {
        // A null or empty list returns at once, so a null DAO page passes through unchanged.
        if (projectsList == null || projectsList.isEmpty()) {
            return;
        }
        // Unchecked cast: every element must be a
        // ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper or null, or the loop
        // throws ClassCastException when it reaches that element.
        for (ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper projectMapper
                : (List<ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper>) projectsList) {
            // Entries that are null, have no billing type, or have an empty billing URI are left
            // as they are.
            if (projectMapper != null && projectMapper.projectBillingType != null
                    && !TextUtils.isEmpty(projectMapper.projectBillingType.uri)) {
                // An existing entry type is never overwritten. For example, billing URI
                // urn:ixnerex:billing-type:non-billable with a null entry type gets a new
                // reference with the non-billable entry-type URI, while any other billing URI
                // stays untouched; the list is changed in place, before the caller passes it to
                // addTasks or sends it.
                if ("urn:ixnerex:billing-type:non-billable".equals(projectMapper.projectBillingType.uri)
                        && projectMapper.projectTimeAndExpenseEntryType == null) {
                    projectMapper.projectTimeAndExpenseEntryType = new ProjectTypeAndExpenseEntryTypeReference();
                    projectMapper.projectTimeAndExpenseEntryType.uri = "urn:ixnerex:time-and-expense-entry-type:non-billable";
                }
            }
        }
    }

    // ========================= Dispatch Methods (Request Handlers) =========================

    @Override
    public final void dispatchSavedExpenseSheetRequest(int responseCode, Handler targetHandler, Map parameters) {
        // Assigned on every path, either by the success branch or by one of the two catch clauses,
        // so it is set when sendMessage runs.
        Message message;
        try {
            // userUriKey, TableName and pageNumber are required, while identifier is optional; a
            // missing key throws the coded exception, which the catch below turns into a 1002
            // reply.
            if (parameters == null || parameters.isEmpty() || !parameters.containsKey("userUriKey")
                    || !parameters.containsKey("TableName")
                    || !parameters.containsKey("pageNumber")) {
                throw new SerializableCodedServiceException("Data Access Error", null, null);
            }
            final String userUriKey = (String) parameters.get("userUriKey");
            final String tableName = (String) parameters.get("TableName");
            // The cast unboxes an Integer; a value of another type throws ClassCastException and a
            // null value throws NullPointerException, and neither is caught in this method.
            final int pageNumber = (int) parameters.get("pageNumber");
            final String identifier = parameters.containsKey("identifier") ?
                    (String) parameters.get("identifier") : null;
            // The provider call runs before any reply is built, so a StackServiceFailure from it
            // produces only the failure reply.
            provider.updateTaskQuantity(tableName, userUriKey, pageNumber, identifier);
            message = targetHandler.obtainMessage(responseCode);
            Bundle bundle = new Bundle();
            // The success Bundle holds nothing but the echoed ExpensePageOfClientsRequest when one
            // is present, and is empty otherwise.
            if (!parameters.isEmpty() && parameters.containsKey(ExpensePageOfClientsRequest.REQUEST_KEY)
                    && parameters.get(ExpensePageOfClientsRequest.REQUEST_KEY) instanceof ExpensePageOfClientsRequest) {
                bundle.putParcelable(ExpensePageOfClientsRequest.REQUEST_KEY,
                        (ExpensePageOfClientsRequest) parameters.get(ExpensePageOfClientsRequest.REQUEST_KEY));
            }
            message.setData(bundle);
        } catch (StackServiceFailure e) {
            // Failures go out under what 1002 instead of responseCode, and the StackServiceFailure
            // is rewrapped with its message, stack trace and details, so obj is always a
            // SerializableCodedServiceException in this method.
            message = targetHandler.obtainMessage(1002);
            message.obj = new SerializableCodedServiceException(e.message, e.getStackTrace(), null, e.details);
        } catch (SerializableCodedServiceException e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        }
        // Exactly one message is sent per call, whether the call succeeded or failed.
        targetHandler.sendMessage(message);
    }

    /**
     * Same contract as dispatchSavedExpenseSheetRequest, but it writes through updateTaskEntry and reports
     * SerializableTracedServiceException.
     */
    @Override
    public final void dispatchSavedBraroTecStatusRequest(int responseCode, Handler targetHandler, Map parameters) {
        Message message;
        try {
            if (parameters == null || parameters.isEmpty() || !parameters.containsKey("userUriKey")
                    || !parameters.containsKey("TableName")
                    || !parameters.containsKey("pageNumber")) {
                // The same three keys are required here; only the exception class differs from the
                // expense-sheet variant.
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
            final String userUriKey = (String) parameters.get("userUriKey");
            final String tableName = (String) parameters.get("TableName");
            final int pageNumber = (int) parameters.get("pageNumber");
            final String identifier = parameters.containsKey("identifier") ?
                    (String) parameters.get("identifier") : null;
            provider.updateTaskEntry(tableName, userUriKey, pageNumber, identifier);
            message = targetHandler.obtainMessage(responseCode);
            Bundle bundle = new Bundle();
            // Unlike the expense-sheet variant, this echoes a PageOfClientsRequest, not the
            // expense request.
            if (!parameters.isEmpty() && parameters.containsKey(PageOfClientsRequest.REQUEST_KEY)
                    && parameters.get(PageOfClientsRequest.REQUEST_KEY) instanceof PageOfClientsRequest) {
                bundle.putParcelable(PageOfClientsRequest.REQUEST_KEY,
                        (PageOfClientsRequest) parameters.get(PageOfClientsRequest.REQUEST_KEY));
            }
            message.setData(bundle);
        } catch (StackServiceFailure e) {
            message = targetHandler.obtainMessage(1002);
            // Rewrapping keeps obj a SerializableTracedServiceException on both failure paths.
            message.obj = new SerializableTracedServiceException(e.message, e.getStackTrace(), null, e.details);
        } catch (SerializableTracedServiceException e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        }
        targetHandler.sendMessage(message);
    }

    /**
     * Clears one entry's stored note and then updates the task status for it, replying with an
     * empty success message.
     */
    @Override
    public final void dispatchDeleteExpenseEntryRequest(int responseCode, Handler targetHandler, Map parameters) {
        Message message;
        IClientProjectTaskProvider provider = this.provider;
        try {
            // identifier is required here, while pageNumber is not read at all.
            if (parameters == null || parameters.isEmpty() || !parameters.containsKey("userUriKey")
                    || !parameters.containsKey("TableName")
                    || !parameters.containsKey("identifier")) {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
            // The map keys are reused under other local names: TableName is read as projectUri and
            // identifier as taskUri.
            String uri = (String) parameters.get("userUriKey");
            String projectUri = (String) parameters.get("TableName");
            String taskUri = (String) parameters.get("identifier");
            // clearProjectNote runs first; if it throws StackServiceFailure, setTaskStatus is
            // skipped and only the failure reply is sent.
            provider.clearProjectNote(uri, taskUri);
            provider.setTaskStatus(projectUri, uri, taskUri);
            // The success reply carries no Bundle; the receiver learns of success only through
            // what.
            message = targetHandler.obtainMessage(responseCode);
        } catch (StackServiceFailure e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = new SerializableTracedServiceException(e.message, e.getStackTrace(), null, e.details);
        } catch (SerializableTracedServiceException e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        }
        targetHandler.sendMessage(message);
    }

    /**
     * Clears all stored tasks for the user, then updates the status with no identifier.
     */
    @Override
    public final void dispatchCreateExpenseEntriesRequest(int responseCode, Handler targetHandler, Map parameters) {
        Message message;
        IClientProjectTaskProvider provider = this.provider;
        try {
            // Only userUriKey and TableName are required; identifier is ignored even when present.
            if (parameters == null || parameters.isEmpty() || !parameters.containsKey("userUriKey")
                    || !parameters.containsKey("TableName")) {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
            String uri = (String) parameters.get("userUriKey");
            String projectUri = (String) parameters.get("TableName");
            // The order is clear first, then setTaskStatus with a null identifier; a failure in
            // clearAllTasks means the status is never updated.
            provider.clearAllTasks(uri);
            provider.setTaskStatus(projectUri, uri, null);
            message = targetHandler.obtainMessage(responseCode);
        } catch (StackServiceFailure e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = new SerializableTracedServiceException(e.message, e.getStackTrace(), null, e.details);
        } catch (SerializableTracedServiceException e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        }
        targetHandler.sendMessage(message);
    }

    /**
     * Serves a page of expense projects: an optional early reply from the provider, then the DAO
     * page, which is defaulted, stored and reread before the final reply.
     */
    @Override
    public final void dispatchExpenseProjectsPageRequest(int responseCode, Handler targetHandler, Map parameters) {
        // Starts null and is reassigned by the early reply and again by the final reply.
        Message message = null;
        try {
            // The request must be present under its key and of the matching class; textSearch is
            // checked next because its queryText is read on every provider call.
            if (parameters == null || parameters.isEmpty() || !parameters.containsKey(ExpensePageOfProjectsRequest.REQUEST_KEY)
                    || !(parameters.get(ExpensePageOfProjectsRequest.REQUEST_KEY) instanceof ExpensePageOfProjectsRequest)) {
                throw new SerializableCodedServiceException("Data Access Error", null, null);
            }
            ExpensePageOfProjectsRequest pageOfRequest = (ExpensePageOfProjectsRequest) parameters.get(ExpensePageOfProjectsRequest.REQUEST_KEY);
            if (pageOfRequest.textSearch == null) {
                throw new SerializableCodedServiceException("Data Access Error", null, null);
            }
            // The host check is made here for the early reply and made again before the store
            // step; on a restricted host resetData stays false whatever the map holds.
            boolean isNotRestrictedHost = SessionManager.isNotRestrictedHost();
            IClientProjectTaskProvider provider = this.provider;
            boolean resetData = false;
            if (isNotRestrictedHost) {
                if (parameters.containsKey("refreshData")
                        && parameters.get("refreshData") instanceof Boolean) {
                    // The unboxing cast is guarded by instanceof, so a non-Boolean refreshData
                    // leaves resetData false.
                    resetData = (boolean) parameters.get("refreshData");
                }
                // On page 1 without refresh, the provider's list is sent at once with isFromCache
                // true and HasMore false, and a second message follows with the fresh result. For
                // example, page 1 with no refreshData gives two messages, page 2 gives one, and
                // page 1 with refreshData true skips the early reply.
                if (pageOfRequest.page == 1 && !resetData) {
                    List expenseProjectList =
                            provider.getTasksForProject(pageOfRequest.userUri, pageOfRequest.clientUri,
                                    pageOfRequest.textSearch.queryText, pageOfRequest.clientNullFilterBehaviorUri);
                    message = buildExpenseProjectsPageMessage(targetHandler, responseCode,
                            parameters, expenseProjectList, false, true, resetData);
                    targetHandler.sendMessage(message);
                }
            }
            // The DAO call comes after the early reply, so the receiver can show stored data while
            // the fetch runs.
            List expenseProjectsPage = dao.getExpenseProjectsPage(parameters);

            // The non-billable default is applied before the page is stored or sent, so both paths
            // carry the filled-in entry type.
            applyNonBillableTypeDefault(expenseProjectsPage);
            List projectsToSend;
            if (SessionManager.isNotRestrictedHost()) {
                // On refresh, clearTaskFilter runs before addTasks, keeping the order clear,
                // store, reread.
                if (resetData) {
                    provider.clearTaskFilter(pageOfRequest.userUri, pageOfRequest.textSearch.queryText);
                }
                provider.addTasks(pageOfRequest.userUri, expenseProjectsPage);
                // The reply carries the provider's list filtered by client, query text and
                // null-filter behaviour, not the raw DAO page.
                projectsToSend = provider.getTasksForProject(pageOfRequest.userUri, pageOfRequest.clientUri,
                        pageOfRequest.textSearch.queryText, pageOfRequest.clientNullFilterBehaviorUri);
            } else {
                projectsToSend = expenseProjectsPage;
            }
            // More pages exist when the fetched page is full, whatever the cache returns
            boolean hasMore = expenseProjectsPage != null
                    && expenseProjectsPage.size() == pageOfRequest.pageSize;

            // Worked case: with pageSize 20, a DAO page of 20 sends HasMore true even when the
            // reread list has 35 entries, and a page of 19 sends false.
            if (projectsToSend != null) {
                message = buildExpenseProjectsPageMessage(targetHandler, responseCode,
                        parameters, projectsToSend, hasMore, false, resetData);
            }
        } catch (StackServiceFailure e) {
            // Unlike the save dispatchers, the StackServiceFailure is placed in obj as it is, so a
            // receiver of this reply must handle both exception classes.
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        } catch (SerializableCodedServiceException e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        }
        targetHandler.sendMessage(message);
    }

    /**
     * Same flow as dispatchExpenseProjectsPageRequest for PageOfProjectsRequest, reading through
     * getTasksPage and storing through assignTasks, with traced exceptions and no non-billable
     * default.
     */
    @Override
    public final void dispatchPunchProjectsPageRequest(int responseCode, Handler targetHandler, Map parameters) {
        Message message = null;
        try {
            // The request must be present under its key and be a PageOfProjectsRequest, or the
            // traced exception becomes a 1002 reply.
            if (parameters == null || parameters.isEmpty() || !parameters.containsKey(PageOfProjectsRequest.REQUEST_KEY)
                    || !(parameters.get(PageOfProjectsRequest.REQUEST_KEY) instanceof PageOfProjectsRequest)) {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
            PageOfProjectsRequest pageOfRequest = (PageOfProjectsRequest) parameters.get(PageOfProjectsRequest.REQUEST_KEY);
            if (pageOfRequest.textSearch == null) {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
            boolean isNotRestrictedHost = SessionManager.isNotRestrictedHost();
            IClientProjectTaskProvider provider = this.provider;
            boolean resetData = false;
            if (isNotRestrictedHost) {
                if (parameters.containsKey("refreshData")
                        && parameters.get("refreshData") instanceof Boolean) {
                    resetData = (boolean) parameters.get("refreshData");
                }
                // The early reply is sent even when getTasksPage returns an empty list; here only
                // the task dispatchers skip an empty one.
                if (pageOfRequest.page == 1 && !resetData) {
                    List projectsList =
                            provider.getTasksPage(pageOfRequest.userUri, pageOfRequest.clientUri,
                                    pageOfRequest.textSearch.queryText, pageOfRequest.clientNullFilterBehaviorUri);
                    message = buildProjectsPageMessage(targetHandler, responseCode, parameters,
                            projectsList, false, true, resetData);
                    targetHandler.sendMessage(message);
                }
            }
            // The raw page is sent without applyNonBillableTypeDefault, unlike the expense
            // projects path.
            List projectsPage = dao.getProjectsPage(parameters);
            List projectsToSend;
            if (SessionManager.isNotRestrictedHost()) {
                if (resetData) {
                    // On refresh, renameProject with the user and query text runs before
                    // assignTasks stores the new page.
                    provider.renameProject(pageOfRequest.userUri, pageOfRequest.textSearch.queryText);
                }
                provider.assignTasks(pageOfRequest.userUri, projectsPage);
                projectsToSend = provider.getTasksPage(pageOfRequest.userUri,
                        pageOfRequest.clientUri, pageOfRequest.textSearch.queryText,
                        pageOfRequest.clientNullFilterBehaviorUri);
            } else {
                projectsToSend = projectsPage;
            }
            // The same full-page rule decides HasMore, measured on the DAO page rather than on the
            // reread list.
            boolean hasMore = projectsPage != null
                    && projectsPage.size() == pageOfRequest.pageSize;
            if (projectsToSend != null) {
                message = buildProjectsPageMessage(targetHandler, responseCode, parameters,
                        projectsToSend, hasMore, false, resetData);
            }
        } catch (StackServiceFailure e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        } catch (SerializableTracedServiceException e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        }

        targetHandler.sendMessage(message);
    }

    /**
     * Serves a page of clients: an optional early reply, the DAO page, store and reread, then the
     * final reply.
     */
    @Override
    public final void dispatchPunchClientsPageRequest(int responseCode, Handler targetHandler, Map parameters) {
        Message message = null;
        try {
            // The request must be a PageOfClientsRequest stored under its own key.
            if (parameters == null || parameters.isEmpty() || !parameters.containsKey(PageOfClientsRequest.REQUEST_KEY) || !(parameters.get(PageOfClientsRequest.REQUEST_KEY) instanceof PageOfClientsRequest)) {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
            PageOfClientsRequest pageOfRequest = (PageOfClientsRequest) parameters.get(PageOfClientsRequest.REQUEST_KEY);
            if (pageOfRequest.textSearch == null) {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
            boolean isNotRestrictedHost = SessionManager.isNotRestrictedHost();
            IClientProjectTaskProvider provider = this.provider;
            boolean resetData = false;
            if (isNotRestrictedHost) {
                if (parameters.containsKey("refreshData") && parameters.get("refreshData") instanceof Boolean) {
                    resetData = (boolean) parameters.get("refreshData");
                }
                if (pageOfRequest.page == 1 && !resetData) {
                    // Only user and query text filter this read; the request's other filters are
                    // not passed to the provider.
                    List clientsList = provider.getProjects(pageOfRequest.userUri, pageOfRequest.textSearch.queryText);
                    message = buildClientsPageMessage(targetHandler, responseCode, parameters, clientsList, false, true, resetData);
                    targetHandler.sendMessage(message);
                }
            }
            // On a restricted host this DAO page is sent as it is.
            List clientsPage = dao.getClientsPage(parameters);

            List clientsToSend;
            if (SessionManager.isNotRestrictedHost()) {
                if (resetData) {
                    // On refresh, removeTag runs before deleteTasks is handed the new page; both
                    // take the user URI first.
                    provider.removeTag(pageOfRequest.userUri, pageOfRequest.textSearch.queryText);
                }
                provider.deleteTasks(pageOfRequest.userUri, clientsPage);
                clientsToSend = provider.getProjects(pageOfRequest.userUri, pageOfRequest.textSearch.queryText);
            } else {
                clientsToSend = clientsPage;
            }
            // With pageSize 25, a DAO page of 25 gives HasMore true and 10 gives false.
            boolean hasMore = clientsPage != null && clientsPage.size() == pageOfRequest.pageSize;

            if (clientsToSend != null) {
                message = buildClientsPageMessage(targetHandler, responseCode, parameters, clientsToSend, hasMore, false, resetData);
            }
        } catch (StackServiceFailure e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        } catch (SerializableTracedServiceException e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        }
        targetHandler.sendMessage(message);
    }

    /**
     * Serves a page of tasks for one project, so projectUri is required in addition to textSearch.
     */
    @Override
    public final void dispatchPunchTasksPageRequest(int responseCode, Handler targetHandler, Map parameters) {
        Message message = null;
        try {
            if (parameters == null || parameters.isEmpty() || !parameters.containsKey(PageOfTasksRequest.REQUEST_KEY)
                    || !(parameters.get(PageOfTasksRequest.REQUEST_KEY) instanceof PageOfTasksRequest)) {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
            PageOfTasksRequest pageOfRequest = (PageOfTasksRequest) parameters.get(PageOfTasksRequest.REQUEST_KEY);
            if (pageOfRequest.textSearch == null) {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
            // projectUri keys every provider read, store and refresh call below.
            if (pageOfRequest.projectUri == null) {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
            // refreshData is read on every host, so on a restricted host a true value still
            // reaches the final Bundle, whereas the other page dispatchers report false there.
            boolean resetData = parameters.containsKey("refreshData")
                    && parameters.get("refreshData") instanceof Boolean
                    ? (boolean) parameters.get("refreshData")
                    : false;

            // The host check and page test are combined into one condition; the early reply also
            // needs a non-empty stored list.
            if (SessionManager.isNotRestrictedHost() && pageOfRequest.page == 1 && !resetData) {
                ArrayList tasksList =
                        provider.getTaskTypes(pageOfRequest.userUri, pageOfRequest.projectUri, pageOfRequest.textSearch.queryText);
                // getTaskTypes must not return null, or isEmpty throws NullPointerException
                // outside the catch clauses; an empty stored list sends no early reply.
                if (!tasksList.isEmpty()) {
                    message = buildTasksPageMessage(targetHandler, responseCode, parameters, tasksList, false, true, resetData);
                    targetHandler.sendMessage(message);
                }
            }
            List tasksPage = dao.getTasksPage(parameters);
            List tasksToSend;
            if (SessionManager.isNotRestrictedHost()) {
                if (resetData) {
                    // On refresh, lockTask is called with the user, query text and projectUri
                    // before the new page is stored.
                    provider.lockTask(pageOfRequest.userUri, pageOfRequest.textSearch.queryText, pageOfRequest.projectUri);
                }
                // moveProjects takes the page first and the user and project URIs after it, the
                // reverse of the other store calls.
                provider.moveProjects(tasksPage, pageOfRequest.userUri, pageOfRequest.projectUri);
                tasksToSend = provider.getTaskTypes(pageOfRequest.userUri,
                        pageOfRequest.projectUri,
                        pageOfRequest.textSearch.queryText);
            } else {
                tasksToSend = tasksPage;
            }
            // Worked case: with pageSize 50, a DAO page of 50 gives HasMore true and one of 0
            // gives false; a null page also gives false.
            boolean hasMore = tasksPage != null && tasksPage.size() == pageOfRequest.pageSize;
            if (tasksToSend != null) {
                message = buildTasksPageMessage(targetHandler, responseCode, parameters, tasksToSend, hasMore, false, resetData);
            }
        } catch (StackServiceFailure e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        } catch (SerializableTracedServiceException e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        }
        targetHandler.sendMessage(message);
    }

    /**
     * Returns a count from countProjects in the success Bundle under "pageNumber", the key
     * dispatchSavedExpenseSheetRequest requires in its input.
     */
    @Override
    public final void dispatchUpdateExpenseEntryRequest(int responseCode, Handler targetHandler, Map parameters) {
        Message message;
        try {
            // identifier is optional and passed on as null when absent.
            if (parameters == null || parameters.isEmpty() || !parameters.containsKey("userUriKey")
                    || !parameters.containsKey("TableName")) {
                throw new SerializableCodedServiceException("Data Access Error", null, null);
            }
            final String userUriKey = (String) parameters.get("userUriKey");
            final String tableName = (String) parameters.get("TableName");
            final String identifier = parameters.containsKey("identifier") ?
                    (String) parameters.get("identifier") : null;
            // A StackServiceFailure here leaves no reply with responseCode; the catch sends only
            // the rewrapped failure.
            int pageNumber = provider.countProjects(tableName, userUriKey, identifier);
            message = targetHandler.obtainMessage(responseCode);
            Bundle bundle = new Bundle();
            // The count is the only entry in the success Bundle; no request is echoed.
            bundle.putInt("pageNumber", pageNumber);
            message.setData(bundle);
        } catch (StackServiceFailure e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = new SerializableCodedServiceException(e.message, e.getStackTrace(), null, e.details);
        } catch (SerializableCodedServiceException e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        }
        targetHandler.sendMessage(message);
    }

    /**
     * Same contract as dispatchUpdateExpenseEntryRequest, but the count comes from getTaskCount and failures
     * are SerializableTracedServiceException.
     */
    @Override
    public final void dispatchTimesheetTasksRequest(int responseCode, Handler targetHandler, Map parameters) {
        Message message;
        try {
            if (parameters == null || parameters.isEmpty() || !parameters.containsKey("userUriKey")
                    || !parameters.containsKey("TableName")) {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
            final String userUriKey = (String) parameters.get("userUriKey");
            final String tableName = (String) parameters.get("TableName");
            final String identifier = parameters.containsKey("identifier") ?
                    (String) parameters.get("identifier") : null;
            // getTaskCount takes the same arguments in the same order as countProjects in the
            // expense variant.
            int pageNumber = provider.getTaskCount(tableName, userUriKey, identifier);
            message = targetHandler.obtainMessage(responseCode);
            Bundle bundle = new Bundle();
            // Stored under the same "pageNumber" key, so one receiver can read either count reply.
            bundle.putInt("pageNumber", pageNumber);
            message.setData(bundle);
        } catch (StackServiceFailure e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = new SerializableTracedServiceException(e.message, e.getStackTrace(), null, e.details);
        } catch (SerializableTracedServiceException e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        }
        targetHandler.sendMessage(message);
    }

    /**
     * Resets the user's cache, then calls setTaskStatus with a null identifier, as dispatchCreateExpenseEntriesRequest
     * does after clearAllTasks.
     */
    @Override
    public final void dispatchCreateTimesheetEntriesRequest(int responseCode, Handler targetHandler, Map parameters) {
        Message message;
        IClientProjectTaskProvider provider = this.provider;
        try {
            if (parameters == null || parameters.isEmpty() || !parameters.containsKey("userUriKey")
                    || !parameters.containsKey("TableName")) {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
            String uri = (String) parameters.get("userUriKey");
            String projectUri = (String) parameters.get("TableName");
            // resetCache runs before setTaskStatus; if it throws StackServiceFailure the status is
            // not updated and only the failure reply is sent.
            provider.resetCache(uri);
            provider.setTaskStatus(projectUri, uri, null);
            // The success reply carries no Bundle.
            message = targetHandler.obtainMessage(responseCode);
        } catch (StackServiceFailure e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = new SerializableTracedServiceException(e.message, e.getStackTrace(), null, e.details);
        } catch (SerializableTracedServiceException e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        }
        targetHandler.sendMessage(message);
    }

    /**
     * Same flow as dispatchPunchTasksPageRequest for expense sheet tasks, with SerializableCodedServiceException
     * failures. refreshData is only read on an unrestricted host.
     */
    @Override
    public final void dispatchExpenseSheetTasksRequest(int responseCode, Handler targetHandler, Map parameters) {
        // Starts null, then takes the early reply and later the final reply.
        Message message = null;
        try {
            // Requires an ExpensePageOfTasksRequest under its key; textSearch and projectUri are
            // checked next.
            if (parameters == null || parameters.isEmpty() || !parameters.containsKey(ExpensePageOfTasksRequest.REQUEST_KEY)
                    || !(parameters.get(ExpensePageOfTasksRequest.REQUEST_KEY) instanceof ExpensePageOfTasksRequest)) {
                throw new SerializableCodedServiceException("Data Access Error", null, null);
            }
            ExpensePageOfTasksRequest pageOfRequest = (ExpensePageOfTasksRequest) parameters.get(ExpensePageOfTasksRequest.REQUEST_KEY);
            if (pageOfRequest.textSearch == null) {
                throw new SerializableCodedServiceException("Data Access Error", null, null);
            }
            if (pageOfRequest.projectUri == null) {
                throw new SerializableCodedServiceException("Data Access Error", null, null);
            }
            boolean resetData = false;
            IClientProjectTaskProvider provider = this.provider;
            if (SessionManager.isNotRestrictedHost()) {
                if (parameters.containsKey("refreshData")
                        && parameters.get("refreshData") instanceof Boolean) {
                    resetData = (boolean) parameters.get("refreshData");
                }
                if (pageOfRequest.page == 1 && !resetData) {
                    ArrayList taskList =
                            provider.getTaskList(pageOfRequest.userUri, pageOfRequest.projectUri, pageOfRequest.textSearch.queryText);
                    // As in dispatchPunchTasksPageRequest, an empty cached list sends no preview, and getTaskList
                    // must not return null.
                    if (!taskList.isEmpty()) {
                        message = buildExpenseTasksPageMessage(targetHandler, responseCode, parameters,
                                taskList, false, true, resetData);
                        targetHandler.sendMessage(message);
                    }
                }
            }
            // The DAO page is fetched after any early reply has been sent.
            List tasksPage = dao.getExpenseSheetTasks(parameters);
            List tasksToSend;
            if (SessionManager.isNotRestrictedHost()) {
                if (resetData) {
                    // On refresh, deleteTask with the user, query text and projectUri runs before
                    // moveTasks stores the new page.
                    provider.deleteTask(pageOfRequest.userUri, pageOfRequest.textSearch.queryText, pageOfRequest.projectUri);
                }
                // moveTasks, like moveProjects, takes the page before the user and project URIs.
                provider.moveTasks(tasksPage, pageOfRequest.userUri, pageOfRequest.projectUri);
                tasksToSend = provider.getTaskList(pageOfRequest.userUri, pageOfRequest.projectUri,
                        pageOfRequest.textSearch.queryText);
            } else {
                tasksToSend = tasksPage;
            }
            // HasMore depends only on the DAO page size matching pageSize, never on the reread
            // list.
            boolean hasMore = tasksPage != null && tasksPage.size() == pageOfRequest.pageSize;

            if (tasksToSend != null) {
                message = buildExpenseTasksPageMessage(targetHandler, responseCode, parameters, tasksToSend, hasMore, false, resetData);
            }
        } catch (StackServiceFailure e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        } catch (SerializableCodedServiceException e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        }
        targetHandler.sendMessage(message);
    }

    /**
     * Serves a page of expense clients: an optional early reply from getProjectTypes, then the DAO
     * page, stored through saveTasks and reread.
     */
    @Override
    public final void dispatchExpenseClientsPageRequest(int responseCode, Handler targetHandler, Map parameters) {
        Message message = null;
        try {
            // The request must be an ExpensePageOfClientsRequest under its key, and textSearch
            // must be non-null.
            if (parameters == null || parameters.isEmpty() || !parameters.containsKey(ExpensePageOfClientsRequest.REQUEST_KEY)
                    || !(parameters.get(ExpensePageOfClientsRequest.REQUEST_KEY) instanceof ExpensePageOfClientsRequest)) {
                throw new SerializableCodedServiceException("Data Access Error", null, null);
            }
            ExpensePageOfClientsRequest pageOfRequest = (ExpensePageOfClientsRequest) parameters.get(ExpensePageOfClientsRequest.REQUEST_KEY);
            if (pageOfRequest.textSearch == null) {
                throw new SerializableCodedServiceException("Data Access Error", null, null);
            }
            IClientProjectTaskProvider provider = this.provider;
            boolean resetData = false;
            if (SessionManager.isNotRestrictedHost()) {
                if (parameters.containsKey("refreshData")
                        && parameters.get("refreshData") instanceof Boolean) {
                    resetData = (boolean) parameters.get("refreshData");
                }
                // Unlike the task dispatchers, the early reply is sent even when the stored list
                // is empty, and with HasMore false.
                if (pageOfRequest.page == 1 && !resetData) {
                    List clientsList =
                            provider.getProjectTypes(pageOfRequest.userUri, pageOfRequest.textSearch.queryText);
                    message = buildExpenseClientsPageMessage(targetHandler, responseCode, parameters,
                            clientsList, false, true, resetData);
                    targetHandler.sendMessage(message);
                }
            }
            // The DAO receives the whole parameters map, including refreshData when present.
            List clientsPage = dao.getExpenseClientsPage(parameters);
            List clientsToSend;
            if (SessionManager.isNotRestrictedHost()) {
                if (resetData) {
                    // On refresh, removeProject with the user and query text runs before saveTasks
                    // stores the new page.
                    provider.removeProject(pageOfRequest.userUri, pageOfRequest.textSearch.queryText);
                }
                provider.saveTasks(pageOfRequest.userUri, clientsPage);
                clientsToSend = provider.getProjectTypes(pageOfRequest.userUri, pageOfRequest.textSearch.queryText);
            } else {
                clientsToSend = clientsPage;
            }
            // With pageSize 30, a DAO page of 30 gives HasMore true and 29 gives false.
            boolean hasMore = clientsPage != null && clientsPage.size() == pageOfRequest.pageSize;

            if (clientsToSend != null) {
                message = buildExpenseClientsPageMessage(targetHandler, responseCode, parameters, clientsToSend, hasMore, false, resetData);
            }
        } catch (StackServiceFailure e) {
            // The StackServiceFailure is placed in obj as it is, as in the other page dispatchers.
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        } catch (SerializableCodedServiceException e) {
            message = targetHandler.obtainMessage(1002);
            message.obj = e;
        }
        targetHandler.sendMessage(message);
    }
}
