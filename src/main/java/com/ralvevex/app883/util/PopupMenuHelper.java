/*
 * Shows a popup menu anchored to a view. It inflates the menu resource, optionally changes item
 * visibility, attaches the click listener and then shows the menu.
 */
package com.ralvevex.app883.util;

import android.support.annotation.MenuRes;
import android.util.Pair;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

public class PopupMenuHelper {

    public static void show(@MenuRes int menuRes, View view, PopupMenu.OnMenuItemClickListener listener) {
        // A null update list means the inflated menu is shown as is.
        PopupMenuHelper.show(menuRes, view, listener, null);
    }

    public static void show(@MenuRes int menuRes, View view, PopupMenu.OnMenuItemClickListener listener, List<Pair<Integer, Boolean>> updateItems) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.inflate(menuRes);

        if (updateItems != null) {
            Menu menuObject = menu.getMenu();
            // Each pair holds a menu item id and whether that item is visible. The id must exist
            // in menuRes, because findItem's result is used directly.
            for (Pair<Integer, Boolean> item : updateItems) {
                menuObject.findItem(item.first).setVisible(item.second);
            }
        }

        menu.setOnMenuItemClickListener(listener);
        menu.show();
    }

}
