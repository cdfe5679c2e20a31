/*
 * Dagger members injector that writes ExpenseSearchHelper's field-injected expenseSearchDao into
 * an instance that already exists. injectMembers takes a fresh value from the stored provider on
 * each call, while the static injectExpenseSearchDao writes a DAO it is given and is the method
 * ExpenseSearchHelper_Factory calls.
 */
package com.ixranix.expenses.controllers.helpers;

import com.ixranix.expenses.data.daos.ExpenseSearchDAO;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExpenseSearchHelper_MembersInjector implements MembersInjector<ExpenseSearchHelper> {
  private final Provider<ExpenseSearchDAO> expenseSearchDaoProvider;

  public ExpenseSearchHelper_MembersInjector(Provider<ExpenseSearchDAO> expenseSearchDaoProvider) {
    this.expenseSearchDaoProvider = expenseSearchDaoProvider;
  }

  public static MembersInjector<ExpenseSearchHelper> create(
      Provider<ExpenseSearchDAO> expenseSearchDaoProvider) {
    return new ExpenseSearchHelper_MembersInjector(expenseSearchDaoProvider);
  }

  @Override
  public void injectMembers(ExpenseSearchHelper instance) {
    injectExpenseSearchDao(instance, expenseSearchDaoProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.expenses.controllers.helpers.ExpenseSearchHelper.expenseSearchDao")
  public static void injectExpenseSearchDao(ExpenseSearchHelper instance,
      ExpenseSearchDAO expenseSearchDao) {
    // Direct field assignment works because the field is package-private and this class is in the
    // same package.
    instance.expenseSearchDao = expenseSearchDao;
  }
}
