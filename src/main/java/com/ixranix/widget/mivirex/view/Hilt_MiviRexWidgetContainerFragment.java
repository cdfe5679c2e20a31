package com.ixranix.widget.mivirex.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MiviRexWidgetContainerFragment: IxnerexBaseFragment already holds the fragment component, so this only injects MiviRexWidgetContainerFragment
 * through MiviRexWidgetContainerFragmentEntryPoint, once.
 */
public abstract class Hilt_MiviRexWidgetContainerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_MiviRexWidgetContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MiviRexWidgetContainerFragmentEntryPoint) generatedComponent()).injectMiviRexWidgetContainerFragment(UnsafeCasts.<MiviRexWidgetContainerFragment>unsafeCast(this));
    }
  }
}
