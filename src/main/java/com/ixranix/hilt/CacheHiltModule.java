/*
 * Binds cache and error interfaces to their concrete types in the application-wide Hilt component.
 * Each method returns its argument unchanged, so the only work is choosing the type. A request for
 * IController2 named "MasterController" resolves through IMasterController to MasterController in
 * two steps.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.cache.controller.IMasterController;
import com.ixnerex.ngmobileservicelib.cache.data.providers.ICacheProvider;
import com.ixnerex.ngmobileservicelib.common.IController2;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixranix.cache.controller.MasterController;
import com.ixranix.cache.data.providers.CacheProvider;
import com.ixranix.error.data.providers.ErrorProvider;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class CacheHiltModule {
    /**
     * Consumers must ask for IController2 with this exact name; an unnamed IController2 request
     * does not reach this method.
     */
    @Named("MasterController")
    @Provides
    public IController2 provideCacheController(
            IMasterController iMasterController) {
        return iMasterController;
    }

    @Provides
    public ICacheProvider provideCacheProvider(CacheProvider cacheProvider) {
        return cacheProvider;
    }

    /**
     * Only this binding is scoped, so one ErrorProvider is reused across the component. The other
     * three methods run on each request, and whether they return the same object depends on how
     * their argument is bound.
     */
    @Provides
    @Singleton
    public IErrorProvider provideIErrorProvider(ErrorProvider errorProvider) {
        return errorProvider;
    }
    @Provides
    public IMasterController provideIMasterController(MasterController masterController) {
        return masterController;
    }
}
