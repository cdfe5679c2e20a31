package com.ixranix.widget.brarotec.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BraroTecWidgetTimelineFragment: IxnerexBaseFragment already holds the fragment component, so this only injects BraroTecWidgetTimelineFragment
 * through TimelineFragmentEntryPoint, once.
 */
public abstract class Hilt_BraroTecWidgetTimelineFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_BraroTecWidgetTimelineFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimelineFragmentEntryPoint) generatedComponent()).injectBraroTecWidgetTimelineFragment(UnsafeCasts.<BraroTecWidgetTimelineFragment>unsafeCast(this));
    }
  }
}
