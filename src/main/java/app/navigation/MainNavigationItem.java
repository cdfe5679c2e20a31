package app.navigation;

/**
 * Data class to hold the details of each item in side Navigation Drawer
 */
public class MainNavigationItem {

    /**
     * Unique identifier of a navigation item
     */
    public String tag;

    /**
     * Navigation item title
     */
    public String title;

    /**
     * Icon when the item is not selected
     */
    public int unselectedIconRes;

    /**
     * Icon when the item is selected
     */
    public int selectedIconRes;

    /**
     * Id of the Tab associated with Navigation item
     */
    public int activeTabId;

    /**
     * Prints only the tag. Two items with the same tag but different titles or icons look the
     * same.
     */
    @Override
    public final String toString() {
        return "MainNavigationItem{tag = '" + tag + "' }";
    }

}
