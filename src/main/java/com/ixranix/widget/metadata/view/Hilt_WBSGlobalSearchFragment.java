package com.ixranix.widget.metadata.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WBSGlobalSearchFragment: IxnerexBaseFragment already holds the fragment component, so this only injects WBSGlobalSearchFragment
 * through WBSGlobalSearchFragmentInjector, once.
 */
public abstract class Hilt_WBSGlobalSearchFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_WBSGlobalSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WBSGlobalSearchFragmentInjector) generatedComponent()).injectWBSGlobalSearchFragment(UnsafeCasts.<WBSGlobalSearchFragment>unsafeCast(this));
    }
  }
}
