// Stand-in for the vendor's web services, written from the app's requests: the login screen's help
// (PasswordResetDAO): SecurityService1 SendPasswordResetEmail2 and SendUsernameReminderEmail, and the
// password change (LoginDAO): login/getpasswordstrength and AuthenticationService1 UpdatePassword. The
// stand-in sends no mail: what it would send goes to the tenant's outbox (Tenant.outbox), where a
// test reads it. An address no user has gets no mail, and the answer is the same, so the screen
// does not tell which addresses exist.
package stubserver;

import stubserver.Model.Mail;
import stubserver.Model.User;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

public final class Accounts {

    private Accounts() {
    }

    public static void register(Routes routes) {
        routes.open("POST", "SecurityService1.svc/SendPasswordResetEmail2", Accounts::passwordReset)
              .open("POST", "SecurityService1.svc/SendUsernameReminderEmail", Accounts::usernameReminder)
              .open("GET", "login/getpasswordstrength", Accounts::passwordStrength)
              .open("POST", "AuthenticationService1.svc/UpdatePassword", Accounts::updatePassword);
    }

    /**
     * CreatePasswordResetRequestRequest{tenant{companyKey}, userEmail, emailTemplateTypeUri, unitOfWorkId}
     * → d:null: each user of the company with that address gets a new reset code.
     */
    static Answer passwordReset(Call call) {
        String email = company(call, Json.text(call.body, "tenant", "companyKey"), Json.text(call.body, "userEmail"));
        for (User user : usersWith(call.tenant, email)) {
            String token = UUID.randomUUID().toString();
            call.tenant.passwordResetTokens.put(token, user.uri);
            mail(call.tenant, user.email, "Reset your password",
                    "A password reset was asked for the user " + user.loginName + " of " + call.tenant.companyKey
                            + ". Your reset code: " + token);
        }
        return Answer.svc(null);
    }

    /** SendUserNameEmailRequest{userEmail, tenant{companyKey, uri}, unitOfWorkId} → d:null: the address gets its user names. */
    static Answer usernameReminder(Call call) {
        String key = Json.text(call.body, "tenant", "companyKey");
        if (key == null) {
            key = Json.text(call.body, "tenant", "uri");
        }
        String email = company(call, key, Json.text(call.body, "userEmail"));
        List<User> users = usersWith(call.tenant, email);
        if (!users.isEmpty()) {
            mail(call.tenant, email, "Your user name",
                    "Your user name at " + call.tenant.companyKey + ": "
                            + users.stream().map(u -> u.loginName).collect(Collectors.joining(", ")));
        }
        return Answer.svc(null);
    }

    /**
     * X-New-Password → {score 0-4, warning, suggestions[]}: a point each for 8 and 12 characters, for
     * mixing upper and lower case, for digits and for other signs; 0 for a password under 8 characters.
     */
    static Answer passwordStrength(Call call) {
        String password = call.header("X-New-Password");
        password = password == null ? "" : password;
        java.util.List<String> suggestions = new java.util.ArrayList<>();
        int score = 0;
        if (password.length() >= 8) {
            score++;
        } else {
            suggestions.add("Use at least 8 characters.");
        }
        if (password.length() >= 12) {
            score++;
        }
        if (password.chars().anyMatch(Character::isUpperCase) && password.chars().anyMatch(Character::isLowerCase)) {
            score++;
        } else {
            suggestions.add("Mix upper and lower case letters.");
        }
        if (password.chars().anyMatch(Character::isDigit)) {
            score++;
        } else {
            suggestions.add("Add a digit.");
        }
        if (password.chars().anyMatch(c -> !Character.isLetterOrDigit(c))) {
            score++;
        } else {
            suggestions.add("Add a sign that is not a letter or digit.");
        }
        score = password.length() < 8 ? 0 : Math.min(4, score);
        com.fasterxml.jackson.databind.node.ObjectNode answer = Json.object();
        answer.put("score", score);
        answer.put("warning", score < 3 ? "This password is easy to guess." : null);
        com.fasterxml.jackson.databind.node.ArrayNode list = Json.array();
        suggestions.forEach(list::add);
        answer.set("suggestions", list);
        answer.set("suggestionUris", Json.array());
        return Answer.rest(answer);
    }

    /**
     * {tenant{companyKey}, identity{loginName}, oldPassword, newPassword} → d:null: the user's password
     * becomes the new one when the old one is right (else 401) and the new one is at least 8
     * characters and differs from it (else 400).
     */
    static Answer updatePassword(Call call) {
        String key = Json.text(call.body, "tenant", "companyKey");
        if (!call.tenant.isCompany(key)) {
            throw new Failure(404, "UnknownCompanyError1", StartPath.UNKNOWN_COMPANY, "The company " + key + " is not known.");
        }
        User user = call.tenant.userByLoginName(Json.text(call.body, "identity", "loginName"));
        String oldPassword = Json.text(call.body, "oldPassword");
        String newPassword = Json.text(call.body, "newPassword");
        if (user == null || oldPassword == null || !user.password.equals(oldPassword)) {
            throw new Failure(401, "AuthenticationError1", StartPath.INVALID_USER_OR_PASSWORD,
                    "Invalid user name or password.");
        }
        if (newPassword == null || newPassword.length() < 8 || newPassword.equals(oldPassword)) {
            throw Failure.badRequest("The new password must have at least 8 characters and differ from the old one.");
        }
        user.password = newPassword;
        return Answer.svc(null);
    }

    /** The address, after checking the company (404 when unknown) and that an address was sent (400). */
    private static String company(Call call, String companyKey, String email) {
        if (!call.tenant.isCompany(companyKey)) {
            throw new Failure(404, "UnknownCompanyError1", StartPath.UNKNOWN_COMPANY, "The company " + companyKey + " is not known.");
        }
        if (email == null || email.isBlank()) {
            throw Failure.badRequest("An email address is needed.");
        }
        return email.trim();
    }

    private static List<User> usersWith(Tenant tenant, String email) {
        return tenant.users.values().stream()
                .filter(u -> u.email != null && u.email.equalsIgnoreCase(email))
                .collect(Collectors.toList());
    }

    private static void mail(Tenant tenant, String to, String subject, String body) {
        Mail mail = new Mail();
        mail.to = to;
        mail.subject = subject;
        mail.body = body;
        mail.sentAt = tenant.now();
        tenant.outbox.add(mail);
    }
}
