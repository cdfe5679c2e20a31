package com.ixranix.widget.pay.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PayWidgetBaseFragment: IxnerexBaseFragment already holds the fragment component, so this only injects PayWidgetBaseFragment
 * through PayWidgetBaseFragmentInjector, once.
 */
public abstract class Hilt_PayWidgetBaseFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_PayWidgetBaseFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PayWidgetBaseFragmentInjector) generatedComponent()).injectPayWidgetBaseFragment(UnsafeCasts.<PayWidgetBaseFragment>unsafeCast(this));
    }
  }
}
