/*
 * Dagger factory for TestSetUpUtil: get() calls the no-argument constructor and then sets
 * settingsDAO through TestSetUpUtil_MembersInjector, because the DAO is a field dependency rather
 * than a constructor parameter.
 */
package com.ixranix.test;

import com.ixranix.settings.data.daos.SettingsDAO;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TestSetUpUtil_Factory implements Factory<TestSetUpUtil> {
  private final Provider<SettingsDAO> settingsDAOProvider;

  public TestSetUpUtil_Factory(Provider<SettingsDAO> settingsDAOProvider) {
    this.settingsDAOProvider = settingsDAOProvider;
  }

  @Override
  public TestSetUpUtil get() {
    TestSetUpUtil instance = newInstance();
    TestSetUpUtil_MembersInjector.injectSettingsDAO(instance, settingsDAOProvider.get());
    return instance;
  }

  public static TestSetUpUtil_Factory create(Provider<SettingsDAO> settingsDAOProvider) {
    return new TestSetUpUtil_Factory(settingsDAOProvider);
  }

  // Returns an object whose settingsDAO stays null until a caller injects it.
  public static TestSetUpUtil newInstance() {
    return new TestSetUpUtil();
  }
}
