/*
 * Binds ActivityC's Builder to Hilt's ActivityComponentBuilder and, by declaring the subcomponent,
 * makes ActivityC a child of the component that installs it.
 */
package com.ixranix;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = IxraNixApp_HiltComponents$ActivityC.class)
@DisableInstallInCheck
interface IxraNixApp_HiltComponents$ActivityCBuilderModule {
  @Binds
  ActivityComponentBuilder bind(
      IxraNixApp_HiltComponents$ActivityC.Builder builder);
}
