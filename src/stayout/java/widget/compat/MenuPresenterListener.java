/*
 * Two callbacks, each passed a MenuModel and a MenuEntry, one for opening and one for closing.
 */
package widget.compat;

import menu.MenuEntry;
import menu.MenuModel;

public interface MenuPresenterListener
{

    void onClosed(MenuModel menuBuilder, MenuEntry menuItem);

    void onOpened(MenuModel menuBuilder, MenuEntry menuItem);
}
