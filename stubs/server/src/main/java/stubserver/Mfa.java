// Stand-in for the vendor's web services, written from the app's requests: the login's
// multi-factor step. A user with addresses in User.mfaEmails gets, instead of a session,
// loginIncomplete{isMFARequired, mfaEmails[{uri, email}], loginStateUri}; login/sendmfaotp
// (X-MFA-Method-Uri, X-LoginState-Uri) makes a new one-time code and mails it to that address
// (Tenant.outbox, none is sent; a user with one address gets it with the login's answer,
// autoOtpSent); a user with User.mfaTotpSecret may instead type their authenticator app's code
// (mfaTOTPSecrets). The login again with X-Ixnerex-OTP holding either code goes on.
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Mail;
import stubserver.Model.User;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Mfa {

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
        if (user.mfaEmails.isEmpty() && user.mfaTotpSecret == null) {
            return null;
        }
        String code = call.header("X-Ixnerex-OTP");
        if (code != null) {
            boolean mailed = user.mfaCode != null && user.mfaCode.equals(code.trim());
            if (!mailed && !totpMatches(user, code.trim(), call.tenant.clock.instant().getEpochSecond())) {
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
        ArrayNode secrets = Json.array();
        if (user.mfaTotpSecret != null) {
            ObjectNode secret = Json.object();
            secret.put("uri", "urn:ixnerex:mfa-totp:" + user.uri);
            secret.put("name", "Authenticator app");
            secrets.add(secret);
        }
        // With one address and no authenticator there is nothing to pick: its code goes out at once.
        boolean sent = user.mfaEmails.size() == 1 && user.mfaTotpSecret == null;
        if (sent) {
            send(call.tenant, user, 0);
        }
        ObjectNode incomplete = Json.object();
        incomplete.put("isMFARequired", true);
        incomplete.put("isPasswordChangeRequired", false);
        incomplete.put("autoOtpSent", sent);
        incomplete.set("mfaEmails", emails);
        incomplete.set("mfaTOTPSecrets", secrets);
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

    /** Whether the code is the user's authenticator code of this 30-second step or of one next to it. */
    private static boolean totpMatches(User user, String code, long epochSeconds) {
        if (user.mfaTotpSecret == null) {
            return false;
        }
        for (long drift = -30; drift <= 30; drift += 30) {
            if (totp(user.mfaTotpSecret, epochSeconds + drift).equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** The six-digit time-based code (RFC 6238: HMAC-SHA1 over the 30-second step count) of the secret at that time. */
    public static String totp(byte[] secret, long epochSeconds) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(epochSeconds / 30).array());
            int offset = hash[hash.length - 1] & 0x0f;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            return String.format("%06d", binary % 1_000_000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
