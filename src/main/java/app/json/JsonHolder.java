/*
 * Holds one shared Gson instance, created once at class initialization for reuse.
 */
package app.json;

import com.google.gson.Gson;

public abstract class JsonHolder {
    public static final Gson gson = new Gson();
}
