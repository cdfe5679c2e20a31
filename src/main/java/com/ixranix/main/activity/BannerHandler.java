/*
 * Holds one android.os.Handler, created by an injectable no-argument constructor and bound to the
 * Looper of the thread that builds it.
 */
package com.ixranix.main.activity;

import android.os.Handler;

import javax.inject.Inject;

public class BannerHandler {
    public final Handler handler;

    @Inject
    public BannerHandler() {
        handler = new Handler();
    }
}
