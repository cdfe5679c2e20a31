/*
 * Sets the three injected fields of an existing ModificationHistoryWidgetViewModel: widget
 * controller, modification history observable and error handler. injectMembers reads each provider
 * once and passes the value to the matching static setter, in that order.
 * ModificationHistoryWidgetViewModel_Factory also calls the static setters directly after it
 * constructs a view model. The providers are fixed at construction, and only the target instance
 * changes between calls.
 */
package com.ixranix.widget.modificationhistory.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ModificationHistoryObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ModificationHistoryWidgetViewModel_MembersInjector implements MembersInjector<ModificationHistoryWidgetViewModel> {
  /**
   * The injector keeps providers rather than values, so repeated injectMembers calls on different
   * view models each get whatever the provider yields at that moment.
   */
  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ModificationHistoryObservable> modificationHistoryObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ModificationHistoryWidgetViewModel_MembersInjector(
      Provider<WidgetController> widgetControllerProvider,
      Provider<ModificationHistoryObservable> modificationHistoryObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.widgetControllerProvider = widgetControllerProvider;
    this.modificationHistoryObservableProvider = modificationHistoryObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Equivalent to the constructor, but returned as the MembersInjector interface type.
   */
  public static MembersInjector<ModificationHistoryWidgetViewModel> create(
      Provider<WidgetController> widgetControllerProvider,
      Provider<ModificationHistoryObservable> modificationHistoryObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ModificationHistoryWidgetViewModel_MembersInjector(widgetControllerProvider, modificationHistoryObservableProvider, errorHandlerProvider);
  }

  /**
   * Overwrites all three fields even if they were already set, so calling it twice replaces the
   * earlier values.
   */
  @Override
  public void injectMembers(ModificationHistoryWidgetViewModel instance) {
    injectWidgetController(instance, widgetControllerProvider.get());
    injectModificationHistoryObservable(instance, modificationHistoryObservableProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null controller is stored as null.
   */
  @InjectedFieldSignature("com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel.widgetController")
  public static void injectWidgetController(ModificationHistoryWidgetViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  /**
   * The annotation names the target field by its full path, and the setter just assigns it.
   */
  @InjectedFieldSignature("com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel.modificationHistoryObservable")
  public static void injectModificationHistoryObservable(
      ModificationHistoryWidgetViewModel instance,
      ModificationHistoryObservable modificationHistoryObservable) {
    instance.modificationHistoryObservable = modificationHistoryObservable;
  }

  /**
   * The last of the three setters in injectMembers order; like the others, it assigns without any
   * validation.
   */
  @InjectedFieldSignature("com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel.errorHandler")
  public static void injectErrorHandler(ModificationHistoryWidgetViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
