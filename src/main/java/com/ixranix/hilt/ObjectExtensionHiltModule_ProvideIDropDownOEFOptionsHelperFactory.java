/*
 * Supplies IDropDownOEFOptionsHelper to Dagger. get() fetches a DropDownOEFOptionsHelper from
 * dropDownOEFOptionsHelperProvider and runs it through
 * ObjectExtensionHiltModule.provideIDropDownOEFOptionsHelper, which returns it unchanged, so the
 * interface is bound to that exact object.
 */
package com.ixranix.hilt;

import com.ixranix.timesheet.controllers.helpers.DropDownOEFOptionsHelper;
import com.ixranix.timesheet.controllers.helpers.IDropDownOEFOptionsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded as metadata only; the factory keeps no reference between calls,
 * so each direct get() calls the provider again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObjectExtensionHiltModule_ProvideIDropDownOEFOptionsHelperFactory implements Factory<IDropDownOEFOptionsHelper> {
  private final ObjectExtensionHiltModule module;

  private final Provider<DropDownOEFOptionsHelper> dropDownOEFOptionsHelperProvider;

  public ObjectExtensionHiltModule_ProvideIDropDownOEFOptionsHelperFactory(
      ObjectExtensionHiltModule module,
      Provider<DropDownOEFOptionsHelper> dropDownOEFOptionsHelperProvider) {
    this.module = module;
    this.dropDownOEFOptionsHelperProvider = dropDownOEFOptionsHelperProvider;
  }

  @Override
  public IDropDownOEFOptionsHelper get() {
    // The concrete helper is obtained here, lazily, each time the interface is requested through
    // this factory.
    return provideIDropDownOEFOptionsHelper(module, dropDownOEFOptionsHelperProvider.get());
  }

  public static ObjectExtensionHiltModule_ProvideIDropDownOEFOptionsHelperFactory create(
      ObjectExtensionHiltModule module,
      Provider<DropDownOEFOptionsHelper> dropDownOEFOptionsHelperProvider) {
    return new ObjectExtensionHiltModule_ProvideIDropDownOEFOptionsHelperFactory(module, dropDownOEFOptionsHelperProvider);
  }

  public static IDropDownOEFOptionsHelper provideIDropDownOEFOptionsHelper(
      ObjectExtensionHiltModule module, DropDownOEFOptionsHelper dropDownOEFOptionsHelper) {
    // Because the module method is a pass-through, the null check here fails only when the
    // provider supplied null, and it throws a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideIDropDownOEFOptionsHelper(dropDownOEFOptionsHelper));
  }
}
