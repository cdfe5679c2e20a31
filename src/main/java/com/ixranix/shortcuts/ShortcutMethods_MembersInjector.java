/*
 * Dagger members injector that fills the two package-visible @Inject fields of ShortcutMethods
 * after it is constructed. create wraps the two Providers. injectMembers pulls one instance from
 * each provider on every call and assigns them through the static inject methods, expenses
 * provider first and then user capabilities. The static methods can also set a single field
 * directly.
 */
package com.ixranix.shortcuts;

import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.main.activity.util.UserCapabilities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ShortcutMethods_MembersInjector implements MembersInjector<ShortcutMethods> {
  private final Provider<IExpensesProvider> mExpensesProvider;

  private final Provider<UserCapabilities> userCapabilitiesProvider;

  public ShortcutMethods_MembersInjector(Provider<IExpensesProvider> mExpensesProvider,
      Provider<UserCapabilities> userCapabilitiesProvider) {
    this.mExpensesProvider = mExpensesProvider;
    this.userCapabilitiesProvider = userCapabilitiesProvider;
  }

  public static MembersInjector<ShortcutMethods> create(
      Provider<IExpensesProvider> mExpensesProvider,
      Provider<UserCapabilities> userCapabilitiesProvider) {
    return new ShortcutMethods_MembersInjector(mExpensesProvider, userCapabilitiesProvider);
  }

  @Override
  public void injectMembers(ShortcutMethods instance) {
    // get() runs on each injection, so whether instances are shared between ShortcutMethods
    // objects depends on the provider's binding scope.
    injectMExpensesProvider(instance, mExpensesProvider.get());
    injectUserCapabilities(instance, userCapabilitiesProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.shortcuts.ShortcutMethods.mExpensesProvider")
  public static void injectMExpensesProvider(ShortcutMethods instance,
      IExpensesProvider mExpensesProvider) {
    instance.mExpensesProvider = mExpensesProvider;
  }

  /**
   * Carries the same LoggedInUser qualifier as the field, so the UserCapabilities bound under that
   * name is the one assigned.
   */
  @Named("LoggedInUser")
  @InjectedFieldSignature("com.ixranix.shortcuts.ShortcutMethods.userCapabilities")
  public static void injectUserCapabilities(ShortcutMethods instance,
      UserCapabilities userCapabilities) {
    instance.userCapabilities = userCapabilities;
  }
}
