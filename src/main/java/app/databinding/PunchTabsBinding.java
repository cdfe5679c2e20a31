/*
 * Binds a tab strip of four tabs, break, in, out and transfer, each a LinearLayout paired with a
 * TextView. bind looks up the eight children of a supplied root in a fixed order and throws a
 * NullPointerException naming the first one that is null. If all eight are found, it casts the
 * root to LinearLayout and stores everything in final fields. PunchActivityBinding.bind calls it
 * on its included tab layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.expenses.activities.ViewFinder;

public final class PunchTabsBinding implements ViewBinding {
    public final LinearLayout addPunchBreakTab;
    public final TextView addPunchBreakText;
    public final LinearLayout addPunchInTab;
    public final TextView addPunchInText;
    public final LinearLayout addPunchOutTab;
    public final TextView addPunchOutText;
    public final LinearLayout addPunchTransferTab;
    public final TextView addPunchTransferText;
    public final LinearLayout rootView;

    /**
     * Tab and text views alternate in the parameter list. Passing one tab's LinearLayout and
     * TextView into another tab's slots still compiles, so keep this order matching the call in
     * bind.
     */
    public PunchTabsBinding(LinearLayout rootView,
            LinearLayout addPunchBreakTab, TextView addPunchBreakText,
            LinearLayout addPunchInTab, TextView addPunchInText,
            LinearLayout addPunchOutTab, TextView addPunchOutText,
            LinearLayout addPunchTransferTab, TextView addPunchTransferText) {
        this.rootView = rootView;
        this.addPunchBreakTab = addPunchBreakTab;
        this.addPunchBreakText = addPunchBreakText;
        this.addPunchInTab = addPunchInTab;
        this.addPunchInText = addPunchInText;
        this.addPunchOutTab = addPunchOutTab;
        this.addPunchOutText = addPunchOutText;
        this.addPunchTransferTab = addPunchTransferTab;
        this.addPunchTransferText = addPunchTransferText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Searches within the supplied root. The root must already be built and must be a
     * LinearLayout, or the final cast throws ClassCastException.
     */
    public static PunchTabsBinding bind(View rootView) {
        // Assigned before every lookup, so after a break it names the missing view; when several
        // are missing, the first in this order is reported.
        int id;
        missingId: {
            id = com.ixranix.R.id.add_punch_break_tab;
            LinearLayout addPunchBreakTab = (LinearLayout) ViewFinder.findView(rootView, id);
            if (addPunchBreakTab == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_break_text;
            TextView addPunchBreakText = (TextView) ViewFinder.findView(rootView, id);
            if (addPunchBreakText == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_in_tab;
            LinearLayout addPunchInTab = (LinearLayout) ViewFinder.findView(rootView, id);
            if (addPunchInTab == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_in_text;
            TextView addPunchInText = (TextView) ViewFinder.findView(rootView, id);
            if (addPunchInText == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_out_tab;
            LinearLayout addPunchOutTab = (LinearLayout) ViewFinder.findView(rootView, id);
            if (addPunchOutTab == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_out_text;
            TextView addPunchOutText = (TextView) ViewFinder.findView(rootView, id);
            if (addPunchOutText == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_transfer_tab;
            LinearLayout addPunchTransferTab = (LinearLayout) ViewFinder.findView(rootView, id);
            if (addPunchTransferTab == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_transfer_text;
            TextView addPunchTransferText = (TextView) ViewFinder.findView(rootView, id);
            if (addPunchTransferText == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed.
            return new PunchTabsBinding((LinearLayout) rootView, addPunchBreakTab,
                    addPunchBreakText, addPunchInTab, addPunchInText, addPunchOutTab,
                    addPunchOutText, addPunchTransferTab, addPunchTransferText);
        }
        // Example: a layout without add_punch_out_text breaks with id set to that value, and the
        // message gives its full resource name, package:id/add_punch_out_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
