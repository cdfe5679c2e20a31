/*
 * Dagger members injector for NewExpenseSheetFragment: it holds one provider per injected field,
 * and injectMembers pulls a value from each and assigns it. The base fragment's master tracker is
 * set through the base fragment's injector. expenseUtil and mExpensesController are then set
 * through the static methods here, which write the package-private fields directly.
 */
package com.ixranix.expenses.activities;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.util.ExpenseUtil;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NewExpenseSheetFragment_MembersInjector implements MembersInjector<NewExpenseSheetFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<ExpenseUtil> expenseUtilProvider;

  private final Provider<ExpensesController> mExpensesControllerProvider;

  public NewExpenseSheetFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<ExpenseUtil> expenseUtilProvider,
      Provider<ExpensesController> mExpensesControllerProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.expenseUtilProvider = expenseUtilProvider;
    this.mExpensesControllerProvider = mExpensesControllerProvider;
  }

  /**
   * Static factory taking the same three providers as the constructor.
   */
  public static MembersInjector<NewExpenseSheetFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<ExpenseUtil> expenseUtilProvider,
      Provider<ExpensesController> mExpensesControllerProvider) {
    return new NewExpenseSheetFragment_MembersInjector(masterTrackerProvider, expenseUtilProvider, mExpensesControllerProvider);
  }

  @Override
  public void injectMembers(NewExpenseSheetFragment instance) {
    // Each provider's get is called once per injection; whether that gives a new or shared object
    // depends on the binding's scope.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectExpenseUtil(instance, expenseUtilProvider.get());
    injectMExpensesController(instance, mExpensesControllerProvider.get());
  }

  /**
   * The annotation names the target field; the method assigns it without checks, so a null
   * argument leaves the field null.
   */
  @InjectedFieldSignature("com.ixranix.expenses.activities.NewExpenseSheetFragment.expenseUtil")
  public static void injectExpenseUtil(NewExpenseSheetFragment instance, ExpenseUtil expenseUtil) {
    instance.expenseUtil = expenseUtil;
  }

  @InjectedFieldSignature("com.ixranix.expenses.activities.NewExpenseSheetFragment.mExpensesController")
  public static void injectMExpensesController(NewExpenseSheetFragment instance,
      ExpensesController mExpensesController) {
    instance.mExpensesController = mExpensesController;
  }
}
