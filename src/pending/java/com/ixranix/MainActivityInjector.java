package com.ixranix;

import androidx.activity.ComponentActivity;

public final class MainActivityInjector implements callbacks.ActivityReadyListener {

    public final Hilt_IxraNixAppMainActivity mainActivity;

    public MainActivityInjector(Hilt_IxraNixAppMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onActivityReady(ComponentActivity activity) {
        // Injection runs only when the activity reports ready, so injected fields are unset before
        // this.
        mainActivity.inject();
    }
}
