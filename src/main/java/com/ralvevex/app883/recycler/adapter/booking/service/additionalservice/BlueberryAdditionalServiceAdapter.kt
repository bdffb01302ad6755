/*
 * Builds additional service rows from the blueberry layout and gives each holder the menu
 * controller. The service list, selection flags and tap handling come from
 * BaseAdditionalServiceAdapter.
 */
package com.ralvevex.app883.recycler.adapter.booking.service.additionalservice

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.recycler.holder.booking.service.additionalservice.BlueberryAdditionalServiceViewHolder

class BlueberryAdditionalServiceAdapter(private val menuController: MenuController,
                                        onAdditionalServiceItemClickListener: BaseAdditionalServiceAdapter.OnAdditionalServiceItemClickListener) : BaseAdditionalServiceAdapter(onAdditionalServiceItemClickListener) {

    /**
     * Every row uses the same layout whatever viewType is. The view is inflated without attaching
     * because RecyclerView adds it to the list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : BlueberryAdditionalServiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_additional_service_blueberry, parent, false)
        return BlueberryAdditionalServiceViewHolder(view, menuController)
    }
}
