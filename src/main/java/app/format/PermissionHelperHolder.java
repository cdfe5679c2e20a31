/*
 * Holds one shared PermissionHelper_Factory, created once when the class initializes.
 */
package app.format;

import com.ixranix.utils.PermissionHelper_Factory;

public abstract class PermissionHelperHolder {
    public static final PermissionHelper_Factory permissionHelperFactory = new PermissionHelper_Factory();
}
