// Stand-in for the vendor's web services, written from the app's requests: the live sessions, found
// by the AUTHTOKEN and TENANT cookies that login sets. A request without a live session gets 401.
package stubserver;

import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Sessions {

    public static final String AUTH_COOKIE = "AUTHTOKEN";
    public static final String TENANT_COOKIE = "TENANT";

    public static final class Session {
        public final String token;
        public final String userUri;
        public final String tenantKey;
        /** Null means the session never idles out. */
        public volatile Duration idleTimeout;
        public volatile Instant lastUse;

        Session(String token, String userUri, String tenantKey, Duration idleTimeout, Instant now) {
            this.token = token;
            this.userUri = userUri;
            this.tenantKey = tenantKey;
            this.idleTimeout = idleTimeout;
            this.lastUse = now;
        }
    }

    private final Map<String, Session> byToken = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Clock clock;

    public Sessions(Clock clock) {
        this.clock = clock;
    }

    public Session create(String userUri, String tenantKey, Duration idleTimeout) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        Session session = new Session(token, userUri, tenantKey, idleTimeout, clock.instant());
        byToken.put(token, session);
        return session;
    }

    /** The live session named by a Cookie header, touched; null when there is none. */
    public Session find(String cookieHeader) {
        String token = cookie(cookieHeader, AUTH_COOKIE);
        String tenant = cookie(cookieHeader, TENANT_COOKIE);
        if (token == null || tenant == null) {
            return null;
        }
        Session session = byToken.get(token);
        if (session == null || !session.tenantKey.equalsIgnoreCase(tenant)) {
            return null;
        }
        Instant now = clock.instant();
        Duration idle = session.idleTimeout;
        if (idle != null && session.lastUse.plus(idle).isBefore(now)) {
            byToken.remove(token);
            return null;
        }
        session.lastUse = now;
        return session;
    }

    public void end(Session session) {
        byToken.remove(session.token);
    }

    /**
     * Reads X-Create-Session, e.g. "true; idle-timeout=never". Returns null when no session is
     * asked for; otherwise the idle timeout, Duration.ZERO standing for "never". A number is taken
     * as minutes, an ISO-8601 duration (PT30M) as given; no idle-timeout gives the default.
     */
    public static Duration requestedIdleTimeout(String header, Duration defaultTimeout) {
        if (header == null) {
            return null;
        }
        String[] parts = header.split(";");
        if (!"true".equalsIgnoreCase(parts[0].trim())) {
            return null;
        }
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.regionMatches(true, 0, "idle-timeout=", 0, 13)) {
                String value = part.substring(13).trim();
                if (value.equalsIgnoreCase("never")) {
                    return Duration.ZERO;
                }
                if (value.matches("\\d+")) {
                    return Duration.ofMinutes(Long.parseLong(value));
                }
                return Duration.parse(value);
            }
        }
        return defaultTimeout;
    }

    public static String cookie(String cookieHeader, String name) {
        if (cookieHeader == null) {
            return null;
        }
        for (String pair : cookieHeader.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().equals(name)) {
                String value = pair.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }
}
