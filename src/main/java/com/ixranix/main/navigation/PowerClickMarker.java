package com.ixranix.main.navigation;

// Looked up for its enclosing method when recording power button breadcrumbs
public abstract class PowerClickMarker {
}
