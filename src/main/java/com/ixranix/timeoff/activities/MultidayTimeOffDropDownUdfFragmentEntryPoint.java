/*
 * Declares a Hilt entry point installed in the fragment component. Its one method injects
 * dependencies into a MultidayTimeOffDropDownUdfFragment, and the originating-element annotation
 * links the entry point to that class.
 */
package com.ixranix.timeoff.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = MultidayTimeOffDropDownUdfFragment.class
)
@GeneratedEntryPoint
public interface MultidayTimeOffDropDownUdfFragmentEntryPoint {
  void injectMultidayTimeOffDropDownUdfFragment(MultidayTimeOffDropDownUdfFragment fragment);
}
