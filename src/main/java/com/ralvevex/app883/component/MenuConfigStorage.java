/*
 * Declares access to a stored MenuConfig and its navigation items, lookups of an item's title or
 * id by integer type, a validity check, and storing a replacement config.
 */
package com.ralvevex.app883.component;

import com.ralvevex.app883.model.settings.NavigationItem;
import com.ralvevex.app883.model.settings.menu.MenuConfig;

import java.util.List;

public interface MenuConfigStorage {

    MenuConfig menuConfig();

    List<NavigationItem> navigationItems();

    String findNavigationItemTitle(int itemType);

    Integer findNavigationItemId(int itemType);

    boolean isValid();

    void store(MenuConfig menuConfig);
}
