/*
 * Holds one shared MMUtil_Factory, created when the class first loads.
 */
package app.util;

import com.ixnerex.ngmobileservicelib.mm.util.MMUtil_Factory;

public abstract class UtilFactoryHolder
{
    public static final MMUtil_Factory UTIL_FACTORY = new MMUtil_Factory();
}
