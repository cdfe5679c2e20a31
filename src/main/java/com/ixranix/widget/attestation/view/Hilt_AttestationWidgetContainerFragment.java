package com.ixranix.widget.attestation.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AttestationWidgetContainerFragment: IxnerexBaseFragment already holds the fragment component, so this only injects AttestationWidgetContainerFragment
 * through AttestationWidgetContainerFragmentEntryPoint, once.
 */
public abstract class Hilt_AttestationWidgetContainerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_AttestationWidgetContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AttestationWidgetContainerFragmentEntryPoint) generatedComponent()).injectAttestationWidgetContainerFragment(UnsafeCasts.<AttestationWidgetContainerFragment>unsafeCast(this));
    }
  }
}
