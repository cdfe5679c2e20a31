// Stand-in for the vendor's web services, written from the app's requests: the table of served
// operations, keyed by path without the optional prefixes the app adds (mobile-backend/, mobile/,
// wbs/, services/, cloudclock/) and by HTTP method. Each feature adds its operations here.
package stubserver;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class Routes {

    public interface Handler {
        Answer handle(Call call) throws Exception;
    }

    public static final class Route {
        /** An open route answers without a session (discovery, version check, login). */
        public final boolean open;
        public final Handler handler;

        Route(boolean open, Handler handler) {
            this.open = open;
            this.handler = handler;
        }
    }

    private static final Set<String> OPTIONAL_PREFIXES = Set.of("mobile-backend", "mobile", "wbs", "services", "cloudclock");

    private final Map<String, Map<String, Route>> byPath = new HashMap<>();

    /** Adds an operation that answers without a session. */
    public Routes open(String method, String path, Handler handler) {
        return add(method, path, new Route(true, handler));
    }

    /** Adds an operation that needs a live session. */
    public Routes session(String method, String path, Handler handler) {
        return add(method, path, new Route(false, handler));
    }

    private Routes add(String method, String path, Route route) {
        byPath.computeIfAbsent(normalize(path), p -> new HashMap<>()).put(method.toUpperCase(Locale.ROOT), route);
        return this;
    }

    /** The routes of a normalized path by method, or null when the path is not served. */
    public Map<String, Route> find(String normalizedPath) {
        return byPath.get(normalizedPath);
    }

    /**
     * Drops empty segments and the leading optional prefixes, lower-cases the rest:
     * "/mobile-backend/HomeFlowService1.svc/GetMyHomeSummary" gives "homeflowservice1.svc/getmyhomesummary".
     */
    public static String normalize(String rawPath) {
        String[] segments = rawPath == null ? new String[0] : rawPath.split("/");
        StringBuilder path = new StringBuilder();
        boolean leading = true;
        for (String segment : segments) {
            if (segment.isEmpty()) {
                continue;
            }
            String lower = segment.toLowerCase(Locale.ROOT);
            if (leading && OPTIONAL_PREFIXES.contains(lower)) {
                continue;
            }
            leading = false;
            if (path.length() > 0) {
                path.append('/');
            }
            path.append(lower);
        }
        return path.toString();
    }
}
