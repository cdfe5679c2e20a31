/*
 * Both request buttons are enabled only while the company and e-mail fields hold non-blank text,
 * and checkFields also validates the e-mail address before anything is sent. send runs the
 * PasswordResetController helper on a background thread and disables both buttons meanwhile.
 * ForgotPasswordHandler receives the reply on the main thread, recomputes the buttons and then
 * either opens a success dialog or passes the error on. The buttons therefore stay disabled until
 * some message reaches the handler while the activity is alive.
 */
package com.ixranix.login.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.login.data.controller.PasswordResetController;
import com.ixnerex.ngmobileservicelib.login.data.tos.SendUserNameEmailRequest;
import com.ixnerex.ngmobileservicelib.login.data.tos.Tenant;
import com.ixranix.LayoutIds;
import com.ixranix.StringIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Inject;

/**
 * "Trouble signing in" screen, opened from the login screen with the typed company. With a
 * company and an e-mail address it asks the server to send a password reset mail, or a reminder
 * of the user name. Cancel closes it.
 */
@AndroidEntryPoint
public class ForgotPasswordActivity extends Hilt_ForgotPasswordActivity {
    public static final String TAG = "ForgotPasswordActivity";
    /**
     * Each id is passed to the helper as the request id and matched again as msg.what in
     * ForgotPasswordHandler, where it selects the success text.
     */
    static final int REQUEST_PASSWORD_RESET = 2013;
    static final int REQUEST_USERNAME_REMINDER = 2014;

    @Inject
    PasswordResetController mController;

