/*
 * Uses a second Dialog as an overlay; it is transparent, untitled and non-cancelable, and its
 * spinner is hidden. The show and dismiss overrides manage that overlay rather than this dialog's
 * own window. show replaces any overlay still on screen, dismiss closes it and clears the
 * reference, and failures in either are logged rather than thrown.
 */
package com.ixranix.customviews;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.LayoutIds;
import com.ixranix.StyleResources;
import com.ixranix.ViewIds;

public class ProgressOverlayDialog extends Dialog {
    public final Context context;
    /**
     * Null until show succeeds, and null again after each dismiss.
     */
    public Dialog overlayDialog;
    public final boolean overlayEnabled;
    public ProgressBar progressBar;
    public View overlayView = null;

    public ProgressOverlayDialog(Context context) {
        super(context);
        this.overlayEnabled = true;
        this.context = context;
    }

    public ProgressOverlayDialog(Context context, int theme, boolean overlayEnabled) {
        super(context, theme);
        this.context = context;
        this.overlayEnabled = overlayEnabled;
    }

    @Override
    public final void dismiss() {
        // Also runs while the activity is finishing, so the overlay's window is not leaked.
        if (this.context != null) {
            try {
                if (this.overlayDialog != null && this.overlayDialog.isShowing()) {
                    this.overlayDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                LogHandler.getInstance().writeLog("ERROR", "Util", "Exception Occured!!!");
            } catch (Exception e) {
                e.printStackTrace();
                LogHandler.getInstance().writeLog("ERROR", "Util", "Exception Occured!!!");
            } finally {
                // Cleared in finally so that even a failed dismiss leaves no stale overlay for the
                // next show to reuse.
                this.overlayDialog = null;
            }
        }
    }

    @Override
    public final void show() {
        // The context is cast to Activity here, so it must be one; a finishing activity cannot
        // host a new dialog, so show does nothing in that case.
        if (this.context != null && !((Activity) this.context).isFinishing()) {
            try {
                // Closes the previous overlay first so only one is on screen and its reference is
                // not lost when the field is replaced.
                if (this.overlayDialog != null && this.overlayDialog.isShowing()) {
                    this.overlayDialog.dismiss();
                }
                this.overlayDialog = new Dialog(this.context, StyleResources.Transparent);
                this.overlayView = getLayoutInflater().inflate(LayoutIds.overlay_layout, null);
                this.progressBar = (ProgressBar) this.overlayView.findViewById(ViewIds.overlayprogressbar);
                // The overlay shows only the transparent layer with no spinner.
                this.progressBar.setVisibility(View.GONE);
                // The feature must be requested before setContentView.
                this.overlayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.overlayDialog.setContentView(this.overlayView);
                // The back key cannot close the overlay; only dismiss removes it.
                this.overlayDialog.setCancelable(false);
                this.overlayDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
                LogHandler.getInstance().writeLog("ERROR", "Util", "Exception Occured!!!");
            }
        }
    }
}
