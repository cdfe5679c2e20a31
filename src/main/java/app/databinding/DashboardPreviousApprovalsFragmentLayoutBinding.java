/*
 * Holds a LinearLayout root and four nested ApprovalRowBinding objects, one per row, all passed in
 * through the constructor. getRoot returns the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixranix.dashboard.view.ApprovalRowBinding;

public final class DashboardPreviousApprovalsFragmentLayoutBinding implements ViewBinding {

    public final LinearLayout root;

    public final ApprovalRowBinding secondRow;

    public final ApprovalRowBinding fourthRow;

    public final ApprovalRowBinding firstRow;

    public final ApprovalRowBinding thirdRow;

    /**
     * The rows are taken here in first-to-fourth order, unlike the field declarations, and all
     * share one type. Their order at the call site therefore decides which row is which.
     */
    public DashboardPreviousApprovalsFragmentLayoutBinding(
            LinearLayout linearLayout,
            ApprovalRowBinding firstRow,
            ApprovalRowBinding secondRow,
            ApprovalRowBinding thirdRow,
            ApprovalRowBinding fourthRow) {
        this.root = linearLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
