/*
 * A sign-up form for a free trial that validates its fields and, if they all pass, opens
 * AccountSetupActivity with every value passed as an intent extra. onCreate binds the fields and
 * rewrites the legal text's links. onSignUpClick checks all five fields, splits the full name into
 * first and last name, then starts the setup screen and finishes this one. linkify swaps each URL
 * span for a StartFreeTrialLinkSpan that keeps the original span.
 */
package com.ixranix.login.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Free-trial sign-up form, opened from the intro screen. With a full name, company, e-mail, phone
 * number and password it hands the form to AccountSetupActivity, which creates the trial instance
 * and shows its progress. The contract and legal links open in the browser.
 */
@AndroidEntryPoint
public class StartFreeTrialActivity extends Hilt_StartFreeTrialActivity {
    public static final String TAG = "StartFreeTrialActivity";

    @Inject
    LoginController loginController;

    EditText fullNameEdit;
    EditText companyNameEdit;
    EditText emailEdit;
    EditText phoneNumberEdit;
    EditText passwordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.login_startfreetrial_view);
        setTitle(AppUtils.getStringSafe(this, StringResources.login_startfreetrialactivity_title_text));
        fullNameEdit = findViewById(ViewIds.login_startfreetrail_view_fullnameedittext);
        companyNameEdit = findViewById(ViewIds.login_startfreetrail_view_companynameedittext);
        emailEdit = findViewById(ViewIds.login_startfreetrail_view_emailedittext);
        phoneNumberEdit = findViewById(ViewIds.login_startfreetrail_view_phonenumberedittext);
        passwordEdit = findViewById(ViewIds.login_startfreetrail_view_passwordedittext);
        // The view id says signin, but this button triggers onSignUpClick.
        Button signUpButton = findViewById(ViewIds.login_startfreetrail_view_signinbutton);
        signUpButton.setOnClickListener(v -> onSignUpClick());
        TextView privacyPolicyText = findViewById(ViewIds.login_startfreetrail_view_privacy_policy_textview);
        // Link rewriting happens only when the layout contains this text view.
        if (privacyPolicyText != null) {
            linkify(privacyPolicyText);
        }
    }

    /**
     * Replaces the text's URL spans by spans that open the contract and legal pages here.
     */
    private void linkify(TextView textView) {
        // The text is copied into a SpannableString, so spans can be removed and set, and then set
        // back on the view.
        SpannableString text = new SpannableString(textView.getText());
        // Every URL span in the text is replaced. Text without any URL spans is still set again,
        // with the movement method.
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            // The new span covers the same range as the old one and is given the old span, so the
            // link text stays the same while clicks go through StartFreeTrialLinkSpan.
            text.setSpan(new StartFreeTrialLinkSpan(this, span), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // Without LinkMovementMethod, taps on the spans would not be delivered as clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void openUrlInBrowser(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    void onSignUpClick() {
        String fullName = text(fullNameEdit);
        String email = text(emailEdit);
        // All five fields must be non-blank after trimming, and the e-mail must match the address
        // pattern; any failure shows one shared toast and opens nothing.
        if (TextUtils.isEmpty(fullName) || TextUtils.isEmpty(text(companyNameEdit))
                || !Patterns.EMAIL_ADDRESS.matcher(email).matches()
                || TextUtils.isEmpty(text(phoneNumberEdit)) || TextUtils.isEmpty(text(passwordEdit))) {
            Toast.makeText(this, AppUtils.getStringSafe(this, StringResources.freetrial_validation), Toast.LENGTH_LONG).show();
            return;
        }
        // The name is split at the first space. "Ada Mary King" gives space 3, FirstName "Ada" and
        // LastName "Mary King"; "Cher" gives space -1, FirstName "Cher" and LastName "". Since the
        // name is trimmed, space is never 0.
        int space = fullName.indexOf(' ');
        Intent setupIntent = new Intent(this, AccountSetupActivity.class);
        setupIntent.putExtra("FirstName", space > 0 ? fullName.substring(0, space) : fullName);
        // Any extra spaces after the first are trimmed off the last name: "Ada  King" gives "
        // King", which becomes "King".
        setupIntent.putExtra("LastName", space > 0 ? fullName.substring(space + 1).trim() : "");
        setupIntent.putExtra("CompanyNmame", text(companyNameEdit));
        setupIntent.putExtra("EmailAddress", email);
        setupIntent.putExtra("PhoneNumber", text(phoneNumberEdit));
        setupIntent.putExtra("Password", text(passwordEdit));
        startActivity(setupIntent);
        // Finishing removes the form from the back stack, so going back from the setup screen does
        // not return here.
        finish();
    }
}
