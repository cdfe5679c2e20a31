/*
 * Dagger factory for the direct DropDownOEFOptionsHelper, combining a data provider and a dao.
 */
package com.ixranix.timesheet.controllers.helpers;

import com.ixranix.timesheet.data.daos.DropDownOEFOptionsDao;
import com.ixranix.timesheet.data.providers.IOefDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DropDownOEFOptionsHelper_Factory implements Factory<DropDownOEFOptionsHelper> {
    /**
     * The name comes from the constructor parameter called provider, so this is the provider of
     * the IOefDataProvider dependency.
     */
    private final Provider<IOefDataProvider> providerProvider;
    private final Provider<DropDownOEFOptionsDao> daoProvider;

    /**
     * Both dependencies stay unresolved until get is called.
     */
    public DropDownOEFOptionsHelper_Factory(
            Provider<IOefDataProvider> providerProvider,
            Provider<DropDownOEFOptionsDao> daoProvider) {
        this.providerProvider = providerProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public DropDownOEFOptionsHelper get() {
        // Each call resolves the data provider first and the dao second, then builds a new helper.
        // If either provider throws, nothing is built.
        return newInstance(providerProvider.get(), daoProvider.get());
    }

    public static DropDownOEFOptionsHelper_Factory create(
            Provider<IOefDataProvider> providerProvider,
            Provider<DropDownOEFOptionsDao> daoProvider) {
        return new DropDownOEFOptionsHelper_Factory(providerProvider, daoProvider);
    }

    /**
     * Argument order matches the helper constructor: data provider, then dao.
     */
    public static DropDownOEFOptionsHelper newInstance(IOefDataProvider provider, DropDownOEFOptionsDao dao) {
        return new DropDownOEFOptionsHelper(provider, dao);
    }
}
