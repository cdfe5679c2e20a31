/*
 * Holds a token together with the app version and timestamp it was stored with, and converts
 * between that triple and a JSON string. encode builds the JSON object and returns null after
 * logging a warning if JSON building fails. decode reverses it: it accepts a bare string as a
 * token, and returns null for empty input or JSON it cannot parse.
 */
package instanceid;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenInfo {
    /**
     * Seven days in milliseconds: 7 × 24 × 3600 × 1000 = 604,800,000.
     */
    public static final long expiryMillis = TimeUnit.DAYS.toMillis(7);
    public final String token;
    public final long timestamp;
    public final String appVersion;

    public TokenInfo(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    public static String encode(String token, String appVersion, long timestamp) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            String jsonString = json.toString();
            return jsonString;
        } catch(JSONException json) {
            String s4 = String.valueOf(json);
            // 24 is the length of the "Failed to encode token: " prefix, so the builder never
            // needs to grow.
            StringBuilder sb = new StringBuilder(s4.length() + 24);
            sb.append("Failed to encode token: ");
            sb.append(s4);
            Log.w("FirebaseInstanceId", sb.toString());
            return null;
        }
    }

    public static TokenInfo decode(String jsonString) {
        if(TextUtils.isEmpty(jsonString)) {
            return null;
        } else if(!jsonString.startsWith("{")) {
            return new TokenInfo(jsonString, null, 0);
        } else {
            try {
                JSONObject json = new JSONObject(jsonString);
                String s2 = json.getString("token");
                // Each getter throws JSONException when its key is absent, so a record missing any
                // one of the three fields decodes to null rather than to a partial TokenInfo.
                String s1 = json.getString("appVersion");
                long timestamp = json.getLong("timestamp");
                return new TokenInfo(s2, s1, timestamp);
            } catch(JSONException json) {
                String s4 = String.valueOf(json);
                // 23 is the length of the "Failed to parse token: " prefix.
                StringBuilder sb = new StringBuilder(s4.length() + 23);
                sb.append("Failed to parse token: ");
                sb.append(s4);
                Log.w("FirebaseInstanceId", sb.toString());
                return null;
            }
        }
    }
}
