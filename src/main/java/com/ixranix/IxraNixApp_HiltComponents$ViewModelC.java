/*
 * Declares ViewModelC, a child of ActivityRetainedC that holds view-model bindings. Hilt's
 * view-model factory uses ViewModelFactoriesEntryPoint to read view-model providers from it and
 * makes a new component for each view model it creates.
 */
package com.ixranix;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class)
@ViewModelScoped
public abstract class IxraNixApp_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ViewModelComponentBuilder {
  }
}
