package com.ixranix;

/**
 * Integer resource ids. Its callers read the ids that Dimens holds, under this name.
 */
public abstract class Integers extends Dimens {
}
