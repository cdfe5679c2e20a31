package com.ixranix.workauthorization.view;

import app.dialog.listeners.OvertimeRequestEntryDetailsInjector;
import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of OvertimeRequestEntryDetailsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects OvertimeRequestEntryDetailsFragment
 * through OvertimeRequestEntryDetailsInjector, once.
 */
public abstract class Hilt_OvertimeRequestEntryDetailsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_OvertimeRequestEntryDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OvertimeRequestEntryDetailsInjector) generatedComponent()).injectOvertimeRequestEntryDetailsFragment(UnsafeCasts.<OvertimeRequestEntryDetailsFragment>unsafeCast(this));
    }
  }
}
