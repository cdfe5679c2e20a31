package com.ixranix.widget.validation.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WidgetPlatformValidationBaseFragment: IxnerexBaseFragment already holds the fragment component, so this only injects WidgetPlatformValidationBaseFragment
 * through ValidationBaseFragmentInjector, once.
 */
public abstract class Hilt_WidgetPlatformValidationBaseFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_WidgetPlatformValidationBaseFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ValidationBaseFragmentInjector) generatedComponent()).injectWidgetPlatformValidationBaseFragment(UnsafeCasts.<WidgetPlatformValidationBaseFragment>unsafeCast(this));
    }
  }
}
