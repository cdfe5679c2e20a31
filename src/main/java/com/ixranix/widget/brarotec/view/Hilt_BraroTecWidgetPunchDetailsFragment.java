package com.ixranix.widget.brarotec.view;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BraroTecWidgetPunchDetailsFragment: BraroTecWidgetPunchBaseFragment already holds the fragment component, so this only injects BraroTecWidgetPunchDetailsFragment
 * through PunchDetailsFragmentEntryPoint, once.
 */
public abstract class Hilt_BraroTecWidgetPunchDetailsFragment extends BraroTecWidgetPunchBaseFragment {
  private boolean injected = false;

  Hilt_BraroTecWidgetPunchDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PunchDetailsFragmentEntryPoint) generatedComponent()).injectBraroTecWidgetPunchDetailsFragment(UnsafeCasts.<BraroTecWidgetPunchDetailsFragment>unsafeCast(this));
    }
  }
}
