/*
 * Keeps a single ProjectDependentTimeEntryOEFsObservable_Factory in a static final field, built
 * once when the class initializes, so all readers share the same object.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.ProjectDependentTimeEntryOEFsObservable_Factory;

public final class ProjectDependentTimeEntryOEFsObservableHolder {
    public static final ProjectDependentTimeEntryOEFsObservable_Factory INSTANCE = new ProjectDependentTimeEntryOEFsObservable_Factory();

    private ProjectDependentTimeEntryOEFsObservableHolder() {
    }
}
