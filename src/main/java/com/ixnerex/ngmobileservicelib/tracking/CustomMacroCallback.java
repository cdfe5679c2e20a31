/*
 * Answers Tag Manager function-call macros: increment returns a running count, mod returns key1
 * modulo key2, and any other macro name throws IllegalArgumentException.
 */
package com.ixnerex.ngmobileservicelib.tracking;

import com.google.android.gms.tagmanager.Container;

import java.util.Map;

/**
 * Custom macro call back class.
 */
public class CustomMacroCallback implements Container.FunctionCallMacroCallback{
    /**
     * Per-instance counter, so callbacks registered separately count independently.
     */
    private int numCalls;

    public CustomMacroCallback() {}

    @Override
    public Object getValue(String macroName, Map<String, Object> parameters) {
        if ("increment".equals(macroName)) {
            return ++numCalls;
        } else if ("mod".equals(macroName)) {
            // Expects key1 as a Long and key2 as a numeric String; e.g. 17 and "5" give 2.
            long key1 = (Long)parameters.get("key1");
            int key2 = Integer.valueOf((String)parameters.get("key2"));
            return key1 % key2;
        } else {
            throw new IllegalArgumentException("Custom macro name: " + macroName + " is not supported.");
        }
    }
}
