/*
 * Builds an Android AlertDialog from a parameter map looked up by string keys, in one of two
 * layouts chosen by the mode string. One layout is a custom content view with stacked buttons; the
 * other is a builder-made dialog with standard positive and negative buttons. Callers go through
 * the static show, or its aliases create and getIxnerexAlertDialog. That call dismisses the dialog
 * held in the shared static instance field and builds a new one; the instance show then displays
 * it. Showing and dismissing both first check that the owning context is still usable, and they
 * print and swallow any exception.
 */
package com.ixranix.customviews;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixranix.LayoutIds;
import com.ixranix.StyleResources;
import com.ixranix.ViewIds;

import java.util.Map;

/**
 * Custom AlertDialog built from a map of parameters.
 * <p>
 * Supported dialog modes :
 * 1) "vertical_button_mode" : buttons laid out vertically in a custom view
 * <p>
 * 2) "horizontal_button_mode" : standard dialog with positive/negative buttons
 */

public final class IxnerexAlertDialog {

    /**
     * Stays null when mode matches neither known string, in which case showDialog and
     * dismissDialog do nothing.
     */
    public AlertDialog dialog;
    public final Context context;
    /**
     * The most recently built wrapper, shared across callers; the static show dismisses the dialog
     * it holds and then replaces it.
     */
    public static IxnerexAlertDialog instance;
    /**
     * Looked up by string keys; a key that is missing or maps to null is simply skipped.
     */
    public final Map params;
    public final String mode;

    public IxnerexAlertDialog(Context context, boolean isCancellable, Map params,
                                String mode) {

        this.context = context;
        this.params = params;
        this.mode = mode;

        if ("vertical_button_mode".equals(mode)) {

            // No content is set here; VerticalButtonDialog reads params in its onCreate, which
            // runs when the dialog is first shown.
            dialog = new IxnerexAlertDialog.VerticalButtonDialog(context,
                    StyleResources.AppCompatMaterialAlertDialogStyle);

            dialog.setCancelable(isCancellable);

        } else if ("horizontal_button_mode".equals(mode)) {
            AlertDialog.Builder builder;

            builder = new AlertDialog.Builder(context, StyleResources.alertDialogTheme);

            if (params.get("Title") != null) {
                builder.setTitle(params.get("Title").toString());
            }

            // A plain Message takes precedence; FormatMessage is used only when Message is absent,
            // and is parsed as HTML.
            if (params.get("Message") != null) {
                builder.setMessage(params.get("Message").toString());
            } else if (params.get("FormatMessage") != null) {
                builder.setMessage(Html.fromHtml(params.get("FormatMessage").toString(),
                        Html.FROM_HTML_MODE_LEGACY));
            }

            builder.setCancelable(isCancellable);

            if (params.get("icon") != null) {
                // The icon value must be a boxed Integer resource id; the cast unboxes it.
                builder.setIcon((int) params.get("icon"));
            }

            if (params.get("PositiveButtonLabel") != null) {

                // A label alone adds no button: the button appears only when its listener entry is
                // an AlertDialogCallback.
                if (params.get("PositiveButtonListener") != null &&
                        params.get("PositiveButtonListener")
                                instanceof AlertDialogCallback) {
                    AlertDialogCallback callback = (AlertDialogCallback)
                            params.get("PositiveButtonListener");
                    // Passes 0 here, and 1 for the negative button below, to the same listener
                    // class.
                    builder.setPositiveButton(params.get("PositiveButtonLabel").
                            toString(), new AlertButtonClickListener(callback, 0));
                }
            }


            if (params.get("NegativeButtonLabel") != null) {

                if (params.get("NegativeButtonListener") != null &&
                        params.get("NegativeButtonListener")
                                instanceof AlertDialogCallback) {
                    AlertDialogCallback callback = (AlertDialogCallback)
                            params.get("NegativeButtonListener");
                    builder.setNegativeButton(params.get("NegativeButtonLabel").
                            toString(), new AlertButtonClickListener(callback, 1));
                }
            }


            // The dialog is only created here, not shown; showDialog displays it later.
            dialog = builder.create();
        }
    }

    /**
     * Dismisses the previously created dialog, if any, and creates a new one.
     */
    public static synchronized IxnerexAlertDialog show(Context context, boolean isCancellable,
                                                        Map params, String mode) {
        // dismiss already opened dialog
        if (instance != null && instance.isContextAlive()) {
            instance.dismissDialog();
        }

        // The new dialog is built but not displayed; callers still need the instance show().
        IxnerexAlertDialog.instance = new IxnerexAlertDialog(context, isCancellable, params, mode);
        return IxnerexAlertDialog.instance;
    }

    public static IxnerexAlertDialog create(Context context, boolean isCancellable, Map params, String mode) {
        // Alias of the static show, so it also dismisses the previous dialog and replaces the
        // shared instance; getIxnerexAlertDialog below does the same.
        return show(context, isCancellable, params, mode);
    }

    public static IxnerexAlertDialog getIxnerexAlertDialog(Context context, boolean isCancellable, Map params, String mode) {
        return show(context, isCancellable, params, mode);
    }

