/*
 * Loads tag definitions for one definition URI, either from the provider's cached definitions or
 * by fetching a page through the drop-down options DAO, and reports lists and failures to a UI
 * Handler as Messages. The request HashMap supplies the parameters, is updated in place, and is
 * then passed on to the DAO. Fetched results go through toTagDetails; when
 * SessionManager.isNotRestrictedHost() holds, they are saved and then read back through the
 * provider before sending.
 */
package com.ixnerex.ngmobileservicelib.objectextension.controller.helper;

import com.ixnerex.ngmobileservicelib.exception.ErrorCodes;
import app.events.StackServiceException;
import app.events.StackServiceFailure;
import app.events.TracedServiceException;
import app.network.SessionManager;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.IDropDownOEFOptionsDao;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.DropDownOEFListMapper;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ObjectExtensionHelper implements IObjectExtensionHelper {
    public final IDropDownOEFOptionsDao dropDownOEFOptionsDao;
    public final IObjectExtensionProvider objectExtensionProvider;

    @Inject
    public ObjectExtensionHelper(IDropDownOEFOptionsDao dropDownOEFOptionsDao,
                                 IObjectExtensionProvider objectExtensionProvider) {
        this.dropDownOEFOptionsDao = dropDownOEFOptionsDao;
        this.objectExtensionProvider = objectExtensionProvider;
    }

    /**
     * Converts a DAO response into ObjectExtensionTagDetails1 items, copying display text to name
     * and URI to uri. A null mapper or a null response list yields null, null entries are skipped,
     * and an empty list yields an empty list, so null and empty lead to different isLast results
     * below.
     */
    public static ArrayList toTagDetails(DropDownOEFListMapper objectExtensionDefinitionContextList) {
        if (null != objectExtensionDefinitionContextList) {
            List<DropDownOEFListMapper.DropDownOEFResponse> dropDownOEFResponse = objectExtensionDefinitionContextList.getDropDownOEFResponseList();
            if (null != dropDownOEFResponse) {
                ArrayList<ObjectExtensionTagDetails1> objectExtensionTagList = new ArrayList<>();
                for (DropDownOEFListMapper.DropDownOEFResponse oefObject : dropDownOEFResponse) {
                    if (null != oefObject) {
                        ObjectExtensionTagDetails1 objTagDetails = new ObjectExtensionTagDetails1();
                        objTagDetails.name = oefObject.getDisplayText();
                        objTagDetails.uri = oefObject.getUri();
                        objectExtensionTagList.add(objTagDetails);
                    }
                }
                return objectExtensionTagList;
            }
        }
        return null;
    }

    public final void loadObjectExtensions(int workerID, Handler uiHandler, Map bundle) {
        try {
            // The bundle must be a HashMap, or the cast throws ClassCastException. That exception,
            // a non-Boolean loadNextPage, and a page or pageSize that is not an integer all escape
            // as runtime exceptions that none of the catch blocks handle.
            HashMap queryOptions = (HashMap) bundle;

            // Missing keys fall back to defaults: an empty URI and search text, no load-more, and
            // -1 for page and pageSize, where a page of -1 marks a first request.
            String contextEntryUri = bundle.get("objectExtensionTagDefinitionUri") != null ?
                    (String) queryOptions.get("objectExtensionTagDefinitionUri") : "";
            String textSearchString = bundle.get("textSearch") != null ?
                    (String) queryOptions.get("textSearch") : "";


            boolean isLoadMore = bundle.get("loadNextPage") != null ?
                    (Boolean) queryOptions.get("loadNextPage") : false;
            int page = bundle.get("page") != null ?
                    Integer.parseInt(queryOptions.get("page").toString()) : -1;
            int pageSize = bundle.get("pageSize") != null ?
                    Integer.parseInt(queryOptions.get("pageSize").toString()) : -1;

            ArrayList objectExtensionDefinitionContextValues = null;

            // Cached definitions are read only on a fresh load; on load-more they stay null, which
            // sends an online call down the fetch path.
            if (!isLoadMore) {
                objectExtensionDefinitionContextValues = objectExtensionProvider.getDefinitions(contextEntryUri, textSearchString);
            }

            boolean needsFetch = false;
            boolean isLast = false, isFirst = false;

            // getValueCount
            if (page == -1) {
                isFirst = true;
                page = objectExtensionProvider.getValueCount(contextEntryUri);
                queryOptions.put("page", page + "");
            }

            // first page while online: fetch from the server
            if (page == 1 && ServiceUtils.isNetworkConnected()) {
                needsFetch = true;
            }

            // Cached values are sent when the host is not restricted, and always when offline,
            // even if they are null; arg2 of 1 marks success and arg1 of 0 means not last.
            if ((SessionManager.isNotRestrictedHost() && objectExtensionDefinitionContextValues != null) || !ServiceUtils.isNetworkConnected()) {
                if (uiHandler != null) {
                    Message message = uiHandler.obtainMessage();
                    message.what = workerID;
                    message.arg1 = 0; // isLast
                    message.arg2 = 1; // isSuccess
                    message.obj = objectExtensionDefinitionContextValues;
                    uiHandler.sendMessage(message);
                }
            } else {
                needsFetch = true;
            }

            // Offline with no cache and no search text is an error. Because the offline branch
            // above has already sent a null result, the handler then also receives the 1002 error
            // message.
            if (objectExtensionDefinitionContextValues == null && !ServiceUtils.isNetworkConnected() && TextUtils.isEmpty(textSearchString)) {
                throw new StackServiceException(ErrorCodes.NETWORK_ERROR, null);
            }

            if (needsFetch) {
                DropDownOEFListMapper objectExtensionDefinitionContextMapper = dropDownOEFOptionsDao.getDropDownOEFOptions(bundle);
                ArrayList objectExtensionDefinitionContextProviderList =
                        toTagDetails(objectExtensionDefinitionContextMapper);

                // The page counts as last when fewer items arrive than were requested: pageSize 20
                // and 7 items gives arg1 of 1. With a pageSize of -1 or a null list, isLast stays
                // false.
                if (objectExtensionDefinitionContextProviderList != null &&
                        objectExtensionDefinitionContextProviderList.size() < pageSize) {
                    isLast = true;
                }
                // The fetched page is saved together with pageSize and isFirst. The list sent is
                // then whatever getDefinitions returns for the URI and search text, not the raw
                // page.
                if (SessionManager.isNotRestrictedHost()) {
                    objectExtensionProvider.saveBindings(contextEntryUri, objectExtensionDefinitionContextProviderList, pageSize, isFirst);
                    objectExtensionDefinitionContextProviderList = objectExtensionProvider.getDefinitions(contextEntryUri, textSearchString);
                }
                if (uiHandler != null) {
                    Message message = uiHandler.obtainMessage();
                    message.what = workerID;
                    message.obj = objectExtensionDefinitionContextProviderList;
                    // arg2 is not set on this message, whereas the cached-result message sets it
                    // to 1.
                    message.arg1 = isLast ? 1 : 0;
                    uiHandler.sendMessage(message);
                }
            }
        } catch (TracedServiceException e) {
            if (uiHandler != null) {
                Message message = uiHandler.obtainMessage();
                message.what = 1002;
                message.obj = e;
                uiHandler.sendMessage(message);
            }
        } catch (StackServiceFailure e) {
            if (uiHandler != null) {
                Message message = uiHandler.obtainMessage();
                message.what = 1002;
                message.obj = e;
                uiHandler.sendMessage(message);
            }
        } catch (StackServiceException e) {
            if (uiHandler != null) {
                Message message = uiHandler.obtainMessage();
                message.what = 1002;
                message.obj = e;
                uiHandler.sendMessage(message);
            }
        }
    }
}
