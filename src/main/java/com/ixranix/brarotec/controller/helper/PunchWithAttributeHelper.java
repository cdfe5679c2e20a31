/*
 * Coordinates punch-related work for the UI. Each handler-style method reads its inputs from a
 * HashMap of named arguments and calls the punch provider, the BraroTecDAO or the error provider.
 * It reports back by posting a Message to the supplied Android Handler, usually under the caller's
 * actionCode. Punches are stored locally through storePunchDetails and then sent to the server by
 * savePunches, either directly or via uploadPunch; savePunches reconciles local rows with the
 * server's reply and posts a PunchEvent. Several paths check SessionManager.isNotRestrictedHost()
 * and skip local database writes when it is false, carrying errors in the posted event instead.
 * Most methods catch provider failures and only log or swallow them, so a caller may receive no
 * message at all.
 */
package com.ixranix.brarotec.controller.helper;

import javax.inject.Inject;
import app.network.SessionManager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.events.StackServiceFailure;
import app.events.LoginErrorMapper;
import app.events.SerializableTracedServiceException;

import com.ixnerex.ngmobileservicelib.common.bean.DefaultOefValues;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixnerex.ngmobileservicelib.error.event.ErrorEvent;
import com.ixnerex.ngmobileservicelib.error.tos.ErrorMessageObject;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IPunchWithAttributeHelper;
import com.ixnerex.ngmobileservicelib.brarotec.data.daos.BraroTecDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.NotificationsData;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecReference2;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ValidateClientProjectTaskRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.ObjectExtensionDetailsForAllActions;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixnerex.ngmobileservicelib.brarotec.event.PunchEvent;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkResults2;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeError2;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.brarotec.util.PunchUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import keys.PunchResultKey;

/**
 * Implements IPunchWithAttributeHelper with no non-final fields of its own; all collaborators come
 * through the injected constructor, and the shared session state it consults lives in
 * SessionManager statics.
 */
public class PunchWithAttributeHelper implements IPunchWithAttributeHelper {

    /**
     * Stores server error texts in savePunches and clears them per punch in punchIn.
     */
    public final IErrorProvider errorProvider;
    /**
     * Local punch and punch-card store, read and written by nearly every method below.
     */
    public final IPunchWithAttributeProvider punchProvider;
    public final IObjectExtensionProvider objectExtensionProvider;
    /**
     * Performs the server calls: client/project/task validation, the bulk punch upload and the
     * time-zone lookup.
     */
    public final BraroTecDAO braroTecDao;
    /**
     * Receives the PunchEvent and ErrorEvent posts made by savePunches.
     */
    public final EventBus eventBus;
    public final PunchWithAttributeUtil punchWithAttributeUtil;
    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Injected constructor that only assigns fields, so every collaborator must be supplied
     * non-null by the injector for the methods below to work.
     */
    @Inject
    public PunchWithAttributeHelper(IPunchWithAttributeProvider punchProvider, IObjectExtensionProvider objectExtensionProvider, IErrorProvider errorProvider, BraroTecDAO braroTecDao, EventBus eventBus, PunchWithAttributeUtil punchWithAttributeUtil, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        this.punchProvider = punchProvider;
        this.objectExtensionProvider = objectExtensionProvider;
        this.errorProvider = errorProvider;
        this.braroTecDao = braroTecDao;
        this.eventBus = eventBus;
        this.punchWithAttributeUtil = punchWithAttributeUtil;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }

    /**
     * Deletes the app-private file named "IMG_" plus the given name from the files directory; for
     * example "abc" removes filesDir/IMG_abc. A null or empty name, or a null
     * SessionManager.context, makes it a no-op, and the boolean from File.delete is ignored, so a
     * missing file goes unreported.
     */
    public static void deleteImageFile(String fileName) {
        if (fileName != null && !fileName.isEmpty()) {
            Context context = SessionManager.context;
            if (context != null) {
                String imageFileName = "IMG_" + fileName;

                String storageDir = context.getFilesDir().getAbsolutePath();
                File imagefile = new File(storageDir, imageFileName);

                imagefile.delete();
            }
        }
    }

