/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * AttestationWidgetContainerFragment instance has its fields injected.
 */
package com.ixranix.widget.attestation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AttestationWidgetContainerFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttestationWidgetContainerFragmentEntryPoint {
  void injectAttestationWidgetContainerFragment(AttestationWidgetContainerFragment fragment);
}
