package res;

/** The resource ids of com.ixranix.StringResources, under the name this package's callers use. */
public abstract class StringIds extends com.ixranix.StringResources {
    public static int punch_v2_dst_start = com.ixranix.R.string.punch_v2_dst_start;
    public static int punch_v2_dst_end = com.ixranix.R.string.punch_v2_dst_end;
}
