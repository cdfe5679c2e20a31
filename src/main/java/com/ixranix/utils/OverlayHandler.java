package com.ixranix.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ixranix.StyleResources;
import com.ixranix.customviews.CustomOverlay;

/**
 * The app's one progress overlay: a transparent, non-cancellable CustomOverlay over the given
 * activity while a request runs. The screens call it under several names (show, showOverlay,
 * displayOverlay, showOn; hide, hideOverlay, dismiss, dismissOverlay, close).
 */
public class OverlayHandler {
    private static OverlayHandler instance;

    /** Time (ms) the overlay was last shown; callers reset it to 0 before a fresh show. */
    public static long lastShownTime;
    public static long timestamp;
    public static long overlayStartTime;
    public long startTime;
    /** Delay (ms) before the spinner appears on the overlay; 0 shows it at once. */
    public static long showDelay = 1000L;
    public static long delayMillis = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CustomOverlay overlay;
    private Activity activity;
    /** Time (ms) after which a shown overlay hides by itself; -1 never. */
    private long timeOutTime = -1L;

    public static synchronized OverlayHandler getInstance() {
        if (instance == null) {
            instance = new OverlayHandler();
        }
        return instance;
    }

    public static OverlayHandler getOverlayHandler() {
        return getInstance();
    }

    public static OverlayHandler instance() {
        return getInstance();
    }

    public void setTimeOutTime(long timeOutTime) {
        this.timeOutTime = timeOutTime;
    }

    /** Remembers the activity for a later showOverlay() without one. */
    public void attach(Activity activity) {
        this.activity = activity;
    }

    public synchronized void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (isOverlayShowing() && this.activity == activity) {
            return;
        }
        hide();
        this.activity = activity;
        long now = System.currentTimeMillis();
        startTime = now;
        lastShownTime = now;
        timestamp = now;
        overlayStartTime = now;
        overlay = new CustomOverlay(activity, StyleResources.Transparent, true);
        overlay.show();
        final CustomOverlay shown = overlay;
        handler.postDelayed(() -> shown.update(), Math.min(showDelay, delayMillis));
        if (timeOutTime > 0) {
            handler.postDelayed(() -> {
                if (overlay == shown) {
                    hide();
                }
            }, timeOutTime);
        }
    }

    public void showOverlay(Activity activity) {
        show(activity);
    }

    public void showOverlay() {
        show(activity);
    }

    public void displayOverlay(Activity activity) {
        show(activity);
    }

    public void applyOverlay(Activity activity) {
        show(activity);
    }

    public void showOn(Activity activity) {
        show(activity);
    }

    /** Shows the spinner on the overlay now, or shows the overlay when none is up. */
    public void update(Activity activity) {
        if (isOverlayShowing()) {
            overlay.update();
        } else {
            show(activity);
        }
    }

    public boolean isOverlayShowing() {
        return overlay != null && overlay.isOverlayShowing();
    }

    public synchronized void hide() {
        handler.removeCallbacksAndMessages(null);
        if (overlay != null) {
            overlay.dismiss();
            overlay = null;
        }
    }

    public void hideOverlay() {
        hide();
    }

    public void dismiss() {
        hide();
    }

    public void dismissOverlay() {
        hide();
    }

    public void close() {
        hide();
    }

    /** Hides the overlay and forgets the activity it was shown over. */
    public void clear() {
        hide();
        activity = null;
    }
}
