/*
 * Holds typed, final references to the views of the mfaactivity_ui layout, so callers can reach
 * them without repeated ID lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds every required child by ID, wraps the two included title bars in their
 * own binding classes, and passes everything to the private constructor. The instance does not
 * change after it is built, and getRoot returns the same RelativeLayout that was bound. If any
 * required child is absent, bind throws NullPointerException before construction, so a partly
 * filled binding is never returned.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class MfaactivityUiBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView mfaInformation;
    @NonNull
    public final TextView mfaInformationEmail;
    @NonNull
    public final Button mfaSigninButton;
    @NonNull
    public final ProgressBar mfaSigninButtonProgressBar;
    @NonNull
    public final Button resendVerificationCodeButton;
    @NonNull
    public final ProgressBar resendVerificationCodeButtonProgressBar;
    /**
     * Nested binding for an included layout; its own bind call does the lookups inside that
     * subtree.
     */
    @NonNull
    public final ApplicationTitlebarBinding titlebar;
    @NonNull
    public final LinearLayout titlebarLayout;
    @NonNull
    public final ApplicationTitlebarNewBinding titlebarNew;
    @NonNull
    public final TextView verificationCodeLabel;
    @NonNull
    public final EditText verificationCodeValue;
    @NonNull
    public final View viewSeperator;

    /**
     * Parameters arrive in the order bind collects them. Several share a type (three TextViews,
     * two Buttons, two ProgressBars), so swapping two in the call would still compile but attach
     * fields to the wrong views.
     */
    private MfaactivityUiBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull Button button, @NonNull ProgressBar progressBar, @NonNull Button button2, @NonNull ProgressBar progressBar2, @NonNull ApplicationTitlebarBinding applicationTitlebarBinding, @NonNull LinearLayout linearLayout, @NonNull ApplicationTitlebarNewBinding applicationTitlebarNewBinding, @NonNull TextView textView3, @NonNull EditText editText, @NonNull View view) {
        this.rootView = relativeLayout;
        this.mfaInformation = textView;
        this.mfaInformationEmail = textView2;
        this.mfaSigninButton = button;
        this.mfaSigninButtonProgressBar = progressBar;
        this.resendVerificationCodeButton = button2;
        this.resendVerificationCodeButtonProgressBar = progressBar2;
        this.titlebar = applicationTitlebarBinding;
        this.titlebarLayout = linearLayout;
        this.titlebarNew = applicationTitlebarNewBinding;
        this.verificationCodeLabel = textView3;
        this.verificationCodeValue = editText;
        this.viewSeperator = view;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MfaactivityUiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MfaactivityUiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. Any attaching happens on the next lines, which keeps bind receiving the
        // layout root in both cases.
        View inflate = layoutInflater.inflate(R.layout.mfaactivity_ui, viewGroup, false);
        // When z is true the caller must supply a non-null viewGroup, since addView is called on
        // it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MfaactivityUiBinding bind(@NonNull View view) {
        // i tracks the ID currently being looked up, so the exception names the first missing
        // view. For example, if mfa_information is found but mfa_informationEmail is not, i holds
        // R.id.mfa_informationEmail when the throw runs.
        int i = R.id.mfa_information;
        // findChildViewById returns null when no descendant has the ID. The cast throws
        // ClassCastException if a view with that ID has a different type.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.mfa_information);
        if (textView != null) {
            i = R.id.mfa_informationEmail;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.mfa_informationEmail);
            if (textView2 != null) {
                i = R.id.mfaSigninButton;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.mfaSigninButton);
                if (button != null) {
                    i = R.id.mfaSigninButtonProgressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.mfaSigninButtonProgressBar);
                    if (progressBar != null) {
                        i = R.id.resendVerificationCodeButton;
                        Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.resendVerificationCodeButton);
                        if (button2 != null) {
                            i = R.id.resendVerificationCodeButtonProgressBar;
                            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.resendVerificationCodeButtonProgressBar);
                            if (progressBar2 != null) {
                                i = R.id.titlebar;
                                // The include is fetched as a plain View and then bound by
                                // ApplicationTitlebarBinding, which performs its own child checks
                                // and can fail on its own.
                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.titlebar);
                                if (findChildViewById != null) {
                                    ApplicationTitlebarBinding bind = ApplicationTitlebarBinding.bind(findChildViewById);
                                    i = R.id.titlebarLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.titlebarLayout);
                                    if (linearLayout != null) {
                                        i = R.id.titlebar_new;
                                        View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.titlebar_new);
                                        if (findChildViewById2 != null) {
                                            ApplicationTitlebarNewBinding bind2 = ApplicationTitlebarNewBinding.bind(findChildViewById2);
                                            i = R.id.verificationCodeLabel;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.verificationCodeLabel);
                                            if (textView3 != null) {
                                                i = R.id.verificationCodeValue;
                                                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.verificationCodeValue);
                                                if (editText != null) {
                                                    i = R.id.view_seperator;
                                                    View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.view_seperator);
                                                    if (findChildViewById3 != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // the root is cast to RelativeLayout, so a different
                                                        // root type throws ClassCastException here.
                                                        return new MfaactivityUiBinding((RelativeLayout) view, textView, textView2, button, progressBar, button2, progressBar2, bind, linearLayout, bind2, textView3, editText, findChildViewById3);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its resource name for the message; only one view
        // is ever named, the first one found missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
