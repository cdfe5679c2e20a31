package app.objectextension;

import com.ixranix.widget.metadata.util.MetadataOEFUtil;

/**
 * Tells the screen that shows an object extension field that its value was edited, when that
 * screen listens for it.
 */
final class OefChanges {
    private OefChanges() {
    }

    static void notifyChanged(MetadataOEFUtil util) {
        if (util.baseFragment instanceof MetadataChangeListener) {
            ((MetadataChangeListener) util.baseFragment).onMetadataChanged();
        } else if (util.dayOverviewFragment instanceof MetadataChangeListener) {
            ((MetadataChangeListener) util.dayOverviewFragment).onMetadataChanged();
        }
    }
}
