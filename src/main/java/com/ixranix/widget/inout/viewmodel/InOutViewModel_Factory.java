/*
 * Builds InOutViewModel objects for dependency injection. Each of its fourteen Provider fields
 * matches one @Inject field of InOutViewModel. get() first creates a bare instance, then fills
 * every field with a value pulled from its provider, so the view model's fields can only be used
 * after get() returns and never inside its empty constructor. get() itself returns a new object on
 * every call; the singleton scope appears only in the annotation metadata.
 */
package com.ixranix.widget.inout.viewmodel;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.ClientValidationScriptsUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetValidationGroupByViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.observable.InOutActionObservable;
import com.ixranix.widget.inout.viewmodel.observable.InOutObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names javax.inject.Singleton to match the view model's own annotation. No
 * qualifier is recorded, since none of the injected fields carry one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InOutViewModel_Factory implements Factory<InOutViewModel> {
    /**
     * Providers are held instead of resolved values, so nothing is looked up until get() runs, and
     * each get() call asks every provider again.
     */
    private final Provider<InOutObservable> inOutObservableProvider;

    private final Provider<InOutUtil> inOutUtilProvider;

    private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

    private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

    private final Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider;

    private final Provider<InOutActionObservable> inOutActionObservableProvider;

    private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

    private final Provider<WidgetController> widgetControllerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<MasterTracker> mTrackerProvider;

    private final Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider;

    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

    private final Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider;

    private final Provider<ClientSideValidationObservable> clientSideValidationObservableProvider;

    /**
     * Stores the fourteen providers as given, with no null checks. Their parameter order differs
     * from the order the fields are declared in InOutViewModel, so callers must follow this
     * signature, not the view model's field layout.
     */
    public InOutViewModel_Factory(Provider<InOutObservable> inOutObservableProvider,
            Provider<InOutUtil> inOutUtilProvider,
            Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
            Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
            Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
            Provider<InOutActionObservable> inOutActionObservableProvider,
            Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
            Provider<WidgetController> widgetControllerProvider,
            Provider<ErrorHandler> errorHandlerProvider, Provider<MasterTracker> mTrackerProvider,
            Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
            Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider,
            Provider<ClientSideValidationObservable> clientSideValidationObservableProvider) {
        this.inOutObservableProvider = inOutObservableProvider;
        this.inOutUtilProvider = inOutUtilProvider;
        this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
        this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
        this.timesheetTimeOffViewModelProvider = timesheetTimeOffViewModelProvider;
        this.inOutActionObservableProvider = inOutActionObservableProvider;
        this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
        this.widgetControllerProvider = widgetControllerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.mTrackerProvider = mTrackerProvider;
        this.timesheetValidationGroupByViewModelProvider = timesheetValidationGroupByViewModelProvider;
        this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
        this.clientValidationScriptsUtilProvider = clientValidationScriptsUtilProvider;
        this.clientSideValidationObservableProvider = clientSideValidationObservableProvider;
    }

    /**
     * Returns a fully injected view model. Construction comes first, then fourteen field
     * injections in the order below, with each provider's get() called exactly once per call of
     * this method.
     */
    @Override
    public InOutViewModel get() {
        InOutViewModel instance = newInstance();
        // Each line hands one provider's current value to the matching field of the new instance.
        // Adding an @Inject field to InOutViewModel needs a new provider field, a constructor and
        // create() parameter, and a line here, or that field stays null after get().
        InOutViewModel_MembersInjector.injectInOutObservable(instance, inOutObservableProvider.get());
        InOutViewModel_MembersInjector.injectInOutUtil(instance, inOutUtilProvider.get());
        InOutViewModel_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        InOutViewModel_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
        InOutViewModel_MembersInjector.injectTimesheetTimeOffViewModel(instance, timesheetTimeOffViewModelProvider.get());
        InOutViewModel_MembersInjector.injectInOutActionObservable(instance, inOutActionObservableProvider.get());
        InOutViewModel_MembersInjector.injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
        InOutViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
        InOutViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        InOutViewModel_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
        InOutViewModel_MembersInjector.injectTimesheetValidationGroupByViewModel(instance, timesheetValidationGroupByViewModelProvider.get());
        InOutViewModel_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
        InOutViewModel_MembersInjector.injectClientValidationScriptsUtil(instance, clientValidationScriptsUtilProvider.get());
        InOutViewModel_MembersInjector.injectClientSideValidationObservable(instance, clientSideValidationObservableProvider.get());
        // Every injected field is set at this point, so methods such as addObservers,
        // saveTimeEntries or validateInOutData on the returned object can reach their
        // collaborators.
        return instance;
    }

    /**
     * Static entry point that wraps the same fourteen providers, in the same parameter order, in a
     * new factory. It does the same as calling the constructor directly.
     */
    public static InOutViewModel_Factory create(
            Provider<InOutObservable> inOutObservableProvider, Provider<InOutUtil> inOutUtilProvider,
            Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
            Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
            Provider<TimesheetTimeOffViewModel> timesheetTimeOffViewModelProvider,
            Provider<InOutActionObservable> inOutActionObservableProvider,
            Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
            Provider<WidgetController> widgetControllerProvider,
            Provider<ErrorHandler> errorHandlerProvider, Provider<MasterTracker> mTrackerProvider,
            Provider<TimesheetValidationGroupByViewModel> timesheetValidationGroupByViewModelProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
            Provider<ClientValidationScriptsUtil> clientValidationScriptsUtilProvider,
            Provider<ClientSideValidationObservable> clientSideValidationObservableProvider) {
        return new InOutViewModel_Factory(inOutObservableProvider, inOutUtilProvider, timesheetWidgetsViewModelProvider, timeEntriesViewModelProvider, timesheetTimeOffViewModelProvider, inOutActionObservableProvider, widgetSummaryViewModelProvider, widgetControllerProvider, errorHandlerProvider, mTrackerProvider, timesheetValidationGroupByViewModelProvider, launchDarklyConfigUtilProvider, clientValidationScriptsUtilProvider, clientSideValidationObservableProvider);
    }

    public static InOutViewModel newInstance() {
        return new InOutViewModel();
    }
}
