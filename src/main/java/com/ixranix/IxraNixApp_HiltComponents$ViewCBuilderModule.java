/*
 * ActivityC installs this module, which makes ViewC its child and binds ViewC's Builder to
 * ViewComponentBuilder for Hilt's view manager.
 */
package com.ixranix;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = IxraNixApp_HiltComponents$ViewC.class)
@DisableInstallInCheck
interface IxraNixApp_HiltComponents$ViewCBuilderModule {
  @Binds
  ViewComponentBuilder bind(
      IxraNixApp_HiltComponents$ViewC.Builder builder);
}
