/*
 * Inflates the blueberry recommended-date layout into a BlueberryRecommendedDateViewHolder, which
 * also receives the menu controller. The click listener goes straight to the base class, which
 * handles data, binding, clicks and selection.
 */
package com.ralvevex.app883.recycler.adapter.booking.recommendeddate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.recycler.holder.booking.recommendeddate.BlueberryRecommendedDateViewHolder

class BlueberryRecommendedDateAdapter(private val menuController: MenuController,
                                      onRecommendedDateItemClickListener: OnRecommendedDateItemClickListener) :
        BaseRecommendedDateAdapter(onRecommendedDateItemClickListener) {

    /**
     * The return type is narrowed to the concrete holder, which compiles because it is a subtype
     * of the base holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlueberryRecommendedDateViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_booking_recommended_date_blueberry, parent, false)
        return BlueberryRecommendedDateViewHolder(view, menuController)
    }
}
