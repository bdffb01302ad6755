/*
 * Supplies the substance style of the navigation drawer: an adapter built from the drawer items
 * and section headers, plus a drawable resource id for each drawer entry, from feed and shop to
 * add-ons and events.
 */
package com.ralvevex.app883.model.template.substance;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.DrawerItem;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractMenuTemplate;
import com.ralvevex.app883.recycler.adapter.drawer.BaseDrawerAdapter;
import com.ralvevex.app883.recycler.adapter.drawer.SubstanceDrawerAdapter;

import java.util.List;

public class SubstanceMenuTemplate extends AbstractMenuTemplate {
    @Override
    public BaseDrawerAdapter getDrawerAdapter(List<DrawerItem> drawerItems, List<String> headers) {
        // Both lists are passed straight to the adapter as they arrive.
        return new SubstanceDrawerAdapter(drawerItems, headers);
    }

    @Override
    public Integer drawerFeedIcon() {
        // Icon getters return R.drawable constants autoboxed to Integer, so every getter in this
        // class gives a non-null value.
        return R.drawable.ic_substance_drawer_feed;
    }

    @Override
    public Integer drawerShopIcon() {
        return R.drawable.ic_substance_drawer_shop;
    }

    @Override
    public Integer drawerGalleryIcon() {
        return R.drawable.ic_substance_drawer_gallery;
    }

    @Override
    public Integer drawerChatIcon() {
        return R.drawable.ic_substance_drawer_chat;
    }

    @Override
    public Integer drawerAboutIcon() {
        return R.drawable.ic_substance_drawer_about;
    }

    @Override
    public Integer drawerBookingIcon() {
        return R.drawable.ic_substance_drawer_booking;
    }

    @Override
    public Integer drawerAddonIcon() {
        return R.drawable.ic_substance_drawer_addons;
    }

    @Override
    public Integer drawerEventIcon() {
        return R.drawable.ic_substance_drawer_events;
    }
}
