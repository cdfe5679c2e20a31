/*
 * Appends one or more path segments to a URI, then removes every empty segment. For example, `/a`
 * plus `b/` first yields `a`, `b`, and an empty segment, and the result is `/a/b`.
 */
package app.http;

import java.net.URI;
import java.util.List;

import okhttp3.HttpUrl;

public abstract class UriPaths {

    public static URI appendPathSegment(URI baseUri, String segment) {
        HttpUrl url = HttpUrl.get(baseUri);
        HttpUrl updated = url.newBuilder().addPathSegments(segment).build();
        List<String> segments = updated.pathSegments();

        HttpUrl.Builder rebuilt = updated.newBuilder();

        // Walking from the end means removing index i never shifts the indices still to be
        // visited.
        for (int i = segments.size() - 1; i >= 0; i--) {
            String s = segments.get(i);
            if (s.isEmpty()) {
                rebuilt.removePathSegment(i);
            }
        }

        return rebuilt.build().uri();
    }
}
