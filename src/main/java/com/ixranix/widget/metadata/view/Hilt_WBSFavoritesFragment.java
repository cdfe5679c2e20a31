package com.ixranix.widget.metadata.view;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WBSFavoritesFragment: WBSGlobalSearchFragment already holds the fragment component, so this only injects WBSFavoritesFragment
 * through WBSFavoritesFragmentInjector, once.
 */
public abstract class Hilt_WBSFavoritesFragment extends WBSGlobalSearchFragment {
  private boolean injected = false;

  Hilt_WBSFavoritesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WBSFavoritesFragmentInjector) generatedComponent()).injectWBSFavoritesFragment(UnsafeCasts.<WBSFavoritesFragment>unsafeCast(this));
    }
  }
}
