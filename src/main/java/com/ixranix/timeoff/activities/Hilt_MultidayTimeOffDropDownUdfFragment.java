package com.ixranix.timeoff.activities;

import com.ixranix.customviews.ListWithSearchFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MultidayTimeOffDropDownUdfFragment: ListWithSearchFragment already holds the fragment component; this injects
 * MultidayTimeOffDropDownUdfFragment's own fields through MultidayTimeOffDropDownUdfFragmentEntryPoint when it attaches.
 */
public abstract class Hilt_MultidayTimeOffDropDownUdfFragment extends ListWithSearchFragment {
  private boolean injected = false;

  Hilt_MultidayTimeOffDropDownUdfFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MultidayTimeOffDropDownUdfFragmentEntryPoint) generatedComponent()).injectMultidayTimeOffDropDownUdfFragment(UnsafeCasts.<MultidayTimeOffDropDownUdfFragment>unsafeCast(this));
    }
  }
}
