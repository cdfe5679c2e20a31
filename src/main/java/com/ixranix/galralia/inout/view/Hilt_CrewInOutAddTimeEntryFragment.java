package com.ixranix.galralia.inout.view;

import com.ixranix.widget.common.view.TimeEntryBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CrewInOutAddTimeEntryFragment: TimeEntryBaseFragment (through IxnerexBaseFragment) already holds the fragment component, so this only
 * injects CrewInOutAddTimeEntryFragment through CrewInOutAddTimeEntryFragmentEntryPoint, once.
 */
public abstract class Hilt_CrewInOutAddTimeEntryFragment extends TimeEntryBaseFragment {
  private boolean injected = false;

  Hilt_CrewInOutAddTimeEntryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CrewInOutAddTimeEntryFragmentEntryPoint) generatedComponent()).injectCrewInOutAddTimeEntryFragment(UnsafeCasts.<CrewInOutAddTimeEntryFragment>unsafeCast(this));
    }
  }
}
