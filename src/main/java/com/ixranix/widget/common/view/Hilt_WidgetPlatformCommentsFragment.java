package com.ixranix.widget.common.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WidgetPlatformCommentsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects WidgetPlatformCommentsFragment
 * through WidgetPlatformCommentsFragmentEntryPoint, once.
 */
public abstract class Hilt_WidgetPlatformCommentsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_WidgetPlatformCommentsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WidgetPlatformCommentsFragmentEntryPoint) generatedComponent()).injectWidgetPlatformCommentsFragment(UnsafeCasts.<WidgetPlatformCommentsFragment>unsafeCast(this));
    }
  }
}
