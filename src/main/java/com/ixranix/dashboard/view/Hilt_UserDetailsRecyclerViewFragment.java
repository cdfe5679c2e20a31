package com.ixranix.dashboard.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of UserDetailsRecyclerViewFragment: IxnerexBaseFragment already holds the fragment component, so this only injects UserDetailsRecyclerViewFragment
 * through UserDetailsRecyclerViewFragmentEntryPoint, once.
 */
public abstract class Hilt_UserDetailsRecyclerViewFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_UserDetailsRecyclerViewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserDetailsRecyclerViewFragmentEntryPoint) generatedComponent()).injectUserDetailsRecyclerViewFragment(UnsafeCasts.<UserDetailsRecyclerViewFragment>unsafeCast(this));
    }
  }
}
