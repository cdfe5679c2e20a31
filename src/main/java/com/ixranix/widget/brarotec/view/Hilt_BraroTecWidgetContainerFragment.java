package com.ixranix.widget.brarotec.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BraroTecWidgetContainerFragment: IxnerexBaseFragment already holds the fragment component, so this only injects BraroTecWidgetContainerFragment
 * through ContainerFragmentEntryPoint, once.
 */
public abstract class Hilt_BraroTecWidgetContainerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_BraroTecWidgetContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ContainerFragmentEntryPoint) generatedComponent()).injectBraroTecWidgetContainerFragment(UnsafeCasts.<BraroTecWidgetContainerFragment>unsafeCast(this));
    }
  }
}
