/*
 * Hilt entry point in the fragment component, through which Hilt injects the dependencies of a
 * WBSMetadataBaseFragment, the originating class.
 */
package com.ixranix.widget.metadata.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = WBSMetadataBaseFragment.class)
@GeneratedEntryPoint
public interface WBSMetadataBaseFragmentInjector {
    void injectWBSMetadataBaseFragment(WBSMetadataBaseFragment wBSMetadataBaseFragment);
}
