/*
 * Builds LoginController instances for Dagger: get() asks the helper provider for an ILoginHelper
 * on each call and constructs a new controller around it, while newInstance builds one directly
 * from a given helper without any provider.
 */
package com.ixnerex.ngmobileservicelib.login.data.controller;

import com.ixnerex.ngmobileservicelib.login.data.helper.ILoginHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginController_Factory implements Factory<LoginController> {
  private final Provider<ILoginHelper> loginHelperProvider;

  public LoginController_Factory(Provider<ILoginHelper> loginHelperProvider) {
    this.loginHelperProvider = loginHelperProvider;
  }

  @Override
  public LoginController get() {
    return newInstance(loginHelperProvider.get());
  }

  // create only wraps the provider; no helper is requested until get() runs.
  public static LoginController_Factory create(Provider<ILoginHelper> loginHelperProvider) {
    return new LoginController_Factory(loginHelperProvider);
  }

  public static LoginController newInstance(ILoginHelper loginHelper) {
    return new LoginController(loginHelper);
  }
}
