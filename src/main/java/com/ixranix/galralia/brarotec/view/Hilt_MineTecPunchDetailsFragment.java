package com.ixranix.galralia.brarotec.view;

import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MineTecPunchDetailsFragment: BraroTecWidgetPunchDetailsFragment already holds the fragment component, so this only injects MineTecPunchDetailsFragment
 * through MineTecPunchDetailsFragmentInjector, once.
 */
public abstract class Hilt_MineTecPunchDetailsFragment extends BraroTecWidgetPunchDetailsFragment {
  private boolean injected = false;

  Hilt_MineTecPunchDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MineTecPunchDetailsFragmentInjector) generatedComponent()).injectMineTecPunchDetailsFragment(UnsafeCasts.<MineTecPunchDetailsFragment>unsafeCast(this));
    }
  }
}
