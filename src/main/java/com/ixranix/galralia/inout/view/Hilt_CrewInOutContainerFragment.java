package com.ixranix.galralia.inout.view;

import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CrewInOutContainerFragment: MineTecEntryWidgetBaseFragment already holds the fragment component, so this only injects CrewInOutContainerFragment
 * through CrewInOutContainerFragmentEntryPoint, once.
 */
public abstract class Hilt_CrewInOutContainerFragment extends MineTecEntryWidgetBaseFragment {
  private boolean injected = false;

  Hilt_CrewInOutContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CrewInOutContainerFragmentEntryPoint) generatedComponent()).injectCrewInOutContainerFragment(UnsafeCasts.<CrewInOutContainerFragment>unsafeCast(this));
    }
  }
}
