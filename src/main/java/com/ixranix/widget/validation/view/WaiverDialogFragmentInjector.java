/*
 * Hilt entry point installed in the fragment component. Its only method lets that component inject
 * dependencies into a WidgetPlatformWaiverDialogFragment, passed as unsafeCast.
 */
package com.ixranix.widget.validation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WidgetPlatformWaiverDialogFragment.class)
@GeneratedEntryPoint
public interface WaiverDialogFragmentInjector {
  void injectWidgetPlatformWaiverDialogFragment(WidgetPlatformWaiverDialogFragment unsafeCast);
}
