/*
 * Turns a server error identifier into a localized message plus a redirect decision, returned as a
 * map with three entries. The static strings and every message come from the Android resources of
 * SessionManagementHelper.getContext(). The static fields load when the class initialises, so that
 * context must be ready before ErrorCodes is first used. One identifier also ends the session
 * through SessionManagementHelper before its message is built.
 */
package com.ixnerex.ngmobileservicelib.exception;

import android.content.res.Resources;

import com.ixnerex.ngmobileservicelib.R;
import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;

import java.util.HashMap;

public class ErrorCodes {
    /**
     * Resolved once at class initialisation, so a later change of device language does not alter
     * this value.
     */
    public final static String NETWORK_ERROR = SessionManagementHelper.getContext().getResources().getString
            (R.string.networkconnectionerrormessage);
    public final static String CURRENT_GEN_USER = SessionManagementHelper.getContext()
            .getResources()
            .getString(R.string
            .currentgenusermessage);

    /**
     * Any unmatched string keeps the defaults: an empty message, redirect false and redirectTo
     * "secondary". A null errorString throws NullPointerException from the string switch. For
     * example, a password-expired identifier from either namespace yields redirect true, the
     * passwordexpired text and redirectTo "changepassword".
     */
    public static HashMap<String, Object> getCustomErrorMessage(String errorString) {
        HashMap<String, Object> errorMessageMap = new HashMap<>();
        String errorMessage = "";
        boolean isRedirect = false;
        String redirectTo = "secondary";
        Resources resource = SessionManagementHelper.getContext().getResources();
        // Paired case labels accept the same error from the two identifier namespaces and give
        // identical results.
        switch (errorString) {
            case "urn:ixnerex-saas-security:authentication-error:invalid-user-name-or-password":
            case "urn:ixnerex-global:login-error:invalid-user-or-password":
                errorMessage = resource.getString(R.string.invalidusernameorpassword);
                break;
            case "urn:ixnerex-global:company-key-error:unknown-company":
                errorMessage = resource.getString(R.string.unknowncompany);
                isRedirect = true;
                redirectTo = "primary";
                break;
            // No message is set, so the map carries an empty string while still redirecting to
            // primary.
            case "urn:ixnerex-saas-security:authentication-error:unknown-tenant":
                isRedirect = true;
                redirectTo = "primary";
                break;
            case "urn:ixnerex-saas-security:authentication-error:user-disabled":
            case "urn:ixnerex-global:login-error:user-account-is-not-enabled":
                errorMessage = resource.getString(R.string.userdisabled);
                break;
            case "urn:ixnerex-saas-security:authentication-error:tenant-disabled":
            case "urn:ixnerex-global:login-error:tenant-account-is-not-enabled":
                errorMessage = resource.getString(R.string.companydisabled);
                isRedirect = true;
                redirectTo = "primary";
                break;
            case "urn:ixnerex-saas-security:authentication-error:password-expired":
            case "urn:ixnerex-global:login-error:password-expired":
                errorMessage = resource.getString(R.string.passwordexpired);
                isRedirect = true;
                redirectTo = "changepassword";
                break;
            // redirectTo keeps its default "secondary" here.
            case "urn:ixnerex-saas-security:authentication-error:unknown-error":
                errorMessage = resource.getString(R.string.customserviceerrormessage);
                isRedirect = true;
                break;
            case "urn:ixnerex-saas-security:authentication-error:invalid-authentication-protocol":
                errorMessage = resource.getString(R.string.samluser);
                isRedirect = true;
                redirectTo = "primary";
                break;
            case "NOT A CLOUD CLOCK ADMIN(NEED TO CHANGE WHEN IMPLEMENTATION IS DONE FROM SERVER SIDE)":
                //TODO:Need to change when implemented from server side
                errorMessage = resource.getString(R.string.notacloudclockadmin);
                redirectTo = "primary";
                break;
            // redirectTo is changed here while redirect stays false.
            case "urn:ixnerex:validation-failure:cloud-clock-name-duplicated":
            	errorMessage = resource.getString(R.string.duplicateclockname);
                redirectTo = "primary";
            	break;
            case "urn:ixnerex-saas-security:authentication-error:no-authentication-credentials-provided":
                // The session is killed before the user type is read, and both branches redirect:
                // saml users go to primary and all others go to secondary.
                SessionManagementHelper.killSession();
                errorMessage = resource.getString(R.string.session_timeout);
                if (!SessionManagementHelper.mUserType.equals("saml")) {
                    redirectTo = "secondary";
                    isRedirect = true;
                } else {
                    isRedirect = true;
                    redirectTo = "primary";
                }
                break;
            default:
                break;
        }

        // The keys are fixed: "redirect" holds a Boolean, while "message" and "redirectTo" hold
        // Strings.
        errorMessageMap.put("redirect", isRedirect);
        errorMessageMap.put("message", errorMessage);
        errorMessageMap.put("redirectTo", redirectTo);
        return errorMessageMap;
    }
}
