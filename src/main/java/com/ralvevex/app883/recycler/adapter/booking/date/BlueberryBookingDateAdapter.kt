/*
 * Inflates the blueberry date item layout into a BlueberryBookingDateViewHolder and passes along
 * the menu controller given at construction. The list contents, binding and selection come from
 * BaseBookingDateAdapter.
 */
package com.ralvevex.app883.recycler.adapter.booking.date

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.recycler.holder.booking.date.BaseBookingDateViewHolder
import com.ralvevex.app883.recycler.holder.booking.date.BlueberryBookingDateViewHolder

class BlueberryBookingDateAdapter(private val menuController: MenuController) : BaseBookingDateAdapter()  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingDateViewHolder {
        // With attachToRoot set to false, RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_booking_date_blueberry, parent, false)
        return BlueberryBookingDateViewHolder(view, menuController)
    }
}
