package com.ixranix.widget.pay.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PayWidgetContainerFragment: IxnerexBaseFragment already holds the fragment component, so this only injects PayWidgetContainerFragment
 * through PayWidgetContainerFragmentInjector, once.
 */
public abstract class Hilt_PayWidgetContainerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_PayWidgetContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PayWidgetContainerFragmentInjector) generatedComponent()).injectPayWidgetContainerFragment(UnsafeCasts.<PayWidgetContainerFragment>unsafeCast(this));
    }
  }
}
