/*
 * A Hilt entry point installed in the fragment component. Its single method is the hook the
 * generated code uses to inject dependencies into an OvertimeRequestsWidgetContainerFragment, and
 * the originating-element annotation ties it to that fragment class.
 */
package overtime.inject;

import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetContainerFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = OvertimeRequestsWidgetContainerFragment.class)
public interface OvertimeContainerFragmentInjector {
    void injectOvertimeRequestsWidgetContainerFragment(OvertimeRequestsWidgetContainerFragment overtimeRequestsWidgetContainerFragment);
}