    /**
     * Returns a new list of the master cards that are not in subPunchCards, matched through
     * List.contains and therefore PunchCard.equals; for example master [A,B,C] with sub [B] gives
     * [A,C]. The cost is master size times sub size, and masterPunchCards must be non-null.
     */
    public static ArrayList subtractPunchCards(List masterPunchCards, List subPunchCards) {
        ArrayList punchCardWithRestrictedProjectTasks = new ArrayList();
        // A null sub list yields an empty result rather than the whole master list, so endBreak
        // then finds nothing to delete.
        if (subPunchCards == null) {
            return punchCardWithRestrictedProjectTasks;
        }
        Iterator itr = masterPunchCards.iterator();
        while (itr.hasNext()) {
            PunchCard punchCard = (PunchCard) itr.next();
            if (!subPunchCards.contains(punchCard)) {
                punchCardWithRestrictedProjectTasks.add(punchCard);
            }
        }
        return punchCardWithRestrictedProjectTasks;
    }

    /**
     * Copies defaultValue from previousDetails onto each entry of currentDetails with an equal
     * uri, mutating currentDetails in place. Whichever branch runs, current.defaultValue ends up
     * referencing previous.defaultValue, even when that is null. The inner loop does not stop at a
     * match, so when several previous entries share a uri the last one wins. An empty list on
     * either side leaves currentDetails unchanged.
     */
    public static void mergeDefaultValues(ArrayList<ObjectExtensionDefinitionDetails1> currentDetails, ArrayList<ObjectExtensionDefinitionDetails1> previousDetails) {
        Iterator<ObjectExtensionDefinitionDetails1> pointer = currentDetails.iterator();
        Iterator<ObjectExtensionDefinitionDetails1> dataPointer;
        ObjectExtensionDefinitionDetails1 current;
        ObjectExtensionDefinitionDetails1 previous;
    
        if (!currentDetails.isEmpty() && !previousDetails.isEmpty()) {
            while (pointer.hasNext()) {
                current = pointer.next();
                for (dataPointer = previousDetails.iterator(); dataPointer.hasNext(); ) {
                    previous = dataPointer.next();
                    // A null current.uri throws NullPointerException here, while a null
                    // previous.uri simply never matches.
                    if (current.uri.equals(previous.uri)) {
                        if (current.defaultValue != null) {
                            current.defaultValue = previous.defaultValue;
                         } else {
                            current.defaultValue = new DefaultOefValues();
                            current.defaultValue = previous.defaultValue;
                        }
                    }
                }
            }
        }
    }


    /**
     * Loads the extension-field definitions for the in, transfer, start-break and out punch
     * actions of userUri and posts all four lists together as message.obj under actionCode. A
     * StackServiceFailure from any lookup is swallowed, so in that case the handler receives no
     * message at all.
     */
    @Override
    public final void transfer(int actionCode, Handler baseHandler, HashMap arguments) {
        String userUri = null;
        IPunchWithAttributeProvider pP = punchProvider;

        userUri = (String) arguments.get("userUri");
        ObjectExtensionDetailsForAllActions extensionFieldDetailList = new ObjectExtensionDetailsForAllActions();
        ArrayList<ObjectExtensionDefinitionDetails1> oefDetails;
        ArrayList<ObjectExtensionDefinitionDetails1> previousDefaults = null;

        try {
            oefDetails = pP.findPunches(userUri, "urn:ixnerex:time-punch-action:in", false);
            extensionFieldDetailList.inOefs = oefDetails;

            oefDetails = pP.findPunches(userUri, "urn:ixnerex:time-punch-action:transfer", false);
            extensionFieldDetailList.transferOefs = oefDetails;

            oefDetails = pP.findPunches(userUri, "urn:ixnerex:time-punch-action:start-break", false);
            extensionFieldDetailList.breakOefs = oefDetails;

            oefDetails = pP.findPunches(userUri, "urn:ixnerex:time-punch-action:out", false);
            extensionFieldDetailList.outOefs = oefDetails;

            // When userUri differs from the cached session user, the defaults stored for that
            // user's card overwrite the defaults in all four lists through mergeDefaultValues. A
            // null cachedUserUri would throw NullPointerException here, and it is not caught.
            if (!SessionManager.cachedUserUri.equals(userUri)) {
                previousDefaults = pP.getPunchesForCard(userUri);

                mergeDefaultValues(extensionFieldDetailList.inOefs, previousDefaults);
                mergeDefaultValues(extensionFieldDetailList.transferOefs, previousDefaults);
                mergeDefaultValues(extensionFieldDetailList.breakOefs, previousDefaults);
                mergeDefaultValues(extensionFieldDetailList.outOefs, previousDefaults);
            }

            // The aggregate travels in obj rather than in a Bundle, so the handler casts
            // message.obj to ObjectExtensionDetailsForAllActions.
            Message message = baseHandler.obtainMessage(actionCode);
            message.obj = extensionFieldDetailList;
            baseHandler.sendMessage(message);

        } catch (StackServiceFailure stackServiceFailure) {
        }
    }

