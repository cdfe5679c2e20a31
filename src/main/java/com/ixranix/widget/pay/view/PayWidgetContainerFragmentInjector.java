/*
 * Hilt entry point in the fragment component through which a PayWidgetContainerFragment instance
 * gets its injected dependencies after the fragment is created.
 */
package com.ixranix.widget.pay.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayWidgetContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayWidgetContainerFragmentInjector {
  void injectPayWidgetContainerFragment(PayWidgetContainerFragment fragment);
}
