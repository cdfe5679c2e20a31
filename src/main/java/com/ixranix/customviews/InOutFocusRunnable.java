/*
 * Carries out the forward move that CustomInOutKeyboardListener posts for the -3 key, where the
 * target field is already known. It moves the list selection one row away from the listener's
 * focusedPosition and unhighlights the old field and the adapter's selectedButton. It then focuses
 * and highlights the target, lets refreshFocusedField show the keyboard for it, and records it as
 * the adapter's focusedInButton.
 */
package com.ixranix.customviews;

import android.view.View;

import com.ixranix.Drawables;

import androidx.core.content.ContextCompat;

public final class InOutFocusRunnable implements Runnable {
    // 0 selects the row before the focused position, any other value the row after it
    public final int variant;
    public final CustomInOutKeyboardListener listener;
    public final View sourceView;
    public final View targetView;

    public InOutFocusRunnable(CustomInOutKeyboardListener customInOutKeyboardListener, View sourceView, View targetView, int variant) {
        this.variant = variant;
        this.listener = customInOutKeyboardListener;
        this.sourceView = sourceView;
        this.targetView = targetView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches run the same steps and differ only in the row selected. With
        // focusedPosition 4, variant 0 selects row 3 and any other variant selects row 5.
        switch (this.variant) {
            case 0:

                this.listener.adapter.listView.setSelection(this.listener.focusedPosition - 1);

                this.sourceView.clearFocus();

                this.sourceView.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background));

                // selectedButton is reset before the target is highlighted, so a target that is
                // also the selectedButton still ends up highlighted.
                if (this.listener.adapter.selectedButton != null) {
                    this.listener.adapter.selectedButton.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background));
                }

                this.targetView.requestFocus();
                this.targetView.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background_selected));

                // This runs after requestFocus and also stores the target's id in the fragment.
                // The target must be a CustomInOutButton, because both this call and the cast
                // below require it.
                CustomInOutKeyboardListener.refreshFocusedField(this.listener, this.targetView);
                this.listener.adapter.focusedInButton = (CustomInOutButton) this.targetView;
                return;

            default:

                this.listener.adapter.listView.setSelection(this.listener.focusedPosition + 1);

                this.sourceView.clearFocus();
                this.sourceView.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background));

                if (this.listener.adapter.selectedButton != null) {
                    this.listener.adapter.selectedButton.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background));
                }

                this.targetView.requestFocus();
                this.targetView.setBackgroundDrawable(ContextCompat.getDrawable(this.listener.fragment.getActivity(), Drawables.inout_background_selected));

                CustomInOutKeyboardListener.refreshFocusedField(this.listener, this.targetView);
                this.listener.adapter.focusedInButton = (CustomInOutButton) this.targetView;
                return;
        }
    }
}
