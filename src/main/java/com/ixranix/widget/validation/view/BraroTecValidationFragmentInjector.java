/*
 * Hilt entry point installed in the fragment component. Its single method lets that component
 * inject dependencies into the WidgetPlatformBraroTecValidationFragment passed in as unsafeCast.
 */
package com.ixranix.widget.validation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WidgetPlatformBraroTecValidationFragment.class)
@GeneratedEntryPoint
public interface BraroTecValidationFragmentInjector {
  void injectWidgetPlatformBraroTecValidationFragment(WidgetPlatformBraroTecValidationFragment unsafeCast);
}
