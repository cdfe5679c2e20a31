/*
 * Routes font-load results by kind: kind 0 expects a Chip target, every other kind a
 * RefreshController, and any other target type fails its cast. A Chip re-applies its text and
 * redraws; a controller is marked pending and its callback is told to refresh.
 */
package app.chip;

/** Adapts typeface-load callbacks of a few different views/controllers to the shared {@code FontLoadCallback}. */
public final class TypefaceCallbackAdapter extends com.ixranix.timesheet.activities.FontLoadCallback {

    public final int kind;
    public final java.lang.Object target;

    public TypefaceCallbackAdapter(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void reset(int reason) {
    }

    @Override
    public final void onFontLoadFailed(int reason) {
        switch (kind) {
            case 0:
                return;
            default: {
                app.text.RefreshController controller = (app.text.RefreshController) target;
                // Failure is handled like an asynchronous load: pending is set before the callback
                // runs, and if the reference holds no callback only the flag changes.
                controller.pending = true;
                app.text.RefreshCallback callback = (app.text.RefreshCallback) controller.callbackRef.get();
                if (callback != null) {
                    callback.onRefresh();
                }
                return;
            }
        }
    }

    @Override
    public final void onTypefaceLoaded(android.graphics.Typeface typeface, boolean synchronous) {
        switch (kind) {
            case 0: {
                com.google.android.material.chip.Chip chip = (com.google.android.material.chip.Chip) target;
                app.chip.ActivityContextListener ls = chip.g_2;
                // The text is set again, custom text first when hasCustomText is true, and layout
                // and redraw are requested so the new typeface is shown.
                CharSequence text = ls.hasCustomText ? ls.customText : chip.getText();
                chip.setText(text);
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default: {
                if (!synchronous) {
                    app.text.RefreshController controller = (app.text.RefreshController) target;
                    controller.pending = true;
                    app.text.RefreshCallback callback = (app.text.RefreshCallback) controller.callbackRef.get();
                    if (callback != null) {
                        callback.onRefresh();
                    }
                }
                return;
            }
        }
    }
}
