/*
 * Hilt entry point, installed in the fragment component, through which the time-entry fragment
 * receives its injected fields.
 */
package approvals.listener;

import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AgileApprovalsTimeEntryFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ApprovalsTimeEntryEntryPoint {
    // Called with the fragment instance to fill in its injected members.
    void injectAgileApprovalsTimeEntryFragment(AgileApprovalsTimeEntryFragment agileApprovalsTimeEntryFragment);
}
