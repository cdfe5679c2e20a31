/*
 * Turns a login-incomplete response into MFA details. Each email secret and each TOTP secret
 * becomes one method entry tagged with a type URN. Email entries come first, then TOTP entries,
 * and the login state URI is carried over unchanged.
 */
package com.ixranix.login.util;

import com.ixnerex.ngmobileservicelib.login.data.tos.LoginInComplete;
import com.ixnerex.ngmobileservicelib.login.data.tos.MFADetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.MFAMethods;
import com.ixnerex.ngmobileservicelib.login.data.tos.MFASecretMethods;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

public class MFAUtil {

    @Inject
    public MFAUtil() {}

    /**
     * The input must be non-null. Null or empty secret lists are skipped, so a response with
     * neither kind still gets an empty, non-null method list. For example, 2 emails and 1 TOTP
     * secret give 3 entries: emails at indices 0 and 1, TOTP at 2.
     */
    public static MFADetails buildMfaDetails(LoginInComplete loginInComplete) {
        MFADetails mfaDetails = new MFADetails();
        ArrayList<MFAMethods> mfaMethodsList = new ArrayList<>();
        ArrayList<MFASecretMethods> mfaEmails = loginInComplete.mfaEmails;
        if (mfaEmails != null && !mfaEmails.isEmpty()) {
            Iterator<MFASecretMethods> emailIterator = loginInComplete.mfaEmails.iterator();
            while (emailIterator.hasNext()) {
                MFASecretMethods emailSecret = emailIterator.next();
                MFAMethods emailMethod = new MFAMethods();
                // For email methods, the shown value is the address.
                emailMethod.mfaMethodValue = emailSecret.email;
                emailMethod.mfaMethodUri = emailSecret.uri;
                emailMethod.mfaMethodType = "urn:ixnerex:multi-factor-authentication-type:email";
                mfaMethodsList.add(emailMethod);
            }
        }
        ArrayList<MFASecretMethods> mfaTOTPSecrets = loginInComplete.mfaTOTPSecrets;
        if (mfaTOTPSecrets != null && !mfaTOTPSecrets.isEmpty()) {
            Iterator<MFASecretMethods> totpIterator = loginInComplete.mfaTOTPSecrets.iterator();
            while (totpIterator.hasNext()) {
                MFASecretMethods totpSecret = totpIterator.next();
                MFAMethods totpMethod = new MFAMethods();
                // For TOTP methods, the shown value is the secret's name rather than an address.
                totpMethod.mfaMethodValue = totpSecret.name;
                totpMethod.mfaMethodUri = totpSecret.uri;
                totpMethod.mfaMethodType = "urn:ixnerex:multi-factor-authentication-type:totp";
                mfaMethodsList.add(totpMethod);
            }
        }
        mfaDetails.mfaMethodsArrayList = mfaMethodsList;
        mfaDetails.loginStateUri = loginInComplete.loginStateUri;
        return mfaDetails;
    }
}
