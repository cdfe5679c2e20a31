/*
 * Dagger members injector that fills the injectable fields of an ExpensesFragment from five
 * providers held since construction. injectMembers asks each provider for an instance in a fixed
 * order and hands it to a setter. The first value goes through the base fragment's injector, and
 * the rest go to this class's static setters. The static setters each write one package-visible
 * field directly, so other generated code can set a single field without a full injection.
 */
package com.ixranix.expenses.activities;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.EventBusInterface;
import com.ixranix.utils.PendingStateUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExpensesFragment_MembersInjector implements MembersInjector<ExpensesFragment> {
    /**
     * Supplies the MasterTracker that the base-fragment injector receives; masterTrackerProvider2
     * feeds this class's own injectMasterTracker.
     */
    private final Provider<MasterTracker> masterTrackerProvider;

    private final Provider<ExpensesController> mExpensesControllerProvider;

    private final Provider<MasterTracker> masterTrackerProvider2;

    private final Provider<PendingStateUtil> pendingStateUtilProvider;

    private final Provider<EventBusInterface> mEventBusProvider;

    /**
     * Stores the providers as given, with no null checks; create passes them in the same order, so
     * callers must keep the two MasterTracker providers in their positions.
     */
    public ExpensesFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
                                            Provider<ExpensesController> mExpensesControllerProvider,
                                            Provider<MasterTracker> masterTrackerProvider2,
                                            Provider<PendingStateUtil> pendingStateUtilProvider, Provider<EventBusInterface> mEventBusProvider) {
        this.masterTrackerProvider = masterTrackerProvider;
        this.mExpensesControllerProvider = mExpensesControllerProvider;
        this.masterTrackerProvider2 = masterTrackerProvider2;
        this.pendingStateUtilProvider = pendingStateUtilProvider;
        this.mEventBusProvider = mEventBusProvider;
    }

    public static MembersInjector<ExpensesFragment> create(Provider<MasterTracker> masterTrackerProvider, Provider<ExpensesController> mExpensesControllerProvider, Provider<MasterTracker> masterTrackerProvider2, Provider<PendingStateUtil> pendingStateUtilProvider, Provider<EventBusInterface> mEventBusProvider) {
        return new ExpensesFragment_MembersInjector(masterTrackerProvider, mExpensesControllerProvider, masterTrackerProvider2, pendingStateUtilProvider, mEventBusProvider);
    }

    /**
     * Each get() is called once per injection, so whether the same MasterTracker object lands in
     * both masterTracker writes depends on the providers' scoping, not on this method.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(ExpensesFragment expensesFragment) {
        // The base class's field is set first, then the subclass fields; a later write to the same
        // field would replace an earlier one.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(expensesFragment, this.masterTrackerProvider.get());
        injectMExpensesController(expensesFragment, this.mExpensesControllerProvider.get());
        injectMasterTracker(expensesFragment, this.masterTrackerProvider2.get());
        injectPendingStateUtil(expensesFragment, this.pendingStateUtilProvider.get());
        injectMEventBus(expensesFragment, this.mEventBusProvider.get());
    }

    /**
     * Assigns the field directly, so the fragment's mEventBus must stay non-private and in this
     * package for this to compile.
     */
    @InjectedFieldSignature("com.ixranix.expenses.activities.ExpensesFragment.mEventBus")
    public static void injectMEventBus(ExpensesFragment expensesFragment, EventBusInterface eventBusInterface) {
        expensesFragment.mEventBus = eventBusInterface;
    }

    @InjectedFieldSignature("com.ixranix.expenses.activities.ExpensesFragment.mExpensesController")
    public static void injectMExpensesController(ExpensesFragment expensesFragment, ExpensesController expensesController) {
        expensesFragment.mExpensesController = expensesController;
    }

    @InjectedFieldSignature("com.ixranix.expenses.activities.ExpensesFragment.masterTracker")
    public static void injectMasterTracker(ExpensesFragment expensesFragment, MasterTracker masterTracker) {
        expensesFragment.masterTracker = masterTracker;
    }

    @InjectedFieldSignature("com.ixranix.expenses.activities.ExpensesFragment.pendingStateUtil")
    public static void injectPendingStateUtil(ExpensesFragment expensesFragment, PendingStateUtil pendingStateUtil) {
        expensesFragment.pendingStateUtil = pendingStateUtil;
    }
}
