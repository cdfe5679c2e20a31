/*
 * Holds one factory instance in a static final field, created when the class loads and shared by
 * every caller.
 */
package app.objectextension2;

import com.ixranix.common.util.CustomClusterRendererUtil_Factory;

/** Static instances of Factory implementations. */
public abstract class SharedFactories {
    public static final CustomClusterRendererUtil_Factory factory = new CustomClusterRendererUtil_Factory();
}
