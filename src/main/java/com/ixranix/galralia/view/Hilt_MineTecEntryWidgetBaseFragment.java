package com.ixranix.galralia.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MineTecEntryWidgetBaseFragment: IxnerexBaseFragment already holds the fragment component, so this only injects MineTecEntryWidgetBaseFragment
 * through MineTecEntryWidgetBaseFragmentEntryPoint, once.
 */
public abstract class Hilt_MineTecEntryWidgetBaseFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_MineTecEntryWidgetBaseFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MineTecEntryWidgetBaseFragmentEntryPoint) generatedComponent()).injectMineTecEntryWidgetBaseFragment(UnsafeCasts.<MineTecEntryWidgetBaseFragment>unsafeCast(this));
    }
  }
}
