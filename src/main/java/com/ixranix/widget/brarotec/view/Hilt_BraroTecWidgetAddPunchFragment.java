package com.ixranix.widget.brarotec.view;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BraroTecWidgetAddPunchFragment: BraroTecWidgetPunchBaseFragment already holds the fragment component, so this only injects BraroTecWidgetAddPunchFragment
 * through AddPunchFragmentEntryPoint, once.
 */
public abstract class Hilt_BraroTecWidgetAddPunchFragment extends BraroTecWidgetPunchBaseFragment {
  private boolean injected = false;

  Hilt_BraroTecWidgetAddPunchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddPunchFragmentEntryPoint) generatedComponent()).injectBraroTecWidgetAddPunchFragment(UnsafeCasts.<BraroTecWidgetAddPunchFragment>unsafeCast(this));
    }
  }
}
