package app.objectextension;

/**
 * A screen told that one of its object extension field values was edited.
 */
public interface MetadataChangeListener {
    void onMetadataChanged();
}
