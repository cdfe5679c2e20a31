package com.ixranix.brarotec.activities;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimesheetCommentsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects TimesheetCommentsFragment
 * through TimesheetCommentsFragmentEntryPoint, once.
 */
public abstract class Hilt_TimesheetCommentsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_TimesheetCommentsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimesheetCommentsFragmentEntryPoint) generatedComponent()).injectTimesheetCommentsFragment(UnsafeCasts.<TimesheetCommentsFragment>unsafeCast(this));
    }
  }
}