    /**
     * Validates the given cards with the server, deletes locally every card the server did not
     * return, and posts the user's remaining cards. For example, input [A,B,C] validated as [A,C]
     * deletes B and then sends the reloaded list.
     */
    @Override
    public final void endBreak(int actionCode, Handler baseHandler, HashMap arguments) {
        List punchCards = null;
        List<PunchCard> resultsPunchCard;

        String userUri = (String) arguments.get("userUri");
        punchCards = (List<PunchCard>) arguments.get("validateClientProjectTask");

        if (punchCards != null) {
            try {
                // An empty input list returns without any message, just as a missing one does.
                if (punchCards.size() <= 0) {
                    return;
                }

                ValidateClientProjectTaskRequest validateRequest = PunchWithAttributeUtil.buildValidateRequest(userUri, punchCards);
                // A null result makes subtractPunchCards return an empty list, which then leads to
                // no deletion and no message.
                resultsPunchCard = braroTecDao.validateClientProjectTask(validateRequest);

                // cards missing from the validation result are restricted and get removed
                punchCards = subtractPunchCards(punchCards, resultsPunchCard);
                IPunchWithAttributeProvider punchCardProvider = punchProvider;

                // If every card passed validation, nothing is deleted and no message is sent, so
                // the handler hears from this method only when something was removed.
                if (punchCards.size() > 0) {

                    Iterator<PunchCard> dataPointer = punchCards.iterator();
                    while (dataPointer.hasNext()) {
                        punchCardProvider.deletePunchCard(dataPointer.next(), userUri);
                    }

                    // The list is reloaded after the deletions, so the handler receives what is
                    // stored now rather than the filtered input.
                    ArrayList<PunchCard> punchCards1 = punchCardProvider.getPunchesByUser(userUri);

                    Message message = baseHandler.obtainMessage(actionCode);
                    Bundle bundle = new Bundle();
                    // The bundle reuses the input key but holds the user's full stored card list,
                    // not only the cards that passed validation.
                    bundle.putParcelableArrayList("validateClientProjectTask", punchCards1);
                    message.setData(bundle);
                    baseHandler.sendMessage(message);
                }

            } catch (StackServiceFailure e) {
                // Both failure types are only logged, and no message is posted to the handler.
                LogHandler.getInstance().writeLog("ERROR",
                        "getValidPunchCardForBookmark",
                        "Error while retrieving valid punch cards)");
            } catch (SerializableTracedServiceException e) {
                LogHandler.getInstance().writeLog("ERROR",
                        "getValidPunchCardForBookmark",
                        "Error while retrieving valid punch cards)");
            }
        }

    }

    /**
     * Looks up the extension-field definitions for the action given under "actionUri", with the
     * flag set to true (transfer passes false), and posts the list as obj under actionCode.
     */
    @Override
    public final void punchOut(int actionCode, Handler baseHandler, HashMap arguments) {
        String punchAction, projectUri;

        // The "userUri" argument is held in a variable named projectUri and passed to findPunches
        // as the user.
        projectUri = (String) arguments.get("userUri");
        punchAction = (String) arguments.get("actionUri");

        try {
            ArrayList<ObjectExtensionDefinitionDetails1> punchCards = new ArrayList<ObjectExtensionDefinitionDetails1>();
            IPunchWithAttributeProvider Punchprovider = punchProvider;
            punchCards = Punchprovider.findPunches(projectUri, punchAction, true);

            Message message = baseHandler.obtainMessage(actionCode);
            message.obj = punchCards;
            baseHandler.sendMessage(message);

        } catch (StackServiceFailure stackServiceFailure) {
            // On failure the message uses what 1002 instead of actionCode and carries the
            // StackServiceFailure in obj; updateExtensionFields posts its failures in the same
            // shape.
            Message message = baseHandler.obtainMessage();
            message.what = 1002;
            message.obj = stackServiceFailure;
            baseHandler.sendMessage(message);
        }
    }

    /**
     * Posts a Boolean under actionCode that is true only when the provider's count for userUri is
     * above zero; for example a count of 3 gives true, and 0 or a negative count gives false. A
     * StackServiceFailure is swallowed and no message is sent.
     */
    @Override
    public final void startBreak(int actionCode, Handler baseHandler, HashMap arguments) {
        int count = 0;
        String userUri = null;
        userUri = (String) arguments.get("userUri");
        boolean isStartBreakEnabled = false;

        try {
            IPunchWithAttributeProvider Punchprovider = punchProvider;
            count = Punchprovider.countForUser(userUri);

            if (count > 0) {
                isStartBreakEnabled = true;
            } else {
                isStartBreakEnabled = false;
            }

            // The boolean is autoboxed into message.obj, so the handler must cast obj to Boolean.
            Message message = baseHandler.obtainMessage(actionCode);
            message.obj = isStartBreakEnabled;
            baseHandler.sendMessage(message);

        } catch (StackServiceFailure stackServiceFailure) {

        }
    }

