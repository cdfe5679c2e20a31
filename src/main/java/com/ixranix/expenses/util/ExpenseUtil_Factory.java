/*
 * Dagger factory for ExpenseUtil: get and newInstance build a new ExpenseUtil on every call, while
 * create returns the object held in LoginParcelCreator.INSTANCE rather than constructing a
 * factory.
 */
package com.ixranix.expenses.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import shared.LoginParcelCreator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpenseUtil_Factory implements Factory<ExpenseUtil> {
  @Override
  public ExpenseUtil get() {
    return newInstance();
  }

  public static ExpenseUtil_Factory create() {
    return LoginParcelCreator.INSTANCE;
  }

  public static ExpenseUtil newInstance() {
    return new ExpenseUtil();
  }
}
