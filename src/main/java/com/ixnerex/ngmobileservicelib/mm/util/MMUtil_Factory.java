/*
 * Supplies MMUtil instances, building a new one on every get().
 */
package com.ixnerex.ngmobileservicelib.mm.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.util.UtilFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MMUtil_Factory implements Factory<MMUtil> {
    @Override
    public MMUtil get() {
      return newInstance();
    }

    /**
     * Returns the shared factory kept in UtilFactoryHolder instead of constructing another.
     */
    public static MMUtil_Factory create() {
      return UtilFactoryHolder.UTIL_FACTORY;
    }

    public static MMUtil newInstance() {
      return new MMUtil();
    }
}
