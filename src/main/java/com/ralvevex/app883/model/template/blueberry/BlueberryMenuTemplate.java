/*
 * Builds the Blueberry drawer adapter from the menu items and the first status colour, parsed into
 * a colour value.
 */
package com.ralvevex.app883.model.template.blueberry;

import com.ralvevex.app883.model.DrawerItem;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractMenuTemplate;
import com.ralvevex.app883.recycler.adapter.drawer.BaseDrawerAdapter;
import com.ralvevex.app883.recycler.adapter.drawer.BlueberryDrawerAdapter;
import com.ralvevex.app883.util.ColorHelper;

import java.util.List;

public class BlueberryMenuTemplate extends AbstractMenuTemplate {

    @Override
    public BaseDrawerAdapter getDrawerAdapter(List<DrawerItem> drawerItems, List<String> statusColors) {
        // Only statusColors.get(0) is read. The list must hold at least one entry, since get(0) on
        // an empty list throws IndexOutOfBoundsException.
        return new BlueberryDrawerAdapter(drawerItems, ColorHelper.parseColor(statusColors.get(0)));
    }

}
