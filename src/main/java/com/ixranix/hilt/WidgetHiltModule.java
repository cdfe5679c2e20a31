/*
 * Declares the application-wide bindings for the widget, metadata, client validation script and
 * overtime request features, installed in the SingletonComponent. Each DAO provider builds a
 * concrete DAO from the shared web service connection, a feature-specific JSON handler and the
 * shared UtilJsonErrorHandler; only the widget DAO also takes the LaunchDarkly config util. Each
 * helper provider takes the concrete helper from the graph and wraps it in its asynchronous
 * counterpart, so consumers asking for the helper interface get the asynchronous wrapper. Every
 * method is singleton-scoped, giving one instance per component.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.AsynchronousClientValidationScriptHelper;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.ClientValidationScriptHelper;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.IClientValidationScriptHelper;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos.ClientValidationScriptDAO;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos.IClientValidationScriptDAO;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.json.ClientValidationScriptJsonHandler;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.AsynchronousWidgetHelper;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.IWidgetHelper;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.WidgetHelper;
import com.ixnerex.ngmobileservicelib.widget.data.daos.IWidgetDAO;
import com.ixnerex.ngmobileservicelib.widget.data.daos.WidgetDAO;
import com.ixnerex.ngmobileservicelib.widget.data.json.WidgetJsonHandler;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.AsynchronousMetadataHelper;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.IMetadataHelper;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.MetadataHelper;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.daos.IMetadataDAO;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.daos.MetadataDAO;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.json.MetadataJsonHandler;
import com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.AsynchronousOvertimeRequestsHelper;
import com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.IOvertimeRequestsHelper;
import com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.OvertimeRequestsHelper;
import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.IOvertimeRequestsDAO;
import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.OvertimeRequestsDAO;
import com.ixnerex.ngmobileservicelib.workauthorization.data.json.OvertimeRequestsJsonHandler;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class WidgetHiltModule {

    /**
     * Singleton scope means the component builds one WidgetDAO and hands the same instance to
     * every consumer of IWidgetDAO.
     */
    @Singleton
    @Provides
    public IWidgetDAO provideWidgetDAO(IWebServiceConnection webServiceConnection, WidgetJsonHandler widgetJsonHandler,
                                       UtilJsonErrorHandler jsonErrorHandler, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        // Unlike the other DAOs, WidgetDAO also receives the ILaunchDarklyConfigUtil, so the graph
        // must be able to supply that interface as well.
        return new WidgetDAO(webServiceConnection, widgetJsonHandler, jsonErrorHandler ,launchDarklyConfigUtil);
    }

    /**
     * The graph must be able to supply a concrete WidgetHelper for this method to be callable.
     */
    @Singleton
    @Provides
    public IWidgetHelper provideWidgetHelper(WidgetHelper widgetHelper) {
        // Consumers of IWidgetHelper receive the AsynchronousWidgetHelper wrapper around the
        // injected WidgetHelper, not the WidgetHelper itself.
        return new AsynchronousWidgetHelper(widgetHelper);
    }

    @Singleton
    @Provides
    public IClientValidationScriptDAO provideClientValidationScriptDAO(IWebServiceConnection webServiceConnection, ClientValidationScriptJsonHandler clientValidationScriptJsonHandler,
                                                                       UtilJsonErrorHandler jsonErrorHandler) {
        // The client validation script DAO is built from the connection, its own JSON handler and
        // the shared error handler, with no config util.
        return new ClientValidationScriptDAO(webServiceConnection, clientValidationScriptJsonHandler, jsonErrorHandler);
    }

    @Singleton
    @Provides
    public IClientValidationScriptHelper provideClientValidationScriptHelper(ClientValidationScriptHelper clientValidationScriptHelper) {
        // The concrete ClientValidationScriptHelper is wrapped so that
        // IClientValidationScriptHelper injections receive the asynchronous version.
        return new AsynchronousClientValidationScriptHelper(clientValidationScriptHelper);
    }

    @Singleton
    @Provides
    public IMetadataDAO provideMetadataDAO(IWebServiceConnection webServiceConnection, MetadataJsonHandler metadataJsonHandler,
                                           UtilJsonErrorHandler jsonErrorHandler) {
        // MetadataDAO takes the same three kinds of dependency as the client validation script
        // DAO, with the metadata-specific JSON handler.
        return new MetadataDAO(webServiceConnection, metadataJsonHandler, jsonErrorHandler);
    }

    @Singleton
    @Provides
    public IMetadataHelper provideMetadataHelper(MetadataHelper metadataHelper) {
        // Requests for IMetadataHelper receive an AsynchronousMetadataHelper wrapping the injected
        // MetadataHelper.
        return new AsynchronousMetadataHelper(metadataHelper);
    }

    @Singleton
    @Provides
    public IOvertimeRequestsDAO provideOvertimeRequestsDAO(IWebServiceConnection webServiceConnection,
                                                           OvertimeRequestsJsonHandler overtimeRequestsJsonHandler, UtilJsonErrorHandler jsonErrorHandler) {
        // OvertimeRequestsDAO follows the same connection, JSON handler and error handler pattern
        // as the other DAOs here.
        return new OvertimeRequestsDAO(webServiceConnection, overtimeRequestsJsonHandler, jsonErrorHandler);
    }

    @Singleton
    @Provides
    public IOvertimeRequestsHelper provideOvertimeRequestsHelper(OvertimeRequestsHelper asynchronousOvertimeRequestsHelper) {
        // IOvertimeRequestsHelper injections receive the AsynchronousOvertimeRequestsHelper built
        // around that concrete helper.
        return new AsynchronousOvertimeRequestsHelper(asynchronousOvertimeRequestsHelper);
    }
}
