/*
 * Shows the signed-in user's settings: company, name, initials, app version, a privacy policy
 * link, a logout button and, when allowed, a touch ID switch. onAttach registers the fragment with
 * MainActivity and onDetach unregisters it. onCreateView inflates the binding, runs setUpViews and
 * builds the SettingsFragmentHandler. forwardTouchIdCheckedChange passes switch changes to
 * touchIdSwitchClick, which opens either fingerprint setup or a confirmation dialog answered
 * through SettingsDialogClickListener. Logout goes to settingsUtil together with the handler.
 */
package com.ixranix.settings.activities;

import app.chip.CheckedChangeRouter;
import app.databinding.SettingsFragmentBinding;
import app.network.SessionManager;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.StyleResources;
import com.ixranix.UIUtil;
import com.ixranix.ValueCommunicator;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.settings.controllers.SettingsController;
import com.ixranix.settings.util.SettingsUtil;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.appcompat.app.ActionBar;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;

/**
 * The class <code>SettingsFragment</code> shows the user's settings with
 * options for touch ID login, the privacy policy and logout.
 *
 */
@AndroidEntryPoint
public class SettingsFragment extends Hilt_SettingsFragment implements ValueCommunicator {

    /** The Constant TAG. */
    public static final String TAG = SettingsFragment.class
            .getSimpleName();
    /**
     * The action code that communicate answers by re-syncing the switch with the stored touch ID
     * association.
     */
    public static final int ACTION_TOUCH_ID_DISMISS_DIALOG = 1;
    /**
     * Holds views only between onCreateView and onDestroyView. communicate,
     * SettingsDialogClickListener and the cipher-failure path all read it.
     */
    public SettingsFragmentBinding binding;

    /**
     * Main activity
     */
    MainActivity mainActivity;

    /** The Settings controller */
    @Inject
    SettingsController mSettingsController;

    @Inject
    TouchIdUtil touchIdUtil;

    @Inject
    SettingsUtil settingsUtil;

    /**
     * Assigned in onCreateView before the view is returned, so it exists by the time the logout
     * button can be tapped. It is passed to both settingsUtil calls in logoutButtonClick.
     */
    Handler handler;

    /**
     * The root returned by onCreateView. It stays null if inflation throws.
     */
    View objSettingsFragmentView;

    /**
     * Check if the logged in user is associated with available TouchId
     */
    private boolean checkCurrentUserAssociatedWithTouchId() {
        // Starts false, so if the keystore or decryption fails, the error is reported and
        // setUpViews hides the touch ID row.
        boolean isUserAssociated = false;
        try {
            isUserAssociated = touchIdUtil.isStoredLoginMatching();
        } catch (KeyStoreException | CertificateException | BadPaddingException | IllegalBlockSizeException | UnrecoverableEntryException | NoSuchAlgorithmException | IOException | NoSuchPaddingException | InvalidKeyException e) {
            AppUtils.handleErrorWithTracker(e.getMessage(), getActivity(), null);
        }
        return isUserAssociated;
    }

    /**
     * Method responsible for showing the touchId authentication dialogue
     */

    private void displayTouchIdAuthenticationDialog() throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException {
        Cipher mCipher = touchIdUtil.getFingerprintCipher();
        // A null cipher means setup failed: the user sees a toast and the switch is turned back
        // off, so it does not show touch ID as on.
        if(mCipher != null){
            touchIdUtil.showTouchIdDialog(getActivity(), mCipher);
        }else {
            Toast.makeText(mainActivity,  getResources().getString(StringResources.failed_fingerprint_authentication_setup), Toast.LENGTH_SHORT).show();
            binding.touchIdSwitch.setChecked(false);
        }
    }

    // Entry points for the listeners set up in setUpViews.
    public static void forwardTouchIdCheckedChange(SettingsFragment fragment, CompoundButton button, boolean isChecked) {
        // Only the new checked state is passed on; the button and view arguments of these
        // forwarders are ignored.
        fragment.touchIdSwitchClick(isChecked);
    }

    public static void forwardLogoutClick(SettingsFragment fragment, View view) {
        fragment.logoutButtonClick();
    }

