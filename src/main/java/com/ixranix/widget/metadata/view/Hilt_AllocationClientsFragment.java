package com.ixranix.widget.metadata.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AllocationClientsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects AllocationClientsFragment
 * through AllocationClientsFragmentEntryPoint, once.
 */
public abstract class Hilt_AllocationClientsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_AllocationClientsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AllocationClientsFragmentEntryPoint) generatedComponent()).injectAllocationClientsFragment(UnsafeCasts.<AllocationClientsFragment>unsafeCast(this));
    }
  }
}
