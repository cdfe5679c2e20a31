// Stand-in for Google Tag Manager (not served): an outside analytics service that records nothing; written from the app's calls.
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

/** A container with no tags: the callbacks are kept, and nothing fires them. */
public class Container {
    public interface FunctionCallMacroCallback {
        Object getValue(String macroName, Map<String, Object> parameters);
    }

    public interface FunctionCallTagCallback {
        void execute(String tagName, Map<String, Object> parameters);
    }

    private final String containerId;
    private final Map<String, FunctionCallMacroCallback> macroCallbacks = new HashMap<>();
    private final Map<String, FunctionCallTagCallback> tagCallbacks = new HashMap<>();

    Container(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }

    public void registerFunctionCallMacroCallback(String macroName, FunctionCallMacroCallback callback) {
        macroCallbacks.put(macroName, callback);
    }

    public void registerFunctionCallTagCallback(String tagName, FunctionCallTagCallback callback) {
        tagCallbacks.put(tagName, callback);
    }
}