    /**
     * Validates the single card passed under "validateClientProjectTask" and posts a bundle
     * boolean under the same key: true when the server returns any card, false for a null or empty
     * result. A missing card sends nothing, and a SerializableTracedServiceException is only
     * logged.
     */
    @Override
    public final void updateClient(int actionCode, Handler baseHandler, HashMap arguments) {
        String userUri = (String) arguments.get("userUri");
        PunchCard punchCardValue;

        if ((punchCardValue = (PunchCard) arguments.get("validateClientProjectTask")) != null) {
            try {
                ArrayList<PunchCard> punchCardWithRestrictedClientProjectTask = new ArrayList<PunchCard>();
                punchCardWithRestrictedClientProjectTask.add(punchCardValue);
                // buildValidateRequest takes a list, so the single card is wrapped in a
                // one-element list.
                ValidateClientProjectTaskRequest validateRequest = PunchWithAttributeUtil.buildValidateRequest(userUri, punchCardWithRestrictedClientProjectTask);
                List results = braroTecDao.validateClientProjectTask(validateRequest);

                Message message = baseHandler.obtainMessage(actionCode);
                Bundle bundle = new Bundle();
                if (results != null && !results.isEmpty()) {
                    bundle.putBoolean("validateClientProjectTask", true);
                }
                else
                    bundle.putBoolean("validateClientProjectTask", false);
                message.setData(bundle);
                baseHandler.sendMessage(message);

            } catch (SerializableTracedServiceException e) {
                LogHandler.getInstance().writeLog("ERROR",
                        "validatePunchCard",
                        "Error while validating punch card)");
            }
        }
    }

    /**
     * Finds the stored card matching the "deletePunchCard" argument, copies its id onto the
     * argument and deletes it, then returns the argument as obj under actionCode. No match, a null
     * first element and a StackServiceFailure all produce what 14033; only the exception case also
     * puts the failure in obj.
     */
    @Override
    public final void updateProject(int actionCode, Handler baseHandler, HashMap arguments) {
        IPunchWithAttributeProvider pP = punchProvider;
        PunchCard punchCardValue;
        ArrayList<PunchCard> punchCards = null;
        PunchCard punchCardGet;

        punchCardValue = (PunchCard) arguments.get("deletePunchCard");
        String userUri = (String) arguments.get("userUri");

        try {
            punchCards = pP.attachPunchCard(punchCardValue, userUri);
            if (punchCards.isEmpty() || punchCards.get(0) == null) {
                Message errorMessage = baseHandler.obtainMessage();
                errorMessage.what = 14033;
                baseHandler.sendMessage(errorMessage);
            } else {

                punchCardGet = punchCards.get(0);
                // The argument takes the stored card's id before the delete, so both the delete
                // call and the posted obj carry the stored id.
                punchCardValue.id = punchCardGet.id;
                pP.deletePunchCard(punchCardValue, userUri);

                Message message = baseHandler.obtainMessage(actionCode);
                message.obj = punchCardValue;
                baseHandler.sendMessage(message);
            }

        } catch (StackServiceFailure stackServiceFailure) {
            Message errorMessage = baseHandler.obtainMessage();
            errorMessage.what = 14033;
            errorMessage.obj = stackServiceFailure;
            baseHandler.sendMessage(errorMessage);
        }

    }

    /**
     * Same lookup as updateProject, but for the "updatePunchCard" argument, and the matched card
     * is overwritten through storeCard instead of being deleted.
     */
    @Override
    public final void updateActivity(int actionCode, Handler baseHandler, HashMap arguments) {
        IPunchWithAttributeProvider pP = punchProvider;
        PunchCard punchCardValue;
        ArrayList<PunchCard> punchCards;
        PunchCard punchCardGet = null;
        String userUri = null;

        punchCardValue = (PunchCard) arguments.get("updatePunchCard");
        userUri = (String) arguments.get("userUri");
        try {

            punchCards = pP.attachPunchCard(punchCardValue, userUri);

            if (!punchCards.isEmpty()) {
                if (punchCards.get(0) != null) {

                    punchCardGet = punchCards.get(0);
                    punchCardValue.id = punchCardGet.id;
                    pP.storeCard(punchCardValue, userUri);
                }
            }
            // The empty actionCode message is sent whether or not a match was found; only a
            // StackServiceFailure suppresses it, after logging.
            baseHandler.sendMessage(baseHandler.obtainMessage(actionCode));

        } catch (StackServiceFailure stackServiceFailure) {
            LogHandler.getInstance().writeLog("ERROR",
                    "updatePunchCard",
                    "Error while updating Punch Card in Database)");
        }
    }


