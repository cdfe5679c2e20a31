/*
 * Runnable holding an action code and a MainActivity. Code 0 connects the activity to an AndroidX
 * JavaScriptSandbox and stores both the pending future and the connected sandbox on the activity;
 * any other code refreshes the navigation drawer's adapter. Both branches read and write fields of
 * the held activity, so the task only makes sense while that activity is alive.
 */
package com.ixranix.main.activity;

import android.util.Log;
import android.widget.BaseAdapter;

import androidx.javascriptengine.JavaScriptSandbox;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class MainActivityDeferredTask implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityDeferredTask(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // Checked before any connection attempt, so on an unsupported device no future is
                // stored and the exception leaves run() on whatever thread executes the task.
                if (!JavaScriptSandbox.isSupported()) {
                    throw new IllegalStateException("The system does not support JavaScriptSandbox");
                }
                // Connect to the JavaScript sandbox and wait up to 10 seconds for it.
                // The future is stored before waiting, so it stays on the activity even if the
                // wait below fails.
                mainActivity.jsSandboxFuture = JavaScriptSandbox.createConnectedInstanceAsync(mainActivity);
                try {
                    Log.d(MainActivity.getLogTag(), "JavaScript evaluateClientSideValidationScripts: B");
                    // Blocks the running thread for up to 10 seconds; on success jsSandbox is set,
                    // while on a timeout or any other failure the stack trace is printed and
                    // jsSandbox keeps its previous value.
                    mainActivity.jsSandbox = (JavaScriptSandbox) mainActivity.jsSandboxFuture.get(10L, TimeUnit.SECONDS);
                    return;
                } catch (TimeoutException e2) {
                    Log.d(MainActivity.getLogTag(), "JavaScript evaluateClientSideValidationScripts: C");
                    e2.printStackTrace();
                    return;
                } catch (Exception e3) {
                    Log.d(MainActivity.getLogTag(), "JavaScript evaluateClientSideValidationScripts: D " + e3.getMessage());
                    e3.printStackTrace();
                    return;
                }
            // Every action other than 0 lands here, for example 1 or -1; a null adapter is
            // skipped, otherwise notifyDataSetChanged() makes the drawer list redraw.
            default:
                BaseAdapter baseAdapter = mainActivity.mNavDrawer.navigationAdapter;
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
