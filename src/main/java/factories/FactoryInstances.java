package factories;

import com.ixranix.widget.common.util.WidgetPlatformUtil_Factory;

/**
 * The shared factory that WidgetPlatformUtil_Factory.create() returns; the factory keeps no state.
 */
public final class FactoryInstances {
    public static final WidgetPlatformUtil_Factory widgetPlatformUtilFactory = new WidgetPlatformUtil_Factory();

    private FactoryInstances() {
    }
}
