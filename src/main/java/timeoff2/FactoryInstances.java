package timeoff2;

import com.ixranix.timeoff.util.TimeoffUtil_Factory;

/**
 * The shared factory that TimeoffUtil_Factory.create() returns; the factory is stateless.
 */
public final class FactoryInstances {
    public static final TimeoffUtil_Factory timeoffUtilFactory = new TimeoffUtil_Factory();

    private FactoryInstances() {
    }
}
