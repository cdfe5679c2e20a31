package com.ixranix.main.navigation;

// Looked up for its enclosing method when recording drawer item breadcrumbs
public abstract class DrawerItemClickMarker {
}
