package fragments;

/** The shared screen helpers under the name this package's callers use: see SharedDataHolder.FragmentTransactionHelper. */
public class FragmentTransactionHelper extends SharedDataHolder.FragmentTransactionHelper {

    protected FragmentTransactionHelper() {
    }
}
