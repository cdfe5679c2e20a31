package com.ixranix.galralia.brarotec.view;

import com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MineTecPunchValidationFragment: WidgetPlatformBraroTecValidationFragment already holds the fragment component, so this only injects MineTecPunchValidationFragment
 * through MineTecPunchValidationFragmentInjector, once.
 */
public abstract class Hilt_MineTecPunchValidationFragment extends WidgetPlatformBraroTecValidationFragment {
  private boolean injected = false;

  Hilt_MineTecPunchValidationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MineTecPunchValidationFragmentInjector) generatedComponent()).injectMineTecPunchValidationFragment(UnsafeCasts.<MineTecPunchValidationFragment>unsafeCast(this));
    }
  }
}
