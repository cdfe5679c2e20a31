/*
 * Holds a CardView root and one LinearLayout content view, both passed in by the caller; nothing
 * is looked up here, so neither is checked for null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class PayWidgetContainerBinding
    implements ViewBinding
{
    public final CardView rootView;

    public final LinearLayout contentLayout;

    public PayWidgetContainerBinding(CardView rootView, LinearLayout contentLayout)
    {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot()
    {
        return rootView;
    }


}
