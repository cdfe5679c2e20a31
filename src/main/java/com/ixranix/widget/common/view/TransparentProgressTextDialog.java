/*
 * Shows a non-cancelable transparent dialog with a message and a progress bar. The constructor
 * inflates transparent_progress_overlay_with_text, finds its text and progress views and keeps
 * them in a TotalSummaryIncludeBinding. show() then writes the stored text and makes the bar
 * visible.
 */
package com.ixranix.widget.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixranix.LayoutIds;
import com.ixranix.StyleResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

import app.shared.TotalSummaryIncludeBinding;

public class TransparentProgressTextDialog extends Dialog {

    public final String dialogText;
    public final TotalSummaryIncludeBinding binding;

    /**
     * The text and the bar's visibility are applied after super.show(), on every show, from the
     * values fixed at construction.
     */
    @Override
    public final void show() {
        super.show();
        ((TextView) this.binding.firstView).setText(this.dialogText);
        ((ProgressBar) this.binding.secondView).setVisibility(View.VISIBLE);
    }

    /**
     * The inflated root must be a RelativeLayout that contains overlay_text and progress_bar;
     * otherwise the constructor throws before the window is configured.
     */
    public TransparentProgressTextDialog(final Context context, String text) {
        super(context, StyleResources.Transparent);
        this.dialogText = text;
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(LayoutIds.transparent_progress_overlay_with_text, null, false);

        // id is updated before each lookup, so a failed lookup can be reported by name.
        int id = ViewIds.overlay_text;
        TextView overlayText = (TextView) ViewFinder.findChildView(rootView, id);
        if (overlayText != null) {
            id = ViewIds.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(rootView, id);
            if (progressBar != null) {
                TotalSummaryIncludeBinding totalSummaryIncludeBinding = new TotalSummaryIncludeBinding((RelativeLayout) rootView, overlayText, progressBar, 17);
                this.binding = totalSummaryIncludeBinding;
                WindowManager.LayoutParams wlmp = getWindow().getAttributes();
                wlmp.gravity = Gravity.CENTER_HORIZONTAL;
                getWindow().setAttributes(wlmp);
                setTitle(null);
                setCancelable(false);
                setOnCancelListener(null);
                setContentView(rootView);
                return;
            }
        }
        // Reached only when a lookup returned null. id still holds that view's resource id, for
        // example progress_bar when the text view was found but the bar was not.
        String nameMissingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(nameMissingId));
    }
}
