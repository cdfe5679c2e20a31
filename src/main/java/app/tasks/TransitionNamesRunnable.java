/*
 * Packs two jobs into one set of fields whose names fit only kind 1. Kind 0, built by the first
 * constructor, calls approveItemsWithComment with values stored in those fields. Kind 1, built by
 * the second, walks four parallel lists and sets a transition name on each source view and each
 * target view.
 */
package app.tasks;

import androidx.core.view.ViewCompat;

import android.os.Handler;
import android.view.View;

import com.ixranix.approvals.controllers.helpers.AsynchronousApprovalsHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public final class TransitionNamesRunnable implements Runnable {
   public final int kind;
   public final Object targetNames;
   public final int size;
   public final Object sourceViews;
   public final Object sourceNames;
   public final Serializable targetViews;

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            ((AsynchronousApprovalsHelper)this.targetNames).approvalsHelper.approveItemsWithComment(this.size, (Handler)this.sourceViews, (Map)this.sourceNames, (String)this.targetViews);
            return;
         default:
            // size must not exceed the length of any of the four lists, or get throws
            // IndexOutOfBoundsException. For example, size 3 with a two-item targetNames fails at
            // index 2.
            for(int i = 0; i < this.size; ++i) {
               View sourceView = (View)((ArrayList)this.sourceViews).get(i);
               String sourceName = (String)((ArrayList)this.sourceNames).get(i);
               ViewCompat.setTransitionName(sourceView, sourceName);
               ViewCompat.setTransitionName((View)((ArrayList)this.targetViews).get(i), (String)((ArrayList)this.targetNames).get(i));
            }

      }
   }

   public TransitionNamesRunnable(AsynchronousApprovalsHelper helper, int index, Handler handler, Map params, String comment) {
      this.kind = 0;
      // The fields are reused here: targetNames holds the helper, size the index, sourceViews the
      // Handler, sourceNames the params and targetViews the comment.
      this.targetNames = helper;
      this.size = index;
      this.sourceViews = handler;
      this.sourceNames = params;
      this.targetViews = comment;
   }

   public TransitionNamesRunnable(int size, ArrayList sourceViews, ArrayList sourceNames, ArrayList targetViews, ArrayList targetNames) {
      this.kind = 1;
      this.size = size;
      this.sourceViews = sourceViews;
      this.sourceNames = sourceNames;
      this.targetViews = targetViews;
      this.targetNames = targetNames;
   }
}
