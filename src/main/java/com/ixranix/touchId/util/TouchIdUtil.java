/*
 * Keeps the keys and stored values behind fingerprint login. An RSA pair under "LoginKey" in the
 * Android Keystore encrypts company name, user name and password into Base64 strings in
 * SessionManager's secure preferences, and decryptValue reads them back. ensureLoginKey must
 * create that pair before encryptValue runs. A separate AES key, "FingerPrintKey", needs user
 * authentication and yields the cipher handed to showTouchIdDialog. Flags for association and
 * dialog state, and the saved base URL, live in the default shared preferences.
 */
package com.ixranix.touchId.util;

import SharedDataHolder.FragmentTransactionHelper;

import app.network.SessionManager;

import android.app.KeyguardManager;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixranix.IxraNixApp;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.touchId.TouchIdAuthenticationDialogFragment;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.inject.Inject;


public class TouchIdUtil {
    public KeyPairGenerator keyPairGenerator;
    public KeyGenerator keyGenerator;
    /**
     * Allows one regeneration of FingerPrintKey per instance; once getFingerprintCipher has
     * retried it stays false, so a later invalidation on the same instance makes it return null.
     */
    public boolean canRetry = true;

    @Inject
    public TouchIdUtil() { }

    public static boolean isStoredLoginMatching() throws IOException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException,
            CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {

        // With no stored encrypted user name there is nothing to compare, so any current user
        // counts as matching.
        if (SessionManager.getEncryptedUserName().isEmpty()) {
            return true;
        }
        // If LoginKey is missing, decryptValue returns an empty string, which matches only an
        // empty current user name.
        String storedUserName = decryptValue(SessionManager.getEncryptedUserName());
        String currentUserName = SessionManager.getUserName();
        return storedUserName.equals(currentUserName);
    }

