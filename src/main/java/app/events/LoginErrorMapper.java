/*
 * Turns a login error key into what a caller needs in order to react: a localized message, whether
 * to redirect, and where to go. mapLoginError starts from redirect false, target "secondary" and
 * an empty message, and each recognized key overwrites some of these, while an unrecognized key
 * keeps them. The result is a raw HashMap with the keys "redirect" (a Boolean), "message" and
 * "redirectTo". Both static strings and the method read resources through SessionManager.context,
 * which must be set before the class loads.
 */
package app.events;

import app.network.SessionManager;
import app.resources.ids.StringIds;

import android.content.res.Resources;

import java.util.HashMap;

public class LoginErrorMapper {
    /**
     * These are resolved once, at class load, so they keep the text of the language that was
     * active at that moment.
     */
    public static final String currentGenUserMessage = SessionManager.context.getResources().getString(StringIds.currentgenusermessage);
    public static final String networkErrorMessage = SessionManager.context.getResources().getString(StringIds.networkconnectionerrormessage);

    /**
     * loginErrorKey must not be null, because every check calls equals on it.
     */
    public static HashMap mapLoginError(String loginErrorKey) {
        boolean isVersionpage = false;
        HashMap errorMapper = new HashMap();
        Resources res = SessionManager.context.getResources();
        String redirectTo = "secondary";
        String error = "";
        if (loginErrorKey.equals("urn:ixnerex-global:company-key-error:unknown-company")) {
            redirectTo = "primary";
            isVersionpage = true;
            error = res.getString(StringIds.unknowncompany);
        } else if (loginErrorKey.equals("urn:ixnerex-saas-security:authentication-error:invalid-user-name-or-password") || loginErrorKey.equals("urn:ixnerex-global:login-error:invalid-user-or-password")) {
            redirectTo = "secondary";
            error = res.getString(StringIds.invalidusernameorpassword);
        } else if (loginErrorKey.equals("urn:ixnerex-saas-security:authentication-error:invalid-authentication-protocol")) {
            redirectTo = "primary";
            isVersionpage = true;
            error = res.getString(StringIds.samluser);
        } else if (!loginErrorKey.equals("urn:ixnerex-saas-security:authentication-error:unknown-tenant")) {
            if (loginErrorKey.equals("urn:ixnerex-saas-security:authentication-error:tenant-disabled") || loginErrorKey.equals("urn:ixnerex-global:login-error:tenant-account-is-not-enabled")) {
                redirectTo = "primary";
                isVersionpage = true;
                error = res.getString(StringIds.companydisabled);
            } else if (loginErrorKey.equals("urn:ixnerex-saas-security:authentication-error:user-disabled") || loginErrorKey.equals("urn:ixnerex-global:login-error:user-account-is-not-enabled")) {
                // Only the message changes for this key, so the result keeps redirect false and
                // the target "secondary".
                error = res.getString(StringIds.userdisabled);
            } else if (loginErrorKey.equals("urn:ixnerex-saas-security:authentication-error:unknown-error")) {
                isVersionpage = true;
                error = res.getString(StringIds.customserviceerrormessage);
            } else if (loginErrorKey.equals("urn:ixnerex-saas-security:authentication-error:password-expired") || loginErrorKey.equals("urn:ixnerex-global:login-error:password-expired")) {
                redirectTo = "changepassword";
                isVersionpage = true;
                error = res.getString(StringIds.passwordexpired);
            } else if (loginErrorKey.equals("NOT A CLOUD CLOCK ADMIN(NEED TO CHANGE WHEN IMPLEMENTATION IS DONE FROM SERVER SIDE)")) {
                redirectTo = "primary";
                error = res.getString(StringIds.notacloudclockadmin);
            } else if (loginErrorKey.equals("urn:ixnerex:validation-failure:cloud-clock-name-duplicated")) {
                redirectTo = "primary";
                error = res.getString(StringIds.duplicateclockname);
            } else if (loginErrorKey.equals("urn:ixnerex-saas-security:authentication-error:no-authentication-credentials-provided")) {
                isVersionpage = true;
                // This key also clears the session before the message is set, so calling the
                // method with it changes state and does more than look up a message.
                SessionManager.clearSession();
                error = res.getString(StringIds.session_timeout);
            }
        } else {
            redirectTo = "primary";
            isVersionpage = true;
        }
        // Example: the password-expired key yields redirect true, redirectTo "changepassword" and
        // the password-expired text.
        errorMapper.put("redirect", Boolean.valueOf(isVersionpage));
        errorMapper.put("message", error);
        errorMapper.put("redirectTo", redirectTo);
        return errorMapper;
    }
}