    EditText companyNameEdit;
    EditText emailEdit;
    Button resetPasswordButton;
    Button sendUsernameButton;
    /**
     * The handler is created with the field, so it exists before onCreate, and it keeps a
     * reference to this activity for as long as a request holds it.
     */
    final ForgotPasswordHandler handler = new ForgotPasswordHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_forgot_password);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        companyNameEdit = findViewById(ViewIds.forgot_password_activity_company_name);
        emailEdit = findViewById(ViewIds.forgot_password_activity_email);
        resetPasswordButton = findViewById(ViewIds.forgot_password_activity_reset_password_button);
        sendUsernameButton = findViewById(ViewIds.forgot_password_activity_send_username_button);
        // Without the extra the company field stays empty, so updateButtons below leaves both
        // buttons disabled.
        String companyName = getIntent().getStringExtra("CompanyName");
        if (companyName != null) {
            companyNameEdit.setText(companyName);
        }
        companyNameEdit.addTextChangedListener(new LoginFieldTextWatcher(this, 0));
        emailEdit.addTextChangedListener(new LoginFieldTextWatcher(this, 1));
        resetPasswordButton.setOnClickListener(new ForgotPasswordClickListener(this, 0));
        sendUsernameButton.setOnClickListener(v -> onSendUsernameClick());
        // This runs after the prefill, so a company passed in with an empty e-mail still gives
        // disabled buttons.
        updateButtons();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow behaves like Cancel: the activity just finishes and sends nothing.
        onCancelClick(this, null);
        return true;
    }

    public void onCompanyNameTextChanged() {
        updateButtons();
    }

    public void onEmailTextChanged() {
        updateButtons();
    }

    private void updateButtons() {
        // Only emptiness after trimming is checked here: "   " counts as empty, while "abc"
        // enables the buttons even though checkFields will later reject it as an e-mail address.
        boolean filled = !TextUtils.isEmpty(companyName()) && !TextUtils.isEmpty(email());
        resetPasswordButton.setEnabled(filled);
        sendUsernameButton.setEnabled(filled);
    }

    private String companyName() {
        return companyNameEdit.getText().toString().trim();
    }

    private String email() {
        return emailEdit.getText().toString().trim();
    }

    /**
     * Checks the fields; shows what is missing and returns false when one is not usable.
     */
    private boolean checkFields() {
        // The company is checked first, so with both fields bad only the company toast appears.
        if (TextUtils.isEmpty(companyName())) {
            Toast.makeText(this, AppUtils.getStringSafe(this, StringResources.please_enter_company_msg), Toast.LENGTH_SHORT).show();
            return false;
        }
        // An empty or blank e-mail also fails this pattern.
        if (!Patterns.EMAIL_ADDRESS.matcher(email()).matches()) {
            Toast.makeText(this, AppUtils.getStringSafe(this, StringResources.invalid_email_address), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Asks for a password reset mail (SecurityService1 SendPasswordResetEmail2).
     */
    static void onSubmitClick(ForgotPasswordActivity activity, View view) {
        if (!activity.checkFields()) {
            return;
        }
        // The password reset request is a plain map keyed by strings, while the user name reminder
        // below wraps a typed request object.
        HashMap<String, Object> opts = new HashMap<>();
        opts.put("server_and_company_key", activity.companyName());
        opts.put("email_key", activity.email());
        activity.send(REQUEST_PASSWORD_RESET, opts);
    }

    static void onCancelClick(ForgotPasswordActivity activity, View view) {
        activity.finish();
    }

    /**
     * Asks for a mail that reminds the user of the user name (SendUsernameReminderEmail).
     */
    void onSendUsernameClick() {
        if (!checkFields()) {
            return;
        }
        SendUserNameEmailRequest request = new SendUserNameEmailRequest();
        request.userEmail = email();
        request.tenant = new Tenant();
        request.tenant.companyKey = companyName();
        // Every click gets a new random unit-of-work id.
        request.unitOfWorkId = UUID.randomUUID().toString();
        HashMap<String, Object> opts = new HashMap<>();
        opts.put(SendUserNameEmailRequest.KEY, request);
        send(REQUEST_USERNAME_REMINDER, opts);
    }

    /**
     * The helper calls the server synchronously, so it runs on its own thread and answers on the
     * handler.
     */
    private void send(int requestId, HashMap<String, Object> opts) {
        // Disabling both buttons blocks a second request while one is running. Only
        // ForgotPasswordHandler turns them back on, through updateButtons.
        resetPasswordButton.setEnabled(false);
        sendUsernameButton.setEnabled(false);
        // A new thread starts for each request and nothing here cancels or joins it.
        new Thread(() -> {
            if (requestId == REQUEST_PASSWORD_RESET) {
                mController.passwordResetHelper.confirmPasswordReset(requestId, handler, opts);
            } else {
                mController.passwordResetHelper.requestPasswordReset(requestId, handler, opts);
            }
        }).start();
    }

    /**
     * The success dialog's OK button gets a ForgotPasswordDialogHost, so its listener can reach
     * this activity.
     */
    void showDone(int messageId) {
        HashMap<String, Object> dialogData = new HashMap<>();
        dialogData.put("Title", AppUtils.getStringSafe(this, StringResources.reset_password_dialog_title));
        dialogData.put("Message", AppUtils.getStringSafe(this, messageId));
        dialogData.put("PositiveButtonLabel", AppUtils.getStringSafe(this, StringIds.dialog_ok_msg_text));
        dialogData.put("PositiveButtonListener", new ForgotPasswordAlertListener(new ForgotPasswordDialogHost(this)));
        IxnerexAlertDialog.show(this, false, dialogData, "horizontal_button_mode").showDialog();
    }

    /**
     * Hands the dialog listeners the activity they close.
     */
    public static class ForgotPasswordDialogHost {
        private final ForgotPasswordActivity activity;

        public ForgotPasswordDialogHost(ForgotPasswordActivity activity) {
            this.activity = activity;
        }

        public ForgotPasswordActivity getActivity() {
            return activity;
        }
    }

    static class ForgotPasswordHandler extends Handler {
        private final ForgotPasswordActivity activity;

        ForgotPasswordHandler(ForgotPasswordActivity activity) {
            // Binding to the main looper makes handleMessage run on the UI thread, where it may
            // touch views and show dialogs.
            super(Looper.getMainLooper());
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // When the activity is no longer alive the message is dropped before any view is
            // touched.
            if (!AppUtils.isActivityAlive(activity)) {
                return;
            }
            // Buttons are recomputed for every message, success, error or unknown, so a failed
            // request lets the user retry.
            activity.updateButtons();
            // Any what value not listed here only gets the button update.
            switch (msg.what) {
                case REQUEST_PASSWORD_RESET:
                    activity.showDone(StringResources.reset_password_dialog_success_text);
                    break;
                case REQUEST_USERNAME_REMINDER:
                    activity.showDone(StringResources.send_username_successful);
                    break;
                case 1002:
                    AppUtils.handleErrorWithTracker(msg.obj, activity, null);
                    break;
            }
        }
    }
}
