package com.ixranix;

/**
 * Drawable ids. Its callers read the ids that Drawables holds, under this name.
 */
public abstract class DrawableResources extends Drawables {
}
