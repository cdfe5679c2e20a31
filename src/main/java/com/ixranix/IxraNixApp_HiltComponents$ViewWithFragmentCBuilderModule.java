/*
 * Declares ViewWithFragmentC as a child of the component that installs this module and binds its
 * Builder to ViewWithFragmentComponentBuilder, the type fragment-hosted views request.
 */
package com.ixranix;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = IxraNixApp_HiltComponents$ViewWithFragmentC.class)
@DisableInstallInCheck
interface IxraNixApp_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bind(
      IxraNixApp_HiltComponents$ViewWithFragmentC.Builder builder);
}
