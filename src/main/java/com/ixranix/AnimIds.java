package com.ixranix;

/**
 * Animation ids. Its callers read the ids that PopRotateAnimIds holds, under this name.
 */
public abstract class AnimIds extends PopRotateAnimIds {
}
