/*
 * Dagger members injector for ExpensesheetResubmitCommentsFragment that sets its one injected
 * field, mExpensesController. injectMembers asks the stored provider for a new value on each call
 * and hands it to the static setter. That setter writes the package-visible field directly, so it
 * can also be used alone by other generated code.
 */
package com.ixranix.expenses.activities;

import com.ixranix.expenses.controllers.ExpensesController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExpensesheetResubmitCommentsFragment_MembersInjector implements MembersInjector<ExpensesheetResubmitCommentsFragment> {
    private final Provider<ExpensesController> mExpensesControllerProvider;

    public ExpensesheetResubmitCommentsFragment_MembersInjector(Provider<ExpensesController> mExpensesControllerProvider) {
        this.mExpensesControllerProvider = mExpensesControllerProvider;
    }

    /**
     * Wraps the provider unchanged; no value is requested until injectMembers runs.
     */
    public static MembersInjector<ExpensesheetResubmitCommentsFragment> create(Provider<ExpensesController> mExpensesControllerProvider) {
        return new ExpensesheetResubmitCommentsFragment_MembersInjector(mExpensesControllerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ExpensesheetResubmitCommentsFragment expensesheetResubmitCommentsFragment) {
        injectMExpensesController(expensesheetResubmitCommentsFragment, this.mExpensesControllerProvider.get());
    }

    @InjectedFieldSignature("com.ixranix.expenses.activities.ExpensesheetResubmitCommentsFragment.mExpensesController")
    public static void injectMExpensesController(ExpensesheetResubmitCommentsFragment expensesheetResubmitCommentsFragment, ExpensesController expensesController) {
        expensesheetResubmitCommentsFragment.mExpensesController = expensesController;
    }
}
