/*
 * A Hilt entry point in the fragment component whose only method injects dependencies into an
 * OvertimeRequestsWidgetListFragment. The originating-element annotation links it to that
 * fragment.
 */
package overtime.inject;

import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = OvertimeRequestsWidgetListFragment.class)
public interface OvertimeListFragmentInjector {
    void injectOvertimeRequestsWidgetListFragment(OvertimeRequestsWidgetListFragment overtimeRequestsWidgetListFragment);
}
