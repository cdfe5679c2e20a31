/*
 * Declares the one method Hilt's fragment component implements, so code holding that component can
 * cast it to this interface and inject the container fragment's members.
 */
package com.ixranix.widget.modificationhistory.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ModificationHistoryWidgetContainerFragment.
 */
@OriginatingElement(topLevelClass = ModificationHistoryWidgetContainerFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ModificationHistoryWidgetContainerFragmentEntryPoint {
    /**
     * The component fills the members of the instance passed in.
     */
    void injectModificationHistoryWidgetContainerFragment(ModificationHistoryWidgetContainerFragment modificationHistoryWidgetContainerFragment);
}
