package com.ixranix.widget.inout.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of InOutContainerFragment: IxnerexBaseFragment already holds the fragment component, so this only injects InOutContainerFragment
 * through InOutContainerFragmentEntryPoint, once.
 */
public abstract class Hilt_InOutContainerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_InOutContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InOutContainerFragmentEntryPoint) generatedComponent()).injectInOutContainerFragment(UnsafeCasts.<InOutContainerFragment>unsafeCast(this));
    }
  }
}