    public final void show() {
        showDialog();
    }

    public final void dismiss() {
        dismissDialog();
    }

    /** A button listener written with onClick; the dialog calls it as an AlertDialogCallback. */
    public abstract static class IxnerexAlertDialogClickListener implements AlertDialogCallback {
        public abstract void onClick(IxnerexAlertDialog dialog);

        @Override
        public final void onButtonClicked(IxnerexAlertDialog dialog) {
            onClick(dialog);
        }
    }

    /**
     * Method to dismiss an existing alert dialog, if it is already shown
     */
    public final void dismissDialog() {
        // Skipped when the context is no longer alive; a failure while dismissing is printed and
        // ignored.
        if (this.dialog != null && this.isContextAlive()) {
            try {
                this.dialog.dismiss();
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Method to validate the context is alive
     */
    public final boolean isContextAlive() {
        if (this.context != null && this.context instanceof Activity) {
            // For an Activity the test is whether it has been destroyed; any other non-null
            // context counts as alive.
            return !(((Activity) this.context).isDestroyed());
        } else {
            return this.context != null && this.context != null;
        }
    }

    /**
     * Method to show the dialog , if the given activity is active/alive
     */
    public final void showDialog() {
        try {
            // Returns silently when no dialog was built for an unknown mode, or when the host is
            // gone.
            if (this.dialog == null || !this.isContextAlive()) return;
            this.dialog.show();
            if ("horizontal_button_mode".equals(this.mode)) {
                // The message view is looked up only after show has created the dialog's views; it
                // is centered and given focus in horizontal mode only.
                TextView tv = this.dialog.findViewById(android.R.id.message);
                if (tv != null) {
                    tv.setGravity(Gravity.CENTER);
                    tv.setFocusable(true);
                    tv.requestFocus();
                }
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Custom AlertDialog implemented with below feature
     * 1) Vertical Button Alignment.
     */
    public class VerticalButtonDialog extends AlertDialog {
        /**
         * Reference to the wrapping IxnerexAlertDialog that built this dialog.
         */
        public final IxnerexAlertDialog owner = IxnerexAlertDialog.this;

        public VerticalButtonDialog(final Context context, int theme) {
            super(context, theme);

        }

        @Override
        public final void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // These stay empty strings when their keys are absent, so the layout's title is hidden
            // and its message is set to empty text.
            String titletext = "";
            String messageText = "";

            if (params.get("Title") != null) {
                titletext = params.get("Title").toString();
                this.setTitle(titletext);
            }

            if (params.get("Message") != null) {
                messageText = params.get("Message").toString();
                this.setMessage(messageText);
            } else if (params.get("FormatMessage") != null) {
                messageText = params.get("FormatMessage").toString();
                this.setMessage(Html.fromHtml(messageText, Html.FROM_HTML_MODE_LEGACY));
            }

            if (params.get("icon") != null) {
                this.setIcon((int) params.get("icon"));
            }

            // Replaces the default alert content; the title and message set above are then also
            // written into the custom layout's own views.
            this.setContentView(LayoutIds.customdialog_vertical_button_view);

            // Looked up through the outer dialog field, which by now holds this same dialog,
            // because the constructor assigns it before any show.
            TextView title = dialog.findViewById(ViewIds.customdialog_vertical_button_view_title_text);

            if (title != null) {
                if (!TextUtils.isEmpty(titletext)) {
                    title.setVisibility(View.VISIBLE);
                    title.setText(titletext);
                } else {
                    title.setVisibility(View.GONE);
                }
            }


            TextView message = dialog.findViewById(ViewIds.customdialog_vertical_button_view_message_text);
            if (message != null) {
                // The message view always renders through Html.fromHtml, so even a plain Message
                // is parsed as HTML in this mode.
                message.setText(Html.fromHtml(messageText, Html.FROM_HTML_MODE_LEGACY));
            }

            Button postitiveBtn = dialog.findViewById(ViewIds.customdialog_vertical_button_view_positive_button);
            // Without a PositiveButtonLabel the button keeps whatever text the layout gives it.
            if (params.get("PositiveButtonLabel") != null) {
                String positiveButtonText = params.get("PositiveButtonLabel").toString();
                if (postitiveBtn != null) {
                    postitiveBtn.setText(positiveButtonText);
                }
            }

            Button nagetiveBtn = dialog.findViewById(ViewIds.customdialog_vertical_button_view_negative_button);
            // Without a NegativeButtonLabel the negative button is hidden, leaving a single
            // button.
            if (params.get("NegativeButtonLabel") != null) {
                String negativeButtonText = params.get("NegativeButtonLabel").toString();
                if (nagetiveBtn != null) {
                    nagetiveBtn.setText(negativeButtonText);
                }
            } else {
                nagetiveBtn.setVisibility(View.GONE);
            }

            // Both buttons get listeners built with this dialog, including a hidden negative
            // button.
            postitiveBtn.setOnClickListener(new PositiveButtonClickListener(this));

            nagetiveBtn.setOnClickListener(new NegativeButtonClickListener(this));

        }
    }
}
