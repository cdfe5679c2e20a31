/*
 * Dagger factory that builds a TeamTimeHelper from four providers, one per constructor dependency:
 * the team time DAO, the punch-with-attribute provider, the object extension provider and
 * PunchWithAttributeUtil.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.controller.helper;

import com.ixnerex.ngmobileservicelib.newteamtime.data.dao.ITeamTimeDAO;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamTimeHelper_Factory implements Factory<TeamTimeHelper> {
  // The factory keeps the providers rather than their values, so each get call reads them afresh.
  // The field order matches the constructor arguments.
  private final Provider<ITeamTimeDAO> teamTimeDAOProvider;

  private final Provider<IPunchWithAttributeProvider> punchWithAttributeProvider;

  private final Provider<IObjectExtensionProvider> objectExtensionProvider;

  private final Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider;

  public TeamTimeHelper_Factory(Provider<ITeamTimeDAO> teamTimeDAOProvider,
      Provider<IPunchWithAttributeProvider> punchWithAttributeProvider,
      Provider<IObjectExtensionProvider> objectExtensionProvider,
      Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider) {
    this.teamTimeDAOProvider = teamTimeDAOProvider;
    this.punchWithAttributeProvider = punchWithAttributeProvider;
    this.objectExtensionProvider = objectExtensionProvider;
    this.punchWithAttributeUtilProvider = punchWithAttributeUtilProvider;
  }

  // Pulls one value from each provider in constructor order and builds a new TeamTimeHelper, so
  // repeated calls give separate helpers. Whether those helpers share the DAO or the providers
  // depends on how each provider supplies its value.
  @Override
  public TeamTimeHelper get() {
    return newInstance(teamTimeDAOProvider.get(), punchWithAttributeProvider.get(), objectExtensionProvider.get(), punchWithAttributeUtilProvider.get());
  }

  // Only wraps the four providers and fetches nothing. Values are first requested when get is
  // called.
  public static TeamTimeHelper_Factory create(Provider<ITeamTimeDAO> teamTimeDAOProvider,
      Provider<IPunchWithAttributeProvider> punchWithAttributeProvider,
      Provider<IObjectExtensionProvider> objectExtensionProvider,
      Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider) {
    return new TeamTimeHelper_Factory(teamTimeDAOProvider, punchWithAttributeProvider, objectExtensionProvider, punchWithAttributeUtilProvider);
  }

  // Direct construction for callers that already hold all four dependencies.
  public static TeamTimeHelper newInstance(ITeamTimeDAO teamTimeDAO,
      IPunchWithAttributeProvider punchWithAttributeProvider,
      IObjectExtensionProvider objectExtensionProvider,
      PunchWithAttributeUtil punchWithAttributeUtil) {
    return new TeamTimeHelper(teamTimeDAO, punchWithAttributeProvider, objectExtensionProvider, punchWithAttributeUtil);
  }
}
