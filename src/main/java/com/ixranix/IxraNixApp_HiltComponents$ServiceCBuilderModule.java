/*
 * SingletonC lists this module, which makes ServiceC its child and binds ServiceC's Builder to
 * ServiceComponentBuilder for Hilt's service manager.
 */
package com.ixranix;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = IxraNixApp_HiltComponents$ServiceC.class)
@DisableInstallInCheck
interface IxraNixApp_HiltComponents$ServiceCBuilderModule {
  @Binds
  ServiceComponentBuilder bind(
      IxraNixApp_HiltComponents$ServiceC.Builder builder);
}
