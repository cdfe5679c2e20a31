package com.ixranix;

/**
 * Style ids. Its callers read the ids that StyleResources holds, under this name.
 */
public abstract class Styles extends StyleResources {
}
