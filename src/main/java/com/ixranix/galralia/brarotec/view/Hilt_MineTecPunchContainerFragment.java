package com.ixranix.galralia.brarotec.view;

import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MineTecPunchContainerFragment: MineTecEntryWidgetBaseFragment already holds the fragment component, so this only injects MineTecPunchContainerFragment
 * through MineTecPunchContainerFragmentInjector, once.
 */
public abstract class Hilt_MineTecPunchContainerFragment extends MineTecEntryWidgetBaseFragment {
  private boolean injected = false;

  Hilt_MineTecPunchContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MineTecPunchContainerFragmentInjector) generatedComponent()).injectMineTecPunchContainerFragment(UnsafeCasts.<MineTecPunchContainerFragment>unsafeCast(this));
    }
  }
}
