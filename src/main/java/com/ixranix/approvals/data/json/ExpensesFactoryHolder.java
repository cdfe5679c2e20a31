/*
 * Keeps one shared ExpensesApprovalsJsonHandler_Factory, created once when this class initializes.
 */
package com.ixranix.approvals.data.json;

public abstract class ExpensesFactoryHolder
{
    public static final ExpensesApprovalsJsonHandler_Factory expensesHandlerFactory = new ExpensesApprovalsJsonHandler_Factory();
}
