/*
 * Builds booking service rows from the substance layout and passes only the menu controller to
 * each holder. The service list, tap routing and single-row highlight come from
 * BaseBookingServiceAdapter.
 */
package com.ralvevex.app883.recycler.adapter.booking.service

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.recycler.holder.booking.service.SubstanceBookingServiceViewHolder

class SubstanceBookingServiceAdapter(private val menuController: MenuController,
                                     onBookingServiceItemClickListener: BaseBookingServiceAdapter.OnBookingServiceItemClickListener) : BaseBookingServiceAdapter(onBookingServiceItemClickListener) {

    /**
     * The view is inflated unattached because RecyclerView attaches it. viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstanceBookingServiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_booking_service_substance, parent, false)
        return SubstanceBookingServiceViewHolder(view, menuController)
    }
}
