// Stand-in for the vendor's web services, written from the app's requests: the login screen's help
// (PasswordResetDAO): SecurityService1 SendPasswordResetEmail2 and SendUsernameReminderEmail. The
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
              .open("POST", "SecurityService1.svc/SendUsernameReminderEmail", Accounts::usernameReminder);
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
