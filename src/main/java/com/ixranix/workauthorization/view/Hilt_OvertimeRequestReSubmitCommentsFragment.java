package com.ixranix.workauthorization.view;

import app.dialog.listeners.OvertimeRequestReSubmitCommentsInjector;
import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of OvertimeRequestReSubmitCommentsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects OvertimeRequestReSubmitCommentsFragment
 * through OvertimeRequestReSubmitCommentsInjector, once.
 */
public abstract class Hilt_OvertimeRequestReSubmitCommentsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_OvertimeRequestReSubmitCommentsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OvertimeRequestReSubmitCommentsInjector) generatedComponent()).injectOvertimeRequestReSubmitCommentsFragment(UnsafeCasts.<OvertimeRequestReSubmitCommentsFragment>unsafeCast(this));
    }
  }
}
