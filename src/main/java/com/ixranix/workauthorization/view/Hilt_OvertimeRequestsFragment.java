package com.ixranix.workauthorization.view;

import app.dialog.listeners.OvertimeRequestsFragmentInjector;
import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of OvertimeRequestsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects OvertimeRequestsFragment
 * through OvertimeRequestsFragmentInjector, once.
 */
public abstract class Hilt_OvertimeRequestsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_OvertimeRequestsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OvertimeRequestsFragmentInjector) generatedComponent()).injectOvertimeRequestsFragment(UnsafeCasts.<OvertimeRequestsFragment>unsafeCast(this));
    }
  }
}
