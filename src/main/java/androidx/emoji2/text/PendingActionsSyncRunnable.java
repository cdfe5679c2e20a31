package androidx.emoji2.text;

import com.ixranix.IxraNixApp;
import com.ixranix.services.PendingServerActionsProcessingService;

/**
 * The app's task that starts the sync of pending offline actions on a thread of its own. kind says
 * who asked: 1 the expense details screen, 2 the time off screen once its landing summary has
 * loaded, 4 the expense store after queueing a sheet delete while online.
 */
public final class PendingActionsSyncRunnable implements Runnable {
    public final int kind;

    public PendingActionsSyncRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        PendingServerActionsProcessingService.startService(IxraNixApp.getContext());
    }
}
