/*
 * Inflates the approval-history detail layout and wraps its RelativeLayout root with the one
 * RecyclerView it requires. inflate is the only factory, and it throws a NullPointerException at
 * once when the list view is absent, so a half-built binding is never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class ApprovalHistoryDetailBinding implements ViewBinding {
    public final RecyclerView detailsRecyclerView;
    public final RelativeLayout root;

    public ApprovalHistoryDetailBinding(RelativeLayout root, RecyclerView detailsRecyclerView) {
        this.root = root;
        this.detailsRecyclerView = detailsRecyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ApprovalHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the new view detached from parent, which only lends its layout
        // parameters; the caller must add getRoot() to the hierarchy itself.
        View root = inflater.inflate(LayoutIds.approvalhistory_detail_layout, parent, false);
        int id = ViewIds.approvalhistory_details_recyclerview;
        RecyclerView detailsRecyclerView = (RecyclerView) ViewFinder.findViewById(root, id);
        // The root is cast to RelativeLayout only on success, so a layout whose root is another
        // type fails with ClassCastException here.
        if (detailsRecyclerView != null) 
            return new ApprovalHistoryDetailBinding((RelativeLayout) root, detailsRecyclerView);
        else {
            // getResourceName turns the integer ID into its package:type/entry form, so the
            // message names the view that was not found.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
