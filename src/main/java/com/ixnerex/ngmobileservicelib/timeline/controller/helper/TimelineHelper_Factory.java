/*
 * Dagger Factory for TimelineHelper that holds one Provider for each of its four constructor
 * dependencies and asks each one for a value whenever it builds an instance.
 */
package com.ixnerex.ngmobileservicelib.timeline.controller.helper;

import com.ixnerex.ngmobileservicelib.timeline.data.daos.ITimelineDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.daos.IBraroTecDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimelineHelper_Factory implements Factory<TimelineHelper> {
  /**
   * There is one Provider per TimelineHelper constructor argument, kept in constructor order; the
   * field named punchWithAttributeProvider holds a Provider of IPunchWithAttributeProvider, not
   * the store itself.
   */
  private final Provider<ITimelineDAO> timelineDAOProvider;

  private final Provider<IPunchWithAttributeProvider> punchWithAttributeProvider;

  private final Provider<IBraroTecDAO> braroTecDAOProvider;

  private final Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider;

  public TimelineHelper_Factory(Provider<ITimelineDAO> timelineDAOProvider,
      Provider<IPunchWithAttributeProvider> punchWithAttributeProvider,
      Provider<IBraroTecDAO> braroTecDAOProvider,
      Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider) {
    this.timelineDAOProvider = timelineDAOProvider;
    this.punchWithAttributeProvider = punchWithAttributeProvider;
    this.braroTecDAOProvider = braroTecDAOProvider;
    this.punchWithAttributeUtilProvider = punchWithAttributeUtilProvider;
  }

  /**
   * Calls all four providers on every get, in constructor parameter order, and builds a new
   * TimelineHelper; any sharing of the DAOs or the store comes from the providers, since this
   * class caches nothing.
   */
  @Override
  public TimelineHelper get() {
    return newInstance(timelineDAOProvider.get(), punchWithAttributeProvider.get(), braroTecDAOProvider.get(), punchWithAttributeUtilProvider.get());
  }

  public static TimelineHelper_Factory create(Provider<ITimelineDAO> timelineDAOProvider,
      Provider<IPunchWithAttributeProvider> punchWithAttributeProvider,
      Provider<IBraroTecDAO> braroTecDAOProvider,
      Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider) {
    return new TimelineHelper_Factory(timelineDAOProvider, punchWithAttributeProvider, braroTecDAOProvider, punchWithAttributeUtilProvider);
  }

  /**
   * Builds a helper directly from dependencies the caller already holds, skipping the providers;
   * get uses it with freshly obtained values.
   */
  public static TimelineHelper newInstance(ITimelineDAO timelineDAO,
      IPunchWithAttributeProvider punchWithAttributeProvider, IBraroTecDAO braroTecDAO,
      PunchWithAttributeUtil punchWithAttributeUtil) {
    return new TimelineHelper(timelineDAO, punchWithAttributeProvider, braroTecDAO, punchWithAttributeUtil);
  }
}
