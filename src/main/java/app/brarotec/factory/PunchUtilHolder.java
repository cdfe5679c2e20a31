/*
 * Holds one shared PunchUtil_Factory instance, created at class load, in a static field.
 */
package app.brarotec.factory;

public abstract class PunchUtilHolder {

    public static final com.ixranix.brarotec.util.PunchUtil_Factory factory =
            new com.ixranix.brarotec.util.PunchUtil_Factory();
}
