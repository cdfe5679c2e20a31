/*
 * Adapts TimesheetHiltModule's DAO provider method to Dagger's Factory interface so the graph can
 * supply ITimesheetDAO. get() fetches an IWebServiceConnection from the stored Provider, passes it
 * to the module and returns the DAO after a null check. Singleton is recorded as the scope, but
 * nothing is cached here, so each get() asks the module for a DAO again.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.ITimesheetDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TimesheetHiltModule_ProvideITimesheetDAOFactory implements Factory<ITimesheetDAO> {
  private final TimesheetHiltModule module;

  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  public TimesheetHiltModule_ProvideITimesheetDAOFactory(TimesheetHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public ITimesheetDAO get() {
    return provideITimesheetDAO(module, webServiceConnectionProvider.get());
  }

  public static TimesheetHiltModule_ProvideITimesheetDAOFactory create(TimesheetHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    return new TimesheetHiltModule_ProvideITimesheetDAOFactory(module, webServiceConnectionProvider);
  }

  public static ITimesheetDAO provideITimesheetDAO(TimesheetHiltModule instance,
      IWebServiceConnection webServiceConnection) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null DAO fails at injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideITimesheetDAO(webServiceConnection));
  }
}
