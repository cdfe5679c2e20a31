/*
 * Dagger-generated injector that fills four dependency fields of an already constructed
 * TimeEntriesApprovalSummaryViewModel. injectMembers asks each stored Provider for a value and
 * hands it to a static per-field method. The companion factory calls those same static methods
 * after construction, so both paths set the fields the same way. Because each static method writes
 * the field directly, the target fields must remain accessible from this package under the names
 * recorded in the InjectedFieldSignature annotations.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesApprovalSummaryObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TimeEntriesApprovalSummaryViewModel_MembersInjector implements MembersInjector<TimeEntriesApprovalSummaryViewModel> {
    // Providers are resolved on each injectMembers call, not when the injector is built.
    private final Provider<TimeEntriesApprovalSummaryObservable> timeEntriesApprovalSummaryObservableProvider;

    private final Provider<WidgetController> widgetControllerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

    public TimeEntriesApprovalSummaryViewModel_MembersInjector(Provider<TimeEntriesApprovalSummaryObservable> timeEntriesApprovalSummaryObservableProvider,
                                                                Provider<WidgetController> widgetControllerProvider,
                                                                Provider<ErrorHandler> errorHandlerProvider,
                                                                Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
        this.timeEntriesApprovalSummaryObservableProvider = timeEntriesApprovalSummaryObservableProvider;
        this.widgetControllerProvider = widgetControllerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    }

    // Returns the injector under the MembersInjector interface, and the arguments go to the
    // constructor in the same order.
    public static MembersInjector<TimeEntriesApprovalSummaryViewModel> create(Provider<TimeEntriesApprovalSummaryObservable> timeEntriesApprovalSummaryObservableProvider,
                                                                               Provider<WidgetController> widgetControllerProvider,
                                                                               Provider<ErrorHandler> errorHandlerProvider,
                                                                               Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider) {
        return new TimeEntriesApprovalSummaryViewModel_MembersInjector(timeEntriesApprovalSummaryObservableProvider, widgetControllerProvider, errorHandlerProvider, timesheetWidgetsViewModelProvider);
    }

    @Override
    public void injectMembers(TimeEntriesApprovalSummaryViewModel instance) {
        // The instance comes from outside, so if a provider throws partway, the fields already set
        // stay set and the remaining ones keep their previous values.
        injectTimeEntriesApprovalSummaryObservable(instance, timeEntriesApprovalSummaryObservableProvider.get());
        injectWidgetController(instance, widgetControllerProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    }

    @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel.timeEntriesApprovalSummaryObservable")
    public static void injectTimeEntriesApprovalSummaryObservable(TimeEntriesApprovalSummaryViewModel instance,
                                                                   TimeEntriesApprovalSummaryObservable timeEntriesApprovalSummaryObservable) {
        // Direct assignment with no null check. Renaming the field means changing both this line
        // and the annotation string.
        instance.timeEntriesApprovalSummaryObservable = timeEntriesApprovalSummaryObservable;
    }

    @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel.widgetController")
    public static void injectWidgetController(TimeEntriesApprovalSummaryViewModel instance,
                                               WidgetController widgetController) {
        // The WidgetController is stored as supplied, and a null from the provider is stored too.
        instance.widgetController = widgetController;
    }

    @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel.errorHandler")
    public static void injectErrorHandler(TimeEntriesApprovalSummaryViewModel instance,
                                           ErrorHandler errorHandler) {
        // Same field name as in the client validation view model, but each injector writes only
        // its own class's field.
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel.timesheetWidgetsViewModel")
    public static void injectTimesheetWidgetsViewModel(TimeEntriesApprovalSummaryViewModel instance,
                                                        TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
        // Stores another view model as a field of this one. The reference is stored, not copied,
        // so this view model sees later changes to that object.
        instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
    }
}
