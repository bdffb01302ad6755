/*
 * Holds the staff list and the selected position shared by the booking staff adapters; subclasses
 * supply the layouts, binding and starting selection, while callers replace the list with
 * setBookingStaffs and move the highlight with selectItem.
 */
package com.ralvevex.app883.recycler.adapter.booking.staff

import android.support.v7.widget.RecyclerView
import com.ralvevex.app883.model.booking.Staff
import com.ralvevex.app883.recycler.holder.booking.staff.BaseBookingStaffViewHolder

abstract class BaseBookingStaffAdapter : RecyclerView.Adapter<BaseBookingStaffViewHolder>() {
    
    protected val bookingStaffs: MutableList<Staff> = ArrayList()
    
    interface OnBookingStaffItemClickListener {
        fun onBookingStaffItemClick(staffId: Int, position: Int)
    }
    
    protected abstract var lastSelectedPosition: Int
    
    fun setBookingStaffs(bookingStaffs: List<Staff>) {
        this.bookingStaffs.clear()
        this.bookingStaffs.addAll(bookingStaffs)
        notifyDataSetChanged()
    }
    
    /**
     * Redraws both the new row and the previously selected row so each rebinds with its correct
     * state, then records the new position; the old value must be read before it is overwritten.
     */
    fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }
    
    companion object {
        const val FIRST_SELECTED_POSITION = 0
        const val ANY_SELECTED_POSITION = -1
    }
}
