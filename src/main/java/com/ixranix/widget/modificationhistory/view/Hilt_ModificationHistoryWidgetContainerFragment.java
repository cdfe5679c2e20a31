/*
 * Supplies field injection for ModificationHistoryWidgetContainerFragment, using the component
 * that IxnerexBaseFragment already holds.
 */
package com.ixranix.widget.modificationhistory.view;

import com.ixranix.IxnerexBaseFragment;
import com.ixranix.widget.modificationhistory.view.ModificationHistoryWidgetContainerFragmentEntryPoint;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ModificationHistoryWidgetContainerFragment: IxnerexBaseFragment already holds the fragment component, so this only injects ModificationHistoryWidgetContainerFragment
 * through ModificationHistoryWidgetContainerFragmentEntryPoint, once.
 */
public abstract class Hilt_ModificationHistoryWidgetContainerFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_ModificationHistoryWidgetContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeat calls no-ops, so the fields are injected once even if inject runs
    // again.
    if (!injected) {
      injected = true;
      ((ModificationHistoryWidgetContainerFragmentEntryPoint) generatedComponent()).injectModificationHistoryWidgetContainerFragment(UnsafeCasts.<ModificationHistoryWidgetContainerFragment>unsafeCast(this));
    }
  }
}
