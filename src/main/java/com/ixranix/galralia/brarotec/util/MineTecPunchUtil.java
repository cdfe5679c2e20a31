/*
 * Builds the object-extension field lists that each punch action shows, and the request that adds
 * one punch for a set of crew members. buildAllActionsOef indexes the given definition references
 * by uri, picks out the ones each action's uri list names, and then overwrites their default
 * values with the per-user definitions from the injected provider; copyDefaultValues does that
 * matching. getCrewAddPunchRequest reuses the single-user bulk punch builder and moves its first
 * parameter into a crew mass-add request. Both collaborators are set by field injection, so an
 * instance made with new alone has a null provider.
 */
package com.ixranix.galralia.brarotec.util;

import com.ixnerex.ngmobileservicelib.common.bean.DefaultOefValues;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CyroZaOEFForActions;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.ObjectExtensionDetailsForAllActions;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecDetails3;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkBraroTecParameter4;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkPutBraroTecRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecBulkParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntryUserData;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchRequest;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueParameter1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Fields are filled after construction by MineTecPunchUtil_MembersInjector, which the factory
 * calls. buildAllActionsOef dereferences mPunchWithAttributeProvider, so it must only run on an
 * injected instance.
 */
@Singleton
public class MineTecPunchUtil {
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    /**
     * Supplies the user's own definitions, whose default values replace those taken from the
     * reference list.
     */
    @Inject
    IPunchWithAttributeProvider mPunchWithAttributeProvider;

    /**
     * Stays empty because both dependencies arrive through the fields and not through the
     * constructor.
     */
    @Inject
    public MineTecPunchUtil() {
    }

    /**
     * Returns null when either argument is null; otherwise returns a new object. Each action list
     * stays null when its uri list is null, and is empty when none of its uris match a reference.
     */
    public final ObjectExtensionDetailsForAllActions buildAllActionsOef(CyroZaOEFForActions cyroZaOEFForActions, ArrayList<ObjectExtensionDefinitionReference1> arrayList) throws StackServiceFailure {
        ObjectExtensionDetailsForAllActions objectExtensionDetailsForAllActions = null;
        if (!(cyroZaOEFForActions == null || arrayList == null)) {
            // Keyed by uri, so a later reference with the same uri replaces an earlier one. For
            // references [a→d1, a→d2] the map holds only d2.
            HashMap<String, ObjectExtensionDefinitionDetails1> hashMap = new HashMap<>();
            Iterator<ObjectExtensionDefinitionReference1> it = arrayList.iterator();
            while (it.hasNext()) {
                ObjectExtensionDefinitionReference1 next = it.next();
                // Each reference gets a fresh details object, so copying defaults into it later
                // leaves the caller's reference list unchanged.
                ObjectExtensionDefinitionDetails1 objectExtensionDefinitionDetails1 = new ObjectExtensionDefinitionDetails1();
                objectExtensionDefinitionDetails1.name = next.displayText;
                objectExtensionDefinitionDetails1.uri = next.uri;
                objectExtensionDefinitionDetails1.slug = next.slug;
                objectExtensionDefinitionDetails1.definitionTypeUri = next.definitionTypeUri;
                DefaultOefValues defaultOefValues = next.defaultValue;
                // Only a non-null default is copied; otherwise the new object keeps whatever
                // default it starts with.
                if (defaultOefValues != null) {
                    objectExtensionDefinitionDetails1.defaultValue = defaultOefValues;
                }
                hashMap.put(objectExtensionDefinitionDetails1.uri, objectExtensionDefinitionDetails1);
            }
            objectExtensionDetailsForAllActions = new ObjectExtensionDetailsForAllActions();
            // Both transfer binding lists are passed through as given and are not checked against
            // the map.
            objectExtensionDetailsForAllActions.displayTransferFieldBindingswithInPunchUris = cyroZaOEFForActions.displayTransferFieldBindingswithInPunchUris;
            objectExtensionDetailsForAllActions.displayTransferFieldBindingswithOutPunchUris = cyroZaOEFForActions.displayTransferFieldBindingswithOutPunchUris;
            // Each list keeps the order of its uri list, not the order of the references, and
            // drops uris that have no reference. For uris [x, y, z] with only x and z in the map,
            // inOefs is [x, z].
            if (cyroZaOEFForActions.punchInFieldUris != null) {
                objectExtensionDetailsForAllActions.inOefs = new ArrayList<>();
                for (String str : cyroZaOEFForActions.punchInFieldUris) {
                    // The map holds one object per uri, so a uri named by several actions puts the
                    // same object into several lists, and a default set on it shows in all of
                    // them.
                    if (hashMap.containsKey(str)) {
                        objectExtensionDetailsForAllActions.inOefs.add(hashMap.get(str));
                    }
                }
            }
            if (cyroZaOEFForActions.punchTransferFieldUris != null) {
                objectExtensionDetailsForAllActions.transferOefs = new ArrayList<>();
                for (String str2 : cyroZaOEFForActions.punchTransferFieldUris) {
                    if (hashMap.containsKey(str2)) {
                        objectExtensionDetailsForAllActions.transferOefs.add(hashMap.get(str2));
                    }
                }
            }
            if (cyroZaOEFForActions.punchStartBreakFieldUris != null) {
                objectExtensionDetailsForAllActions.breakOefs = new ArrayList<>();
                for (String str3 : cyroZaOEFForActions.punchStartBreakFieldUris) {
                    if (hashMap.containsKey(str3)) {
                        objectExtensionDetailsForAllActions.breakOefs.add(hashMap.get(str3));
                    }
                }
            }
            if (cyroZaOEFForActions.punchOutFieldUris != null) {
                objectExtensionDetailsForAllActions.outOefs = new ArrayList<>();
                for (String str4 : cyroZaOEFForActions.punchOutFieldUris) {
                    if (hashMap.containsKey(str4)) {
                        objectExtensionDetailsForAllActions.outOefs.add(hashMap.get(str4));
                    }
                }
            }
            // The returned list must be non-null, because copyDefaultValues calls isEmpty on it.
            ArrayList<ObjectExtensionDefinitionDetails1> punchesForCard = this.mPunchWithAttributeProvider.getPunchesForCard(cyroZaOEFForActions.userUri);
            // Runs after the four lists exist and before the collect list is built. Objects shared
            // with the collect list get the user defaults, while objects that appear only in the
            // collect list keep the reference default.
            copyDefaultValues(objectExtensionDetailsForAllActions.inOefs, punchesForCard);
            copyDefaultValues(objectExtensionDetailsForAllActions.transferOefs, punchesForCard);
            copyDefaultValues(objectExtensionDetailsForAllActions.breakOefs, punchesForCard);
            copyDefaultValues(objectExtensionDetailsForAllActions.outOefs, punchesForCard);
            if (cyroZaOEFForActions.collectAtTimeOfPunchFieldUris != null) {
                objectExtensionDetailsForAllActions.collectAtTimeOfPunchFieldBindings = new ArrayList<>();
                for (String str5 : cyroZaOEFForActions.collectAtTimeOfPunchFieldUris) {
                    if (hashMap.containsKey(str5)) {
                        objectExtensionDetailsForAllActions.collectAtTimeOfPunchFieldBindings.add(hashMap.get(str5));
                    }
                }
            }
        }
        return objectExtensionDetailsForAllActions;
    }

