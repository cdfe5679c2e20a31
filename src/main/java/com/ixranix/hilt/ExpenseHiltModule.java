/*
 * Hilt module wiring the expense feature. Interface types are bound to their asynchronous or
 * concrete implementations. ExpenseDAO, AddExpenseEntryDAO and ExpenseHelper are constructed by
 * hand from a @Named("WebServiceConnection") Connection, the EventBus and the expenses provider.
 * AddExpenseEntryDAO also receives ExpenseDAO, and since that binding is @Singleton, both receive
 * the same ExpenseDAO instance. The first five bindings are @Singleton; the last four
 * helper-interface bindings are unscoped.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixranix.expenses.controllers.helpers.AsynchronousAddExpenseEntryHelper;
import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseHelper;
import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseSearchHelper;
import com.ixranix.expenses.controllers.helpers.AsynchronousNewExpenseSheetHelper;
import com.ixranix.expenses.controllers.helpers.ExpenseHelper;
import com.ixranix.expenses.controllers.helpers.IAddExpenseEntryHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseSearchHelper;
import com.ixranix.expenses.controllers.helpers.INewExpenseSheetHelper;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.daos.ExpenseDAO;
import com.ixranix.expenses.data.providers.ExpensesProvider;
import com.ixranix.expenses.data.providers.IExpensesProvider;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import de.greenrobot.event.EventBus;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class ExpenseHiltModule {
    @Provides
    @Singleton
    public IExpensesProvider provideExpensesProvider(ExpensesProvider expensesProvider) {
        // Returns the injected object unchanged. The @Singleton on this binding caches the
        // IExpensesProvider, so every IExpensesProvider injection shares one instance whatever
        // scope ExpensesProvider itself has.
        return expensesProvider;
    }

    @Provides
    @Singleton
    public IExpenseHelper provideIExpenseHelper(AsynchronousExpenseHelper asynchronousExpenseHelper) {
        // Anyone injecting IExpenseHelper gets the asynchronous implementation, cached once by
        // this binding's scope.
        return asynchronousExpenseHelper;
    }

    @Provides
    @Singleton
    public ExpenseDAO provideExpenseDAO(@Named("WebServiceConnection") Connection connection,
                                        EventBus eventBus,
                                        IExpensesProvider expensesProvider) {
        return new ExpenseDAO(connection, eventBus, expensesProvider);
    }

    @Provides
    @Singleton
    public ExpenseHelper provideExpenseHelper(ExpenseDAO expenseDAO) {
        // ExpenseHelper wraps the shared ExpenseDAO, so it sees the same DAO state as
        // AddExpenseEntryDAO.
        return new ExpenseHelper(expenseDAO);
    }

    @Provides
    @Singleton
    public AddExpenseEntryDAO provideAddExpenseEntryDAO(@Named("WebServiceConnection") Connection connection,
                                                  EventBus eventBus,
                                                  IExpensesProvider expensesProvider,
                                                  ExpenseDAO expenseDAO
    ) {
        return new AddExpenseEntryDAO(connection, eventBus, expensesProvider, expenseDAO);
    }

    /**
     * Unscoped: this method runs on each injection. The returned object is shared only if
     * AsynchronousAddExpenseEntryHelper's own binding is scoped, and the same holds for the three
     * bindings below.
     */
    @Provides
    public IAddExpenseEntryHelper provideAddExpenseEntryHelper(AsynchronousAddExpenseEntryHelper asynchronousAddExpenseEntryHelper) {
        return asynchronousAddExpenseEntryHelper;
    }

    @Provides
    public IExpenseDetailsHelper provideExpenseDetailsHelper(AsynchronousExpenseDetailsHelper asynchronousExpenseDetailsHelper) {
        return asynchronousExpenseDetailsHelper;
    }

    @Provides
    public INewExpenseSheetHelper provideNewExpenseSheetHelper(AsynchronousNewExpenseSheetHelper asynchronousNewExpenseSheetHelper) {
        return asynchronousNewExpenseSheetHelper;
    }

    @Provides
    public IExpenseSearchHelper provideIExpenseSearchHelper(AsynchronousExpenseSearchHelper asynchronousExpenseSearchHelper) {
        return asynchronousExpenseSearchHelper;
    }

}
