/*
 * Sets the injected settingsDAO field on a TestSetUpUtil that already exists. injectMembers takes
 * a value from the provider on each call, while the static injectSettingsDAO does the plain
 * assignment and is shared with TestSetUpUtil_Factory.
 */
package com.ixranix.test;

import com.ixranix.settings.data.daos.SettingsDAO;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TestSetUpUtil_MembersInjector implements MembersInjector<TestSetUpUtil> {
  private final Provider<SettingsDAO> settingsDAOProvider;

  public TestSetUpUtil_MembersInjector(Provider<SettingsDAO> settingsDAOProvider) {
    this.settingsDAOProvider = settingsDAOProvider;
  }

  public static MembersInjector<TestSetUpUtil> create(Provider<SettingsDAO> settingsDAOProvider) {
    return new TestSetUpUtil_MembersInjector(settingsDAOProvider);
  }

  @Override
  public void injectMembers(TestSetUpUtil instance) {
    injectSettingsDAO(instance, settingsDAOProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.test.TestSetUpUtil.settingsDAO")
  public static void injectSettingsDAO(TestSetUpUtil instance, SettingsDAO settingsDAO) {
    // Overwrites any earlier value, so injecting twice leaves the last DAO in place.
    instance.settingsDAO = settingsDAO;
  }
}
