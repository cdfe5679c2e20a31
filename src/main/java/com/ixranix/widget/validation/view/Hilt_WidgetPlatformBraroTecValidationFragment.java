package com.ixranix.widget.validation.view;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WidgetPlatformBraroTecValidationFragment: WidgetPlatformValidationBaseFragment already holds the fragment component, so this only injects WidgetPlatformBraroTecValidationFragment
 * through BraroTecValidationFragmentInjector, once.
 */
public abstract class Hilt_WidgetPlatformBraroTecValidationFragment extends WidgetPlatformValidationBaseFragment {
  private boolean injected = false;

  Hilt_WidgetPlatformBraroTecValidationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BraroTecValidationFragmentInjector) generatedComponent()).injectWidgetPlatformBraroTecValidationFragment(UnsafeCasts.<WidgetPlatformBraroTecValidationFragment>unsafeCast(this));
    }
  }
}
