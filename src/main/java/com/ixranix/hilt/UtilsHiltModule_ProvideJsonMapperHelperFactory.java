/*
 * Supplies a JsonMapperHelper by calling the no-argument module method on the stored
 * UtilsHiltModule. The singleton scope appears only as metadata, and this class holds no instance,
 * so every get() calls the module method again.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsHiltModule_ProvideJsonMapperHelperFactory implements Factory<JsonMapperHelper> {
  private final UtilsHiltModule module;

  public UtilsHiltModule_ProvideJsonMapperHelperFactory(UtilsHiltModule module) {
    this.module = module;
  }

  @Override
  public JsonMapperHelper get() {
    // There are no dependency providers to resolve, so get() only forwards the stored module to
    // the static helper.
    return provideJsonMapperHelper(module);
  }

  public static UtilsHiltModule_ProvideJsonMapperHelperFactory create(UtilsHiltModule module) {
    return new UtilsHiltModule_ProvideJsonMapperHelperFactory(module);
  }

  public static JsonMapperHelper provideJsonMapperHelper(UtilsHiltModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonMapperHelper());
  }
}
