/*
 * Dagger factory that builds a DropDownOEFOptionsController around the helper supplied by its
 * provider.
 */
package com.ixranix.timesheet.controllers;

import com.ixranix.timesheet.controllers.helpers.IDropDownOEFOptionsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DropDownOEFOptionsController_Factory implements Factory<DropDownOEFOptionsController> {
  /**
   * This provider is asked for a helper on every get call, and the factory keeps no controller of
   * its own.
   */
  private final Provider<IDropDownOEFOptionsHelper> helperProvider;

  public DropDownOEFOptionsController_Factory(Provider<IDropDownOEFOptionsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public DropDownOEFOptionsController get() {
    return newInstance(helperProvider.get());
  }

  public static DropDownOEFOptionsController_Factory create(
      Provider<IDropDownOEFOptionsHelper> helperProvider) {
    return new DropDownOEFOptionsController_Factory(helperProvider);
  }

  /**
   * Static entry for component code that already holds a helper; it bypasses the provider and
   * calls the injected constructor directly.
   */
  public static DropDownOEFOptionsController newInstance(IDropDownOEFOptionsHelper helper) {
    return new DropDownOEFOptionsController(helper);
  }
}
