/*
 * Wraps an injected ObjectExtensionHelper and exposes it as a public final field; it declares no
 * methods of its own.
 */
package com.ixnerex.ngmobileservicelib.objectextension.controller.helper;

import javax.inject.Inject;

public class AsynchronousObjectExtensionHelper implements IObjectExtensionHelper {
    public final ObjectExtensionHelper objectExtensionHelper;

    @Inject
    public AsynchronousObjectExtensionHelper(ObjectExtensionHelper objectExtensionHelper) {
        this.objectExtensionHelper = objectExtensionHelper;
    }
}