    public static void forwardPrivacyClick(SettingsFragment fragment, View view) {
        fragment.openPrivacyPolicyInBrowser();
    }

    /*
     * (non-Javadoc)
     *
     * @see androidx.fragment.app.Fragment#onAttach(android.content.Context)
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            // Registered as the current fragment. onDetach clears it only if no other fragment has
            // taken its place.
            mainActivity.currentFragment = this;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see androidx.fragment.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            MainActivity.isInPunchOrTeamTimeModule=false;
            binding = SettingsFragmentBinding.inflate(getLayoutInflater());
            objSettingsFragmentView = binding.rootView;

            setHasOptionsMenu(true);
            if (mainActivity != null) {
                mainActivity.enableDrawer();
            }

            setUpViews();

            // Clears FLAG_NOT_TOUCHABLE on the host window so the window accepts touch input while
            // this screen shows.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            handler = new SettingsFragmentHandler(this);

            binding.settingsSettingsfragmentVersionno.setText(AppUtils.getStringSafe(getActivity(), StringResources.settings_versiontext) + IxraNixApp.versionName);
        } catch (Exception e) {
            // Any failure during setup is reported rather than thrown, and the returned view may
            // then be null or only partly set up.
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return objSettingsFragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree. binding stays null until the next onCreateView.
        binding = null;
    }

    /*
     * (non-Javadoc)
     *
     * @see androidx.fragment.app.Fragment#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /*
     * (non-Javadoc)
     *
     * @see androidx.fragment.app.Fragment#onPrepareOptionsMenu(android.view.Menu)
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (mainActivity != null) {
            ActionBar actionBar = mainActivity.getSupportActionBar();
            if (actionBar != null) {
                String title = AppUtils.getStringSafe(getActivity(), StringResources.settings);
                actionBar.setTitle(title);
            }
        }
    }

    @Override
    public void onDetach() {
        try {
            if (mainActivity != null) {
                if (mainActivity.currentFragment == this)
                    mainActivity.currentFragment = null;
            }
            super.onDetach();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    private void setUpViews(){
        binding.settingsSettingsfragmentLogoutbutton.setText(AppUtils.getStringSafe(getActivity(), StringResources.settings_logout_text));

        // The touch ID row shows only when all five checks hold: touch ID is available, the stored
        // login matches, multi-user support is off, an encrypted password is saved and the user is
        // not a SAML user. Any failed check hides it.
        if(TouchIdUtil.isTouchIdAvailable() && checkCurrentUserAssociatedWithTouchId()) {
            if (!SettingsUtil.isMultiUserSupportEnabled()) {
                if (!SessionManager.getEncryptedPassword().isEmpty() && !IxraNixApp.isSamlUser()) {
                    binding.loginOptionLayout.setVisibility(View.VISIBLE);
                    binding.settingsSettingsfragmentTouchId.setText(AppUtils.getStringSafe(getActivity(), StringResources.touch_id));
                    // The switch starts in the saved association state. It is set before the
                    // change listener is attached below, so this does not trigger
                    // touchIdSwitchClick.
                    if(touchIdUtil.isTouchIdAssociated()) {
                        binding.touchIdSwitch.setChecked(true);
                    } else {
                        binding.touchIdSwitch.setChecked(false);
                    }
                } else
                    binding.loginOptionLayout.setVisibility(View.GONE);
            } else {
                binding.loginOptionLayout.setVisibility(View.GONE);
            }
        } else {
            binding.loginOptionLayout.setVisibility(View.GONE);
        }

        binding.settingsCompanyname.setText(SessionManager.getCompany());

        binding.settingsEmployeeName.setText(UIUtil.getLoggedInUserDisplayText());

        // Initials are the first letters of the first and last names, upper-cased in the default
        // locale; for example 'sam' and 'reed' give 'SR'. Both names must be non-empty.
        binding.settingsEmployeeInitials.setText(String.valueOf(IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getUser().firstName.charAt(0)).toUpperCase(Locale.getDefault()) + String.valueOf(IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getUser().lastName.charAt(0)).toUpperCase(Locale.getDefault()));

        binding.settingsPrivacyPolicy.setPaintFlags(binding.settingsPrivacyPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Index 0 sends clicks to the privacy policy, and index 1 on the logout button goes to
        // logoutButtonClick.
        binding.settingsPrivacyPolicy.setOnClickListener(new SettingsFragmentClickListener(this, 0));

        binding.touchIdSwitch.setOnCheckedChangeListener(new CheckedChangeRouter(this, 2));
        binding.settingsSettingsfragmentLogoutbutton.setOnClickListener(new SettingsFragmentClickListener(this, 1));
    }

    /**
     * Acts only when the switch disagrees with the stored association: checked and not associated
     * opens fingerprint setup, and unchecked and associated asks to turn it off. When code sets
     * the switch to match the stored state, as the dialog's 'no' button does, neither branch runs,
     * so no dialog loop starts.
     */
    public void touchIdSwitchClick(boolean isChecked){
        try {
            if (isChecked && !touchIdUtil.isTouchIdAssociated()) {
                displayTouchIdAuthenticationDialog();
            } else if (!isChecked && touchIdUtil.isTouchIdAssociated()) {
                showTouchIdTurnOffConfirmationDialog();
            }
        } catch (KeyStoreException | BadPaddingException | IllegalBlockSizeException | CertificateException | UnrecoverableEntryException | NoSuchAlgorithmException | IOException | NoSuchProviderException | InvalidAlgorithmParameterException | NoSuchPaddingException | InvalidKeyException e) {
            // Keystore and crypto failures from either dialog path are reported, and the switch is
            // left where the user put it.
            AppUtils.handleErrorWithTracker(e.getMessage(), getActivity(), null);
        }
    }

