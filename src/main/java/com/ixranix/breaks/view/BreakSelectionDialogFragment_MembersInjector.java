/*
 * Dagger members injector that fills the two injected fields of BreakSelectionDialogFragment from
 * providers. Each injectMembers call asks both providers for a value, setting timesheetController
 * first and mEventBus second. The static inject methods each assign one field directly, so those
 * fields must stay non-private and keep the names recorded in their signature annotations.
 */
package com.ixranix.breaks.view;

import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BreakSelectionDialogFragment_MembersInjector implements MembersInjector<BreakSelectionDialogFragment> {
    private final Provider<TimesheetController> timesheetControllerProvider;

    private final Provider<EventBus> mEventBusProvider;

    @Override
    public void injectMembers(BreakSelectionDialogFragment instance) {
        injectTimesheetController(instance, timesheetControllerProvider.get());
        injectMEventBus(instance, mEventBusProvider.get());
    }

    public BreakSelectionDialogFragment_MembersInjector(
            Provider<TimesheetController> timesheetControllerProvider,
            Provider<EventBus> mEventBusProvider) {
        this.timesheetControllerProvider = timesheetControllerProvider;
        this.mEventBusProvider = mEventBusProvider;
    }

    public static MembersInjector<BreakSelectionDialogFragment> create(
            Provider<TimesheetController> timesheetControllerProvider,
            Provider<EventBus> mEventBusProvider) {
        return new BreakSelectionDialogFragment_MembersInjector(timesheetControllerProvider, mEventBusProvider);
    }

    /**
     * This string must equal the field's full name, so renaming mEventBus means changing it here
     * as well.
     */
    @InjectedFieldSignature("com.ixranix.breaks.view.BreakSelectionDialogFragment.mEventBus")
    public static void injectMEventBus(BreakSelectionDialogFragment instance, EventBus mEventBus) {
        instance.mEventBus = mEventBus;
    }

    @InjectedFieldSignature("com.ixranix.breaks.view.BreakSelectionDialogFragment.timesheetController")
    public static void injectTimesheetController(BreakSelectionDialogFragment instance,
                                                 TimesheetController timesheetController) {
        instance.timesheetController = timesheetController;
    }
}
