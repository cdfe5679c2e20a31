/*
 * ActivityC installs this module, which declares FragmentC as ActivityC's child and binds
 * FragmentC's Builder to FragmentComponentBuilder, the type fragments ask for.
 */
package com.ixranix;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = IxraNixApp_HiltComponents$FragmentC.class)
@DisableInstallInCheck
interface IxraNixApp_HiltComponents$FragmentCBuilderModule {
  @Binds
  FragmentComponentBuilder bind(
      IxraNixApp_HiltComponents$FragmentC.Builder builder);
}
