/*
 * Hilt entry point in the fragment component for the overtime entry details fragment. It exposes a
 * single member-injection method.
 */
package app.dialog.listeners;

import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = OvertimeRequestEntryDetailsFragment.class)
@GeneratedEntryPoint
public interface OvertimeRequestEntryDetailsInjector {
    // Fills the fragment's @Inject members from the fragment component.
    void injectOvertimeRequestEntryDetailsFragment(OvertimeRequestEntryDetailsFragment overtimeRequestEntryDetailsFragment);
}
