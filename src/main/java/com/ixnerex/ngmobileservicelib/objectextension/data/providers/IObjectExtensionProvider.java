/*
 * Declares the object-extension data operations: counting values for a uri, fetching definitions
 * for an action and user, saving values and bindings, and counting matches. Every method can throw
 * StackServiceFailure, so each call must handle that failure.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.providers;

import app.events.StackServiceFailure;

import java.util.ArrayList;
import java.util.List;

public interface IObjectExtensionProvider
{
    int getValueCount(String uri) throws StackServiceFailure;

    ArrayList getDefinitions(String actionUri, String userUri) throws StackServiceFailure;

    void saveValues(List values) throws StackServiceFailure;

    void saveBindings(String defUri, ArrayList defsList, int bindingScope, boolean isEnabled) throws StackServiceFailure;

    int countMatches(String defUri, String actionUri) throws StackServiceFailure;
}