    private void showTouchIdTurnOffConfirmationDialog() throws CertificateException, NoSuchAlgorithmException, IOException, KeyStoreException, UnrecoverableEntryException, NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), StyleResources.alertDialogTheme);
        String objMessage = getResources().getString(StringResources.touch_id_delete_confirmation_msg);
        // The message names the account by decrypting the stored user name. If decryption fails,
        // the exception reaches touchIdSwitchClick before any dialog appears.
        objMessage = objMessage + " '" + touchIdUtil.decryptValue(SessionManager.getEncryptedUserName()) + "' " + getResources().getString(StringResources.touch_id_ixnerex_accout) + "?";
        // The 'yes' button gets index 0, which removes the association, and 'no' gets index 1,
        // which re-checks the switch.
        builder.setMessage(objMessage)
                .setPositiveButton(StringResources.yes, new SettingsDialogClickListener(this, 0))
                .setNegativeButton(StringResources.no, new SettingsDialogClickListener(this, 1)).create().show();
    }

    @Override
    public Object communicate(int action, Object layoutHolder) {
        // Only the dismiss action is handled, by setting the switch to match the association; for
        // example, it is unchecked if no association was saved. Every call returns null.
        switch (action) {
            case ACTION_TOUCH_ID_DISMISS_DIALOG:
                if(touchIdUtil.isTouchIdAssociated()) {
                    binding.touchIdSwitch.setChecked(true);
                } else {
                    binding.touchIdSwitch.setChecked(false);
                }
                break;
        }
        return null;
    }

    public void logoutButtonClick() {
        // With multi-user support on and a safe logout reported, settings are reset without a
        // prompt. In every other case the logout alert is shown. Both paths get the handler so
        // SettingsFragmentHandler can act on the result.
        if (SettingsUtil.isMultiUserSupportEnabled() && settingsUtil.isSafeToLogOut()) {
            settingsUtil.resetSettings(handler);
        } else {
            settingsUtil.showLogoutAlert(getActivity(), handler);
        }
    }

    public void openPrivacyPolicyInBrowser() {
        try {
            // Returns quietly when detached, since there is no activity to start the browser from.
            if(getActivity()==null){
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.company.example/legal"));
            startActivity(intent);
        } catch(ActivityNotFoundException e) {
            // If no app can open the link, a long toast is shown instead.
            Toast.makeText(getActivity(), StringResources.error_no_browser_available, Toast.LENGTH_LONG).show();
        } catch(Exception e) {
            AppUtils.handleErrorWithTracker(e.getMessage(), getActivity(), null);
        }
    }
}
