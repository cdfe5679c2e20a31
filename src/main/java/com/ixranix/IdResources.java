package com.ixranix;

/**
 * View ids. Its callers read the ids that ViewIds holds, under this name.
 */
public abstract class IdResources extends ViewIds {
}
