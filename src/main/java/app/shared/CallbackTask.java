/*
 * Runnable that ignores its kind value: every run casts target to the fragment and key and
 * listener to frame layouts, then passes all three to the fragment's static tab-height update.
 */
package app.shared;

import android.widget.FrameLayout;

import com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment;

/**
 * Sets the WBS metadata tabs' height once the view is laid out (kind 4, from
 * WBSMetadataSelectionFragment).
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object listener;
    public final Object key;

    /**
     * The parameter order (target, key, listener, kind) differs from the field order, so callers
     * must pass the two layouts as key and then listener.
     */
    public CallbackTask(Object target, Object key, Object listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // There is only a default branch, so kind 4 and every other value take the same path.
        switch (this.kind) {
            default:
                {
                    FrameLayout firstLayout = (FrameLayout) this.key;
                    FrameLayout secondLayout = (FrameLayout) this.listener;
                    WBSMetadataSelectionFragment.updateTabHeight((WBSMetadataSelectionFragment) this.target, firstLayout, secondLayout);
                    return;
                }
        }
    }
}
