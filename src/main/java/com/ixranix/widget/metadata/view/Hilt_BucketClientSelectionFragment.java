package com.ixranix.widget.metadata.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BucketClientSelectionFragment: IxnerexBaseFragment already holds the fragment component, so this only injects BucketClientSelectionFragment
 * through BucketClientSelectionFragmentEntryPoint, once.
 */
public abstract class Hilt_BucketClientSelectionFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_BucketClientSelectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BucketClientSelectionFragmentEntryPoint) generatedComponent()).injectBucketClientSelectionFragment(UnsafeCasts.<BucketClientSelectionFragment>unsafeCast(this));
    }
  }
}
