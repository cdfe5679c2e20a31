/*
 * Supplies WidgetHelper objects to the dependency graph by holding a provider of the widget
 * data-access interface. On each get() it pulls one IWidgetDAO from that provider and passes it to
 * the WidgetHelper constructor.
 */
package com.ixnerex.ngmobileservicelib.widget.controller.helper;

import com.ixnerex.ngmobileservicelib.widget.data.daos.IWidgetDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetHelper_Factory implements Factory<WidgetHelper> {
  // This provider is read again on every get(), so whether separate helpers share one DAO depends
  // on how the provider itself was built.
  private final Provider<IWidgetDAO> widgetDAOProvider;

  public WidgetHelper_Factory(Provider<IWidgetDAO> widgetDAOProvider) {
    this.widgetDAOProvider = widgetDAOProvider;
  }

  @Override
  public WidgetHelper get() {
    return newInstance(widgetDAOProvider.get());
  }

  public static WidgetHelper_Factory create(Provider<IWidgetDAO> widgetDAOProvider) {
    return new WidgetHelper_Factory(widgetDAOProvider);
  }

  public static WidgetHelper newInstance(IWidgetDAO widgetDAO) {
    return new WidgetHelper(widgetDAO);
  }
}
