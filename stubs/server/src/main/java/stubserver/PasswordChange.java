// Stand-in for the vendor's web services, written from the app's requests: the login's password
// change step. A user whose password has expired (User.passwordExpired) gets, instead of a session,
// loginIncomplete{isPasswordChangeRequired, loginStateUri}; the change screen then logs in again
// with the old password, X-New-Password and that X-LoginState-Uri, which sets the new password.
package stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.User;

final class PasswordChange {

    private PasswordChange() {
    }

    /**
     * Null when the login may go on: the password is current, or the change it carries was made.
     * Otherwise the loginIncomplete that asks for the change. A new password under 8 characters or
     * equal to the old one is refused (400).
     */
    static ObjectNode changeOrAsk(Call call, User user) {
        if (!user.passwordExpired) {
            return null;
        }
        String state = "urn:ixnerex:login-state:password-change:" + user.uri;
        String newPassword = call.header("X-New-Password");
        if (newPassword != null && state.equals(call.header("X-LoginState-Uri"))) {
            if (newPassword.length() < 8 || newPassword.equals(user.password)) {
                throw Failure.badRequest("The new password must have at least 8 characters and differ from the old one.");
            }
            user.password = newPassword;
            user.passwordExpired = false;
            return null;
        }
        ObjectNode incomplete = Json.object();
        incomplete.put("isPasswordChangeRequired", true);
        incomplete.put("isMFARequired", false);
        incomplete.put("autoOtpSent", false);
        incomplete.put("loginStateUri", state);
        return incomplete;
    }
}
