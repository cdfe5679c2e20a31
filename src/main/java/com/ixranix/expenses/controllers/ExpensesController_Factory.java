/*
 * Dagger factory that builds a new ExpensesController on every get(). It first calls the
 * constructor with the expense helper. It then assigns the four field-injected helpers through the
 * members injector's static methods. The constructor must run before those fields can be set, and
 * a controller made only through newInstance keeps those four helpers null. create and the
 * constructor only capture the five providers; no provider is called until get().
 */
package com.ixranix.expenses.controllers;

import com.ixranix.expenses.controllers.helpers.IAddExpenseEntryHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseSearchHelper;
import com.ixranix.expenses.controllers.helpers.INewExpenseSheetHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpensesController_Factory implements Factory<ExpensesController> {
  /**
   * Feeds the constructor argument; the other four providers feed fields.
   */
  private final Provider<IExpenseHelper> expenseHelperProvider;

  private final Provider<INewExpenseSheetHelper> mNewExpenseSheetHelperProvider;

  private final Provider<IExpenseDetailsHelper> mExpenseDetailsHelperProvider;

  private final Provider<IAddExpenseEntryHelper> mAddExpenseEntryHelperProvider;

  private final Provider<IExpenseSearchHelper> mExpenseSearchHelperProvider;

  public ExpensesController_Factory(Provider<IExpenseHelper> expenseHelperProvider,
      Provider<INewExpenseSheetHelper> mNewExpenseSheetHelperProvider,
      Provider<IExpenseDetailsHelper> mExpenseDetailsHelperProvider,
      Provider<IAddExpenseEntryHelper> mAddExpenseEntryHelperProvider,
      Provider<IExpenseSearchHelper> mExpenseSearchHelperProvider) {
    this.expenseHelperProvider = expenseHelperProvider;
    this.mNewExpenseSheetHelperProvider = mNewExpenseSheetHelperProvider;
    this.mExpenseDetailsHelperProvider = mExpenseDetailsHelperProvider;
    this.mAddExpenseEntryHelperProvider = mAddExpenseEntryHelperProvider;
    this.mExpenseSearchHelperProvider = mExpenseSearchHelperProvider;
  }

  @Override
  public ExpensesController get() {
    // Each get() calls every provider once, so whether helpers are shared between controllers
    // depends on the providers, not on this factory.
    ExpensesController instance = newInstance(expenseHelperProvider.get());
    ExpensesController_MembersInjector.injectMNewExpenseSheetHelper(instance, mNewExpenseSheetHelperProvider.get());
    ExpensesController_MembersInjector.injectMExpenseDetailsHelper(instance, mExpenseDetailsHelperProvider.get());
    ExpensesController_MembersInjector.injectMAddExpenseEntryHelper(instance, mAddExpenseEntryHelperProvider.get());
    ExpensesController_MembersInjector.injectMExpenseSearchHelper(instance, mExpenseSearchHelperProvider.get());
    return instance;
  }

  public static ExpensesController_Factory create(
      Provider<IExpenseHelper> expenseHelperProvider,
      Provider<INewExpenseSheetHelper> mNewExpenseSheetHelperProvider,
      Provider<IExpenseDetailsHelper> mExpenseDetailsHelperProvider,
      Provider<IAddExpenseEntryHelper> mAddExpenseEntryHelperProvider,
      Provider<IExpenseSearchHelper> mExpenseSearchHelperProvider) {
    return new ExpensesController_Factory(expenseHelperProvider, mNewExpenseSheetHelperProvider, mExpenseDetailsHelperProvider, mAddExpenseEntryHelperProvider, mExpenseSearchHelperProvider);
  }

  /**
   * Builds a controller without field injection; a caller using it directly must set the four
   * helpers itself, for example through ExpensesController_MembersInjector.
   */
  public static ExpensesController newInstance(IExpenseHelper expenseHelper) {
    return new ExpensesController(expenseHelper);
  }
}
