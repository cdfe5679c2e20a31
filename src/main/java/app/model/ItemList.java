package app.model;

import java.util.ArrayList;

/**
 * Base wrapper for item lists.
 */
public class ItemList {
    /**
     * List of items included in this object.
     */
    public ArrayList items;
}
