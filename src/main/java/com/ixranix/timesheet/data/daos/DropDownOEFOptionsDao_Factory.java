/*
 * Creates DropDownOEFOptionsDao instances for Dagger from a single Connection provider. The Named
 * qualifier metadata corresponds to the DAO constructor's WebServiceConnection parameter.
 */
package com.ixranix.timesheet.data.daos;

import com.ixnerex.ngmobileservicelib.connection.Connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DropDownOEFOptionsDao_Factory implements Factory<DropDownOEFOptionsDao> {
  private final Provider<Connection> connectionProvider;

  public DropDownOEFOptionsDao_Factory(Provider<Connection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public DropDownOEFOptionsDao get() {
    // Every call builds a new DAO around whatever connection the provider returns at that moment.
    return newInstance(connectionProvider.get());
  }

  public static DropDownOEFOptionsDao_Factory create(Provider<Connection> connectionProvider) {
    return new DropDownOEFOptionsDao_Factory(connectionProvider);
  }

  /**
   * Builds the DAO directly from an already resolved connection, bypassing the provider.
   */
  public static DropDownOEFOptionsDao newInstance(Connection connection) {
    return new DropDownOEFOptionsDao(connection);
  }
}
