/*
 * Listener that runs injection on the Hilt_IxraNixAppMainActivity it was built with once a context
 * becomes available; the context argument itself is ignored.
 */
package com.ixranix;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjector implements OnContextAvailableListener {

    public final Hilt_IxraNixAppMainActivity mainActivity;

    public MainActivityInjector(Hilt_IxraNixAppMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        mainActivity.inject();
    }
}
