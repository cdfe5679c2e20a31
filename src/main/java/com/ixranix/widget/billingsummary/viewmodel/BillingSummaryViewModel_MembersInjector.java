/*
 * Sets the four injectable fields of an existing BillingSummaryViewModel from Providers.
 * injectMembers reads each provider once and passes the value to a public static setter.
 * BillingSummaryViewModel_Factory.get() calls those same setters after construction, so both paths
 * write the same fields. Each setter assigns the field directly on the instance, which requires
 * those fields to be visible from this package.
 */
package com.ixranix.widget.billingsummary.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.billingsummary.util.BillingSummaryUtil;
import com.ixranix.widget.billingsummary.viewmodel.observable.BillingSummaryObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BillingSummaryViewModel_MembersInjector implements MembersInjector<BillingSummaryViewModel> {
  /**
   * Providers are only stored here; a provider that cannot yet supply a value fails when
   * injectMembers runs, not when this injector is created.
   */
  private final Provider<BillingSummaryObservable> billingSummaryObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<BillingSummaryUtil> billingSummaryUtilProvider;

  public BillingSummaryViewModel_MembersInjector(
      Provider<BillingSummaryObservable> billingSummaryObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BillingSummaryUtil> billingSummaryUtilProvider) {
    this.billingSummaryObservableProvider = billingSummaryObservableProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.billingSummaryUtilProvider = billingSummaryUtilProvider;
  }

  public static MembersInjector<BillingSummaryViewModel> create(
      Provider<BillingSummaryObservable> billingSummaryObservableProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BillingSummaryUtil> billingSummaryUtilProvider) {
    return new BillingSummaryViewModel_MembersInjector(billingSummaryObservableProvider, widgetControllerProvider, errorHandlerProvider, billingSummaryUtilProvider);
  }

  @Override
  public void injectMembers(BillingSummaryViewModel instance) {
    // The order is observable, widget controller, error handler, then util, which differs from the
    // order the setters are declared in below; a provider that throws stops the sequence, so the
    // later fields keep their old values.
    injectBillingSummaryObservable(instance, billingSummaryObservableProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectBillingSummaryUtil(instance, billingSummaryUtilProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes, so renaming that field
   * means changing both this string and the assignment.
   */
  @InjectedFieldSignature("com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel.billingSummaryObservable")
  public static void injectBillingSummaryObservable(BillingSummaryViewModel instance,
      BillingSummaryObservable billingSummaryObservable) {
    // The value is stored as given, with no null check, and replaces any value set by an earlier
    // injection.
    instance.billingSummaryObservable = billingSummaryObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel.billingSummaryUtil")
  public static void injectBillingSummaryUtil(BillingSummaryViewModel instance,
      BillingSummaryUtil billingSummaryUtil) {
    instance.billingSummaryUtil = billingSummaryUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel.errorHandler")
  public static void injectErrorHandler(BillingSummaryViewModel instance, ErrorHandler errorHandler
      ) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel.widgetController")
  public static void injectWidgetController(BillingSummaryViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }
}
