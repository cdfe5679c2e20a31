package com.ixranix;

/**
 * Plurals ids. Its callers read the ids that Strings holds, under this name.
 */
public abstract class PluralResources extends Strings {
}
