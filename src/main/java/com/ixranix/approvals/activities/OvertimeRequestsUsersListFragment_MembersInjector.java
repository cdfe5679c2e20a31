/*
 * A Dagger-generated MembersInjector for OvertimeRequestsUsersListFragment that holds three
 * Providers. injectMembers() sets masterTracker through the base fragment's injector, then the
 * team user-list observable, then the view model, calling get() once for each. The two static
 * inject methods assign fields directly, so those fields must be non-private, and create() only
 * forwards to the constructor.
 */
package com.ixranix.approvals.activities;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;
import com.ixranix.workauthorization.viewmodel.observable.TeamOvertimeRequestsUserListObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OvertimeRequestsUsersListFragment_MembersInjector implements MembersInjector<OvertimeRequestsUsersListFragment> {
    private final Provider<MasterTracker> masterTrackerProvider;
    private final Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider;
    private final Provider<TeamOvertimeRequestsUserListObservable> teamOvertimeRequestsUserListObservableProvider;

    /**
     * The parameter order (tracker, observable, view model) differs from the alphabetical field
     * order, and create() must pass the arguments in this same order.
     */
    public OvertimeRequestsUsersListFragment_MembersInjector(Provider<MasterTracker> provider, Provider<TeamOvertimeRequestsUserListObservable> provider2, Provider<OvertimeRequestsViewModel> provider3) {
        this.masterTrackerProvider = provider;
        this.teamOvertimeRequestsUserListObservableProvider = provider2;
        this.overtimeRequestsViewModelProvider = provider3;
    }

    public static MembersInjector<OvertimeRequestsUsersListFragment> create(Provider<MasterTracker> provider, Provider<TeamOvertimeRequestsUserListObservable> provider2, Provider<OvertimeRequestsViewModel> provider3) {
        // No logic beyond the constructor; a new injector is built on every call.
        return new OvertimeRequestsUsersListFragment_MembersInjector(provider, provider2, provider3);
    }

    @InjectedFieldSignature("com.ixranix.approvals.activities.OvertimeRequestsUsersListFragment.overtimeRequestsViewModel")
    public static void injectOvertimeRequestsViewModel(OvertimeRequestsUsersListFragment overtimeRequestsUsersListFragment, OvertimeRequestsViewModel overtimeRequestsViewModel) {
        // Stores whatever it receives, null included, replacing any earlier value.
        overtimeRequestsUsersListFragment.overtimeRequestsViewModel = overtimeRequestsViewModel;
    }

    @InjectedFieldSignature("com.ixranix.approvals.activities.OvertimeRequestsUsersListFragment.teamOvertimeRequestsUserListObservable")
    public static void injectTeamOvertimeRequestsUserListObservable(OvertimeRequestsUsersListFragment overtimeRequestsUsersListFragment, TeamOvertimeRequestsUserListObservable teamOvertimeRequestsUserListObservable) {
        overtimeRequestsUsersListFragment.teamOvertimeRequestsUserListObservable = teamOvertimeRequestsUserListObservable;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(OvertimeRequestsUsersListFragment overtimeRequestsUsersListFragment) {
        // The base-class field is set first, matching the constructor's first parameter; the two
        // fields declared on this fragment follow it.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(overtimeRequestsUsersListFragment, this.masterTrackerProvider.get());
        injectTeamOvertimeRequestsUserListObservable(overtimeRequestsUsersListFragment, this.teamOvertimeRequestsUserListObservableProvider.get());
        // After this call all three fields are set, so fragment code that uses them has to run
        // after injectMembers().
        injectOvertimeRequestsViewModel(overtimeRequestsUsersListFragment, this.overtimeRequestsViewModelProvider.get());
    }
}
