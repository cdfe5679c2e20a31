/*
 * Dagger members injector that fills ExpensesController's four @Inject fields. injectMembers pulls
 * one value from each provider and assigns it through a static method per field.
 * ExpensesController_Factory.get() calls the same static methods right after construction, so both
 * paths set the fields the same way. The final expenseHelper is left alone because the constructor
 * sets it. The direct assignments rely on the fields being package-visible and on this class
 * sharing their package.
 */
package com.ixranix.expenses.controllers;

import com.ixranix.expenses.controllers.helpers.IAddExpenseEntryHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseSearchHelper;
import com.ixranix.expenses.controllers.helpers.INewExpenseSheetHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExpensesController_MembersInjector implements MembersInjector<ExpensesController> {
  /**
   * Providers are stored, not resolved; each injectMembers call asks them again, so injecting two
   * controllers calls each provider twice.
   */
  private final Provider<INewExpenseSheetHelper> mNewExpenseSheetHelperProvider;

  private final Provider<IExpenseDetailsHelper> mExpenseDetailsHelperProvider;

  private final Provider<IAddExpenseEntryHelper> mAddExpenseEntryHelperProvider;

  private final Provider<IExpenseSearchHelper> mExpenseSearchHelperProvider;

  public ExpensesController_MembersInjector(
      Provider<INewExpenseSheetHelper> mNewExpenseSheetHelperProvider,
      Provider<IExpenseDetailsHelper> mExpenseDetailsHelperProvider,
      Provider<IAddExpenseEntryHelper> mAddExpenseEntryHelperProvider,
      Provider<IExpenseSearchHelper> mExpenseSearchHelperProvider) {
    this.mNewExpenseSheetHelperProvider = mNewExpenseSheetHelperProvider;
    this.mExpenseDetailsHelperProvider = mExpenseDetailsHelperProvider;
    this.mAddExpenseEntryHelperProvider = mAddExpenseEntryHelperProvider;
    this.mExpenseSearchHelperProvider = mExpenseSearchHelperProvider;
  }

  /**
   * Static counterpart of the constructor; it only stores the providers.
   */
  public static MembersInjector<ExpensesController> create(
      Provider<INewExpenseSheetHelper> mNewExpenseSheetHelperProvider,
      Provider<IExpenseDetailsHelper> mExpenseDetailsHelperProvider,
      Provider<IAddExpenseEntryHelper> mAddExpenseEntryHelperProvider,
      Provider<IExpenseSearchHelper> mExpenseSearchHelperProvider) {
    return new ExpensesController_MembersInjector(mNewExpenseSheetHelperProvider, mExpenseDetailsHelperProvider, mAddExpenseEntryHelperProvider, mExpenseSearchHelperProvider);
  }

  @Override
  public void injectMembers(ExpensesController instance) {
    // Fields are assigned in declaration order, and each assignment overwrites what the field
    // held, so a second call replaces all four helpers.
    injectMNewExpenseSheetHelper(instance, mNewExpenseSheetHelperProvider.get());
    injectMExpenseDetailsHelper(instance, mExpenseDetailsHelperProvider.get());
    injectMAddExpenseEntryHelper(instance, mAddExpenseEntryHelperProvider.get());
    injectMExpenseSearchHelper(instance, mExpenseSearchHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.ixranix.expenses.controllers.ExpensesController.mNewExpenseSheetHelper")
  public static void injectMNewExpenseSheetHelper(ExpensesController instance,
      INewExpenseSheetHelper mNewExpenseSheetHelper) {
    // A plain assignment with no null check; the value passed is exactly what dispatch later uses
    // for 5004 and 5017.
    instance.mNewExpenseSheetHelper = mNewExpenseSheetHelper;
  }

  @InjectedFieldSignature("com.ixranix.expenses.controllers.ExpensesController.mExpenseDetailsHelper")
  public static void injectMExpenseDetailsHelper(ExpensesController instance,
      IExpenseDetailsHelper mExpenseDetailsHelper) {
    // The value dispatch uses for 5006, 5021 and 5022.
    instance.mExpenseDetailsHelper = mExpenseDetailsHelper;
  }

  @InjectedFieldSignature("com.ixranix.expenses.controllers.ExpensesController.mAddExpenseEntryHelper")
  public static void injectMAddExpenseEntryHelper(ExpensesController instance,
      IAddExpenseEntryHelper mAddExpenseEntryHelper) {
    // The value dispatch uses for 5024, 5037, 5039, 5044 and 5045.
    instance.mAddExpenseEntryHelper = mAddExpenseEntryHelper;
  }

  @InjectedFieldSignature("com.ixranix.expenses.controllers.ExpensesController.mExpenseSearchHelper")
  public static void injectMExpenseSearchHelper(ExpensesController instance,
      IExpenseSearchHelper mExpenseSearchHelper) {
    // The value dispatch uses for 5026, 5029, 5033 to 5035, 5047 and 5048.
    instance.mExpenseSearchHelper = mExpenseSearchHelper;
  }
}
