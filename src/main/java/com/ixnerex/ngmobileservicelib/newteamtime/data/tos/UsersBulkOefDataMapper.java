/*
 * Serializable, Jackson-mapped container of per-user object extension field data together with a
 * list of extension definitions, plus a string key constant.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UsersBulkOefDataMapper implements Serializable {

    public ArrayList<UserOefData> userBraroTecObjectExtensionFields;
    public ArrayList<ObjectExtensionDefinitionDetails1> objectExtensionDefinitionDetails;

    /**
     * Inner class holding only a constant; the constant can be read as
     * UsersBulkOefDataMapper.Keys.USER_URI_LIST without creating any instance.
     */
    public class Keys {
        public final static String USER_URI_LIST = "userUriList";
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UserOefData implements Serializable {
        public String userUri;
        /**
         * Each list holds field URI strings for one punch-related case, keyed to the user in
         * userUri.
         */
        public ArrayList<String> collectAtTimeOfPunchFieldUris;
        public ArrayList<String> punchInFieldUris;
        public ArrayList<String> punchOutFieldUris;
        public ArrayList<String> punchTransferFieldUris;
        //punch transfer/out start brk Fields..
        public ArrayList<String> displayTransferFieldBindingswithOutPunchUris;
        public ArrayList<String> punchStartBreakFieldUris;
        public ArrayList<String> displayTransferFieldBindingswithInPunchUris;
        public ArrayList<ObjectExtensionDefinitionDetails1> objectExtensionDefinitionDetails;
    }
}
