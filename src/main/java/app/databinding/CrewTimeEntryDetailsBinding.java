/*
 * Wraps a ScrollView the caller already holds as a view binding with no child views; getRoot
 * returns that ScrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class CrewTimeEntryDetailsBinding
    implements ViewBinding
{
    public final ScrollView rootView;

    public CrewTimeEntryDetailsBinding(ScrollView rootView)
    {
        this.rootView = rootView;
    }

    @Override
    public View getRoot()
    {
        return rootView;
    }


}
