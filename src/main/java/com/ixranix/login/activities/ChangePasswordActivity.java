/*
 * Screen where a signed-in user changes their password. onCreate builds the layout, attaches
 * editor, touch, focus and text listeners to the three password fields, and hides the strength
 * indicator. A debounced text watcher on the new-password field schedules a PasswordChangeTask one
 * second after typing stops. setPasswordStrengthUI then colours the indicator by score and fills
 * the hint text from getPasswordHints. saveNewPassword accepts input only if the old password
 * matches the decrypted "Password" extra, and the new password differs from the old one and equals
 * the confirmation; it then sends company, user name and both passwords to getLoginResponse.
 * Company, user name and the password value are kept in the instance state Bundle so a recreated
 * activity gets its session fields back.
 */
package com.ixranix.login.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixnerex.ngmobileservicelib.appconfig.controller.IAppConfigController;
import com.ixnerex.ngmobileservicelib.login.data.tos.GetPasswordStrength;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.utils.AppUtils;

import app.databinding.ChangePasswordBinding;
import app.databinding.ToolbarProgressBinding;
import app.format.PasswordStrengthMessages;
import app.network.SessionManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;

@AndroidEntryPoint
public class ChangePasswordActivity extends Hilt_ChangePasswordActivity {

    public static final String TAG = "ChangePasswordActivity";

    protected ChangePasswordBinding binding;
    protected ToolbarProgressBinding appToolbarBinding;
    /**
     * Set to true once onRestoreInstanceState has written the saved values back into the session
     * fields; nothing in this class resets it.
     */
    boolean isRestoreInstanceStateCalled;
    /**
     * Assigned in onCreate to a ChangePasswordHandler that holds this activity.
     */
    Handler handler;

    /**
     * These three fields are filled by ChangePasswordActivity_MembersInjector; the fields used for
     * decryption and login come from the parent's injector.
     */
    @Inject LaunchDarklyConfig launchDarklyConfig;

    @Inject UserInfoProvider userInfoProvider;

    @Inject IAppConfigController appConfigController;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // One try covers all of the setup, so an exception part way through is reported through
        // handleErrorWithTracker and the fields after that point are left without listeners.
        try {
            super.onCreate(savedInstanceState);
            binding = ChangePasswordBinding.inflate(getLayoutInflater());
            setContentView(binding.rootView);
            // The toolbar binding reads from the root view that was just inflated, so the toolbar
            // must be part of the change-password layout.
            appToolbarBinding = ToolbarProgressBinding.bind(binding.rootView);

            setSupportActionBar(appToolbarBinding.toolbar);
            setTitle(StringResources.changepassword_titlebar);
            UIUtil.applyInsetsPadding(appToolbarBinding.toolbar);
            UIUtil.applyInsetsListener(binding.scrollView);

            binding.oldPasswordLabel.setTextColor(ContextCompat.getColor(this, ColorIds.lightgray2));
            binding.confirmNewPasswordLabel.setTextColor(ContextCompat.getColor(this, ColorIds.lightgray2));
            binding.newPasswordLabel.setTextColor(ContextCompat.getColor(this, ColorIds.lightgray2));
            binding.saveNewPassword.setText(AppUtils.getStringSafe(this, StringResources.changepassword_savenewpassword_buttontext));

            // saveNewPassword disables this button while a request is pending.
            binding.saveNewPassword.setEnabled(true);

            handler = new ChangePasswordHandler(this);

            // The second argument tells the shared listener classes which field they serve: 0 for
            // the confirmation, 1 for the old password and 2 for the new password.
            binding.confirmNewPassword.setOnEditorActionListener(new ChangePasswordEditorActionListener(this, 0));

            binding.confirmNewPassword.setOnTouchListener(new ChangePasswordTouchListener(this, 0));

            binding.passwordHintsLabel.setText(AppUtils.getStringSafe(this, StringResources.password_hints_label));
            binding.passwordMinReqLabel.setText(AppUtils.getStringSafe(this, StringResources.password_min_req_label));

            binding.oldPassword.setOnEditorActionListener(new ChangePasswordEditorActionListener(this, 1));

            // The old password field gets the initial focus because it is the first one the user
            // fills in.
            binding.oldPassword.requestFocus();

            binding.oldPassword.setOnTouchListener(new ChangePasswordTouchListener(this, 1));

            binding.newPassword.setOnEditorActionListener(new ChangePasswordEditorActionListener(this, 2));

            binding.newPassword.addTextChangedListener(new ChangePasswordFieldHolder(this));


            binding.newPassword.setOnTouchListener(new ChangePasswordTouchListener(this, 2));


            binding.newPassword.setOnFocusChangeListener(new ChangePasswordFocusListener(this));
            // Stays hidden until setPasswordStrengthUI makes it visible.
            binding.passwordStrengthIndicator.setVisibility(View.GONE);

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this, null);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reads the same three keys that onSaveInstanceState writes and puts each value into both
        // SessionManager and IxraNixApp, so the two stay in step.
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle.getString returns null for a missing key, and that null is then written into both
        // session stores.
        String oldCompanyName = savedInstanceState.getString("Company");
        String oldUserName = savedInstanceState.getString("UserName");
        String oldPassword = savedInstanceState.getString("Password");

