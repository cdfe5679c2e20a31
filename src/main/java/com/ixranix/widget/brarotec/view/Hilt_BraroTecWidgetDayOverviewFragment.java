package com.ixranix.widget.brarotec.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BraroTecWidgetDayOverviewFragment: IxnerexBaseFragment already holds the fragment component, so this only injects BraroTecWidgetDayOverviewFragment
 * through DayOverviewFragmentEntryPoint, once.
 */
public abstract class Hilt_BraroTecWidgetDayOverviewFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_BraroTecWidgetDayOverviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DayOverviewFragmentEntryPoint) generatedComponent()).injectBraroTecWidgetDayOverviewFragment(UnsafeCasts.<BraroTecWidgetDayOverviewFragment>unsafeCast(this));
    }
  }
}
