/*
 * Dagger factory for MFAUtil, which has no injected fields. create() returns one shared factory
 * held in a lazily loaded holder class. get() still builds a new MFAUtil on every call.
 */
package com.ixranix.login.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MFAUtil_Factory implements Factory<MFAUtil> {
    @Override
    public MFAUtil get() {
        return newInstance();
    }

    public static MFAUtil_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MFAUtil newInstance() {
        return new MFAUtil();
    }

    private static final class InstanceHolder {
        private static final MFAUtil_Factory INSTANCE = new MFAUtil_Factory();
    }
}
