/*
 * Dagger factory that builds the view model. get() calls the no-argument constructor, then fills
 * the three injected fields through the members injector's static methods, taking one value from
 * each provider per call. The singleton scope appears here only as metadata; this factory itself
 * makes a new instance on every get(), so any sharing must come from whatever wraps it.
 */
package com.ixranix.widget.approvalhistory.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.approvalhistory.viewmodel.observable.ApprovalHistoryObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApprovalHistoryWidgetViewModel_Factory implements Factory<ApprovalHistoryWidgetViewModel> {
  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ApprovalHistoryObservable> approvalHistoryObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ApprovalHistoryWidgetViewModel_Factory(
      Provider<WidgetController> widgetControllerProvider,
      Provider<ApprovalHistoryObservable> approvalHistoryObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.widgetControllerProvider = widgetControllerProvider;
    this.approvalHistoryObservableProvider = approvalHistoryObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ApprovalHistoryWidgetViewModel get() {
    // Fields are set after construction in this order: controller, observable, error handler.
    ApprovalHistoryWidgetViewModel instance = newInstance();
    ApprovalHistoryWidgetViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    ApprovalHistoryWidgetViewModel_MembersInjector.injectApprovalHistoryObservable(instance, approvalHistoryObservableProvider.get());
    ApprovalHistoryWidgetViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static creation point; it only stores the providers and resolves nothing until get() is
   * called.
   */
  public static ApprovalHistoryWidgetViewModel_Factory create(
      Provider<WidgetController> widgetControllerProvider,
      Provider<ApprovalHistoryObservable> approvalHistoryObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ApprovalHistoryWidgetViewModel_Factory(widgetControllerProvider, approvalHistoryObservableProvider, errorHandlerProvider);
  }

  /**
   * Builds a bare instance whose injected fields are still null.
   */
  public static ApprovalHistoryWidgetViewModel newInstance() {
    return new ApprovalHistoryWidgetViewModel();
  }
}
