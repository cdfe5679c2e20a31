package com.ixranix;

/**
 * Layout ids. Its callers read the ids that LayoutIds holds, under this name.
 */
public abstract class LayoutResources extends LayoutIds {
}
