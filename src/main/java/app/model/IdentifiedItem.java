package app.model;

/**
 * Base class for identified items.
 */
public class IdentifiedItem {
    public String name;

    /**
     * Item's code.
     */
    public String code;

    /**
     * Item's key. Can be null.
     */
    public Integer key;

    /**
     * Identity rests only on key; name and code are ignored. A null key on either side makes items
     * unequal, even to themselves.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IdentifiedItem)) {
            return false;
        }

        Integer otherKey = ((IdentifiedItem)other).key;
        if (otherKey == null) {
            return false;
        }

        if (key == null) {
            return false;
        }

        // Identity is based solely on key
        return key.equals(otherKey);
    }

    @Override
    public final int hashCode() {
        // A null key hashes as 0, the same as an item whose key is 0.
        return key != null ? key : 0;
    }
}
