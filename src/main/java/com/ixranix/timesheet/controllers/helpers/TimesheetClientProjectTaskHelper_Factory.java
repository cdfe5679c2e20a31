/*
 * Supplies TimesheetClientProjectTaskHelper through the injection Factory interface. Each call to
 * get() takes one ITimesheetClientProjectTaskProvider and one SearchDAO from the stored providers
 * and builds a new helper, so whether helpers share those sources depends on the providers.
 * create() wraps two providers in a factory. newInstance builds a helper directly from the given
 * objects, provider first and DAO second, in the order the helper's constructor takes them.
 */
package com.ixranix.timesheet.controllers.helpers;

import com.ixranix.timesheet.data.daos.SearchDAO;
import com.ixranix.timesheet.data.providers.ITimesheetClientProjectTaskProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TimesheetClientProjectTaskHelper_Factory implements Factory<TimesheetClientProjectTaskHelper> {
  private final Provider<ITimesheetClientProjectTaskProvider> providerProvider;

  private final Provider<SearchDAO> daoProvider;

  public TimesheetClientProjectTaskHelper_Factory(
      Provider<ITimesheetClientProjectTaskProvider> providerProvider,
      Provider<SearchDAO> daoProvider) {
    this.providerProvider = providerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public TimesheetClientProjectTaskHelper get() {
    return newInstance(providerProvider.get(), daoProvider.get());
  }

  public static TimesheetClientProjectTaskHelper_Factory create(
      Provider<ITimesheetClientProjectTaskProvider> providerProvider,
      Provider<SearchDAO> daoProvider) {
    return new TimesheetClientProjectTaskHelper_Factory(providerProvider, daoProvider);
  }

  public static TimesheetClientProjectTaskHelper newInstance(
      ITimesheetClientProjectTaskProvider provider, SearchDAO searchDAO) {
    return new TimesheetClientProjectTaskHelper(provider, searchDAO);
  }
}
