/*
 * Lists staff with no leading extra row, so adapter positions match list indices one to one. Every
 * row uses the same layout and holder, and a click reports the tapped staff's id and position to
 * the listener.
 */
package com.ralvevex.app883.recycler.adapter.booking.staff

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.recycler.holder.booking.staff.BaseBookingStaffViewHolder
import com.ralvevex.app883.recycler.holder.booking.staff.BookingStaffDefaultViewHolder

class SubstanceBookingStaffAdapter(private val menuController: MenuController,
                                   private val onBookingStaffItemClickListener: BaseBookingStaffAdapter.OnBookingStaffItemClickListener) : BaseBookingStaffAdapter() {
    
    /**
     * Starts at ANY_SELECTED_POSITION (-1), which matches no row, so nothing is highlighted until
     * selectItem is called.
     */
    override var lastSelectedPosition: Int = BaseBookingStaffAdapter.ANY_SELECTED_POSITION
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingStaffViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_booking_staff_substance, parent, false)
        return BookingStaffDefaultViewHolder(view, menuController)
    }
    
    override fun onBindViewHolder(holder: BaseBookingStaffViewHolder, position: Int) {
        (holder as BookingStaffDefaultViewHolder)
                .bind(bookingStaffs[position], lastSelectedPosition == position)
        // The id is read from the list when the click happens, not when the row is bound.
        holder.itemView.setOnClickListener { onBookingStaffItemClickListener.onBookingStaffItemClick(bookingStaffs[position].id, position) }
    }
    
    override fun getItemCount(): Int {
        return bookingStaffs.size
    }
}
