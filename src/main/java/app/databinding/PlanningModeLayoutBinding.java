/*
 * Wraps a LinearLayout the caller already holds as a view binding with no child views; getRoot
 * returns that LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PlanningModeLayoutBinding
    implements ViewBinding
{
    public final LinearLayout rootView;

    public PlanningModeLayoutBinding(LinearLayout rootView)
    {
        this.rootView = rootView;
    }

    @Override
    public View getRoot()
    {
        return rootView;
    }


}
