/*
 * Fills the two injected fields of an ExpensePhotoFragment from Dagger providers. The constructor,
 * or create, stores both providers. injectMembers calls get() on each once per call and sets the
 * tracker through the base fragment's injector, then the controller through
 * injectMExpensesController.
 */
package com.ixranix.expenses.activities;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExpensePhotoFragment_MembersInjector implements MembersInjector<ExpensePhotoFragment> {
    private final Provider<MasterTracker> masterTrackerProvider;

    private final Provider<ExpensesController> mExpensesControllerProvider;

    /**
     * Stores both providers without null checks; a null one fails only when injectMembers calls
     * get().
     */
    public ExpensePhotoFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
        Provider<ExpensesController> mExpensesControllerProvider) {
        this.masterTrackerProvider = masterTrackerProvider;
        this.mExpensesControllerProvider = mExpensesControllerProvider;
    }

    public static MembersInjector<ExpensePhotoFragment> create(
        Provider<MasterTracker> masterTrackerProvider,
        Provider<ExpensesController> mExpensesControllerProvider) {
        return new ExpensePhotoFragment_MembersInjector(masterTrackerProvider, mExpensesControllerProvider);
    }

    @Override
    public void injectMembers(ExpensePhotoFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
        // Runs after the tracker, so the controller is set before the fragment creates its view
        // and dispatches requests.
        injectMExpensesController(instance, mExpensesControllerProvider.get());
    }

    @InjectedFieldSignature("com.ixranix.expenses.activities.ExpensePhotoFragment.mExpensesController")
    public static void injectMExpensesController(ExpensePhotoFragment instance,
        ExpensesController mExpensesController) {
        // Direct assignment, which needs the fragment field to stay non-private.
        instance.mExpensesController = mExpensesController;
    }
}
