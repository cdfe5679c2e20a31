package com.ixranix.widget.common.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WidgetPlatformTimesheetFragment: IxnerexBaseFragment already holds the fragment component, so this only injects WidgetPlatformTimesheetFragment
 * through WidgetPlatformTimesheetFragmentEntryPoint, once.
 */
public abstract class Hilt_WidgetPlatformTimesheetFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_WidgetPlatformTimesheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WidgetPlatformTimesheetFragmentEntryPoint) generatedComponent()).injectWidgetPlatformTimesheetFragment(UnsafeCasts.<WidgetPlatformTimesheetFragment>unsafeCast(this));
    }
  }
}
