/*
 * Holds one shared PendingStateUtil_Factory, created once when the class initializes.
 */
package app.format;

import com.ixranix.utils.PendingStateUtil_Factory;

public abstract class PendingStateUtilHolder {
    public static final PendingStateUtil_Factory pendingStateUtilFactory = new PendingStateUtil_Factory();
}
