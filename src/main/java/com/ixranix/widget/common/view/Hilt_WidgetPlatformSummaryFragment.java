package com.ixranix.widget.common.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WidgetPlatformSummaryFragment: IxnerexBaseFragment already holds the fragment component, so this only injects WidgetPlatformSummaryFragment
 * through WidgetPlatformSummaryFragmentEntryPoint, once.
 */
public abstract class Hilt_WidgetPlatformSummaryFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_WidgetPlatformSummaryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WidgetPlatformSummaryFragmentEntryPoint) generatedComponent()).injectWidgetPlatformSummaryFragment(UnsafeCasts.<WidgetPlatformSummaryFragment>unsafeCast(this));
    }
  }
}
