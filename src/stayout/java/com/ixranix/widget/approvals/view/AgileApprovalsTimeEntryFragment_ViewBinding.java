/*
 * When constructed, attaches debouncing click listeners to both approve buttons, and each one
 * calls the fragment's onApproveButtonClick with the clicked view. unbind removes those listeners,
 * drops the references and then runs the parent's unbind.
 */
package com.ixranix.widget.approvals.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;
import com.ixranix.widget.common.view.MelroRoBaseFragment_ViewBinding;

public class AgileApprovalsTimeEntryFragment_ViewBinding extends MelroRoBaseFragment_ViewBinding {
    private AgileApprovalsTimeEntryFragment target;

    private View view2131231133;

    private View view2131232721;

    @UiThread
    public AgileApprovalsTimeEntryFragment_ViewBinding(final AgileApprovalsTimeEntryFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is not in source; the quoted method name is used in
        // that error message.
        view = Utils.findRequiredView(source, R.id.approve_button, "method 'onApproveButtonClick'");
        view2131231133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onApproveButtonClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.approve_button_forms, "method 'onApproveButtonClick'");
        view2131232721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onApproveButtonClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Bindings can be cleared only once, because the second call finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131231133.setOnClickListener(null);
        view2131231133 = null;
        view2131232721.setOnClickListener(null);
        view2131232721 = null;

        super.unbind();
    }
}
