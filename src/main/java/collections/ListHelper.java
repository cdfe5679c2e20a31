package collections;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers the screens share.
 */
public final class ListHelper {
    private ListHelper() {
    }

    /** A mutable list that holds the one item. */
    public static <T> List<T> asList(T item) {
        List<T> list = new ArrayList<>(1);
        list.add(item);
        return list;
    }
}
