/*
 * Hilt entry point installed in the fragment component. Its single method lets Hilt inject an
 * ErrorInformationFragment's @Inject fields.
 */
package com.ixranix.error.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ErrorInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ErrorInformationFragmentEntryPoint {
  void injectErrorInformationFragment(ErrorInformationFragment arg0);
}
