/*
 * Presents a chip to accessibility services as up to two virtual views, id 0 and id 1.
 * addVisibleVirtualViews decides which ids exist, and populateNodeForVirtualView fills each node's
 * description, bounds, actions and enabled state.
 */
package app.chip;

public final class ChipAccessibilityDelegate extends app.chip.access.ChipAccessibilityHelper {

    public final com.google.android.material.chip.Chip chip;

    /**
     * The host chip goes to the helper superclass, while the first chip is the one queried here.
     */
    public ChipAccessibilityDelegate(com.google.android.material.chip.Chip chip, com.google.android.material.chip.Chip hostChip) {
        super(hostChip);
        this.chip = chip;
    }

    @Override
    public final void addVisibleVirtualViews(java.util.ArrayList virtualViewIds) {
        virtualViewIds.add(0);
        int value = com.google.android.material.chip.Chip.y;
        com.google.android.material.chip.Chip chip = this.chip;
        if (chip.c()) {
            app.chip.ActivityContextListener drawable = chip.g_2;
            // Id 1 is listed only when chip.c() is true, g_2 exists and reports a close icon, and
            // chip.j is non-null; otherwise only id 0 is exposed.
            if (drawable != null && drawable.hasCloseIcon && chip.j != null) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final void populateNodeForVirtualView(int i, app.accessibility.AccessibilityNodeInfoWrapper node) {
        com.google.android.material.chip.Chip chip;
        android.view.accessibility.AccessibilityNodeInfo nodeInfo = node.nodeInfo;
        // Every id other than 1 gets an empty description and the shared Chip.z bounds.
        if (i != 1) {
            nodeInfo.setContentDescription("");
            android.graphics.Rect bounds = com.google.android.material.chip.Chip.z;
            nodeInfo.setBoundsInParent(bounds);
            return;
        }
        chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            nodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            boolean isEmpty = android.text.TextUtils.isEmpty(text);
            CharSequence str = "";
            if (!isEmpty) {
                str = text;
            }
            nodeInfo.setContentDescription(chip.getContext().getString(app.resources.ChipStringIds.mtrl_chip_close_icon_content_description, str).trim());
        }
        nodeInfo.setBoundsInParent(com.google.android.material.chip.Chip.a(chip));
        node.addAction(app.accessibility.ActionHolder.actionClick);
        nodeInfo.setEnabled(chip.isEnabled());
    }
}
