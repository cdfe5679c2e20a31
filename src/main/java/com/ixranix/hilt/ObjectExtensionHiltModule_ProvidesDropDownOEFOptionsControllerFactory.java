/*
 * Builds the DropDownOEFOptionsController binding. get() obtains an
 * AsynchronousDropDownOEFOptionsHelper from helperProvider and passes it to
 * ObjectExtensionHiltModule.providesDropDownOEFOptionsController through the static method of the
 * same name. The static create and provides methods let callers build the factory or run the
 * module method without an instance.
 */
package com.ixranix.hilt;

import com.ixranix.timesheet.controllers.DropDownOEFOptionsController;
import com.ixranix.timesheet.controllers.helpers.AsynchronousDropDownOEFOptionsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata; get() itself builds through the module on every call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObjectExtensionHiltModule_ProvidesDropDownOEFOptionsControllerFactory implements Factory<DropDownOEFOptionsController> {
  private final ObjectExtensionHiltModule module;

  private final Provider<AsynchronousDropDownOEFOptionsHelper> helperProvider;

  public ObjectExtensionHiltModule_ProvidesDropDownOEFOptionsControllerFactory(
      ObjectExtensionHiltModule module,
      Provider<AsynchronousDropDownOEFOptionsHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public DropDownOEFOptionsController get() {
    // helperProvider.get() runs before the module call, so a failure while building the helper
    // surfaces here first.
    return providesDropDownOEFOptionsController(module, helperProvider.get());
  }

  public static ObjectExtensionHiltModule_ProvidesDropDownOEFOptionsControllerFactory create(
      ObjectExtensionHiltModule module,
      Provider<AsynchronousDropDownOEFOptionsHelper> helperProvider) {
    return new ObjectExtensionHiltModule_ProvidesDropDownOEFOptionsControllerFactory(module, helperProvider);
  }

  public static DropDownOEFOptionsController providesDropDownOEFOptionsController(
      ObjectExtensionHiltModule module, AsynchronousDropDownOEFOptionsHelper helper) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // controller.
    return Preconditions.checkNotNullFromProvides(module.providesDropDownOEFOptionsController(helper));
  }
}
