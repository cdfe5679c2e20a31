/*
 * Hilt entry point in the fragment component for the resubmit comments fragment. Its method
 * performs member injection on that fragment.
 */
package app.dialog.listeners;

import com.ixranix.workauthorization.view.OvertimeRequestReSubmitCommentsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = OvertimeRequestReSubmitCommentsFragment.class)
@GeneratedEntryPoint
public interface OvertimeRequestReSubmitCommentsInjector {
    // Fills the fragment's @Inject members from the fragment component.
    void injectOvertimeRequestReSubmitCommentsFragment(OvertimeRequestReSubmitCommentsFragment overtimeRequestReSubmitCommentsFragment);
}
