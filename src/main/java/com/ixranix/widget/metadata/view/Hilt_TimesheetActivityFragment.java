package com.ixranix.widget.metadata.view;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimesheetActivityFragment: MetadataListFragment already holds the fragment component, so this only injects TimesheetActivityFragment
 * through TimesheetActivityFragmentInjector, once.
 */
public abstract class Hilt_TimesheetActivityFragment extends MetadataListFragment {
  private boolean injected = false;

  Hilt_TimesheetActivityFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimesheetActivityFragmentInjector) generatedComponent()).injectTimesheetActivityFragment(UnsafeCasts.<TimesheetActivityFragment>unsafeCast(this));
    }
  }
}
