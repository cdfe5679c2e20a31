package com.ixranix.timesheet.activities;

import android.content.Context;

import common.LambdaFactory;
import common.VersionExtractor;
import components.Component;
import components.ComponentBuilder;
import components.Dependency;
import components.InstanceFactory;
import versions.LibraryVersion;

/**
 * Builds LibraryVersion components, either from a fixed value or through an extractor.
 */
public abstract class ComponentFactory {
    /**
     * Wraps a fixed name and version as a ready instance, so no dependency is declared.
     */
    public static Component libraryVersion(String name, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        ComponentBuilder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new InstanceFactory(libraryVersion, 0);
        return builder.build();
    }

    // Same component type, built through the extractor with a Context dependency.
    public static Component libraryVersionFromContext(String name, VersionExtractor extractor) {
        ComponentBuilder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        // Unlike libraryVersion, no value is fixed here. The component declares a Context
        // dependency, and its factory is given the name and the extractor.
        builder.add(new Dependency(1, 0, Context.class));
        builder.factory = new LambdaFactory(6, name, extractor);
        return builder.build();
    }
}