        SessionManager.companyName = oldCompanyName;
        IxraNixApp.company = oldCompanyName;
        SessionManager.userName = oldUserName;
        IxraNixApp.username = oldUserName;
        // The password goes into SessionManager.appVersion, which is the field onSaveInstanceState
        // reads back under the "Password" key.
        SessionManager.appVersion = oldPassword;
        IxraNixApp.password = oldPassword;
        // Runs only after the company, user and password fields hold their restored values.
        SessionManager.initCookies(ChangePasswordActivity.this);
        isRestoreInstanceStateCalled = true;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The keys must match the ones onRestoreInstanceState reads.
        savedInstanceState.putString("Company", SessionManager.companyName);
        savedInstanceState.putString("UserName", SessionManager.userName);
        savedInstanceState.putString("Password", SessionManager.appVersion);
    }

    /**
     * Takes a View so it can act as the save button's click handler.
     */
    public void saveNewPassword(View view) {
        // This local class exists only so that getEnclosingMethod can return this method's name
        // for the breadcrumb. For this class the text comes out as
        // "Class:com.ixranix.login.activities.ChangePasswordActivity=======Method:saveNewPassword".
        class SaveNewPasswordMarker { }
        try {
            // Records the calling method's name as a breadcrumb
            HashMap<String, String> breadcrumbMap=new HashMap<String, String>();
            if(SaveNewPasswordMarker.class.getEnclosingMethod() != null){
                String functionName= SaveNewPasswordMarker.class.getEnclosingMethod().getName();
                breadcrumbMap.put("breadCrumbText","Class:"+getClass().getName()+"=======Method:"+functionName);
                AppUtils.addBreadcrumb(breadcrumbMap);
            }
            AppUtils.hideKeyboard(this);

            if (validateInputData()) {
                // The button is disabled and progress is shown before the request, so further taps
                // cannot submit again while it is pending.
                binding.saveNewPassword.setEnabled(false);
                binding.progressbar.setVisibility(View.VISIBLE);

                HashMap<String, Object> loginParamsMap = new HashMap<String, Object>();
                loginParamsMap.put("company", SessionManager.companyName);
                loginParamsMap.put("userName", SessionManager.userName);
                // Both passwords are sent exactly as typed, with no trimming.
                loginParamsMap.put("password", binding.oldPassword.getText().toString());
                loginParamsMap.put("newPassword", binding.newPassword.getText().toString());
                Intent intent = getIntent();
                // loginStateUri is added only when the launching Intent has a non-empty
                // LoginStateUri extra.
                if(!TextUtils.isEmpty(intent.getStringExtra("LoginStateUri"))) {
                    loginParamsMap.put("loginStateUri", intent.getStringExtra("LoginStateUri"));
                }
                getLoginResponse(loginParamsMap);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this, null);
        }
    }

    /**
     * Returns true only when all three fields are filled, the old password equals the stored one,
     * and matchNewAndConfirmPassword accepts the pair. Each failure shows exactly one toast.
     */
    private boolean validateInputData() {
        boolean isAllFieldsValid = false;

        String oldPassword = binding.oldPassword.getText().toString();
        String newPassword = binding.newPassword.getText().toString();
        String confirmPassword = binding.confirmNewPassword.getText().toString();

        // Only the first empty field is reported, checked in the order old, new, confirm. For
        // example, if the old and new fields are both empty, only the old-password message
        // appears.
        if (oldPassword.isEmpty() || newPassword.isEmpty() || confirmPassword.isEmpty()) {

            if (oldPassword.isEmpty()) {
                Toast.makeText(this, AppUtils.getStringSafe(this, StringResources.changepassword_oldpassword_errormessage), Toast.LENGTH_SHORT).show();
            } else if (newPassword.isEmpty()) {
                Toast.makeText(this, AppUtils.getStringSafe(this, StringResources.changepassword_newpassword_errormessage), Toast.LENGTH_SHORT).show();
            } else if (confirmPassword.isEmpty()){
                Toast.makeText(this, AppUtils.getStringSafe(this, StringResources.changepassword_confirmnewpassword_errormessage), Toast.LENGTH_SHORT).show();
            }
        } else {

            // If there is no Password extra, or decryption throws, this value stays empty. Because
            // oldPassword cannot be empty at this point, the comparison below then fails and the
            // mismatch toast is shown.
            String currentPassword = "";
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("Password"))) {
                try {
                    // touchIdUtil is set through LoginParentActivity_MembersInjector.
                    currentPassword = touchIdUtil.decryptValue(intent.getStringExtra("Password"));
                } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException |
                         IOException | IllegalBlockSizeException | InvalidKeyException |
                         BadPaddingException | UnrecoverableEntryException |
                         NoSuchPaddingException e) {
                    AppUtils.handleErrorWithTracker(e, this, null);
                    currentPassword = "";
                }
            }

            // This is an exact comparison with no trimming, unlike the checks in
            // matchNewAndConfirmPassword.
            if (currentPassword.equals(oldPassword)) {
                isAllFieldsValid = matchNewAndConfirmPassword(oldPassword, newPassword, confirmPassword);
            } else {
                Toast.makeText(this, AppUtils.getStringSafe(this, StringResources.initial_password_does_not_match), Toast.LENGTH_SHORT).show();
            }
        }

        return isAllFieldsValid;
    }

    /**
     * Both checks compare trimmed values. For example, a new password "abc " against an old
     * password "abc" counts as the same and is rejected. A confirmation that does not match reuses
     * the message shown for an empty confirmation field.
     */
    private boolean matchNewAndConfirmPassword(String oldPassword, String newPassword, String confirmPassword) {
        boolean isAllFieldsValid = false;
        if (newPassword.trim().equals(oldPassword.trim())) {
            Toast.makeText(this, AppUtils.getStringSafe(this, StringResources.changepassword_newpasswordoldpasswordsame_errormessage), Toast.LENGTH_SHORT).show();
        } else if (!newPassword.trim().equals(confirmPassword.trim())) {
            Toast.makeText(this, AppUtils.getStringSafe(this, StringResources.changepassword_confirmnewpassword_errormessage), Toast.LENGTH_SHORT).show();
        } else {
            isAllFieldsValid = true;
        }

        return isAllFieldsValid;
    }

    /**
     * Static bridge that lets callers holding only the activity reach the private toggle. It
     * returns true when the touch was consumed.
     */
    public static boolean onPasswordFieldTouch(ChangePasswordActivity activity, View v, MotionEvent event) {
        return activity.handlePasswordToggle(v, event);
    }

    // Toggles password visibility when the eye icon at the end of the field is tapped
    private boolean handlePasswordToggle(View v, MotionEvent event) {
        // Only ACTION_UP is handled; every other action returns false so the EditText keeps its
        // normal touch behaviour.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            EditText passwordInput = (EditText) v;
            passwordInput.requestFocus();
            // getCompoundDrawables returns the drawables in the order left, top, right, bottom. In
            // a right-to-left layout the icon sits at index 0 and is tested against the view's
            // left edge; otherwise index 2 is tested against the right edge. For example, with a
            // right edge of 1000 and an icon 60 wide, a tap at a raw X of 940 or more toggles
            // visibility.
            if (View.LAYOUT_DIRECTION_RTL == passwordInput
                    .getLayoutDirection()) {
                if (event.getRawX() <= (v.getLeft()
                        + passwordInput.getCompoundDrawables()[0].getBounds()
                        .width())) {
                    handleDrawableClick(passwordInput, true);
                    return true;
                }
            } else if (event.getRawX() >= (v.getRight()
                    - passwordInput.getCompoundDrawables()[2].getBounds()
                    .width())) {
                handleDrawableClick(passwordInput, false);
                return true;
            }
        }
        return false;
    }

    // In right-to-left layouts the icon is placed with relative bounds
    private void handleDrawableClick(EditText passwordInput, boolean relative) {
        if (relative) {
            // A null transformation means the text is shown in plain form. A tap masks it and
            // shows the show_password icon; otherwise it unmasks the text and shows hide_password.
            // Either way the icon goes into the third slot, which is the end side.
            if (passwordInput.getTransformationMethod() == null) {
                passwordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        Drawables.show_password, 0);
                passwordInput.setTransformationMethod(new PasswordTransformationMethod());
            } else {
                passwordInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        Drawables.hide_password, 0);
                passwordInput.setTransformationMethod(null);
            }
        } else {
            if (passwordInput.getTransformationMethod() == null) {
                passwordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        Drawables.show_password, 0);
                passwordInput.setTransformationMethod(new PasswordTransformationMethod());
            } else {
                passwordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        Drawables.hide_password, 0);
                passwordInput.setTransformationMethod(null);
            }
        }
    }

    /**
     * TextWatcher that debounces edits to the new password. timer holds the pending task, and
     * handler is created on the first edit, on the looper of the thread that delivers text
     * changes.
     */
    public static class ChangePasswordFieldHolder implements TextWatcher {

        public Handler handler;

        public final ChangePasswordActivity activity;
        public Timer timer;

        public ChangePasswordFieldHolder(ChangePasswordActivity passwordActivity) {
            this.activity = passwordActivity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Evaluates the new password one second after typing stops
        @Override
        public void afterTextChanged(Editable editable) {
            // Cancelling the previous Timer drops its pending task. For example, edits at 0, 400
            // and 900 ms leave only the task scheduled at 900 ms, which runs at 1900 ms.
            if (timer != null) {
                timer.cancel();
            }

            if(handler == null) {
                handler = new Handler();
            }

            timer = new Timer();
            // Each edit starts a new Timer, and the task runs on that Timer's background thread,
            // not on the UI thread.
            timer.schedule(new PasswordChangeTask(this, editable), 1000);
        }

    }

    /**
     * Scores 0 and 1 show weak, 2 so-so, 3 good and 4 great. Any other score still makes the
     * indicator visible but leaves the line and label as they were.
     */
    public void setPasswordStrengthUI(GetPasswordStrength passwordStrength) {

        binding.passwordStrengthIndicator.setVisibility(View.VISIBLE);
        switch (passwordStrength.score) {
            case 0:
            case 1:
                binding.passwordStrengthLine.setBackgroundColor(ContextCompat.getColor(this, ColorIds.password_strength_weak));
                binding.passwordStrengthCenterView.setBackground(ContextCompat.getDrawable(this, Drawables.password_weak));
                binding.passwordStrengthCenterView.setText(AppUtils.getStringSafe(this, StringResources.password_weak_text));

                break;
            case 2:
                binding.passwordStrengthLine.setBackgroundColor(ContextCompat.getColor(this, ColorIds.password_strength_soso));
                binding.passwordStrengthCenterView.setBackground(ContextCompat.getDrawable(this, Drawables.password_soso));
                binding.passwordStrengthCenterView.setText(AppUtils.getStringSafe(this, StringResources.password_soso_text));
                break;
            case 3:
                binding.passwordStrengthLine.setBackgroundColor(ContextCompat.getColor(this, ColorIds.password_strength_good));
                binding.passwordStrengthCenterView.setBackground(ContextCompat.getDrawable(this, Drawables.password_good));
                binding.passwordStrengthCenterView.setText(AppUtils.getStringSafe(this, StringResources.password_good_text));
                break;
            case 4:
                binding.passwordStrengthLine.setBackgroundColor(ContextCompat.getColor(this, ColorIds.password_strength_great));
                binding.passwordStrengthCenterView.setBackground(ContextCompat.getDrawable(this, Drawables.password_great));
                binding.passwordStrengthCenterView.setText(AppUtils.getStringSafe(this, StringResources.password_great_text));
                break;
        }

        // Scores 3 and 4 hide the hints. Every other score, including values outside 0 to 4, goes
        // through getPasswordHints, which also decides whether the container is visible.
        if (passwordStrength.score != 3 && passwordStrength.score != 4) {
            binding.passwordHintsTextview.setText(getPasswordHints(passwordStrength));
        } else {
            binding.passwordHintsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the warning first, then the suggestions in order, and skips any URI whose message
     * lookup is empty. For example, warning W with suggestions S1 and one unknown URI gives "-
     * W\n- S1\n". An empty list hides the container and returns "".
     */
    private String getPasswordHints(GetPasswordStrength passwordStrength) {
        String result = "";
        List<String> hintList = new ArrayList<>();

        if (!TextUtils.isEmpty(passwordStrength.warningUri) && !TextUtils.isEmpty(PasswordStrengthMessages.warningText(this, passwordStrength.warningUri))) {
            hintList.add(PasswordStrengthMessages.warningText(this, passwordStrength.warningUri));
        }
        if (passwordStrength.suggestionUris != null) {
            for (String uri : passwordStrength.suggestionUris) {
                if (!TextUtils.isEmpty(PasswordStrengthMessages.suggestionText(this, uri))) {
                    hintList.add(PasswordStrengthMessages.suggestionText(this, uri));
                }
            }
        }
        if (!hintList.isEmpty()) {
            binding.passwordHintsContainer.setVisibility(View.VISIBLE);
            for (String hint : hintList) {
                result = result + "- " + hint + "\n";
            }
        } else {
            binding.passwordHintsContainer.setVisibility(View.GONE);
        }

        return result;
    }

}
