/*
 * Returns the menu controller's currency when its id appears among the configured available
 * currencies, otherwise the first available one, so that list must not be empty.
 */
package com.ralvevex.app883.util

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.settings.Currency

object CurrencyUtils {

    fun currentCurrency(menuController: MenuController): Currency {
        val availableCurrencies = menuController.appConfigStorage().availableCurrencies()
        val currency = menuController.getCurrency()
        return if (availableCurrencies.any { it.id() == currency.id() }) currency else availableCurrencies[0]
    }

}
