/*
 * Inflates mfaactivity_ui without a parent and verifies nine child views in order: two information
 * texts, the sign-in button and its progress bar, the resend button and its progress bar, the code
 * label and input, and the separator. Each check nests inside the previous one. The local id is
 * updated before every lookup, so a missing view drops straight to one shared throw that names it.
 * The root is cast to RelativeLayout, and eight of the nine children are stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class MfaActivityBinding implements ViewBinding {
    public final TextView mfaInformation;
    public final TextView mfaInformationEmail;

    public final Button signinButton;
    public final ProgressBar signinProgressBar;

    public final Button resendCodeButton;
    public final ProgressBar resendCodeProgressBar;
    /**
     * Kept typed as RelativeLayout; getRoot widens it to View.
     */
    public final RelativeLayout root;

    public final TextView verificationCodeLabel;
    public final EditText verificationCodeValue;

    public MfaActivityBinding(RelativeLayout root, TextView mfaInformation, TextView mfaInformationEmail, Button signinButton, ProgressBar signinProgressBar, Button resendCodeButton, ProgressBar resendCodeProgressBar, TextView verificationCodeLabel, EditText verificationCodeValue) {
        this.root = root;
        this.mfaInformation = mfaInformation;
        this.mfaInformationEmail = mfaInformationEmail;
        this.signinButton = signinButton;
        this.signinProgressBar = signinProgressBar;
        this.resendCodeButton = resendCodeButton;
        this.resendCodeProgressBar = resendCodeProgressBar;
        this.verificationCodeLabel = verificationCodeLabel;
        this.verificationCodeValue = verificationCodeValue;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static MfaActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout parameters from, so
        // layout_ attributes on the root element are not applied; the caller attaches the result
        // itself.
        View root = inflater.inflate(LayoutIds.mfaactivity_ui, null, false);
        int id = ViewIds.mfa_information;
        TextView mfaInformation = (TextView) ViewFinder.findViewById(root, id);
        if (mfaInformation != null) {
            id = ViewIds.mfa_information_email;
            TextView mfaInformationEmail = (TextView) ViewFinder.findViewById(root, id);
            if (mfaInformationEmail != null) {
                id = ViewIds.mfa_signin_button;
                Button signinButton = (Button) ViewFinder.findViewById(root, id);
                if (signinButton != null) {
                    id = ViewIds.mfa_signin_button_progressBar;
                    ProgressBar signinProgressBar = (ProgressBar) ViewFinder.findViewById(root, id);
                    if (signinProgressBar != null) {
                        id = ViewIds.resend_verification_code_button;
                        Button resendCodeButton = (Button) ViewFinder.findViewById(root, id);
                        if (resendCodeButton != null) {
                            id = ViewIds.resend_verification_code_button_progressBar;
                            ProgressBar resendCodeProgressBar = (ProgressBar) ViewFinder.findViewById(root, id);
                            if (resendCodeProgressBar != null) {
                                id = ViewIds.verification_code_label;
                                TextView verificationCodeLabel = (TextView) ViewFinder.findViewById(root, id);
                                if (verificationCodeLabel != null) {
                                    id = ViewIds.verification_code_value;
                                    EditText verificationCodeValue = (EditText) ViewFinder.findViewById(root, id);
                                    if (verificationCodeValue != null) {
                                        // The separator must be present but is not kept in the binding
                                        id = ViewIds.view_seperator;
                                        View viewSeperator = ViewFinder.findViewById(root, id);
                                        if (viewSeperator != null) {
                                            // The argument order must match the constructor's:
                                            // each button comes before its progress bar, and the
                                            // label comes before the EditText value.
                                            return new MfaActivityBinding((RelativeLayout) root, mfaInformation, mfaInformationEmail, signinButton, signinProgressBar, resendCodeButton, resendCodeProgressBar, verificationCodeLabel, verificationCodeValue);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds whichever ID was set last before the failing check. For example, if the resend
        // progress bar is absent, id is resend_verification_code_button_progressBar, and the
        // message names it rather than any earlier view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
