package com.ixranix.widget.metadata.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WBSMetadataBaseFragment: IxnerexBaseFragment already holds the fragment component, so this only injects WBSMetadataBaseFragment
 * through WBSMetadataBaseFragmentInjector, once.
 */
public abstract class Hilt_WBSMetadataBaseFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_WBSMetadataBaseFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WBSMetadataBaseFragmentInjector) generatedComponent()).injectWBSMetadataBaseFragment(UnsafeCasts.<WBSMetadataBaseFragment>unsafeCast(this));
    }
  }
}
