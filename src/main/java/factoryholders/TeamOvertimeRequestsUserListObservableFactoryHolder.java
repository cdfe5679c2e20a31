/*
 * Holds a single TeamOvertimeRequestsUserListObservable_Factory, created when the class
 * initializes; since the field is final, every caller receives that same object, and the holder
 * has no public constructor.
 */
package factoryholders;

import com.ixranix.workauthorization.viewmodel.observable.TeamOvertimeRequestsUserListObservable_Factory;

public final class TeamOvertimeRequestsUserListObservableFactoryHolder {
    public static final TeamOvertimeRequestsUserListObservable_Factory INSTANCE = new TeamOvertimeRequestsUserListObservable_Factory();

    private TeamOvertimeRequestsUserListObservableFactoryHolder() {
    }
}
