/*
 * Supplies the IDropDownOEFOptionsDao binding. get() takes a DropDownOEFOptionsDao from
 * dropDownOEFOptionsDaoProvider and passes it to
 * ObjectExtensionHiltModule.provideIDropDownOEFOptionsDao, which returns that same object
 * unchanged. The result is then checked for null.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.timesheet.data.daos.IDropDownOEFOptionsDao;
import com.ixranix.timesheet.data.daos.DropDownOEFOptionsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObjectExtensionHiltModule_ProvideIDropDownOEFOptionsDaoFactory implements Factory<IDropDownOEFOptionsDao> {
  private final ObjectExtensionHiltModule module;

  /**
   * This field holds the provider of the concrete DAO; it is read only in get(), so the DAO is not
   * requested until an IDropDownOEFOptionsDao is needed.
   */
  private final Provider<DropDownOEFOptionsDao> dropDownOEFOptionsDaoProvider;

  public ObjectExtensionHiltModule_ProvideIDropDownOEFOptionsDaoFactory(
      ObjectExtensionHiltModule module,
      Provider<DropDownOEFOptionsDao> dropDownOEFOptionsDaoProvider) {
    this.module = module;
    this.dropDownOEFOptionsDaoProvider = dropDownOEFOptionsDaoProvider;
  }

  @Override
  public IDropDownOEFOptionsDao get() {
    return provideIDropDownOEFOptionsDao(module, dropDownOEFOptionsDaoProvider.get());
  }

  public static ObjectExtensionHiltModule_ProvideIDropDownOEFOptionsDaoFactory create(
      ObjectExtensionHiltModule module,
      Provider<DropDownOEFOptionsDao> dropDownOEFOptionsDaoProvider) {
    return new ObjectExtensionHiltModule_ProvideIDropDownOEFOptionsDaoFactory(module, dropDownOEFOptionsDaoProvider);
  }

  public static IDropDownOEFOptionsDao provideIDropDownOEFOptionsDao(
      ObjectExtensionHiltModule module, DropDownOEFOptionsDao dropDownOEFOptionsDao) {
    // The module method returns its argument, so this throws only if the provider itself handed
    // back null.
    return Preconditions.checkNotNullFromProvides(module.provideIDropDownOEFOptionsDao(dropDownOEFOptionsDao));
  }
}
