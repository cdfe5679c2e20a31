/*
 * Builds ModificationHistoryWidgetViewModel objects for Dagger by calling the no-argument
 * constructor and then setting three fields through
 * ModificationHistoryWidgetViewModel_MembersInjector. get() creates the object first and injects
 * afterwards, so the widget controller, history observable and error handler are still null inside
 * the constructor. The Singleton scope annotation only records the scope; get() itself builds a
 * new instance on every call.
 */
package com.ixranix.widget.modificationhistory.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ModificationHistoryObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ModificationHistoryWidgetViewModel_Factory implements Factory<ModificationHistoryWidgetViewModel> {
  /**
   * Each get() call asks every provider for one value, in field order: controller, observable,
   * then error handler.
   */
  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ModificationHistoryObservable> modificationHistoryObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ModificationHistoryWidgetViewModel_Factory(Provider<WidgetController> widgetControllerProvider,
      Provider<ModificationHistoryObservable> modificationHistoryObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.widgetControllerProvider = widgetControllerProvider;
    this.modificationHistoryObservableProvider = modificationHistoryObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ModificationHistoryWidgetViewModel get() {
    // newInstance leaves all three fields unset and the next lines fill them, so the object must
    // not be used before get() returns.
    ModificationHistoryWidgetViewModel instance = newInstance();
    ModificationHistoryWidgetViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    ModificationHistoryWidgetViewModel_MembersInjector.injectModificationHistoryObservable(instance, modificationHistoryObservableProvider.get());
    ModificationHistoryWidgetViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ModificationHistoryWidgetViewModel_Factory create(
      Provider<WidgetController> widgetControllerProvider,
      Provider<ModificationHistoryObservable> modificationHistoryObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ModificationHistoryWidgetViewModel_Factory(widgetControllerProvider, modificationHistoryObservableProvider, errorHandlerProvider);
  }

  /**
   * Returns a bare view model with no injected fields; a caller that uses it directly must inject
   * the three fields itself, for example with the MembersInjector statics.
   */
  public static ModificationHistoryWidgetViewModel newInstance() {
    return new ModificationHistoryWidgetViewModel();
  }
}