    /**
     * Creates or refreshes the local card passed under "createPunchCard", but only when it names a
     * real project; a null project, an empty uri or the "_none" uri skip all work, including the
     * handler message.
     */
    @Override
    public final void updateTask(int actionCode, Handler baseHandler, HashMap arguments) {
        IPunchWithAttributeProvider extendedPunchProvider = punchProvider;
        PunchCard punchCardValue;
        ArrayList<PunchCard> punchCards;
        PunchCard punchCardByBookmarkGUID = null;
        String userUri = null;

        punchCardValue = (PunchCard) arguments.get("createPunchCard");
        userUri = (String) arguments.get("userUri");

        if (punchCardValue != null && punchCardValue.project != null && !TextUtils.isEmpty(punchCardValue.project.uri) &&
                !"_none".equals(punchCardValue.project.uri)) {
            try {
                // On a restricted host no local write happens, but the handler is still notified
                // below.
                if (SessionManager.isNotRestrictedHost()) {
                    punchCards = extendedPunchProvider.attachPunchCard(punchCardValue, userUri);
                    if (punchCards.isEmpty()) {
                        extendedPunchProvider.updateAll(punchCardValue, userUri);
                    } else {
                        // Only the first match is used; with no match at all the card goes to
                        // updateAll instead.
                        punchCardByBookmarkGUID = punchCards.get(0);
                        if (punchCardByBookmarkGUID != null) {
                            punchCardValue.id = punchCardByBookmarkGUID.id;
                            // lastPunchedTimestamp is stamped only on this update path; the
                            // updateAll path keeps whatever value the argument already holds.
                            punchCardValue.lastPunchedTimestamp = System.currentTimeMillis();
                            extendedPunchProvider.storeCard(punchCardValue, userUri);
                        }
                    }
                }
                // A null handler is tolerated here and the message is simply skipped.
                if (baseHandler != null) {
                    baseHandler.sendMessage(baseHandler.obtainMessage(actionCode));
                }

            } catch (StackServiceFailure stackServiceFailure) {
                LogHandler.getInstance().writeLog("ERROR",
                        "createPunchCard",
                        "Error while Storing Punch Card in Database)");
            }
        }
    }

    /**
     * Writes the punch locally, then replaces its extension attribute values keyed by
     * punchDetails.uri; a null or empty value list leaves any stored attributes untouched. On a
     * restricted host the method does nothing, and provider failures propagate to the caller.
     */
    public final void storePunchDetails(PunchDetails punchDetails) throws StackServiceFailure {
        if (SessionManager.isNotRestrictedHost()) {
            IPunchWithAttributeProvider punchProvider1 = punchProvider;

            punchProvider1.insertPunch(punchDetails);

            List<ObjectExtensionFieldValueDetails1> objectExtensionFieldValueDetails;
            objectExtensionFieldValueDetails = punchDetails.objectExtensionFieldValueDetails;

            if (objectExtensionFieldValueDetails != null &&
                    !objectExtensionFieldValueDetails.isEmpty()) {
                punchProvider1.replaceAttributes(punchDetails.uri,
                        punchDetails.objectExtensionFieldValueDetails);
            }
        }
    }

    /**
     * Reloads the stored punch by uri, passes it to updatePunch, and then sends it alone through
     * savePunches with refreshTotalHours true. A StackServiceFailure from savePunches is logged
     * here, but failures from the two provider calls reach the caller.
     */
    public final void uploadPunch(String punchUri) throws StackServiceFailure {
        IPunchWithAttributeProvider punchProvider1 = punchProvider;
        PunchDetails punchDetails = punchProvider1.getPunchDetails(punchUri);
        punchProvider1.updatePunch(punchDetails);
        if (punchDetails != null) {
            ArrayList<PunchDetails> punchDetailsList = new ArrayList<>();
            punchDetailsList.add(punchDetails);
            try {
                savePunches(punchDetailsList, true);
            } catch (StackServiceFailure stackServiceFailure) {
                LogHandler.getInstance().writeLog("ERROR",
                        "uploadPunches",
                        "Error while saving punch to server)");
            }
        }
    }

