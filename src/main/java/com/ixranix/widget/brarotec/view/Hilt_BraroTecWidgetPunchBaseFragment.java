package com.ixranix.widget.brarotec.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BraroTecWidgetPunchBaseFragment: IxnerexBaseFragment already holds the fragment component, so this only injects BraroTecWidgetPunchBaseFragment
 * through PunchBaseFragmentEntryPoint, once.
 */
public abstract class Hilt_BraroTecWidgetPunchBaseFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_BraroTecWidgetPunchBaseFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PunchBaseFragmentEntryPoint) generatedComponent()).injectBraroTecWidgetPunchBaseFragment(UnsafeCasts.<BraroTecWidgetPunchBaseFragment>unsafeCast(this));
    }
  }
}
