package com.ixranix.widget.metadata.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AutoCompletePlaceSearchFragment: IxnerexBaseFragment already holds the fragment component, so this only injects AutoCompletePlaceSearchFragment
 * through AutoCompletePlaceSearchFragmentEntryPoint, once.
 */
public abstract class Hilt_AutoCompletePlaceSearchFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_AutoCompletePlaceSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AutoCompletePlaceSearchFragmentEntryPoint) generatedComponent()).injectAutoCompletePlaceSearchFragment(UnsafeCasts.<AutoCompletePlaceSearchFragment>unsafeCast(this));
    }
  }
}
