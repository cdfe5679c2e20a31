/*
 * Dagger factory for MultidayTimeoffHelper that holds javax.inject providers for the DAO and the
 * provider interface. Each get() call resolves both providers and constructs a new helper.
 */
package com.ixnerex.ngmobileservicelib.timeoff.controller.helper;

import com.ixnerex.ngmobileservicelib.timeoff.data.daos.IMultidayTimeoffDAO;
import com.ixnerex.ngmobileservicelib.timeoff.data.providers.IMultidayTimeoffProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MultidayTimeoffHelper_Factory implements Factory<MultidayTimeoffHelper>
{
    /**
     * Resolved on every get() call, not cached here.
     */
    private final Provider<IMultidayTimeoffDAO> multidayTimeoffDAOProvider;
    private final Provider<IMultidayTimeoffProvider> multidayTimeoffProvider;

    public MultidayTimeoffHelper_Factory(Provider<IMultidayTimeoffDAO> MultidayTimeoffDAOProvider, Provider<IMultidayTimeoffProvider> MultidayTimeoffProvider)
    {
        this.multidayTimeoffDAOProvider = MultidayTimeoffDAOProvider;
        this.multidayTimeoffProvider = MultidayTimeoffProvider;
    }

    @Override
    public MultidayTimeoffHelper get()
    {
        // Each call returns a distinct MultidayTimeoffHelper built from whatever the two providers
        // yield at that moment.
        return newInstance(multidayTimeoffDAOProvider.get(), multidayTimeoffProvider.get());
    }

    /**
     * Static entry point that wraps the two providers in a new factory.
     */
    public static MultidayTimeoffHelper_Factory create(Provider<IMultidayTimeoffDAO> MultidayTimeoffDAOProvider, Provider<IMultidayTimeoffProvider> MultidayTimeoffProvider)
    {
        return new MultidayTimeoffHelper_Factory(MultidayTimeoffDAOProvider, MultidayTimeoffProvider);
    }

    /**
     * Builds a helper directly from concrete dependencies, bypassing the providers.
     */
    public static MultidayTimeoffHelper newInstance(IMultidayTimeoffDAO MultidayTimeoffDAO, IMultidayTimeoffProvider MultidayTimeoffProvider)
    {
        return new MultidayTimeoffHelper(MultidayTimeoffDAO, MultidayTimeoffProvider);
    }
}
