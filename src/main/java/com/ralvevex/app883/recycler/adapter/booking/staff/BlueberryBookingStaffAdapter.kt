/*
 * Shows an extra first row standing for any staff ahead of the staff list, so adapter positions
 * are shifted by one from list indices. View types are the layout ids themselves, which
 * onCreateViewHolder inflates directly, and onBindViewHolder maps each position back to a staff
 * entry and reports clicks with that staff's id.
 */
package com.ralvevex.app883.recycler.adapter.booking.staff

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.recycler.holder.booking.staff.BaseBookingStaffViewHolder
import com.ralvevex.app883.recycler.holder.booking.staff.BookingStaffAnyViewHolder
import com.ralvevex.app883.recycler.holder.booking.staff.BookingStaffDefaultViewHolder

class BlueberryBookingStaffAdapter(private val menuController: MenuController,
                                   private val onBookingStaffItemClickListener: BaseBookingStaffAdapter.OnBookingStaffItemClickListener) : BaseBookingStaffAdapter() {
    
    /**
     * Starts at 0, so the any-staff row is highlighted until selectItem moves the selection.
     */
    override var lastSelectedPosition: Int = 0
    
    // Position 0 is the "any staff" item; staff items follow it
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.item_booking_staff_any_blueberry
        } else {
            R.layout.item_booking_staff_blueberry
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingStaffViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_booking_staff_any_blueberry -> BookingStaffAnyViewHolder(view, menuController)
            R.layout.item_booking_staff_blueberry -> BookingStaffDefaultViewHolder(view, menuController)
            else -> throw IllegalArgumentException("View type is not supported")
        }
    }
    
    override fun onBindViewHolder(holder: BaseBookingStaffViewHolder, position: Int) {
        // Row 0 reports staff id -1, while row n reports the id of list entry n-1; for example,
        // position 3 maps to bookingStaffs[2].
        val staffId: Int
        if (position > 0) {
            val staffHolder = holder as BookingStaffDefaultViewHolder
            staffHolder.bind(bookingStaffs[position - 1], lastSelectedPosition == position)
            staffId = bookingStaffs[position - 1].id
            
        } else {
            holder.bind(lastSelectedPosition == position)
            staffId = -1
        }
        
        holder.itemView.setOnClickListener {
            onBookingStaffItemClickListener.onBookingStaffItemClick(staffId, position)
        }
    }
    
    /**
     * One more than the list size because of the leading any-staff row, so an empty list still
     * shows one row.
     */
    override fun getItemCount(): Int {
        return bookingStaffs.size + 1
    }
}
