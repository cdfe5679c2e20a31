/*
 * Builds WidgetTimesheetDAO instances for the Dagger graph from four providers: a connection, the
 * weekly summary DAO, the widget timesheet provider and the event bus. create wraps the providers
 * once. Each get() resolves them all and forwards the results, in order, to newInstance, which
 * calls the constructor. Nothing is cached here, so every get() builds a new DAO unless a
 * binding's scope says otherwise.
 */
package com.ixranix.timesheet.data.daos;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WidgetTimesheetDAO_Factory implements Factory<WidgetTimesheetDAO> {
  private final Provider<Connection> webServiceConnectionProvider;

  private final Provider<WeeklySummaryDAO> weeklySummaryDAOProvider;

  private final Provider<WidgetTimesheetProvider> widgetTimesheetProvider;

  private final Provider<EventBus> eventBusProvider;

  @Override
  public WidgetTimesheetDAO get() {
    // Each provider is resolved once per call. Resolving weeklySummaryDAOProvider may itself build
    // a WeeklySummaryDAO through its own factory.
    return newInstance(webServiceConnectionProvider.get(), weeklySummaryDAOProvider.get(), widgetTimesheetProvider.get(), eventBusProvider.get());
  }

  public WidgetTimesheetDAO_Factory(Provider<Connection> webServiceConnectionProvider,
      Provider<WeeklySummaryDAO> weeklySummaryDAOProvider,
      Provider<WidgetTimesheetProvider> widgetTimesheetProvider,
      Provider<EventBus> eventBusProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.weeklySummaryDAOProvider = weeklySummaryDAOProvider;
    this.widgetTimesheetProvider = widgetTimesheetProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static WidgetTimesheetDAO_Factory create(
      Provider<Connection> webServiceConnectionProvider,
      Provider<WeeklySummaryDAO> weeklySummaryDAOProvider,
      Provider<WidgetTimesheetProvider> widgetTimesheetProvider,
      Provider<EventBus> eventBusProvider) {
    return new WidgetTimesheetDAO_Factory(webServiceConnectionProvider, weeklySummaryDAOProvider, widgetTimesheetProvider, eventBusProvider);
  }

  /**
   * The argument order mirrors WidgetTimesheetDAO's constructor and must change with it.
   */
  public static WidgetTimesheetDAO newInstance(Connection webServiceConnection,
      WeeklySummaryDAO weeklySummaryDAO, WidgetTimesheetProvider widgetTimesheetProvider,
      EventBus eventBus) {
    return new WidgetTimesheetDAO(webServiceConnection, weeklySummaryDAO, widgetTimesheetProvider, eventBus);
  }
}
