package appcontext;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.ixranix.IxraNixApp;

/**
 * Whether a screen may be opened now over the current activity.
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    /**
     * True while the current activity is a FragmentActivity that is neither finishing nor
     * destroyed and whose fragment manager has not saved its state, so a fragment transaction can
     * be committed on it.
     */
    public static boolean canNavigate() {
        Activity activity = IxraNixApp.contAct;
        if (!(activity instanceof FragmentActivity)) {
            return false;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        return !fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()
                && !fragmentActivity.getSupportFragmentManager().isStateSaved();
    }
}
