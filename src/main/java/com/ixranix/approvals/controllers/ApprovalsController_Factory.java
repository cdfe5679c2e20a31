/*
 * Builds ApprovalsController from five providers, one per constructor argument. create wraps the
 * providers in a new factory; get asks each provider for its value and passes the results to
 * newInstance, which calls the constructor. Each constructor call also replaces the static
 * reference that getApprovalsController returns.
 */
package com.ixranix.approvals.controllers;

import com.ixranix.approvals.controllers.helpers.IApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.IExpensesApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.ITimeoffApprovalsHelper;
import com.ixranix.expenses.controllers.helpers.IAddExpenseEntryHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseDetailsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApprovalsController_Factory implements Factory<ApprovalsController> {
  /**
   * Providers are stored unresolved; none is asked for a value until get builds a controller.
   */
  private final Provider<IExpenseDetailsHelper> expenseDetailsHelperProvider;

  private final Provider<IAddExpenseEntryHelper> addExpenseEntryHelperProvider;

  private final Provider<IExpensesApprovalsHelper> expensesApprovalsHelperProvider;

  private final Provider<ITimeoffApprovalsHelper> timeoffApprovalsHelperProvider;

  private final Provider<IApprovalsHelper> approvalsHelperProvider;

  public ApprovalsController_Factory(
      Provider<IExpenseDetailsHelper> expenseDetailsHelperProvider,
      Provider<IAddExpenseEntryHelper> addExpenseEntryHelperProvider,
      Provider<IExpensesApprovalsHelper> expensesApprovalsHelperProvider,
      Provider<ITimeoffApprovalsHelper> timeoffApprovalsHelperProvider,
      Provider<IApprovalsHelper> approvalsHelperProvider) {
    this.expenseDetailsHelperProvider = expenseDetailsHelperProvider;
    this.addExpenseEntryHelperProvider = addExpenseEntryHelperProvider;
    this.expensesApprovalsHelperProvider = expensesApprovalsHelperProvider;
    this.timeoffApprovalsHelperProvider = timeoffApprovalsHelperProvider;
    this.approvalsHelperProvider = approvalsHelperProvider;
  }

  @Override
  public ApprovalsController get() {
    // The arguments follow the constructor's parameter order (details, add-entry, expenses,
    // timeoff, approvals), not the order of the fields in ApprovalsController; the five types are
    // distinct, so a swap would not compile.
    return newInstance(expenseDetailsHelperProvider.get(), addExpenseEntryHelperProvider.get(), expensesApprovalsHelperProvider.get(), timeoffApprovalsHelperProvider.get(), approvalsHelperProvider.get());
  }

  public static ApprovalsController_Factory create(
      Provider<IExpenseDetailsHelper> expenseDetailsHelperProvider,
      Provider<IAddExpenseEntryHelper> addExpenseEntryHelperProvider,
      Provider<IExpensesApprovalsHelper> expensesApprovalsHelperProvider,
      Provider<ITimeoffApprovalsHelper> timeoffApprovalsHelperProvider,
      Provider<IApprovalsHelper> approvalsHelperProvider) {
    return new ApprovalsController_Factory(expenseDetailsHelperProvider, addExpenseEntryHelperProvider, expensesApprovalsHelperProvider, timeoffApprovalsHelperProvider, approvalsHelperProvider);
  }

  /**
   * Builds a controller from helpers that are already resolved, with no providers involved.
   */
  public static ApprovalsController newInstance(IExpenseDetailsHelper expenseDetailsHelper,
      IAddExpenseEntryHelper addExpenseEntryHelper,
      IExpensesApprovalsHelper expensesApprovalsHelper,
      ITimeoffApprovalsHelper timeoffApprovalsHelper, IApprovalsHelper approvalsHelper) {
    return new ApprovalsController(expenseDetailsHelper, addExpenseEntryHelper, expensesApprovalsHelper, timeoffApprovalsHelper, approvalsHelper);
  }
}
