// Stand-in for the vendor's web services, written from the app's requests: the login's
// multi-factor step. A user with addresses in User.mfaEmails gets, instead of a session,
// loginIncomplete{isMFARequired, mfaEmails[{uri, email}], loginStateUri}; login/sendmfaotp
// (X-MFA-Method-Uri, X-LoginState-Uri) makes a new one-time code and mails it to that address
// (Tenant.outbox, none is sent; a user with one address gets it with the login's answer,
// autoOtpSent); the login again with X-Ixnerex-OTP holding that code goes on.
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Mail;
import stubserver.Model.User;

import java.security.SecureRandom;

final class Mfa {

    static final String INVALID_CODE = "urn:ixnerex-global:login-error:invalid-verification-code";
    private static final SecureRandom RANDOM = new SecureRandom();

    private Mfa() {
    }

    public static void register(Routes routes) {
        routes.open("GET", "login/sendmfaotp", Mfa::sendCode);
    }

    static String loginState(User user) {
        return "urn:ixnerex:login-state:mfa:" + user.uri;
    }

    static String methodUri(User user, int index) {
        return "urn:ixnerex:mfa-email:" + user.uri + ":" + index;
    }

    /**
     * Null when the login may go on: the user has no MFA, the login carries the code last sent
     * (which is then used up), or it changes the expired password of a user who just passed. A wrong code gets 401; no code, the loginIncomplete that asks for one.
     */
    static ObjectNode verifyOrAsk(Call call, User user) {
        if (user.mfaEmails.isEmpty()) {
            return null;
        }
        String code = call.header("X-Ixnerex-OTP");
        if (code != null) {
            if (user.mfaCode == null || !user.mfaCode.equals(code.trim())) {
                throw new Failure(401, "AuthenticationError1", INVALID_CODE, "The verification code is not valid.");
            }
            user.mfaCode = null;
            user.mfaPassed = user.passwordExpired;
            return null;
        }
        if (user.mfaPassed && user.passwordExpired && call.header("X-New-Password") != null) {
            return null;
        }
        user.mfaPassed = false;
        ArrayNode emails = Json.array();
        for (int i = 0; i < user.mfaEmails.size(); i++) {
            ObjectNode email = Json.object();
            email.put("uri", methodUri(user, i));
            email.put("email", user.mfaEmails.get(i));
            emails.add(email);
        }
        // With one address there is nothing to pick: its code goes out at once.
        boolean sent = user.mfaEmails.size() == 1;
        if (sent) {
            send(call.tenant, user, 0);
        }
        ObjectNode incomplete = Json.object();
        incomplete.put("isMFARequired", true);
        incomplete.put("isPasswordChangeRequired", false);
        incomplete.put("autoOtpSent", sent);
        incomplete.set("mfaEmails", emails);
        incomplete.set("mfaTOTPSecrets", Json.array());
        incomplete.put("loginStateUri", loginState(user));
        return incomplete;
    }

    /** A new six-digit code for the user, mailed to their i-th address. */
    private static void send(Tenant tenant, User user, int i) {
        user.mfaCode = String.format("%06d", RANDOM.nextInt(1_000_000));
        Mail mail = new Mail();
        mail.to = user.mfaEmails.get(i);
        mail.subject = "Your verification code";
        mail.body = "Your verification code for " + tenant.companyKey + ": " + user.mfaCode;
        mail.sentAt = tenant.now();
        tenant.outbox.add(mail);
    }

    /** X-MFA-Method-Uri, X-LoginState-Uri → {success}: a new six-digit code goes to the method's address. */
    static Answer sendCode(Call call) {
        String state = call.header("X-LoginState-Uri");
        String method = call.header("X-MFA-Method-Uri");
        for (User user : call.tenant.users.values()) {
            for (int i = 0; i < user.mfaEmails.size(); i++) {
                if (loginState(user).equals(state) && methodUri(user, i).equals(method)) {
                    send(call.tenant, user, i);
                    ObjectNode answer = Json.object();
                    answer.put("success", true);
                    return Answer.rest(answer);
                }
            }
        }
        throw Failure.badRequest("No multi-factor method " + method + " for the login state " + state + ".");
    }
}
