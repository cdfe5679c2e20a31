/*
 * Mutable data holder for one drawer row: id is matched against the active tab, and tag selects
 * the layout and badge.
 */
package com.ixranix.main.navigation;

public class MainNavigationItem {
    public int id;
    public String tag;
    public String name;
    public int pressedStateImageId;
    public int unPressedStateImageId;

    @Override
    public String toString() {
        return "MainNavigationItem" + "{" +
                "tag = '" + tag + '\'' +
                '}';
    }
}
