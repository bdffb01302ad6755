/*
 * Describes how the navigation drawer is themed. Only the drawer adapter is abstract; every other
 * member has a default that a theme may override. The drawer list defaults to a vertical
 * LinearLayoutManager with no item decorations. The icon getters return null until overridden, so
 * callers must handle a missing icon.
 */
package com.ralvevex.app883.model.template.abstracttemplate;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralvevex.app883.model.DrawerItem;
import com.ralvevex.app883.recycler.adapter.drawer.BaseDrawerAdapter;

import java.util.Collections;
import java.util.List;

public abstract class AbstractMenuTemplate {

    /**
     * Defaults to 0 rather than a real resource id, so the base class supplies no drawer icon.
     */
    public int drawerIconId() {
        return 0;
    }

    /**
     * The single required method: it builds the drawer adapter from the drawer items and the
     * feature titles.
     */
    public abstract BaseDrawerAdapter getDrawerAdapter(List<DrawerItem> drawerItems, List<String> featuresTitles);

    public RecyclerView.LayoutManager getDrawerLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public List<RecyclerView.ItemDecoration> getItemDecorations(Context context) {
        // Collections.emptyList() is immutable, so a caller that adds to the returned list gets
        // UnsupportedOperationException unless a subclass returns its own list.
        return Collections.emptyList();
    }

    /**
     * These per-section icon getters box the id as Integer so that null can signal that no icon is
     * set.
     */
    public Integer drawerBookingIcon() {
        return null;
    }

    public Integer drawerShopIcon() {
        return null;
    }

    public Integer drawerGalleryIcon() {
        return null;
    }

    public Integer drawerAboutIcon() {
        return null;
    }

    public Integer drawerChatIcon() {
        return null;
    }

    public Integer drawerMyProfileIcon() {
        return null;
    }

    public Integer drawerTourIcon() {
        return null;
    }

    public Integer drawerMySettingsIcon() {
        return null;
    }

    public Integer drawerAddonIcon() {
        return null;
    }

    public Integer drawerFeedIcon() {
        return null;
    }

    public Integer drawerEventIcon() {
        return null;
    }

}
