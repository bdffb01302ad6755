/*
 * Category adapter that inflates the substance row layout; binding and navigation come from
 * BaseBookingCategoryAdapter.
 */
package com.ralvevex.app883.recycler.adapter.booking.category

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController

class SubstanceBookingCategoryAdapter(menuController: MenuController) :
        BaseBookingCategoryAdapter(menuController) {

    override fun getItemLayoutRes() = R.layout.item_booking_category_substance
}
