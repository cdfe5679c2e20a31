/*
 * Declares an empty abstract type with no fields or methods of its own.
 */
package com.ixranix.home.activities;

public abstract class BreadCrumbAnchor {
}
