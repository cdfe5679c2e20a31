/*
 * Supplies AddExpenseEntryDAO by resolving four providers (the WebServiceConnection-named
 * Connection, EventBus, IExpensesProvider, ExpenseDAO) and passing them to
 * ExpenseHiltModule.provideAddExpenseEntryDAO. @QualifierMetadata records that one dependency is
 * @Named-qualified. Each get() constructs a new DAO and the static helper rejects null, so the
 * singleton scope in @ScopeMetadata relies on caching around this factory.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixranix.expenses.data.daos.AddExpenseEntryDAO;
import com.ixranix.expenses.data.daos.ExpenseDAO;
import com.ixranix.expenses.data.providers.IExpensesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpenseHiltModule_ProvideAddExpenseEntryDAOFactory implements Factory<AddExpenseEntryDAO> {
  private final ExpenseHiltModule module;

  // Provider for the Connection qualified as WebServiceConnection in the module signature; the
  // field type carries no qualifier, so which binding fills it is decided when the factory is
  // created.
  private final Provider<Connection> connectionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IExpensesProvider> expensesProvider;

  // The ExpenseDAO provider is resolved last in get(). Because that binding is @Singleton, it
  // yields the same instance that other ExpenseDAO consumers receive.
  private final Provider<ExpenseDAO> expenseDAOProvider;

  public ExpenseHiltModule_ProvideAddExpenseEntryDAOFactory(ExpenseHiltModule module,
      Provider<Connection> connectionProvider, Provider<EventBus> eventBusProvider,
      Provider<IExpensesProvider> expensesProvider, Provider<ExpenseDAO> expenseDAOProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
    this.eventBusProvider = eventBusProvider;
    this.expensesProvider = expensesProvider;
    this.expenseDAOProvider = expenseDAOProvider;
  }

  @Override
  public AddExpenseEntryDAO get() {
    // Providers resolve in parameter order at call time, so a failure in any one of them surfaces
    // here instead of when the factory is constructed.
    return provideAddExpenseEntryDAO(module, connectionProvider.get(), eventBusProvider.get(), expensesProvider.get(), expenseDAOProvider.get());
  }

  public static ExpenseHiltModule_ProvideAddExpenseEntryDAOFactory create(
      ExpenseHiltModule module, Provider<Connection> connectionProvider,
      Provider<EventBus> eventBusProvider, Provider<IExpensesProvider> expensesProvider,
      Provider<ExpenseDAO> expenseDAOProvider) {
    return new ExpenseHiltModule_ProvideAddExpenseEntryDAOFactory(module, connectionProvider, eventBusProvider, expensesProvider, expenseDAOProvider);
  }

  public static AddExpenseEntryDAO provideAddExpenseEntryDAO(ExpenseHiltModule module,
      Connection connection, EventBus eventBus, IExpensesProvider expensesProvider,
      ExpenseDAO expenseDAO) {
    // Null from the module method is turned into an exception here, enforcing the non-null rule
    // for @Provides results.
    return Preconditions.checkNotNullFromProvides(module.provideAddExpenseEntryDAO(connection, eventBus, expensesProvider, expenseDAO));
  }
}
