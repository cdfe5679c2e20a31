/*
 * Runnable that does one of three activity actions, chosen by a type code set at construction: it
 * loads EMM configs on a login activity, reveals the sign-in layout, or posts a play-video event.
 * The stored activity must be of the class the chosen branch casts to, or run throws
 * ClassCastException.
 */
package com.ixranix.login.activities;

import android.view.View;

import com.ixranix.IxnerexBaseActivity;
import com.ixranix.StringResources;
import com.ixranix.demo.events.VideoEvent;

public final class ComponentInjector implements Runnable {
    public final int type;
    public final IxnerexBaseActivity activity;

    public ComponentInjector(IxnerexBaseActivity ixnerexBaseActivity, int i) {
        this.type = i;
        this.activity = ixnerexBaseActivity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                LoginActivity.loadEmmConfigsStatic((LoginActivity) activity);
                break;
            case 1:
                LoginActivity loginActivity = (LoginActivity) activity;
                // Binding views can be null, so each one is checked before use. The sign-in text
                // is set only when the layout itself exists.
                if (loginActivity.binding.signInLayout != null) {
                    loginActivity.binding.signInLayout.setVisibility(View.VISIBLE);
                    if (loginActivity.binding.signInTextView != null) {
                        loginActivity.binding.signInTextView.setText(StringResources.login_signintext);
                    }
                }
                break;
            default:
                LoginFreeTrialOptionActivity activity = (LoginFreeTrialOptionActivity) this.activity;
                // The position is read when run executes, not when the injector is constructed.
                VideoEvent event = new VideoEvent("PlayVideo", activity.currentPosition);
                activity.eventBus.post(event);
                break;
        }
    }
}
