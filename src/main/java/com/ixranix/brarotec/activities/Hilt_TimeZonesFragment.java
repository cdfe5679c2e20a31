package com.ixranix.brarotec.activities;

import com.ixranix.customviews.ListWithSearchFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TimeZonesFragment: ListWithSearchFragment already holds the fragment component, so this only injects TimeZonesFragment
 * through TimeZonesFragment_GeneratedInjector, once.
 */
public abstract class Hilt_TimeZonesFragment extends ListWithSearchFragment {
  private boolean injected = false;

  Hilt_TimeZonesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeZonesFragment_GeneratedInjector) generatedComponent()).injectTimeZonesFragment(UnsafeCasts.<TimeZonesFragment>unsafeCast(this));
    }
  }
}
