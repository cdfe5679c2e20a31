/*
 * Supplies ExpensesApprovalsJsonHandler for injection with no dependencies. get builds a new
 * handler on each call, while create returns the factory held in
 * ExpensesFactoryHolder.expensesHandlerFactory rather than constructing one.
 */
package com.ixranix.approvals.data.json;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpensesApprovalsJsonHandler_Factory implements Factory<ExpensesApprovalsJsonHandler> {
  @Override
  public ExpensesApprovalsJsonHandler get() {
    // No fields to inject, so the constructor alone sets up the handler's mapper.
    return newInstance();
  }

  public static ExpensesApprovalsJsonHandler_Factory create() {
    return ExpensesFactoryHolder.expensesHandlerFactory;
  }

  public static ExpensesApprovalsJsonHandler newInstance() {
    return new ExpensesApprovalsJsonHandler();
  }
}
