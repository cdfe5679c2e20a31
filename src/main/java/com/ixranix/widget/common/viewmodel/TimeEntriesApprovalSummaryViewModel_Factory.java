/*
 * Dagger-generated factory that builds a TimeEntriesApprovalSummaryViewModel through its
 * no-argument constructor and then sets four fields using the static methods of
 * TimeEntriesApprovalSummaryViewModel_MembersInjector. One dependency is another view model,
 * TimesheetWidgetsViewModel, obtained from its own provider, so this view model holds a reference
 * to whatever that provider returns. Every get() call creates a new instance and queries all four
 * providers again.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesApprovalSummaryObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata, and get() does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TimeEntriesApprovalSummaryViewModel_Factory implements Factory<TimeEntriesApprovalSummaryViewModel> {
    private final Provider<TimeEntriesApprovalSummaryObservable> timeEntriesApprovalSummaryObservableProvider;

    private final Provider<WidgetController> widgetControllerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    // Provider for a second view model. Resolving it at get() time, not in the constructor, means
    // it is not requested before this view model is.
    private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

    public TimeEntriesApprovalSummaryViewModel_Factory(Provider<TimeEntriesApprovalSummaryObservable> timeEntriesApprovalSummaryObservableProvider,
                                                        Provider<WidgetController> widgetControllerProvider,
                                                        Provider<ErrorHandler> errorHandlerProvider,
                                                        Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
        this.timeEntriesApprovalSummaryObservableProvider = timeEntriesApprovalSummaryObservableProvider;
        this.widgetControllerProvider = widgetControllerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    }

    @Override
    public TimeEntriesApprovalSummaryViewModel get() {
        // The constructor runs before any field is set, so it must not rely on the four injected
        // fields.
        TimeEntriesApprovalSummaryViewModel instance = newInstance();
        // Injection follows the providers' order. If a provider throws, the half-built local
        // instance is dropped and nothing is returned.
        TimeEntriesApprovalSummaryViewModel_MembersInjector.injectTimeEntriesApprovalSummaryObservable(instance, timeEntriesApprovalSummaryObservableProvider.get());
        TimeEntriesApprovalSummaryViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
        TimeEntriesApprovalSummaryViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TimeEntriesApprovalSummaryViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        return instance;
    }

    // Same as the constructor, with the providers in the same order.
    public static TimeEntriesApprovalSummaryViewModel_Factory create(Provider<TimeEntriesApprovalSummaryObservable> timeEntriesApprovalSummaryObservableProvider,
                                                                      Provider<WidgetController> widgetControllerProvider,
                                                                      Provider<ErrorHandler> errorHandlerProvider,
                                                                      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
        return new TimeEntriesApprovalSummaryViewModel_Factory(timeEntriesApprovalSummaryObservableProvider, widgetControllerProvider, errorHandlerProvider, timesheetWidgetsViewModelProvider);
    }

    // Creates the bare view model without injection, and get() adds the fields.
    public static TimeEntriesApprovalSummaryViewModel newInstance() {
        return new TimeEntriesApprovalSummaryViewModel();
    }
}
