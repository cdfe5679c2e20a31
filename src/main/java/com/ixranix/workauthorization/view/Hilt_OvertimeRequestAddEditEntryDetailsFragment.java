package com.ixranix.workauthorization.view;

import app.dialog.listeners.OvertimeRequestAddEditEntryDetailsInjector;
import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of OvertimeRequestAddEditEntryDetailsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects OvertimeRequestAddEditEntryDetailsFragment
 * through OvertimeRequestAddEditEntryDetailsInjector, once.
 */
public abstract class Hilt_OvertimeRequestAddEditEntryDetailsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_OvertimeRequestAddEditEntryDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OvertimeRequestAddEditEntryDetailsInjector) generatedComponent()).injectOvertimeRequestAddEditEntryDetailsFragment(UnsafeCasts.<OvertimeRequestAddEditEntryDetailsFragment>unsafeCast(this));
    }
  }
}
