/*
 * Hilt entry point in the fragment component, tied to the approval history fragment. Through its
 * method Hilt injects that fragment's dependencies.
 */
package app.dialog.listeners;

import com.ixranix.workauthorization.view.OvertimeRequestEntryApprovalHistoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = OvertimeRequestEntryApprovalHistoryFragment.class)
@GeneratedEntryPoint
public interface OvertimeRequestEntryApprovalHistoryInjector {
    // Fills the fragment's @Inject members from the fragment component.
    void injectOvertimeRequestEntryApprovalHistoryFragment(OvertimeRequestEntryApprovalHistoryFragment overtimeRequestEntryApprovalHistoryFragment);
}
