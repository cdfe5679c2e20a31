package app.json;

import com.google.gson.h_2;

public abstract class JsonHolder {
    /**
     * One shared instance, created when this class is first loaded.
     */
    public static final h_2 gson = new h_2();
}
