package com.ixranix.widget.metadata.view;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WBSClientFragment: WBSMetadataBaseFragment already holds the fragment component, so this only injects WBSClientFragment
 * through WBSClientFragmentInjector, once.
 */
public abstract class Hilt_WBSClientFragment extends WBSMetadataBaseFragment {
  private boolean injected = false;

  Hilt_WBSClientFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WBSClientFragmentInjector) generatedComponent()).injectWBSClientFragment(UnsafeCasts.<WBSClientFragment>unsafeCast(this));
    }
  }
}
