/*
 * Routes a context-available callback to the member-injection method of one of nine activity
 * types, chosen by an index fixed at construction. An instance is registered as a listener on its
 * host activity. When the host's context becomes available, onContextAvailable casts the host to
 * the type that matches the index and calls inject() on it.
 */
package com.ixranix.login.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class ActivityInjectorDispatcher implements OnContextAvailableListener {
    /**
     * Picks the host type. Values 0 to 7 map to specific activities, and any other value falls to
     * the last type. The host must really be of the matching type, or the cast in
     * onContextAvailable throws ClassCastException.
     */
    public final int caseIndex;
    public final AppCompatActivity host;

    public ActivityInjectorDispatcher(AppCompatActivity host, int i) {
        caseIndex = i;
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (caseIndex) {
            case 0:
                ((Hilt_AccountSetupActivity) host).inject();
                break;
            case 1:
                ((Hilt_ChangePasswordActivity) host).inject();
                break;
            case 2:
                ((Hilt_ForgotPasswordActivity) host).inject();
                break;
            case 3:
                ((Hilt_LoginActivity) host).inject();
                break;
            case 4:
                ((Hilt_LoginFreeTrialOptionActivity) host).inject();
                break;
            case 5:
                ((Hilt_LoginParentActivity) host).inject();
                break;
            case 6:
                ((Hilt_MFAActivity) host).inject();
                break;
            case 7:
                ((Hilt_MFAMethodsActivity) host).inject();
                break;
            // Catches index 8 and also every value outside 0 to 7.
            default:
                ((Hilt_StartFreeTrialActivity) host).inject();
                break;
        }
    }
}
