package com.ixranix;

/**
 * Colour ids. Its callers read the ids that ColorIds holds, under this name.
 */
public abstract class ColorResources extends ColorIds {
}