    /**
     * Stores the PunchDetails given under "storeLastPunchData", notifies the handler, and then
     * uploads the punch, but only when the network is connected.
     */
    @Override
    public final void updateLocation(int actionCode, Handler baseHandler, HashMap arguments) {
        PunchDetails punchDetails;
        try {

            Message message;

            // The message is obtained before the arguments are checked, yet it is sent only when a
            // PunchDetails was supplied; an absent or wrongly typed value ends the call silently.
            message = baseHandler.obtainMessage(actionCode);

            if (arguments != null) {
                Object storedData = arguments.get("storeLastPunchData");
                if (storedData instanceof PunchDetails) {
                    punchDetails = (PunchDetails) storedData;
                    storePunchDetails(punchDetails);
                    // The handler hears back before the server call, without waiting for it; a
                    // StackServiceFailure from storePunchDetails jumps to the outer catch and
                    // skips both the message and the upload.
                    baseHandler.sendMessage(message);
                    String punchURI = punchDetails.uri;
                    if (ServiceUtils.isNetworkConnected()) {
                        if (SessionManager.isNotRestrictedHost()) {
                            uploadPunch(punchURI);
                        } else {
                            // On restricted hosts storePunchDetails wrote nothing, so the
                            // in-memory PunchDetails is uploaded as is rather than reread as
                            // uploadPunch does.
                            ArrayList<PunchDetails> punchDetailsList = new ArrayList<>();
                            punchDetailsList.add(punchDetails);
                            try {
                                savePunches(punchDetailsList, true);
                            } catch (StackServiceFailure stackServiceFailure) {
                                LogHandler.getInstance().writeLog("ERROR",
                                        "uploadPunches",
                                        "Error while saving punch to server)");
                            }
                        }
                    }
                }
            }

        } catch (StackServiceFailure stackServiceFailure) {
            LogHandler.getInstance().writeLog("ERROR",
                    "savePunch",
                    "Error while saving punch to server)");
        }
    }

    /**
     * Posts the user's punch cards, or every card when arguments or "userUri" are absent, as a
     * parcelable list under "punchCards". A StackServiceFailure is logged and no message is sent.
     */
    @Override
    public final void updateImage(int actionCode, Handler baseHandler, HashMap arguments) {
        ArrayList<PunchCard> punchCards;

        IPunchWithAttributeProvider PunchWProvider = punchProvider;

        try {
            if (arguments != null && arguments.get("userUri") != null) {
                String userUri = (String) arguments.get("userUri");
                // putParcelableArrayList requires an ArrayList, which both getPunchesByUser and
                // getAll return.
                punchCards = PunchWProvider.getPunchesByUser(userUri);
            } else {
                punchCards = PunchWProvider.getAll();
            }

            Message message = baseHandler.obtainMessage(actionCode);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("punchCards", punchCards);
            message.setData(bundle);
            baseHandler.sendMessage(message);

        } catch (StackServiceFailure stackServiceFailure) {
            LogHandler.getInstance().writeLog("ERROR",
                    "getPunchCards",
                    "Error while retrieving punch cards from Database)");
        }
    }

    /**
     * Sets the given status on each listed punch by uri through indexOfPunch. A failure for one
     * punch is ignored so the rest are still updated, and restricted hosts skip the whole loop.
     */
    public final void updatePunchStatuses(int status, List<PunchDetails> punchDetailsList) {
        IPunchWithAttributeProvider punchProvider1 = this.punchProvider;
        if (SessionManager.isNotRestrictedHost()) {
            // A null list throws NullPointerException here on unrestricted hosts; savePunches
            // calls this only after its own null check.
            for (PunchDetails punch : punchDetailsList) {
                try {
                    punchProvider1.indexOfPunch(status, punch.uri);
                } catch (StackServiceFailure ignored) {
                }
            }
        }
    }

