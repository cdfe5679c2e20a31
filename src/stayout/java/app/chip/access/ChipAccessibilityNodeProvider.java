/*
 * Bridges Android node-provider calls to a ChipAccessibilityHelper: node lookups copy the helper's
 * node info, focus lookups read its focus ids, and actions go to the host view or change the
 * helper's focus state and the chip. Integer.MIN_VALUE marks a focus id as unset. Click handling
 * casts the helper to ChipAccessibilityDelegate.
 */
package app.chip.access;

import app.chip.ChipAccessibilityDelegate;

import app.view.ViewCompatHolder;

import app.accessibility.AccessibilityNodeInfoWrapper;

import android.os.Bundle;

public final class ChipAccessibilityNodeProvider extends app.holder.ComponentHolder {

    public final ChipAccessibilityHelper helper;

    public ChipAccessibilityNodeProvider(ChipAccessibilityHelper helper) {
        super(13);
        this.helper = helper;
    }

    @Override
    public final AccessibilityNodeInfoWrapper findTab(int i) {
        // obtain builds a new node copied from the helper's node, so each caller gets its own
        // instance.
        android.view.accessibility.AccessibilityNodeInfo obtain =
                android.view.accessibility.AccessibilityNodeInfo.obtain(helper.createNodeInfo(i).nodeInfo);
        return new AccessibilityNodeInfoWrapper(obtain);
    }

    @Override
    public final AccessibilityNodeInfoWrapper findPage(int i) {
        ChipAccessibilityHelper helper = this.helper;
        // Focus type 2 selects the accessibility-focused id, and any other value selects the
        // keyboard-focused id; an unset id yields null instead of a node.
        int focus = i == 2 ? helper.accessibilityFocusedId : helper.keyboardFocusedId;
        return focus == Integer.MIN_VALUE ? null : findTab(focus);
    }

    @Override
    public final boolean handleCommand(int virtualViewId, int action, Bundle bundle) {
        ChipAccessibilityHelper delegate = helper;
        android.view.View hostView = delegate.hostView;
        // Id -1 stands for the host view, whose own performAccessibilityAction handles the action.
        if (virtualViewId != -1) {
            boolean mustSendEvent = true;
            // Actions 1 and 2 are Android's focus and clear-focus actions, passed to the helper's
            // focus methods.
            if (action == 1) {
                mustSendEvent = delegate.focusVirtualView(virtualViewId);
            } else if (action != 2) {
                boolean handled;
                // Action 64 (accessibility focus) succeeds only while touch exploration is on and
                // the id is not already focused. Example: with focus on 0, a request for 1 clears
                // 0 and sends event 65536, then sets 1, invalidates and sends 32768, returning
                // true; asking for 1 again returns false.
                if (action == 64) {
                    android.view.accessibility.AccessibilityManager manager = delegate.accessibilityManager;
                    if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                        ChipAccessibilityHelper helper = delegate;
                        int prev = helper.accessibilityFocusedId;
                        if (prev != virtualViewId) {
                            if (prev != Integer.MIN_VALUE) {
                                helper.accessibilityFocusedId = Integer.MIN_VALUE;
                                helper.hostView.invalidate();
                                helper.sendEvent(prev, 65536);
                            }
                            helper.accessibilityFocusedId = virtualViewId;
                            hostView.invalidate();
                            helper.sendEvent(virtualViewId, 32768);
                            handled = true;
                        } else {
                            handled = false;
                        }
                        return handled;
                    }
                    return false;
                } else if (action == 128) {
                    if (delegate.accessibilityFocusedId == virtualViewId) {
                        delegate.accessibilityFocusedId = Integer.MIN_VALUE;
                        hostView.invalidate();
                        delegate.sendEvent(virtualViewId, 65536);
                    } else {
                        mustSendEvent = false;
                    }
                    return mustSendEvent;
                } else {
                    handled = false;
                    ChipAccessibilityDelegate chipDelegate = (ChipAccessibilityDelegate) delegate;
                    // Action 16 is a click: id 0 clicks the chip, and id 1 plays the click sound
                    // and calls chip.j, returning true only if that listener is set; other actions
                    // and ids return false.
                    if (action == 16) {
                        com.google.android.material.chip.Chip chip = chipDelegate.chip;
                        if (virtualViewId == 0) {
                            return chip.performClick();
                        }
                        if (virtualViewId == 1) {
                            chip.playSoundEffect(0);
                            android.view.View.OnClickListener listener = chip.j;
                            if (listener != null) {
                                listener.onClick(chip);
                                handled = true;
                            }
                            if (chip.u) {
                                chip.t.sendEvent(1, 1);
                            }
                        }
                    }
                    return handled;
                }
            } else {
                mustSendEvent = delegate.clearFocusVirtualView(virtualViewId);
            }
        } else {
            java.util.WeakHashMap weakHashMap = ViewCompatHolder.viewMap;
            mustSendEvent = hostView.performAccessibilityAction(action, bundle);
        }
        return mustSendEvent;
    }
}
