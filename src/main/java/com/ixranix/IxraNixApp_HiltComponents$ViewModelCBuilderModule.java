/*
 * ActivityRetainedC installs this module, which makes ViewModelC its child and binds ViewModelC's
 * Builder to ViewModelComponentBuilder, the type Hilt's view-model factory asks for.
 */
package com.ixranix;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = IxraNixApp_HiltComponents$ViewModelC.class)
@DisableInstallInCheck
interface IxraNixApp_HiltComponents$ViewModelCBuilderModule {
  @Binds
  ViewModelComponentBuilder bind(
      IxraNixApp_HiltComponents$ViewModelC.Builder builder);
}
