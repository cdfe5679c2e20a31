/*
 * Registers the time-off bindings in Hilt's application-wide singleton component. Some methods
 * just return an injected concrete object under an interface type, so Dagger builds that class by
 * its own binding while callers ask for the interface. Others construct objects with new from the
 * dependencies they are given. Methods marked @Singleton yield one shared instance per component,
 * and the unscoped ones run again on every injection request. Each method is reached through its
 * matching factory class below, which rejects a null result.
 */
package com.ixranix.hilt;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.timeoff.controller.MultidayTimeoffController;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.AsynchronousMultidayTimeoffHelper;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.AsynchronousTimeOffHelper;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.IMultidayTimeoffHelper;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.ITimeoffHelper;
import com.ixnerex.ngmobileservicelib.timeoff.data.daos.IMultidayTimeoffDAO;
import com.ixnerex.ngmobileservicelib.timeoff.data.daos.ITimeoffDAO;
import com.ixnerex.ngmobileservicelib.timeoff.data.daos.TimeOffDAO;
import com.ixnerex.ngmobileservicelib.timeoff.data.json.MultidayTimeoffJsonHandler;
import com.ixnerex.ngmobileservicelib.timeoff.data.providers.IMultidayTimeoffProvider;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.controllers.helper.AsynchronousMobileTimeoffHelper;
import com.ixranix.timeoff.controllers.helper.MobileTimeoffHelper;
import com.ixranix.timeoff.data.MobileTimeOffDAO;
import com.ixranix.timeoff.data.dao.MultidayTimeoffDAO;
import com.ixranix.timeoff.data.providers.MultidayTimeoffProvider;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class TimeoffHiltModule {
    @Provides
    @Singleton
    public IMultidayTimeoffDAO provideIMultidayTimeoffDAO(MultidayTimeoffDAO multidayTimeoffDAO)
    {
        return multidayTimeoffDAO;
    }

    @Provides
    @Singleton
    public ITimeoffDAO provideITimeoffDAO(IWebServiceConnection webServiceConnection)
    {
        return new TimeOffDAO(webServiceConnection);
    }

    /**
     * Unscoped, so each injection builds a new helper. The helper is bound by its concrete class,
     * not through ITimeoffHelper, and takes the DAO as MobileTimeOffDAO rather than through
     * ITimeoffDAO.
     */
    @Provides
    public MobileTimeoffHelper provideMobileTimeoffHelper(MobileTimeOffDAO timeoffDAO, TimeoffsProvider timeoffsProvider, ILaunchDarklyConfigUtil launchDarklyConfigUtil)
    {
        return new MobileTimeoffHelper(timeoffDAO, timeoffsProvider, launchDarklyConfigUtil);
    }

    @Provides
    @Singleton
    public MultidayTimeoffController provideMultidayTimeoffController(AsynchronousMultidayTimeoffHelper multidayTimeoffHelper)
    {
        return new MultidayTimeoffController(multidayTimeoffHelper);
    }

    /**
     * Unscoped alias. Whether consumers of this interface share one helper object depends only on
     * how AsynchronousMultidayTimeoffHelper itself is bound.
     */
    @Provides
    public IMultidayTimeoffHelper provideMultidayTimeoffHelper(AsynchronousMultidayTimeoffHelper multidayTimeoffHelper)
    {
        return multidayTimeoffHelper;
    }

    @Provides
    public MultidayTimeoffJsonHandler provideMultidayTimeoffJsonHandler()
    {
        // Each call creates its own ObjectMapper, JsonFactory and JsonMapperHelper, so no Jackson
        // configuration is shared between handlers. Because the method is unscoped, every
        // injection pays for a new mapper.
        ObjectMapper jsonObjectMapper = new ObjectMapper();
        JsonFactory jsonFactory = new JsonFactory();
        JsonMapperHelper jsonMapperHelper = new JsonMapperHelper();
        return new MultidayTimeoffJsonHandler(jsonObjectMapper, jsonFactory, jsonMapperHelper);
    }

    /**
     * Plain alias from the interface to the concrete MultidayTimeoffProvider. It is unscoped, so
     * sharing depends on that class's own binding.
     */
    @Provides
    public IMultidayTimeoffProvider provideMultidayTimeoffProvider(MultidayTimeoffProvider multidayTimeoffProvider)
    {
        return multidayTimeoffProvider;
    }

    /**
     * ITimeoffHelper consumers receive the asynchronous variant, never a synchronous helper, from
     * this binding.
     */
    @Provides
    public ITimeoffHelper provideTimeoffHelper(AsynchronousTimeOffHelper timeoffHelper)
    {
        return timeoffHelper;
    }

    /**
     * A single controller is kept per component, fed with the asynchronous mobile helper rather
     * than the MobileTimeoffHelper provided above.
     */
    @Provides
    @Singleton
    public MobileTimeoffController providesMobileTimeoffController(AsynchronousMobileTimeoffHelper mobileTimeoffHelper)
    {
        return new MobileTimeoffController(mobileTimeoffHelper);
    }
}
