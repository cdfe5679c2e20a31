package com.ixranix.galralia.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CrewMassTimesheetFragment: IxnerexBaseFragment already holds the fragment component, so this only injects CrewMassTimesheetFragment
 * through CrewMassTimesheetFragmentEntryPoint, once.
 */
public abstract class Hilt_CrewMassTimesheetFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_CrewMassTimesheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CrewMassTimesheetFragmentEntryPoint) generatedComponent()).injectCrewMassTimesheetFragment(UnsafeCasts.<CrewMassTimesheetFragment>unsafeCast(this));
    }
  }
}
