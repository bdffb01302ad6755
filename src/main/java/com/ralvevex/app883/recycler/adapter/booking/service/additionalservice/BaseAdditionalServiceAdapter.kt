/*
 * Keeps a list of additional services plus a matching list of selection flags, so any number of
 * rows can be selected at once. Tapping a row flips its flag, redraws that row and reports the
 * service id with the new state to the listener. setAdditionalServices and unSelectAll rebuild
 * every flag as false.
 */
package com.ralvevex.app883.recycler.adapter.booking.service.additionalservice

import android.support.v7.widget.RecyclerView

import com.ralvevex.app883.model.booking.AdditionalService
import com.ralvevex.app883.recycler.holder.booking.service.additionalservice.BaseAdditionalServiceViewHolder

abstract class BaseAdditionalServiceAdapter(private val onAdditionalServiceItemClickListener: OnAdditionalServiceItemClickListener) : RecyclerView.Adapter<BaseAdditionalServiceViewHolder>() {

    private val additionalServices = mutableListOf<AdditionalService>()
    /**
     * This list always has one flag per service at the same index. Both reset methods rebuild it
     * from the service list, so bind never reads past its end.
     */
    private val selectedItems = mutableListOf<Boolean>()

    override fun onBindViewHolder(holder: BaseAdditionalServiceViewHolder, position: Int) {
        holder.bind(additionalServices[position], selectedItems[position])
        holder.itemView.setOnClickListener {
            // The flag flips before the redraw and the callback, so both see the new state.
            // Example: a false row becomes true and sends isAdd true, and a second tap sends
            // false.
            selectedItems[position] = !selectedItems[position]
            notifyItemChanged(position)
            onAdditionalServiceItemClickListener.onAdditionalServiceItemClick(additionalServices[position].id, selectedItems[position])
        }
    }

    override fun getItemCount() = additionalServices.size

    fun setAdditionalServices(additionalServices: List<AdditionalService>) {
        this.additionalServices.clear()
        this.additionalServices += additionalServices
        selectedItems.clear()
        // The flags are rebuilt after the new services are copied, so the two lists have the same
        // length before the refresh.
        additionalServices.forEach { selectedItems.add(false) }
        notifyDataSetChanged()
    }

    fun unSelectAll() {
        selectedItems.clear()
        additionalServices.forEach { selectedItems += false }
        notifyDataSetChanged()
    }

    interface OnAdditionalServiceItemClickListener {
        fun onAdditionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean)
    }
}
