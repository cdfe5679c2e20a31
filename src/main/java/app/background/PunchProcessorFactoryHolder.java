/*
 * Holds one shared PunchProcessor_Factory, created once when this class is initialized.
 */
package app.background;

import com.ixranix.cache.PunchProcessor_Factory;

public abstract class PunchProcessorFactoryHolder {
    public static final PunchProcessor_Factory factory = new PunchProcessor_Factory();
}
