package com.ixranix.widget.inout.view;

import com.ixranix.widget.common.view.MelroRoBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AgileInOutTimeEntryFragment: MelroRoBaseFragment already holds the fragment component, so this only
 * injects AgileInOutTimeEntryFragment through AgileInOutTimeEntryFragmentEntryPoint, once.
 */
public abstract class AgileTimeEntriesAbstractFragment extends MelroRoBaseFragment {
  private boolean injected = false;

  AgileTimeEntriesAbstractFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AgileInOutTimeEntryFragmentEntryPoint) generatedComponent()).injectAgileInOutTimeEntryFragment(UnsafeCasts.<AgileInOutTimeEntryFragment>unsafeCast(this));
    }
  }
}
