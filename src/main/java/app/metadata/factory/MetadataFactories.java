/*
 * Holds one shared MetadataJsonHandler_Factory, created when the class loads, for static use.
 */
package app.metadata.factory;

import com.ixnerex.ngmobileservicelib.widget.metadata.data.json.MetadataJsonHandler_Factory;

public abstract class MetadataFactories {
    public static final MetadataJsonHandler_Factory INSTANCE = new MetadataJsonHandler_Factory();
}
