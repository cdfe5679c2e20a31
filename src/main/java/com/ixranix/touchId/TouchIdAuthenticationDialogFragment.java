/*
 * Shows a fingerprint dialog bound to a caller's cipher and reacts to a successful scan according
 * to which activity hosts it. The cipher is handed in through newInstance. onCreateView wraps it
 * in a CryptoObject and builds the UI helper around the dialog's icon and status views. onResume
 * starts the helper listening with that CryptoObject, and onPause stops it. When the helper
 * reports success, a MainActivity host gets the Touch ID association and preferences recorded,
 * while a LoginActivity host is handed control. Every dismissal, whether from the cancel button or
 * after success, is reported back to a FragmentCommunicator host.
 */
package com.ixranix.touchId;

import app.network.SessionManager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.FragmentCommunicator;
import com.ixranix.settings.activities.SettingsFragment;
import com.ixranix.touchId.helper.TouchIdAuthenticationUiHelper;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.ButtonPanelBinding;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;

/**
 * A dialog fragment asks the user to authenticate with his or her fingerprint.
 */
@AndroidEntryPoint
public class TouchIdAuthenticationDialogFragment extends DialogFragment
        implements TextView.OnEditorActionListener, TouchIdAuthenticationUiHelper.Callback {
    public static final String TAG = TouchIdAuthenticationDialogFragment.class.getName();

    private TouchIdAuthenticationUiHelper touchIdAuthenticationUiHelper;
    /**
     * Set only by newInstance, so a fragment built through the empty constructor reaches
     * onCreateView with this still null.
     */
    private Cipher cipherObject;
    /**
     * Built in onCreateView and passed to the helper on each onResume, so the same cipher is
     * reused across pause and resume cycles.
     */
    private FingerprintManager.CryptoObject cryptoObject;
    ButtonPanelBinding binding;
    /**
     * Captured in onCreate; each host-specific branch checks it for null and for its concrete
     * class before acting.
     */
    Activity activity;

    @Inject
    TouchIdUtil touchIdUtil;

    private void forwardCancelClick(View v) {
        onCancelClick();
    }

    /**
     * Stores the cipher directly on the new instance, so callers must use this factory rather than
     * the constructor for the dialog to have a cipher.
     */
    public static TouchIdAuthenticationDialogFragment newInstance(Cipher cipher) {
        TouchIdAuthenticationDialogFragment dialogFragment = new TouchIdAuthenticationDialogFragment();
        dialogFragment.cipherObject = cipher;
        return dialogFragment;
    }

    private void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public TouchIdAuthenticationDialogFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Invoked by the helper on a successful match. If there is no host activity, nothing happens
     * and the dialog stays open. dismissAllowingStateLoss does not throw when the host has already
     * saved its state.
     */
    @Override
    public void onAuthenticated() {
        if (activity != null) {
            if (activity instanceof com.ixranix.main.activity.MainActivity) {
                touchIdUtil.setTouchIdAssociation(true);
                boolean samlUser = IxraNixApp.isSamlUser();
                SharedPreferences sharedPreferences = PreferenceManager
                        .getDefaultSharedPreferences(IxraNixApp.getContext());
                // Records whether the current user was SAML-based at the time of association; this
                // and the next write are separate, asynchronously applied edits.
                sharedPreferences.edit().putBoolean("TouchIdSamalAssociation", samlUser).apply();
                // Copies the current BaseUrl under TouchIdBaseUrl; an unset BaseUrl is stored as
                // the empty string.
                sharedPreferences.edit()
                        .putString("TouchIdBaseUrl",
                                sharedPreferences.getString("BaseUrl", "")).apply();
            } else if (activity instanceof com.ixranix.login.activities.LoginActivity){
                ((com.ixranix.login.activities.LoginActivity)activity).onAuthenticated();
            }
            dismissAllowingStateLoss();
        }

    }

    public void onCancelClick(){
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ButtonPanelBinding.inflate(getLayoutInflater(), container, false);
        if (activity != null) {
            // Without an activity the helper stays null, and onResume and onPause then skip
            // listening entirely.
            setCryptoObject(new FingerprintManager.CryptoObject(cipherObject));
            FingerprintManager fingerprintManager = activity.getSystemService(FingerprintManager.class);
            touchIdAuthenticationUiHelper = new TouchIdAuthenticationUiHelper(
                    fingerprintManager,
                    binding.contentBinding.fingerprintIcon,
                    binding.contentBinding.fingerprintStatus,
                    this);
        }

            binding.contentBinding.touchidAuthenticationDialogFrameLayout.setVisibility(View.VISIBLE);
        binding.contentBinding.fingerprintTitle.setText(getResources().getString(R.string.touch_id_dialog_title));

        if (activity != null) {
            if (activity instanceof com.ixranix.main.activity.MainActivity) {
                // The main screen quotes the session's user name, as in description "ann" account.
                binding.contentBinding.fingerprintDescription
                        .setText(getResources().getString(R.string.touch_id_dialog_description) + " \"" + SessionManager.getUserName()+ "\" " + getResources().getString(R.string.touch_id_ixnerex_accout) + ".");
            } else if (activity instanceof com.ixranix.login.activities.LoginActivity){
                // The login screen has only the encrypted stored name; getDecryptedUserData
                // supplies the surrounding quotes and trailing space.
                binding.contentBinding.fingerprintDescription
                        .setText(getResources().getString(R.string.touch_id_dialog_description) + " " +  getDecryptedUserData(SessionManager.getEncryptedUserName()) + getResources().getString(R.string.touch_id_ixnerex_accout) + ".");
            }
        }
        binding.button.setOnClickListener(view -> forwardCancelClick(view));

        return binding.getRoot();
    }

    /**
     * Returns the decrypted name in quotes plus a space, so "ann" followed by a space for ann. On
     * any keystore or crypto failure, the error is reported and the result is just two quotes and
     * a space.
     */
    private String getDecryptedUserData(String encryptedUserName) {
        String decryptedUserName = "";
        try {
            decryptedUserName = touchIdUtil.decryptValue(encryptedUserName);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | BadPaddingException |
                 UnrecoverableEntryException | IllegalBlockSizeException | IOException |
                 NoSuchPaddingException | InvalidKeyException e) {
            AppUtils.handleErrorWithTracker(e.getMessage(), activity, null);
        }
        return "\"" + decryptedUserName + "\" ";
    }

    @Override
    public void onDestroyView() {
        // Drops the view binding so views are not held after the fragment's view is gone; it is
        // recreated on the next onCreateView.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a live host that implements FragmentCommunicator is notified, addressed to
        // SettingsFragment.TAG. This runs on every dismissal.
        if (activity != null && AppUtils.isActivityAlive(activity))
            if (activity instanceof FragmentCommunicator) {
            ((FragmentCommunicator) activity).communicate(this, SettingsFragment.TAG, false, 1, null);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            return true;
        }
        return false;
    }

    /**
     * Errors reported by the helper trigger nothing here, so the dialog stays open.
     */
    @Override
    public void onError() {
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the fingerprint scan while the dialog is not in the foreground; onResume restarts
        // it with the same cryptoObject.
        if (touchIdAuthenticationUiHelper != null)
            touchIdAuthenticationUiHelper.stopListening();

    }

    @Override
    public void onResume(){
        super.onResume();
        if (touchIdAuthenticationUiHelper != null)
            touchIdAuthenticationUiHelper.startListening(cryptoObject);
    }

}