    public static String decryptValue(String cipherText) throws IOException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException,
            CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {

        // Null or empty input and a missing LoginKey entry both give an empty string rather than
        // an exception; errors from the cipher itself still propagate.
        if(!TextUtils.isEmpty(cipherText)) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry("LoginKey", null);
            if(privateKeyEntry != null) {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
                // Reverses encryptValue: the Base64 text is turned back into bytes, decrypted as
                // one RSA PKCS#1 block with the private key, then read as UTF-8.
                byte[] bytes = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT));
                return new String(bytes, 0 , bytes.length, "UTF-8");
            }
        }
        return "";
    }

    public static String encryptValue(String input) throws IOException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        if (!TextUtils.isEmpty(input)) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // Relies on ensureLoginKey having created LoginKey before this call, as both store
            // methods in this class do.
            KeyStore.PrivateKeyEntry entry1 = (KeyStore.PrivateKeyEntry)keyStore.getEntry("LoginKey", null);
            // Only the public half is needed to encrypt, and it is taken from the entry's
            // certificate.
            RSAPublicKey publicKey = (RSAPublicKey) entry1.getCertificate().getPublicKey();
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // The UTF-8 bytes must fit in one RSA block minus 11 bytes of PKCS#1 padding, for
            // example 245 bytes with a 2048-bit key; longer input makes doFinal throw.
            byte[] encryptedBytes = cipher.doFinal(input.getBytes("UTF-8"));
            // Base64.DEFAULT may insert line breaks; decryptValue decodes with the same flag,
            // which accepts them.
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        }
        return "";
    }

    public final Cipher getFingerprintCipher() throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableKeyException, CertificateException,
            NoSuchPaddingException {

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // The key is created once and then reused; only the invalidation path below deletes it.
        if (!keyStore.containsAlias("FingerPrintKey")) {
            keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Generating a key that requires user authentication needs a secure lock screen, which
            // is one of the conditions isTouchIdAvailable checks.
            keyGenerator.init(new KeyGenParameterSpec.Builder("FingerPrintKey", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        SecretKey key = (SecretKey) keyStore.getKey("FingerPrintKey", null);
        
        try {
            // An invalidated key shows up here as KeyPermanentlyInvalidatedException; other init
            // failures propagate to the caller.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            // The key was invalidated: drop it and retry once with a new key
            keyStore.deleteEntry("FingerPrintKey");
            if(canRetry) {
                canRetry = false;
                // Trace: the first call hits an invalidated key, deletes it, sets canRetry to
                // false and recurses. The recursion finds no alias, generates a fresh key and
                // returns its initialized cipher. If that also fails, the entry is deleted again
                // and null is returned.
                cipher = getFingerprintCipher();
                return cipher;
            }
            return null;
        }


    }

    public final void ensureLoginKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // Creating the pair only when it is absent keeps earlier encrypted values decryptable; a
        // new pair would make them unreadable.
        if(!keyStore.containsAlias("LoginKey")) {
            //Generate the RSA key pair used for encrypting and decrypting the stored
            //company name, user name and password
            keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            KeyGenParameterSpec keyParams = new KeyGenParameterSpec.Builder("LoginKey",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build();
            keyPairGenerator.initialize(keyParams);
            keyPairGenerator.generateKeyPair();
        }
    }

    public final void storeEncryptedPassword(String companyName, String userName, String password)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // Without usable fingerprint hardware nothing is written.
        if(isTouchIdAvailable()) {
            // Before association the comparison below is skipped and the password is written
            // straight away.
            if (isTouchIdAssociated()) {
                SharedPreferences securePrefs = SessionManager.getSecurePrefs();
                String storedCompanyName;
                if (securePrefs != null) {
                    storedCompanyName = securePrefs.getString("Encrypted_CompanyName", "");
                } else {
                    storedCompanyName = "";
                }
                // Missing values read as empty strings after decryptValue, and the check below
                // treats an empty value as nothing to update.
                storedCompanyName = decryptValue(storedCompanyName);
                String storedUserName = SessionManager.getEncryptedUserName();
                storedUserName = decryptValue(storedUserName);
                String storedPassword = SessionManager.getEncryptedPassword();
                storedPassword = decryptValue(storedPassword);
                // Only replace the password stored for the same company and user when it has changed
                if (storedCompanyName.isEmpty() || !storedCompanyName.equals(companyName)
                        || storedUserName.isEmpty() || !storedUserName.equals(userName)
                        || storedPassword.isEmpty() || storedPassword.equals(password)) {
                        // Example with stored company c, user a and password p1: the calls
                        // ("c","a","p1") and ("c","b","p2") return here, while ("c","a","p2") goes
                        // on to overwrite the password.
                        return;
                }
            }
            ensureLoginKey();
            String encryptedPwd = encryptValue(password);
            SharedPreferences securePrefs = SessionManager.getSecurePrefs();
            if (securePrefs != null) {
                // commit() writes synchronously; if the secure preferences are null, the password
                // is not stored and no error is raised.
                securePrefs.edit().putString("Encrypted_Password", encryptedPwd).commit();
            }
        }
    }

    public static boolean isTouchIdAvailable() {
        KeyguardManager keyguardManager = IxraNixApp.getContext().getSystemService(KeyguardManager.class);
        FingerprintManager fingerprintManager = IxraNixApp.getContext().getSystemService(FingerprintManager.class);
        // Hardware, an enrolled fingerprint and a secure lock screen are all required; a missing
        // system service also yields false.
        return fingerprintManager != null && keyguardManager != null
                && fingerprintManager.isHardwareDetected()
                && keyguardManager.isKeyguardSecure()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    public static boolean isTouchIdAssociated() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext());
        // Defaults to false when never set.
        return pref.getBoolean("TouchIdAssociation", false);
    }

    public static void setTouchIdAssociation(boolean b) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext());
        // apply() writes asynchronously, though the in-memory value updates at once for later
        // reads.
        pref.edit().putBoolean("TouchIdAssociation", b).apply();
    }

    public static boolean isTouchIdDialogShowing() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext());
        // Stored in the default preferences like the association flag, so it persists across
        // restarts and defaults to false.
        return pref.getBoolean("TouchIdDialog", false);
    }

    public static void setTouchIdDialogShowing(boolean b) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext());
        pref.edit().putBoolean("TouchIdDialog", b).apply();
    }

    public final void storeEncryptedCredentials(String contextClientName, String userName)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        if(isTouchIdAvailable()) {
            // Runs only before association, so once associated the stored company and user name
            // stay fixed until setTouchIdAssociation(false) clears the flag.
            if (!isTouchIdAssociated()) {
                ensureLoginKey();
                String encryptedContextClientName = encryptValue(contextClientName);
                String encryptedUserName = encryptValue(userName);

                SharedPreferences securePrefs = SessionManager.getSecurePrefs();
                if (securePrefs != null) {
                    securePrefs.edit().putString("Encrypted_CompanyName", encryptedContextClientName).commit();
                    // The two values are written in separate commits; storeEncryptedPassword
                    // stores the password on its own.
                    securePrefs.edit().putString("Encrypted_UserName", encryptedUserName).commit();
                }
            }
        }
    }

    public static void showTouchIdDialog(FragmentActivity activity, Cipher cipherFinger) {
        DialogFragment dialogFragment =
                TouchIdAuthenticationDialogFragment.newInstance(cipherFinger);
        // Only LoginActivity and MainActivity supply a fragment manager; for any other activity it
        // stays null when passed to FragmentTransactionHelper.
        FragmentManager fragmentManager = null;
        if (activity instanceof LoginActivity) {
            fragmentManager = ((LoginActivity) activity).getSupportFragmentManager();
        } else if (activity instanceof MainActivity) {
            fragmentManager = ((MainActivity) activity).getSupportFragmentManager();
        }
        FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(fragmentManager,
                fragmentManager);
        // The dialog is added under TAG in the fragment manager.
        dialogFragment.show(transaction, TouchIdAuthenticationDialogFragment.TAG);
    }

    //Restores the base URL saved for Touch ID login
    public static void restoreBaseUrl() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext());
        // If no URL was saved under TouchIdBaseUrl, both the stored and the in-memory base URL
        // become an empty string.
        String originalRollOutURL = prefs.getString("TouchIdBaseUrl", "");

        prefs.edit().putString("BaseUrl", originalRollOutURL).apply();
        BaseUrlUtil.baseUrl = originalRollOutURL;

        boolean samlTouchIdAssociation = PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext()).getBoolean("TouchIdSamalAssociation",false);
        // Clears the SAML user state unless the TouchIdSamalAssociation flag is set.
        if(!samlTouchIdAssociation)
            IxraNixApp.setSamlUser(false);
    }

}
