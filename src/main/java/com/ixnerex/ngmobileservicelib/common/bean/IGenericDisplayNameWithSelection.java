package com.ixnerex.ngmobileservicelib.common.bean;

/**
 * A row of a generic selection list: its display text and whether it is selected.
 */
public interface IGenericDisplayNameWithSelection {
    String getDisplayText();

    boolean isSelected();

    boolean isSame(IGenericDisplayNameWithSelection other);
}
