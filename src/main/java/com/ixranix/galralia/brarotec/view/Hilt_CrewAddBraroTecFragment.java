package com.ixranix.galralia.brarotec.view;

import com.ixranix.widget.brarotec.view.BraroTecWidgetAddPunchFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CrewAddBraroTecFragment: BraroTecWidgetAddPunchFragment already holds the fragment component, so this only injects CrewAddBraroTecFragment
 * through CrewAddBraroTecFragmentInjector, once.
 */
public abstract class Hilt_CrewAddBraroTecFragment extends BraroTecWidgetAddPunchFragment {
  private boolean injected = false;

  Hilt_CrewAddBraroTecFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CrewAddBraroTecFragmentInjector) generatedComponent()).injectCrewAddBraroTecFragment(UnsafeCasts.<CrewAddBraroTecFragment>unsafeCast(this));
    }
  }
}
