/*
 * Reaches the fragment component by casting itself to GeneratedComponentManagerHolder, so this
 * works only if the ListWithSearchFragment chain implements that interface.
 */
package com.ixranix.objectextension.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ObjectExtensionTagSelectionFragment: injects it through ObjectExtensionTagSelectionFragmentEntryPoint, in place of its Hilt superclass's injection.
 */
public abstract class Hilt_ObjectExtensionTagSelectionFragment extends com.ixranix.customviews.ListWithSearchFragment {
  private boolean injected = false;

  Hilt_ObjectExtensionTagSelectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the entry point call, so repeated inject calls reach the component
      // only once.
      injected = true;
      ((ObjectExtensionTagSelectionFragmentEntryPoint) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectObjectExtensionTagSelectionFragment(UnsafeCasts.<ObjectExtensionTagSelectionFragment>unsafeCast(this));
    }
  }
}
