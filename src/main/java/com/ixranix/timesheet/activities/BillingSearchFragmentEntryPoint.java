/*
 * Hilt entry point installed in the fragment component that declares one method, which injects
 * dependencies into a BillingSearchFragment instance.
 */
package com.ixranix.timesheet.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingSearchFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface BillingSearchFragmentEntryPoint {
  void injectBillingSearchFragment(BillingSearchFragment fragment);
}
