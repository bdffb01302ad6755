/*
 * Gson model for menu settings, with helpers that derive a color, a brand gradient and shop
 * availability from its lists.
 */
package com.ralvevex.app883.model.settings.menu

import android.graphics.Color

import com.ralvevex.app883.model.settings.BrandGradient
import com.ralvevex.app883.model.settings.NavigationItem
import com.ralvevex.app883.util.Utils
import com.google.gson.annotations.SerializedName

data class MenuConfig(
        @SerializedName("navigationMenuItems") val navigationItems: List<NavigationItem>,
        @SerializedName("menuType") val menuType: MenuType,
        @SerializedName("appColors") val appColors: List<String>
) {
    /**
     * Parses the first app color and falls back to Color.BLACK when Utils.parseColor returns null;
     * an empty appColors list throws.
     */
    fun parsedColor(): Int? = Utils.parseColor(appColors[0]) ?: Color.BLACK
    /**
     * Uses the first two colors, so appColors needs at least two entries.
     */
    fun gradient(): BrandGradient = BrandGradient(appColors[0], appColors[1])

    // Navigation item type 1 is the shop
    fun isShopAvailable(): Boolean = navigationItems.any {
        it.type() == 1
    }
}
