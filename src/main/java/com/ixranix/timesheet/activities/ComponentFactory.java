package com.ixranix.timesheet.activities;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.platforminfo.LibraryVersionComponent;

/**
 * Builds LibraryVersion components, either from a fixed value or through an extractor.
 * Both hand on to Firebase's LibraryVersionComponent, which builds the same components.
 */
public abstract class ComponentFactory {
    /**
     * Wraps a fixed name and version as a ready instance, so no dependency is declared.
     */
    public static Component<?> libraryVersion(String name, String version) {
        return LibraryVersionComponent.create(name, version);
    }

    // Same component type, built through the extractor with a Context dependency.
    public static Component<?> libraryVersionFromContext(String name, LibraryVersionComponent.VersionExtractor<Context> extractor) {
        // Unlike libraryVersion, no value is fixed here. The component declares a Context
        // dependency, and its factory is given the name and the extractor.
        return LibraryVersionComponent.fromContext(name, extractor);
    }
}
