/*
 * Keeps one MetadataUtil_Factory, made at class load, in INSTANCE.
 */
package app.objectextension;

import com.ixranix.widget.metadata.util.MetadataUtil_Factory;

public final class MetadataUtilFactoryHolder {
    public static final MetadataUtil_Factory INSTANCE = new MetadataUtil_Factory();

    /**
     * Private; nothing creates holder objects.
     */
    private MetadataUtilFactoryHolder() {
    }
}
