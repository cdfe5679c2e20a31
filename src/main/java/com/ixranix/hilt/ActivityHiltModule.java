/*
 * Hilt module installed in the singleton component that binds three provider interfaces to their
 * concrete implementations and builds three controllers, each wrapping its asynchronous helper.
 * The interface bindings are unscoped and return the injected implementation unchanged, so each
 * request gets whatever that implementation's own binding supplies. The controllers are marked
 * Singleton, so the component keeps one of each for the application's lifetime. The generated
 * factory classes call these methods and reject null results.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.activity.controller.ActivityController;
import com.ixnerex.ngmobileservicelib.activity.controller.helper.AsynchronousActivityHelper;
import com.ixnerex.ngmobileservicelib.activity.data.providers.IActivityProvider;
import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.client.controller.helper.AsynchronousClientProjectTaskHelper;
import com.ixnerex.ngmobileservicelib.client.data.providers.IClientProjectTaskProvider;
import com.ixnerex.ngmobileservicelib.common.controller.TablePagingObjectController;
import com.ixnerex.ngmobileservicelib.common.controller.helper.AsynchronousTablePagingObjectHelper;
import com.ixnerex.ngmobileservicelib.common.data.providers.ITablePagingObjectProvider;
import com.ixranix.activities.data.providers.ActivityProvider;
import com.ixranix.client.data.providers.ClientProjectTaskProvider;
import com.ixranix.common.data.providers.TablePagingObjectProvider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public class ActivityHiltModule {

    /**
     * Returning the parameter unchanged lets code that asks for IActivityProvider receive the
     * injected ActivityProvider; the next two bindings follow the same pattern.
     */
    @Provides
    public IActivityProvider provideIActivityProvider(ActivityProvider provider) {
        return provider;
    }
    @Provides
    public IClientProjectTaskProvider provideIClientProjectTaskProvider(ClientProjectTaskProvider provider){
        return provider;
    }
    @Provides
    public ITablePagingObjectProvider providesITablePagingObjectProvider(TablePagingObjectProvider provider){
        return provider;
    }
    /**
     * Because of the Singleton scope, the helper is resolved once, when the controller is first
     * requested, and that controller is reused afterwards.
     */
    @Provides
    @Singleton
    public ActivityController providesActivityController(AsynchronousActivityHelper helper){
        return new ActivityController(helper);
    }
    @Provides
    @Singleton
    public ClientProjectTaskController providesClientProjectTaskController(AsynchronousClientProjectTaskHelper helper){
        return new ClientProjectTaskController(helper);
    }
    @Provides
    @Singleton
    public TablePagingObjectController providesTablePagingObjectController(AsynchronousTablePagingObjectHelper helper){
        return new TablePagingObjectController(helper);
    }


}
