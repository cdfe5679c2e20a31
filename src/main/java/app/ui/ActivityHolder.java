package app.ui;

import android.app.Activity;

/**
 * A task target that keeps the activity it works for; DialogCallbackListener (kind 1) finishes it
 * when it is the login screen and the session is valid.
 */
public class ActivityHolder {
    public Activity activity;
}
