/*
 * Builds, entirely in its constructor, a non-cancelable dialog in the Transparent style,
 * horizontally centred, whose content is the transparent_progress_overlay layout; callers only
 * show and dismiss it.
 */
package com.ixranix.widget.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ixranix.LayoutIds;
import com.ixranix.StyleResources;

public class TransparentProgressDialog extends Dialog {

    public TransparentProgressDialog(final Context context) {

        super(context, StyleResources.Transparent);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent. A null result stops construction with a NullPointerException
        // naming rootView, and a root that is not a RelativeLayout fails the cast below.
        View view = inflater.inflate(LayoutIds.transparent_progress_overlay, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        RelativeLayout rootView = (RelativeLayout) view;

        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        wlmp.gravity = Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(wlmp);
        setTitle(null);
        // With cancelable set to false the back key does not close the dialog; only an explicit
        // dismiss does.
        setCancelable(false);
        setOnCancelListener(null);
        setContentView(rootView);
    }
}
