/*
 * Carries out the backward move that CustomInOutKeyboardListener queues for the -1 key, using the
 * listener's focusedPosition, adapter and fragment. Each run scrolls the list and unhighlights the
 * source field and the adapter's selectedButton. It then focuses and highlights the field found,
 * refreshes its keyboard through refreshFocusedField and stores it as the adapter's
 * focusedInButton.
 */
package com.ixranix.customviews;

import android.view.View;

import com.ixranix.Drawables;

import androidx.core.content.ContextCompat;

/**
 * Backward step for the time keyboard. It finds the next field itself with a View.FOCUS_BACKWARD
 * focus search. The listener posts variant 0 for row 0 or lower, 1 for the last row and
 * 2 otherwise.
 */
public final class InOutFocusSearchRunnable implements Runnable {
    // 0 and 1 keep the focused position selected, any other value selects the row before it
    public final int variant;
    public final CustomInOutKeyboardListener listener;
    public final View sourceView;

    public InOutFocusSearchRunnable(CustomInOutKeyboardListener customInOutKeyboardListener, View view, int variant) {
        this.variant = variant;
        this.listener = customInOutKeyboardListener;
        this.sourceView = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            // Variants 0 and 1 run identical steps. In both, the search runs after the source has
            // lost focus.
            case 0:

                this.listener.adapter.listView.setSelection(this.listener.focusedPosition);

                this.sourceView.clearFocus();
                this.sourceView.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background));

                View focusSearch = this.sourceView.focusSearch(View.FOCUS_BACKWARD);
                // selectedButton is reset before the found field is highlighted, so a found field
                // that is also the selectedButton keeps its highlight.
                if (this.listener.adapter.selectedButton != null) {
                    this.listener.adapter.selectedButton.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background));
                }
                // If the search finds no CustomInOutButton, the source stays unfocused and
                // unhighlighted, and adapter.focusedInButton still points to it.
                if (focusSearch != null && (focusSearch instanceof CustomInOutButton)) {
                    focusSearch.requestFocus();
                    focusSearch.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background_selected));
                    CustomInOutKeyboardListener.refreshFocusedField(this.listener, focusSearch);
                    this.listener.adapter.focusedInButton = (CustomInOutButton) focusSearch;
                }
                return;

            case 1:

                this.listener.adapter.listView.setSelection(this.listener.focusedPosition);

                this.sourceView.clearFocus();
                this.sourceView.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background));

                View focusSearchSecond = this.sourceView.focusSearch(View.FOCUS_BACKWARD);
                if (this.listener.adapter.selectedButton != null) {
                    this.listener.adapter.selectedButton.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background));
                }
                if (focusSearchSecond != null && (focusSearchSecond instanceof CustomInOutButton)) {
                    focusSearchSecond.requestFocus();
                    focusSearchSecond.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background_selected));
                    CustomInOutKeyboardListener.refreshFocusedField(this.listener, focusSearchSecond);
                    this.listener.adapter.focusedInButton = (CustomInOutButton) focusSearchSecond;
                }
                return;

            // With focusedPosition 4, this selects row 3. Unlike the two branches above, the
            // search here runs before the source loses focus.
            default:

                this.listener.adapter.listView.setSelection(this.listener.focusedPosition - 1);

                View focusSearchThird = this.sourceView.focusSearch(View.FOCUS_BACKWARD);

                this.sourceView.clearFocus();
                this.sourceView.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background));

                if (this.listener.adapter.selectedButton != null) {
                    this.listener.adapter.selectedButton.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background));
                }
                if (focusSearchThird != null && (focusSearchThird instanceof CustomInOutButton)) {
                    // The source is cleared and reset a second time before the found field takes
                    // focus.
                    this.sourceView.clearFocus();
                    this.sourceView.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background));

                    focusSearchThird.requestFocus();
                    focusSearchThird.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background_selected));
                    CustomInOutKeyboardListener.refreshFocusedField(this.listener, focusSearchThird);
                    this.listener.adapter.focusedInButton = (CustomInOutButton) focusSearchThird;
                }
                return;
        }
    }
}
