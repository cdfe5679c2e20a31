/*
 * Declares the storage contract for punches with attributes, punch cards and per-user default
 * field values, all looked up by URI strings. Every method declares StackServiceFailure, so
 * callers handle one checked failure type whatever store backs the implementation. The two default
 * methods, getPunchesForCard and getPunchesByUser, hold no logic of their own. They forward to
 * loadDefaultValues and getAttributesForAllCards, so an implementation supplies only the abstract
 * methods and the aliases follow it. Several methods return a raw ArrayList or Pair, which leaves
 * the element types to casts in the caller.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.providers;

import android.util.Pair;

import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;

import java.util.ArrayList;
import java.util.List;

public interface IPunchWithAttributeProvider {
    PunchDetails getPunchDetails(String punchWithAttributeUri) throws StackServiceFailure;

    /** Deletes the stored card with pPunchCard.id (a card without a positive id deletes nothing). */
    void deletePunchCard(PunchCard pPunchCard, String pUserUri) throws StackServiceFailure;

    /**
     * Returns a raw ArrayList, so the compiler checks no element type and each caller must cast
     * what it reads.
     */
    ArrayList attachPunchCard(PunchCard pPunchCard, String pUserUri) throws StackServiceFailure;

    ArrayList findPunches(String userUri, String bulkPunchUri, boolean bulkPunchFlag) throws StackServiceFailure;

    void saveAll(ArrayList<BraroTecV2> punchesWithAttributes) throws StackServiceFailure;

    /**
     * This overload takes definition details with a URI and a correlation id. The two-argument
     * PunchCard overload below shares the name, and Java picks between them at compile time by
     * argument count and types.
     */
    void updateAll(List<ObjectExtensionDefinitionDetails1> punchWithAttributes, String uri, String correlationId) throws StackServiceFailure;

    /** Stores pPunchCard as a new card of the user. */
    void updateAll(PunchCard pPunchCard, String pUserUri) throws StackServiceFailure;

    ArrayList getAll() throws StackServiceFailure;

    boolean exists(String punchRawUri) throws StackServiceFailure;

    ArrayList getPendingPunches() throws StackServiceFailure;

    long insertPunch(PunchDetails punchWithAttribute) throws StackServiceFailure;

    /**
     * The stored default field values of a user (loadDefaultValues).
     */
    default ArrayList getPunchesForCard(String currentCard) throws StackServiceFailure {
        // Passes currentCard unchanged as the userUri argument of loadDefaultValues and returns
        // that typed list as a raw ArrayList. Any StackServiceFailure it throws propagates to the
        // caller.
        return loadDefaultValues(currentCard);
    }

    ArrayList<ObjectExtensionDefinitionDetails1> loadDefaultValues(String userUri) throws StackServiceFailure;

    int countPunches(String uri, String dateAsSortable) throws StackServiceFailure;

    void deleteByUri(String punchUri) throws StackServiceFailure;

    /**
     * Returns a raw android.util.Pair, so the types of first and second are known only to the
     * implementation and its callers.
     */
    Pair getPunchPair(String punchUrl) throws StackServiceFailure;

    void removePunch(String clientProjectTaskRowsUri) throws StackServiceFailure;

    int indexOfPunch(int position, String itemUri) throws StackServiceFailure;

    int countMatching(String punchMasterUri, List<ObjectExtensionDefinitionDetails1> clientProjectTaskRows) throws StackServiceFailure;

    void replaceAttributes(String punchWithAttributesUri, List<ObjectExtensionFieldValueDetails1> clientProjectTaskRows) throws StackServiceFailure;

    void storeCard(PunchCard punchCard, String userUri) throws StackServiceFailure;

    void updatePunch(PunchDetails punchDetails) throws StackServiceFailure;

    void deletePunch(String punchWithAttributeUri) throws StackServiceFailure;

    boolean hasPunch(String rawUri) throws StackServiceFailure;

    void saveAttributes(String rawUri, List<ObjectExtensionDefinitionDetails1> clientProjectTaskRows) throws StackServiceFailure;

    int countForUser(String uri) throws StackServiceFailure;

    /**
     * Every card stored for a user (getAttributesForAllCards).
     */
    default ArrayList getPunchesByUser(String uri) throws StackServiceFailure {
        // Forwards uri unchanged and widens the typed ArrayList<PunchCard> to a raw ArrayList for
        // the caller.
        return getAttributesForAllCards(uri);
    }

    ArrayList<PunchCard> getAttributesForAllCards(String userUri) throws StackServiceFailure;

    void clearPunches(String userUri) throws StackServiceFailure;

}