    /**
     * Uploads the punches in one bulk call and reconciles local storage with the reply. Each
     * returned reference pairs a local correlation id with a server uri: if the server uri is
     * already stored, the local copy is removed, otherwise countPunches is called with both
     * values, a step logged as replacing the uri. For a non-null list a PunchEvent is posted at
     * the end unless an exception escapes.
     */
    public final void savePunches(List<PunchDetails> punchDetailsList, boolean refreshTotalHours) throws StackServiceFailure {
        EventBus eventBus = this.eventBus;
        IPunchWithAttributeProvider extendedPunchProvider = this.punchProvider;

        if (punchDetailsList != null) {
            // Status 1 is set before the network call; the connection-error branch below sets the
            // punches back to 0.
            updatePunchStatuses(1, punchDetailsList);
            String errorCode = null;
            PunchWithCreatedAtTimeBulkResults2 punchWithCreatedAtTimeBulkResults2 = null;
            Object results = null;
            try {

                punchWithCreatedAtTimeBulkResults2 = braroTecDao.
                        bulkPunchWithCreatedAtTime(punchDetailsList, refreshTotalHours);

                // results stays null when the bulk call throws, which later keeps PUNCH_DETAILS
                // out of the event.
                results = punchWithCreatedAtTimeBulkResults2;

                if (punchWithCreatedAtTimeBulkResults2.punchReferences != null) {
                    for (BraroTecReference2 braroTecReference : punchWithCreatedAtTimeBulkResults2.punchReferences) {
                        try {
                            if (SessionManager.isNotRestrictedHost()) {
                                if (extendedPunchProvider.hasPunch(braroTecReference.uri)) {
                                    extendedPunchProvider.removePunch(braroTecReference.parameterCorrelationId);
                                } else {
                                    Log.i("Debug", "Replacing uri from " + braroTecReference.parameterCorrelationId + " to " + braroTecReference.uri);
                                    extendedPunchProvider.countPunches(braroTecReference.parameterCorrelationId, braroTecReference.uri);
                                }
                            }
                        } catch (Exception ex) {
                            // An exception for one reference is logged and the loop moves on to
                            // the next reference.
                            Log.i("Debug", "Exception " + ex.getMessage() + " while updating " + braroTecReference.parameterCorrelationId + " to " + braroTecReference.uri);
                        } finally {
                            // Runs even when the reference update failed, so the image named by
                            // the correlation id is deleted for every reference the server
                            // returned.
                            deleteImageFile(braroTecReference.parameterCorrelationId);
                        }
                    }
                }
                // Errors are handled after the references, so one bulk reply can confirm some
                // punches and reject others.
                if ((punchWithCreatedAtTimeBulkResults2.errors != null) && (!punchWithCreatedAtTimeBulkResults2.errors.isEmpty())) {
                    ArrayList<ErrorMessageObject> errorMessageObjectList = new ArrayList<>();
                    for (PunchWithCreatedAtTimeError2 serverError :
                            punchWithCreatedAtTimeBulkResults2.errors) {
                        // One message is built per server error by concatenating the punch
                        // description and each notification text, adding a period when one is
                        // missing; for example texts "Late" and "Invalid." give "Late.Invalid."
                        // with no space between them.
                        final StringBuffer errorMessage = new StringBuffer("");
                        if ((serverError.notifications != null) && (!serverError.notifications.isEmpty())) {
                            for (NotificationsData notification : serverError.notifications) {
                                // Notifications with a null text, or errors lacking
                                // parameter.braroTec, contribute nothing; the describePunch prefix
                                // is appended once per qualifying notification, so it can repeat.
                                if (notification.displayText != null && serverError.parameter != null && serverError.parameter.braroTec != null) {
                                    if (serverError.parameter.braroTec.punchTime != null) {
                                        errorMessage.append(PunchUtil.describePunch(serverError.parameter.braroTec));
                                    }
                                    if (!TextUtils.isEmpty(notification.displayText) && notification.displayText.endsWith(".")) {
                                        errorMessage.append(notification.displayText);
                                    }
                                    else {
                                        if (!TextUtils.isEmpty(notification.displayText))
                                            errorMessage.append(notification.displayText + ".");
                                    }
                                }
                            }
                        } else {
                            // Without notifications, the error's own displayText is used in the
                            // same way; a null or empty text leaves the message empty, and the
                            // error is then skipped.
                            if (serverError.displayText != null && !serverError.displayText.isEmpty()) {
                                if (serverError.parameter != null && serverError.parameter.braroTec != null && serverError.parameter.braroTec.punchTime != null) {
                                    errorMessage.append(PunchUtil.describePunch(serverError.parameter.braroTec));
                                }
                                if (serverError.displayText.endsWith(".")) {
                                    errorMessage.append(serverError.displayText);
                                } else {
                                    errorMessage.append(serverError.displayText + ".");
                                }
                            }
                        }

                        // Only non-empty messages are recorded. On unrestricted hosts the punch is
                        // marked with status 2 and the text is stored against its correlation id;
                        // otherwise the text goes into an ErrorMessageObject list. Any exception
                        // in either branch is caught and ignored, so that error is not recorded.
                        if (!TextUtils.isEmpty(errorMessage)) {
                            try {
                                if (SessionManager.isNotRestrictedHost()) {
                                    extendedPunchProvider.indexOfPunch(2, serverError.parameter.parameterCorrelationId);
                                    errorProvider.insertErrorMessage(System.currentTimeMillis(), "PunchErrorTag", serverError.parameter.parameterCorrelationId, errorMessage.toString());
                                }
                                else {
                                    ErrorMessageObject errorMessageObject = new ErrorMessageObject();
                                    errorMessageObject.errorMessageText = errorMessage.toString();
                                    errorMessageObject.errorTimeStamp = System.currentTimeMillis();
                                    errorMessageObject.errorTag = "PunchErrorTag";
                                    errorMessageObject.uri = serverError.parameter.parameterCorrelationId;
                                    errorMessageObjectList.add(errorMessageObject);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                    // One ErrorEvent follows all the errors: unrestricted hosts post only the
                    // event name, because the texts are already in errorProvider, while restricted
                    // hosts post the collected list.
                    if (SessionManager.isNotRestrictedHost()) {

                        eventBus.post(new ErrorEvent("callForErrorInformationUpdate"));
                    } else {

                        eventBus.post(new ErrorEvent("callForErrorInformationUpdateForFedRAMP", errorMessageObjectList));
                    }
                }
            } catch (SerializableTracedServiceException e) {

                // The code decides between keeping and discarding the punches, and it is also
                // copied into the PunchEvent detail.
                errorCode = e.errorCode;

                // connection and server errors reset the punch status; any other error drops the punches
                if (errorCode != null && (errorCode.equals("Connection Error") ||
                        errorCode.equals("ConnectionTimedOut") ||
                        errorCode.equals("ip_not_allowed") ||
                        errorCode.equals("Server Error") ||
                        errorCode.equals(LoginErrorMapper.networkErrorMessage) ||
                        (errorCode.equals("Data Access Error") && e.responseCode == 401))) {
                    // Status 0 keeps the punches stored; a "Data Access Error" counts toward this
                    // branch only when the response code is 401.
                    updatePunchStatuses(0, punchDetailsList);
                } else {
                    // A null errorCode also lands here. The image is found by punch.imagePath in
                    // this branch, while the success path uses the correlation id, and a
                    // StackServiceFailure from removePunch leaves the method before the PunchEvent
                    // is posted.
                    for (PunchDetails punch : punchDetailsList) {
                        extendedPunchProvider.removePunch(punch.uri);
                        deleteImageFile(punch.imagePath);
                    }
                }
            }
            // PUNCH_DETAILS with the bulk result is attached only when the call returned, reported
            // no errors, and left errorCode null; otherwise the event carries just the detail.
            PunchEvent punchEvent = new PunchEvent("PunchSavedRefreshTotalHours");
            punchEvent.detail = errorCode;
            if (results != null && (punchWithCreatedAtTimeBulkResults2.errors == null || punchWithCreatedAtTimeBulkResults2.errors.isEmpty()) && errorCode == null) {
                HashMap map = new HashMap<>();
                map.put(PunchResultKey.PUNCH_DETAILS, results);
                punchEvent.attributes = map;
            }
            eventBus.post(punchEvent);
        }

    }

    /**
     * Discards each punch listed under "URIs" by deleting its stored error messages, its punch row
     * and the image named after its uri, in that order. Any exception stops the loop and is
     * ignored, and because the handler call sits in the same try, the empty actionCode message is
     * then not sent either; a null handler is skipped.
     */
    @Override
    public final void punchIn(int actionCode, Handler baseHandler, HashMap arguments) {
        try {
            List<String> punchURIs;
            if (arguments != null && (punchURIs = (List<String>) arguments.get("URIs")) != null) {
                IErrorProvider errorProvider1 = errorProvider;
                IPunchWithAttributeProvider punchProvider1 = punchProvider;
                for (String punchURI : punchURIs) {
                    errorProvider1.deleteErrorMessages(punchURI);
                    punchProvider1.removePunch(punchURI);
                    deleteImageFile(punchURI);
                }
            }
            if (baseHandler != null) {
                baseHandler.sendEmptyMessage(actionCode);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Fetches all time zones from the server and posts the list as obj under actionCode; a
     * SerializableTracedServiceException is posted instead with what 1002 and the exception as
     * obj.
     */
    @Override
    public final void updateExtensionFields(int actionCode, Handler baseHandler, HashMap arguments) {
        try {
            List timeZones = braroTecDao.getAllTimeZones();
            Message message = baseHandler.obtainMessage();
            message.what = actionCode;
            message.obj = timeZones;
            baseHandler.sendMessage(message);
        } catch (SerializableTracedServiceException stackServiceFailure) {
            Message message = baseHandler.obtainMessage();
            message.what = 1002;
            message.obj = stackServiceFailure;
            baseHandler.sendMessage(message);
        }

    }
}
