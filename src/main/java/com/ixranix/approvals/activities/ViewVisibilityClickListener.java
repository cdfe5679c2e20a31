/*
 * Click listener that sets a target view to GONE, which hides it and frees its layout space. The
 * target's runtime type must match the kind, or the cast throws ClassCastException.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.RelativeLayout;

// Kind 0 hides the time-off details layout of the fragment; any other kind hides the given RelativeLayout.
public final class ViewVisibilityClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ViewVisibilityClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0:
            ApprovalsTimeOffDetailsFragment fragment = (ApprovalsTimeOffDetailsFragment)this.target;
            // The fragment's layout field must already be set, or this throws
            // NullPointerException.
            fragment.timeoffDetailsMainLayout.setVisibility(View.GONE);
            break;
         default:
            RelativeLayout layout = (RelativeLayout)this.target;
            layout.setVisibility(View.GONE);
      }

   }
}
