// Stand-in for the vendor's sign-up service (the marketing site's trial creation), written from the
// app's requests (LoginDAO's form POSTs): marketing/trial-creation/checkEmailExistence,
// getCompanyKey and createMobileInstance. Sign-up is not rebuilt: a new trial instance is only
// recorded in the tenant model (Tenant.trialInstances) with a session token of its own; this
// stand-in serves no company but acme, so that session reaches nothing here.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.sun.net.httpserver.HttpExchange;

import stubserver.Model.User;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Locale;
import java.security.SecureRandom;

public final class Trials {

    /** A trial instance made by createMobileInstance. */
    public static final class Instance {
        public String companyKey;
        public String companyName;
        public String firstName;
        public String lastName;
        public String email;
        public String phone;
        public String password;
        public String sessionToken;
        public LocalDateTime createdAt;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private Trials() {
    }

    public static void register(Routes routes) {
        routes.open("POST", "marketing/trial-creation/checkEmailExistence", Trials::checkEmailExistence)
              .open("POST", "marketing/trial-creation/getCompanyKey", Trials::companyKey)
              .open("POST", "marketing/trial-creation/createMobileInstance", Trials::createInstance);
    }

    /** A form-encoded request body (application/x-www-form-urlencoded) as an object of its fields; else null. */
    static JsonNode formBody(HttpExchange exchange, String text) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            return null;
        }
        ObjectNode fields = Json.object();
        for (String pair : text.split("&")) {
            if (!pair.isEmpty()) {
                int equals = pair.indexOf('=');
                String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
                fields.put(name, equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** email → true when a user or a trial instance already has that address. */
    static Answer checkEmailExistence(Call call) {
        return Answer.rest(TextNode.valueOf(String.valueOf(emailTaken(call.tenant, required(call, "email")))));
    }

    /** companyName → the company key a new instance of that name gets. */
    static Answer companyKey(Call call) {
        return Answer.rest(TextNode.valueOf(keyFor(call.tenant, required(call, "companyName"))));
    }

    /**
     * first_name, last_name, company, businessphone, businessemail, password →
     * {companyKey, applicationRootUrl, sessionCookies{HttpCookie1[{name,value,domain,path}]}}: the
     * instance is recorded; an address already taken or a password under 8 characters gets 400.
     */
    static Answer createInstance(Call call) {
        Instance instance = new Instance();
        instance.firstName = required(call, "first_name");
        instance.lastName = Json.text(call.body, "last_name");
        instance.companyName = required(call, "company");
        instance.phone = required(call, "businessphone");
        instance.email = required(call, "businessemail");
        instance.password = required(call, "password");
        if (emailTaken(call.tenant, instance.email)) {
            throw Failure.badRequest("The address " + instance.email + " already has an account.");
        }
        if (instance.password.length() < 8) {
            throw Failure.badRequest("The password must have at least 8 characters.");
        }
        instance.companyKey = keyFor(call.tenant, instance.companyName);
        byte[] token = new byte[24];
        RANDOM.nextBytes(token);
        instance.sessionToken = Base64.getUrlEncoder().withoutPadding().encodeToString(token);
        instance.createdAt = call.tenant.now();
        call.tenant.trialInstances.add(instance);

        String host = call.rootUrl().replaceFirst("^http://", "").replaceFirst("[:/].*$", "");
        ArrayNode cookies = Json.array();
        cookies.add(cookie(Sessions.AUTH_COOKIE, instance.sessionToken, host));
        cookies.add(cookie(Sessions.TENANT_COOKIE, instance.companyKey, host));
        ObjectNode sessionCookies = Json.object();
        sessionCookies.set("HttpCookie1", cookies);
        ObjectNode answer = Json.object();
        answer.put("companyKey", instance.companyKey);
        answer.put("applicationRootUrl", call.rootUrl());
        answer.set("sessionCookies", sessionCookies);
        return Answer.rest(answer);
    }

    private static ObjectNode cookie(String name, String value, String domain) {
        ObjectNode cookie = Json.object();
        cookie.put("name", name);
        cookie.put("value", value);
        cookie.put("domain", domain);
        cookie.put("path", "/");
        return cookie;
    }

    private static String required(Call call, String field) {
        String value = Json.text(call.body, field);
        if (value == null || value.isBlank()) {
            throw Failure.badRequest(field + " is required.");
        }
        return value.trim();
    }

    private static boolean emailTaken(Tenant tenant, String email) {
        for (User user : tenant.users.values()) {
            if (email.equalsIgnoreCase(user.email)) {
                return true;
            }
        }
        return tenant.trialInstances.stream().anyMatch(i -> email.equalsIgnoreCase(i.email));
    }

    /** The name's letters and digits, lower case, with a number added while the key is taken. */
    private static String keyFor(Tenant tenant, String companyName) {
        String base = companyName.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
        if (base.isEmpty()) {
            base = "company";
        }
        String key = base;
        for (int n = 2; tenant.isCompany(key) || taken(tenant, key); n++) {
            key = base + n;
        }
        return key;
    }

    private static boolean taken(Tenant tenant, String key) {
        return tenant.trialInstances.stream().anyMatch(i -> i.companyKey.equals(key));
    }
}
