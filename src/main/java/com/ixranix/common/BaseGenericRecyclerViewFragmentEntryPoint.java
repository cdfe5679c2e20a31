/*
 * A Hilt entry point installed in the fragment component; its one method injects the fields of a
 * BaseGenericRecyclerViewFragment, such as launchDarklyConfigUtil.
 */
package com.ixranix.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseGenericRecyclerViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseGenericRecyclerViewFragmentEntryPoint {
  void injectBaseGenericRecyclerViewFragment(BaseGenericRecyclerViewFragment arg0);
}
