package events;

import de.greenrobot.event.EventBus;

/**
 * Dialog events the app posts on the default event bus.
 */
public final class DialogEvents {
    private DialogEvents() {
    }

    /** Posted when an alert dialog is dismissed with its button. */
    public static final class DialogDismissed {
    }

    public static void onDialogDismissed() {
        EventBus.getDefault().post(new DialogDismissed());
    }
}
