package com.ixranix.widget.metadata.view;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WBSTaskFragment: WBSMetadataBaseFragment already holds the fragment component, so this only injects WBSTaskFragment
 * through WBSTaskFragmentComponent, once.
 */
public abstract class Hilt_WBSTaskFragment extends WBSMetadataBaseFragment {
  private boolean injected = false;

  Hilt_WBSTaskFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WBSTaskFragmentComponent) generatedComponent()).injectWBSTaskFragment(UnsafeCasts.<WBSTaskFragment>unsafeCast(this));
    }
  }
}
