/*
 * Wires timesheet types into Hilt's singleton component. The client-project-task provider
 * interface is bound to StubTimesheetClientProjectTaskProvider, and ITimesheetDAO is built from
 * the web service connection. Both helper interfaces are met by wrapping an injected concrete
 * helper in its asynchronous counterpart. TimesheetController is exposed as IController2 only
 * under the name "TimesheetController", so an unqualified IController2 request is not satisfied by
 * this module.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.common.IController2;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixnerex.ngmobileservicelib.timesheet.controller.helper.AsynchronousTimesheetHelper;
import com.ixnerex.ngmobileservicelib.timesheet.controller.helper.ITimesheetHelper;
import com.ixnerex.ngmobileservicelib.timesheet.controller.helper.TimesheetHelper;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.ITimesheetDAO;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.TimesheetDAO;
import com.ixranix.timesheet.controllers.TimesheetClientProjectTaskController;
import com.ixranix.timesheet.controllers.helpers.AsynchronousTimesheetClientProjectTaskHelper;
import com.ixranix.timesheet.controllers.helpers.ITimesheetClientProjectTaskHelper;
import com.ixranix.timesheet.controllers.helpers.TimesheetClientProjectTaskHelper;
import com.ixranix.timesheet.data.providers.ITimesheetClientProjectTaskProvider;
import com.ixranix.timesheet.data.providers.StubTimesheetClientProjectTaskProvider;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class TimesheetHiltModule {

    /**
     * Singleton-scoped, so every consumer of the interface shares the first
     * StubTimesheetClientProjectTaskProvider handed in.
     */
    @Provides
    @Singleton
    public ITimesheetClientProjectTaskProvider provideITimesheetClientProjectTaskProvider
            (StubTimesheetClientProjectTaskProvider stubTimesheetClientProjectTaskProvider){
        return stubTimesheetClientProjectTaskProvider;
    }

    /**
     * One TimesheetDAO is created around the shared connection and reused across the component.
     */
    @Provides
    @Singleton
    public ITimesheetDAO provideITimesheetDAO(IWebServiceConnection webServiceConnection)
    {
        return new TimesheetDAO(webServiceConnection);
    }

    /**
     * Unscoped, so each request gets a new asynchronous wrapper around an injected
     * TimesheetClientProjectTaskHelper.
     */
    @Provides
    public ITimesheetClientProjectTaskHelper provideTimesheetClientProjectTaskHelper(TimesheetClientProjectTaskHelper timesheetClientProjectTaskHelper)
    {
        return new AsynchronousTimesheetClientProjectTaskHelper(timesheetClientProjectTaskHelper);
    }

    @Provides
    @Named("TimesheetController")
    public IController2 provideTimesheetController(TimesheetController timesheetController)
    {
        return timesheetController;
    }

    /**
     * Each ITimesheetHelper request gets a fresh AsynchronousTimesheetHelper wrapping the injected
     * TimesheetHelper.
     */
    @Provides
    public ITimesheetHelper provideTimesheetHelper(TimesheetHelper timesheetHelper)
    {
        return new AsynchronousTimesheetHelper(timesheetHelper);
    }
    /**
     * The controller requests AsynchronousTimesheetClientProjectTaskHelper by concrete type, so it
     * is resolved by that class's own binding. The wrapper built in the
     * ITimesheetClientProjectTaskHelper method above is a separate object and is never the one
     * passed here.
     */
    @Provides
    @Singleton
    public TimesheetClientProjectTaskController
    providesTimesheetClientProjectTaskController(AsynchronousTimesheetClientProjectTaskHelper asynchronousTimesheetClientProjectTaskHelper)
    {
        return new TimesheetClientProjectTaskController(asynchronousTimesheetClientProjectTaskHelper);
    }
}
