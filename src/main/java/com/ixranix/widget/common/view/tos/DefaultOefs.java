/*
 * Pairs an OEF URI with its list of default values, which TimeEntryPermissionSet parcels field by
 * field.
 */
package com.ixranix.widget.common.view.tos;

import com.ixnerex.ngmobileservicelib.common.bean.DefaultOefValues;

import java.util.ArrayList;

public class DefaultOefs {

    public String oefUri;
    public ArrayList<DefaultOefValues> defaultOefValues;
}
