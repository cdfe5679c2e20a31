/*
 * Dagger factory that builds TimesheetHelper instances. It holds one Provider for each constructor
 * dependency. get() resolves each provider at call time and passes the four results, in
 * constructor order, to newInstance, which calls the @Inject constructor. create() is the static
 * entry that wraps four providers into a factory, and newInstance lets callers that already hold
 * resolved dependencies build the helper directly.
 */
package com.ixnerex.ngmobileservicelib.timesheet.controller.helper;

import com.ixnerex.ngmobileservicelib.cache.data.providers.ICacheProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.ITimesheetDAO;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimesheetHelper_Factory implements Factory<TimesheetHelper> {
  private final Provider<ITimesheetDAO> timesheetDAOProvider;

  private final Provider<ICacheProvider> cacheProvider;

  private final Provider<IPunchWithAttributeProvider> mPunchWithAttributeProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public TimesheetHelper_Factory(Provider<ITimesheetDAO> timesheetDAOProvider,
      Provider<ICacheProvider> cacheProvider,
      Provider<IPunchWithAttributeProvider> mPunchWithAttributeProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.timesheetDAOProvider = timesheetDAOProvider;
    this.cacheProvider = cacheProvider;
    this.mPunchWithAttributeProvider = mPunchWithAttributeProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  @Override
  public TimesheetHelper get() {
    // Every call asks each provider again and builds a new helper; nothing is cached here, so any
    // sharing depends on what the providers return.
    return newInstance(timesheetDAOProvider.get(), cacheProvider.get(), mPunchWithAttributeProvider.get(), launchDarklyConfigUtilProvider.get());
  }

  public static TimesheetHelper_Factory create(
      Provider<ITimesheetDAO> timesheetDAOProvider, Provider<ICacheProvider> cacheProvider,
      Provider<IPunchWithAttributeProvider> mPunchWithAttributeProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new TimesheetHelper_Factory(timesheetDAOProvider, cacheProvider, mPunchWithAttributeProvider, launchDarklyConfigUtilProvider);
  }

  // The argument order must match TimesheetHelper's constructor: DAO, cache provider, punch store,
  // then config utility.
  public static TimesheetHelper newInstance(ITimesheetDAO timesheetDAO, ICacheProvider cacheProvider,
      IPunchWithAttributeProvider punchWithAttributeProvider,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    return new TimesheetHelper(timesheetDAO, cacheProvider, punchWithAttributeProvider, launchDarklyConfigUtil);
  }
}
