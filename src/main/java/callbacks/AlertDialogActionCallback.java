package callbacks;

import android.os.Handler;

import com.ixranix.main.activity.MainActivity;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.settings.util.SettingsUtil;

import java.util.HashMap;

/**
 * Dialog button callback whose action is chosen by {@code actionType}:
 * 0 runs {@link SettingsUtil} with a handler, any other value runs the
 * punch-with attribute controller of a {@link MainActivity}.
 */
public final class AlertDialogActionCallback implements com.ixranix.customviews.AlertDialogCallback {
    public final int actionType;
    public final Object target;
    public final Object argument;

    /**
     * The constructor does not check types, so a mismatched target or argument fails only when the
     * button is clicked.
     */
    public AlertDialogActionCallback(int actionType, Object target, Object argument) {
        this.actionType = actionType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
        // Any actionType other than 0 takes the MainActivity branch. Wrong types throw
        // ClassCastException, and a null target throws NullPointerException.
        switch (actionType) {
            case 0:
                // target is a SettingsUtil, argument a Handler
                ((SettingsUtil) target).resetSettings((Handler) argument);
                break;
            default:
                // target is a MainActivity, argument a HashMap
                MainActivity activity = (MainActivity) target;
                activity.mPunchWithAttributeController.dispatch(8988, activity.handler, (HashMap) argument);
                break;
        }
    }
}
