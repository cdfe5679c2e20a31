/*
 * Hilt entry point in the fragment component that injects the overtime requests list fragment.
 */
package app.dialog.listeners;

import com.ixranix.workauthorization.view.OvertimeRequestsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = OvertimeRequestsFragment.class)
@GeneratedEntryPoint
public interface OvertimeRequestsFragmentInjector {
    // Fills the fragment's @Inject members from the fragment component.
    void injectOvertimeRequestsFragment(OvertimeRequestsFragment overtimeRequestsFragment);
}
