/*
 * Declares the dependency-injection bindings installed in the application-wide singleton component
 * for the timeline and punch-with-attribute features. Some methods only bind an interface to an
 * implementation the container can already build, and return their argument unchanged. Others
 * build the object with the new operator from injected collaborators. Methods marked @Singleton
 * run once per component and their result is reused, while the two unmarked controller and helper
 * bindings run again on every request. The factory classes in this package call these methods and
 * reject a null result.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.AsynchronousTimelineHelper;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper;
import com.ixnerex.ngmobileservicelib.timeline.data.daos.ITimelineDAO;
import com.ixnerex.ngmobileservicelib.timeline.data.daos.TimelineDAO;
import com.ixnerex.ngmobileservicelib.timeline.data.json.TimelineJsonHandler;
import com.ixnerex.ngmobileservicelib.brarotec.controller.BraroTecController;
import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.AsynchronousBraroTecHelper;
import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IBraroTecHelper;
import com.ixnerex.ngmobileservicelib.brarotec.data.daos.IBraroTecDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.daos.BraroTecDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.controller.helper.AsynchronousPunchWithAttributeHelper;
import com.ixranix.brarotec.controller.helper.PunchWithAttributeHelper;
import com.ixranix.brarotec.data.providers.PunchWithAttributeProvider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

@InstallIn(SingletonComponent.class)
@Module
public class BraroTecHiltModule {

    @Provides
    @Singleton
    public ITimelineHelper provideTimelineHelper(AsynchronousTimelineHelper timelineHelper) {
        return timelineHelper;
    }

    @Provides
    @Singleton
    public ITimelineDAO provideTimelineDAO(IWebServiceConnection webServiceConnection, TimelineJsonHandler timelineJsonHandler,
                                    UtilJsonErrorHandler utilJsonErrorHandler) {
        return new TimelineDAO(webServiceConnection, timelineJsonHandler, utilJsonErrorHandler);
    }

    @Provides
    @Singleton
    public IBraroTecDAO provideIBraroTecDAO(IWebServiceConnection webServiceConnection) {
        return new BraroTecDAO(webServiceConnection);
    }

    @Provides
    @Singleton
    public PunchWithAttributeController providesPunchWithAttributeController(AsynchronousPunchWithAttributeHelper asynchronousPunchWithAttributeHelper) {
        return new PunchWithAttributeController(asynchronousPunchWithAttributeHelper);
    }

    /**
     * Takes the concrete BraroTecDAO type. That is a different key from IBraroTecDAO, so this
     * helper does not receive the instance built by provideIBraroTecDAO.
     */
    @Provides
    @Singleton
    public PunchWithAttributeHelper providePunchWithAttributeHelper(IPunchWithAttributeProvider punchClientProjectTaskProvider,
                                                             IObjectExtensionProvider objectExtensionProvider,
                                                             IErrorProvider errorProvider,
                                                             BraroTecDAO braroTecDAO,
                                                             EventBus eventBus,
                                                             PunchWithAttributeUtil punchWithAttributeUtil,
                                                             ILaunchDarklyConfigUtil launchDarklyConfigUtil) {

        return new PunchWithAttributeHelper(punchClientProjectTaskProvider, objectExtensionProvider,errorProvider, braroTecDAO, eventBus, punchWithAttributeUtil,launchDarklyConfigUtil);
    }
    @Provides
    @Singleton
    public IPunchWithAttributeProvider provideIPunchClientProjectTaskProvider(PunchWithAttributeProvider punchClientProjectTaskProvider) {
        return punchClientProjectTaskProvider;
    }

    @Provides
    @Singleton
    public LastPunchDataStoreObservable provideLastPunchDataStoreObservable() {
        return new LastPunchDataStoreObservable();
    }



    /**
     * No scope: each injection calls this again and gets a new BraroTecController.
     */
    @Provides
    public BraroTecController provideBraroTecController(AsynchronousBraroTecHelper braroTecHelper) {
        return new BraroTecController(braroTecHelper);
    }

    /**
     * Unscoped, so whether instances are shared depends only on how AsynchronousBraroTecHelper
     * itself is bound.
     */
    @Provides
    public IBraroTecHelper provideBraroTecHelper(AsynchronousBraroTecHelper braroTecHelper) {
        return braroTecHelper;
    }
}
