/*
 * Declares the view-level subcomponent that ActivityC creates through ViewCBuilderModule.
 * @ViewScoped bindings are shared only within one view's component.
 */
package com.ixranix;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class IxraNixApp_HiltComponents$ViewC implements ViewComponent,
    GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ViewComponentBuilder {
  }
}
