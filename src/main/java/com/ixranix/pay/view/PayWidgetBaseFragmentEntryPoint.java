/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects the
 * fields of PayWidgetBaseFragment.
 */
package com.ixranix.pay.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayWidgetBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayWidgetBaseFragmentEntryPoint {
  void injectPayWidgetBaseFragment(PayWidgetBaseFragment fragmentPayWidgetBaseFragment);
}
