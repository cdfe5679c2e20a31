/*
 * Fills the seven injectable fields of a TimeOffInLieuViewModel from Dagger Providers. The
 * constructor, or the static create method that simply calls it, keeps one Provider per field, and
 * injectMembers asks each Provider for a value and hands it to the matching static inject method.
 * Each static inject method only assigns one field, so it can also be called directly on an
 * instance, and its @InjectedFieldSignature annotation names the field it writes. The order is
 * fixed: the two observables first, then the time entries view model, widget controller, util,
 * error handler and tracker.
 */
package com.ixranix.widget.timeoffinlieu.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuActionObservable;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Implements MembersInjector, the Dagger interface for injecting into an object that already
 * exists, so the view model must be constructed before injectMembers runs.
 */
@QualifierMetadata
@DaggerGenerated
public final class TimeOffInLieuViewModel_MembersInjector implements MembersInjector<TimeOffInLieuViewModel> {
    /**
     * The Providers themselves are stored rather than their values, so every injectMembers call
     * fetches again; whether that yields a new or a shared object is up to each Provider.
     */
    private final Provider<TimeOffInLieuObservable> timeOffInLieuObservableProvider;
    private final Provider<TimeOffInLieuActionObservable> timeOffInLieuActionObservableProvider;
    private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;
    private final Provider<WidgetController> widgetControllerProvider;
    private final Provider<TimeOffInLieuUtil> timeOffInLieuUtilProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<MasterTracker> mTrackerProvider;

    /**
     * Arguments are kept as given with no null check, so a null Provider only fails when
     * injectMembers calls get on it.
     */
    public TimeOffInLieuViewModel_MembersInjector(Provider<TimeOffInLieuObservable> timeOffInLieuObservableProvider,
                                                  Provider<TimeOffInLieuActionObservable> timeOffInLieuActionObservableProvider,
                                                  Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
                                                  Provider<WidgetController> widgetControllerProvider,
                                                  Provider<TimeOffInLieuUtil> timeOffInLieuUtilProvider,
                                                  Provider<ErrorHandler> errorHandlerProvider,
                                                  Provider<MasterTracker> mTrackerProvider) {
        this.timeOffInLieuObservableProvider = timeOffInLieuObservableProvider;
        this.timeOffInLieuActionObservableProvider = timeOffInLieuActionObservableProvider;
        this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
        this.widgetControllerProvider = widgetControllerProvider;
        this.timeOffInLieuUtilProvider = timeOffInLieuUtilProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.mTrackerProvider = mTrackerProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor; it adds nothing beyond
     * the new call.
     */
    public static MembersInjector<TimeOffInLieuViewModel> create(
            Provider<TimeOffInLieuObservable> timeOffInLieuObservableProvider,
            Provider<TimeOffInLieuActionObservable> timeOffInLieuActionObservableProvider,
            Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
            Provider<WidgetController> widgetControllerProvider,
            Provider<TimeOffInLieuUtil> timeOffInLieuUtilProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<MasterTracker> mTrackerProvider) {
        return new TimeOffInLieuViewModel_MembersInjector(timeOffInLieuObservableProvider,
                timeOffInLieuActionObservableProvider, timeEntriesViewModelProvider, widgetControllerProvider,
                timeOffInLieuUtilProvider, errorHandlerProvider, mTrackerProvider);
    }

    /**
     * Writes the field directly, so it must be visible from this package; the message handler
     * reads this same field and checks it for null.
     */
    @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel.timeOffInLieuObservable")
    public static void injectTimeOffInLieuObservable(TimeOffInLieuViewModel instance,
                                                     TimeOffInLieuObservable timeOffInLieuObservable) {
        instance.timeOffInLieuObservable = timeOffInLieuObservable;
    }

    @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel.timeOffInLieuActionObservable")
    public static void injectTimeOffInLieuActionObservable(TimeOffInLieuViewModel instance,
                                                           TimeOffInLieuActionObservable timeOffInLieuActionObservable) {
        instance.timeOffInLieuActionObservable = timeOffInLieuActionObservable;
    }

    /**
     * The message handler reads isLoading on the instance set here to decide whether to refresh
     * the UI.
     */
    @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel.timeEntriesViewModel")
    public static void injectTimeEntriesViewModel(TimeOffInLieuViewModel instance, TimeEntriesViewModel timeEntriesViewModel) {
        instance.timeEntriesViewModel = timeEntriesViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel.widgetController")
    public static void injectWidgetController(TimeOffInLieuViewModel instance, WidgetController widgetController) {
        instance.widgetController = widgetController;
    }

    @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel.timeOffInLieuUtil")
    public static void injectTimeOffInLieuUtil(TimeOffInLieuViewModel instance, TimeOffInLieuUtil timeOffInLieuUtil) {
        instance.timeOffInLieuUtil = timeOffInLieuUtil;
    }

    @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel.errorHandler")
    public static void injectErrorHandler(TimeOffInLieuViewModel instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel.mTracker")
    public static void injectMTracker(TimeOffInLieuViewModel instance, MasterTracker mTracker) {
        instance.mTracker = mTracker;
    }

    /**
     * Each get happens just before its field is set, so if a Provider throws, the earlier fields
     * are already set and the later ones keep their previous values.
     */
    @Override
    public void injectMembers(TimeOffInLieuViewModel instance) {
        injectTimeOffInLieuObservable(instance, timeOffInLieuObservableProvider.get());
        injectTimeOffInLieuActionObservable(instance, timeOffInLieuActionObservableProvider.get());
        injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
        injectWidgetController(instance, widgetControllerProvider.get());
        injectTimeOffInLieuUtil(instance, timeOffInLieuUtilProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectMTracker(instance, mTrackerProvider.get());
    }
}
