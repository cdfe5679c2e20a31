/*
 * Hilt entry point installed in the fragment component. Its one method lets Hilt perform member
 * injection on the add/edit overtime entry fragment.
 */
package app.dialog.listeners;

import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = OvertimeRequestAddEditEntryDetailsFragment.class)
@GeneratedEntryPoint
public interface OvertimeRequestAddEditEntryDetailsInjector {
    // Fills the fragment's @Inject members from the fragment component.
    void injectOvertimeRequestAddEditEntryDetailsFragment(OvertimeRequestAddEditEntryDetailsFragment overtimeRequestAddEditEntryDetailsFragment);
}
