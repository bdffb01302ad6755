/*
 * Builds additional service rows from the substance layout and gives each holder only the menu
 * controller. Multi-select toggling and listener callbacks come from BaseAdditionalServiceAdapter.
 */
package com.ralvevex.app883.recycler.adapter.booking.service.additionalservice

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.recycler.holder.booking.service.additionalservice.SubstanceAdditionalServiceViewHolder

class SubstanceAdditionalServiceAdapter(private val menuController: MenuController,
                                        onAdditionalServiceItemClickListener: BaseAdditionalServiceAdapter.OnAdditionalServiceItemClickListener) : BaseAdditionalServiceAdapter(onAdditionalServiceItemClickListener) {

    /**
     * viewType is ignored. The row is inflated with attachToRoot false, leaving RecyclerView to
     * place it in parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : SubstanceAdditionalServiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_additional_service_substance, parent, false)
        return SubstanceAdditionalServiceViewHolder(view, menuController)
    }
}
