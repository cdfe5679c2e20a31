/*
 * Collects ten references for a punch screen rooted at a ScrollView, including a nested
 * PunchDailyTotalsBinding, so callers can read them as final fields. The constructor only copies
 * its arguments and checks nothing, so a null passed in stays null in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import punch.PunchDailyTotalsBinding;

/**
 * There is no bind or inflate here, so the caller builds every view and the included
 * PunchDailyTotalsBinding.
 */
public final class PunchMainFragmentBinding
    implements ViewBinding
{
    public final ScrollView rootView;

    public final Button actionButton;
    public final Button button;
    /**
     * A separate field from rootView even though both are ScrollView. getRoot returns rootView,
     * not this one.
     */
    public final ScrollView contentScroll;
    public final LinearLayout contentLayout;
    public final TextView messageText;
    /**
     * A binding object rather than a View; its views are reached through its own fields.
     */
    public final PunchDailyTotalsBinding includedBinding;
    public final View divider;

    public final TextView titleText;
    public final FrameLayout containerLayout;

    /**
     * The two Button parameters have the same type, so their order must match this signature.
     */
    public PunchMainFragmentBinding(ScrollView rootView, TextView titleText, View divider, ScrollView contentScroll, Button actionButton, LinearLayout contentLayout, TextView messageText,
                                 FrameLayout containerLayout, Button button, PunchDailyTotalsBinding includedBinding)
    {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.contentScroll = contentScroll;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.containerLayout = containerLayout;
        this.button = button;
        this.includedBinding = includedBinding;
    }


    @Override
    public View getRoot()
    {
        return rootView;
    }


}
