/*
 * Hilt entry point installed in the fragment component; its single method lets that component
 * inject the fields of a TouchIdAuthenticationDialogFragment.
 */
package com.ixranix.touchId;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TouchIdAuthenticationDialogFragment.class
)
public interface TouchIdAuthenticationDialogFragmentEntryPoint {
  void injectTouchIdAuthenticationDialogFragment(TouchIdAuthenticationDialogFragment arg0);
}
