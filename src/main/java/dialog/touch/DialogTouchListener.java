/*
 * Turns touches that land outside a dialog's content area into outside touches for the dialog
 * itself. The content rectangle is rebuilt on each event from the content view's current position,
 * shifted by offsets taken at construction.
 */
package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {
   public final Dialog dialog;
   /**
    * Offsets are copied out of the given bounds, so later changes to that Rect have no effect.
    */
   public final int left;
   public final int top;

   public DialogTouchListener(Dialog dialog, Rect outsideBounds) {
      this.dialog = dialog;
      this.left = outsideBounds.left;
      this.top = outsideBounds.top;
      ViewConfiguration viewConfig = ViewConfiguration.get(dialog.getContext());
      int touchSlopPixels = viewConfig.getScaledWindowTouchSlop();
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      View decor = view.findViewById(android.R.id.content);
      int leftEdge = this.left + decor.getLeft();
      int width = decor.getWidth();
      int rightEdge = leftEdge + width;
      int topValue = this.top;
      int top = decor.getTop() + topValue;
      int height = decor.getHeight();
      int bottom = top + height;
      // Example: left 10, a content left of 0 and a width of 300 give x from 10 to 310, so a touch
      // at x 5 counts as outside.
      RectF frame = new RectF((float)leftEdge, (float)top, (float)rightEdge, (float)bottom);
      float posX = event.getX();
      float posY = event.getY();
      boolean isOutside = !frame.contains(posX, posY);
      boolean handled;
      if (isOutside) {
         // A copy is changed and sent, so the original event keeps its action.
         MotionEvent outsideEvent = MotionEvent.obtain(event);
         int action = event.getAction();
         // An ACTION_UP outside the content is passed on as ACTION_OUTSIDE
         if (action == 1) {
            outsideEvent.setAction(4);
         }

         view.performClick();
         handled = this.dialog.onTouchEvent(outsideEvent);
      } else {
         // Inside touches return false, leaving them to normal view handling.
         handled = false;
      }

      return handled;
   }
}
