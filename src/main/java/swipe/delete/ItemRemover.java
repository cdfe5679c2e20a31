/*
 * Implemented by list adapters so that the swipe callbacks can remove a swiped position.
 */
package swipe.delete;

public interface ItemRemover
{
    public void remove(int position);
}
