/*
 * Static wrappers that pass a transition to a PopupWindow's enter or exit transition setter; each
 * is marked DoNotInline so the call stays in its own method.
 */
package widget.compat;

import android.transition.Transition;
import android.widget.PopupWindow;

import androidx.annotation.DoNotInline;

public abstract class PopupWindowTransitionApi
{
    @DoNotInline
    public static void setEnterTransition(PopupWindow popupWindow, Transition transition)
    {
        popupWindow.setEnterTransition(transition);
    }

    @DoNotInline
    public static void setExitTransition(PopupWindow popupWindow, Transition transition)
    {
        popupWindow.setExitTransition(transition);
    }
}
