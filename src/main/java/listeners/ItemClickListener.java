package listeners;

/**
 * Told of a tap on a row of a list; the position is the row's position in the adapter the
 * list shows (with a sectioned adapter, that counts the section headers).
 */
public interface ItemClickListener {

    void onItemClick(int position);
}
