package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.AsynchronousCrewHelper;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.CrewHelper;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.ICrewHelper;
import com.ixnerex.ngmobileservicelib.crew.data.daos.CrewDAO;
import com.ixnerex.ngmobileservicelib.crew.data.daos.ICrewDAO;
import com.ixnerex.ngmobileservicelib.crew.data.json.CrewJsonHandler;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

/**
 * Hilt module for providing crew timesheet-related dependencies.
 * 
 * <p>This module provides dependencies needed for crew timesheet functionality.</p>
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
public class GalraLiaHiltModule {
    
    /**
     * Provides singleton instance of ICrewHelper.
     * Wraps the existing CrewHelper in an AsynchronousCrewHelper.
     * 
     * @param crewHelper The concrete CrewHelper instance (provided by Hilt)
     * @return ICrewHelper implementation (AsynchronousCrewHelper)
     */
    @Provides
    @Singleton
    public ICrewHelper provideDashboardHelper(CrewHelper crewHelper) {
        // Because the binding is @Singleton, all consumers of ICrewHelper share this one wrapper
        // around the Hilt-supplied CrewHelper.
        return new AsynchronousCrewHelper(crewHelper);
    }
    
    /**
     * Provides singleton instance of ICrewDAO.
     * 
     * @param iWebServiceConnection Interface webservice implementation (provided by Hilt)
     * @param jsonHandler CrewJsonHandler (provided by Hilt)
     * @param utilJsonErrorHandler UtilJsonErrorHandler (provided by Hilt)
     * @return ICrewDAO implementation
     */
    @Provides
    @Singleton
    public ICrewDAO provideCrewTDAO(IWebServiceConnection iWebServiceConnection, 
                                   CrewJsonHandler jsonHandler, 
                                   UtilJsonErrorHandler utilJsonErrorHandler) {
        // Takes the IWebServiceConnection binding rather than the concrete class, so in
        // instrumentation runs the DAO receives the mock connection whenever ConnectionHiltModule
        // creates one. Otherwise it receives the real WebServiceConnection.
        return new CrewDAO(iWebServiceConnection, jsonHandler, utilJsonErrorHandler);
    }
}
