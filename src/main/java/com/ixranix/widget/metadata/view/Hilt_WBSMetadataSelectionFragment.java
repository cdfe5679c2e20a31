package com.ixranix.widget.metadata.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WBSMetadataSelectionFragment: IxnerexBaseFragment already holds the fragment component, so this only injects
 * WBSMetadataSelectionFragment through WBSMetadataSelectionFragmentInjector, once.
 */
public abstract class Hilt_WBSMetadataSelectionFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_WBSMetadataSelectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WBSMetadataSelectionFragmentInjector) generatedComponent()).injectWBSMetadataSelectionFragment(UnsafeCasts.<WBSMetadataSelectionFragment>unsafeCast(this));
    }
  }
}
