package t4;

import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil_Factory;

/**
 * Holds the one PunchWithAttributeUtil_Factory that PunchWithAttributeUtil_Factory.create()
 * hands out.
 */
public final class PunchWithAttributeUtilFactoryHolder {
    public static final PunchWithAttributeUtil_Factory INSTANCE = new PunchWithAttributeUtil_Factory();

    private PunchWithAttributeUtilFactoryHolder() {
    }
}
