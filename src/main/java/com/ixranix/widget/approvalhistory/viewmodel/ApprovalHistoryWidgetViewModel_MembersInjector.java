/*
 * Field injector for the view model, used when an existing instance needs its dependencies filled.
 * injectMembers asks each provider for a value on every call and assigns it straight to the
 * package-private field. The static inject methods each do one assignment and are also called by
 * the view model's factory. The annotation on each of those methods records the full name of the
 * field it writes.
 */
package com.ixranix.widget.approvalhistory.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ApprovalHistoryObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ApprovalHistoryWidgetViewModel_MembersInjector implements MembersInjector<ApprovalHistoryWidgetViewModel> {
  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ApprovalHistoryObservable> approvalHistoryObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only holds the providers; no provider is queried at construction.
   */
  public ApprovalHistoryWidgetViewModel_MembersInjector(
      Provider<WidgetController> widgetControllerProvider,
      Provider<ApprovalHistoryObservable> approvalHistoryObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.widgetControllerProvider = widgetControllerProvider;
    this.approvalHistoryObservableProvider = approvalHistoryObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ApprovalHistoryWidgetViewModel> create(
      Provider<WidgetController> widgetControllerProvider,
      Provider<ApprovalHistoryObservable> approvalHistoryObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ApprovalHistoryWidgetViewModel_MembersInjector(widgetControllerProvider, approvalHistoryObservableProvider, errorHandlerProvider);
  }

  /**
   * Calling this again on the same instance queries every provider again and overwrites all three
   * fields.
   */
  @Override
  public void injectMembers(ApprovalHistoryWidgetViewModel instance) {
    injectWidgetController(instance, widgetControllerProvider.get());
    injectApprovalHistoryObservable(instance, approvalHistoryObservableProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the field directly with no null check; the view model's request and read methods
   * dereference this observable.
   */
  @InjectedFieldSignature("com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel.approvalHistoryObservable")
  public static void injectApprovalHistoryObservable(ApprovalHistoryWidgetViewModel instance,
      ApprovalHistoryObservable approvalHistoryObservable) {
    instance.approvalHistoryObservable = approvalHistoryObservable;
  }

  /**
   * Supplies the error handler later given to each ApprovalHistoryHandler the view model creates.
   */
  @InjectedFieldSignature("com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel.errorHandler")
  public static void injectErrorHandler(ApprovalHistoryWidgetViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Supplies the controller through which both request methods dispatch.
   */
  @InjectedFieldSignature("com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel.widgetController")
  public static void injectWidgetController(ApprovalHistoryWidgetViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }
}
