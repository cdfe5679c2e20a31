/*
 * Trims the approver's typed comment and stores it on the fragment's current time-off details
 * object after each edit. It then puts the fragment's details array into the shared map and stores
 * that map as an extra on the host activity's intent. Only afterTextChanged does any work. Any
 * exception is passed to the error tracker.
 */
package com.ixranix.approvals.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ApproverCommentsWatcher implements TextWatcher {
    public final HashMap extrasMap;
    public final ApprovalsTimeOffDetailsFragment fragment;

    public ApproverCommentsWatcher(HashMap<String, Object> hashMap, ApprovalsTimeOffDetailsFragment approvalsTimeOffDetailsFragment) {
        this.extrasMap = hashMap;
        this.fragment = approvalsTimeOffDetailsFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        HashMap hashMap = this.extrasMap;
        ApprovalsTimeOffDetailsFragment approvalsTimeOffDetailsFragment = this.fragment;
        try {
            // Trimming removes leading and trailing whitespace, so typing "  ok " stores "ok".
            approvalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetails.approverComments = editable.toString().trim();
            hashMap.put("ApprovalTimeoffArray", approvalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetailsArray);
            // A HashMap is Serializable, so putExtra stores it under this key and replaces any
            // earlier value there.
            approvalsTimeOffDetailsFragment.getActivity().getIntent().putExtra("ApprovalTimeoffArrayMap", hashMap);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, approvalsTimeOffDetailsFragment.getActivity(), null);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
