/*
 * Declares the subcomponent between SingletonC and ActivityC that Hilt keeps across configuration
 * changes of one activity, so @ActivityRetainedScoped bindings outlive a rotation. Along with
 * Hilt's lifecycle module, it installs the builder modules for ActivityC and ViewModelC, which
 * makes both of them its children.
 */
package com.ixranix;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(
    modules = {
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      IxraNixApp_HiltComponents$ActivityCBuilderModule.class,
      IxraNixApp_HiltComponents$ViewModelCBuilderModule.class
    }
)
@ActivityRetainedScoped
public abstract class IxraNixApp_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  // SingletonC reaches this Builder through ActivityRetainedCBuilderModule, which appears in its
  // module list.
  @Subcomponent.Builder
  public interface Builder extends ActivityRetainedComponentBuilder {
  }
}
