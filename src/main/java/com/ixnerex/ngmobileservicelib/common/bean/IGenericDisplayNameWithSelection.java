package com.ixnerex.ngmobileservicelib.common.bean;

/**
 * A row of a generic selection list: its display text, and whether it stands for the same
 * choice as another row.
 */
public interface IGenericDisplayNameWithSelection {
    String getDisplayText();

    boolean isSame(IGenericDisplayNameWithSelection other);
}
