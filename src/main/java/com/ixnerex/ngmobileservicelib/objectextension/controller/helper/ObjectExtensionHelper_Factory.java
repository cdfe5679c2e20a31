/*
 * Dagger factory that builds ObjectExtensionHelper from two providers: one for the drop-down
 * options DAO used when fetching, and one for the object extension provider that holds cached
 * definitions. get() pulls both on each call, and the static methods create the factory or build a
 * helper directly.
 */
package com.ixnerex.ngmobileservicelib.objectextension.controller.helper;

import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.timesheet.data.daos.IDropDownOEFOptionsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ObjectExtensionHelper_Factory implements Factory<ObjectExtensionHelper> {
  /**
   * Both fields hold providers rather than instances, and values are pulled from them only inside
   * get().
   */
  private final Provider<IDropDownOEFOptionsDao> dropDownOEFOptionsDaoProvider;

  private final Provider<IObjectExtensionProvider> objectExtensionProvider;

  public ObjectExtensionHelper_Factory(
      Provider<IDropDownOEFOptionsDao> dropDownOEFOptionsDaoProvider,
      Provider<IObjectExtensionProvider> objectExtensionProvider) {
    this.dropDownOEFOptionsDaoProvider = dropDownOEFOptionsDaoProvider;
    this.objectExtensionProvider = objectExtensionProvider;
  }

  @Override
  public ObjectExtensionHelper get() {
    // The DAO goes first to match the constructor's parameter order, and each call yields a new
    // helper.
    return newInstance(dropDownOEFOptionsDaoProvider.get(), objectExtensionProvider.get());
  }

  public static ObjectExtensionHelper_Factory create(
      Provider<IDropDownOEFOptionsDao> dropDownOEFOptionsDaoProvider,
      Provider<IObjectExtensionProvider> objectExtensionProvider) {
    return new ObjectExtensionHelper_Factory(dropDownOEFOptionsDaoProvider, objectExtensionProvider);
  }

  /**
   * Builds the helper from instances that are already resolved, without consulting any provider.
   */
  public static ObjectExtensionHelper newInstance(IDropDownOEFOptionsDao dropDownOEFOptionsDao,
      IObjectExtensionProvider objectExtensionProvider) {
    return new ObjectExtensionHelper(dropDownOEFOptionsDao, objectExtensionProvider);
  }
}