    /**
     * Returns without change when definitions is null or empty, or when defaultSources is empty.
     * defaultSources must not be null, and each definition's uri must not be null because equals
     * is called on it. Every definition is compared with every source.
     */
    public static void copyDefaultValues(ArrayList<ObjectExtensionDefinitionDetails1> definitions, ArrayList<ObjectExtensionDefinitionDetails1> defaultSources) {
        if (!(definitions == null || definitions.isEmpty() || defaultSources.isEmpty())) {
            Iterator<ObjectExtensionDefinitionDetails1> it = definitions.iterator();
            while (it.hasNext()) {
                ObjectExtensionDefinitionDetails1 next = it.next();
                Iterator<ObjectExtensionDefinitionDetails1> it2 = defaultSources.iterator();
                while (it2.hasNext()) {
                    ObjectExtensionDefinitionDetails1 objectExtensionDefinitionDetails1 = it2.next();
                    // The match does not stop at the first hit, so the last matching source wins,
                    // and its default is copied even when it is null. For definition u1 with
                    // sources [u1→B, u1→C], the result is C.
                    if (next.uri.equals(objectExtensionDefinitionDetails1.uri)) {
                        next.defaultValue = objectExtensionDefinitionDetails1.defaultValue;
                    }
                }
            }
        }
    }

    /**
     * One punch for every selected crew member: the punch is built as for a single user
     * (BraroTecTimesheetUtil.createBulkPunchRequest, without a user or an existing punch), and the
     * request carries the selection, the punch's time zone and its day.
     */
    public final CrewMassAddPunchRequest getCrewAddPunchRequest(String selectAll, ArrayList<AddTimeEntryUserData> users,
                                                               TimeZoneReference1 timeZone, String actionUri, Calendar punchTime,
                                                               PunchCardCreator punchCardCreator, BreakTypeReference1 breakType,
                                                               List<ObjectExtensionFieldValueParameter1> oefList) {
        // The builder gets a new, empty details object. The crew members travel separately in
        // request.users.
        BulkPutBraroTecRequest single = BraroTecTimesheetUtil.createBulkPunchRequest(actionUri, new BraroTecDetails3(),
                punchTime, punchCardCreator, breakType, oefList);
        // Only the first parameter is used, so the builder must return at least one.
        PutBraroTecBulkParameter1 built = single.putBraroTecParameters.get(0);
        // Only braroTec and audit are carried over; any other field of the built parameter is not
        // copied.
        BulkBraroTecParameter4 parameter = new BulkBraroTecParameter4();
        parameter.braroTec = built.braroTec;
        parameter.audit = built.audit;

        CrewMassAddPunchRequest request = new CrewMassAddPunchRequest();
        request.selectAll = selectAll;
        request.users = users;
        request.timePunches = new ArrayList<>();
        request.timePunches.add(parameter);
        // Each call gets a new random unit-of-work id, so two calls never share one.
        request.unitOfWorkId = ServiceUtils.randomUuid();
        // With a null time zone the header stays unset.
        if (timeZone != null) {
            request.timezoneHeader = timeZone.ianaName;
        }
        if (punchTime != null) {
            // SimpleDateFormat uses the JVM default time zone here, not the Calendar's zone or the
            // timeZone argument. A punch close to midnight in another zone can therefore land on
            // the neighbouring day. Locale.ENGLISH keeps the digits ASCII on any device locale.
            request.date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(punchTime.getTime());
        }
        return request;
    }
}
