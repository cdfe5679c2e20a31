/*
 * Holds one ProjectDependentTimeEntryOEFTagsObservable_Factory, created at class initialization;
 * INSTANCE is final, so every caller shares it, and the private constructor keeps the holder from
 * being instantiated elsewhere.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.ProjectDependentTimeEntryOEFTagsObservable_Factory;

public final class ProjectDependentTimeEntryOEFTagsObservableFactoryHolder {
    public static final ProjectDependentTimeEntryOEFTagsObservable_Factory INSTANCE = new ProjectDependentTimeEntryOEFTagsObservable_Factory();

    private ProjectDependentTimeEntryOEFTagsObservableFactoryHolder() {
    }
}
