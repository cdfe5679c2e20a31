/*
 * Orders custom terms by the length of their original term, shortest first. Both arguments must be
 * HomeSummaryDetails.CustomTerms with non-null original terms, or the cast or the length call
 * throws.
 */
package app.format;

import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;

import java.util.Comparator;

public final class TermLengthComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {

        String lCustomTerm = ((HomeSummaryDetails.CustomTerms)lhs).getOriginalTerm();
        String rCustomTerm = ((HomeSummaryDetails.CustomTerms)rhs).getOriginalTerm();

        return lCustomTerm.length() - rCustomTerm.length();
    }
}
