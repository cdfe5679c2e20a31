/*
 * Holds one shared TouchIdUtil_Factory, created once when the class initializes.
 */
package di;

import com.ixranix.touchId.util.TouchIdUtil_Factory;

public final class TouchIdUtilFactoryHolder {
    public static final TouchIdUtil_Factory INSTANCE = new TouchIdUtil_Factory();

    private TouchIdUtilFactoryHolder() {
    }
}
