package com.ixnerex.ngmobileservicelib.common.bean;

/**
 * A choice shown in lists by its display text.
 */
public interface DisplayableName {
    String getDisplayText();
}
