package com.ixranix.widget.metadata.view;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WBSAdvancedSearchFilterOptionsFragment: IxnerexBaseFragment already holds the fragment component, so this only injects
 * WBSAdvancedSearchFilterOptionsFragment through WBSAdvancedSearchFilterOptionsFragmentInjector, once.
 */
public abstract class Hilt_WBSAdvancedSearchFilterOptionsFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_WBSAdvancedSearchFilterOptionsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WBSAdvancedSearchFilterOptionsFragmentInjector) generatedComponent()).injectWBSAdvancedSearchFilterOptionsFragment(UnsafeCasts.<WBSAdvancedSearchFilterOptionsFragment>unsafeCast(this));
    }
  }
}
