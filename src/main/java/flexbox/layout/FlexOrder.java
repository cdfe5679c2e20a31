/*
 * Sort key pairing an order value with an index, so equal orders keep index order.
 */
package flexbox.layout;

public final class FlexOrder implements Comparable {
    public int order;
    public int index;

    @Override
    public final int compareTo(Object o) {
        FlexOrder other = (FlexOrder) o;
        int iOrder = this.order;
        int iOrder2 = other.order;
        // Example: order 1 index 5 against order 1 index 2 gives 3, sorting it after.
        return iOrder != iOrder2 ? iOrder - iOrder2 : this.index - other.index;
    }

    @Override
    public final String toString() {
        return "Order{order=" + this.order + ", index=" + this.index + "}";
    }
}
