/*
 * Keeps info messages in a map under the caller's key plus a running count, and also writes each
 * message to the shared LogHandler.
 */
package app.format;

import com.google.common.base.StringListHelpers;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

import java.util.HashMap;

public class InfoLog {
    public int count;
    public HashMap entries;

    public final void logEntry(String key, String... parts) {
        if (this.entries == null) {
            this.entries = new HashMap();
            this.count = 0;
        }
        // The count goes up before it is added to the key, so logging key "a" twice stores two
        // separate entries, ending in 1 and 2.
        this.count++;
        String message = "";
        // Parts are joined with "=======>>>" between neighbours and nothing after the last one.
        // With no parts the message is empty.
        for (int i = 0; i < parts.length; i++) {
            message = StringListHelpers.builderOf(message).append(parts[i]).toString();
            int next = i + 1;
            if (next < parts.length) {
                message = StringListHelpers.concat(message, "=======>>>");
            }
        }
        this.entries.put(StringListHelpers.builderOf(key).append(this.count).toString(), message);
        LogHandler.getInstance().writeLog("Info", "n", message);
    }
}
