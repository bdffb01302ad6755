/*
 * Persists the menu configuration and its navigation items in SharedPreferences as JSON, with an
 * in-memory copy in front. store writes the config and a copy of its items to both memory and
 * preferences; menuConfig and navigationItems read the memory copy and restore from JSON when it
 * is missing. isValid and the two find methods all go through navigationItems, so any of them can
 * trigger that lazy restore. Being @Singleton, one storage object and its cache are meant to serve
 * the whole component.
 */
package com.ralvevex.app883.component.module;

import android.content.SharedPreferences;

import com.ralvevex.app883.component.MenuConfigStorage;
import com.ralvevex.app883.model.settings.NavigationItem;
import com.ralvevex.app883.model.settings.menu.MenuConfig;
import com.ralvevex.app883.util.ListParameterizedType;
import com.ralvevex.app883.util.Utils;
import com.google.gson.Gson;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@dagger.Module
public class MenuConfigStorageModule {
    
    /**
     * Preference keys under which the config and the item list are saved as two separate JSON
     * strings.
     */
    private static final String MENU_CONFIG_PREF = "MENU_CONFIG_PREF";
    private static final String NAVIGATION_ITEMS_PREF = "NAVIGATION_ITEMS_PREF";
    
    @Provides
    @Singleton
    MenuConfigStorage provideMenuConfigStorage(final SharedPreferences sharedPreferences, final Gson gson) {
        return new MenuConfigStorage() {

            // Memory copies; null means not loaded yet, and store replaces both.
            private MenuConfig mMenuConfig;
            private List<NavigationItem> mNavigationItems;

            @Override
            public void store(MenuConfig menuConfig) {
                storeMenuConfig(menuConfig);
                List<NavigationItem> items = menuConfig.getNavigationItems();
                storeNavigationItems(items);
            }

            @Override
            public boolean isValid() {
                List<NavigationItem> items = navigationItems();
                // Valid only when a config exists and at least one navigation item does; a stored
                // config with an empty item list reports false.
                return menuConfig() != null && !Utils.isEmpty(items);
            }

            private void storeMenuConfig(MenuConfig menuConfig) {
                mMenuConfig = menuConfig;
                storeJsonObject(menuConfig, MENU_CONFIG_PREF);
            }

            private void storeNavigationItems(List<NavigationItem> navigationItems) {
                // Copies into a fresh list so later changes to the caller's list do not reach the
                // cache.
                mNavigationItems = new ArrayList<>();
                mNavigationItems.addAll(navigationItems);
                storeJsonObject(mNavigationItems, NAVIGATION_ITEMS_PREF);
            }

            @Override
            public MenuConfig menuConfig() {
                // When nothing was stored, Gson returns null for the missing JSON, the field stays
                // null and the restore is tried again on the next call.
                if (mMenuConfig == null) {
                    mMenuConfig = restoreJsonObject(MENU_CONFIG_PREF, MenuConfig.class);
                }
                return mMenuConfig;
            }

            @Override
            public List<NavigationItem> navigationItems() {
                if (mNavigationItems == null) {
                    // The list is assigned before restoring, so a missing or empty saved list
                    // still yields an empty, non-null result and preferences are not read again.
                    mNavigationItems = new ArrayList<>();
                    List<NavigationItem> restoredItems = restoreJsonList(NAVIGATION_ITEMS_PREF, NavigationItem.class);
                    if (!Utils.isEmpty(restoredItems)) {
                        mNavigationItems.addAll(restoredItems);
                    }
                }
                return mNavigationItems;
            }

            @Override
            public String findNavigationItemTitle(int itemType) {
                // Linear scan; with duplicate types the first item wins, and null means no item
                // has that type.
                for (NavigationItem item : navigationItems()) {
                    if (item.type() == itemType) {
                        return item.name();
                    }
                }
                return null;
            }

            @Override
            public Integer findNavigationItemId(int itemType) {
                for (NavigationItem item : navigationItems()) {
                    if (item.type() == itemType) {
                        // Returns Integer so that a miss can be reported as null.
                        return item.itemId();
                    }
                }
                return null;
            }
            
            private void storeJsonObject(Object object, String prefName) {
                String json = gson.toJson(object);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background without reporting failure.
                sharedPreferences.edit().putString(prefName, json).apply();
            }
            
            private <T> T restoreJsonObject(String prefName, Class<T> clazz) {
                String json = sharedPreferences.getString(prefName, null);
                return gson.fromJson(json, clazz);
            }

            private <T> List<T> restoreJsonList(String prefName, Class<T> clazz) {
                String json = sharedPreferences.getString(prefName, "");
                return gson.fromJson(json, new ListParameterizedType(clazz));
            }
        };
    }
}
