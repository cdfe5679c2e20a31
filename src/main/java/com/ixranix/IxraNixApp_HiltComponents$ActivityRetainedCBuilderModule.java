/*
 * Makes ActivityRetainedC a child of SingletonC, which lists this module, and binds its Builder as
 * ActivityRetainedComponentBuilder. @DisableInstallInCheck lets the module be listed directly
 * without @InstallIn.
 */
package com.ixranix;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = IxraNixApp_HiltComponents$ActivityRetainedC.class)
@DisableInstallInCheck
interface IxraNixApp_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bind(
      IxraNixApp_HiltComponents$ActivityRetainedC.Builder builder);
}
