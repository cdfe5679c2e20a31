package t4;

import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator_Factory;

/**
 * Holds the one PunchCardCreator_Factory that PunchCardCreator_Factory.create() hands out.
 */
public final class PunchCardCreatorFactoryHolder {
    public static final PunchCardCreator_Factory INSTANCE = new PunchCardCreator_Factory();

    private PunchCardCreatorFactoryHolder() {
    }
}
