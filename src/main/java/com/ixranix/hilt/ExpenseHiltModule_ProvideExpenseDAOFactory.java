/*
 * Supplies ExpenseDAO by resolving the WebServiceConnection-named Connection, the EventBus and
 * IExpensesProvider, then calling ExpenseHiltModule.provideExpenseDAO, which constructs a new DAO
 * from them. The static helper rejects null. Each get() builds a fresh DAO, so the singleton scope
 * recorded in @ScopeMetadata, on which AddExpenseEntryDAO and ExpenseHelper rely to share one
 * ExpenseDAO, depends on caching placed around this factory.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.Connection;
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
public final class ExpenseHiltModule_ProvideExpenseDAOFactory implements Factory<ExpenseDAO> {
  private final ExpenseHiltModule module;

  // Carries the @Named("WebServiceConnection") binding from the module signature, as recorded by
  // @QualifierMetadata above.
  private final Provider<Connection> connectionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IExpensesProvider> expensesProvider;

  public ExpenseHiltModule_ProvideExpenseDAOFactory(ExpenseHiltModule module,
      Provider<Connection> connectionProvider, Provider<EventBus> eventBusProvider,
      Provider<IExpensesProvider> expensesProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
    this.eventBusProvider = eventBusProvider;
    this.expensesProvider = expensesProvider;
  }

  @Override
  public ExpenseDAO get() {
    // All three providers are resolved at call time in parameter order before the module
    // constructs the DAO.
    return provideExpenseDAO(module, connectionProvider.get(), eventBusProvider.get(), expensesProvider.get());
  }

  public static ExpenseHiltModule_ProvideExpenseDAOFactory create(ExpenseHiltModule module,
      Provider<Connection> connectionProvider, Provider<EventBus> eventBusProvider,
      Provider<IExpensesProvider> expensesProvider) {
    return new ExpenseHiltModule_ProvideExpenseDAOFactory(module, connectionProvider, eventBusProvider, expensesProvider);
  }

  public static ExpenseDAO provideExpenseDAO(ExpenseHiltModule module, Connection connection,
      EventBus eventBus, IExpensesProvider expensesProvider) {
    // checkNotNullFromProvides throws on a null result, because the @Provides method is not marked
    // @Nullable.
    return Preconditions.checkNotNullFromProvides(module.provideExpenseDAO(connection, eventBus, expensesProvider));
  }
}
