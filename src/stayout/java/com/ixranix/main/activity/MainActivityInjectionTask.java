/*
 * Runnable that, when run, calls MainActivity.invokeDisplayView with the activity it was given at
 * construction.
 */
package com.ixranix.main.activity;

public final class MainActivityInjectionTask implements Runnable {
    public final MainActivity activity;

    public MainActivityInjectionTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity.invokeDisplayView(this.activity);
    }
}
