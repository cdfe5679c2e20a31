/*
 * Empty marker type implemented by ObjectExtensionHelper and AsynchronousObjectExtensionHelper.
 */
package com.ixnerex.ngmobileservicelib.objectextension.controller.helper;

public interface IObjectExtensionHelper {
}
