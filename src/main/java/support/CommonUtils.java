package support;

/** The string and parameter-map helpers under the name these callers use: see SharedDataHolder.FragmentTransactionHelper. */
public class CommonUtils extends SharedDataHolder.FragmentTransactionHelper {

    protected CommonUtils() {
    }
}
