package com.ixranix.main.navigation;

// Looked up for its enclosing method when recording settings button breadcrumbs
public abstract class SettingsClickMarker { }
