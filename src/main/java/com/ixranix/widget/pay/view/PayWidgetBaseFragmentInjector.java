/*
 * Hilt entry point in the fragment component through which a PayWidgetBaseFragment instance gets
 * its injected fields filled after the fragment is created.
 */
package com.ixranix.widget.pay.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayWidgetBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayWidgetBaseFragmentInjector {
  void injectPayWidgetBaseFragment(PayWidgetBaseFragment fragment);
}
