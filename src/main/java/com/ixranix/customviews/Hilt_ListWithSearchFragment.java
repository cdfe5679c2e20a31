package com.ixranix.customviews;

import com.ixranix.IxnerexBaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ListWithSearchFragment, a subclass of the @AndroidEntryPoint IxnerexBaseFragment: the
 * component context, attach hooks and view-model factory come from Hilt_IxnerexBaseFragment; this
 * class only injects the fragment through ListWithSearchInjector.
 */
public abstract class Hilt_ListWithSearchFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_ListWithSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ListWithSearchInjector) generatedComponent()).injectListWithSearchFragment(UnsafeCasts.<ListWithSearchFragment>unsafeCast(this));
    }
  }
}
