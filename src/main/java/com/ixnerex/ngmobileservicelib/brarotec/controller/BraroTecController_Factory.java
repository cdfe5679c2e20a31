/*
 * Supplies BraroTecController instances to Dagger: create wraps a provider of the helper, and each
 * get call takes a helper from that provider and passes it through newInstance, so every call
 * returns a new controller.
 */
package com.ixnerex.ngmobileservicelib.brarotec.controller;

import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IBraroTecHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BraroTecController_Factory implements Factory<BraroTecController> {
    private final Provider<IBraroTecHelper> braroTecHelperProvider;

    public BraroTecController_Factory(Provider<IBraroTecHelper> provider) {
        this.braroTecHelperProvider = provider;
    }

    public static BraroTecController_Factory create(Provider<IBraroTecHelper> provider) {
        return new BraroTecController_Factory(provider);
    }

    public static BraroTecController newInstance(IBraroTecHelper iBraroTecHelper) {
        return new BraroTecController(iBraroTecHelper);
    }

    @Override
    public BraroTecController get() {
        // The provider is asked again on each call, so whether controllers share one helper
        // depends on that provider.
        return newInstance(this.braroTecHelperProvider.get());
    }
}
