/*
 * Hilt entry point in the fragment component that declares the injection method for
 * ObjectExtensionTagSelectionFragment, so the component can set the fragment's injected fields,
 * among them the controller.
 */
package com.ixranix.objectextension.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ObjectExtensionTagSelectionFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ObjectExtensionTagSelectionFragmentEntryPoint {
    void injectObjectExtensionTagSelectionFragment(ObjectExtensionTagSelectionFragment objectExtensionTagSelectionFragment);
}
