package app.background;

import crash.CrashController;
import crash.CrashUtils;

import output.CodedOutput;
import output.SessionFileOutputStream;

import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixranix.approvals.data.tos.ApprovalTimesheetDetails;
import com.ixranix.approvals.data.tos.ExpenseSheetData;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.timesheet.data.tos.TimesheetData;

import app.shared.TotalSummaryIncludeBinding;

import callbacks.ScheduleCallback;

import java.util.Date;
import java.util.PriorityQueue;
import java.util.logging.Logger;

import menu.CascadingPopup;
import menu.MenuItemData;
import menu.MenuModel;
import menu.SubmenuHoverListener;
import menu.SubmenuInfo;

import transport.TransportContext;
import transport.TransportEvent;

import backends.Backend;

import delivery.DecoratingBackend;

import storage.EventStore;

/**
 * A single Runnable whose four Object fields mean different things per kind. The casts in run()
 * hold only if the constructor arguments match that kind.
 */
public final class BackgroundTask implements Runnable {
    public final Object callback;
    public final Object argument;
    public final Object owner;
    public final Object payload;
    // Selects which task run() performs.
    public final int kind;

    /**
     * Used for kinds 0 to 4. The argument order must line up with the casts in the matching case
     * of run().
     */
    public BackgroundTask(Object owner, Object payload, Object argument, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.argument = argument;
        this.callback = callback;
    }

    /**
     * Always kind 5, which run() handles in its default branch. The event is kept in owner and the
     * scheduler in payload.
     */
    public BackgroundTask(DefaultScheduler scheduler, TransportContext transportContext, ScheduleCallback scheduleCallback, TransportEvent event) {
        this.kind = 5;
        this.payload = scheduler;
        this.argument = transportContext;
        this.callback = scheduleCallback;
        this.owner = event;
    }

    @Override
    public void run() {
        // Kinds 0, 1 and 2 process timesheet, time-off and expense approval actions. Kind 3 logs a
        // non-fatal exception, kind 4 handles a submenu, and any other value schedules a transport
        // event.
        switch (this.kind) {
            case 0:
                ((PendingServerActionsProcessor) this.owner).approvalActions.processTimesheetAction((TimesheetData) this.payload, (ApprovalTimesheetDetails) this.argument, (PriorityQueue) this.callback);
                return;
            case 1:
                ((PendingServerActionsProcessor) this.owner).approvalActions.processTimeOffAction((TimeoffDetails) this.payload, (PendingApprovalsTimeOffDetails) this.argument, (PriorityQueue) this.callback);
                return;
            case 2:
                ((PendingServerActionsProcessor) this.owner).approvalActions.processExpenseAction((ExpenseSheetData) this.payload, (ExpenseData) this.argument, (PriorityQueue) this.callback);
                return;
            case 3:
                this.logNonFatalException((Exception) this.argument, (Date) this.payload);
                return;
            case 4:
                SubmenuInfo submenuInfo = (SubmenuInfo) this.payload;
                if (submenuInfo != null) {
                    SubmenuHoverListener hoverListener = (SubmenuHoverListener) this.owner;
                    ((CascadingPopup) hoverListener.popup).closeImmediately = true;
                    submenuInfo.menu.close(false);
                    ((CascadingPopup) hoverListener.popup).closeImmediately = false;
                }
                MenuItemData menuItem = (MenuItemData) this.argument;
                // The item's action runs only when it is enabled and has a submenu. Otherwise the
                // task only closes the previous submenu.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuModel) this.callback).performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            default:
                DefaultScheduler defaultScheduler = (DefaultScheduler) this.payload;
                TransportContext transportContext = (TransportContext) this.argument;
                ScheduleCallback scheduleCallback = (ScheduleCallback) this.callback;
                TransportEvent event = (TransportEvent) this.owner;
                Logger logger = DefaultScheduler.LOGGER;
                String transportName = transportContext.backendName;
                try {
                    Backend backend = defaultScheduler.backendRegistry.get(transportName);
                    // An unregistered backend is reported to the callback as an
                    // IllegalArgumentException instead of being thrown.
                    if (backend == null) {
                        String str = "Transport backend '" + transportName + "' is not registered";
                        logger.warning(str);
                        scheduleCallback.onSchedule(new IllegalArgumentException(str));
                        return;
                    } else {
                        DecoratingBackend decoratingBackend = (DecoratingBackend) backend;
                        TransportEvent decoratedEvent = decoratingBackend.decorate(event);
                        EventStore eventStore = defaultScheduler.guard;
                        TotalSummaryIncludeBinding totalSummaryIncludeBinding = new TotalSummaryIncludeBinding(defaultScheduler, transportContext, decoratedEvent, 22);
                        ((SQLiteEventStore) eventStore).runCriticalSection(totalSummaryIncludeBinding);
                        scheduleCallback.onSchedule(null);
                        return;
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    scheduleCallback.onSchedule(e);
                    return;
                }
        }
    }

    // Records the non-fatal exception and writes it as a session event file.
    private void logNonFatalException(Exception exception, Date date) {
        CrashController controller = (CrashController) this.owner;
        // While the controller is already handling an exception, nothing is persisted or written.
        if (controller.isHandlingException()) {
            return;
        }
        Thread thread = (Thread) this.callback;
        // Whole seconds since the epoch, for example 1700000000123 ms becomes 1700000000.
        long time = date.getTime() / 1000;
        controller.reportingCoordinator.persistNonFatalEvent(exception, thread, "error", time, false);
        String sessionId = controller.getCurrentSessionId();
        // The event was already persisted above. Without an open session, only the session file is
        // skipped.
        if (sessionId == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                return;
            }
            return;
        }
        SessionFileOutputStream fileStream = null;
        CodedOutput codedOutput = null;
        try {
            String str = "Crashlytics is logging non-fatal exception \"" + exception + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null);
            }
            // Each event takes a new index so that file names within one session do not collide.
            int eventIndex = controller.eventCounter.getAndIncrement();
            String fileName = sessionId + "SessionEvent" + CrashUtils.formatIndex(eventIndex);
            fileStream = new SessionFileOutputStream(controller.fileStore.getFilesDir(), fileName);
            codedOutput = new CodedOutput(fileStream, new byte[4096]);
            controller.writeSessionEvent(codedOutput, thread, exception, time, "error", false);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "An error occurred in the non-fatal exception logger", e);
        } finally {
            // Flush comes before close so buffered bytes reach the file. Both run even when
            // writing threw.
            CrashUtils.flushOrLog(codedOutput, "Failed to flush to non-fatal file.");
            CrashUtils.closeOrLog(fileStream, "Failed to close non-fatal file output stream.");
        }
        try {
            // Trims this session's event files with a limit of 64. A failure here is only logged.
            controller.trimSessionEventFiles(64, sessionId);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "An error occurred when trimming non-fatal files.", e);
        }
    }
}
