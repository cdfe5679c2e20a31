/*
 * Builds a BillingSummaryViewModel by calling its no-argument constructor and then setting four
 * fields: the observable, the widget controller, the error handler and the billing summary util.
 * newInstance only constructs. get constructs and then injects through
 * BillingSummaryViewModel_MembersInjector's static setters, so the field-writing logic is shared
 * with that injector.
 */
package com.ixranix.widget.billingsummary.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.billingsummary.util.BillingSummaryUtil;
import com.ixranix.widget.billingsummary.viewmodel.observable.BillingSummaryObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * get() creates a new view model on each call; the Singleton scope named in this annotation is not
 * applied anywhere inside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BillingSummaryViewModel_Factory implements Factory<BillingSummaryViewModel> {
  private final Provider<BillingSummaryObservable> billingSummaryObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<BillingSummaryUtil> billingSummaryUtilProvider;

  public BillingSummaryViewModel_Factory(
      Provider<BillingSummaryObservable> billingSummaryObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BillingSummaryUtil> billingSummaryUtilProvider) {
    this.billingSummaryObservableProvider = billingSummaryObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.billingSummaryUtilProvider = billingSummaryUtilProvider;
  }

  @Override
  public BillingSummaryViewModel get() {
    // The object exists with all four fields unset until the setters below run, so its constructor
    // cannot rely on any of them.
    BillingSummaryViewModel instance = newInstance();
    // Each provider is asked once per get(), in the same order as
    // BillingSummaryViewModel_MembersInjector.injectMembers; an exception from one provider leaves
    // the later fields unset and nothing is returned.
    BillingSummaryViewModel_MembersInjector.injectBillingSummaryObservable(instance, billingSummaryObservableProvider.get());
    BillingSummaryViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    BillingSummaryViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BillingSummaryViewModel_MembersInjector.injectBillingSummaryUtil(instance, billingSummaryUtilProvider.get());
    return instance;
  }

  public static BillingSummaryViewModel_Factory create(
      Provider<BillingSummaryObservable> billingSummaryObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BillingSummaryUtil> billingSummaryUtilProvider) {
    // Unlike the holder-based factories, every create call constructs a new factory around the
    // providers it is given.
    return new BillingSummaryViewModel_Factory(billingSummaryObservableProvider, widgetControllerProvider, errorHandlerProvider, billingSummaryUtilProvider);
  }

  public static BillingSummaryViewModel newInstance() {
    return new BillingSummaryViewModel();
  }
}
